package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DeviceUnit;

import java.util.Locale;

/**
 * Horizontal ruler for weights and head sizes. The scale runs from a minimum to a maximum with a
 * gradation every {@code gradationUnit} and a number every {@code numberPerCount} gradations;
 * dragging moves it under the fixed centre pointer, and the value under the pointer (snapped to a
 * gradation when the finger lifts) goes to the listener with its display text.
 * <p>
 * With the unit switch on (the default) the values given to setValue are kilograms: the ruler
 * shows and reports them in the user's weight unit (kg, jin, lb, st), so callers turn the reported
 * value back with parserFatWeightToKg, and the text is the unit's display form (st:lb for stones).
 * With it off the values are shown and reported as given, with the decimals setScale asks for.
 */
public class CustomRuleView extends View {

    public interface OnValueChangedListener {
        void onValueChanged(float value, String valueStr);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;

    private float minValue = 0, maxValue = 100, currentValue = 50, gradationUnit = 0.1f;
    private int numberPerCount = 10;
    private float gradationGap, shortLen, longLen, shortWidth, longWidth, indicatorLen, indicatorWidth, numberGap, textSize;
    private int bgColor = 0xFFF7F7F7, gradationColor = 0xFFCCCCCC, indicatorColor = 0xFF1BC0C0, textColor = 0xFF333333;

    private boolean needUnitSwitch = true;
    /** 10 = one decimal, 1 = whole numbers, 100 = two decimals. */
    private int scale = 10;

    private float lastX;
    private boolean dragging;
    private OnValueChangedListener listener;

    public CustomRuleView(Context context) {
        this(context, null);
    }

