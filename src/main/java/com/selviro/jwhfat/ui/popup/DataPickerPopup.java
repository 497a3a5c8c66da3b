/*
 * Keeps one Calendar, value, as the single source of truth. Setters and wheel changes write to it,
 * and applyValue clamps it to the bounds and pushes it back to the five wheels. The wheels exist
 * only after onCreate collects the NumberPicker children of the date picker. Calls made before
 * then change the value or bounds but not the screen, and onCreate replays the display type and
 * value once the wheels are there. A wheel change rebuilds the value from all five wheels, so
 * hidden wheels still carry the parts of the value that are not shown.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.databinding.PopupDataPickerItemBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom date / time picker. The picker's wheels are year, month, day, hour and minute; the
 * display type names the wheels shown (0 year, 1 month, 2 day, 3 hour, 4 minute), the others keep
 * the default date's values. The value stays between the minimum and the maximum date when they
 * are set. Confirm hands the picked date and its text to the listener and closes the popup: the
 * text is "yyyy-MM-dd", "HH:mm" or "yyyy-MM-dd HH:mm" depending on the wheels shown.
 * Dates are given as "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss"; others are
 * ignored.
 */
public class DataPickerPopup extends BottomPopupView {

    /**
     * Receives the formatted text first and the same instant as a Date; both are read from value
     * when confirm is tapped.
     */
    public interface OnDatePickerSelect {
        void onSelect(String time, Date date);
    }

    /**
     * Wheel indexes in wheels and the codes accepted by setDisplayType are the same numbers, so
     * shows(i) can test wheel i directly.
     */
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    /**
     * Tried from the longest pattern down. parse keeps the first one whose strict parse also
     * re-formats to the input's length.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Filled by onCreate and empty before it. Every method that reads wheels first checks that
     * there are five entries.
     */
    private final List<NumberPicker> wheels = new ArrayList<>();
    /**
     * Seconds and milliseconds are zeroed here and again in applyValue, so the confirmed instant
     * always falls on a whole minute.
     */
    private final Calendar value = Calendar.getInstance();
    /**
     * A null bound means no limit on that side.
     */
    private Calendar minDate, maxDate;
    private int[] displayType = {YEAR, MONTH, DAY};
    private OnDatePickerSelect onDatePickerSelect;
    /**
     * True while applyValue writes the wheels, so wheel callbacks during that write do not read
     * half-updated wheels back into value.
     */
    private boolean updating;

    public DataPickerPopup(Context context) {
        super(context);
        value.set(Calendar.SECOND, 0);
        value.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_data_picker_item;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The binding is taken from the first child of the popup content view, which is the root
        // of the implementation layout.
        PopupDataPickerItemBinding binding = PopupDataPickerItemBinding.bind(((ViewGroup) getPopupContentView()).getChildAt(0));
        // The date-time picker holds its wheels in the order year, month, day, hour, minute.
        for (int i = 0; i < binding.datePicker.getChildCount(); i++) {
            View child = binding.datePicker.getChildAt(i);
            if (child instanceof NumberPicker) {
                NumberPicker wheel = (NumberPicker) child;
                // A change on any wheel rebuilds the value from all five wheels.
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
                wheels.add(wheel);
            }
        }
        binding.tvCancle.setOnClickListener(v -> dismiss());
        // The text and the Date come from the same value. dismiss runs whether or not a listener
        // is set.
        binding.tvConfirm.setOnClickListener(v -> {
            if (onDatePickerSelect != null) {
                onDatePickerSelect.onSelect(format(value.getTime()), value.getTime());
            }
            dismiss();
        });
        // Replays settings made before creation now that the wheels exist: visibility first, then
        // values and ranges.
        applyDisplayType();
        applyValue();
    }

    /**
     * Null or unparsable text leaves the current value unchanged. A parsed value is still clamped
     * by applyValue.
     */
    public void setDefaultDate(String date) {
        Calendar c = parse(date);
        if (c != null) {
            value.setTimeInMillis(c.getTimeInMillis());
            applyValue();
        }
    }

    public void setMinDate(String date) {
        // Unparsable text yields null here, which removes the bound rather than keeping the old
        // one; the same holds for setMaxDate.
        minDate = parse(date);
        applyValue();
    }

    public void setMaxDate(String date) {
        maxDate = parse(date);
        applyValue();
    }

    /** The wheels shown: 0 year, 1 month, 2 day, 3 hour, 4 minute. */
    public void setDisplayType(int[] displayType) {
        // Codes outside 0 to 4 match no wheel. An array made only of such codes hides every wheel,
        // and format then falls back to the date pattern.
        this.displayType = displayType == null || displayType.length == 0 ? new int[]{YEAR, MONTH, DAY} : displayType;
        applyDisplayType();
    }

    public void showDate() {
        setDisplayType(new int[]{YEAR, MONTH, DAY});
    }

    public void showHourAndMinute() {
        setDisplayType(new int[]{HOUR, MINUTE});
    }

