/*
 * Draws three concentric filled circles whose radius and transparency follow a looping phase. A 3
 * s linear animator, which runs only while the view is attached, moves the phase from 0 to 1 and
 * redraws on every frame. The rings are a third of a cycle apart, so a new ring starts at the
 * centre while another fades out near the edge.
 */
package com.selviro.jwhfat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * "Searching" ripple: rings that grow from the centre to the edge and fade out, one after another,
 * while the view is on screen.
 */
public class SpreadView extends View {
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;
    private int spreadColor = Color.parseColor("#1BC0C0");

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Colour of the rings. */
    public void setSpreadColor(int color) {
        spreadColor = color;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on each attach, because the detach handler cancels the old one
        // and drops it.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        for (int i = 0; i < RINGS; i++) {
            // Ring i lags by i/3 of a cycle: at phase 0.5 the rings are at 0.5, 0.83 and 0.17 of
            // the largest radius.
            float f = (phase + (float) i / RINGS) % 1f;
            paint.setColor(spreadColor);
            // Opacity falls linearly from half (127 at the centre) to 0 at the edge; setColor
            // comes first because it also sets the alpha, which this line then replaces.
            paint.setAlpha((int) (255 * (1f - f) * 0.5f));
            canvas.drawCircle(cx, cy, max * f, paint);
        }
    }
}
