/*
 * Draws a filled circle of 40 dp radius at the view's centre, surrounded by stroked rings. A
 * self-reposting tick grows each ring by 1.5 dp per frame and drops it once it reaches half the
 * view's smaller side. The tick runs from attach to detach; each tick moves the rings, adds one
 * every 30th frame, then redraws. onDraw fades each ring by how far it has travelled.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Searching animation: a filled centre circle with rings that spread out from it and fade, a new
 * ring every few frames, while the view is attached.
 */
public class SpreadView extends View {

    private static final long FRAME_MS = 33;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spreadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private final float radius;
    private final float distance;
    private int spreadColor = 0xFF1BC0C0;
    /** Radii of the rings, growing by distance each frame. */
    private final List<Float> rings = new ArrayList<>();
    private int frame;

    /**
     * Re-posts itself after each frame, so it keeps running until removeCallbacks stops it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
            invalidate();
            postDelayed(this, FRAME_MS);
        }
    };

    public SpreadView(Context context) {
        this(context, null);
    }

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        radius = 40 * dp;
        distance = 1.5f * dp;
        centerPaint.setColor(spreadColor);
        spreadPaint.setColor(spreadColor);
        spreadPaint.setStyle(Paint.Style.STROKE);
        spreadPaint.setStrokeWidth(2 * dp);
    }

    /** Colour of the centre and of the rings. */
    public void setSpreadColor(int color) {
        spreadColor = color;
        centerPaint.setColor(color);
        spreadPaint.setColor(color);
        invalidate();
    }

    /**
     * The floor of radius + distance keeps max above radius, so a view of zero size still removes
     * rings and never divides by zero in onDraw.
     */
    private float maxRadius() {
        return Math.max(radius + distance, Math.min(getWidth(), getHeight()) / 2f);
    }

    private void step() {
        // Walks backwards so that remove(i) does not shift rings that are not yet visited.
        for (int i = rings.size() - 1; i >= 0; i--) {
            float r = rings.get(i) + distance;
            if (r >= maxRadius()) {
                rings.remove(i);
            } else {
                rings.set(i, r);
            }
        }
        // Frame 0 adds the first ring. For a 200 dp wide view, a ring needs 60 dp at 1.5 dp per
        // frame, which is 40 frames or about 1.3 s.
        if (frame++ % 30 == 0) {
            rings.add(radius);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a second attach from starting a second loop that would double the
        // speed.
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, max = maxRadius();
        for (float r : rings) {
            // Fades linearly from 255 at the centre circle's edge to 0 at the maximum radius. A
            // ring halfway out gets 127.
            int alpha = (int) (255 * (1f - (r - radius) / (max - radius)));
            spreadPaint.setAlpha(Math.max(0, Math.min(255, alpha)));
            canvas.drawCircle(cx, cy, r, spreadPaint);
        }
        canvas.drawCircle(cx, cy, radius, centerPaint);
    }
}