    public void showDateHourAndMinute() {
        setDisplayType(new int[]{YEAR, MONTH, DAY, HOUR, MINUTE});
    }

    public void setOnDatePickerSelect(OnDatePickerSelect onDatePickerSelect) {
        this.onDatePickerSelect = onDatePickerSelect;
    }

    private boolean shows(int wheel) {
        for (int w : displayType) {
            if (w == wheel) {
                return true;
            }
        }
        return false;
    }

    private String format(Date date) {
        boolean hasDate = shows(YEAR) || shows(MONTH) || shows(DAY);
        boolean hasTime = shows(HOUR) || shows(MINUTE);
        // Example: {3, 4} gives HH:mm, {0} alone gives yyyy-MM-dd, and {1, 3} gives yyyy-MM-dd
        // HH:mm. The full date is printed even when some of its wheels are hidden.
        String pattern = hasDate && hasTime ? "yyyy-MM-dd HH:mm" : hasTime ? "HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    private static Calendar parse(String date) {
        if (date == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
            // Non-lenient parsing rejects out-of-range fields, such as month 13, instead of
            // rolling them over.
            sdf.setLenient(false);
            try {
                Date d = sdf.parse(date.trim());
                // parse accepts a matching prefix, so re-formatting and comparing lengths rejects
                // trailing text and unpadded fields. A one-digit month, for instance, re-formats
                // to two digits, so the lengths differ and the pattern is skipped.
                if (d != null && sdf.format(d).length() == date.trim().length()) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(d);
                    return c;
                }
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return null;
    }

    private void applyDisplayType() {
        for (int i = 0; i < wheels.size(); i++) {
            // Uses GONE so the remaining wheels close up; the value behind a hidden wheel is kept.
            wheels.get(i).setVisibility(shows(i) ? View.VISIBLE : View.GONE);
        }
    }

    /** Reads the wheels into the value, then keeps it within the bounds. */
    private void onWheelChanged() {
        // Does nothing while applyValue is writing or before the wheels exist.
        if (updating || wheels.size() < 5) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        // Starts on day 1 so the month's length can be read before the day is set. Calendar months
        // count from 0, while the wheel counts from 1.
        c.set(wheels.get(YEAR).getValue(), wheels.get(MONTH).getValue() - 1, 1);
        // Example: month wheel 2 in a year whose February has 28 days, with day wheel 31, gives
        // day 28 instead of rolling into the next month.
        int day = Math.min(wheels.get(DAY).getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, wheels.get(HOUR).getValue());
        c.set(Calendar.MINUTE, wheels.get(MINUTE).getValue());
        value.setTimeInMillis(c.getTimeInMillis());
        // The rebuilt value is clamped and written back, which also resizes the day wheel for the
        // new month.
        applyValue();
    }

    /** Clamps the value to the bounds and shows it on the wheels. */
    private void applyValue() {
        // The maximum clamps only when it does not lie before the minimum. With inverted bounds,
        // only the minimum takes effect.
        if (maxDate != null && (minDate == null || !maxDate.before(minDate)) && value.after(maxDate)) {
            value.setTimeInMillis(maxDate.getTimeInMillis());
        }
        if (minDate != null && value.before(minDate)) {
            value.setTimeInMillis(minDate.getTimeInMillis());
        }
        value.set(Calendar.SECOND, 0);
        value.set(Calendar.MILLISECOND, 0);
        // Before onCreate the clamped value is stored but nothing is drawn.
        if (wheels.size() < 5) {
            return;
        }
        updating = true;
        NumberPicker year = wheels.get(YEAR);
        // Without bounds the year wheel spans 1900 to 2100. With bounds it spans their years.
        // Either way the range is widened to include the value's year.
        int minYear = minDate != null ? minDate.get(Calendar.YEAR) : Math.min(1900, value.get(Calendar.YEAR));
        int maxYear = maxDate != null ? maxDate.get(Calendar.YEAR) : Math.max(2100, value.get(Calendar.YEAR));
        year.setMinValue(Math.min(minYear, value.get(Calendar.YEAR)));
        year.setMaxValue(Math.max(maxYear, value.get(Calendar.YEAR)));
        year.setValue(value.get(Calendar.YEAR));
        // The month wheel's range is left as the layout sets it; only its value is written.
        wheels.get(MONTH).setValue(value.get(Calendar.MONTH) + 1);
        NumberPicker day = wheels.get(DAY);
        day.setMinValue(1);
        // The day range follows the month in value, so a day past the month's end cannot be
        // picked.
        day.setMaxValue(value.getActualMaximum(Calendar.DAY_OF_MONTH));
        day.setValue(value.get(Calendar.DAY_OF_MONTH));
        wheels.get(HOUR).setValue(value.get(Calendar.HOUR_OF_DAY));
        wheels.get(MINUTE).setValue(value.get(Calendar.MINUTE));
        updating = false;
    }
}
