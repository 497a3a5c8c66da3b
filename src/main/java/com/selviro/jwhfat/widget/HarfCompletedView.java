/*
 * Draws a semicircular gauge. setProgress starts an animator that moves shownProgress from zero to
 * the clamped target and redraws on each frame. onDraw turns shownProgress into a sweep over the
 * top half of a circle fitted to the view. Each new setProgress cancels any running animation and
 * restarts from zero, not from the value currently shown.
 */
package com.selviro.jwhfat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Half-ring gauge: a semicircular track over the top with a coloured arc from the left end that
 * grows (animated) to the progress, in percent of the half ring.
 */
public class HarfCompletedView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float shownProgress;
    private ValueAnimator animator;

    public HarfCompletedView(Context context) {
        this(context, null);
    }

    public HarfCompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HarfCompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both paints share one stroke width, so onDraw can take the inset from trackPaint alone.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#EBFAF9"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#1BC0C0"));
    }

    /** Progress in percent of the half ring (0..100); the arc grows to it over 1.5 s. */
    public void setProgress(int progress) {
        // Input is clamped, so 150 fills the half ring and -5 draws no arc.
        final float target = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(1500);
        animator.addUpdateListener(a -> {
            shownProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (200 * density), widthMeasureSpec);
        int h = resolveSize((int) (110 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2f;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius must fit both half the width and the full height, less half a stroke so the
        // stroke stays inside; 200x110 px with a 10 px stroke gives min(100, 110) - 5 = 95.
        float radius = Math.min(w / 2f, h) - half;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        // The centre sits half a stroke plus one radius below the top padding, so the ring's outer
        // edge touches the top and the open side lies on the centre line.
        float cy = getPaddingTop() + half + radius;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Angle 180 is the left end and angles run clockwise, so the sweep goes over the top
        // toward the right; progress 50 sweeps 90 degrees and ends at the top.
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        if (shownProgress > 0) {
            canvas.drawArc(oval, 180, 180 * shownProgress / 100f, false, arcPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops the update listener from invalidating a detached view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
