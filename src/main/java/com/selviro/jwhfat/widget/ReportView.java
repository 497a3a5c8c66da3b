/*
 * A horizontal segmented range bar for one measured value: up to four coloured segments with
 * boundary labels above and descriptions below, plus a marker dot that slides to the current
 * value. Callers set labels, descriptions, colours and weights, store the value with
 * setCurrentProgress, then call one of the setProgressRange variants. That call picks a band,
 * recolours the dot and an optional external tag, and animates the dot. Positions are pixel
 * offsets from the bar width captured in onWindowFocusChanged, so a range set before the window
 * first gains focus is computed against a width of zero.
 */
package com.selviro.jwhfat.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.AppCache;

import java.util.ArrayList;

/**
 * 检测结果的分段范围指示视图
 */
public class ReportView extends LinearLayout {

    private LinearLayout llProgress;
    private LinearLayout llTitle;
    private TextView tvTitle1;
    private TextView tvTitle2;
    private TextView tvTitle3;
    private TextView tvTitle4;
    private View progress1;
    private View progress2;
    private View progress3;
    private View progress4;
    /**
     * These three lists hold the four segments' titles, descriptions and bars in left-to-right
     * order. Index i in each list is the same segment, and every array-based setter maps its array
     * elements onto the segments through this order.
     */
    private ArrayList<TextView> tvTitleList = new ArrayList<>();
    private ArrayList<TextView> tvDesList = new ArrayList<>();
    private ArrayList<View> progressList = new ArrayList<>();

    private double minProgress = 0.0f;            // 最低偏标准值
    private double maxProgress = 0.0f;            // 最高偏标准值
    private double currentProgress = 0.0f;        // 当前值
    /**
     * setProgressRangeThree uses this only to choose which description labels the tag when the
     * value is at or above high; it hides no segments.
     */
    private int progressCount = 3;                // 总共段数

    private int lowHeightWidth = 0;          // 低于最小标准值的进度条头部大小 占总得20%
    private int normalHeightWidth = 0;       // 正常值的进度条头部大小 占总得60%
    private int largeHeightWidth = 0;        // 高于最大标准值的进度条头部大小 占总得20%
    private TextView tvDes1;
    private TextView tvDes2;
    private TextView tvDes3;
    private TextView tvDes4;
    /**
     * An optional label owned by the caller and passed in through setTextViewTag. When it is null,
     * the range methods only move and recolour the dot.
     */
    private TextView tvTag;

    /**
     * This is the number of digits after the decimal point that setTitle uses when unit switching
     * is off; with 2, a boundary of 1.5 prints as "1.50".
     */
    private int decimalPoint = 2;
    private int totalWidth;
    private int index = 0;
    /**
     * When true, setTitle takes the number text from the device unit held in AppCache instead of
     * formatting it with decimalPoint.
     */
    private boolean isNeedSwitchUnit = false;
    private String unit = "";


    private ImageView ivPoint;
    /**
     * Marker drawables for each band, replaceable with the setPoint setters before a range method
     * runs.
     */
    private int pointNormal = R.drawable.setup_shape_circle_normal;
    private int pointHigh = R.drawable.setup_shape_circle_high;
    private int pointLow = R.drawable.setup_shape_circle_low;
    private int pointHigher = R.drawable.setup_shape_circle_higher;

    /**
     * Tag backgrounds for each band. The setProgress setters overwrite these as well, so the tag
     * takes the same resource as its bar.
     */
    private int tagNormal = R.drawable.shape_bg_report_normal;
    private int tagHigh = R.drawable.shape_bg_report_high;
    private int tagLow = R.drawable.shape_bg_report_low;
    private int tagHigher = R.drawable.shape_bg_report_higher;

    /**
     * Set by setWeight. It makes the two-bound setProgressRange scale its in-range offset by the
     * 20% low width instead of the 60% normal width.
     */
    private boolean isAverage = false;
    private int resultIndex = 0;

    public ReportView(Context context) {
        super(context);
        initView(context);
    }

