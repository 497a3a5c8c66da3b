/*
 * Renders a weight trend chart into an offscreen ARGB bitmap that onDraw simply copies to the
 * screen. onMeasure sizes the bitmap and builds the two gradients, then runs four drawing steps in
 * order: axes and date labels, the filled smoothed curve, the dashed target line, and the max/min
 * labels. updateData loads the time and weight lists and derives the vertical scale
 * (maxValueInt/minValueInt) that each drawing step maps weights through; refreshData and the
 * target-only updateData redraw from that stored state. Drawing calls made before the first
 * nonzero measure do nothing because bmpCanvas is still null, so the data waits in the lists until
 * onMeasure draws it.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.AvgDataEntity;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WeightChartTwoView extends View {

    /**
     * line holds only the stroked curve; path holds the same curve closed down to the bottom axis
     * for the gradient fill. Both are reset at the start of each data draw.
     */
    private Path line;
    private Path path;

    /**
     * Margins in pixels, loaded from dimension resources in init; leftMargin leaves room for the
     * right-aligned value labels drawn at leftMargin - 10.
     */
    private float leftMargin = 0;
    private float rightMargin = 0;
    private float topMargin = 0;
    private float bottomMargin = 0;
    /**
     * Used as both the dash length and the gap length of the target line's DashPathEffect.
     */
    private float lineMarginH = 0;

    private float circleR = 10;

    private boolean hasMeasure = false;

    /**
     * Offscreen bitmap that all drawing goes into; replaced at the measured size on each nonzero
     * onMeasure, and only cleared, not replaced, by the update methods.
     */
    private Bitmap bitmap = null;
    private Canvas bmpCanvas = null;

    private int totalWidth = 0;
    private int totalHeight = 0;

    LinearGradient maskLg = null;
    LinearGradient lineLg = null;

    /**
     * Reset to the number of time entries each time the axes are drawn.
     */
    int dayCount = 24;

    // 每个小时之间的宽度
    float xDisAdd = 0;
    /**
     * Vertical scale bounds in kg: a weight w is drawn at fraction (w - minValueInt) /
     * (maxValueInt - minValueInt) of the plot band, so updateData keeps the two apart to avoid
     * dividing by zero.
     */
    private double maxValueInt = 80;
    private double minValueInt = 0;
    /**
     * Largest and smallest values after widening by the target weight; the *KgFlag copies feed the
     * unit-converted axis labels.
     */
    private double maxWeight = 80.0;
    private double minWeight = 0;
    private double maxWeightKgFlag = 0;
    private double minWeightKgFlag = 0;
    /**
     * Target weight in kg; 0 turns the target line off.
     */
    private double userTargetWeightKgFlag = 60;
    /**
     * Position of the last entry equal to maxWeight or minWeight, found in updateData.
     */
    private int maxWeightIndex = 0;
    private int minWeightIndex = 0;

    private float lineWidth = 0;

    private SpUnit.Unit unit = null;

    /**
     * Parallel lists filled by updateData: the time string and the weight of each entry, in the
     * same order and of the same length.
     */
    private List<String> hourArrList = new ArrayList<>();
    private List<Double> weightArrList = new ArrayList<>();

    public WeightChartTwoView(Context context) {
        super(context);
        hourArrList.clear();
        weightArrList.clear();
        init(context);
    }

    public WeightChartTwoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        hourArrList.clear();
        weightArrList.clear();
        init(context);
    }

    public WeightChartTwoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hourArrList.clear();
        weightArrList.clear();
        init(context);
    }

    @RequiresApi(api = 21)
    public WeightChartTwoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hourArrList.clear();
        weightArrList.clear();
        init(context);
    }

    /**
     * Reads the current unit setting through SpUnit and converts the margin, dot radius, stroke
     * width and dash length dimensions to pixels; the two Path objects are created once here and
     * reused by every data draw.
     */
    private final void init(Context context) {
        unit = SpUnit.readShareMember(context);
        leftMargin = context.getResources().getDimension(R.dimen.DIMEN_70PX);
        rightMargin = context.getResources().getDimension(R.dimen.DIMEN_10PX);
        topMargin = context.getResources().getDimension(R.dimen.DIMEN_60PX);
        bottomMargin = context.getResources().getDimension(R.dimen.DIMEN_60PX);
        circleR = getResources().getDimension(R.dimen.DIMEN_5PX);
        lineWidth = context.getResources().getDimension(R.dimen.DIMEN_1PX);
        lineMarginH = context.getResources().getDimension(R.dimen.DIMEN_8PX);


        line = new Path();
        path = new Path();
    }

    /**
     * Rebuilds size-dependent resources and redraws the whole chart whenever a nonzero size is
     * measured; a zero width or height skips everything, leaving the old bitmap, or none, in
     * place.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        totalWidth = getMeasuredWidth();
        totalHeight = getMeasuredHeight();
        //遮罩着色器
        if (0 != totalWidth && 0 != totalHeight) {
            // Vertical fill gradient from 50 px below the top to 50 px above the bottom, clamped
            // outside that band; the line gradient after it runs horizontally across the plot
            // width.
            maskLg = new LinearGradient(
                    0, 50,
                    0, totalHeight - 50,
                    Color.parseColor("#F6C7BB"),
                    Color.parseColor("#33FFFCFD"),
                    Shader.TileMode.CLAMP
            );

            //折线着色器
            lineLg = new LinearGradient(
                    leftMargin, 0,
                    totalWidth - rightMargin, 0,
                    Color.parseColor("#FDA56E"),
                    Color.parseColor("#F24C38"),
                    Shader.TileMode.CLAMP
            );

            // The bitmap must exist before the four draw calls, which return early while bmpCanvas
            // is null; their order puts the curve over the axes and the labels on top.
            createBitmapAndCanvas();
            drawXYZhou();
            drawData();
            drawTarget();
            drawMaxMinWeight();

            // Requests onDraw so the freshly drawn bitmap is shown.
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first nonzero measure there is no bitmap, so nothing is drawn.
        if (null != bitmap) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    /**
     * A new ARGB_8888 bitmap of the full view size each call, so earlier drawing is dropped with
     * the old bitmap.
     */
    private final void createBitmapAndCanvas() {
        bitmap = Bitmap.createBitmap(
                totalWidth,
                totalHeight,
                Bitmap.Config.ARGB_8888
        );

        bmpCanvas = new Canvas(bitmap);
    }

    // 目标
    private final void drawTarget() {
        // Draws the dashed target line; skipped without a canvas or when the target is 0.
        if (null == bmpCanvas) {
            return;
        }

        if (userTargetWeightKgFlag == 0) {
            return;
        }

        Paint tmpPaint = new Paint();
        tmpPaint.setAntiAlias(true);
        tmpPaint.setColor(0xFFFF7380);
        float tmpLineWidth = getContext().getResources().getDimension(R.dimen.DIMEN_1PX);
        tmpPaint.setStrokeWidth(tmpLineWidth);
        tmpPaint.setPathEffect(new DashPathEffect(new float[]{lineMarginH, lineMarginH}, 0));

        // Plot band: perHeight between the margins, with 5% kept free at the top and 25% at the
        // bottom; e.g. height 600 with 60 px margins gives perHeight 480, topAddH 24, bottomAddH
        // 120 and maxHeight 336.
        float perHeight = totalHeight - topMargin - bottomMargin;
        float topAddH = perHeight * 0.05f;
        float bottomAddH = perHeight * 0.25f;
        float maxHeight = perHeight - topAddH - bottomAddH;

        // With no data there is no scale, so the line goes at the lowest plotted position (600 -
        // 60 - 120 = 420 in that example) and is labelled with the target converted from kg to the
        // chosen unit.
        if (weightArrList.size() < 1) {
            float yWeight = totalHeight - bottomMargin - bottomAddH;

            bmpCanvas.drawLine(
                    leftMargin, yWeight,
                    totalWidth - rightMargin, yWeight,
                    tmpPaint
            );

            tmpPaint.setTextSize(getResources().getDimension(R.dimen.text_size22));
            tmpPaint.setColor(0xFFCCCCCC);
            float perAdd = getResources().getDimension(R.dimen.DIMEN_6PX);

            String strWithUnit = getResources().getString(R.string.format_target, String.format("%.1f", userTargetWeightKgFlag));
            final String simpleStr = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(userTargetWeightKgFlag, unit.getWeightUnit()));
            tmpPaint.setTextAlign(Paint.Align.RIGHT);
            bmpCanvas.drawText(
                    simpleStr,
                    leftMargin - 10,
                    yWeight + perAdd, tmpPaint
            );

            return;
        }

        // Same mapping as the curve: with min 60, max 80 and target 70, addPer1 = 0.5 and y = 336
        // * 0.5 + 60 + 24 = 252. updateData widens the range to include the target, so the line
        // stays inside the band.
        final double addPer1 = (userTargetWeightKgFlag - minValueInt) / (maxValueInt - minValueInt);
        final float yWeight = ((float) (maxHeight * (1.0 - addPer1))) + topMargin + topAddH;

        bmpCanvas.drawLine(
                leftMargin, yWeight,
                totalWidth - rightMargin, yWeight,
                tmpPaint
        );
    }

    // 最大值和最小值
    private void drawMaxMinWeight() {
        // Labels the highest and lowest weights left of the y axis at their plotted heights; needs
        // a canvas and at least one entry.
        if (null == bmpCanvas) {
            return;
        }

        if (null == weightArrList || weightArrList.size() < 1) {
            return;
        }

        // Shifts each label baseline down so the text sits roughly centred on its value's height.
        float perAdd = getResources().getDimension(R.dimen.DIMEN_6PX);

        Paint tmpPaint = new Paint();
        tmpPaint.setAntiAlias(true);
        tmpPaint.setColor(0xFFCCCCCC);
        tmpPaint.setTextSize(getResources().getDimension(R.dimen.text_size22));

        float perHeight = totalHeight - topMargin - bottomMargin;
        float topAddH = perHeight * 0.05f;
        float bottomAddH = perHeight * 0.25f;
        float maxHeight = perHeight - (bottomAddH + topAddH);

        tmpPaint.setColor(0xFFCCCCCC);

        float tmpTopTextSize = getResources().getDimension(R.dimen.DIMEN_20PX);
        float tmpBottomTextSize = getResources().getDimension(R.dimen.DIMEN_22PX);

        tmpPaint.setTextAlign(Paint.Align.RIGHT);

        // When max and min are equal with at most two entries, both labels would land at the same
        // height, so only the max label is drawn.
        if (maxWeight == minWeight && weightArrList.size() <= 2) {
            float xMax = maxWeightIndex * xDisAdd + leftMargin;
            final double addPerMax = (maxWeight - minValueInt) / (maxValueInt - minValueInt);
            final float yMax = ((float) (maxHeight * (1.0 - addPerMax))) + topMargin + topAddH;

            getResources().getString(R.string.format_max, String.format("%.1f", maxWeight));
            // Label text is the kg value converted to the current unit, with one decimal.
            final String simpleStrMax = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(maxWeightKgFlag, unit.getWeightUnit()));
            bmpCanvas.drawText(
                    simpleStrMax,
                    leftMargin - 10,
                    yMax + perAdd, tmpPaint
            );
            LogUtils.e("debug====直线");
        } else {
            float xMax = maxWeightIndex * xDisAdd + leftMargin;
            final double addPerMax = (maxWeight - minValueInt) / (maxValueInt - minValueInt);
            final float yMax = ((float) (maxHeight * (1.0 - addPerMax))) + topMargin + topAddH;

            getResources().getString(R.string.format_max, String.format("%.1f", maxWeight));
            final String simpleStrMax = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(maxWeightKgFlag, unit.getWeightUnit()));
            bmpCanvas.drawText(
                    simpleStrMax,
                    leftMargin - 10,
                    yMax + perAdd, tmpPaint
            );

            float xMin = minWeightIndex * xDisAdd + leftMargin;
            final double addPerMin = (minWeight - minValueInt) / (maxValueInt - minValueInt);
            final float yMin = ((float) (maxHeight * (1.0 - addPerMin))) + topMargin + topAddH;

            getResources().getString(R.string.format_min, String.format("%.1f", minWeight));
            final String simpleStrMin = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(minWeightKgFlag, unit.getWeightUnit()));
            // The min label is left out when the minimum is 0 or below.
            if (minWeightKgFlag > 0) {
                bmpCanvas.drawText(
                        simpleStrMin,
                        leftMargin - 10,
                        yMin + perAdd, tmpPaint
                );
            }
        }


    }

    /**
     * Clears the bitmap and draws the frame: the y axis, the bottom line, the unit name above the
     * axis and the first and last dates under it. Because it clears first, each redraw path calls
     * it before the other steps.
     */
    private final void drawXYZhou() {
        clearCanvas();
        if (null == bmpCanvas) {
            return;
        }

        //当天数据跟随日期变化
        dayCount = hourArrList.size();

        Paint tmpPaint = new Paint();
        tmpPaint.setAntiAlias(true);

        //绘制Y轴坐标
        float xLeftBottom = leftMargin;
        // yLeftBottom is the bottom edge of the plot, where the fill area under the curve also
        // ends.
        float yLeftBottom = totalHeight - bottomMargin;
        float xLeftTop = leftMargin;
        float yLeftTop = topMargin;
        //绘制Y轴
        tmpPaint.setColor(0xFFCCCCCC);
        tmpPaint.setStrokeWidth(getResources().getDimension(R.dimen.DIMEN_1PX));
        tmpPaint.setTextSize(getResources().getDimension(R.dimen.text_size24));
        tmpPaint.setColor(0xFFCCCCCC);

        //y轴线
        bmpCanvas.drawLine(
                xLeftBottom,
                topMargin * 0.5f,
                xLeftBottom,
                yLeftBottom,
                tmpPaint
        );

        //绘制横向参考线
        double everyYH = (maxValueInt - minValueInt) / 2;

        // perAdd is half the plot height, so the single pass below with i = 2 gives yPerLine =
        // topMargin + 2 * perAdd = yLeftBottom, making the horizontal line the bottom axis; e.g.
        // bottom 540, top 60: perAdd 240, yPerLine 540.
        float perAdd = (yLeftBottom - topMargin) / 2;
        float yPerLine = 0;
        float leftX = leftMargin;
        String yDisStr = "";

        //中间线
        for (int i = 2; i < 3; i++) {
            yPerLine = topMargin + perAdd * i;
            if (i != 3) {
                bmpCanvas.drawLine(
                        leftMargin, yPerLine,
                        totalWidth - rightMargin, yPerLine,
                        tmpPaint
                );
            }
        }

        tmpPaint.setColor(0xFFCCCCCC);
        for (int i = 0; i < 3; i++) {
            float yVal = topMargin;

            tmpPaint.setTextAlign(Paint.Align.RIGHT);
            yDisStr = String.format("%.1f", (maxValueInt - i * everyYH));
        }

        // 画单位
        bmpCanvas.drawText(
                UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()),
                leftMargin - 10, topMargin * 0.5f + getResources().getDimension(R.dimen.text_size22), tmpPaint
        );

        float yD = 0;

        // Date labels sit one 30 px dimension below the bottom axis.
        yD = yLeftBottom + getContext().getResources().getDimension(R.dimen.DIMEN_30PX);

        //当天数据跟随日期变化
        if (hourArrList.size() == 1) {
            // With one entry the same date is printed at both ends of the axis.
            tmpPaint.setTextAlign(Paint.Align.LEFT);
            // substring(0, 10) keeps the first ten characters, so each time string must have at
            // least ten.
            String keyValue0 = hourArrList.get(0).substring(0, 10);
            bmpCanvas.drawText(keyValue0, leftMargin, yD, tmpPaint);

            tmpPaint.setTextAlign(Paint.Align.RIGHT);
            bmpCanvas.drawText(keyValue0, totalWidth - rightMargin, yD, tmpPaint);
        } else if (hourArrList.size() > 1) {
            // Otherwise the first date is left-aligned at the axis and the last right-aligned at
            // the right edge; nothing is drawn between them.
            tmpPaint.setTextAlign(Paint.Align.LEFT);
            String keyValue0 = hourArrList.get(0).substring(0, 10);
            bmpCanvas.drawText(keyValue0, leftMargin, yD, tmpPaint);

            tmpPaint.setTextAlign(Paint.Align.RIGHT);
            String keyValuei = hourArrList.get(hourArrList.size() - 1).substring(0, 10);
            bmpCanvas.drawText(keyValuei, totalWidth - rightMargin, yD, tmpPaint);
        }
    }

    /**
     * Draws the weight curve: a gradient-filled area under it, then the stroked line on top; needs
     * a canvas and entries in both lists.
     */
    private void drawData() {
        if (null == bmpCanvas) {
            return;
        }

        if (this.weightArrList.size() < 1) {
            return;
        }

        if (hourArrList.size() < 1) {
            return;
        }

        // count comes from the time list while weights are read at the same positions, so both
        // lists must be the same length.
        int count = hourArrList.size();


        float perHeight = totalHeight - topMargin - bottomMargin;
        float topAddH = perHeight * 0.05f;
        float bottomAddH = perHeight * 0.25f;
        float maxHeight = perHeight - topAddH - bottomAddH;

        Point p1 = null;
        Point p2 = null;
        Point controlPoint1 = null;
        Point controlPoint2 = null;

        if (null == weightArrList || weightArrList.size() <= 0 || hourArrList.size() <= 0) {
            return;
        }

        line.reset();
        path.reset();

        // 只有一个数据，画直线
        if (count == 1) {
            // A single entry cannot form a curve, so a flat line at its height spans the whole
            // plot width and the area under it down to the bottom axis is filled.
            final double addPer0 = (this.weightArrList.get(0) - minValueInt) / (maxValueInt - minValueInt);
            float x0 = leftMargin;
            float y0 = ((float) (maxHeight * (1.0 - addPer0))) + topMargin + topAddH;

            path.moveTo(x0, y0);
            path.lineTo(totalWidth - rightMargin, y0);
            path.lineTo(totalWidth - rightMargin, totalHeight - bottomMargin);
            path.lineTo(leftMargin, totalHeight - bottomMargin);

            line.moveTo(x0, y0);
            line.lineTo(totalWidth - rightMargin, y0);

            Paint tmpPaint = new Paint();
            tmpPaint.setAntiAlias(true);
            tmpPaint.setStrokeWidth(lineWidth);
            tmpPaint.setStyle(Paint.Style.FILL);
            tmpPaint.setShader(maskLg);
            bmpCanvas.drawPath(path, tmpPaint);

            tmpPaint.setShader(lineLg);
            tmpPaint.setStyle(Paint.Style.STROKE);
            bmpCanvas.drawPath(line, tmpPaint);

            // 绘制最值
            drawMaxMinWeight();

            return;
        }

        // Horizontal step so the first entry sits on the y axis and the last on the right edge;
        // e.g. width 1080, margins 70 and 10, five entries: 1000 / 4 = 250 px. count is at least 2
        // here, so the divisor is never 0.
        xDisAdd = (totalWidth * 1.0f - leftMargin - rightMargin) / (count * 1.0f - 1);

        double addPer1 = 0;
        float x1 = 0;
        float y1 = 0;

        double addPer2 = 0;
        float x2 = 0;
        float y2 = 0;
        for (int i = 0; i < count - 1; i++) {
            addPer1 = (this.weightArrList.get(i) - minValueInt) / (maxValueInt - minValueInt);
            x1 = i * xDisAdd + leftMargin;
            y1 = ((float) (maxHeight * (1.0 - addPer1))) + topMargin + topAddH;

            addPer2 = (this.weightArrList.get(i + 1) - minValueInt) / (maxValueInt - minValueInt);
            x2 = (i + 1) * xDisAdd + leftMargin;
            y2 = ((float) (maxHeight * (1.0 - addPer2))) + topMargin + topAddH;

            p1 = new Point(x1, y1);
            p2 = new Point(x2, y2);

            // Both control points sit at the horizontal midpoint, level with their own end point,
            // so each segment leaves and enters its points horizontally and neighbouring segments
            // join smoothly.
            controlPoint1 = new Point((p1.x + p2.x) / 2, p1.y);
            controlPoint2 = new Point((p1.x + p2.x) / 2, p2.y);

            // line starts a new subpath per segment, while path chains the segments with lineTo so
            // they form one outline for filling.
            line.moveTo(p1.x, p1.y);
            line.cubicTo(
                    controlPoint1.x, controlPoint1.y,
                    controlPoint2.x, controlPoint2.y,
                    p2.x, p2.y
            );

            path.lineTo(p1.x, p1.y);
            path.cubicTo(
                    controlPoint1.x, controlPoint1.y,
                    controlPoint2.x, controlPoint2.y,
                    p2.x, p2.y
            );
        }

        // Closes the fill outline: down to the bottom axis on the right, across to the left, then
        // back up to the first point.
        float yBottom = totalHeight - bottomMargin;

        path.lineTo(totalWidth - rightMargin, yBottom);
        path.lineTo(leftMargin, yBottom);

        final float addPer00 = (float) ((this.weightArrList.get(0) - minValueInt) / (maxValueInt - minValueInt));
        final float x00 = leftMargin;
        final float y00 = maxHeight * (1.0f - addPer00) + topMargin + topAddH;
        path.lineTo(x00, y00);

        // Fills first with the vertical gradient, then strokes the line with the horizontal
        // gradient so it stays visible above the fill.
        Paint tmpPaint = new Paint();
        tmpPaint.setAntiAlias(true);
        tmpPaint.setStrokeWidth(lineWidth);
        tmpPaint.setStyle(Paint.Style.FILL);
        tmpPaint.setShader(maskLg);
        bmpCanvas.drawPath(path, tmpPaint);

        tmpPaint.setShader(lineLg);
        tmpPaint.setStyle(Paint.Style.STROKE);
        bmpCanvas.drawPath(line, tmpPaint);
    }

    /**
     * Makes every pixel transparent with CLEAR mode, so the reused bitmap carries no trace of an
     * earlier chart.
     */
    private void clearCanvas() {
        if (null == bmpCanvas) {
            return;
        }

        bmpCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }

    /**
     * Plain pair of float coordinates for curve points.
     */
    class Point implements Serializable {
        public float x = 0;
        public float y = 0;

        public Point(float xx, float yy) {
            x = xx;
            y = yy;
        }
    }

    /**
     * Replaces the data with the given entries, stores target and unit, derives the scale and
     * redraws everything; a null list is handled like an empty one.
     */
    public final void updateData(
            List<AvgDataEntity> avgDataEntityArrList, float userTargetWeightKg, SpUnit.Unit thisUnit
    ) {
        LogUtils.e("=======================");
        LogUtils.e("updateData         ====" +
                "" + userTargetWeightKg);
        LogUtils.e("=======================");

        hourArrList.clear();
        weightArrList.clear();

        userTargetWeightKgFlag = userTargetWeightKg;
        unit = thisUnit;

        if (null != avgDataEntityArrList) {
            for (AvgDataEntity perData : avgDataEntityArrList) {
                hourArrList.add(perData.getTotalTime());
                weightArrList.add(Double.valueOf(perData.getWeight()));
            }
        }

        if (null != hourArrList && hourArrList.size() > 0 && null != weightArrList && weightArrList.size() > 0) {
            // Sorts a copy so weightArrList keeps its time order for drawing.
            ArrayList<Double> tmpArrayList = new ArrayList<>();
            for (double i : weightArrList) {
                tmpArrayList.add(i);
            }

            // 从大到小排序
            Collections.sort(tmpArrayList, new Comparator<Double>() {
                @Override
                public int compare(Double thisValue, Double nextValue) {
                    return (int) (nextValue * 1000 - thisValue * 1000);
                }
            });

            int count = weightArrList.size();

            maxWeight = tmpArrayList.get(0);

            // The range is widened to include the target: a target above every weight becomes the
            // top of the scale.
            if (maxWeight < userTargetWeightKg) {
                maxWeight = userTargetWeightKg;
            }
            maxValueInt = maxWeight;
            maxWeightKgFlag = maxWeight;

            minWeight = tmpArrayList.get(tmpArrayList.size() - 1);
            // Likewise a nonzero target below every weight becomes the bottom; a target of 0 is
            // ignored here.
            if (userTargetWeightKg != 0 && minWeight > userTargetWeightKg) {
                minWeight = userTargetWeightKg;
            }
            minValueInt = minWeight;
            // Equal bounds would divide by zero in the y mapping, so the scale then starts at 0:
            // with all weights 70 and no target, 70 maps to the top of the band.
            if (minValueInt == maxValueInt) {
                minValueInt = 0;
            }
            minWeightKgFlag = minWeight;

            // Records the last position holding the max and the min; if a bound came from the
            // target and no entry equals it, that index keeps its earlier value.
            for (int i = 0; i < count; i++) {
                if (weightArrList.get(i) == maxWeight) {
                    maxWeightIndex = i;
                }
                if (weightArrList.get(i) == minWeight) {
                    minWeightIndex = i;
                }
            }
        }

        // Before the first measure these draws return early; onMeasure later draws the stored
        // data.
        drawXYZhou();
        drawData();
        drawTarget();
        drawMaxMinWeight();

        invalidate();
    }

    /**
     * Shows an empty chart with only the axes and target line: the lists are emptied, so
     * drawTarget takes its no-data branch and drawMaxMinWeight draws nothing. The scale from
     * earlier data is left as it was.
     */
    public final void updateData(
            double targetWeight,
            SpUnit.Unit thisUnit
    ) {

        hourArrList.clear();
        weightArrList.clear();

        userTargetWeightKgFlag = targetWeight;
        unit = thisUnit;

        LogUtils.e("=======================");
        LogUtils.e("updateData  unit       ====" +
                "" + targetWeight);
        LogUtils.e("=======================");

        clearCanvas();
        drawXYZhou();
        drawTarget();
        drawMaxMinWeight();

        invalidate();
    }

    /**
     * Redraws the stored data with a new unit; only the labels change, since the curve uses the
     * stored kg values.
     */
    public void refreshData(SpUnit.Unit thisUnit) {
        unit = thisUnit;

        LogUtils.e("=======================");
        LogUtils.e("refreshData         ====");
        LogUtils.e("=======================");

        clearCanvas();
        drawXYZhou();
        drawData();
        drawMaxMinWeight();
        drawTarget();

        invalidate();
    }
}
