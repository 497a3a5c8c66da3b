/*
 * Full-screen popup that shows a found BlueDevice's name, type and logos, plays a Lottie
 * animation, and lets the user rename the device or confirm binding it. XPopup inflates the layout
 * named by getImplLayoutId and then calls onCreate, which binds the views through ButterKnife and
 * starts the animation. setCurrentDevice writes straight into those views, so it must be called
 * after onCreate. Taps on the edit icon and the bind button reach onClick, which reports to the
 * OnBindDeviceCallback set through setOnBindDeviceCallback, if one is set.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.callback.OnBindDeviceCallback;
import com.selviro.jwhfat.utils.InputDialogUtils;

public class BindDeviceSuccessCenterPopup extends FullScreenPopupView {

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.iv_device_logo)
    ImageView ivDeviceLogo;
    @BindView(R.id.tv_type_name)
    TextView tvDeviceTypeName;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.iv_ble)
    ImageView ivBle;
    @BindView(R.id.iv_manufacturer_logo)
    ImageView ivManufacturerLogo;
    private BlueDevice currentDevice;
    /**
     * Stays null until setOnBindDeviceCallback is called; onClick checks for null, so the popup
     * still opens and renames without a callback.
     */
    private OnBindDeviceCallback onBindDeviceCallback;

    protected void onCreate() {
        super.onCreate(); // 必须调用
        // Fills the @BindView fields; everything below, and any later setCurrentDevice call, would
        // hit null views if this ran later.
        ButterKnife.bind(this);
        // Lottie treats speed as a multiplier, so the animation plays at twice its normal rate.
        animationView.setSpeed(2);
        animationView.playAnimation();
    }

    public BindDeviceSuccessCenterPopup(Context context) {
        super(context);
    }

    public void setCurrentDevice(BlueDevice currentDevice) {
        this.currentDevice = currentDevice;
        // The built-in type image goes in first; for themed devices the Glide load below replaces
        // it once it finishes.
        ivDeviceLogo.setImageResource(currentDevice.getDeviceTypeImage());
        tvDeviceName.setText(this.currentDevice.getName());
        // The custom name is written on the device object itself and starts out equal to the
        // reported name.
        this.currentDevice.setDeviceCustomName(this.currentDevice.getName());
        tvDeviceTypeName.setText(this.currentDevice.getDeviceTypeName(getContext()));

        // These icons are only ever switched on here, never hidden, so for devices that need no
        // connection the layout's own visibility stays.
        if (this.currentDevice.isNeedConnect()) {
            ivStatus.setVisibility(VISIBLE);
            ivBle.setVisibility(VISIBLE);
        }
        if (this.currentDevice.isSupportTheme()) {

            // The product name overrides the type name set just above, but only when product
            // details exist.
            if (this.currentDevice.getProductDetail() != null) {
                tvDeviceTypeName.setText(this.currentDevice.getProductDetail().getProductName());
            }
            Glide.with(getContext()).load(this.currentDevice.getPersonalize().getManufacturerLogo()).into(ivManufacturerLogo);
            Glide.with(getContext()).load(this.currentDevice.getPersonalize().getDeviceLogo()).into(ivDeviceLogo);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_find_devices_bind_center_success;
    }

    @OnClick({R.id.iv_pop_edit, R.id.tv_bind_device})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pop_edit:
                // The dialog is prefilled with the name currently on screen, so a second rename
                // starts from the first one's result. The label is updated before the callback
                // hears the new name.
                InputDialogUtils.showInputDialog(getStr(R.string.v3_devices_rename), tvDeviceName.getText().toString(), getStr(R.string.v3_name_cant_empty), getContext(), 10, newName -> {
                    tvDeviceName.setText(newName);
                    if (onBindDeviceCallback != null) {
                        onBindDeviceCallback.onRenameDevice(newName);
                    }
                });
                break;
            case R.id.tv_bind_device:
                if (onBindDeviceCallback != null) {
                    // Binding itself is left to the callback; the popup does not dismiss itself
                    // here.
                    onBindDeviceCallback.onBindDevice();
                }
                break;
            default:
                break;
        }
    }

    public void setOnBindDeviceCallback(OnBindDeviceCallback callback) {
        this.onBindDeviceCallback = callback;
    }

    public String getStr(int id) {
        return getContext().getResources().getString(id);
    }
}
