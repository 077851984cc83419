/*
 * Shows a bottom dialog with year, month and day wheels that offer only dates from a minimal date
 * onward, and reports the chosen date through Callback on confirm. The wheels hold formatted
 * strings, while the selection is kept as the positions yearPos, monthPos and dayPos. The year
 * list starts at minYear; the month list starts at minMonth only in the first year, and the day
 * list starts at minDay only in the first month of that year. Changing the year rebuilds months
 * and days, changing the month rebuilds days, and onClick turns the three positions back into
 * numbers by the same offsets. The setters must run before show(), which reads them to build the
 * wheels.
 */
package com.draletia.quanyaotong.business.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.draletia.quanyaotong.R;
import com.draletia.quanyaotong.component.view.LoopView;
import com.draletia.quanyaotong.core.util.LogUtil;
import com.draletia.quanyaotong.core.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择器弹窗
 */

public class DatePickerDialog implements View.OnClickListener {

    private Context context;

    private Dialog dialog;

    /**
     * Date to preselect, with a 1-based month. It stays 0 until a setCurrentDate call; 0 matches
     * no entry, so the positions stay where they are.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    /**
     * The default minimal date is today.
     */
    private int minYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * maxYear is exclusive, so the default range offers minYear through minYear + 49.
     */
    private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 50;
    /**
     * Calendar.MONTH is 0-based, so adding 1 gives the 1-based month used throughout this class.
     */
    private int minMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int minDay = Calendar.getInstance().get(Calendar.DATE);

    /**
     * These are indices into the current lists, not values; how they map back to a date depends on
     * the minimal date, as onClick shows.
     */
    private int yearPos = 0;
    private int monthPos = 0;
    private int dayPos = 0;

    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();

    private Callback callback;

    /**
     * 构造函数
     */
    public DatePickerDialog(Context context) {
        this.context = context;
    }

    /**
     * 设置最小时间，系统时间为默认最小时间，有特殊需要需另外设置
     */
    public DatePickerDialog setMinimalDate(int minYear, int minMonth, int minDay) {
        this.minYear = minYear;
        this.maxYear = this.maxYear + 50;
        this.minMonth = minMonth;
        this.minDay = minDay;
        // minDay is checked only later, when the day wheel is built, against the length of the
        // minimal month.
        if (minYear <= 0) {
            throw new IllegalArgumentException("No such year [year = " + minYear + "]");
        }
        if (minMonth > 12 || minMonth <= 0) {
            throw new IllegalArgumentException("No such month [month = " + minMonth + "]");
        }
        return this;
    }

    /**
     * 设置默认时间，系统时间为默认时间，有特殊需要需另外设置
     */
    public DatePickerDialog setCurrentDate(long time) {
        String s = TimeFormatUtil.formatDate(time);
        LogUtil.d("mylog", "时间:" + s);
        // Parses the first three '-'-separated fields of the formatted text as year, month and
        // day; with fewer fields the current date stays unchanged.
        String[] split = s.split("-");
        if (split.length >= 3) {
            this.currentYear = Integer.valueOf(split[0]);
            this.currentMonth = Integer.valueOf(split[1]);
            this.currentDay = Integer.valueOf(split[2]);
            if (currentYear <= 0) {
                throw new IllegalArgumentException("No such year [year = " + currentYear + "]");
            }
            if (currentMonth > 12 || currentMonth <= 0) {
                throw new IllegalArgumentException("No such month [month = " + currentMonth + "]");
            }
            // Only the lower bound is checked here; a day beyond 31 is rejected when the day wheel
            // is built.
            if (currentDay <= 0) {
                throw new IllegalArgumentException("No such date [date = " + currentDay + "]");
            }
        }
        return this;
    }

    /**
     * 设置默认时间，系统时间为默认时间，有特殊需要需另外设置
     */
    public DatePickerDialog setCurrentDate(int year, int month, int day) {
        this.currentYear = year;
        this.currentMonth = month;
        this.currentDay = day;
        if (currentYear <= 0) {
            throw new IllegalArgumentException("No such year [year = " + currentYear + "]");
        }
        if (currentMonth > 12 || currentMonth <= 0) {
            throw new IllegalArgumentException("No such month [month = " + currentMonth + "]");
        }
        if (currentDay <= 0) {
            throw new IllegalArgumentException("No such date [date = " + currentDay + "]");
        }
        return this;
    }

