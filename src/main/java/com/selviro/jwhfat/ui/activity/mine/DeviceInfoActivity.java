/*
 * Shows one Bluetooth scale's details and lets the user unbind it. The activity reads the
 * BleDevice from its launch extras in initData and fills the logo, type name, device name and MAC
 * address from it. It then asks the presenter for the merchant data matching the device type. When
 * that data arrives, getLogoSucceed overwrites the name and address and sets the product text. The
 * unbind button deletes the stored device, posts a devices-changed event on EventBus so listeners
 * can refresh, and closes the screen.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LogoBean;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.DeviceinfoPresenter;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 设备信息
 */
public class DeviceInfoActivity extends BaseActivity<DeviceinfoPresenter> {


    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_name_device)
    TextView tvNameDevice;
    /**
     * Set only from the "DEVICE_INFO" extra in initData; initView and the unbind click dereference
     * it without a null check.
     */
    private BleDevice bleDevice;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The key must match the one toDeviceInfoActivity uses when it puts the device into
            // the intent.
            bleDevice = (BleDevice) extras.getSerializable("DEVICE_INFO");
        }
        initView();
    }

    private void initView() {

        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));

        toolBarTitle.setText(R.string.device_info);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        // Type 0 gets one logo and name, and types 1 and 2 share the other. Any other type leaves
        // ivLogo and tvName as the layout defines them.
        if (bleDevice.getDeviceType() == 0) {
            Glide.with(this).load(R.mipmap.ic_yingyangcheng).into(ivLogo);
            tvName.setText(R.string.yingyangcheng);
        } else if (bleDevice.getDeviceType() == 1 || bleDevice.getDeviceType() == 2) {
            tvName.setText(R.string.tizhicheng);
            Glide.with(this).load(R.mipmap.ic_tizhicheng).into(ivLogo);
        }
        //设备名称
        tvNameDevice.setText(bleDevice.getName());
        //设备地址
        tvAdress.setText(bleDevice.getMac());

        //根据设备类型获取商家信息 (0-营养秤|1-人体成分秤)
        if (bleDevice.getDeviceType() == 0) {
            // Only type 0 maps to "0". Every other type, including 2 and any unknown value,
            // requests "1".
            getP().getLogo("0");
        } else {
            getP().getLogo("1");
        }

    }

    @Override
    public DeviceinfoPresenter newP() {
        return new DeviceinfoPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //沉浸式状态栏, 状态栏文字变黑
        StatusBarUtil.setDarkMode(this);
        //设置公共的返回按钮
        setToolbarBackClick();
    }

    /**
     * 跳转到当前activity
     */
    public static void toDeviceInfoActivity(Activity activity, BleDevice bleDevice) {
        // Wraps the device as a Serializable extra under "DEVICE_INFO", the key initData reads
        // back.
        Router.newIntent(activity)
                .to(DeviceInfoActivity.class)
                .putSerializable("DEVICE_INFO", bleDevice)
                .launch();
    }


    /**
     * Posts the event before finish() so listeners learn of the change even though this screen is
     * closing.
     */
    @OnClick(R.id.tv_unbind)
    public void onViewClicked() {

        //解绑设备
        SharePreferenceUtil.deletBleDeviceData(bleDevice);
        //通知首页刷新
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_DEVICES_CHANGE));

        finish();

    }


    /**
     * A null bean is ignored and the Bluetooth name and MAC shown by initView stay. Otherwise the
     * equipment name and address replace them, and the product line is filled for the first time.
     */
    public void getLogoSucceed(LogoBean logoBean) {
        if (logoBean != null) {
            tvNameDevice.setText(logoBean.getEquipmentName());
            tvProduct.setText(logoBean.getCustomerName());
            tvAdress.setText(logoBean.getAddress());
        }
    }
}
