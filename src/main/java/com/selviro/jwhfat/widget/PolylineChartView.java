/*
 * Draws a horizontally scrollable line chart of one body metric into an off-screen bitmap, and
 * onDraw copies that bitmap to the screen. updateData pulls the chosen metric and its date labels
 * out of AvgDataEntity rows, sets the top of the vertical range and redraws; refresh only swaps
 * the weight unit. Every drawData call rebuilds the path, the per-point hit boxes in ppList and
 * the labels, all shifted by tranlateX, which a drag changes and reSetTranlate clamps. Tapping the
 * point that is already selected reports it through DateClickcallback. Nothing is drawn until the
 * first onMeasure has created the bitmap.
 */
package com.selviro.jwhfat.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.AvgDataEntity;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/*
 * Description:
 * 数据折线图显示view
 */


public class PolylineChartView extends View {
    private Context context = null;

    private int lineColorCfg = 0xFF00BAFB;
    private int pointNormalSmallColor = 0xFFFFFFFF;
    private int pointNormalBigColor = 0xFF00BAFB;
    private float poiterNormalBigR = 0;
    private float poiterNormalSmallR = 0;

    private int pointClickSmallColor = 0xFFFBFBF7;
    private int pointClickBigColor = 0xFF3ABED7;
    private float pointClickBigR = 0;
    private float pointClickSmallR = 0;
    /**
     * Half the side of each point's square touch box; a tap at most this far from a point, both
     * horizontally and vertically, selects it.
     */
    private float pointValidRange = 0;

    /**
     * Makes onMeasure create the bitmap and its canvas only once, at the first measured size;
     * later size changes keep that first bitmap.
     */
    private boolean hasMeasure = false;

    private int totalWidth = 0;
    private int totalHeight = 0;

    /**
     * Horizontal spacing between neighbouring points. init replaces the initial 300, and drawData
     * and reSetTranlate reset it from dimensions on each call according to dateType.
     */
    private float xDisAdd = 300;

    private float leftMargin = 0;
    private float rightMargin = 0;
    private float topMargin = 0;
    private float bottomMargin = 0;

    /**
     * Off-screen drawing target that drawData paints into; onDraw only copies it.
     */
    private Bitmap bitmap = null;
    private Canvas canvas = null;
    private Paint paint = null;
    private Paint dateTextPaint = null;
    private Paint linePaint = null;
    Path linePath = null;
    private float downX = 0, downY = 0;
    /**
     * tranlateX is the current horizontal offset of the whole chart; lastX is the offset saved
     * when the last gesture ended, and each drag is measured from it.
     */
    private float moveX = 0, tranlateX = 0;
    private float lastX = 0;
    private int dateType = 0;
    private List<String> dateArr = new ArrayList<>();
    private List<Double> dataArr = new ArrayList<>();
    /**
     * minValue is never reassigned in this class, so values are plotted from zero; updateData
     * recomputes maxValue.
     */
    private double maxValue = 4;
    private double minValue = 0;
    /**
     * Holds one DataPoint per plotted value, in the same order as dataArr and dateArr; every
     * drawData rebuilds it.
     */
    private List<DataPoint> ppList = new ArrayList<>();
    /**
     * Index of the highlighted point; the first drawData(true) replaces the initial value and
     * selects the last point.
     */
    private int pointClickIndex = 13;
    private DateClickcallback dateClickcallback;
    /**
     * Suffix for labels of non-weight metrics, chosen by the metric type in updateData.
     */
    private String unitTextStr = "";
    private SpUnit.Unit unit = null;

    /**
     * onDateSlect receives the date string of a re-tapped point when dateType is 0;
     * onDateTypeClick receives dateType for any other date type.
     */
    public interface DateClickcallback {
        void onDateSlect(String dateStr);

        void onDateTypeClick(int dateType);
    }

