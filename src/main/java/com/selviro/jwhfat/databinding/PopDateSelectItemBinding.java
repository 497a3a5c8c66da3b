/*
 * Binds the pop_date_select_item layout, a date picker popup whose LinearLayout root holds a
 * CalendarView from the com.haibin.calendarview library, a FrameLayout, an ImageView, a
 * RelativeLayout and five TextViews. Views come either from inflate, which inflates the layout and
 * then calls bind, or from bind on a view inflated elsewhere. bind searches nine children by
 * resource id, takes the root itself for layoutMain, and builds the object only when all are
 * present. The fields are final and public, so callers work on the views directly and show the
 * tree through getRoot.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.selviro.jwhfat.R;

public final class PopDateSelectItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final FrameLayout flCurrent;

    @NonNull
    public final ImageView ibCalendar;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final RelativeLayout rlTool;

    @NonNull
    public final TextView tvCalcenderConfirm;

    @NonNull
    public final TextView tvCurrentDay;

    @NonNull
    public final TextView tvLunar;

    @NonNull
    public final TextView tvMonthDay;

    @NonNull
    public final TextView tvYear;

    private PopDateSelectItemBinding(@NonNull LinearLayout rootView,
                                     @NonNull CalendarView calendarView, @NonNull FrameLayout flCurrent,
                                     @NonNull ImageView ibCalendar, @NonNull LinearLayout layoutMain, @NonNull RelativeLayout rlTool,
                                     @NonNull TextView tvCalcenderConfirm, @NonNull TextView tvCurrentDay, @NonNull TextView tvLunar,
                                     @NonNull TextView tvMonthDay, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.flCurrent = flCurrent;
        this.ibCalendar = ibCalendar;
        this.layoutMain = layoutMain;
        this.rlTool = rlTool;
        this.tvCalcenderConfirm = tvCalcenderConfirm;
        this.tvCurrentDay = tvCurrentDay;
        this.tvLunar = tvLunar;
        this.tvMonthDay = tvMonthDay;
        this.tvYear = tvYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDateSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDateSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; a non-null parent only supplies layout params, and attaching
        // happens in the explicit addView below.
        View root = inflater.inflate(R.layout.pop_date_select_item, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDateSelectItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource id.
        int id;
        missingId: {
            id = R.id.calendarView;
            // The generic lookup casts the found view to the library CalendarView on assignment,
            // so a view of another type under this id throws ClassCastException.
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.fl_current;
            FrameLayout flCurrent = ViewBindings.findChildViewById(rootView, id);
            if (flCurrent == null) {
                break missingId;
            }

            id = R.id.ib_calendar;
            ImageView ibCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ibCalendar == null) {
                break missingId;
            }

            // The root is used directly rather than searched for, because findChildViewById only
            // looks among the children; this entry therefore can never be missing and has no null
            // check.
            LinearLayout layoutMain = (LinearLayout) rootView;

            id = R.id.rl_tool;
            RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
            if (rlTool == null) {
                break missingId;
            }

            id = R.id.tv_calcender_confirm;
            TextView tvCalcenderConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvCalcenderConfirm == null) {
                break missingId;
            }

            id = R.id.tv_current_day;
            TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDay == null) {
                break missingId;
            }

            id = R.id.tv_lunar;
            TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
            if (tvLunar == null) {
                break missingId;
            }

            id = R.id.tv_month_day;
            TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthDay == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as layoutMain, so both refer to
            // the same view.
            return new PopDateSelectItemBinding((LinearLayout) rootView, calendarView, flCurrent,
                    ibCalendar, layoutMain, rlTool, tvCalcenderConfirm, tvCurrentDay, tvLunar,
                    tvMonthDay, tvYear);
        }
        // id still holds the last id tried, which is the one that came back null; e.g. a missing
        // tv_lunar is reported even if tv_month_day and tv_year are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
