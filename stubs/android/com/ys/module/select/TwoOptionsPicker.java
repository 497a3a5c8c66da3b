/* Stand-in for com.ys.module.select.TwoOptionsPicker (private utility module, not served): a dialog
   with two side-by-side wheels (NumberPickers) over two lists of labels; confirming passes the two
   chosen indexes to the OnSelectCallback. The app names only the callback; the dialog is for the
   helper that opens it. */
package com.ys.module.select;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class TwoOptionsPicker {

    public interface OnSelectCallback {
        void onSelect(int option1, int option2);
    }

    private final Context context;
    private final String title;
    private final List<String> options1;
    private final List<String> options2;
    private final OnSelectCallback callback;
    private int selected1;
    private int selected2;

    public TwoOptionsPicker(Context context, String title, List<String> options1, List<String> options2,
                            OnSelectCallback callback) {
        this.context = context;
        this.title = title;
        this.options1 = options1;
        this.options2 = options2;
        this.callback = callback;
    }

    public TwoOptionsPicker setSelected(int option1, int option2) {
        selected1 = option1;
        selected2 = option2;
        return this;
    }

    private NumberPicker wheel(List<String> options, int selected) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(0);
        p.setMaxValue(Math.max(0, options.size() - 1));
        if (!options.isEmpty()) {
            p.setDisplayedValues(options.toArray(new String[0]));
        }
        p.setValue(Math.max(0, Math.min(selected, options.size() - 1)));
        p.setWrapSelectorWheel(false);
        return p;
    }

    public void show() {
        final NumberPicker first = wheel(options1, selected1);
        final NumberPicker second = wheel(options2, selected2);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        row.addView(first, lp);
        row.addView(second, new LinearLayout.LayoutParams(lp));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    if (callback != null) {
                        callback.onSelect(first.getValue(), second.getValue());
                    }
                })
                .show();
    }
}
