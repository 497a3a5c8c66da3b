/*
 * Shows the activity_vip_pay_suc layout with a white status-bar spacer and is opened through
 * toVipPaySucActivity. newP returns null, so no presenter backs this screen.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;

public class VipPaySucActivity extends BaseActivity {


    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.name_vip)
    TextView nameVip;
    @BindView(R.id.tv_renew)
    TextView tvRenew;
    @BindView(R.id.view_bg)
    View viewBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle bundle) {
        // Relies on viewSystem being bound before initData is called.
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
    }

    public static void toVipPaySucActivity(Activity context) {
        Router.newIntent(context).to(VipPaySucActivity.class).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_pay_suc;
    }

    @Override
    public Object newP() {
        // This class never calls getP, so it needs no presenter.
        return null;
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
    }
}
