/*
 * Draws a ring split into three consecutive coloured arcs that grow from zero together.
 * setProgress adjusts three shares so they sum to 100, turns each into degrees per animation step,
 * and then restarts the shared ValueAnimator. Each animator tick multiplies those steps by the
 * animated value to get the sweep fields and requests a redraw. onDraw then lays the arcs end to
 * end, starting at the 0° (three o'clock) position. Ring size and stroke come from XML attributes
 * read once in the constructors, and every constructor ends by starting the animation, so a new
 * view already animates with all sweeps at zero.
 */
package com.selviro.jwhfat.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.selviro.jwhfat.R;

public class NutrientView extends View {
    /**
     * 画笔对象
     */
    private Paint mRingPaint, mCirclePaint, mTextPaint, mShadowPaint, mRingPaintBg;
    /**
     * 半径，画笔宽度，圆环半径，圆环间距
     */
    private float mRadius, mStrokeWidth, mRingRadius, ringDistance;

    /**
     * 圆心x坐标
     */
    private int mXCenter;
    /**
     * 圆心y坐标
     */
    private int mYCenter;
    /**
     * 总进度
     */
    private int mTotalProgress = 100;
    /**
     * 当前进度
     */
    private int mProgress = 60;
    /**
     * Current sweep of each arc in degrees, rewritten on every animator tick; onDraw skips an arc
     * while its value is zero or less.
     */
    private float sweepAngleOne = 0,sweepAngleTwo = 0,sweepAngleThree = 0;
    /**
     * Degrees per animator step for each arc; multiplied by the animated value of 0 to 100, so at
     * the last step the sweep equals the share times 3.6.
     */
    private float progressOne = 0,progressTwo = 0,progressThree = 0;

    /**
     * 圆心颜色，圆环颜色，圆环背景颜色，字体颜色
     */
    private int mCircleColor, mRingColor, mRingBgColor, mTextColor
            ;

    private int oneColor = Color.parseColor("#A5A3FF");
    private int twoColor = Color.parseColor("#F7719F");
    private int threeColor = Color.parseColor("#FFD04A");

    /**
     * Created once and reused; each later start replays the same animator from 0.
     */
    private ValueAnimator mAnimtor;
    private float mTxtHeight, mTxtWidth;
    /**
     * Animation length in milliseconds, 1500 unless setDuration changes it.
     */
    private long duration = 1500;
    public NutrientView(Context context) {
        super(context);
        initAttrs(context, null);
        initVariable();
    }

