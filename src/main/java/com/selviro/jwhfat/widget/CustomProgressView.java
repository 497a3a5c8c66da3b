package com.selviro.jwhfat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selviro.jwhfat.utils.Constant;

/**
 * A rounded bar that fills from the left to its progress (0..100), in the colour of a result
 * band. With the animation on, {@link #start()} grows the fill from empty to the progress.
 */
public class CustomProgressView extends View {
    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private float shownProgress;
    private boolean showAnimation;
    private ValueAnimator animator;

    public CustomProgressView(Context context) {
        this(context, null);
    }

    public CustomProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        fillPaint.setColor(Constant.getColorByResultIndexFour(1));
    }

    /** Sets the progress (clamped to 0..100) and shows it at once. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        if (animator != null) {
            animator.cancel();
        }
        shownProgress = this.progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Fill colour of a result band (0 low, 1 normal, 2 high, 3 too high), as the reports use. */
    public void setColorByResultIndex(int resultIndex) {
        fillPaint.setColor(Constant.getColorByResultIndexFour(resultIndex));
        invalidate();
    }

    public void setShowAnimtion(boolean showAnimation) {
        this.showAnimation = showAnimation;
    }

    /** Shows the progress, growing it from empty when the animation is on. */
    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        if (!showAnimation) {
            shownProgress = progress;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            shownProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (100 * density), widthMeasureSpec);
        int h = resolveSize((int) (6 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (shownProgress > 0) {
            rect.set(left, top, left + (right - left) * shownProgress / MAX, bottom);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
