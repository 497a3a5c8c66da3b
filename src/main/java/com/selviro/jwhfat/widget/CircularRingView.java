/*
 * Draws a half-ring gauge: a background arc over the upper half of a circle, a progress arc on top
 * of it sized by nowPro/max, and optionally a percentage label. The two- and three-argument
 * constructors read the XML attributes and start an animation from 0 up to the initial nowPro.
 * Each frame of that animation writes nowPro and requests a redraw. onMeasure sets the height from
 * the width, and onSizeChanged and onDraw build the arc's bounds from the view width. setNowPro
 * and setMax redraw at once, while the color and text setters take effect on the next draw.
 */
package com.selviro.jwhfat.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.selviro.jwhfat.R;

public class CircularRingView extends View {

    private int roundColor = 0xFFFFFFFF;       //环形颜色们
    private int progressColor;
    private boolean textIsShow;// 是否显示中间进度
    private float textSize = 14;                //中间进度百分比的字符串的大小
    private int textColor;
    /**
     * Divisor for the progress fraction. With max 0 the fraction becomes Infinity or NaN, the "<
     * 1" test fails, and the full arc is drawn.
     */
    private int max = 1000;                        //最大进度
    private int progress = 0;                //当前进度
    /**
     * Stroke width of the progress arc and also the inset of the arc bounds from each edge. The
     * background arc is drawn 5 px wider.
     */
    private int roundWidth = 30;             //圆环的宽度
    /**
     * Starts at 1050 and is used by onMeasure's fallback branch. onSizeChanged replaces it with
     * the real width.
     */
    private int viewWidth = 1050;             //画布的宽度
    /**
     * Value actually drawn, in the same units as max. For example, 500 of 1000 gives a 90-degree
     * sweep and the label "50%".
     */
    private float nowPro = 0;                  //当前进度

    private Paint paint;                //画笔
    private RectF oval;                 //图形渲染的区域
    private ValueAnimator animator;     //变化的值

    /**
     * This constructor skips initAttrs, so progressColor and textColor stay 0 (fully transparent)
     * and no animation runs.
     */
    public CircularRingView(Context context) {
        super(context);
    }

