/*
 * Gathers date-picker settings through chained setters. show builds a DataPickerPopup, displays it
 * through XPopup with the stored or a default callback, then passes it the bounds, the default
 * date and a display mode. The picked time string and Date come back through the OnTimeSelect
 * given to show. The upper bound starts as DateUtils.getDate() at construction, and each show
 * builds a new picker, so one TimeSelectView can open several pickers.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.selviro.jwhfat.utils.DateUtils;

import java.util.Date;

public class TimeSelectView {


    private Context context;

    /**
     * Empty strings mean "not set", because show passes a date to the picker only when it is
     * non-empty. For example, setEndDate("") removes the default upper bound.
     */
    private String currentDate = "";
    private String startDate = "",
            endDate = "";

    private String title;
    private int[] displayType;
    private XPopupCallback popupCallback;

    private boolean showHourAndMinute = false;
    /**
     * Consulted only when displayType is null and showHourAndMinute is false.
     */
    private boolean showDateAndHourAndMinute = false;

    public TimeSelectView(Context context) {
        this.context = context;

        this.endDate = DateUtils.getDate();
    }


    public TimeSelectView setDisplayType(int[] displayType) {
        this.displayType = displayType;
        return this;
    }

    public void show(OnTimeSelect onTimeSelect) {
        DataPickerPopup pickerPopup = new DataPickerPopup(context);

        // With no callback set, a SimpleCallback is created and kept in the field, so later shows
        // reuse it.
        if (popupCallback == null) {
            popupCallback = new SimpleCallback();
        }

        // With isDestroyOnDismiss(true), XPopup destroys the picker when it closes, and the next
        // show builds a new one.
        new XPopup.Builder(context)
                .setPopupCallback(popupCallback)
                .isDestroyOnDismiss(true)
                .asCustom(pickerPopup)
                .show();

        // These settings are applied after show() is called, through the picker's own setters
        // rather than the builder.
        if (!currentDate.isEmpty()) {
            pickerPopup.setDefaultDate(currentDate);
        }
        if (!endDate.isEmpty()) {
            pickerPopup.setMaxDate(endDate);
        }
        if (!startDate.isEmpty()) {
            pickerPopup.setMinDate(startDate);
        }

        // Mode precedence is: an explicit displayType, then hour-and-minute, then date with time,
        // otherwise date only. For example, setOnlyHourAndMinute(true) together with
        // setShowDateAndHourAndMinute(true) shows hours and minutes.
        if (displayType != null) {
            pickerPopup.setDisplayType(displayType);

        } else if (showHourAndMinute) {
            pickerPopup.showHourAndMinute();

        } else if (showDateAndHourAndMinute) {
            pickerPopup.showDateHourAndMinute();

        } else {
            pickerPopup.showDate();

        }

        pickerPopup
                .setOnDatePickerSelect((time, date) -> {
                    onTimeSelect.onSelect(time, date);

                });

    }

    public void onDismiss(SimpleCallback onDismiss) {
    }

    public TimeSelectView setPopupCallback(XPopupCallback callback) {
        this.popupCallback = callback;
        return this;
    }

    public TimeSelectView setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public TimeSelectView setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getStartDate() {
        return startDate;
    }

    public TimeSelectView setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public TimeSelectView setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public TimeSelectView setOnlyHourAndMinute(boolean showHourAndMinute) {
        this.showHourAndMinute = showHourAndMinute;
        return this;
    }

    public TimeSelectView setShowDateAndHourAndMinute(boolean showDateAndHourAndMinute) {
        this.showDateAndHourAndMinute = showDateAndHourAndMinute;
        return this;
    }

    public interface OnTimeSelect {
        void onSelect(String time, Date date);
    }

}
