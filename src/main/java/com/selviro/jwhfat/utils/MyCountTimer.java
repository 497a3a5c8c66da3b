package com.selviro.jwhfat.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Count-down on a "send code" button: while it runs the button is disabled and shows the seconds
 * left ("59s"); at the end it gets its own label back and is enabled again.
 */
public class MyCountTimer extends CountDownTimer {
    /** Default length of a count-down: 60 s. */
    public static final long DEFAULT_MILLIS = 60_000L;
    /** The button's own label, kept once per button so a timer that replaces another restores it. */
    private static final Map<TextView, CharSequence> LABELS = new WeakHashMap<>();

    private final TextView button;
    private int leftTime;
    private boolean finish;

    public MyCountTimer(TextView button) {
        this(button, DEFAULT_MILLIS);
    }

    public MyCountTimer(TextView button, long millisInFuture) {
        super(millisInFuture, 1000);
        this.button = button;
        this.leftTime = (int) (millisInFuture / 1000);
        if (!LABELS.containsKey(button)) {
            LABELS.put(button, button.getText());
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        leftTime = (int) ((millisUntilFinished + 999) / 1000);
        button.setEnabled(false);
        button.setText(leftTime + "s");
    }

    @Override
    public void onFinish() {
        finish = true;
        leftTime = 0;
        button.setEnabled(true);
        CharSequence label = LABELS.get(button);
        if (label != null) {
            button.setText(label);
        }
    }

    /** Seconds still to run. */
    public int getLeftTime() {
        return leftTime;
    }

    public boolean isFinish() {
        return finish;
    }
}
