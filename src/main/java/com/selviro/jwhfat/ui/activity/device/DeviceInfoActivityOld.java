/*
 * Shows and manages one bound device passed in under the "deviceInfo" extra, along with a device
 * count under "deviceCount". initView fills the display fields from that device. Renaming,
 * unbinding and switching the device on or off are sent to DeviceinfoPresenter, and the matching
 * public *Success methods update the held device and the views. The on/off switch is disabled and
 * only mirrors state, so a change appears only once setUserDeviceStatusSuccess runs.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.present.DeviceinfoPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.InputDialogUtils;

public class DeviceInfoActivityOld extends BaseActivity<DeviceinfoPresenter> {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;
    @BindView(R.id.tv_name_device)
    TextView tvNameDevice;

    @BindView(R.id.switch_enable_devices)
    Switch switchDevices;
    @BindView(R.id.ll_switch_device)
    LinearLayout llSwitchDevice;
    @BindView(R.id.tv_device_status)
    TextView tvDeviceStatus;
    @BindView(R.id.ll_switch_device_content)
    LinearLayout llSwitchDeviceContent;


    @BindView(R.id.ll_switch_unit)
    LinearLayout llSwitchUnit;

    /**
     * Set only from the intent extras, and every method below dereferences it.
     */
    private BlueDevice bleDevice;

    private boolean isConnectSuccess = false;
    /**
     * Defaults to 1, but getInt returns 0 when the key is absent, which also hides the
     * switch-device section.
     */
    private int deviceCount = 1;
    private boolean isChanged = false;

    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            bleDevice = (BlueDevice) extras.getSerializable("deviceInfo");
            deviceCount = extras.getInt("deviceCount");
        }

        // Uses the device type image, not a personalised logo.
        Glide.with(context).load(bleDevice.getDeviceTypeImage()).into(ivLogo);

        initView();

    }

    private void initView() {
        appToolbar.setTitle(bleDevice.getDeviceTypeName(context));
        // The toolbar's right button and the tv_unbind view both send the same unbind request for
        // this device's id.
        appToolbar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getP().unbindUserDevice(bleDevice.getId());
            }
        });
        tvNameDevice.setText(bleDevice.getDeviceCustomName());
        // The bind time is shown with a leading colon prefixed.
        tvAdress.setText(":" + bleDevice.getBindTime());
        switchDevices.setEnabled(false);
        switchDevices.setChecked(bleDevice.isIsOpen());
        tvDeviceStatus.setText(bleDevice.isIsOpen() ? getStr(R.string.v3_opened) : getStr(R.string.v3_no_open));

        // With one device or fewer (for example deviceCount 1, or 0 when the extra is missing) the
        // switch-device section is hidden; with 2 or more it stays visible.
        if (deviceCount <= 1) {
            llSwitchDeviceContent.setVisibility(View.GONE);
        }

    }

    @Override
    public DeviceinfoPresenter newP() {
        return new DeviceinfoPresenter();
    }


    @OnClick({R.id.tv_unbind, R.id.iv_edit_device, R.id.ll_switch_device, R.id.tv_switch_unit_kg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_unbind:
                getP().unbindUserDevice(bleDevice.getId());
                break;
            case R.id.iv_edit_device:
                // The dialog starts with the current custom name. The new name goes to the
                // presenter only on confirm, and the local copy changes only in
                // editUserDeviceNameSuccess.
                InputDialogUtils.showInputDialog(getStr(R.string.v3_devices_rename), bleDevice.getDeviceCustomName(), getStr(R.string.v3_name_cant_empty), this, 10, new InputDialogUtils.OnDialogConfirmLinstener() {
                    @Override
                    public void onConfirm(String value) {
                        getP().editUserDeviceName(bleDevice.getId(), value);
                        hideSoftInputWindow(DeviceInfoActivityOld.this);
                    }
                });
                break;
            case R.id.ll_switch_device:
                // isOpen is captured when the row is tapped, so the dialog wording and the request
                // both use its opposite: a switch showing on yields a close prompt and a request
                // for false.
                boolean isOpen = switchDevices.isChecked();
                InputDialogUtils.showAskDialog(getStr(R.string.v3_tips),
                        getStr(!isOpen ? R.string.v3_open : R.string.v3_close), getStr(R.string.v3_cancle),
                        getStr(!isOpen ? R.string.v3_open_tips : R.string.v3_close_tips)
                        , context, new InputDialogUtils.OnDialogConfirmLinstener() {
                            @Override
                            public void onConfirm(String value) {
                                getP().setUserDeviceStatus(bleDevice.getId(), !isOpen);
                            }
                        });
                break;
        }
    }


    /**
     * Updates both the custom name and the name so either getter reflects the rename.
     */
    public void editUserDeviceNameSuccess(String name) {
        isChanged = true;
        bleDevice.setDeviceCustomName(name);
        tvNameDevice.setText(name);
        bleDevice.setName(name);
    }

    public void unbindUserDeviceSuccess() {
        showSuccess(R.string.v3_unbind_ok);
        // Reports result code 5001 to the launching activity before closing.
        setResult(5001);
        finish();
    }

    /**
     * Keeps the device, the status text and the switch in step with the state passed in.
     */
    public void setUserDeviceStatusSuccess(boolean isSwitch) {
        isChanged = true;
        bleDevice.setIsOpen(isSwitch);
        tvDeviceStatus.setText(isSwitch ? getStr(R.string.v3_opened) : getStr(R.string.v3_no_open));
        switchDevices.setChecked(isSwitch);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info_old;
    }
}
