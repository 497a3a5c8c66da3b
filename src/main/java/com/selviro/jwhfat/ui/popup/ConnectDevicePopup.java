/*
 * Bottom sheet that takes the user through pairing a BlueDevice. onCreate binds the views and, if
 * setCurrentDevice came first, fills in the type name, type image and device name.
 * setCurrentDevice may also come later, and then it only touches the manufacturer logo. Callers
 * switch the sheet between pairing, failure and success by calling onStartConnect, onConnectFail
 * and onConnectSuccess. Each of these rewrites view texts and visibilities, so onCreate must
 * already have run. The confirm button, close icon and edit icon go to onClick, which passes bind
 * and rename requests to the OnBindDeviceCallback.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.callback.OnBindDeviceCallback;
import com.selviro.jwhfat.utils.InputDialogUtils;

public class ConnectDevicePopup extends BottomPopupView {
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_device_logo)
    ImageView ivDeviceLogo;
    @BindView(R.id.av_loading_view)
    AVLoadingIndicatorView loadingView;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_change_name)
    LinearLayout llChangeName;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.iv_manufacturer_logo)
    ImageView ivManufacturerLogo;
    /**
     * Read by onCreate and onConnectSuccess; onConnectSuccess needs it to be set.
     */
    private BlueDevice currentDevice;
    private OnBindDeviceCallback onBindDeviceCallback;

    protected void onCreate() {
        super.onCreate(); // 必须调用
        ButterKnife.bind(this);
        // Without this guard the sheet could not be shown before a device is set; in that case
        // these three views keep their layout content.
        if (currentDevice != null) {
            tvTypeName.setText(currentDevice.getDeviceTypeName(getContext()));
            ivDeviceLogo.setImageResource(currentDevice.getDeviceTypeImage());
            tvDeviceName.setText(currentDevice.getName());
        }
    }


    /**
     * Pairing state: the title reads "pairing in progress", the tips are shown and the spinner
     * runs. The close icon, status icon, confirm button, rename row, type name and logo are
     * hidden, so no action is offered while connecting.
     */
    public void onStartConnect() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("正在配对中");
        tvTitle.setVisibility(View.VISIBLE);
        // The tip asks the user to keep the scale's screen on and not to turn off Bluetooth or
        // location while connecting.
        tvTips.setText("保持体脂秤的屏幕常亮，连接过程中请勿关 闭手机蓝牙和定位服务。");
        ivClose.setVisibility(View.GONE);
        ivStatus.setVisibility(View.GONE);
        loadingView.show();
        loadingView.setVisibility(View.VISIBLE);
        llChangeName.setVisibility(View.GONE);
        tvTypeName.setVisibility(View.GONE);
        tvConfirm.setVisibility(View.GONE);
        llTips.setVisibility(View.VISIBLE);
        ivManufacturerLogo.setVisibility(View.GONE);
    }

    /**
     * Failure state: the title reads "connection failed", and the error icon, close icon and a
     * confirm button reading "re-pair" are shown. The tips text is not rewritten, so it keeps
     * whatever was last set.
     */
    public void onConnectFail() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("连接失败");
        ivStatus.setVisibility(View.VISIBLE);
        ivStatus.setImageResource(R.mipmap.ic_tips_error);
        ivClose.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        llChangeName.setVisibility(View.GONE);
        tvTypeName.setVisibility(View.GONE);
        // Pressing it runs onBindDevice again, the same path as the first bind.
        tvConfirm.setVisibility(View.VISIBLE);
        tvConfirm.setText("重新配对");
        llTips.setVisibility(View.VISIBLE);
        ivManufacturerLogo.setVisibility(View.GONE);
    }

    /**
     * Success state: the OK icon, the rename row and the type name appear, and the confirm button
     * reads "paired successfully". The spinner, tips and title are hidden. The close icon is left
     * as the previous state set it.
     */
    public void onConnectSuccess() {
        ivStatus.setVisibility(View.VISIBLE);
        ivStatus.setImageResource(R.mipmap.setup_userinfo_ok);
        tvTitle.setVisibility(View.GONE);
        tvConfirm.setText("配对成功");
        tvConfirm.setVisibility(View.VISIBLE);
        llChangeName.setVisibility(View.VISIBLE);
        tvTypeName.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        llTips.setVisibility(View.GONE);
        // For devices without themes the logo is not touched here, so it stays hidden from an
        // earlier state or the layout.
        if (currentDevice.isSupportTheme()) {
            Glide.with(getContext()).load(currentDevice.getPersonalize().getManufacturerLogo()).into(ivManufacturerLogo);
            ivManufacturerLogo.setVisibility(View.VISIBLE);
        }
    }


    public ConnectDevicePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.connect_device_popup;
    }

    @OnClick({R.id.tv_confirm, R.id.iv_close,R.id.iv_pop_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            // The same callback runs whatever the button currently says, whether "re-pair" or
            // "paired successfully".
            case R.id.tv_confirm:
                if (onBindDeviceCallback != null) {
                    onBindDeviceCallback.onBindDevice();
                }
                break;
            case R.id.iv_close:
                // Closes the sheet without telling the callback.
                dismiss();
                break;
            case R.id.iv_pop_edit:
                // The rename dialog is prefilled with the name on screen; the label changes first,
                // then the callback hears the new name.
                InputDialogUtils.showInputDialog(getStr(R.string.v3_devices_rename), tvDeviceName.getText().toString(), getStr(R.string.v3_name_cant_empty), getContext(), 10, newName -> {
                    tvDeviceName.setText(newName);
                    if (onBindDeviceCallback != null) {
                        onBindDeviceCallback.onRenameDevice(newName);
                    }
                });
                break;
            default:
                break;
        }
    }
    public String getStr(int id) {
        return getContext().getResources().getString(id);
    }


    public void setCurrentDevice(BlueDevice currentDevice) {
        this.currentDevice = currentDevice;
        // Before onCreate, ivManufacturerLogo is still null, so the logo is skipped here and is
        // shown later only by onConnectSuccess.
        if (currentDevice.isSupportTheme()) {
            if (ivManufacturerLogo != null) {
                Glide.with(getContext()).load(currentDevice.getPersonalize().getManufacturerLogo()).into(ivManufacturerLogo);
                ivManufacturerLogo.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnBindDeviceCallback(OnBindDeviceCallback callback) {
        this.onBindDeviceCallback = callback;
    }

}