    public ReportView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.report_view_item, this, true);
        llProgress = findViewById(R.id.ll_progress);
        llTitle = findViewById(R.id.ll_title);

        tvTitle1 = findViewById(R.id.segment_title_1);
        tvTitle2 = findViewById(R.id.segment_title_2);
        tvTitle3 = findViewById(R.id.segment_title_3);
        tvTitle4 = findViewById(R.id.segment_title_4);

        tvDes1 = findViewById(R.id.tv_des_1);
        tvDes2 = findViewById(R.id.tv_des_2);
        tvDes3 = findViewById(R.id.tv_des_3);
        tvDes4 = findViewById(R.id.tv_des_4);

        progress1 = findViewById(R.id.segment_progress1);
        progress2 = findViewById(R.id.segment_progress2);
        progress3 = findViewById(R.id.segment_progress3);
        progress4 = findViewById(R.id.segment_progress4);
        ivPoint = findViewById(R.id.segment_point);

        tvTitleList.add(tvTitle1);
        tvTitleList.add(tvTitle2);
        tvTitleList.add(tvTitle3);
        tvTitleList.add(tvTitle4);

        tvDesList.add(tvDes1);
        tvDesList.add(tvDes2);
        tvDesList.add(tvDes3);
        tvDesList.add(tvDes4);
        progressList.add(progress1);
        progressList.add(progress2);
        progressList.add(progress3);
        progressList.add(progress4);
    }

    public void setProgressCount(int count) {
        this.progressCount = count;
    }

    public void setTitle(double[] titles) {
        for (int i = 0; i < titles.length; i++) {
            // A boundary of exactly 0 leaves that label's previous text untouched. An array longer
            // than four runs past tvTitleList and throws IndexOutOfBoundsException. For example,
            // with decimalPoint 2 and unit "kg", a boundary of 1.5 becomes "1.50kg".
            if (titles[i] != 0.0f) {
                if (isNeedSwitchUnit) {
                    String stringResId = parserFatWeightStr(titles[i]);
                    tvTitleList.get(i).setText(stringResId + unit);
                } else {
                    tvTitleList.get(i).setText(String.format("%." + decimalPoint + "f", titles[i]) + unit);
                }
            }
        }
    }

    public String parserFatWeightStr(double titles) {
        // The output depends on whichever unit AppCache holds when setTitle runs, and setTitle
        // still appends the unit field after it.
        return AppCache.getDeviceUnit().parserFatWeightStr(titles);
    }


    private void move(int margin) {
        // Negative offsets are clamped to 0 so the dot never starts left of the bar. The single
        // translationX target animates from wherever the dot currently is, over 1.5 s.
        margin = margin < 0 ? 0 : margin;
        AnimatorSet animSetXY = new AnimatorSet();
        ObjectAnimator objectAnimator =
                ObjectAnimator.ofFloat(ivPoint, "translationX", margin);
        animSetXY.playTogether(objectAnimator);
        animSetXY.setDuration(1500);
        animSetXY.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The width is read when focus is gained, by which time the bar has been laid out.
        // Positions already applied are not recomputed. A 500 px bar gives 100 px to each end and
        // 300 px to the middle.
        if (hasWindowFocus) {
            totalWidth = llProgress.getWidth();
            lowHeightWidth = (int) (totalWidth * 0.2);
            normalHeightWidth = (int) (totalWidth * 0.6);
            largeHeightWidth = (int) (totalWidth * 0.2);
        }
    }

    public void setProgressRangeThree(double low, double normal, double high) {
        this.minProgress = low;
        this.maxProgress = high;

        // Positions here use quarters of the full width. With totalWidth 400, low 10, normal 20
        // and current 15, the first branch gives 100 + 100 × 5/10 = 150 px.
        int averageWidth = totalWidth / 4;
        // Band 1 runs from low to normal inclusive and maps onto the second quarter. At the exact
        // ends the dot is pulled back 20 px from 25% or 50%.
        if (currentProgress >= low && currentProgress <= normal) {
            this.index = 1;
            if (currentProgress == low) {
                averageWidth -= 20;
            } else if (currentProgress == normal) {
                averageWidth *= 2;
                averageWidth -= 20;
            } else {
                averageWidth += averageWidth * ((currentProgress - low) / ((normal - low) * 1.0));
            }
            ivPoint.setBackgroundResource(pointNormal);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagNormal);
                tvTag.setText(tvDesList.get(1).getText());
            }
        } else if (currentProgress >= normal && currentProgress < high) {
            this.index = 2;
            if (currentProgress == normal) {
                averageWidth *= 2;
            } else if (currentProgress == high) {
                averageWidth *= 3;
            } else {
                averageWidth = (averageWidth * 2) + (int) (averageWidth * ((currentProgress - normal) / ((high - normal) * 1.0)));
            }
            ivPoint.setBackgroundResource(pointHigh);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagHigh);
                tvTag.setText(tvDesList.get(2).getText());
            }
        } else if (currentProgress <= low) {
            this.index = 0;
            averageWidth = lowHeightWidth / 2;
            ivPoint.setBackgroundResource(pointLow);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagLow);
                tvTag.setText(tvDesList.get(0).getText());
            }
        } else {
            // At or above high, the dot goes to 90% of the width less 20 px. The tag copies the
            // description at progressCount - 1, which is the third one for the default count of 3.
            this.index = 3;
            ivPoint.setBackgroundResource(pointHigher);
            averageWidth = totalWidth - lowHeightWidth / 2 - 20;
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagHigher);
                tvTag.setText(tvDesList.get(progressCount - 1).getText());
            }
        }
        move(averageWidth);
    }

    public int getIndex() {
        // This is the band chosen by the last setProgressRangeThree call, from 0 (below low) to 3
        // (at or above high); the other range methods leave it unchanged.
        return index;
    }

    public void setProgressRange(double titles1, double titles2) {
        this.minProgress = titles1;
        this.maxProgress = titles2;

        int averageWidth;
        // Here a value equal to titles1 counts as low, and titles2 itself still counts as normal.
        // The offset scales current by titles2, not by its place within the band. With low 100 px,
        // normal 300 px, titles1 10, titles2 20 and current 15, the dot moves to 300 × 0.75 + 100
        // = 325 px.
        if (currentProgress > titles1 && currentProgress <= titles2) {
            averageWidth = (int) ((isAverage ? lowHeightWidth : normalHeightWidth) * (currentProgress / ((titles2 * 1.0))) + lowHeightWidth);
            ivPoint.setBackgroundResource(pointNormal);
        } else if (currentProgress <= titles1) {
            averageWidth = lowHeightWidth / 2;
            ivPoint.setBackgroundResource(pointLow);
        } else {
            // Above titles2 this variant uses pointHigh, not pointHigher, and it never touches the
            // tag.
            averageWidth = totalWidth - lowHeightWidth / 2 - 20;
            ivPoint.setBackgroundResource(pointHigh);
        }
        move(averageWidth);
    }


    public void setProgressRange(double titles2) {
        this.minProgress = 0;
        this.maxProgress = titles2;

        int averageWidth;
        // Values in (0, titles2] map onto the left half of the bar. With totalWidth 400, titles2
        // 20 and current 10, the dot moves to 10/20 × 200 − 20 = 80 px. Zero, negative and
        // above-range values all fall to the else branch.
        if (currentProgress > 0 && currentProgress <= titles2) {
            averageWidth = (int) (currentProgress / ((titles2 * 1.0)) * (totalWidth / 2)) - 20;
            // The dot drawables here are fixed resources, so setPointNormal and setPointHigher do
            // not affect this variant.
            ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_normal);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagNormal);
                tvTag.setText(tvDesList.get(0).getText());
            }
        } else {
            averageWidth = (int) (totalWidth * 0.75 - 20);
            ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_higher);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagHigher);
                tvTag.setText(tvDesList.get(1).getText());
            }
        }
        move(averageWidth);
    }


    public boolean isNeedSwitchUnit() {
        return isNeedSwitchUnit;
    }

    public void setNeedSwitchUnit(boolean needSwitchUnit) {
        isNeedSwitchUnit = needSwitchUnit;
    }

    public void setDecimalPoint(int decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public void setCurrentProgress(double currentProgress) {
        // This only stores the value. Nothing moves until a setProgressRange variant runs, so call
        // this before the range call.
        this.currentProgress = currentProgress;
    }

    public void start() {
        int dataWidth = totalWidth / progressCount;
    }

    public void setDes(String[] strings) {
        // The range methods copy these descriptions onto the tag, so set them before a range call.
        // An array longer than four throws.
        for (int i = 0; i < strings.length; i++) {
            tvDesList.get(i).setText(strings[i]);
        }
    }

    public void setProgressBgColor(int[] colors) {
        for (int i = 0; i < colors.length; i++) {
            // Each entry is a resource id passed to setBackgroundResource, not an ARGB colour
            // value.
            progressList.get(i).setBackgroundResource(colors[i]);
        }
    }

    public void setWeight(int[] weights) {
        isAverage = true;
        for (int i = 0; i < weights.length; i++) {
            // Each segment's title, description and bar get the same weight so their columns line
            // up, and the bars get a fixed DIMEN_10PX height.
            tvTitleList.get(i).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, weights[i]));
            tvDesList.get(i).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, weights[i]));
            progressList.get(i).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.DIMEN_10PX), weights[i]));
        }
    }

    public void setPointNormal(int pointNormal) {
        this.pointNormal = pointNormal;
    }

    public void setPointHigh(int pointHigh) {
        this.pointHigh = pointHigh;
    }

    public void setPointLow(int pointLow) {
        this.pointLow = pointLow;
    }

    public void setPointHigher(int pointHigher) {
        this.pointHigher = pointHigher;
    }

    public int getResultIndex() {
        return resultIndex;
    }

    public void setResultIndex(int resultIndex) {
        this.resultIndex = resultIndex;
    }

    public void setProgressNormal(int normal) {
        this.tagNormal = normal;
        // The setProgress setters each recolour one bar (progress1 low, progress2 normal,
        // progress3 high, progress4 higher) and reuse that resource as the band's tag background.
        progress2.setBackgroundResource(normal);
    }

    public void setProgressHigh(int high) {
        this.tagHigh = high;
        progress3.setBackgroundResource(high);
    }

    public void setProgressLow(int low) {
        this.tagLow = low;
        progress1.setBackgroundResource(low);
    }

    public void setTagNormal(int tagNormal) {
        this.tagNormal = tagNormal;
    }

    public void setTagHigh(int tagHigh) {
        this.tagHigh = tagHigh;
    }

    public void setTagLow(int tagLow) {
        this.tagLow = tagLow;
    }

    public void setTagHigher(int tagHigher) {
        this.tagHigher = tagHigher;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setProgressHigher(int higher) {
        this.tagHigher = higher;
        progress4.setBackgroundResource(higher);
    }

    public void setTextViewTag(TextView tvTag) {
        // A tag passed here is recoloured and relabelled by the next range call; passing null
        // detaches it.
        this.tvTag = tvTag;
    }

}