    public CustomRuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dp = getResources().getDisplayMetrics().density;
        gradationGap = 10 * dp;
        shortLen = 14 * dp;
        longLen = 26 * dp;
        shortWidth = dp;
        longWidth = 2 * dp;
        indicatorLen = 36 * dp;
        indicatorWidth = 3 * dp;
        numberGap = 10 * dp;
        textSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRuleView);
            minValue = a.getFloat(R.styleable.CustomRuleView_gv_minValue, minValue);
            maxValue = a.getFloat(R.styleable.CustomRuleView_gv_maxValue, maxValue);
            currentValue = a.getFloat(R.styleable.CustomRuleView_gv_currentValue, currentValue);
            gradationUnit = a.getFloat(R.styleable.CustomRuleView_gv_gradationUnit, gradationUnit);
            numberPerCount = a.getInt(R.styleable.CustomRuleView_gv_numberPerCount, numberPerCount);
            gradationGap = a.getDimension(R.styleable.CustomRuleView_gv_gradationGap, gradationGap);
            shortLen = a.getDimension(R.styleable.CustomRuleView_gv_shortGradationLen, shortLen);
            longLen = a.getDimension(R.styleable.CustomRuleView_gv_longGradationLen, longLen);
            shortWidth = a.getDimension(R.styleable.CustomRuleView_gv_shortLineWidth, shortWidth);
            longWidth = a.getDimension(R.styleable.CustomRuleView_gv_longLineWidth, longWidth);
            indicatorLen = a.getDimension(R.styleable.CustomRuleView_gv_indicatorLineLen, indicatorLen);
            numberGap = a.getDimension(R.styleable.CustomRuleView_gv_gradationNumberGap, numberGap);
            bgColor = a.getColor(R.styleable.CustomRuleView_zjun_bgColor, bgColor);
            gradationColor = a.getColor(R.styleable.CustomRuleView_zjun_gradationColor, gradationColor);
            indicatorColor = a.getColor(R.styleable.CustomRuleView_zjun_indicatorLineColor, indicatorColor);
            indicatorWidth = a.getDimension(R.styleable.CustomRuleView_zjun_indicatorLineWidth, indicatorWidth);
            textColor = a.getColor(R.styleable.CustomRuleView_zjun_textColor, textColor);
            textSize = a.getDimension(R.styleable.CustomRuleView_zjun_textSize, textSize);
            a.recycle();
        }
        if (gradationUnit <= 0) {
            gradationUnit = 0.1f;
        }
        numberPerCount = Math.max(1, numberPerCount);
        currentValue = snap(currentValue);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /** Whether setValue takes kilograms and the ruler works in the user's weight unit. */
    public void setNeedUnitSwitch(boolean needUnitSwitch) {
        this.needUnitSwitch = needUnitSwitch;
    }

    /** Decimal base of the values shown without unit switch: 10 for one decimal, 1 for none. */
    public void setScale(int scale) {
        this.scale = Math.max(1, scale);
    }

    /**
     * Sets the range, the start value, the step between two gradations and how many gradations lie
     * between two numbers. Does not call the listener.
     */
    public void setValue(float minValue, float maxValue, float curValue, float gradationUnit, int numberPerCount) {
        float factor = needUnitSwitch ? unitsPerKg() : 1f;
        this.gradationUnit = gradationUnit > 0 ? gradationUnit : 0.1f;
        this.numberPerCount = Math.max(1, numberPerCount);
        this.minValue = (float) (Math.floor(minValue * factor / this.gradationUnit) * this.gradationUnit);
        this.maxValue = Math.max(this.minValue, (float) (Math.ceil(maxValue * factor / this.gradationUnit) * this.gradationUnit));
        this.currentValue = snap(curValue * factor);
        invalidate();
    }

    /** The value under the pointer, in the unit shown. */
    public float getCurrentValue() {
        return snap(currentValue);
    }

    /** The value under the pointer as the app displays it. */
    public String getCurrentValueStr() {
        float value = getCurrentValue();
        if (needUnitSwitch) {
            DeviceUnit unit = AppCache.getDeviceUnit();
            if (unit != null && unit.getFatUnitBean() != null) {
                return unit.parserFatWeightStr(unit.parserFatWeightToKg(value), 1);
            }
            return DeviceUnit.toStringBy1(value);
        }
        int decimals = (int) Math.round(Math.log10(scale));
        return String.format(Locale.ENGLISH, "%." + Math.max(0, decimals) + "f", value);
    }

    private static float unitsPerKg() {
        DeviceUnit unit = AppCache.getDeviceUnit();
        if (unit == null) {
            return 1f;
        }
        double kg = unit.parserFatWeightToKg(1.0);
        return kg > 0 && !Double.isInfinite(kg) ? (float) (1.0 / kg) : 1f;
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private float snap(float v) {
        float steps = Math.round((clamp(v) - minValue) / gradationUnit);
        return clamp(Math.round((minValue + steps * gradationUnit) * 1000f) / 1000f);
    }

    private void notifyValue() {
        if (listener != null) {
            listener.onValueChanged(getCurrentValue(), getCurrentValueStr());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (Math.max(longLen, indicatorLen) + numberGap + textSize + 8 * dp);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(bgColor);
        float cx = getWidth() / 2f;
        int total = Math.round((maxValue - minValue) / gradationUnit);
        float position = (currentValue - minValue) / gradationUnit;
        int visible = (int) (cx / gradationGap) + 2;
        int first = Math.max(0, (int) position - visible);
        int last = Math.min(total, (int) position + visible);
        paint.setTextSize(textSize);
        for (int i = first; i <= last; i++) {
            float x = cx + (i - position) * gradationGap;
            boolean major = i % numberPerCount == 0;
            paint.setColor(gradationColor);
            paint.setStrokeWidth(major ? longWidth : shortWidth);
            canvas.drawLine(x, 0, x, major ? longLen : shortLen, paint);
            if (major) {
                float v = minValue + i * gradationUnit;
                String label = Math.abs(v - Math.round(v)) < 0.001f
                        ? String.valueOf(Math.round(v)) : String.format(Locale.ENGLISH, "%.1f", v);
                paint.setColor(textColor);
                canvas.drawText(label, x, longLen + numberGap + textSize, paint);
            }
        }
        paint.setColor(indicatorColor);
        paint.setStrokeWidth(indicatorWidth);
        canvas.drawLine(cx, 0, cx, indicatorLen, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        ViewParent parent = getParent();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                dragging = true;
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    return false;
                }
                float before = snap(currentValue);
                currentValue = clamp(currentValue - (e.getX() - lastX) / gradationGap * gradationUnit);
                lastX = e.getX();
                invalidate();
                if (snap(currentValue) != before) {
                    notifyValue();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The snapped value was already reported while moving.
                dragging = false;
                currentValue = snap(currentValue);
                invalidate();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }
}
