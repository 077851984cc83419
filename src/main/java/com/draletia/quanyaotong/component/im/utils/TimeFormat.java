/*
 * Compares the calendar day of the timestamp with today's, in the default time zone, to pick a
 * pattern, then formats with a new SimpleDateFormat in the Chinese locale.
 */
package com.draletia.quanyaotong.component.im.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A message time as the chat shows it, relative to today.
 */
public class TimeFormat {
    private final long timeStamp;

    public TimeFormat(Context context, long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * For the conversation list: "HH:mm" today, "昨天" yesterday, else the date.
     */
    public String getTime() {
        // A day in the future gives a negative count and falls through to the date.
        switch (daysAgo()) {
            case 0:
                return format("HH:mm");
            case 1:
                return "昨天";
            default:
                return format(isThisYear() ? "M月d日" : "yyyy年M月d日");
        }
    }

    /**
     * For the time headers in a chat: the day as in getTime, followed by "HH:mm".
     */
    public String getDetailTime() {
        switch (daysAgo()) {
            case 0:
                return format("HH:mm");
            case 1:
                return "昨天 " + format("HH:mm");
            default:
                return format(isThisYear() ? "M月d日 HH:mm" : "yyyy年M月d日 HH:mm");
        }
    }

    private String format(String pattern) {
        // A new formatter on each call, so no SimpleDateFormat is shared.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(timeStamp);
    }

    private int daysAgo() {
        // Both ends are local midnights, and rounding absorbs days of 23 or 25 hours: a 23-hour
        // gap gives 0.96, which rounds to 1.
        return (int) Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(timeStamp)) / (24 * 60 * 60 * 1000.0));
    }

    private boolean isThisYear() {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeStamp);
        // Calendar years are compared, not elapsed time: a message from 31 December read two days
        // later, on 2 January, already shows its year.
        return time.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
