/*
 * Draws a filled circle inside a full background ring, plus a gradient progress arc that starts at
 * the top and is sized to a percentage. setProgress stores the percentage, rebuilds the paints
 * through initVariable and replays a 1.5-second animator. Each update multiplies the animated
 * value, 0 to 100, by siteCount, which onDraw derives from the percentage, so the arc grows to its
 * final angle. Colours from setColor show on the next draw. setBgColor and a new stroke width take
 * effect only when initVariable runs again.
 */
package com.selviro.jwhfat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.selviro.jwhfat.R;

public class CompletedView extends View {

    private Paint mCirclePaint;
    private Paint mRingPaint;
    private Paint mRingPaintBg;
    private Paint mShadowPaint;
    private Paint mTextPaint;
    private int mCircleColor;
    private int mRingColor;
    private int mRingBgColor;
    private int mTextColor;
    private float mRadius;
    private float mRingRadius;
    private float mStrokeWidth;
    /**
     * Subtracted from the progress stroke width, so the progress arc is thinner than its
     * background track by this amount.
     */
    private float ringDistance;
    private int mXCenter;
    private int mYCenter;
    /**
     * Divisor for mProgress, so mProgress is read as a percentage.
     */
    private int mTotalProgress = 100;
    private int mProgress;
    /**
     * Degrees of arc drawn, starting at -90 (the top) and going clockwise.
     */
    private float mCurrentProgress = 90;
    /**
     * Degrees of arc per animator step.
     */
    private float siteCount = 0;
    private float mTxtHeight;
    private float mTxtWidth;
    private String startColor = "#21C9B7";
    private String endColor = "#0CA3B5";
    private String bgColor = "#EBFAF9";

    private ValueAnimator mAnimtor;

    public CompletedView(Context context) {
        super(context);
        initVariable();
    }

    public CompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }

    public CompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TasksCompletedView, 0, 0);

        mRadius = typeArray.getDimension(R.styleable.TasksCompletedView_radius, 80);
        mStrokeWidth = typeArray.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);
        ringDistance = typeArray.getDimension(R.styleable.TasksCompletedView_ringDistance, 0);
        mCircleColor = typeArray.getColor(R.styleable.TasksCompletedView_circleColor, 0xFFFFFFFF);
        mRingColor = typeArray.getColor(R.styleable.TasksCompletedView_ringColor, 0xFFFFFFFF);
        mTextColor = typeArray.getColor(R.styleable.TasksCompletedView_textColor, 0xFFFFFFFF);
        mRingBgColor = typeArray.getColor(R.styleable.TasksCompletedView_ringBgColor, 0xFFFFFFFF);
        typeArray.recycle();

        mRingRadius = mRadius + mStrokeWidth / 2;


        // The first animation starts before initVariable builds the paints; mProgress is still 0
        // here, so siteCount is 0 and the arc stays empty.
        startAnim();
    }

    /**
     * Changes only the stroke width; mRingRadius keeps its value from initAttrs, so the ring's
     * centreline does not move.
     */
    public void setStrokeWidth(float size){
        mStrokeWidth = size;
        initVariable();
        startAnim();
    }

    private void initVariable() {

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(mCircleColor);
        mCirclePaint.setStyle(Paint.Style.FILL);

        mRingPaintBg = new Paint();
        mRingPaintBg.setAntiAlias(true);
        // bgColor is read only here, so setBgColor needs a following setProgress or setStrokeWidth
        // before it shows.
        mRingPaintBg.setColor(Color.parseColor(bgColor));
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidth);

        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        mShadowPaint.setStyle(Paint.Style.STROKE);
        mShadowPaint.setColor(Color.parseColor("#1120C7B9"));

        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth - ringDistance);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mTextColor);
        // The text size is half the radius; for example, a radius of 80 gives 40.
        mTextPaint.setTextSize(mRadius / 2);

        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 获取圆心坐标
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;

        // Example: mProgress 50 gives 0.5 * 360 / 100 = 1.8 degrees per step, so the animator's
        // final value of 100 gives a 180-degree arc.
        siteCount = (mProgress / (float) mTotalProgress) * 360 / 100;

        // 绘制实心圆
        canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);

        //圆环
        RectF ringRect = new RectF();
        ringRect.left = mXCenter - mRingRadius;
        ringRect.top = mYCenter - mRingRadius;
        ringRect.right = mRingRadius * 2 + (mXCenter - mRingRadius);
        ringRect.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);
        // The full 360-degree track is drawn on every frame, under the progress arc.
        canvas.drawArc(ringRect, 0, 360, false, mRingPaintBg); // 绘制进度条背景

        // With stops at 0.5 and 1.0, the first half of the gradient line is solid startColor.
        LinearGradient linearGradient = new LinearGradient(0, 0, mRingRadius * 2 + (mXCenter - mRingRadius), mRingRadius * 2 + (mYCenter - mRingRadius), new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}, new float[]{0.5f, 1.0f}, Shader.TileMode.CLAMP);//设置着色器
        mRingPaint.setShader(linearGradient);

        if (mCurrentProgress > 0) {
            // 画圆弧 ，画圆环的进度
            RectF shadowRect = new RectF();
            shadowRect.left = mXCenter - mRingRadius - mStrokeWidth / 2;
            shadowRect.top = mYCenter - mRingRadius - mStrokeWidth / 2;
            shadowRect.right = mRingRadius * 2 + (mXCenter - mRingRadius) + mStrokeWidth / 2;
            shadowRect.bottom = mRingRadius * 2 + (mYCenter - mRingRadius) + mStrokeWidth / 2;

            mShadowPaint.setStrokeWidth(mStrokeWidth / 2 - ringDistance);

            RectF ringShadowRect = new RectF();
            ringShadowRect.left = mXCenter - mRingRadius;
            ringShadowRect.top = mYCenter - mRingRadius;
            ringShadowRect.right = mRingRadius * 2 + (mXCenter - mRingRadius);
            ringShadowRect.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);

            // ringShadowRect equals ringRect, so the progress arc sits on the track's centreline.
            canvas.drawArc(ringShadowRect, -90, mCurrentProgress, false, mRingPaint); //绘制圆圈，进度条
        }
    }

    public void startAnim() {
        mCurrentProgress = 0;
        if (null == mAnimtor) {
            // Created once; later calls restart the same animator from 0.
            mAnimtor = ValueAnimator.ofInt(0, 100);
            mAnimtor.setDuration(1500);
            mAnimtor.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    // siteCount is set by the latest onDraw, so the first update after setProgress
                    // can still use the previous percentage until a draw recomputes it.
                    mCurrentProgress = value * siteCount;

                    postInvalidate();
                }
            });
        }
        mAnimtor.start();
    }

    /**
     * Takes effect on the next draw, because onDraw rebuilds the shader; no redraw is requested
     * here.
     */
    public void setColor(String startColor, String endColor){
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void setBgColor(String color){
        this.bgColor = color;
    }

    /**
     * A value of 100 gives a full 360-degree arc once the animation ends.
     */
    public void setProgress(int size){
        this.mProgress = size;
        initVariable();
        startAnim();
    }
}
