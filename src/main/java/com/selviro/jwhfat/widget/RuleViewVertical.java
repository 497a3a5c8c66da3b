/*
 * Draws a ruler of 1901 ticks with numbered labels and keeps an outer HorizontalScrollView aligned
 * with it. init sets the paint and the spacing from the display, onMeasure makes the view wide
 * enough to scroll the whole ruler, and onDraw paints the ticks and labels. After
 * setHorizontalScrollView attaches the scroll view, lifting a finger starts mScrollRunnable, which
 * waits for scrolling to stop and then snaps to a tick. setScrollerChanaged turns an offset into a
 * label value for the listener; setDefaultScaleValue and setScaleScroll scroll to a value. The
 * scroll view must be attached before any of these scroll methods run.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.util.RuleUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Ruler with ticks spaced gap apart, a long tick every 5, and a label every unit ticks. Scrolling
 * is handled by an outer HorizontalScrollView that the view snaps to the nearest tick.
 */
public class RuleViewVertical extends View {

    private int maxValue = 1900;
    private float gap = 8;
    private float yLenght;
    private float textGap = 10;
    private float smallHeight = 10;
    private float largeHeight = 22;

    private float startX;
    private float startY;
    private float mFontSize;
    private DecimalFormat format;
    private Context context;
    Paint paint;
    private DisplayMetrics metrics = null;

    private HorizontalScrollView scrollView;
    private Handler mScrollHandler = null;
    /**
     * Sentinel that no real offset should equal, so the first run of mScrollRunnable always
     * records the offset and polls again instead of snapping.
     */
    private int mCurrentX = -999999999;
    private float unit = 10f;

