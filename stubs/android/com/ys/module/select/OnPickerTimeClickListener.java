/* Stand-in for com.ys.module.select.OnPickerTimeClickListener (private utility module, not served):
   the callback of the date picker, with the chosen date and the picker view. */
package com.ys.module.select;

import android.view.View;

import java.util.Date;

public interface OnPickerTimeClickListener {
    void onSelect(Date date, View v);
}
