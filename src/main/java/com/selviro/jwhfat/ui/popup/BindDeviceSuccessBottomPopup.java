/*
 * Bottom sheet for a found Bluetooth device: it shows the device's image, name and type. The user
 * can rename the device through an input dialog, and rename and bind actions are reported to an
 * OnBindDeviceCallback. setCurrentDevice writes into views bound in onCreate, so it must follow
 * creation and receive a non-null device. With no callback set, a rename only updates the field
 * and bind does nothing.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.callback.OnBindDeviceCallback;
import com.selviro.jwhfat.utils.InputDialogUtils;

public class BindDeviceSuccessBottomPopup extends BottomPopupView {
    @BindView(R.id.tv_device_name)
    EditText tvDeviceName;
    @BindView(R.id.iv_device_logo)
    ImageView ivDeviceLogo;
    @BindView(R.id.tv_device_type_name)
    TextView tvDeviceTypeName;
    /**
     * Kept only by setCurrentDevice; the click handling never reads it.
     */
    private BlueDevice currentDevice;

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    public BindDeviceSuccessBottomPopup(@NonNull Context context) {
        super(context);

    }

    /**
     * Seeds the device's custom name with its current name, so a device never renamed here keeps
     * its original name as its custom name.
     */
    public void setCurrentDevice(BlueDevice currentDevice) {
        this.currentDevice = currentDevice;
        ivDeviceLogo.setImageResource(currentDevice.getDeviceTypeImage());
        tvDeviceName.setText(this.currentDevice.getName());
        this.currentDevice.setDeviceCustomName(this.currentDevice.getName());
        tvDeviceTypeName.setText(this.currentDevice.getDeviceTypeName(getContext()));
    }

    @OnClick({R.id.iv_pop_edit, R.id.tv_bind_device})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pop_edit:
                // The dialog receives the rename title, the name currently in the field and the
                // cannot-be-empty message. On confirm, the field shows the new name and the
                // callback receives it. currentDevice is not changed here.
                InputDialogUtils.showInputDialog(getStr(R.string.v3_devices_rename),
                        tvDeviceName.getText().toString(), getStr(R.string.v3_name_cant_empty), getContext(), 10,
                        (name) -> {
                            tvDeviceName.setText(name);
                            if (onBindDeviceCallback != null) {
                                onBindDeviceCallback.onRenameDevice(name);
                            }
                        });
                break;
            case R.id.tv_bind_device:
                // Binding is left entirely to the callback; the popup does not dismiss itself.
                if (onBindDeviceCallback != null) {
                    onBindDeviceCallback.onBindDevice();
                }
                break;
        }
    }

    public void setOnBindDeviceCallback(OnBindDeviceCallback onBindDeviceCallback) {
        this.onBindDeviceCallback = onBindDeviceCallback;
    }

    private OnBindDeviceCallback onBindDeviceCallback;

    /**
     * Resolves a string resource through the popup's context.
     */
    public String getStr(int resId) {
        return getContext().getResources().getString(resId);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_find_devices_bind_success;
    }


}
