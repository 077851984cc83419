/*
 * Converts between second-based Unix timestamps, Date objects and "yyyy-MM-dd" style strings, and
 * builds relative Chinese "ago" labels. Each formatter is created inside its call from the
 * device's default time zone, so results follow device settings and no formatter is shared.
 * Timestamps passed in and returned are in seconds and are multiplied or divided by 1000 wherever
 * they meet Date, which works in milliseconds.
 */
package com.draletia.quanyaotong.core.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式转换
 */
public class TimeFormatUtil {
    private static final long minute = 1000 * 60;
    private static final long hour = minute * 60;
    private static final long day = hour * 24;
    /**
     * A month is fixed at 31 days and a year at 12 of those, which is 372 days, so the relative
     * labels are approximate. All of these values are milliseconds.
     */
    private static final long month = day * 31;
    private static final long year = month * 12;

    /**
     * 获取精确到秒的时间戳
     */
    public static String getTimestamp() {
        long second = System.currentTimeMillis() / 1000;
        return String.valueOf(second);
    }

    /**
     * 把秒级时间戳格式化为 yyyy-MM-dd  HH:mm 字符串
     *
     * @param timeStamp 秒级时间戳
     */
    public static String formatDateToSec(long timeStamp) {
        Date date = new Date(timeStamp * 1000L);
        // The two spaces between date and time match the pattern compareDate parses, so this
        // output can be passed to it.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.getDefault());// 设置日期格式
        return dateFormat.format(date);
    }

    /**
     * 把秒级时间戳格式化为 yyyy-MM-dd 字符串，为0时返回空串
     *
     * @param timeStamp 秒级时间戳
     */
    public static String formatDate(long timeStamp) {
        // Zero means no date and yields an empty string rather than the epoch day.
        if (timeStamp != 0) {
            Date date = new Date(timeStamp * 1000L);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());// 设置日期格式
            return dateFormat.format(date);
        } else {
            return "";
        }
    }

    public static String formatAmbiguousDate(long timeStamp) {
        // The checks run from the largest unit down and the quotient is truncated. For example,
        // 9,000,000 ms ago passes the hour check, and 9,000,000 / 3,600,000 = 2 gives "2小时前". A
        // gap of one minute or less falls through to "刚刚", and so does a future timestamp, whose
        // diff is negative.
        long diff = new Date().getTime() - timeStamp * 1000;
        if (diff > year) {
            return diff / year + "年前";
        } else if (diff > month) {
            return diff / month + "月前";
        } else if (diff > day) {
            return diff / day + "天前";
        } else if (diff > hour) {
            return diff / hour + "小时前";
        } else if (diff > minute) {
            return diff / minute + "分钟前";
        }
        return "刚刚";
    }

    public static String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());// 设置日期格式
        return dateFormat.format(date);
    }

    //将 yyyy-MM-dd 格式的字符串转化成秒级时间戳
    public static long toMillis(String time) {
        // The result is seconds since the epoch at local midnight of the parsed day. Null, empty
        // or unparseable input all give 0.
        if (TextUtils.isEmpty(time)) return 0;
        Date date = null;
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) return 0;
        return date.getTime() / 1000;
    }


    /**
     * Numbers are not zero-padded, so month 5 and day 3 become "5-3", which never matches the
     * padded output of the formatters here.
     */
    public static String connect(int startYear, int startMonth, int startDay) {
        return startYear + "-" + startMonth + "-" + startDay;
    }

    public static String connect(int startMonth, int startDay) {
        return startMonth + "-" + startDay;
    }

    public static int compareDate(final String DATE1, final String DATE2) {
        // Both strings must use the two-space layout. If either fails to parse, the stack trace is
        // printed and the method returns 0, the same result as equal dates.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        try {
            Date dt1 = sdf.parse(DATE1);
            Date dt2 = sdf.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    // 判断 yyyy-MM-dd 格式的日期字符串是否为今天
    public static boolean isToday(String str) {
        String today = DateToStr(new Date(), "yyyy-MM-dd");
        // A null argument throws NullPointerException, and the match is on exact text.
        if (str.equals(today)) {
            return true;
        }
        return false;
    }

    public static boolean isYesterday(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        // Zeroing the time fields turns now into local midnight, and add then steps back one day,
        // rolling over month and year boundaries.
        clearCalendar(calendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        calendar.add(Calendar.DATE, -1);
        long yesterdayTime = calendar.getTimeInMillis();
        // The argument is in seconds. It is moved to its own local midnight, so any moment within
        // yesterday compares equal.
        calendar.setTimeInMillis(timeMillis * 1000);
        clearCalendar(calendar, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND);
        long otherDayTime = calendar.getTimeInMillis();
        return yesterdayTime == otherDayTime;
    }

    private static void clearCalendar(Calendar calendar, int... fields) {
        for (int field : fields) {
            calendar.set(field, 0);
        }
    }


    /**
     * convert the date to string in particular format
     *
     * @param date    date
     * @param pattern : usually like "yyyy-MM-dd"
     * @return date in particular format
     */
    @SuppressLint("SimpleDateFormat")
    private static String DateToStr(Date date, String pattern) {
        if ((pattern == null) || ("".equals(pattern)))
            pattern = "yyyy-MM-dd";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }
}
