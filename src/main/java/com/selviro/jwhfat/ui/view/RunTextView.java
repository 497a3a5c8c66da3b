/*
 * Shows a number that counts up from zero to a target with an ease-in-out animation, followed by a
 * unit string. Each runWithAnimation overload stores the unit and format when they are given, then
 * starts an ObjectAnimator on the "number" property. The animator calls setNumber on every frame,
 * and setNumber formats the value into the text. Unit and format persist between calls, so
 * overloads that omit them reuse the last ones.
 */
package com.selviro.jwhfat.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

public class RunTextView extends AppCompatTextView {
    //ANIMATION执行时间
    private int duration = 400;
    //TEXT单位
    private String unit = "";
    //TEXT格式
    private String format = "";
    private float number;

    public RunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getNumber() {
        return number;
    }

    /**
     * ObjectAnimator calls this through the "number" property, so the name must stay setNumber.
     * With an empty format the value is truncated, so 12.9 shows "12". With format ".2f", 1234.5
     * becomes "1,234.50" using English grouping.
     */
    public void setNumber(float number) {
        this.number = number;
        if (format.equals(""))
            setText((int)number + unit);
        else
            setText(String.format(Locale.ENGLISH, "%," + format, number) + unit);
    }

    public void runWithAnimation(float number, String unit) {
        this.unit = unit;

        // Always animates from 0, not from the currently shown number.
        ObjectAnimator animator = ObjectAnimator.ofFloat(RunTextView.this, "number", 0, number);

        animator.setDuration(this.duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();;
    }

    public void runWithAnimation(Double number, String unit){
        this.unit = unit;

        // The Double passes through its string form into a float, so any precision beyond float is
        // lost.
        ObjectAnimator animator = ObjectAnimator.ofFloat(RunTextView.this, "number", 0, Float.parseFloat(String.valueOf(number)));

        animator.setDuration(this.duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void runWithAnimation(float number, String unit, String format) {
        this.unit = unit;
        this.format = format;

        ObjectAnimator animator = ObjectAnimator.ofFloat(RunTextView.this, "number", 0, number);

        animator.setDuration(this.duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void runWithAnimation(Double number, String unit, String format) {
        this.unit = unit;
        this.format = format;

        ObjectAnimator animator = ObjectAnimator.ofFloat(RunTextView.this, "number", 0, Float.parseFloat(String.valueOf(number)));

        animator.setDuration(this.duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    /**
     * Keeps the unit and format set by any earlier call.
     */
    public void runWithAnimation(float number) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(RunTextView.this, "number", 0, number);

        animator.setDuration(this.duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public void runWithAnimation(Double number) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(RunTextView.this, "number", 0, Float.parseFloat(String.valueOf(number)));

        animator.setDuration(this.duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }
}
