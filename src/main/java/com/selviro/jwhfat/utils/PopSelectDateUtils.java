/*
 * Shows a bottom popup holding a calendar in which the user picks a start day and an end day, then
 * returns both as year-month-day strings through onDateSelectListener. getInstance hands out one
 * shared instance. Because of that, the earliest selectable day set through the setters, the
 * picked startTime and endTime, and the year-view state all carry over between popups.
 * showDatePopup wires the calendar's listeners: range selection fills the time fields, the confirm
 * button reads them, and tapping the month/day header switches the calendar to a full-height year
 * grid and back.
 */
package com.selviro.jwhfat.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.WealhubApp;

public class PopSelectDateUtils {

    /**
     * Becomes true only after an end day is picked. showDatePopup resets it to false each time a
     * popup opens.
     */
    public boolean isSelectRangeDate = false;
    private static PopSelectDateUtils popSelectDateUtils;
    /**
     * Earliest selectable day, passed to setRange as year, month and day. It defaults to year
     * 1990, month 1, day 1. Because the instance is shared, a value set through the setters holds
     * for every later popup.
     */
    private int startYear = 1990, startMounth = 1, startDay = 1;
    /**
     * Range bounds as year-month-day strings with zero-padded parts, such as the year followed by
     * "-03-05". The first tap of a range sets both bounds to the same day, so a single day can be
     * confirmed.
     */
    private String startTime;
    private String endTime;
    /**
     * Short month/day forms of the range bounds. startDate joins the parts with a dot, as in
     * "03.05", while endDate joins them with a dash, as in "04-12".
     */
    private String startDate, endDate;

    /**
     * True while the year grid is open. It decides which header view a year change writes into.
     */
    private boolean isShowYear;
    /**
     * Year currently shown, used to open the year grid at that year.
     */
    private int mYear;


    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static PopSelectDateUtils getInstance() {

        if (popSelectDateUtils == null) {
            popSelectDateUtils = new PopSelectDateUtils();
        }
        return popSelectDateUtils;
    }

    /**
     * Builds a Calendar entry for one day marked with the given color and text. It then adds an
     * empty scheme and a further scheme with a fixed color and its own text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF1BC0C0, "假");
        return calendar;
    }

    public int getStartYear() {
        return startYear;
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
    }

    public int getStartMounth() {
        return startMounth;
    }

    public void setStartMounth(int startMounth) {
        this.startMounth = startMounth;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
    }

    /**
     * 选择日期
     */
    public void showDatePopup(Context context, View view, onDateSelectListener onDateSelectListener) {
        // Reset here so a caller sees true only once an end day has been picked in this popup.
        isSelectRangeDate = false;
        PopupWindow popupWindow;
        View opateView = LayoutInflater.from(context).inflate(R.layout.pop_date_select_item, null);
        popupWindow = new PopupWindow(opateView);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        popupWindow.setWidth(dm.widthPixels);
        // The popup opens at half the screen height and grows to full height only while the year
        // grid is open.
        popupWindow.setHeight(dm.heightPixels / 2);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // vivo 不设置动画样式
        if (!Build.BRAND.equals("vivo")) {
            popupWindow.setAnimationStyle(R.style.popwindow_anim);
        }

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Fires when confirm dismisses the popup and on any other dismissal, such as a touch
        // outside the popup.
        popupWindow.setOnDismissListener(() -> onDateSelectListener.onDismiss());

        CalendarView calendarView = opateView.findViewById(R.id.calendarView);
        TextView mTextMonthDay = opateView.findViewById(R.id.tv_month_day);
        TextView mTextYear = opateView.findViewById(R.id.tv_year);
        final TextView mTextLunar = opateView.findViewById(R.id.tv_lunar);
        final TextView mTextCurrentDay = opateView.findViewById(R.id.tv_current_day);

        final TextView confirm = opateView.findViewById(R.id.tv_calcender_confirm);
        //设置可选日期范围
        calendarView.setRange(startYear, startMounth, startDay,
                calendarView.getCurYear(),
                calendarView.getCurMonth(),
                calendarView.getCurDay());
        // The range set just above ends today, so the calendar opens on today's month and no later
        // day can be chosen.
        calendarView.scrollToCalendar(calendarView.getCurYear(), calendarView.getCurMonth(), calendarView.getCurDay());
        mTextYear.setText(String.valueOf(calendarView.getCurYear()));
        mYear = calendarView.getCurYear();
        mTextMonthDay.setText(calendarView.getCurMonth() + WealhubApp.getApplication().getString(R.string.tz_mon) + calendarView.getCurDay() + WealhubApp.getApplication().getString(R.string.v3_calcender_day));
        mTextLunar.setText(WealhubApp.getApplication().getString(R.string.v3_today));
        mTextCurrentDay.setText(String.valueOf(calendarView.getCurDay()));


        confirm.setOnClickListener(v -> {

            // The first range tap fills both fields, so confirm does nothing until a start day is
            // picked. The fields are not cleared when a popup opens, so values from an earlier
            // popup also pass this check.
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                return;
            }

            onDateSelectListener.onDateSelect(startTime, endTime);
            popupWindow.dismiss();
        });

