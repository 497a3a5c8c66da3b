/*
 * Draws a two-arc spinner that grows in steps over many animator cycles and then stops by itself.
 * startAnim runs a looping animator whose value sets the start angle and a sweep that adds
 * angleCount degrees per completed cycle. onDraw turns those fields into an outer gradient arc and
 * a smaller inner arc that turns the other way. setProgress resets the counters through
 * initVariable before restarting, and isStart reports whether a run is still going.
 */
package com.selviro.jwhfat.widget;

import android.animation.Animator;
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
import android.view.animation.LinearInterpolator;

import com.selviro.jwhfat.R;

public class CircleProgressView extends View {

    private String startColor = "#9E9BFF";
    private String endColor = "#FFFFFF";

    private Paint mRingPaint;
    private float mRadius;//半径
    private float mRingRadius;//圆环半径
    private int mXCenter;//中心坐标
    private int mYCenter;//中心坐标
    private float mStrokeWidth;

    private float sweepAngle = 0;
    private float mStartProgress = 0;

    /**
     * Target radius for the shrinking phase; with the attribute defaults, a ring radius of 80 + 10
     * / 2 = 85 gives about 65.4.
     */
    private float mLargeRingRadius;
    private int totalTime = 70;
    /**
     * Integer division: 360 / 35 = 10 degrees of sweep added per two-second animator cycle.
     */
    private int angleCount = 360 / (totalTime / 2);
    /**
     * Counted in onAnimationRepeat and reset only by initVariable, so calling startAnim alone
     * continues the earlier sweep.
     */
    private int repeatCount = 0;
    /**
     * Used as the second gradient stop; each shrink step lowers it by 0.01, moving the end-colour
     * stop toward the start of the gradient line.
     */
    private float alpha = 1;
    private ValueAnimator mAnimtor;

    private boolean isStart = false;

    /**
     * No attributes are read here, so radius and stroke width stay at 0.
     */
    public CircleProgressView(Context context) {
        super(context);
        initVariable();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initVariable();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TasksCompletedView, 0, 0);

        mRadius = typeArray.getDimension(R.styleable.TasksCompletedView_radius, 80);
        mStrokeWidth = typeArray.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);

        mRingRadius = mRadius + mStrokeWidth / 2;
        typeArray.recycle();

    }

    private void initVariable() {

        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);//设置画笔为圆角

        // Recomputed so that a restart through setProgress gives back the full radius after the
        // shrink phase reduced it.
        mRingRadius = mRadius + mStrokeWidth / 2;

        mLargeRingRadius = (float) (mRingRadius / 1.3);

        repeatCount = 0;
        alpha = 1;
        isStart = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 获取圆心坐标
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;

        // The gradient runs from the view origin to the ring's bottom-right corner and is rebuilt
        // on every frame, so colour and alpha changes show at once.
        LinearGradient linearGradient = new LinearGradient(0, 0, mRingRadius * 2 + (mXCenter - mRingRadius), mRingRadius * 2 + (mYCenter - mRingRadius), new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}, new float[]{0.1f, alpha}, Shader.TileMode.CLAMP);//设置着色器
        mRingPaint.setShader(linearGradient);

        // Nothing is drawn until the first animator update sets a positive sweep.
        if (sweepAngle > 0) {
            // 画圆弧 ，画圆环的进度
            RectF ringRect = new RectF();
            ringRect.left = mXCenter - mRingRadius;
            ringRect.top = mYCenter - mRingRadius;
            ringRect.right = mRingRadius * 2 + (mXCenter - mRingRadius);
            ringRect.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);
            // The outer arc is left out once the sweep reaches a full circle, so only the inner
            // arc remains.
            if (sweepAngle < 360) canvas.drawArc(ringRect, mStartProgress, sweepAngle, false, mRingPaint); //绘制圆圈，进度条

            // The inner arc always uses its own fixed first colour, paired with the current
            // endColor.
            LinearGradient largeLinearGradient = new LinearGradient(0, 0, mRingRadius * 2 + (mXCenter - mRingRadius), mRingRadius * 2 + (mYCenter - mRingRadius), new int[]{Color.parseColor("#F35F75"), Color.parseColor(endColor)}, new float[]{0f, 1.0f}, Shader.TileMode.CLAMP);//设置着色器
            mRingPaint.setShader(largeLinearGradient);
            // The inner start is computed locally, so the field keeps the animator value between
            // redraws. For example, a start of 90 draws the inner arc from
            // -180.
            float innerStartProgress = -2 * mStartProgress;
            RectF ringLeftRect = new RectF();
            ringLeftRect.left = mXCenter - mLargeRingRadius;
            ringLeftRect.top = mYCenter - mLargeRingRadius;
            ringLeftRect.right = mLargeRingRadius * 2 + (mXCenter - mLargeRingRadius);
            ringLeftRect.bottom = mLargeRingRadius * 2 + (mYCenter - mLargeRingRadius);
            canvas.drawArc(ringLeftRect, innerStartProgress, sweepAngle, false, mRingPaint); //绘制圆圈，进度条
        }
    }

    public void startAnim() {
        isStart = true;
        if (null == mAnimtor) {
            // Values 1 to 360 over 2000 ms feed the outer arc's start angle directly, so it makes
            // one turn per cycle.
            mAnimtor = ValueAnimator.ofInt(1, 360);
            mAnimtor.setDuration(2000);
            mAnimtor.setInterpolator(new LinearInterpolator());//插值器
            mAnimtor.setRepeatMode(ValueAnimator.RESTART);//执行模式：重新
            mAnimtor.setStartDelay(0);
            mAnimtor.setRepeatCount(ValueAnimator.INFINITE);//设置动画无限重复播放
            mAnimtor.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                    repeatCount++;
                }
            });
            mAnimtor.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    mStartProgress = value;
                    // Example: repeatCount 3 and value 180 give 10 * 3 + 10 * 0.5 = 35 degrees.
                    sweepAngle = angleCount * repeatCount + angleCount * (value / 360.0f);
                    // Shrink phase: while repeatCount is 34, the outer radius loses 1 px per frame
                    // until it is no longer larger than the inner radius.
                    if (repeatCount == (totalTime / 2) - 1 && mRingRadius > mLargeRingRadius) {
                        mRingRadius = mRingRadius - 1;
                        alpha = alpha - 0.01f;
                    }
                    // With repeatCount at 36, any value above zero gives more than 360, so a run
                    // ends about 72 seconds after it starts, and the animator is cancelled from
                    // inside its own listener.
                    if (sweepAngle > 360) {
                        endColor = "#F35F75";
                        isStart = false;
                        mAnimtor.cancel();
                    }

                    postInvalidate();
                }
            });
        }
        mAnimtor.start();
    }

    /**
     * Only stores the value; no redraw is requested, and the next animator update overwrites it.
     */
    public void setSweepAngle(int sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public void stop() {
        isStart = false;
        if(mAnimtor != null)
        mAnimtor.cancel();
    }

    /**
     * endColor is replaced when a run finishes, so call this again before restarting to use the
     * given colours.
     */
    public void setColor(String startColor, String endColor){
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * size is not read; the call resets counters, alpha and radius, then restarts the animation.
     */
    public void setProgress(int size){
        initVariable();
        startAnim();
    }

    /**
     * True from startAnim until stop or until the sweep passes 360.
     */
    public boolean isStart(){
        return isStart;
    }
}
