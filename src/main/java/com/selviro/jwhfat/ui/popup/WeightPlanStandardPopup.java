/*
 * Shows a centred dialog with a start weight and a target weight, a close icon and a confirm
 * button. Confirm opens the weight-plan detail-and-share screen through CommunityActivity and then
 * dismisses, while close only dismisses.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;

public class WeightPlanStandardPopup extends CenterPopupView {

    @BindView(R.id.tv_init_weight)
    TextView tvInitWeight;
    @BindView(R.id.tv_target_weight)
    TextView tvTargetWeight;

    public WeightPlanStandardPopup(@NonNull Context context) {
        super(context);
    }


    /**
     * Writes into the bound TextViews, so it works only after onCreate has run the binding; before
     * that both fields are null.
     */
    public void setPlanInfo(String initWeight, String targetWeight) {
        tvInitWeight.setText(initWeight);
        tvTargetWeight.setText(targetWeight);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills tvInitWeight and tvTargetWeight and attaches onClick to the close and confirm
        // views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_weigit_standard_item;
    }


    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:

                CommunityActivity.openWeightplanDetailAndShare(getContext());

                dismiss();
                break;
        }
    }
}