        mTextCurrentDay.setOnClickListener(v -> calendarView.scrollToCurrent());

        mTextMonthDay.setOnClickListener(v -> {

            // Grows the popup to full screen height to fit the year grid. The year-view listener
            // below shrinks it back.
            popupWindow.update(dm.widthPixels, dm.heightPixels);
            isShowYear = true;
            calendarView.showYearSelectLayout(mYear);

            mTextLunar.setVisibility(View.GONE);
            mTextYear.setVisibility(View.GONE);
            mTextMonthDay.setText(String.valueOf(mYear));

            // This listener is registered again on every header tap, replacing the previous one.
            // It detects that the grid has closed by checking visibility and ignores isClose.
            calendarView.setOnYearViewChangeListener(new CalendarView.OnYearViewChangeListener() {
                @Override
                public void onYearViewChange(boolean isClose) {

                    if (!calendarView.isYearSelectLayoutVisible()) {
                        // 已经关闭
                        isShowYear = false;
                        popupWindow.update(dm.widthPixels, dm.heightPixels / 2);
                        mTextLunar.setVisibility(View.VISIBLE);
                        mTextYear.setVisibility(View.VISIBLE);
                        // Restores the header to today's month and day, not to the selected day.
                        mTextMonthDay.setText(calendarView.getCurMonth() + WealhubApp.getApplication().getString(R.string.tz_mon) + calendarView.getCurDay() + WealhubApp.getApplication().getString(R.string.v3_calcender_day));
                    }
                }
            });


        });

        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {

                mYear = year;
                // While the grid is open, the month/day header shows the year, so the new year
                // goes there. Otherwise it goes into the year view.
                if (isShowYear) {
                    mTextMonthDay.setText(String.valueOf(mYear));
                } else {
                    mTextYear.setText(String.valueOf(mYear));
                }
            }
        });
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                mTextCurrentDay.setText(month + "");
                mTextMonthDay.setText(month + WealhubApp.getApplication().getString(R.string.tz_mon) + 1 + WealhubApp.getApplication().getString(R.string.v3_calcender_day));
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                mTextYear.setVisibility(View.VISIBLE);
                mTextMonthDay.setText(calendar.getMonth() + WealhubApp.getApplication().getString(R.string.tz_mon) + calendar.getDay() + WealhubApp.getApplication().getString(R.string.v3_calcender_day));
                mTextYear.setText(String.valueOf(calendar.getYear()));
                mTextLunar.setText(calendar.getLunar());
                mYear = calendar.getYear();
            }
        });

        calendarView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
            }

            @Override
            public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

                int month = calendar.getMonth();
                int day = calendar.getDay();

                // Pads month and day to two digits: month 3 becomes "03", while month 11 stays
                // "11".
                String monthStr = "";
                if (month < 10) {
                    monthStr = "0" + month;
                } else {
                    monthStr = month + "";
                }

                String dayStr = "";

                if (day < 10) {
                    dayStr = "0" + day;
                } else {
                    dayStr = day + "";
                }

                // isEnd false marks the first tap of a range. It restarts the range at this day
                // and sets the end equal to the start.
                if (!isEnd) {
                    mTextMonthDay.setText(calendar.getMonth() + WealhubApp.getApplication().getString(R.string.tz_mon) + calendar.getDay() + WealhubApp.getApplication().getString(R.string.v3_calcender_day));
                    startDate = monthStr + "." + dayStr;
                    mTextYear.setText(String.valueOf(calendar.getYear()));
                    mTextLunar.setText(calendar.getLunar());
                    mTextCurrentDay.setText(dayStr);
                    startTime = calendar.getYear() + "-" + monthStr + "-" + dayStr;
                    endTime = startTime;
                    endDate = startDate;

                } else {
                    // The second tap sets only the end and keeps the start from the first tap.
                    isSelectRangeDate = true;

                    endTime = calendar.getYear() + "-" + monthStr + "-" + dayStr;
                    endDate = monthStr + "-" + dayStr;
                }
            }
        });
    }


    /**
     * Receives the confirmed startTime and endTime strings, and is notified on every dismissal of
     * the popup.
     */
    public interface onDateSelectListener {
        void onDateSelect(String startTime, String endTime);

        void onDismiss();
    }

}