    public PolylineChartView(Context context) {
        super(context);
        init(context);
    }
    public PolylineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PolylineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PolylineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Loads the two-decimal preference into the shared Constans flag that weight labels read, then
     * caches margins, paints and point radii from dimension resources. leftMargin is set later by
     * onMeasure, to half the width, so that the first point starts at the horizontal centre.
     */
    private void init(Context context) {
        Constans.isTwoDecimal =SharePreferenceUtil.getIsTwodecimal();
        this.context = context;
        rightMargin = context.getResources().getDimension(R.dimen.DIMEN_16PX);
        topMargin = context.getResources().getDimension(R.dimen.DIMEN_100PX);
        bottomMargin = context.getResources().getDimension(R.dimen.DIMEN_80PX);

        paint = new Paint();
        paint.setAntiAlias(true);
        xDisAdd = getResources().getDimension(R.dimen.DIMEN_100PX);

        dateTextPaint = new Paint();
        dateTextPaint.setAntiAlias(true);
        dateTextPaint.setColor(0xFF8E8E8E);
        dateTextPaint.setTextAlign(Paint.Align.CENTER);
        dateTextPaint.setTextSize(context.getResources().getDimension(R.dimen.text_size24));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.DIMEN_3PX));

        poiterNormalSmallR = getResources().getDimension(R.dimen.DIMEN_5PX);
        poiterNormalBigR = getResources().getDimension(R.dimen.DIMEN_8PX);
        pointClickSmallR = getResources().getDimension(R.dimen.DIMEN_8PX);
        pointClickBigR = getResources().getDimension(R.dimen.DIMEN_11PX);
        pointValidRange = getResources().getDimension(R.dimen.DIMEN_50PX);
    }

    /**
     * Only the first measure pass creates the bitmap at the measured size and draws into it;
     * drawData(true) selects the last point.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        if (!hasMeasure) {
            totalWidth = getMeasuredWidth();
            totalHeight = getMeasuredHeight();
            leftMargin = totalWidth / 2;

            bitmap = Bitmap.createBitmap(totalWidth, totalHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            drawData(true);
            hasMeasure = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All chart drawing happens in drawData, which calls invalidate to bring this copy step
        // about.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    /**
     * Returning true for every action keeps the whole gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                calculDownPoint(downX, downY);
            }
            break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                // The drag offset is lastX plus the distance moved since the down event, e.g. a
                // lastX of -400 and a 50px move to the right give -350.
                tranlateX = lastX + (moveX - downX);
                drawData(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reSetTranlate(false);
                break;
        }
        return true;
    }

    /**
     * Replaces the whole series. dtype picks the metric: 0 weight, 1 BMI, 2 fat, 3 moisture, 4
     * muscle, 5 getBoneWeightOf, 6 bone weight, 7 basal metabolism, 8 visceral fat level, 9
     * protein. A dtype outside 0–9 adds dates but no values.
     */
    public void updateData(List<AvgDataEntity> arrays, int dtype, int dateType, SpUnit.Unit unit) {

        LogUtils.e("debug==PolylineChartView==>dataType===>"+dtype);
        LogUtils.e("debug==PolylineChartView==>dateType===>"+dateType);

        LogUtils.e("====updateData====>更新折线图");
        dateArr.clear();
        dataArr.clear();
        ppList.clear();
        this.unit = unit;
        this.dateType = dateType;
        this.dataType = dtype;
        Log.e("SHAN","pointClickIndex = " + pointClickIndex);
        AvgDataEntity avgDataEntity;
        for (int i = 0; i < arrays.size(); ++i) {
            avgDataEntity = arrays.get(i);
            switch (dtype) {
                case 0:
                    dataArr.add(avgDataEntity.getWeight());
                    unitTextStr = "kg";
                    break;
                case 1:
                    dataArr.add(avgDataEntity.getBmi());
                    unitTextStr = "";
                    break;
                case 2:
                    dataArr.add(avgDataEntity.getFatOf());
                    unitTextStr = "%";
                    break;
                case 3:
                    dataArr.add(avgDataEntity.getMoisture());
                    unitTextStr = "%";
                    break;
                case 4:
                    dataArr.add(avgDataEntity.getMuscleOf());
                    unitTextStr = "%";
                    break;
                case 5:
                    dataArr.add(avgDataEntity.getBoneWeightOf());
                    unitTextStr = "%";
                    break;
                case 6:
                    dataArr.add(avgDataEntity.getBoneWeight());
                    unitTextStr = "kg";
                    break;
                case 7:
                    dataArr.add(avgDataEntity.getBasalMetabolism());
                    unitTextStr = "kCal";
                    break;
                case 8:
                    dataArr.add(avgDataEntity.getVisceralFatLevel());
                    unitTextStr = "";
                    break;
                case 9:
                    dataArr.add(avgDataEntity.getProteinOf());
                    unitTextStr = "%";
                    break;
            }
            dateArr.add(avgDataEntity.getTotalTime());
        }
        //获取极值
        List<Double> copyDoubleList = new ArrayList<>();
        for (Double value : dataArr) {
            copyDoubleList.add(value);
        }
        // Sorts the copy largest first. The comparison scales both values by 1000 and truncates
        // the difference to int.
        Collections.sort(copyDoubleList, new Comparator<Double>() {
            @Override
            public int compare(Double o1, Double o2) {
                return (int) (o2 * 1000 - o1 * 1000);
            }
        });
        if (copyDoubleList.size() > 0) {
            // The axis top is the largest value rounded up, e.g. 72.3 gives 73. If that equals
            // minValue (all values 0), it becomes 1, so the scale division in drawData never
            // divides by zero.
            maxValue = Math.ceil(copyDoubleList.get(0));
            if (maxValue == minValue) maxValue = minValue + 1;
        } else {
            //随便给个最大值
            maxValue = (double) 55;
        }
        // reSetTranlate(true) scrolls until the last point sits at the centre, and it also draws;
        // the drawData(true) that follows then selects the last point.
        reSetTranlate(true);
        drawData(true);
    }

    /*刷新单位切换数据显示*/
    public void refresh(SpUnit.Unit unit) {
        // Changes only the weight unit: the offset is clamped again without recentring, and the
        // last point is selected again.
        this.unit = unit;
        reSetTranlate(false);
        drawData(true);
    }

    private int dataType = 0;

    //bIsRefresh为true时选中最后一个点
    private void drawData(boolean bIsRefresh) {
        // Clearing first is needed because the same bitmap is reused. The selection reset comes
        // before the null check, so it applies even before the first measure.
        clearCanvas();

        if (bIsRefresh) pointClickIndex = dataArr.size() - 1;
        if (canvas == null) return;

        // The translate shifts every point and date label by the scroll offset, but the hit boxes
        // stored in ppList stay unshifted, which is why calculDownPoint subtracts tranlateX.
        canvas.save();
        canvas.translate(tranlateX, 0);

        if(dateType == 1)
            xDisAdd = getResources().getDimension(R.dimen.DIMEN_200PX);
        else
            xDisAdd = getResources().getDimension(R.dimen.DIMEN_100PX);

        //坐标系数据计算
        float boHeight = totalHeight - bottomMargin;//底部高度
        // Values map linearly into the band between topMargin and boHeight: y = topMargin +
        // height*(1-scale). For example, with maxValue 80, a value of 60 gives a scale of 0.75 and
        // sits a quarter of the way down the band.
        float totalHeightDis = boHeight - topMargin;//实际工作高度

        ppList.clear();
        //折线
        if (dataArr.size() > 1) {
            Path path;
            linePath = path = new Path();
            path.reset();
            double scale = (dataArr.get(0) - minValue) / (maxValue - minValue);
            RectF rectF;
            // Point i sits at leftMargin + i*xDisAdd, so the series starts at the centre and
            // extends to the right.
            float xV = 0 * xDisAdd + leftMargin;
            float yV = (float) (totalHeightDis * (1 - scale)) + topMargin;
            path.moveTo(xV, yV);
            rectF = new RectF(xV - pointValidRange, yV - pointValidRange, xV + pointValidRange, yV + pointValidRange);
            String str = "";
            // Label rules: types 7 and 8 truncate to an integer; types 0 and 6 are stored in kg
            // and converted to the user's weight unit, with two or one decimals according to
            // Constans.isTwoDecimal; all other types show one decimal plus unitTextStr.
            if (dataType == 7 || dataType == 8) {
                str = String.format("%d%s", (int)((double)dataArr.get(0)), unitTextStr);
            } else if((dataType==0 || dataType==6)){
                //进行单位切换
                if(Constans.isTwoDecimal){
                    str = String.format("%.2f%s", UnitSwitchHelper.getWeightValFromKg(dataArr.get(0),
                            unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
                }else {
                    str = String.format("%.1f%s", UnitSwitchHelper.getWeightValFromKg(dataArr.get(0),
                            unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
                }
            }else {
                str = String.format("%.1f%s", dataArr.get(0), unitTextStr);
            }
            String date = dateArr.get(0);
            // Selection flags come from pointClickIndex, so the next redraw replaces any flag that
            // calculDownPoint toggled.
            ppList.add(new DataPoint(rectF, str, date, pointClickIndex == 0));
            //绘制坐线
            for (int index = 1; index < dataArr.size(); ++index) {
                scale = (dataArr.get(index) - minValue) / (maxValue - minValue);
                xV = index * xDisAdd + leftMargin;
                yV = (float) (totalHeightDis * (1 - scale)) + topMargin;
                path.lineTo(xV, yV);
                rectF = new RectF(xV - pointValidRange, yV - pointValidRange, xV + pointValidRange, yV + pointValidRange);
                if (dataType == 7 || dataType == 8) {
                    str = String.format("%d%s", (int)((double)(dataArr.get(index))), unitTextStr);
                } else if(dataType==0||dataType==6){
                    //进行单位切换
                    if(Constans.isTwoDecimal){
                        str = String.format("%.2f%s", UnitSwitchHelper.getWeightValFromKg(dataArr.get(index),
                                unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
                    }else {
                        str = String.format("%.1f%s", UnitSwitchHelper.getWeightValFromKg(dataArr.get(index),
                                unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
                    }
                }else {
                    str = String.format("%.1f%s", dataArr.get(index), unitTextStr);
                }
                date = dateArr.get(index);
                ppList.add(new DataPoint(rectF, str, date, index == pointClickIndex));
            }

            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(lineColorCfg);
            if (linePath != null) canvas.drawPath(linePath, linePaint);
        } else if (dataArr.size() == 1) {
            //当数据量为1，应该画个点，而不是在0的位置
            double scale = (dataArr.get(0) - minValue) / (maxValue - minValue);
            RectF rectF;
            float xV = 0 * xDisAdd + leftMargin;
            float yV = (float) (totalHeightDis * (1 - scale)) + topMargin;
            rectF = new RectF(xV - pointValidRange, yV - pointValidRange, xV + pointValidRange, yV + pointValidRange);
            // A single value gets a dot and a label but no path. Its label starts with one decimal
            // and unitTextStr, and only weight types replace it.
            String str = String.format("%.1f%s", dataArr.get(0), unitTextStr);
            if(dataType==0||dataType==6){
                //进行单位切换
                if(Constans.isTwoDecimal){
                    str = String.format("%.2f%s", UnitSwitchHelper.getWeightValFromKg(dataArr.get(0),
                            unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
                }else {
                    str = String.format("%.1f%s", UnitSwitchHelper.getWeightValFromKg(dataArr.get(0),
                            unit.getWeightUnit()), UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
                }
            }
            String date = dateArr.get(0);
            ppList.add(new DataPoint(rectF, str, date, pointClickIndex == 0));
        }

        //画点
        linePaint.setStyle(Paint.Style.FILL);
        // Here ppList holds exactly one entry per value, so index i matches dataArr.
        for (int i = 0; i < dataArr.size(); ++i) {
            DataPoint dataPoint = ppList.get(i);
            if (i == pointClickIndex) {
                linePaint.setColor(pointClickBigColor);
                canvas.drawCircle(dataPoint.rectF.centerX(),dataPoint.rectF.centerY(),pointClickBigR,linePaint);
                linePaint.setColor(pointClickSmallColor);
                canvas.drawCircle(dataPoint.rectF.centerX(),dataPoint.rectF.centerY(),pointClickSmallR,linePaint);
                // Only the selected point shows its value text, centred two outer radii above the
                // point.
                canvas.drawText(dataPoint.text,dataPoint.rectF.centerX(),dataPoint.rectF.centerY()-2*pointClickBigR,dateTextPaint);
            } else {
                linePaint.setColor(pointNormalBigColor);
                canvas.drawCircle(dataPoint.rectF.centerX(),dataPoint.rectF.centerY(),poiterNormalBigR,linePaint);
                linePaint.setColor(pointNormalSmallColor);
                canvas.drawCircle(dataPoint.rectF.centerX(),dataPoint.rectF.centerY(),poiterNormalSmallR,linePaint);
            }
            //绘制时间
            float yTimeHeight = boHeight + getResources().getDimension(R.dimen.DIMEN_60PX);
            // For date types 0 and 1, the first five characters are dropped, so a ten-character
            // date keeps its last five, and a string of five characters or fewer draws nothing.
            // Any other date type draws the full string.
            switch (dateType){
                default:
                    if (dataPoint != null && !TextUtils.isEmpty(dataPoint.dateStr)) {
                        canvas.drawText(dataPoint.dateStr, dataPoint.rectF.centerX(), yTimeHeight, dateTextPaint);
                    }
                    break;
                case 0:
                    if (dataPoint != null && !TextUtils.isEmpty(dataPoint.dateStr)) {
                        if(dataPoint.dateStr.length() > 5) {
                            canvas.drawText(dataPoint.dateStr.substring(5), dataPoint.rectF.centerX(), yTimeHeight, dateTextPaint);
                        }
                    }
                    break;
                case 1:
                    if (dataPoint != null && !TextUtils.isEmpty(dataPoint.dateStr)) {
                        if(dataPoint.dateStr.length() > 5){
                            StringBuilder dataStr = new StringBuilder(dataPoint.dateStr.substring(5));
                            canvas.drawText(dataPoint.dateStr.substring(5), dataPoint.rectF.centerX(), yTimeHeight, dateTextPaint);
                        }
                    }
                    break;
            }
        }
        canvas.restore();
        // Drawing went to the off-screen bitmap, so invalidate is needed for onDraw to show it.
        invalidate();
    }

    //计算点击的位置
    private void calculDownPoint(float x, float y) {
        // The hit test uses chart coordinates, found by removing the scroll offset. The first box
        // that contains the tap becomes the selection and its isClick flag flips: a tap on an
        // unselected point (false→true) only selects it, while a tap on the selected one
        // (true→false) fires the callback. Nothing is reported if there are no dates or no
        // registered callback.
        for (int i = 0; i < ppList.size(); ++i) {
            if (ppList.get(i).rectF.contains(x - tranlateX, y)) {pointClickIndex = i;
                //弹出数据选择
                if (dateArr != null && dateArr.size() > 0 && dateClickcallback != null) {
                    ppList.get(i).isClick = !ppList.get(i).isClick;
                    if(!ppList.get(i).isClick) {
                        if(dateType == 0)
                            dateClickcallback.onDateSlect(dateArr.get(pointClickIndex));
                        else dateClickcallback.onDateTypeClick(dateType);
                    }
                }
                break;
            }
        }
        // Redraws even when no point was hit, keeping the previous selection.
        drawData(false);
    }

    //清除画布
    private void clearCanvas() {
        LogUtils.d("debug=PolylineChartView=清除画布");
        // CLEAR mode resets every pixel to fully transparent instead of blending over the old
        // content.
        if (canvas != null) canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    //重设边界
    private void reSetTranlate(boolean bIsResethow) {
        // rightLimit is the unscrolled x of the last point. The offset is clamped so the first
        // point can't move right of the centre and the last can't move left of it. Example: width
        // 1000 and 5 points 100 apart give leftMargin 500, rightLimit 900 and offsets from -400 to
        // 0; bIsResethow forces -400, which centres the last point.
        float leftLimit = leftMargin;
        if(dateType == 1)
            xDisAdd = getResources().getDimension(R.dimen.DIMEN_200PX);
        else
            xDisAdd = getResources().getDimension(R.dimen.DIMEN_100PX);
        float rightLimit = (dataArr.size() - 1) * xDisAdd + leftMargin;
        if (tranlateX + leftLimit >= leftMargin) {
            tranlateX = 0;
        }
        if (tranlateX + rightLimit <= totalWidth / 2) {
            tranlateX = -rightLimit + totalWidth / 2;
        }
        if (bIsResethow)
            tranlateX = -rightLimit + totalWidth / 2;
        // Saving the clamped offset as lastX makes the next drag start from where the chart now
        // rests.
        lastX = tranlateX;
        drawData(false);
    }

    //注册回调
    public void setDateClickcallback(DateClickcallback dateClickcallback) {
        this.dateClickcallback = dateClickcallback;
    }

    //实心圆圈
    private class DataPoint {
        /**
         * Holds a point's square hit box, whose centre is also where the point is drawn, plus its
         * value label, date text and selection flag.
         */
        private RectF rectF = null;
        private String text = null;
        private String dateStr;
        private boolean isClick = false;
        public DataPoint(RectF rectF, String text, String dateStr, boolean isClick) {
            this.rectF = rectF;
            this.text = text;
            this.dateStr = dateStr;
            this.isClick = isClick;
        }

    }

}
