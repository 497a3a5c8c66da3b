/*
 * Turns the stock seek bar vertical. It measures and sizes itself with width and height swapped,
 * draws through a canvas rotated by -90 degrees, and maps touch height to progress, with max at
 * the top and 0 at the bottom. Its own listener reports when a touch begins and ends, each time
 * after the progress for that touch event has been set.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onDraw(Canvas c) {
        // Rotating by -90 degrees puts the drawing above the view, so translating by -height moves
        // it back into bounds.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped, then swaps the result so the superclass's horizontal
        // size becomes this view's vertical size.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                // With max 100 and height 400, a touch at y 100 gives 100 - 25 = 75; touches
                // outside the view give values beyond the range, which setProgress clamps.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                // Re-running the size change with the current size makes the superclass re-place
                // the thumb for the new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (onSeekbarTouchListener!=null) {
                onSeekbarTouchListener.onStopTrackingTouch();
            }
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (onSeekbarTouchListener!=null) {
                onSeekbarTouchListener.onStartTrackingTouch();
            }
        }
        // Every action is consumed while the bar is enabled, including ones that change nothing; a
        // disabled bar returns false and ignores the touch.
        return true;
    }

    public interface onSeekbarTouchListener {
        public void onStartTrackingTouch();
        public void onStopTrackingTouch();
    }
    private onSeekbarTouchListener onSeekbarTouchListener;

    public void setOnSeekbarTouchListener(VerticalSeekBar.onSeekbarTouchListener onSeekbarTouchListener) {
        this.onSeekbarTouchListener= onSeekbarTouchListener;
    }
}
