/*
 * Shows a horizontal scale of up to four coloured bands, each with a title row of threshold values
 * and a description row, and slides a pointer image to where the current value falls. The caller
 * sets the value with setCurrentProgress and then calls one of the setProgressRange methods. Each
 * of those picks a band, recolours the pointer, and animates it to a pixel offset; two of them
 * also update an optional external tag label. Those offsets come from widths captured in
 * onWindowFocusChanged. A range call made before the window first gains focus therefore works with
 * zero widths, and the pointer stays at offset 0.
 */
package com.selviro.jwhfat.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.AppCache;

import java.util.ArrayList;

public class SegmentView extends LinearLayout {
    private TextView                 tvTitle1, tvTitle2, tvTitle3, tvTitle4;
    private TextView                 tvDes1, tvDes2, tvDes3, tvDes4;
    private View                     progress1, progress2, progress3, progress4;
    private ImageView                ivPoint;
    private LinearLayout llTitle;
    private LinearLayout llProgress;
    /**
     * Index 0 to 3 of these three lists holds the first to fourth title, description and band
     * view, in that order, and every other method indexes them by band.
     */
    private ArrayList<TextView>      tvTitleList = new ArrayList<>();
    private ArrayList<TextView>      tvDesList   = new ArrayList<>();
    private ArrayList<View>          progressList = new ArrayList<>();
    private double                   minProgress  = 0;
    private double                   maxProgress  = 0;
    private double                   currentProgress = 0;
    /**
     * Band widths in pixels, set in onWindowFocusChanged to 20%, 60% and 20% of the band row; they
     * stay 0 until then.
     */
    private int                      lowHeightWidth= 0;
    private int                      normalHeightWidth    =0;
    private int                      largeHeightWidth =0;
    /**
     * Number of decimals setTitle uses when the unit is not switched.
     */
    private int decimalPoint =2;
    /**
     * Number of bands in use; setProgressRangeThree reads it to pick the description shown for the
     * top band.
     */
    private int progressCount=3;
    private int totalWidth;
    /**
     * Band chosen by the last setProgressRangeThree call, from 0 (below min) to 3 (at or above
     * max); the other range methods leave it unchanged.
     */
    private int index = 0;
    private boolean isNeedSwitchUnit =false;
    private String unit="";
    /**
     * Pointer and tag backgrounds for each band; the setters below replace them, and the
     * setProgressX setters also reuse their resource as the tag background.
     */
    private int pointNormal = R.drawable.setup_shape_circle_normal;
    private int pointHigh = R.drawable.setup_shape_circle_high;
    private int pointLow = R.drawable.setup_shape_circle_low;
    private int pointHigher = R.drawable.setup_shape_circle_higher;
    private int tagNormal = R.drawable.shape_bg_report_normal;
    private int tagHigh = R.drawable.shape_bg_report_high;
    private int tagLow = R.drawable.shape_bg_report_low;
    private int tagHigher = R.drawable.shape_bg_report_higher;
    /**
     * Set by setWeight; makes the two-bound setProgressRange scale by the low width instead of the
     * normal width.
     */
    private boolean isAverage =false;

    public SegmentView(Context context) {
        super(context);
        initView(context);
    }