    /**
     * 设置最大年份
     */
    public DatePickerDialog setMaxYear(int maxYear) {
        if (maxYear < minYear) {
            throw new IllegalArgumentException("最大年份不能小于最小年份");
        }
        // The bound is exclusive: setMaxYear(minYear + 3) offers three years.
        this.maxYear = maxYear;
        return this;
    }

    /**
     * 设置结果监听
     */
    public DatePickerDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * 显示对话框
     */
    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.date_picker, null);
        view.findViewById(R.id.tvConfirm).setOnClickListener(this);
        view.findViewById(R.id.tvCancel).setOnClickListener(this);
        LoopView pickerYear = (LoopView) view.findViewById(R.id.picker_year);
        final LoopView picker_month = (LoopView) view.findViewById(R.id.picker_month);
        final LoopView picker_day = (LoopView) view.findViewById(R.id.picker_day);
        // The year init may already build the month and day wheels when currentYear lies after
        // minYear; the next two calls then build them again with the positions found so far.
        initYearPickerViews(pickerYear, picker_month, picker_day);
        initMonthPickerViews(picker_month);
        initDayPickerView(picker_day);

        //add listener after init the views
        pickerYear.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                yearPos = item;
                // The months depend on whether the first year is selected, and the days depend on
                // the month, so both are rebuilt in this order.
                initMonthPickerViews(picker_month);
                initDayPickerView(picker_day);
            }
        });

        picker_month.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                monthPos = item;
                initDayPickerView(picker_day);
            }
        });

        picker_day.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                dayPos = item;
            }
        });

        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getScreenWidth(context);
            lp.height = (int) (getScreenHeight(context) * 0.4);
            window.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * 实例化年
     */
    private void initYearPickerViews(LoopView pickerYear, LoopView pickerMonth, LoopView pickerDay) {
        int length = maxYear - minYear;
        yearList.clear();
        for (int i = 1; i <= length; i++) {
            // Four-digit years pass through format2LenStr unchanged, so the entries compare
            // directly with String.valueOf(currentYear).
            yearList.add(format2LenStr((minYear - 1) + i));
        }
        pickerYear.setDataList(yearList);
        pickerYear.setInitPosition(yearPos);

        for (int i = 0; i < yearList.size(); i++) {
            if (String.valueOf(currentYear).equals(yearList.get(i))) {
                pickerYear.setInitPosition(i);
                yearPos = i;
                // When currentYear is found after minYear, yearPos is no longer 0, so the month
                // and day wheels are built here as full-year lists.
                if (currentYear > minYear) {
                    // 初始化月，日
                    initMonthPickerViews(pickerMonth);
                    initDayPickerView(pickerDay);
                }
            }
        }
    }

    /**
     * 实例化月
     */
    private void initMonthPickerViews(LoopView pickerMonth) {
        monthList.clear();
        // Position 0 is minYear, the only year limited by minMonth; e.g. minMonth 5 gives "05"
        // through "12", eight entries, so monthPos 0 means May.
        if (yearPos == 0) {//是初始化的年
            for (int i = minMonth; i <= 12; i++) {
                monthList.add(format2LenStr(i));
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                monthList.add(format2LenStr(i));
            }
        }

        pickerMonth.setDataList(monthList);
        // Keeps monthPos inside a shorter list, e.g. position 11 (December) in a later year
        // becomes 7 when switching back to a first year that starts in May.
        if (monthPos >= monthList.size()) {
            monthPos = monthList.size() - 1;
        }
        pickerMonth.setInitPosition(monthPos);

        // currentMonth is never cleared, so every rebuild moves the selection back to that month
        // whenever it is in the list.
        for (int i = 0; i < monthList.size(); i++) {
            if (format2LenStr(currentMonth).equals(monthList.get(i))) {
                pickerMonth.setInitPosition(i);
                monthPos = i;
            }
        }
    }

    /**
     * 实例化日
     */
    private void initDayPickerView(LoopView pickerDay) {
        int dayNum;

        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, minYear + yearPos);
        // The day is set to 1 before the month is set, so that a current day of 31 cannot roll a
        // 30-day month over into the next one.
        c.set(Calendar.DATE, 1);

        dayList.clear();

        // 选中的年为开始年
        if (yearPos == 0) {
            // 选中的月为开始月
            if (monthPos == 0) {
                // Both positions are 0, which means the minimal month, so days run from minDay;
                // e.g. minDay 20 in a 28-day February gives "20" through "28", nine entries.
                c.set(Calendar.MONTH, minMonth - 1);
                dayNum = c.getActualMaximum(Calendar.DATE);

                // 判断设置的开始日是否大于最大日或者小于等于0
                if (minDay > dayNum || minDay <= 0) {
                    throw new IllegalArgumentException("No such date [date = " + minDay + "]");
                }
                // 添加开始日到当月最后一日
                for (int i = minDay; i <= dayNum; i++) {
                    dayList.add(format2LenStr(i));
                }
            } else {

                // In the first year monthPos counts from minMonth, so the 0-based month is
                // minMonth + monthPos - 1; e.g. minMonth 5 with monthPos 2 gives 6, which is July.
                c.set(Calendar.MONTH, minMonth + monthPos - 1);
                dayNum = c.getActualMaximum(Calendar.DATE);
                // Later months start from day 1, so minDay is checked here only against Calendar's
                // largest possible day, 31.
                if (minDay > c.getMaximum(Calendar.DATE) || minDay <= 0) {
                    throw new IllegalArgumentException("No such date [date = " + minDay + "]");
                }
                for (int i = 1; i <= dayNum; i++) {
                    dayList.add(format2LenStr(i));
                }
            }
        } else {
            // Later years list all twelve months, so monthPos is already the 0-based month.
            c.set(Calendar.MONTH, monthPos);
            dayNum = c.getActualMaximum(Calendar.DATE);
            if (minDay > c.getMaximum(Calendar.DATE) || minDay <= 0) {
                throw new IllegalArgumentException("No such date [date = " + minDay + "]");
            }
            for (int i = 1; i <= dayNum; i++) {
                dayList.add(format2LenStr(i));
            }
        }
        pickerDay.setDataList(dayList);
        // Keeps dayPos inside a shorter month, e.g. position 30 becomes 27 when moving to a 28-day
        // month.
        if (dayPos >= dayList.size()) {
            dayPos = dayList.size() - 1;
        }
        pickerDay.setInitPosition(dayPos);
        // This compares with 31, not with the selected month's length, so a currentDay of 31 in a
        // 30-day month passes here and simply matches no entry.
        if (currentDay > c.getMaximum(Calendar.DATE)) {
            throw new IllegalArgumentException("No such date [date = " + currentDay + "] in month " + currentMonth);
        }
        for (int i = 0; i < dayList.size(); i++) {
            if (format2LenStr(currentDay).equals(dayList.get(i))) {
                // currentDay is cleared after its first match, so later rebuilds keep the user's
                // chosen day instead of jumping back to it.
                currentDay = -1;
                pickerDay.setInitPosition(i);
                dayPos = i;
            }
        }
    }

    /**
     * 月或日进行两位字符串格式化
     */
    private String format2LenStr(int value) {
        // For example, 7 becomes "07" and 12 stays "12".
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth(Context context) {
        WindowManager WM = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        WM.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight(Context context) {
        WindowManager WM = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        WM.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 确认选择了下一步调用接口
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel://取消按钮关闭弹窗
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.tvConfirm://确认按钮选择日期完成
                if (callback != null) {
                    // Reverses the list offsets. With minMonth 5 and minDay 20, positions 0, 0 and
                    // 3 give day 23 of May in minYear, while in a later year a monthPos of 1 and a
                    // dayPos of 3 give month 2, day 4.
                    if (yearPos == 0) {
                        if (monthPos == 0) {
                            callback.onSelected(minYear + yearPos, minMonth + monthPos, minDay + dayPos);
                        } else {
                            callback.onSelected(minYear + yearPos, minMonth + monthPos, dayPos + 1);
                        }
                    } else {
                        callback.onSelected(minYear + yearPos, monthPos + 1, dayPos + 1);
                    }
                }
                dialog.dismiss();
                break;
        }
    }

    /**
     * 回调接口
     */
    public interface Callback {
        /**
         * month is 1-based and day is the day of the month.
         */
        void onSelected(int year, int month, int day);
    }

}
