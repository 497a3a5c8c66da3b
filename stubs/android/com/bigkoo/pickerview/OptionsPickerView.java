/* Stand-in for Android-PickerView 3.x's OptionsPickerView (library not served): a bottom dialog with
 * one wheel per option list; submit reports the selected positions. */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;

import java.util.List;

/**
 * Builds a bottom dialog with one wheel for each non-null list passed to setNPicker or setPicker,
 * and on submit reports the wheels' current positions (0 for a wheel that is absent). The View
 * handed to onOptionsSelect is always null in this stub, whereas the library passes the clicked
 * submit view.
 */
public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends PickerBuilder<Builder> {
        final OnOptionsSelectListener listener;
        boolean[] cyclic = {false, false, false};
        int[] select = {0, 0, 0};

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return this;
        }

        public Builder setSelectOptions(int option1) { return setSelectOptions(option1, 0, 0); }
        public Builder setSelectOptions(int option1, int option2) { return setSelectOptions(option1, option2, 0); }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            select = new int[]{option1, option2, option3};
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder b;
    private final LinearLayout row;
    private final WheelView[] wheels = new WheelView[3];
    private final Dialog dialog;

    OptionsPickerView(Builder b) {
        this.b = b;
        row = new LinearLayout(b.context);
        dialog = b.buildDialog(row, () -> {
            if (b.listener != null) b.listener.onOptionsSelect(pos(0), pos(1), pos(2), null);
        });
    }

    public void setPicker(List<T> options1) {
        setNPicker(options1, null, null);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        row.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            wheels[i] = null;
            if (lists[i] == null) continue;
            final List<?> items = lists[i];
            wheels[i] = b.newWheel(row);
            wheels[i].setCyclic(b.cyclic[i]);
            wheels[i].setAdapter(new WheelAdapter<Object>() {
                public int getItemsCount() { return items.size(); }
                public Object getItem(int index) { return items.get(index); }
                public int indexOf(Object o) { return items.indexOf(o); }
            });
            wheels[i].setCurrentItem(b.select[i]);
        }
    }

    private int pos(int i) {
        return wheels[i] == null ? 0 : wheels[i].getCurrentItem();
    }

    public void show() {
        dialog.show();
    }
}
