/* Stand-in for com.ys.module.utils.MyCountTimer (private utility module, not served): the 60-second
   "get code" countdown. While it runs the TextView is disabled and shows the seconds left ("59s");
   when it ends the original text comes back and the view is enabled again. */
package com.ys.module.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {
    private final TextView view;
    private final CharSequence originalText;

    public MyCountTimer(TextView view) {
        super(60_000L, 1_000L);
        this.view = view;
        this.originalText = view.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        view.setText(((millisUntilFinished + 999) / 1000) + "s");
    }

    @Override
    public void onFinish() {
        view.setText(originalText);
        view.setEnabled(true);
    }
}
