/*
 * Payment screen for a single VIP package. It shows the package prices from the intent extras,
 * lets the user switch between WeChat and Alipay, and on buy asks the presenter for an order on
 * the chosen channel. payByAlipaySucceed and payByWeChatSucceed take an order response and pass it
 * to PayUtil to start payment. The activity registers with EventBus in initData and unregisters in
 * onDestroy, and it finishes when an AlipaySucceedEven arrives. toVipPayActivity puts the two
 * extras that initData reads.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.AlipayBean;
import com.selviro.jwhfat.bean.VipPackageBean;
import com.selviro.jwhfat.bean.WechatPayBean;
import com.selviro.jwhfat.even.AlipaySucceedEven;
import com.selviro.jwhfat.present.AlipayPresenter;
import com.selviro.jwhfat.util.PayUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipPayActivity extends BaseActivity<AlipayPresenter> {
    /**
     * Selected channel, either wechat or alipay. initView sets wechat as the default, and the
     * click handler switches it.
     */
    String payType;
    /**
     * Package id from the VIP_PAY extra, sent with either payment request. It stays null when the
     * screen opens without extras.
     */
    String Alipayid;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_choice_wechat)
    ImageView ivChoiceWechat;
    @BindView(R.id.iv_choice_alipay)
    ImageView ivChoiceAlipay;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.ll_alipay_pay)
    LinearLayout llAlipayPay;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    private VipPackageBean.ListBean vipBean;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The subscriber method is sticky, so a success event posted before this point is
        // delivered right after registering and closes the screen.
        EventBus.getDefault().register(this);
        initView();
        Bundle extras = getIntent().getExtras();
        // Without extras, vipBean stays null and the price views keep their layout text.
        if (extras != null) {
             vipBean = (VipPackageBean.ListBean) extras.getSerializable("VIP_BEAN");
            // Same formatting as VipBuyAdapter: two decimals for the total, and total divided by
            // getType for the second line. For example, 30 with type 3 gives ¥10.00.
            tvPay.setText("¥" + String.format("%.2f", Double.parseDouble("" + vipBean.getPrice())));
            tvPrice.setText("¥" + String.format("%.2f", Double.parseDouble("" + vipBean.getPrice()) / vipBean.getType()) + "/月");
            tvName.setText(vipBean.getMealName());
            tvOriginalPrice.setVisibility(View.GONE);
            Alipayid = extras.getString("VIP_PAY");
            Log.e("SHAN", "initData: "+Alipayid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in initData, so EventBus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.vip_pay);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
        payType = "wechat";
        // The row-style check icon is hidden. This screen marks the channel with its own two icons
        // instead.
        ivChoice.setVisibility(View.GONE);
    }

    @Override
    public AlipayPresenter newP() {
        return new AlipayPresenter();
    }

    /**
     * Builds the intent whose VIP_PAY and VIP_BEAN extras initData reads. The package object
     * travels as a Serializable.
     */
    public static void toVipPayActivity(Activity activity,String payId,VipPackageBean.ListBean vipBean) {
        Router.newIntent(activity)
                .to(VipPayActivity.class)
                .putString("VIP_PAY", payId)
                .putSerializable("VIP_BEAN",vipBean)
                .launch();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after the
        // content is set up by the base class.
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread. Any AlipaySucceedEven, including a sticky one posted before
     * this screen opened, finishes the activity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(AlipaySucceedEven even) {
        Log.e("SHAN", "接收到支付成功"+SharePreferenceUtil.getBuySpace());
        finish();
    }
    @OnClick({R.id.ll_wechat_pay, R.id.ll_alipay_pay, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat_pay:
                payType = "wechat";
                ivChoiceAlipay.setVisibility(View.INVISIBLE);
                ivChoiceWechat.setVisibility(View.VISIBLE);

                break;
            case R.id.ll_alipay_pay:
                ivChoiceAlipay.setVisibility(View.VISIBLE);
                ivChoiceWechat.setVisibility(View.INVISIBLE);
                payType = "alipay";
                break;
            case R.id.tv_buy:
                // payType only ever holds one of the two values set above, so each buy tap sends
                // at most one request. Both requests pass the login token, the package id and the
                // constant 2, and only the last argument differs.
                if ("alipay".equals(payType)) {
                    Log.e("SHAN", "onViewClicked: 支付宝接口");
                    getP().payByAlipay(SharePreferenceUtil.getLoginUser().getToken(),Alipayid,2,1);
                } else if ("wechat".equals(payType)) {
                    getP().payByWeChat(SharePreferenceUtil.getLoginUser().getToken(),Alipayid,2,2);
                    Log.e("SHAN", "onViewClicked: 微信接口");
                }
                break;
        }
    }

    /**
     * A null response only logs and starts no payment.
     */
    public void payByAlipaySucceed(AlipayBean alipayBean) {
        Log.e("SHAN", "payV2: " + (alipayBean != null ? alipayBean.getAlipayResult() : null));
        Log.e("SHAN", "payByAlipaySucceed: 调用了支付宝接口");
        if (alipayBean != null) {
            // Passes the order text from the response to PayUtil.payV2, with this activity as
            // host.
            PayUtil.payV2(this, alipayBean.getAlipayResult());
        }
    }

    public void payByWeChatSucceed(WechatPayBean data) {
        Log.e("SHAN", "payByAlipaySucceed: 调用了微信接口");
        if (data != null) {
            // The WeChat order data goes to PayUtil's shared instance, with this activity as
            // context.
            PayUtil.getInstance().CheckWXPay(this, data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_pay;
    }
}
