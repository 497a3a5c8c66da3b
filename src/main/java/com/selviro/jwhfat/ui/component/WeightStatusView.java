/*
 * Shows one measurement step, body fat or heart rate, as a status pill with a type icon, a title,
 * a loading spinner and a result icon. setCurrentStatus repaints the pill for NORMAL, MEASURING,
 * SUCCESS or ERROR using the icons and colours of the current WeightType, and skips the work when
 * the status has not changed. setWeightType re-applies the current status so the new type's icons
 * take effect. setHeartRate separately swaps the title for a numeric value and unit.
 */
package com.selviro.jwhfat.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.utils.AnimUtils;

public class WeightStatusView extends CustomLinearLayout {

    public enum WeightStatus {
        NORMAL,//灰色正常显示
        MEASURING,//测量中
        SUCCESS,//测量完成
        ERROR,//测量错误
        OTHER//其他
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_unit)
    TextView tvUnit;

    @BindView(R.id.iv_type)
    ImageView ivType;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @BindView(R.id.ll_status)
    LinearLayout llStatus;

    @BindView(R.id.av_loading_view)
    AVLoadingIndicatorView loadView;

    public enum WeightType {
        BODYFAT,//体脂/体组成
        HEARTRATE,//心率
        OTHER//其他
    }


    /**
     * Starts as OTHER, a status setCurrentStatus paints nothing for, so the pill keeps its layout
     * defaults until a real status is set.
     */
    private WeightStatus currentStatus = WeightStatus.OTHER;

    private WeightType weightType = WeightType.OTHER;

    private int heartRate = 0;

    public WeightStatusView(Context context) {
        super(context);
        initView(context);
    }

    public WeightStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The spinner animation is started once here; later statuses only hide or show it.
     */
    public void initView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_weight_status_view, this, true);
        ButterKnife.bind(mView);
        setCurrentStatus(currentStatus);
        setWeightType(weightType);
        loadView.show();
    }

    /**
     * A positive rate replaces the title with the value and unit, so 72 shows "72"; zero or below
     * hides both and shows the title text instead. This leaves currentStatus unchanged, and a
     * later ERROR hides the value again.
     */
    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        if (heartRate > 0) {
            ivStatus.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvValue.setVisibility(View.VISIBLE);
            tvUnit.setVisibility(View.VISIBLE);
            tvValue.setText("" + heartRate);
        } else {
            tvUnit.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.GONE);
            tvTitle.setText("测量中");
        }
    }

    public void setCurrentStatus(WeightStatus currentStatus) {

        // Repeating the current status returns here, so the icon animation and title bounce only
        // play on a real change.
        if (this.currentStatus == currentStatus) {
            return;
        }

        // The result icon is hidden first; only SUCCESS and ERROR show it again.
        goneView(ivStatus);

        this.currentStatus = currentStatus;

        switch (this.currentStatus) {
            case NORMAL:
                goneView(loadView);
                llStatus.setBackgroundResource(R.drawable.bg_weight_status);

                // Any type other than BODYFAT, OTHER included, takes the heart rate texts and
                // icons.
                if (weightType == WeightType.BODYFAT) {
                    tvTitle.setText(R.string.main_content_txt3);
                    ivType.setImageResource(R.mipmap.ic_weight_status_bodyfat);
                } else {
                    tvTitle.setText(R.string.v3_heart_reate);
                    ivType.setImageResource(R.mipmap.ic_weight_status_heartrate);
                }
                tvTitle.setTextColor(getResources().getColor(R.color.color_999999));
                break;
            case MEASURING:
                showView(loadView);
                if (weightType == WeightType.BODYFAT) {
                    ivType.setImageResource(R.mipmap.ic_status_bodyfat_success);
                    tvTitle.setText(R.string.v3_measuring);
                    llStatus.setBackgroundResource(R.drawable.bg_weight_status_success);
                    loadView.setIndicatorColor(Color.parseColor("#10C771"));
                    tvTitle.setTextColor(Color.parseColor("#10C771"));
                } else {
                    ivType.setImageResource(R.mipmap.ic_status_heart_success);
                    llStatus.setBackgroundResource(R.drawable.bg_weight_status_success);
                    loadView.setIndicatorColor(Color.parseColor("#10C771"));
                    tvTitle.setText(R.string.v3_measuring);
                    tvTitle.setTextColor(Color.parseColor("#10C771"));
                }
                break;
            case SUCCESS:
                goneView(loadView);
                showView(ivStatus);
                ivStatus.setImageResource(R.mipmap.ic_statuc_ok);
                AnimUtils.startScaleAnimation(ivStatus);
                llStatus.setBackgroundResource(R.drawable.bg_weight_status_success);
                tvTitle.setText(R.string.v3_done);
                tvTitle.setTextColor(Color.parseColor("#10C771"));
                if (weightType == WeightType.BODYFAT) {
                    ivType.setImageResource(R.mipmap.ic_status_bodyfat_success);
                } else {
                    ivType.setImageResource(R.mipmap.ic_status_heart_success);
                }
                break;
            case ERROR:
                goneView(loadView);
                goneView(tvValue);
                goneView(tvUnit);
                showView(ivStatus);
                showView(tvTitle);
                ivStatus.setImageResource(R.mipmap.ic_status_no);
                AnimUtils.startScaleAnimation(ivStatus);
                if (weightType == WeightType.BODYFAT) {
                    tvTitle.setText(R.string.xg_fail);
                    ivType.setImageResource(R.mipmap.ic_status_bodyfat_error);
                    llStatus.setBackgroundResource(R.drawable.bg_weight_status_error_heart);
                    tvTitle.setTextColor(Color.parseColor("#F1415B"));
                } else {
                    tvTitle.setText(R.string.xg_fail);
                    ivType.setImageResource(R.mipmap.ic_status_heart_error);
                    llStatus.setBackgroundResource(R.drawable.bg_weight_status_error_heart);
                    tvTitle.setTextColor(Color.parseColor("#F1415B"));
                }
                break;
            case OTHER:
                break;
        }
        // Every real change bounces the title, but only while it is visible, so not while
        // setHeartRate has hidden it.
        if (tvTitle.getVisibility() == VISIBLE) {
            AnimUtils.bounce(tvTitle);
        }
    }

    public WeightStatus getCurrentStatus() {
        return currentStatus;
    }

    public WeightType getWeightType() {
        return weightType;
    }

    public void setWeightType(WeightType weightType) {
        // Setting currentStatus to OTHER gets past the equality check in setCurrentStatus and
        // forces a repaint with the new type; when the current status is itself OTHER, nothing is
        // repainted.
        if (this.weightType != weightType) {
            this.weightType = weightType;
            WeightStatus status = this.currentStatus;
            this.currentStatus = WeightStatus.OTHER;
            setCurrentStatus(status);
        }
    }
}
