/*
 * Draws a filled wave whose midline sits a chosen fraction up from the bottom of the view, and can
 * scroll it sideways and raise it. onSizeChanged turns the view size into the number of wave
 * periods and the midline y. onDraw rebuilds a closed path from those fields and a horizontal
 * offset on every frame. Two ValueAnimators drive the offset and the midline by writing fields and
 * posting redraws: a click starts the endless scroll, and setmQuadrant can raise the midline from
 * the bottom edge.
 */
package com.selviro.jwhfat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class WaveView extends View implements View.OnClickListener {
    private static final int DEFAULT_LENGTH = 200;
    private static final int DEFAULT_WAVE_COLOR = Color.parseColor("#64B5F6");
    private static final int DEFAULT_WAVE_BK_COLOR = 0;
    private static final int DEFAULT_DURATION = 1000;
    private static final int DEFAULT_AMPLITUDE = 200;
    private static final float DEFAULT_QUADRANT = 0.33f;

    private Path mPath;
    private Paint mPaint;
    private int mWaveCount;
    /**
     * Horizontal shift in pixels, animated from 0 to mWaveLength by the click animator.
     */
    private int mOffset;
    private int mWaveLength;
    private int mWaveColor;
    private int mAmplitude;//振幅
    private int mWaveBKColor;

    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Y of the wave midline; crests reach mCenterY - mAmplitude and troughs mCenterY + mAmplitude.
     */
    private int mCenterY;
    private float mQuadrant;//象限
    private long mDuration;
    private ValueAnimator animator;

    private ValueAnimator verAnimator;

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWaveLength = 100;
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);//填充方式
    }

    /**
     * Only this constructor, the one used when inflating from XML, sets colour, amplitude,
     * quadrant and duration and registers the click listener; the other two leave those fields at
     * zero.
     */
    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWaveLength = 1200;
        mWaveColor = DEFAULT_WAVE_COLOR;
        mWaveBKColor = DEFAULT_WAVE_BK_COLOR;
        mAmplitude = 100;
        mQuadrant = DEFAULT_QUADRANT;
        mDuration = 3000L;
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mWaveColor);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);//填充方式

        setOnClickListener(this);
    }

    public WaveView(Context context) {
        super(context);
        mWaveLength = 100;
        mPath = new Path();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);//填充方式
    }


    /**
     * Cancelling and dropping both animators stops their listeners from posting redraws to a
     * detached view; a later click builds a new scroll animator.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (verAnimator != null) {
            verAnimator.cancel();
            verAnimator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(mWaveBKColor);//底色
        mPath.reset();
        // Starting one wavelength left of the offset keeps the left edge covered, since with
        // mOffset between 0 and mWaveLength the start x is at most 0.
        mPath.moveTo(-mWaveLength + mOffset, mCenterY);
        for (int i = 0; i < mWaveCount; i++) {
            // Each pass adds one wavelength as two quadratic halves, a dip to mCenterY +
            // mAmplitude and then a rise to mCenterY - mAmplitude, ending back on the midline.
            // With mWaveLength 1200 and mWaveCount 3 the periods end at offset, 1200 + offset and
            // 2400 + offset.
            mPath.quadTo((-mWaveLength * 3 / 4) + (mWaveLength * i) + mOffset, mCenterY + mAmplitude, (-mWaveLength / 2) + (mWaveLength * i) + mOffset, mCenterY);
            mPath.quadTo((-mWaveLength / 4) + (mWaveLength * i) + mOffset, mCenterY - mAmplitude, (mWaveLength * i) + mOffset, mCenterY);
        }
        mPath.lineTo(mScreenWidth, mScreenHeight);
        mPath.lineTo(0, mScreenHeight);
        mPath.close();
        // The gradient spans the whole view diagonally and, while set, supplies the fill colour
        // instead of mWaveColor.
        Shader mShader = new LinearGradient(0, 0, mScreenWidth, mScreenHeight,
                Color.parseColor("#3598E7"), Color.parseColor("#C0E4FB"),
                Shader.TileMode.CLAMP);
        mPaint.setShader(mShader);
        canvas.drawPath(mPath, mPaint);
        mPaint.setShader(null);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mScreenHeight = h;
        mScreenWidth = w;
        // Integer division truncates before rounding: width 1080 and wavelength 1200 give 0 + 3 =
        // 3 periods, which still reach past the right edge as traced in onDraw.
        mWaveCount = Math.round(mScreenWidth / mWaveLength + 3);
        // A quadrant of 0.33 on a 600 px view puts the midline near y = 402, so the fill covers
        // about the lower third.
        mCenterY = (int) (mScreenHeight * (1 - mQuadrant));

    }

    public void pauseAnimator() {
        if (animator != null) {
            animator.pause();
        }
        if (verAnimator != null) {
            verAnimator.pause();
        }
    }

    public void resumeAnimator() {
        if (animator != null) {
            if (animator.isPaused()) {
                animator.resume();
            }
        }
        if (verAnimator != null) {
            if (verAnimator.isPaused()) {
                verAnimator.resume();
            }
        }
    }

    /**
     * Sets the midline at once; when animatorDown is true and the target lies below the top edge,
     * it then animates up from the bottom edge, and its first frame replaces the value just set.
     */
    public void setmQuadrant(float mQuadrant, boolean animatorDown) {
        this.mQuadrant = mQuadrant;
        int newCenterY = (int) (mScreenHeight * (1 - mQuadrant));
        mCenterY = newCenterY;
        if (newCenterY > 0 && animatorDown) {
            setVerAnimator(newCenterY);
        } else {
            invalidate();
        }
    }

    public void setmQuadrantAdd(float mQuadrantAdd) {
        this.mQuadrant = mQuadrantAdd;
        mCenterY = (int) (mScreenHeight * (1 - mQuadrant));
        invalidate();
    }

    // 从底部匀速升到目标中线
    private void setVerAnimator(int targetCenterY) {
        if (verAnimator != null) {
            verAnimator.cancel();
        }
        // A rise still running is cancelled first, so two animators never write mCenterY at the
        // same time.
        verAnimator = ValueAnimator.ofInt(mScreenHeight, targetCenterY);
        verAnimator.setDuration(1000);
        verAnimator.setInterpolator(new LinearInterpolator());//匀速
        verAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCenterY = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        verAnimator.start();
    }

    /**
     * Each click replaces the previous scroll animator instead of stacking a second one.
     */
    @Override
    public void onClick(View v) {
        if (animator != null) {
            animator.cancel();
        }
        // Animating exactly one wavelength and repeating forever hides the wrap from mWaveLength
        // back to 0, because the shape repeats every wavelength.
        animator = ValueAnimator.ofInt(0, mWaveLength);
        animator.setDuration(mDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());//匀速
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();
    }
}