    public RuleViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RuleViewVertical(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setHorizontalScrollView(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
        // Returning false leaves the touch to the scroll view, so this listener only watches: a
        // move cancels any pending snap, and lifting the finger starts one.
        this.scrollView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:// 手指离开屏幕一段时间后，调整最终位置
                        mScrollHandler.post(mScrollRunnable);//scroll定位
                        break;

                    case MotionEvent.ACTION_MOVE://手指在屏幕上滑动
                        mScrollHandler.removeCallbacks(mScrollRunnable);
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 初始化画笔与尺寸
     */
    public void init() {
        format = new DecimalFormat("0.0");
        metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#999999"));
        mFontSize = RuleUtil.dip2px(context, 20);
        startY = RuleUtil.dip2px(context, 0);// 标尺距离顶部距离

        yLenght = RuleUtil.dip2px(context, 10);
        gap = RuleUtil.dip2px(context, 8);// 尺子刻度间隔
        startX = RuleUtil.dip2px(context, 200);
        WindowManager wm1 = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // startY is replaced by the display height, so the first tick sits that far down and each
        // later tick rises gap above the one before it.
        startY = wm1.getDefaultDisplay().getHeight();

        mScrollHandler = new Handler(context.getMainLooper());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the ruler length plus one screen width minus both horizontal margins. With gap
        // 16 px, a 1080 px screen and 32 px margins, that is 16 * 1900 + 1080 - 64 = 31416 px.
        setMeasuredDimension((int) (gap * (maxValue) + RuleUtil.getScreenWidth(context) - getResources().getDimension(R.dimen.activity_horizontal_margin) * 2), heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#ffcccccc"));
        for (int i = 0; i <= maxValue; i++) {
            if (i % 5 == 0) {
                yLenght = RuleUtil.dip2px(context, largeHeight);
            } else {
                yLenght = RuleUtil.dip2px(context, smallHeight);
            }

            Log.d("startX:" + (startX + gap * i), "-startY:" + startY + "-stopX:" + (startX + gap * i) + "-yLenght:" + yLenght);
            canvas.drawLine(startX - yLenght, startY - i * gap, startX, startY - i * gap, paint);//刻度线，每5格为长刻度
        }

        //绘制尺子下边的文字
        paint.setTextSize(mFontSize);
        textGap = gap * unit;
        paint.setColor(Color.parseColor("#ff666666"));
        // One label per unit ticks, with i running from 0 to 1900 / 10 = 190 and showing i + 1, so
        // labels read 1.0 through 191.0, placed textGap apart and shifted left by half the
        // converted text width.
        for (float i = 0; i <= maxValue / unit; i++) {
            String text = "" + format.format(i + 1);
            float tw = RuleUtil.px2dip(context, calculateTextWidth(text)) / 2;
            canvas.drawText(text, startX - tw + i * textGap, startY + RuleUtil.dip2px(context, largeHeight
            ) + RuleUtil.dip2px(context, 28), paint);
        }
    }

    /*计算尺子下文字宽度*/
    private float calculateTextWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        TextPaint textPaint = new TextPaint();

        textPaint.setTextSize(mFontSize * metrics.scaledDensity);
        return textPaint.measureText(text);
    }

    private Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Two reads 50 ms apart that match mean scrolling has stopped; until then the runnable
            // records the offset and reposts itself.
            if (mCurrentX == scrollView.getScrollX()) {
                try {
                    // Rounds the offset to a tenth of a label, which is one tick while unit is 10,
                    // and scrolls there. With gap 16 px, an offset of 1010 gives 1010 / 160 =
                    // 6.3125, formatted as 6.3, and 6.3 * 160 = 1008.
                    scrollView.smoothScrollTo((int) (Double.parseDouble(df.format(scrollView.getScrollX() / (gap * unit))) * gap * unit), 0);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                mScrollHandler.removeCallbacks(mScrollRunnable);
            } else {
                mCurrentX = scrollView.getScrollX();
                mScrollHandler.postDelayed(mScrollRunnable, 50);
            }
        }
    };

    /**
     * Locale.US keeps a dot as the decimal separator, so Double.parseDouble can read what this
     * format writes.
     */
    DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
    int scrollWidth = 0;

    public void setScrollerChanaged(int x, int y, int oldx, int oldy) {
        scrollWidth = x;
        // Gives the value under the screen centre in label units. With x 0, a 1080 px screen, a 32
        // px margin and gap 16: (0 + 540 - 32) / 16 / 10 = 3.175. The listener is called without a
        // check, so it must be registered first.
        float value = (scrollWidth + RuleUtil.getScreenWidth(context)/2.0F - getResources().getDimension(R.dimen.activity_horizontal_margin))/gap/unit;
        listener.onSlide(value);
    }
    /**
     * 返回到布局文件时尺子所在位置
     */
    public float getInitValue() {
        float value = (RuleUtil.getScreenWidth(context)/2.0F - getResources().getDimension(R.dimen.activity_horizontal_margin))/gap/unit;
        return value;
    }

    boolean isDraw = true;
    public onChangedListener listener;

    public void onChangedListener(onChangedListener listener) {
        this.listener = listener;
    }

    public interface onChangedListener {
        void onSlide(float value);
    }

    /**
     * 设置默认刻度
     */
    public void setDefaultScaleValue(final float defaultValue) {
        // Label i + 1 is drawn i * gap * unit along, so value v is reached by scrolling (v - 1) *
        // gap * unit; value 5 with gap 16 gives 640.
        final int scrollX = (int) ((defaultValue -1)* gap * unit);
        // Bound to the calling thread's looper; the scroll starts 100 ms after the call.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(scrollX, 0);
            }
        }, 100);
    }

    public void setMinScaleValue(Float minValue) {
    }
    public Float getMaxScaleValue() {
        return 33.0f;
    }
    public void setMaxScaleValue(Float maxValue) {
    }
    /**
     * 外部设置的定位刻度
     */
    public void setScaleScroll(float scrollValue) {
        int x = ((int) ((scrollValue -1)* gap * unit));
        scrollView.smoothScrollTo(x, 0);
    }
}