    public SegmentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout into this view and fills the three lists in fixed band order; every
     * setter relies on each list having four entries.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.segment_view_item, this, true);
        llProgress = findViewById(R.id.ll_progress);
        llTitle =findViewById(R.id.ll_title);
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

    /**
     * Only 4 and 2 change the views: 4 shows the fourth title, description and band and
     * right-aligns the second and third titles, while 2 hides the third and fourth. Any value is
     * still kept for the top-band description lookup.
     */
    public void setProgressCount(int count){
        this.progressCount=count;
        if (progressCount == 4){
            tvTitle4.setVisibility(View.VISIBLE);
            tvDes4.setVisibility(View.VISIBLE);
            progress4.setVisibility(View.VISIBLE);
            tvTitle2.setGravity(Gravity.RIGHT);
            tvTitle3. setGravity(Gravity.RIGHT);
        }
        if (progressCount==2){
            tvDes4.setVisibility(View.GONE);
            tvDes3.setVisibility(View.GONE);
            tvTitle4.setVisibility(View.GONE);
            tvTitle3.setVisibility(View.GONE);
            progress4.setVisibility(View.GONE);
            progress3.setVisibility(View.GONE);

        }

    }

    /**
     * Writes titleList[i] into title i; a 0 entry is skipped and keeps its old text, and more than
     * four entries throw IndexOutOfBoundsException.
     */
    public void setTitle(double[] titleList){
        for (int i =0;i<titleList.length;i++){
            if (titleList[i] != 0) {
                if (isNeedSwitchUnit) {
                    // The device unit object held by AppCache produces the text, so decimalPoint
                    // is not used on this path.
                    String tempStr = parserFatWeightStr(titleList[i]);
                    tvTitleList.get(i).setText(tempStr + unit);
                } else {
                    // With decimalPoint 2 the pattern is %.2f, so 18.5 shows as 18.50 followed by
                    // the unit.
                    tvTitleList.get(i).setText(String.format("%." + decimalPoint + "f", titleList[i]) + unit);
                }
            }
        }
    }

    public String parserFatWeightStr(double bodyFat) {
        return AppCache.getDeviceUnit().parserFatWeightStr(bodyFat);
    }

    /**
     * Negative offsets are clamped to 0. With a single value, ObjectAnimator animates translationX
     * from its current value, so the pointer glides from its previous spot to the new absolute
     * offset over 1.5 seconds.
     */
    private void move(int sliding_distance) {
        sliding_distance = sliding_distance < 0 ? 0 : sliding_distance;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(ivPoint, "translationX", sliding_distance));
        animatorSet.setDuration(1500);
        animatorSet.start();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            // Widths are re-read each time the window regains focus, but the pointer does not move
            // until the next range call.
            totalWidth = llProgress.getWidth();
            lowHeightWidth = (int) (totalWidth * 0.2);
            normalHeightWidth = (int) (totalWidth * 0.6);
            largeHeightWidth = (int) (totalWidth * 0.2);
        }

    }
    /**
     * Places the pointer on a scale split into quarters, with bounds min, normal and max. For a
     * width of 800 (quarter 200), current 21.25 with min 18.5 and normal 24 is halfway through
     * band 1, giving 200 + 100 = 300. Below min gives 80, and at or above max gives 800 - 80 - 20
     * = 700.
     */
    public void setProgressRangeThree(double min,double normal,double max){
        this.minProgress = min;
        this.maxProgress = max;
        int sliding_distance =  totalWidth/4 ;
        // This check runs first, so a value equal to min lands in band 1 rather than band 0, and a
        // value equal to normal also stays in band 1.
        if (currentProgress>=min&&currentProgress<=normal){
            index=1;
            // The two ends of band 1 are fixed: min sits 20 before the first quarter mark and
            // normal sits 20 before the second.
            if (currentProgress!=min) {
                if (currentProgress==normal){
                    sliding_distance=sliding_distance*2-20;
                }else {
                    sliding_distance =sliding_distance+ (int)(sliding_distance*((currentProgress-min)/(normal-min)));

                }
            }else {
                sliding_distance =sliding_distance-20;
            }
            ivPoint.setBackgroundResource(pointNormal);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagNormal);
                tvTag.setText(tvDesList.get(1).getText());
            }
        }else if (currentProgress>=normal&&currentProgress<max){
            index =2;
            if (currentProgress==normal){
                sliding_distance= sliding_distance*2;
            }else if (currentProgress==max){
                sliding_distance= sliding_distance*3;
            }else {
                // Band 2 starts at the second quarter mark; for example quarter 200, normal 24,
                // max 28 and current 26 give 100 + 400 = 500.
                sliding_distance = (int)(sliding_distance*((currentProgress-normal)/(max-normal)))+ sliding_distance*2;
            }
            ivPoint.setBackgroundResource(pointHigh);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagHigh);
                tvTag.setText(tvDesList.get(2).getText());
            }
        }
        else if (currentProgress <=min){
            index =0;
            // Below min the pointer sits in the middle of the low band.
            sliding_distance =  lowHeightWidth/2;
            ivPoint.setBackgroundResource(pointLow);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagLow);
                tvTag.setText(tvDesList.get(0).getText());
            }
        }else {
            index =3;
            ivPoint.setBackgroundResource(pointHigher);
            // At or above max the pointer sits half a low-band width plus 20 in from the right
            // end.
            sliding_distance = totalWidth - lowHeightWidth/2-20;
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagHigher);
                // The description of the last band in use, per progressCount, labels the tag, so
                // with 3 bands it is the third description.
                tvTag.setText(tvDesList.get(progressCount - 1).getText());
            }
        }
        move(sliding_distance);
    }

    public int getIndex(){
        return this.index;
    }

    /**
     * Two-bound variant: moves and recolours the pointer but leaves index and the tag untouched.
     */
    public void setProgressRange(double min, double max) {
        this.minProgress = min;
        this.maxProgress = max;
        int sliding_distance =  0;

        if (currentProgress > min && currentProgress <= max) {
            sliding_distance = isAverage? lowHeightWidth:normalHeightWidth;
            // The fraction is current/max, not measured from min. For width 800 (low 160, normal
            // 480), current 50 and max 100 give 240 + 160 = 400, or 80 + 160 = 240 after
            // setWeight.
            sliding_distance= (int) (sliding_distance* (currentProgress /(max*1.0)))+lowHeightWidth;
            ivPoint.setBackgroundResource(pointNormal);
        }else if (currentProgress<=min){
            // At or below min, including a value equal to min, the pointer sits mid low band;
            // above max it uses the same right-end position as setProgressRangeThree.
            sliding_distance =  lowHeightWidth/2;
            ivPoint.setBackgroundResource(pointLow);
        }else {
            ivPoint.setBackgroundResource(pointHigh);
            sliding_distance = totalWidth - lowHeightWidth/2-20;
        }
        move(sliding_distance);
    }

    /**
     * Single-bound variant for two bands: values in (0, max] map onto the left half, and anything
     * else, including 0 and negatives, goes to the three-quarter mark. The pointer uses fixed
     * drawables rather than the pointNormal and pointHigher fields, but the tag still uses
     * tagNormal and tagHigher.
     */
    public void setProgressRange(double max) {
        minProgress=0;
        this.maxProgress = max;
        int sliding_distance =  0;

        if (currentProgress > 0 && currentProgress <= max) {
            // totalWidth/2 is integer division before scaling; width 800, current 30 and max 60
            // give 400 * 0.5 - 20 = 180.
            sliding_distance= (int) (totalWidth/2* (currentProgress /(max*1.0)))-20;
            ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_normal);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagNormal);
                tvTag.setText(tvDesList.get(0).getText());
            }
        }else {
            ivPoint.setBackgroundResource(R.drawable.setup_shape_circle_higher);
            // Width 800 gives 580.
            sliding_distance = (int) (totalWidth*0.75-20);
            if (tvTag != null) {
                tvTag.setBackgroundResource(tagHigher);
                tvTag.setText(tvDesList.get(1).getText());
            }
        }
        move(sliding_distance);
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

    /**
     * Only stores the value; the pointer moves on the next setProgressRange call.
     */
    public void setCurrentProgress(double currentProgress){
        this.currentProgress =currentProgress;
    }

    /**
     * Fills descriptions in band order; the range methods copy these texts onto the tag, so set
     * them first. More than four entries throw.
     */
    public void setDes(String[] dessList){
        for (int i =0;i<dessList.length;i++){
            tvDesList.get(i).setText(dessList[i]);
        }
    }

    /**
     * Entry i is a drawable resource for band i; more than four entries throw.
     */
    public void setProgressBgColor(int[] progressList){
        for (int i =0;i<progressList.length;i++){
           this.progressList.get(i).setBackgroundResource(progressList[i]);
        }
    }

    /**
     * Gives each column weight i and switches on isAverage. Titles and descriptions get
     * MATCH_PARENT width and WRAP_CONTENT height, and bands get MATCH_PARENT width and the
     * DIMEN_10PX dimension as height.
     */
    public void setWeight(int[] weights){
        isAverage =true;

        for (int i = 0;i<weights.length;i++){
            tvTitleList.get(i).setLayoutParams(new LayoutParams(-1,-2, weights[i]));
            tvDesList.get(i).setLayoutParams(new LayoutParams(-1,-2, weights[i]));
            progressList.get(i).setLayoutParams(new LayoutParams(-1,getResources().getDimensionPixelSize(R.dimen.DIMEN_10PX), weights[i]));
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

    /**
     * Sets both the normal tag background and the second band's background, so it overrides an
     * earlier setTagNormal; setProgressLow, setProgressHigh and setProgressHigher do the same for
     * bands one, three and four.
     */
    public void setProgressNormal(int progressNormal) {
        this.tagNormal = progressNormal;
        progress2. setBackgroundResource(progressNormal);
    }

    public void setProgressHigh(int progressHigh) {
        this.tagHigh = progressHigh;
        progress3.setBackgroundResource(progressHigh);
    }

    public void setProgressLow(int progressLow) {
        this.tagLow = progressLow;
        progress1.setBackgroundResource(progressLow);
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

    public void setProgressHigher(int progressHigher) {
        this.tagHigher = progressHigher;
        progress4. setBackgroundResource(progressHigher);
    }

    /**
     * Optional label outside this view. When it is set, setProgressRangeThree and the single-bound
     * setProgressRange copy the chosen band's background and description onto it; when it is null,
     * that step is skipped.
     */
    private TextView tvTag ;

    public  void setTextViewTag(TextView tvTag ){
        this.tvTag =tvTag;
    }
}
