package com.selviro.jwhfat.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.NumberPicker;

import com.ys.module.select.TwoOptionsPicker;

import java.util.List;

/**
 * Picker dialogs of the member-details screen: one wheel over a list (the choice is posted to a
 * Handler), or two wheels (feet and inches) answered through a callback.
 */
public class DialogUtils {

    /**
     * Shows a wheel over items, starting at selected; OK posts a message with what = code and
     * obj = the chosen item to the handler.
     */
    public static void showSingleDialog(Context context, String title, int code, Handler handler,
                                        String selected, List<String> items) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, items.size() - 1));
        if (!items.isEmpty()) {
            wheel.setDisplayedValues(items.toArray(new String[0]));
        }
        wheel.setValue(Math.max(0, items.indexOf(selected)));
        wheel.setWrapSelectorWheel(false);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheel)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (!items.isEmpty() && handler != null) {
                        Message msg = handler.obtainMessage(code, items.get(wheel.getValue()));
                        handler.sendMessage(msg);
                    }
                })
                .show();
    }

    /** Shows two wheels starting at selected1 / selected2; OK passes both indexes to the callback. */
    public static void showTwoDialog(Context context, String title, int code,
                                     TwoOptionsPicker.OnSelectCallback callback,
                                     String selected1, String selected2,
                                     List<String> items1, List<String> items2) {
        new TwoOptionsPicker(context, title, items1, items2, callback)
                .setSelected(Math.max(0, items1.indexOf(selected1)), Math.max(0, items2.indexOf(selected2)))
                .show();
    }
}
