/* Stand-in for AVLoadingIndicatorView (library not served): an animated loading indicator. Every
 * indicator name is drawn as a ring of eight dots whose size and alpha fade round the ring.
 * Optional XML attributes, read when the app declares them: indicatorName, indicatorColor. */
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {
    private static final int DOTS = 8;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;
    private String indicatorName = "BallSpinFadeLoaderIndicator";

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        TypedArray t;
        if ((t = attr(context, attrs, "indicatorColor")) != null) { paint.setColor(t.getColor(0, Color.WHITE)); t.recycle(); }
        if ((t = attr(context, attrs, "indicatorName")) != null) {
            if (t.getString(0) != null) indicatorName = t.getString(0);
            t.recycle();
        }
    }

    private static TypedArray attr(Context c, AttributeSet set, String name) {
        int id = c.getResources().getIdentifier(name, "attr", c.getPackageName());
        return id == 0 || set == null ? null : c.obtainStyledAttributes(set, new int[]{id});
    }

    /**
     * Only stores the name, which the drawing never reads, while the library builds the named
     * indicator from it.
     */
    public void setIndicator(String indicatorName) {
        this.indicatorName = indicatorName;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Shows and starts at once, and no hide method undoes it, unlike the library, which has one.
     */
    public void show() {
        setVisibility(VISIBLE);
        start();
    }

    private void start() {
        if (animator != null || !isAttachedToWindow() || getVisibility() != VISIBLE) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && getVisibility() == VISIBLE) start();
        else stop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed wish of 48 dp, while the library bounds the size with the minWidth, maxWidth,
        // minHeight and maxHeight attributes.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2, cy = getPaddingTop() + h / 2;
        float dot = Math.min(w, h) / 10f, ring = Math.min(w, h) / 2f - dot;
        int alpha = paint.getAlpha();
        for (int i = 0; i < DOTS; i++) {
            float age = ((phase * DOTS - i) % DOTS + DOTS) % DOTS / DOTS;
            double angle = 2 * Math.PI * i / DOTS;
            paint.setAlpha((int) (alpha * (1f - 0.7f * age)));
            canvas.drawCircle(cx + (float) (ring * Math.cos(angle)), cy + (float) (ring * Math.sin(angle)), dot * (1f - 0.5f * age), paint);
        }
        paint.setAlpha(alpha);
    }
}
