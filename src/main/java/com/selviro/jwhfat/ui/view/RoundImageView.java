/*
 * Clips an image view's drawing to a rectangle with curved corners. Corner sizes come from styled
 * attributes in initAttrs, and the view size comes from onSizeChanged. Each onDraw resolves the
 * four radii in checkRadius and builds a closed path of straight edges and quadratic corners. It
 * clips the canvas to that path and then lets the image view draw inside it.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selviro.jwhfat.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * Radii used for the current draw; checkRadius recomputes them from the attribute values
     * before every path build.
     */
    private int mLeftTopRadius;
    private int mRightTopRadius;
    private int mRightBottomRadius;
    private int mLeftBottomRadius;
    /**
     * Per-corner values read from attributes; zero means the corner falls back to mRadius.
     */
    private int mLeftTopRadiusAttr;
    private int mRightTopRadiusAttr;
    private int mRightBottomRadiusAttr;
    private int mLeftBottomRadiusAttr;
    /**
     * Last size from onSizeChanged; both stay zero until layout, which clamps every radius to
     * zero.
     */
    private float width, height;
    private Path mRoundPath;
    private int mRadius;

    /**
     * Skips initAttrs, so every radius stays zero and the clip is the plain rectangle.
     */
    public RoundImageView(Context context) {
        super(context);
        mRoundPath = new Path();
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }


    public void initAttrs(Context context, AttributeSet attrs) {
        mRoundPath = new Path();
        // Reads the shared radius and four corner sizes by index from the styleable array, each
        // defaulting to zero; recycle must follow so the array is released.
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RoundImageView,0,0);
        mRadius = ta.getDimensionPixelSize(4, 0);
        mLeftTopRadiusAttr = ta.getDimensionPixelSize(1, 0);
        mLeftBottomRadiusAttr = ta.getDimensionPixelSize(0, 0);
        mRightTopRadiusAttr = ta.getDimensionPixelSize(3, 0);
        mRightBottomRadiusAttr = ta.getDimensionPixelSize(2, 0);
        ta.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        checkRadius();
        mRoundPath.reset();

        //1.左上Radius
        if (mLeftTopRadius != 0) {
            // Starting on the left edge at the radius height lets the first curve bend past the
            // corner point to the top edge.
            mRoundPath.moveTo(0, mLeftTopRadius);
            mRoundPath.quadTo(0, 0, mLeftTopRadius, 0);
        } else {
            mRoundPath.moveTo(0, 0);
        }
        //2.右上Radius
        if (mRightTopRadius != 0) {
            // Each edge stops a radius short of the next corner, and quadTo uses the corner point
            // as control, so corners are quadratic curves rather than circular arcs.
            mRoundPath.lineTo(width - mRightTopRadius, 0);
            mRoundPath.quadTo(width, 0, width, mRightTopRadius);
        } else {
            mRoundPath.lineTo(width, 0);
        }

        //3.右下Radius
        if (mRightBottomRadius != 0) {
            mRoundPath.lineTo(width, height - mRightBottomRadius);
            mRoundPath.quadTo(width, height, width - mRightBottomRadius, height);
        } else {
            mRoundPath.lineTo(width, height);
        }

        //4.左下Radius
        if (mLeftBottomRadius != 0) {
            mRoundPath.lineTo(mLeftBottomRadius, height);
            mRoundPath.quadTo(0, height, 0, height - mLeftBottomRadius);
        } else {
            mRoundPath.lineTo(0, height);
        }
        mRoundPath.close();
        //关键点，设置path裁剪
        canvas.clipPath(mRoundPath);
        super.onDraw(canvas);
    }

    private void checkRadius() {
        // A nonzero corner value wins, otherwise the shared radius applies, so a corner cannot be
        // forced to zero while mRadius is set.
        mLeftTopRadius = mLeftTopRadiusAttr != 0 ? mLeftTopRadiusAttr : mRadius;

        mLeftBottomRadius = mLeftBottomRadiusAttr != 0 ? mLeftBottomRadiusAttr : mRadius;

        mRightTopRadius = mRightTopRadiusAttr != 0 ? mRightTopRadiusAttr : mRadius;

        mRightBottomRadius = mRightBottomRadiusAttr != 0 ? mRightBottomRadiusAttr : mRadius;

        // Half the shorter side keeps opposite curves from overlapping; for a 200 by 100 view max
        // is 50, so a radius of 80 becomes 50.
        int max = (int) (Math.min(width, height) / 2);
        if (mLeftTopRadius > max)
            mLeftTopRadius = max;

        if (mLeftBottomRadius > max)
            mLeftBottomRadius = max;

        if (mRightTopRadius > max)
            mRightTopRadius = max;

        if (mRightBottomRadius > max)
            mRightBottomRadius = max;
    }
}