    public CircularRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 获取自定义的属性值
        initAttrs(attrs, context);

    }

    public CircularRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs, context);
    }

    private void initAttrs(AttributeSet attrs, Context context) {
        // Attributes are read by position (indices 0 to 6), so these indices must match the order
        // of entries in the CircularRingView styleable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularRingView);
        roundColor = typedArray.getColor(2, 0xFFFFFFFF);
        progressColor = typedArray.getColor(1, 0xFFFF0000);
        textIsShow = typedArray.getBoolean(4, false);
        // getDimension returns pixels, so the fallback 14 is 14 px and not 14 sp.
        textSize = typedArray.getDimension(5, 14);
        textColor = typedArray.getColor(6, 0xFF000000);
        roundWidth = typedArray.getInt(3, 30);
        nowPro = typedArray.getFloat(0, 0);

        typedArray.recycle();

        // The target is read only once, here. Later setProgress calls neither restart nor retarget
        // this animation.
        animator = ValueAnimator.ofFloat(0, nowPro);
        animator.setDuration(1800);
        // The overshoot interpolator carries nowPro past the target before it settles. If it
        // passes max, onDraw caps the sweep at 180 degrees.
        animator.setInterpolator(new OvershootInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // While the animation runs, each frame overwrites nowPro, so a setNowPro call made
                // during those 1800 ms is replaced on the next frame.
                nowPro = (float) animation.getAnimatedValue();
                postInvalidate();
            }

        });
        animator.start();

    }

    private int getDefaultWidth() {
        return 0;
    }

    private int getDefaultHeight() {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is checked, and the height spec is ignored. Math.cos takes radians,
        // so cos(20) ≈ 0.408. A width of 1000 gives a height of 500 + (int)(0.408 × 500) = 704.
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        Log.e("SAHN", "onMeasure  =========>" );
        if (modeWidth == MeasureSpec.AT_MOST) {
            Log.e("SAHN", "AT_MOST" );
            setMeasuredDimension(sizeWidth, sizeWidth/2 + (int) (Math.cos(20) * (sizeWidth/2)));
        } else if (modeWidth == MeasureSpec.EXACTLY) {
            Log.e("SAHN", "EXACTLY" );
            setMeasuredDimension(sizeWidth, sizeWidth/2 + (int) (Math.cos(20) * (sizeWidth/2)));
        } else {
            Log.e("SAHN", "else ="+viewWidth);
            // The height here comes from viewWidth. With the default of 1050 it is 525 + 214 =
            // 739.
            setMeasuredDimension(widthMeasureSpec, viewWidth /2 + (int) (Math.cos(20) * (viewWidth /2)));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Both the right and bottom edges use the width, so the bounds form a square and the arc
        // is circular. The upper half fits, because the measured height is at least half the
        // width.
        viewWidth = w;
        oval = new RectF();
        oval.left = roundWidth + getPaddingLeft();
        oval.top = roundWidth + getPaddingTop();
        oval.right = viewWidth - roundWidth - getPaddingRight();
        oval.bottom = viewWidth - roundWidth - getPaddingBottom();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bounds and the paint are rebuilt on every draw from the current width, padding and
        // roundWidth, so changes to these show up on the next redraw.
        oval = new RectF();
        oval.left = roundWidth + getPaddingLeft();
        oval.top = roundWidth + getPaddingTop();
        oval.right = viewWidth - roundWidth - getPaddingRight();
        oval.bottom = viewWidth - roundWidth - getPaddingBottom();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(roundColor);
        paint.setStrokeWidth(roundWidth + 5);
        paint.setStyle(Paint.Style.STROKE);
        // Round caps extend each end of the arc by half the stroke width beyond the swept angle.
        paint.setStrokeCap(Paint.Cap.ROUND);//设置画笔为圆帽

        Log.e("SAHN", "1111" );
        canvas.drawArc(oval, 180, 180, false, paint);

        paint.setColor(progressColor);
        paint.setStrokeWidth(roundWidth);

        // Sweep = 180 × nowPro / max, measured clockwise from the left (180°) across the top. For
        // example, 250 of 1000 gives 45°. At max or above, the full 180° is drawn.
        if (nowPro / max < 1) {
            Log.e("SAHN", "2222" );
            canvas.drawArc(oval, 180, 180 * nowPro / max, false, paint);
        } else {
            Log.e("SAHN", "333" );
            canvas.drawArc(oval, 180, 180, false, paint);
        }

        if (textIsShow) {
            paint.setColor(textColor);
            paint.setStrokeWidth(0);
            paint.setTypeface(Typeface.DEFAULT);
            // The attribute's text size is doubled before drawing.
            paint.setTextSize(textSize * 2.0f);
            // The percentage is truncated, so 999 of 1000 shows "99%". During an overshoot past
            // max it can show more than 100%.
            float textWidth = paint.measureText((int)(100 * (nowPro / max))+"%");
            // x is set so the text is centered horizontally. The baseline sits at half the width,
            // which is the circle's center height.
            canvas.drawText((int)(100 * (nowPro / max))+"%",  viewWidth / 2 - textWidth / 2, viewWidth / 2, paint);
        }
    }

    public int getRoundColor() {
        return roundColor;
    }

    /**
     * Like the other color and text setters, this does not invalidate the view, so the change
     * appears on the next redraw.
     */
    public void setRoundColor(int roundColor) {
        this.roundColor = roundColor;
    }


    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }


    public boolean getText() {
        return textIsShow;
    }

    public void setText(boolean text) {
        this.textIsShow = text;
    }


    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }


    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }


    public int getMax() {
        return max;
    }

    /**
     * Redraws at once, because the sweep and the label both divide by max.
     */
    public void setMax(int max) {
        this.max = max;
        postInvalidate();
    }


    public int getProgress() {
        return progress;
    }


    /**
     * Drawing reads nowPro. progress is used neither for drawing nor for the animation.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }


    public float getNowPro() {
        return nowPro;
    }


    /**
     * Sets the drawn value directly, without any animation, and requests a redraw.
     */
    public void setNowPro(float nowPro) {
        this.nowPro = nowPro;
        postInvalidate();

    }

}
