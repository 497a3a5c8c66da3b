/*
 * Draws a ring with a wavy fill whose height tracks an animated amount against a 2000 mL ceiling,
 * plus the target amount as text. setValue clamps the amount and animates shownValue toward it
 * over 1 s, redrawing on each frame; onDraw builds the wave path from shownValue and clips it to
 * the circle. The text uses value rather than shownValue, so the number changes at once while the
 * water rises.
 */
package com.selviro.jwhfat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water-level ball: a circle filled with a wavy water surface up to value / max (max 2000 mL),
 * with the value in mL written in the middle. A new value rises to its level over 1 s.
 */
public class WaveProgress extends View {
    private static final float MAX_VALUE = 2000f;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final Path wave = new Path();
    private float value;
    private float shownValue;
    private ValueAnimator animator;

    public WaveProgress(Context context) {
        this(context, null);
    }

    public WaveProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        circlePaint.setColor(Color.parseColor("#1BC0C0"));
        wavePaint.setColor(Color.parseColor("#801BC0C0"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(20 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The amount drunk in mL. */
    public void setValue(float value) {
        // Negative amounts are stored as 0; a running animation is cancelled, and the new one
        // starts from the level currently shown.
        this.value = Math.max(0, value);
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(shownValue, this.value);
        animator.setDuration(1000);
        animator.addUpdateListener(a -> {
            shownValue = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 160 dp square; resolveSize keeps an exact size given by the parent and caps
        // the request at an at-most limit.
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The stroke width is taken off the radius so the ring stays inside the view's bounds.
        float radius = Math.min(cx, cy) - circlePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float level = Math.min(1f, shownValue / MAX_VALUE);
        // Surface y from the fill fraction: 500 mL gives level 0.25, so the surface sits at cy +
        // 0.5 × radius; level 1 puts it at the top of the circle.
        float surface = cy + radius - 2 * radius * level;
        // No ripple when the ball is empty or full, so a full ball has a flat top.
        float amplitude = level > 0 && level < 1 ? radius * 0.06f : 0;
        wave.reset();
        wave.moveTo(cx - radius, surface);
        // One full sine period across the diameter, sampled every 4 px.
        for (float x = -radius; x <= radius; x += 4) {
            wave.lineTo(cx + x, surface + amplitude * (float) Math.sin(x / radius * 2 * Math.PI));
        }
        wave.lineTo(cx + radius, cy + radius);
        wave.lineTo(cx - radius, cy + radius);
        wave.close();
        clip.reset();
        clip.addCircle(cx, cy, radius, Path.Direction.CW);
        // The circle clip is undone with restoreToCount, so the ring and the text are drawn
        // unclipped.
        int save = canvas.save();
        canvas.clipPath(clip);
        if (level > 0) {
            canvas.drawPath(wave, wavePaint);
        }
        canvas.restoreToCount(save);
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // Subtracting half of ascent plus descent centres the text vertically on cy.
        canvas.drawText(Math.round(value) + "mL", cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
