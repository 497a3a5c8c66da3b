/*
 * Drives the add-device screen. Opening it starts a 60-second scan window, and each scanned device
 * that passes the type filter and is not already in blueListEntity is added to a list popup.
 * Picking a device either binds it straight away or first connects over BLE to read identifying
 * characteristics. That read, or a product-detail lookup keyed on it, decides whether the connect
 * popup moves to its success state or a themed center bind popup appears. Binding disconnects,
 * hands currentDevice to the presenter, and bindUserDeviceSuccess caches the device and finishes
 * with result 2001. The flags isShowDeviceList and isTimeDone, together with deviceListPopup and
 * connectDevice, decide which late callbacks still act.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bleManager.BleDataParser;
import com.selviro.jwhfat.bleManager.BleDeviceCallback;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleServer;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.BlueReadCallback;
import com.selviro.jwhfat.bleManager.bean.DevicePnpid;
import com.selviro.jwhfat.callback.OnBindDeviceCallback;
import com.selviro.jwhfat.present.AddDeviceNewPresenter;
import com.selviro.jwhfat.ui.popup.BindDeviceSuccessBottomPopup;
import com.selviro.jwhfat.ui.popup.BindDeviceSuccessCenterPopup;
import com.selviro.jwhfat.ui.popup.ConnectDevicePopup;
import com.selviro.jwhfat.ui.popup.DeviceListPopup;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;

/**
 * Serves as its own scan and read callback; it registers itself with the BleDevicesManager
 * singleton in queryDeviceListSuccess and startConnectDevice, and those callbacks are removed on
 * back, on timeout and on bind.
 */