    public NutrientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initVariable();

    }

    public NutrientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initVariable();
    }

    /**
     * 初始化属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read from the TasksCompletedView styleable; without attributes the
        // defaults below apply: radius 80 px, stroke 10 px, ring distance 0 and white colours.
        TypedArray mTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        mRadius = mTypedArray.getDimension(R.styleable.TasksCompletedView_radius, 80);
        mStrokeWidth = mTypedArray.getDimension(R.styleable.TasksCompletedView_strokeWidth, 10);
        ringDistance = mTypedArray.getDimension(R.styleable.TasksCompletedView_ringDistance, 0);
        mCircleColor = mTypedArray.getColor(R.styleable.TasksCompletedView_circleColor, 0xFFFFFFFF);
        mRingColor = mTypedArray.getColor(R.styleable.TasksCompletedView_ringColor, 0xFFFFFFFF);
        mTextColor = mTypedArray.getColor(R.styleable.TasksCompletedView_textColor, 0xFFFFFFFF);
        mRingBgColor = mTypedArray.getColor(R.styleable.TasksCompletedView_ringBgColor, 0xFFFFFFFF);
        mTypedArray.recycle();
        // The arc radius runs through the middle of the stroke: with the defaults, 80 + 10 / 2 =
        // 85 px.
        mRingRadius = mRadius + mStrokeWidth / 2;
    }

    /**
     * 初始化画笔对象
     */
    private void initVariable() {

        // A new Paint is built on every call, and the stroke is narrowed by ringDistance, e.g. 10
        // - 0 = 10 px with the defaults.
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth-ringDistance);
        // Starting the animation here means every call, including the one from setProgress,
        // replays the arcs from zero.
        startAnim();

    }


    /**
     * 按三段进度依次绘制圆弧
     */
    @Override
    protected void onDraw(Canvas canvas) {

        // The centre is recomputed on each draw so the ring follows the current view size.
        mXCenter = getWidth() / 2;
        mYCenter = getHeight() / 2;
    RectF oval = new RectF();
    oval.left = mXCenter - mRingRadius;
    oval.top = mYCenter - mRingRadius;
    // Equal to the centre plus the radius, so the oval is the square that bounds the ring.
    oval.right = mXCenter - mRingRadius + mRingRadius *2;
    oval.bottom = mYCenter - mRingRadius + mRingRadius * 2;

        mRingPaint.setColor(twoColor);
        if (sweepAngleOne > 0) {
            // Each arc is drawn one degree short of its sweep, which leaves a 1° gap before the
            // next arc starts; this first arc uses twoColor and the second uses oneColor.
            canvas.drawArc(oval, 0, sweepAngleOne - 1, false, mRingPaint);

        }
        mRingPaint.setColor(oneColor);


    if (sweepAngleTwo > 0) {

        canvas.drawArc(oval,sweepAngleOne,sweepAngleTwo-1, false, mRingPaint);
    }    mRingPaint.setColor(threeColor);
        if (sweepAngleThree > 0) {
            // The third arc starts where the first two end, so with shares summing to 100 the
            // three arcs close the full 360° at the last frame.
            canvas.drawArc(oval,sweepAngleOne+sweepAngleTwo,sweepAngleThree-1, false, mRingPaint);

        }


}

    public void startAnim() {
        if (mAnimtor == null) {
            mAnimtor = ValueAnimator.ofInt(0, 100);
            // The duration is set here when the animator is first created; setDuration updates it later.
            mAnimtor.setDuration(duration);
            mAnimtor.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // ofInt yields Integer values from 0 to 100.
                    int val = (int) animation.getAnimatedValue();
                    sweepAngleOne = (val) * progressOne;
                    sweepAngleTwo = (val) * progressTwo;
                    sweepAngleThree = (val) * progressThree;
                    // postInvalidate requests a redraw and may be called from a thread other than
                    // the UI thread.
                    postInvalidate();
                }
            });

        }
        mAnimtor.start();


    }

    /**
     * Stores the value and also pushes it to the animator, which exists from construction on
     * because every constructor starts it.
     */
    public void setDuration(long duration) {
        this.duration = duration;
        if (mAnimtor != null) {
            mAnimtor.setDuration(duration);
        }
    }

    public void setProgress(int one,int two,int three){

        // On a tie the first of one, two and three, in the order checked below, takes the
        // correction.
        int maxProgress = Math.max(Math.max(one, two), three);

        // The largest share absorbs the difference so that the three sum to exactly 100. For
        // example, 30, 50, 25 sum to 105, so two becomes 45; 20, 30, 40 sum to 90, so three
        // becomes 50.
        if (one+three+two>100){
            if (maxProgress==one){
                one=one-((one+three+two)-100);
            }else if (maxProgress==two){
                        two=two-((one+three+two)-100);

            }else {
                three=three-((one+three+two)-100);

            }
        }else {
            if (maxProgress==one){
                one=one+(100-(one+three+two));
            }else if (maxProgress==two){
                two=two+(100-(one+three+two));

            }else {
                three=three+(100-(one+three+two));

            }
        }

        // Dividing by mTotalProgress twice gives degrees per animator step: 30 / 100 × 360 / 100 =
        // 1.08, and 1.08 × 100 = 108° at the end.
        progressOne=one/(float)mTotalProgress*360/mTotalProgress;
        progressTwo=two/(float)mTotalProgress*360/mTotalProgress;
        progressThree=three/(float)mTotalProgress*360/mTotalProgress;

        // Rebuilds the paint and replays the animation, so the new shares grow from zero.
        initVariable();

    }
    /**
     * 设置一段颜色
     *
     * @param oneColor
     */


    public void setOneColor(int oneColor) {
        this.oneColor = oneColor;
    }

    /**
     * 设置二段颜色
     *
     * @param twoColor
     */


    public void setTwoColor(int twoColor) {
        this.twoColor = twoColor;
    }

    /**
     * 设置三段颜色
     *
     * @param threeColor
     */


    public void setThreeColor(int threeColor) {
        this.threeColor = threeColor;
    }

    /**
     * Stores the value, rebuilds the paint, replays the arc animation from zero and schedules a
     * redraw.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        initVariable();
        postInvalidate();
    }

}
