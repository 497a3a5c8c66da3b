/*
 * Shows a bottom sheet offering to start a weight plan, with a get-plan button and a cancel button
 * whose clicks reach onClick through ButterKnife. On API 31 and above, get-plan starts
 * CommunityActivity with a page extra naming the plan-creation page. Below that level it shows an
 * alert built from string resources instead. Both buttons close the sheet afterwards.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.net.HandleError;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.utils.AlertMessageUtils;
import com.selviro.jwhfat.utils.LogUtils;

public class WeightPlanGuidePopup extends BottomPopupView {

    public WeightPlanGuidePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Looks up the views by id and attaches the click handlers, so it relies on the layout
        // from getImplLayoutId already being in this view tree.
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.weight_plan_guide_item;
    }



    @OnClick({R.id.tv_get_plan,R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_plan:
                // Below API 31 no page is opened; the alert's confirm and cancel callbacks are
                // empty, so pressing either does nothing further here.
                if (Build.VERSION.SDK_INT < 31) {
                    AlertMessageUtils.Builder builder = new AlertMessageUtils.Builder()
                            .setTitle(HandleError.getStr( R.string.New_Login_remind))
                            .setMessage(HandleError.getStr( R.string.update_webview_notice))
                            .setCancleBgRes(R.drawable.index_shape_red_bg_60)
                            .setConfirmBgRes(R.drawable.model_dark_bg)
                            .setCancleTextColor(Color.WHITE)
                            .setConfirmTextColor(Color.WHITE)
                            .setConfirmText(HandleError.getStr( R.string.v3_cancle))
                            .setCancleText(HandleError.getStr( R.string.New_LoginRegister_close2));
                    builder.build(getContext(), new AlertMessageUtils.AlertMessageClick() {
                        @Override
                        public void onCancle() {
                        }


                        @Override
                        public void onConfirm() {
                        }
                    });

                } else {

                    LogUtils.e("传递参数1002");

                    Intent intent2 = new Intent(getContext(), CommunityActivity.class);
                    Bundle bundle2 = new Bundle();
                    // The destination path travels under the key page in the intent's extras
                    // bundle.
                    bundle2.putString("page", "pages/weightplan/weightplan-create");
                    intent2.putExtras(bundle2);
                    getContext().startActivity(intent2);
                }
                // Runs after both branches, so the sheet closes whether an alert or a new activity
                // follows.
                dismiss();

                break;
            case R.id.tv_cancel:

                // Cancel only closes the sheet.
                dismiss();

                break;
        }
    }
}