public class AddDeviceActivityNew extends BaseActivity<AddDeviceNewPresenter> implements BleDeviceCallback, BlueReadCallback {
    @BindView(R.id.ll_scan_device)
    LinearLayout llScanDevice;
    @BindView(R.id.ll_scan_error)
    LinearLayout llScanError;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_scan_error_tips)
    TextView tvScanError;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    private ArrayList<BlueDevice> devicesList = new ArrayList<>();
    /**
     * True while the list popup is up; set by showDevicesList and cleared by showScanError and the
     * rescan button, and it makes the timer's onFinish leave the popup in place.
     */
    private boolean isShowDeviceList = false;
    /**
     * Set when the scan window closes, either at timeout or when the list is dismissed; with no
     * list popup left, later scan results are dropped.
     */
    private boolean isTimeDone = false;
    private CountDownTimer countDownTimer;

    /**
     * -1 means no type filter; any other value makes onScanDevice keep only matching devices.
     */
    private int deviceType = -1;

    private ConnectDevicePopup connectDevicePopup;
    private BlueDevice currentDevice;
    /**
     * Non-null only between a successful GATT connection and the next connect attempt or failure;
     * several branches check it to tell whether a read or product result belongs to a live
     * connection.
     */
    private BleDevice connectDevice;
    private boolean autoMeasure = true;
    private DeviceListPopup deviceListPopup;
    private BindDeviceSuccessBottomPopup bindDeviceSuccessBottomPopup;
    private BindDeviceSuccessCenterPopup bindDeviceSuccessCenterPopup;

    /**
     * Read attempts left for the connected device; onStartConnect resets it to 5.
     */
    private int readCount = 5;

    /**
     * Starts as an empty instance and is replaced in queryDeviceListSuccess; onScanDevice skips
     * any MAC it reports as existing.
     */
    private BlueListEntity blueListEntity = new BlueListEntity();


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentUser = initUserInfo();

        extrasData = getIntent().getExtras();

        // Without extras both fields keep their defaults, so no type filter is applied.
        if (extrasData != null) {
            autoMeasure = extrasData.getBoolean("autoMeasure", true);
            deviceType = extrasData.getInt("deviceType", -1);
        }

        // Opens the 60-second window and queries the device list; scanning itself starts only in
        // queryDeviceListSuccess.
        startTimer();

        appToolbar.setOnBackClick(
                v -> onBackPressed()
        );

    }

    @Override
    public AddDeviceNewPresenter newP() {
        return new AddDeviceNewPresenter();
    }

    @OnClick({R.id.btn_scan_ageen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_scan_ageen:
                // Resets the list state so the next addable result opens a fresh popup, then
                // restarts the window and the device-list query.
                isShowDeviceList = false;
                devicesList.clear();
                llScanDevice.setVisibility(View.VISIBLE);
                llScanError.setVisibility(View.GONE);

                startTimer();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the connect popup or either bind popup is showing.
        if (connectDevicePopup != null && connectDevicePopup.isShow()) {
            return;
        }
        if (bindDeviceSuccessBottomPopup != null && bindDeviceSuccessBottomPopup.isShow()) {
            return;
        }
        if (bindDeviceSuccessCenterPopup != null && bindDeviceSuccessCenterPopup.isShow()) {
            return;
        }

        // Otherwise BLE callbacks and any connection are dropped, and the timer is cancelled so
        // its onFinish cannot run after the screen closes.
        BleDevicesManager.getInstance().removeAllCallback();
        BleDevicesManager.getInstance().disConnect();


        if (countDownTimer != null) {
            countDownTimer.cancel();
        }


        finish();
    }


    /**
     * Drag, outside touch and back cannot close the list; any dismissal, including the one in
     * onDeviceSelect, ends the scan window through showScanError.
     */
    private void showDevicesList() {

        deviceListPopup = new DeviceListPopup(context);
        isShowDeviceList = true;
        new XPopup.Builder(context).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);

                showScanError();

            }
        })
                .enableDrag(false)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(deviceListPopup)
                .show();

        deviceListPopup.clear();
        deviceListPopup.setOnDeviceSelectCallback(new DeviceListPopup.OnDeviceSelectCallback() {
            @Override
            public void onDeviceSelect(BlueDevice blueDevice) {
                LogUtils.e("绑定device001====================" + JSON.toJSONString(blueDevice));
                currentDevice = blueDevice;

                // Closing the list first means its dismiss callback nulls deviceListPopup and sets
                // isTimeDone, so later scan results are ignored.
                deviceListPopup.dismiss();
                // Devices that need a connection go through the connect popup and GATT reads; the
                // rest go straight to a bind popup, the center style for themed devices and the
                // bottom style otherwise.
                if (currentDevice.isNeedConnect()) {
                    showConnetPopup();
                    startConnectDevice();
                } else {
                    if (currentDevice.isSupportTheme()) {
                        showBindCenterSuccess();
                    } else {
                        showBindSuccess();
                    }
                }

            }

            @Override
            public void queryProductDetail(BlueDevice blueDevice) {
                currentDevice = blueDevice;
                // Product details are looked up by the device's individualization value.
                getP().queryProductDetail(blueDevice.getIndividualization());
            }
        });

    }


    private void showScanError() {
        // The error layout is held back while the bottom bind popup is up, because the list also
        // closes when a device is picked.
        if (bindDeviceSuccessBottomPopup == null || !bindDeviceSuccessBottomPopup.isShow()) {
            llScanError.setVisibility(View.VISIBLE);
            llScanDevice.setVisibility(View.GONE);
        }

        // Clearing the popup and setting isTimeDone makes onScanDevice drop all later results, and
        // cancelling the timer keeps its onFinish from running as well.
        deviceListPopup = null;
        isShowDeviceList = false;
        isTimeDone = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onScanDevice(BlueDevice blueDevice) {
        // Results are dropped once the window has closed and no list popup remains.
        if (isTimeDone && deviceListPopup == null) {
            return;
        }

        // A requested type in the scale family (TYPE_BODY_FAT, TYPE_WEIGHT_SCALE,
        // TYPE_EIGHT_SCALE) accepts any device of that family, while any other requested type
        // needs an exact match; for example, deviceType TYPE_WEIGHT_SCALE still lets a
        // TYPE_BODY_FAT device through.
        if (deviceType > -1) {
            if (deviceType == BlueDevice.TYPE_BODY_FAT || deviceType == BlueDevice.TYPE_WEIGHT_SCALE || deviceType == BlueDevice.TYPE_EIGHT_SCALE || deviceType == BlueDevice.TYPE_EIGHT_SCALE) {
                if (blueDevice.getDeviceType() != BlueDevice.TYPE_BODY_FAT && blueDevice.getDeviceType() != BlueDevice.TYPE_WEIGHT_SCALE && blueDevice.getDeviceType() != BlueDevice.TYPE_EIGHT_SCALE && blueDevice.getDeviceType() != BlueDevice.TYPE_EIGHT_SCALE) {
                    return;
                }
            } else {
                if (deviceType != blueDevice.getDeviceType()) {
                    return;
                }
            }
        }

        boolean canAdd = true;
        if (blueListEntity != null) {
            canAdd = !blueListEntity.isExist(blueDevice.getMac());
        }


        // Only the first addable result opens the popup, so isShowDeviceList must be cleared again
        // (by a rescan or showScanError) before a new popup can appear.
        if (!isShowDeviceList && canAdd) {
            showDevicesList();
        }

        if (canAdd) {
            deviceListPopup.addDevice(blueDevice);
        }
    }


    /**
     * Runs after a successful bind: it caches the device as current, cancels the timer and
     * finishes with result code 2001 for the caller.
     */
    public void bindUserDeviceSuccess(BlueDevice device) {
        currentDevice.getDeviceType();


        Toasty.showToastOk(getResources().getString(R.string.bind_suc));
        AppCache.saveCurrentDevcie(device);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        setResult(2001);
        finish();


    }

    /**
     * Stores the list used by the MAC filter, then registers this activity for scan and read
     * events and starts scanning.
     */
    public void queryDeviceListSuccess(BlueListEntity blueDeviceEntity) {
        this.blueListEntity = blueDeviceEntity;

        BleDevicesManager.getInstance().setBleDeviceCallback(this);
        BleDevicesManager.getInstance().setBlueReadCallback(this);
        BleDevicesManager.getInstance().initScanRule(0L);
        BleDevicesManager.getInstance().startMeasure();
    }


    @Override
    public void onReadSuccess(String data, String uuid) {
        // The PnP ID read sets the individualization to the product id; the other characteristic
        // is parsed as body-fat feature support and sets it to "10" only when heart rate is
        // supported.
        switch (uuid) {
            case "00002a50-0000-1000-8000-00805f9b34fb":
                DevicePnpid devicePnpid = BleDataParser.parserDevicePnpIdInfo(data);
                currentDevice.setIndividualization("" + devicePnpid.getProductId());
                break;
            case "0000FF32-0000-1000-8000-00805F9B34FB":
                // 体脂
                if (BleDataParser.parserBodyfatSupport(data).getFeatureSupport().isSupportHeartRate()) {
                    currentDevice.setIndividualization("10");
                }
                break;
        }

        LogUtils.d("绑定设备---" + currentDevice.toString());
        // An empty individualization skips the product lookup and moves the connect popup straight
        // to success; otherwise the product-detail result decides.
        if (currentDevice.getIndividualization().isEmpty()) {
            connectDevicePopup.onConnectSuccess();
        } else {
            getP().queryProductDetail(currentDevice.getIndividualization());
        }

    }

    @Override
    public void onReadFailure(BleException exception, String uuid) {
        // Each failure spends one attempt and re-reads PnP ID. Starting from 5, that allows the
        // first read plus 4 retries; the fifth failure drops the count to 0, and the popup is then
        // switched to success without product data.
        readCount--;
        if (readCount > 0) {
            if (connectDevice != null) {
                BleDevicesManager.getInstance().read(connectDevice, BleServer.DeviceInfo.SERVER_UUID, "00002a50-0000-1000-8000-00805f9b34fb");
            }
        }

        if (readCount <= 0) {
            if (connectDevicePopup != null && connectDevice != null) {
                connectDevicePopup.onConnectSuccess();
            }
        }
    }

    /**
     * Resets the scan UI and starts a 60 000 ms countdown that ticks every 1 000 ms and does
     * nothing on each tick.
     */
    public void startTimer() {

        devicesList.clear();
        tvScanError.setText(R.string.v3_no_search_str);
        tvTips.setText(getStr(BlueDevice.getScanDeviceTipByType(deviceType)));
        llScanDevice.setVisibility(View.VISIBLE);
        llScanError.setVisibility(View.GONE);

        isTimeDone = false;
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // At timeout the BLE callbacks are always removed, but an open list popup is left
                // up and isTimeDone stays false.
                BleDevicesManager.getInstance().removeAllCallback();


                if (isShowDeviceList) {
                    return;
                }
                isTimeDone = true;
                llScanError.setVisibility(View.VISIBLE);
                llScanDevice.setVisibility(View.GONE);

            }
        }.start();

        getP().queryDeviceList();
    }


    private void showConnetPopup() {
        // A new popup is made for each device picked from the list; its bind button binds when
        // connected and reconnects otherwise, for example after onConnectFail has cleared
        // connectDevice.
        connectDevicePopup = new ConnectDevicePopup(context);

        new XPopup.Builder(context)
                .asCustom(connectDevicePopup)
                .show();
        connectDevicePopup.setCurrentDevice(currentDevice);
        connectDevicePopup.setOnBindDeviceCallback(new OnBindDeviceCallback() {
            @Override
            public void onBindDevice() {
                if (connectDevice != null) {
                    bindDevice();
                } else {
                    startConnectDevice();
                }
            }

            @Override
            public void onRenameDevice(String name) {
                currentDevice.setDeviceCustomName(name);
            }
        });
    }

    public void startConnectDevice() {
        llScanError.setVisibility(View.GONE);
        llScanDevice.setVisibility(View.VISIBLE);

        // Clearing the scan callback keeps new scan results away from onScanDevice while
        // connecting, but reads still come back here.
        BleDevicesManager.getInstance().setBleDeviceCallback(null);
        BleDevicesManager.getInstance().setBlueReadCallback(this);
        if (currentDevice == null) {
            return;
        }
        BleDevicesManager.getInstance().connectDevices(currentDevice.getMac(), new BleGattCallback() {
            @Override
            public void onStartConnect() {
                // Each attempt clears the previous connection and restores the 5 read attempts.
                connectDevicePopup.onStartConnect();
                connectDevice = null;
                readCount = 5;
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                connectDevicePopup.onConnectFail();
                connectDevice = null;
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectDevice = bleDevice;
                // After connecting, the device-information service's PnP ID is read, and
                // onReadSuccess or onReadFailure continues the flow.
                BleDevicesManager.getInstance().read(bleDevice, BleServer.DeviceInfo.SERVER_UUID, "00002a50-0000-1000-8000-00805f9b34fb");
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {

            }
        });
    }


    /**
     * Drops all BLE callbacks and the connection, then asks the presenter to bind currentDevice,
     * including any name set through a popup's rename callback.
     */
    private void bindDevice() {
        BleDevicesManager.getInstance().setBleDeviceCallback(null);
        BleDevicesManager.getInstance().removeAllCallback();
        BleDevicesManager.getInstance().disConnect();
        llScanError.setVisibility(View.GONE);
        llScanDevice.setVisibility(View.VISIBLE);
        getP().bindUserDevice(currentDevice);
    }

    /**
     * Bottom bind popup for devices that are not themed; back and outside touch cannot close it,
     * and its bind button binds and then dismisses it.
     */
    private void showBindSuccess() {
        llScanError.setVisibility(View.GONE);
        llScanDevice.setVisibility(View.VISIBLE);

        bindDeviceSuccessBottomPopup = new BindDeviceSuccessBottomPopup(context);

        new XPopup.Builder(context)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(bindDeviceSuccessBottomPopup)
                .show();
        bindDeviceSuccessBottomPopup.setCurrentDevice(currentDevice);
        bindDeviceSuccessBottomPopup.setOnBindDeviceCallback(new OnBindDeviceCallback() {
            @Override
            public void onBindDevice() {
                bindDevice();
                bindDeviceSuccessBottomPopup.dismiss();
            }

            @Override
            public void onRenameDevice(String name) {
                currentDevice.setDeviceCustomName(name);
            }
        });
    }

    /**
     * Center variant for themed devices, shown either straight from the list or after a product
     * lookup for a connected device.
     */
    private void showBindCenterSuccess() {
        llScanError.setVisibility(View.GONE);
        llScanDevice.setVisibility(View.VISIBLE);

        bindDeviceSuccessCenterPopup = new BindDeviceSuccessCenterPopup(context);

        new XPopup.Builder(context)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(bindDeviceSuccessCenterPopup)
                .show();
        bindDeviceSuccessCenterPopup.setCurrentDevice(currentDevice);
        bindDeviceSuccessCenterPopup.setOnBindDeviceCallback(new OnBindDeviceCallback() {
            @Override
            public void onBindDevice() {
                bindDevice();
                bindDeviceSuccessCenterPopup.dismiss();
            }

            @Override
            public void onRenameDevice(String name) {
                currentDevice.setDeviceCustomName(name);
            }
        });
    }

    /**
     * A themed result copies the personalization and product detail onto currentDevice and, when a
     * device is connected, replaces the connect popup with the center bind popup; a non-themed
     * result only moves a live connection's popup to success.
     */
    public void queryProductDetail(BlueDevice theme) {
        if (devicesList != null && theme != null && currentDevice != null) {

            if (theme.isSupportTheme()) {
                currentDevice.setPersonalize(theme.getPersonalize());
                currentDevice.setProductDetail(theme.getProductDetail());

                // the list popup is already gone once a device has been selected and connected
                if (deviceListPopup != null) {
                    deviceListPopup.queryProductSuccess(theme);
                }
                if (connectDevice != null) {
                    showBindCenterSuccess();
                    connectDevicePopup.dismiss();
                }

            } else {
                if (connectDevicePopup != null && connectDevice != null) {
                    connectDevicePopup.onConnectSuccess();
                }
            }


        }
    }

    /**
     * A failed lookup falls back to the plain connect-success state, and only when a connection is
     * live.
     */
    public void queryProductDetailError() {
        if (connectDevicePopup != null && connectDevice != null) {
            connectDevicePopup.onConnectSuccess();
        }
    }


}
