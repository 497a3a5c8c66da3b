/*
 * Runs the screen where a user finds a nearby Bluetooth device of a chosen type, connects to it,
 * names it and binds it. Picking a device type, or passing one in the intent, resets the view,
 * starts a 20-second countdown and calls queryDeviceList through getP(). Scanning starts only when
 * queryDeviceListSuccess receives the user's bound devices and registers this activity with the
 * BleDevicesManager singleton. Scan results are filtered by type and by MAC, gathered in
 * devicesList and shown in a bottom popup. Choosing one either connects and reads device
 * information or goes straight to a bind popup. A successful bind toasts, may post an EventBus
 * message, disconnects and finishes.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.bluetooth.BluetoothGatt;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.leaf.library.StatusBarUtil;
import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.DeviceInfoVo;
import com.selviro.jwhfat.bleManager.BleDataParser;
import com.selviro.jwhfat.bleManager.BleDeviceCallback;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BleServer;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.bleManager.BlueReadCallback;
import com.selviro.jwhfat.bleManager.bean.DevicePnpid;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.present.AddDevicePresenter;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 添加设备
 */
public class AddDeviceActivity extends BaseActivity<AddDevicePresenter> implements BleDeviceCallback , BlueReadCallback {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.ll_manual)
    LinearLayout llManual;
    @BindView(R.id.ll_automatic)
    LinearLayout llAutomatic;
    @BindView(R.id.ll_View_manual)
    LinearLayout llViewManual;
    @BindView(R.id.ll_View_automatic)
    LinearLayout llViewAutomatic;
    @BindView(R.id.rv_local_devices)
    RecyclerView rvLocalDevice;
    @BindView(R.id.iv_scan_error)
    ImageView ivScanError;
    @BindView(R.id.tv_scan_error_tips)
    TextView tvScanError;
    @BindView(R.id.ll_View_scan_error)
    LinearLayout llScanError;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;

    @BindView(R.id.iv_device_logo)
    ImageView ivDeviceLogo;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * Bottom popup listing scan results; a new one is built on each showDevicesList call and it is
     * dismissed before connecting or before showing the bind popup.
     */
    private PopupWindow findDevicepop; //扫描设备弹框Pop
    /**
     * Holds whichever of the pairing, paired or connection-error popups is current; each show
     * method dismisses the previous one before replacing it, so only one of them is on screen at a
     * time.
     */
    private PopupWindow connectPopupWindow;//连接设备弹框Pop
    /**
     * The same list instance is given to findDevicesAdapter, so adding or clearing here and then
     * calling notifyDataSetChanged updates the popup; entries are unique by MAC through
     * addDevices.
     */
    private ArrayList<BlueDevice> devicesList = new ArrayList<>();//单次搜索到的设备集合
    /**
     * Backs localDevicesAdapter; refreshStatus rebuilds it with eight fixed device types.
     */
    private ArrayList<BlueDevice> localDeviceList = new ArrayList<>();//本地设备集合
    private FindDevicesAdapter findDevicesAdapter;//查找到的设备adapter
    private DevicesAdapter localDevicesAdapter;//本地设备类型adapter
    /**
     * Set in onConnectSuccess and cleared on connect failure or disconnect; onReadFailure only
     * retries a read while this is non-null.
     */
    private BleDevice connectDevice;// 已连接的蓝牙设备
    /**
     * Device picked from the popup; the connect, read, rename and bind steps all act on it and
     * dereference it without a check.
     */
    private BlueDevice currentDevice;//当前操作的设备
    private CountDownTimer countDownTimer;//扫描倒计时
    /**
     * Stops onScanDevice from opening a second list popup while one is up; cleared by the popup's
     * dismiss listener and by a rescan.
     */
    private boolean isShowDeviceList = false; //展示扫描到的设备弹框标识
    /**
     * While true, onScanDevice drops every result; set when the countdown ends empty, on manual
     * mode or when the list popup closes, and cleared by startTimer.
     */
    private boolean isTimeDone = false; //扫描时间到了标识
    /**
     * -1 accepts every scanned type; any other value makes onScanDevice filter by it, and
     * startTimer picks the logo and tip text from it.
     */
    private int devicesType = -1; // 设备类型,默认扫全部类型
    /**
     * When false, saveDeviceSuccess skips the devices-changed event but still shows the toast and
     * finishes.
     */
    private boolean autoJump = true;   //绑定成功自动跳转与否
    /**
     * Read retries left; onStartConnect resets it to 5 and onReadFailure decrements it.
     */
    private int readCount = 5; //读取蓝牙信息失败重读次数
    /**
     * MACs in this list are kept out of the scan results by isCanBindDevice;
     * queryDeviceListSuccess refills it.
     */
    private ArrayList<BlueDevice> blueDeviceList = new ArrayList<>(); // 用户绑定的设备列表
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; those fields are null until this
        // runs.
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        currentUser = getCurrentUser();
        setSystemViewHeight(viewSystem);
        // Both extras are optional: with no devicesType the screen scans all types and waits for
        // the user to pick one, and with no autoJump the change event is posted after binding.
        devicesType = getIntent().getIntExtra("devicesType", -1);
        autoJump = getIntent().getBooleanExtra("autoJump", true);

        findDevicesAdapter = new FindDevicesAdapter(R.layout.rv_devices_item, devicesList);
        findDevicesAdapter.openLoadAnimation(2);
        // Any of the three connect views in a row selects that device; devices whose isNeedConnect
        // is true go through the Bluetooth connection and info read, the rest go straight to the
        // bind popup.
        findDevicesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_connect:
                case R.id.linlay_connect://点击连接
                case R.id.tv_connect:
                    currentDevice = devicesList.get(position);
                    if (devicesList.get(position).isNeedConnect()) {
                        startConnectDevice();
                    } else {
                        showBindSuccess();
                    }
                    break;
                default:
                    break;
            }
        });

        rvLocalDevice.setLayoutManager(new LinearLayoutManager(context));
        localDevicesAdapter = new DevicesAdapter(R.layout.rv_local_device_item, localDeviceList);
        View emptyView = View.inflate(context, R.layout.empty_devices, null);
        localDevicesAdapter.setEmptyView(emptyView);
        rvLocalDevice.setAdapter(localDevicesAdapter);
        // Tapping a type narrows the scan to that type and restarts the countdown and the
        // bound-list query.
        localDevicesAdapter.setOnItemClickListener((adapter, view, position) -> {
            devicesType = localDeviceList.get(position).getDeviceType();
            startTimer();
        });
        // A type passed in by the caller starts scanning at once, without waiting for a tap in the
        // type list.
        if (devicesType != -1) {
            startTimer();
        }
        refreshStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume too; refreshStatus clears the list first, so the eight entries
        // never double up.
        refreshStatus();
    }

    /**
     * Rebuilds the fixed list of eight selectable device types, each with a localized name, and
     * redraws the type list.
     */
    public void refreshStatus() {
        localDeviceList.clear();
        localDeviceList.add(new BlueDevice(getStr(R.string.scale_questions), BlueDevice.TYPE_BODY_FAT));
        localDeviceList.add(new BlueDevice(getStr(R.string.Weight_scale_text), BlueDevice.TYPE_WEIGHT_SCALE));
        localDeviceList.add(new BlueDevice(getStr(R.string.v3_nutrition_scale), BlueDevice.TYPE_NUTRITION));
        localDeviceList.add(new BlueDevice(getStr(R.string.v3_device_blood_pressure), BlueDevice.TYPE_BLOOD_PRESURE));
        localDeviceList.add(new BlueDevice(getStr(R.string.smart_rope_title), BlueDevice.TYPE_JUMP));
        localDeviceList.add(new BlueDevice(getStr(R.string.v3_device_baby_scale_text), BlueDevice.TYPE_BABY_SCALE));
        localDeviceList.add(new BlueDevice(getStr(R.string.SZ_scale), BlueDevice.TYPE_HAND_SCALE));
        localDeviceList.add(new BlueDevice(getStr(R.string.electrode_body_fat_scale_name), BlueDevice.TYPE_EIGHT_SCALE));
        localDevicesAdapter.notifyDataSetChanged();
    }

    @Override
    public AddDevicePresenter newP() {
        return new AddDevicePresenter();
    }

    @OnClick({R.id.btn_scan_ageen, R.id.ll_back, R.id.tv_finish, R.id.ll_manual, R.id.ll_automatic, R.id.tv_device_instruction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Rescan: clearing isShowDeviceList lets the list popup open again when new results
            // arrive.
            case R.id.btn_scan_ageen:
                isShowDeviceList = false;
                devicesList.clear();
                llViewAutomatic.setVisibility(View.VISIBLE);
                llScanError.setVisibility(View.GONE);
                startTimer();
                break;
            case R.id.ll_back:
            case R.id.tv_finish:
                onBackPressed();
                break;
            // Manual mode cancels the countdown and sets isTimeDone, so late scan results are
            // ignored while the manual view shows.
            case R.id.ll_manual:
                tvTips.setVisibility(View.VISIBLE);
                llViewAutomatic.setVisibility(View.GONE);
                llViewManual.setVisibility(View.VISIBLE);
                llScanError.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                isTimeDone = true;
                break;
            // Automatic mode drops old results and restarts the countdown and the scan.
            case R.id.ll_automatic:
                tvTips.setVisibility(View.GONE);
                devicesList.clear();
                startTimer();
                llViewManual.setVisibility(View.INVISIBLE);
                llViewAutomatic.setVisibility(View.VISIBLE);
                llScanError.setVisibility(View.GONE);
                break;
            case R.id.tv_device_instruction:
                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context,"1");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Detaches this activity's callbacks from the BleDevicesManager singleton and drops any
        // connection before closing, the same teardown that saveDeviceSuccess does.
        BleDevicesManager.getInstance().removeAllCallback();
        BleDevicesManager.getInstance().disConnect();
        finish();
    }

    private void showDevicesList() {
        // Set first, so results that arrive while the popup is being built do not start another
        // one.
        isShowDeviceList = true;
        View content = LayoutInflater.from(context).inflate(R.layout.pop_find_devices_list, null);
        findDevicepop = new PopupWindow(content);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        findDevicepop.setWidth(dm.widthPixels);
        // Height is the screen height divided by 2.1 and cut to an int: a 2100-pixel screen gives
        // a 1000-pixel popup.
        findDevicepop.setHeight((int) (dm.heightPixels / 2.1));
        findDevicepop.setFocusable(true);
        findDevicepop.setOutsideTouchable(true);
        // The slide animation is skipped for one device brand; the popup still opens, just without
        // it.
        if (!Build.BRAND.equals("vivo")) {
            findDevicepop.setAnimationStyle(R.style.popwindow_anim);
        }
        findDevicepop.showAtLocation(layoutMain, Gravity.BOTTOM, 0, Constants.NABBAR_HEIGHT);
        // Dims the window behind the popup; the dismiss listener restores alpha 1.
        setBackgroundAlpha(context, 0.5f);
        findDevicepop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Closing the list, whether by an outside tap or from startConnectDevice or
                // showBindSuccess, ends the scan session. It shows the scan-error view, stops the
                // countdown and makes onScanDevice ignore further results, so callers that go on
                // must reset the views afterwards.
                llScanError.setVisibility(View.VISIBLE);
                llViewAutomatic.setVisibility(View.GONE);
                isShowDeviceList = false;
                isTimeDone = true;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                setBackgroundAlpha(context, 1f);
            }
        });
        RecyclerView rvDevices = (RecyclerView) content.findViewById(R.id.rv_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(context));
        // Reuses the activity's findDevicesAdapter, so results that keep arriving appear in this
        // popup.
        rvDevices.setAdapter(findDevicesAdapter);
    }

    @Override
    public void onScanDevice(BlueDevice device) {
        if (isTimeDone) {  //扫描已结束，不处理蓝牙回调数据
            return;
        }

        // Type filter: -1 lets everything through. TYPE_BODY_FAT, TYPE_WEIGHT_SCALE and
        // TYPE_EIGHT_SCALE accept one another, so choosing TYPE_WEIGHT_SCALE still lists a
        // TYPE_EIGHT_SCALE device; any other chosen type needs an exact match.
        if (devicesType > -1) {
            if (devicesType == BlueDevice.TYPE_BODY_FAT || devicesType == BlueDevice.TYPE_WEIGHT_SCALE || devicesType == BlueDevice.TYPE_EIGHT_SCALE) {
                if(device.getDeviceType() != BlueDevice.TYPE_BODY_FAT && device.getDeviceType() != BlueDevice.TYPE_WEIGHT_SCALE  && device.getDeviceType() != BlueDevice.TYPE_EIGHT_SCALE){
                    return;
                }
            } else if (devicesType != device.getDeviceType()){
                return;
            }
        }
        // Devices already bound to the user are dropped here; addDevices then drops MACs that are
        // already listed.
        if (isCanBindDevice(device)) {
            addDevices(device);
        }

        // Without window focus the device is still recorded but no popup opens; the next result
        // that arrives with focus opens it.
        if (!isHasFocus()){
            return;
        }

        // Only the first result that finds the list non-empty opens the popup; later ones only
        // update the shared list.
        if (!isShowDeviceList && devicesList.size() > 0) {
            showDevicesList();
        }
    }


    /**
     * Linear scan of blueDeviceList comparing MACs with String.equals, so a match must be exact,
     * case included; an empty list allows every device.
     */
    public boolean isCanBindDevice(BlueDevice device) {

        if(blueDeviceList != null && !blueDeviceList.isEmpty()) {
            for (BlueDevice blueDevice : blueDeviceList) {
                LogUtils.d("isCanBindDevice:+" + device.getMac() + "---" + blueDevice.getMac());
                if (blueDevice.getMac().equals(device.getMac())) {
                    return false; // 设备已在用户绑定列表中，不可再绑定
                }
            }
        }
        return true;
    }


    /**
     * Delegates to saveDeviceSuccess, so a successful bind toasts, may notify, and closes the
     * screen.
     */
    public void bindUserDeviceSuccess() {
        saveDeviceSuccess();
    }




    public void saveDeviceSuccess() {
        // Reads the type before finishing; currentDevice must already be set here.
        int deviceType = currentDevice.getDeviceType();
        Toasty.showToastOk(getResources().getString(R.string.bind_suc));
        // Other screens get the device type through the EventBus message only when autoJump is
        // true; the toast and the close happen either way.
        if (autoJump) {
            EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_DEVICES_CHANGE, deviceType));
        }
        // Closes the paired popup first, so it is not left attached to a finishing window.
        if (connectPopupWindow != null && connectPopupWindow.isShowing()) {
            connectPopupWindow.dismiss();
        }
        BleDevicesManager.getInstance().removeAllCallback();
        BleDevicesManager.getInstance().disConnect();
        finish();
    }

    /**
     * Replaces the bound-device list, then registers this activity for scan and read callbacks and
     * starts scanning, so isCanBindDevice filters against the list just received.
     */
    public void queryDeviceListSuccess(BlueListEntity blueListEntity) {
        blueDeviceList.clear();
        if(blueListEntity.isNotEmpty()){
            blueDeviceList.addAll(blueListEntity.getData());
        }
        BleDevicesManager.getInstance().setBleDeviceCallback(this);
        BleDevicesManager.getInstance().setBlueReadCallback(this);
        BleDevicesManager.getInstance().initScanRule(0L);
        BleDevicesManager.getInstance().startMeasure();
    }

    // 读取设备信息后记录个性化标识，并显示连接成功
    @Override
    public void onReadSuccess(String macaddress, String uuid) {
        LogUtils.d("蓝牙读写：onReadSuccess: " + uuid+"--"+macaddress);
        // The uuid strings are matched exactly, case included. The second case is the standard PnP
        // ID characteristic that onConnectSuccess and onReadFailure read.
        switch (uuid) {
            case "0000FF32-0000-1000-8000-00805F9B34FB":
                // The individualization is set only when parserBodyfatSupport reports heart-rate
                // support; otherwise it stays as it was.
                if (BleDataParser.parserBodyfatSupport(macaddress).getFeatureSupport().isSupportHeartRate()) {
                    LogUtils.e("绑定设备2--");
                    currentDevice.setIndividualization("10");
                }
                break;
            case "00002a50-0000-1000-8000-00805f9b34fb":
                DevicePnpid devicePnpid = BleDataParser.parserDevicePnpIdInfo(macaddress);
                LogUtils.e("绑定设备3--"+devicePnpid);
                // Stores the parsed product id as a decimal string, so a product id of 258 becomes
                // "258".
                currentDevice.setIndividualization(""+devicePnpid.getProductId());
                LogUtils.d("devicePnpid:" + devicePnpid);
                break;
        }
        // Any other uuid falls through without changing the device; the paired popup opens in
        // every case.
        LogUtils.e("绑定设备4--" + currentDevice.toString());
        showConnectSuccess(currentDevice);
    }

    @Override
    public void onReadFailure(BleException exception, String uuid) {
        // Retries only while retries remain and the link is up. Starting from 5, failures at
        // counts 5, 4, 3, 2 and 1 each re-read the PnP ID characteristic. The sixth failure finds
        // 0, issues no read, drops to -1 and opens the paired popup without any individualization.
        if( (readCount>0)  && (connectDevice != null)) {
            BleDevicesManager.getInstance().read(connectDevice, BleServer.DeviceInfo.SERVER_UUID, "00002a50-0000-1000-8000-00805f9b34fb");
        }
        readCount--;
        if(readCount < 0){
            showConnectSuccess(currentDevice);
        }
        LogUtils.d("蓝牙读写：onReadFailure: " + uuid+"--"+exception.getDescription());
    }

    /**
     * “是否忽略血管年龄”设置成功
     */
    public void setIsSkipBloodvesselAgeSuccess(){
        // Announces the current-user change before the shared success path closes the screen.
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_CURRENT_USER_CHANGED));
        saveDeviceSuccess();
    }

    /**
     * Resets the automatic-scan views for devicesType, restarts a 20-second countdown and queries
     * the bound-device list; the scan itself starts only when queryDeviceListSuccess receives that
     * list.
     */
    public void startTimer() {
        llAutomatic.setVisibility(View.GONE);
        llManual.setVisibility(View.GONE);
        devicesList.clear();
        ivDeviceLogo.setImageResource(BlueDevice.getDeviceTypeImageByType(devicesType));
        tvScanError.setText(R.string.v3_no_search_str);
        ivScanError.setImageResource(BlueDevice.getDeviceTypeImageByType(devicesType));
        tvTips.setText(getStr(BlueDevice.getScanDeviceTipByType(devicesType)));
        tvLeft.setVisibility(View.INVISIBLE);
        llViewManual.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        llViewAutomatic.setVisibility(View.VISIBLE);
        llScanError.setVisibility(View.GONE);
        // Cleared so that onScanDevice accepts results again.
        isTimeDone = false;
        // Cancelling the old timer stops a previous countdown from ending the new scan early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 20000 ms in total with 1000 ms ticks; the ticks do nothing, and only onFinish has an
        // effect.
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Scan callbacks are detached when time runs out, whatever was found.
                BleDevicesManager.getInstance().removeAllCallback();
                if (devicesList.size() > 0) {  // 扫描到任何设备，不显示扫描失败界面
                    return;
                }
                isTimeDone = true;
                llScanError.setVisibility(View.VISIBLE);
                llViewAutomatic.setVisibility(View.GONE);
            }
        };
        countDownTimer.start();

        getP().queryDeviceList();
    }

    private void showConnectDialog() {
        if (connectPopupWindow != null && connectPopupWindow.isShowing()) { //连接弹框存在情况下
            connectPopupWindow.dismiss(); //消失
        }

        View content = LayoutInflater.from(context).inflate(R.layout.pop_find_devices_connect_item, null);
        connectPopupWindow = new PopupWindow(content);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        connectPopupWindow.setWidth(dm.widthPixels);
        // Height is the screen height divided by 2.2: a 2200-pixel screen gives 1000 pixels.
        connectPopupWindow.setHeight((int) (dm.heightPixels / 2.2));
        connectPopupWindow.setTouchable(true);
        connectPopupWindow.setOutsideTouchable(true);
        if (!Build.BRAND.equals("vivo")) {
            connectPopupWindow.setAnimationStyle(R.style.popwindow_anim);
        }
        connectPopupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, Constants.NABBAR_HEIGHT);
        setBackgroundAlpha(context, 0.5f);
        connectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context, 1f);
            }
        });
        // The interceptor returns true for every touch, so each touch is consumed before it
        // reaches the popup, and taps cannot close it while pairing runs.
        connectPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        connectPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        connectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        EditText tvDeviceName = (EditText) content.findViewById(R.id.tv_device_name);
        TextView textView = (TextView) content.findViewById(R.id.tv_find_device_notice);
        TextView textTitle = (TextView) content.findViewById(R.id.tv_find_device_title);
        ImageView ivDeviceLogo = (ImageView) content.findViewById(R.id.iv_device_logo);
        ivDeviceLogo.setImageResource(currentDevice.getDeviceTypeImage());

        textTitle.setText(getStr(R.string.v3_pairing));
        SpannableString spannableString = new SpannableString(getStr(R.string.v3_pairing_tips));
        // Colours only the first two characters of the tip text, indices 0 and 1, since the end
        // index 2 is exclusive.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        AVLoadingIndicatorView loadingIndicatorView = (AVLoadingIndicatorView) content.findViewById(R.id.av_loading_view);
        loadingIndicatorView.show();
        if (currentDevice != null) {
            tvDeviceName.setText(currentDevice.getName());
        }
    }

    private void showConnectSuccess(BlueDevice device) {
        if (connectPopupWindow != null && connectPopupWindow.isShowing()) { //连接弹框存在情况下
            connectPopupWindow.dismiss(); //消失
        }
        // Replaces the pairing popup with the paired one, which holds the name editor and the bind
        // button.
        View content = LayoutInflater.from(context).inflate(R.layout.pop_find_devices_connect_success, null);
        connectPopupWindow = new PopupWindow(content);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        connectPopupWindow.setWidth(dm.widthPixels);
        connectPopupWindow.setHeight((int) (dm.heightPixels / 2.2));
        if (!Build.BRAND.equals("vivo")) {
            connectPopupWindow.setAnimationStyle(R.style.popwindow_anim);
        }
        connectPopupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, Constants.NABBAR_HEIGHT);
        setBackgroundAlpha(context, 0.5f);
        connectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context, 1f);
            }
        });
        connectPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        connectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        EditText tvDeviceName = (EditText) content.findViewById(R.id.tv_device_name);
        Button btnBind = (Button) content.findViewById(R.id.btn_bind);
        ImageView ivDeviceLogo = (ImageView) content.findViewById(R.id.iv_device_logo);
        ImageView ivEdit = (ImageView) content.findViewById(R.id.iv_pop_edit);
        ivDeviceLogo.setImageResource(device.getDeviceTypeImage());
        // Renaming writes the new name to both the text field and the device's custom name, which
        // bindDevice passes on with the device.
        ivEdit.setOnClickListener((v) -> {
            InputDialogUtils.showInputDialog(getStr(R.string.v3_devices_rename), tvDeviceName.getText().toString(), getStr(R.string.v3_name_cant_empty), this, 10, new InputDialogUtils.OnDialogConfirmLinstener() {
                @Override
                public void onConfirm(String strdata) {
                    tvDeviceName.setText(strdata);
                    device.setDeviceCustomName(strdata);
                    hideSoftInputWindow(AddDeviceActivity.this);
                }
            });
        });
        btnBind.setOnClickListener((v) -> {
            bindDevice();
        });

        // Seeds the custom name with the device name, so a bind without renaming still carries a
        // name.
        if (device != null) {
            tvDeviceName.setText(device.getName());
            currentDevice.setDeviceCustomName(currentDevice.getName());
        }
    }

    private void showConnectError() {
        if (connectPopupWindow != null && connectPopupWindow.isShowing()) { //连接弹框存在情况下
            connectPopupWindow.dismiss(); //消失
        }
        View content = LayoutInflater.from(context).inflate(R.layout.pop_find_devices_connect_error_item, null);
        connectPopupWindow = new PopupWindow(content);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        connectPopupWindow.setWidth(dm.widthPixels);
        // Unlike the other popups, this one wraps the height of its content.
        connectPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (!Build.BRAND.equals("vivo")) {
            connectPopupWindow.setAnimationStyle(R.style.popwindow_anim);
        }
        connectPopupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, Constants.NABBAR_HEIGHT);
        setBackgroundAlpha(context, 0.5f);
        connectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context, 1f);
            }
        });
        connectPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        connectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Button btnReconnect = (Button) content.findViewById(R.id.btn_reconnect);
        ImageView ivDeviceLogo = (ImageView) content.findViewById(R.id.iv_device_logo);
        ivDeviceLogo.setImageResource(currentDevice.getDeviceTypeImage());
        // Reconnect repeats the whole startConnectDevice sequence, and its onStartConnect resets
        // readCount.
        btnReconnect.setOnClickListener((v) -> {
            startConnectDevice();
        });
    }

    public void startConnectDevice() {
        // Closing the list popup runs its listener, which shows the scan-error view and sets
        // isTimeDone; the next two lines switch back to the progress view.
        if (findDevicepop != null) {
            findDevicepop.dismiss();
        }
        llScanError.setVisibility(View.GONE);
        llViewAutomatic.setVisibility(View.VISIBLE);
        // Scan results stop reaching this activity during the connection, but the read callback
        // stays attached for the device-information read.
        BleDevicesManager.getInstance().setBleDeviceCallback(null);
        BleDevicesManager.getInstance().setBlueReadCallback(this);
        BleDevicesManager.getInstance().connectDevices(currentDevice.getMac(), new BleGattCallback() {

            @Override
            public void onStartConnect() {
                // Reset here, so each connection attempt gets 5 read retries.
                showConnectDialog();
                readCount = 5;
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                // A failed connect swaps in the error popup and clears connectDevice, so
                // onReadFailure does not retry.
                showConnectError();
                connectDevice = null;
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectDevice = bleDevice;
                // Reads the PnP ID characteristic; the outcome arrives in onReadSuccess or
                // onReadFailure.
                BleDevicesManager.getInstance().read(bleDevice, BleServer.DeviceInfo.SERVER_UUID, "00002a50-0000-1000-8000-00805f9b34fb");
            }

            @Override
            public void onDisConnected(boolean isActiveDisconnect, BleDevice bleDevice, BluetoothGatt gatt, int status) {
                connectDevice = null;
            }
        });
    }

    // 绑定设备
    private void bindDevice() {
        LogUtils.e("绑定设备--"+currentDevice.toString());
        // Detaches the scan callback again, then passes currentDevice, with any custom name set in
        // a popup, to bindUserDevice.
        BleDevicesManager.getInstance().setBleDeviceCallback(null);
        llScanError.setVisibility(View.GONE);
        llViewAutomatic.setVisibility(View.VISIBLE);
        LogUtils.e("绑定设备001");
        getP().bindUserDevice(currentDevice);
    }

    /**
     * 绑定成功的信息显示
     */
    private void showBindSuccess() {
        // As in startConnectDevice, closing the list popup shows the error view, so the next lines
        // restore the progress view.
        if (findDevicepop != null) {
            findDevicepop.dismiss();
        }

        llScanError.setVisibility(View.GONE);
        llViewAutomatic.setVisibility(View.VISIBLE);

        View content = LayoutInflater.from(context).inflate(R.layout.pop_find_devices_bind_success_old, null);
        // Kept in a local variable rather than connectPopupWindow, so saveDeviceSuccess does not
        // close it; its own bind button closes it after calling bindDevice.
        PopupWindow bindSuccessPopupWindow = new PopupWindow(content);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        bindSuccessPopupWindow.setWidth(dm.widthPixels);
        bindSuccessPopupWindow.setHeight((int) (dm.heightPixels / 2.2));
        if (!Build.BRAND.equals("vivo")) {
            bindSuccessPopupWindow.setAnimationStyle(R.style.popwindow_anim);
        }
        bindSuccessPopupWindow.showAtLocation(layoutMain, Gravity.BOTTOM, 0, Constants.NABBAR_HEIGHT);
        setBackgroundAlpha(context, 0.5f);
        bindSuccessPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(context, 1f);
            }
        });
        bindSuccessPopupWindow.setTouchable(true);
        bindSuccessPopupWindow.setOutsideTouchable(true);
        bindSuccessPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        bindSuccessPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        EditText tvDeviceName = (EditText) content.findViewById(R.id.tv_device_name);
        Button btnBind = (Button) content.findViewById(R.id.btn_bind);
        ImageView ivDeviceLogo = (ImageView) content.findViewById(R.id.iv_device_logo);
        ImageView ivEdit = (ImageView) content.findViewById(R.id.iv_pop_edit);
        ivDeviceLogo.setImageResource(currentDevice.getDeviceTypeImage());
        ivEdit.setOnClickListener((v) -> {
            InputDialogUtils.showInputDialog(getStr(R.string.v3_devices_rename), tvDeviceName.getText().toString(), getStr(R.string.v3_name_cant_empty), this, 10, strdata -> {
                tvDeviceName.setText(strdata);
                currentDevice.setDeviceCustomName(strdata);
            });
        });
        btnBind.setOnClickListener((v) -> {
            bindDevice();
            bindSuccessPopupWindow.dismiss();
        });
        if (currentDevice != null) {
            tvDeviceName.setText(currentDevice.getName());
            currentDevice.setDeviceCustomName(currentDevice.getName());
        }
    }

    public void addDevices(BlueDevice device) {
        // Keeps devicesList unique by MAC: the loop always runs over the whole list, and a device
        // seen again is neither re-added nor refreshed.
        boolean isCanBindDevice = true;
        for (BlueDevice curDevice : devicesList) {
            if (curDevice.getMac().equals(device.getMac())) {
                isCanBindDevice = false;
            }
        }

        if (isCanBindDevice) {
            devicesList.add(device);
            // Rebinds every row, and each bind in FindDevicesAdapter starts a product-info
            // request.
            findDevicesAdapter.notifyDataSetChanged();
            LogUtils.d("搜索到设备："+device.getDeviceType()+"是否可以绑定：" + device.getDeviceType() + "--" + device.getMac());
        }
    }

    /**
     * Rows for scan results: each draws the local type name and image at once, then looks the
     * product up by the device's ciphertext id and, if the row still shows the same item, puts in
     * the product image and name.
     */
    class FindDevicesAdapter extends BaseQuickAdapter<BlueDevice, BaseViewHolder> {
        public FindDevicesAdapter(int layoutResId, List<BlueDevice> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BlueDevice item) {
            // setGone with false hides the edit icon in scan rows.
            holder.setGone(R.id.iv_edit_device, false);
            // Registers the three connect views, so their taps reach the item-child listener set
            // in initData.
            holder.addOnClickListener(R.id.linlay_connect);
            holder.addOnClickListener(R.id.tv_connect);
            holder.addOnClickListener(R.id.iv_connect);
            holder.setText(R.id.tv_device_name, item.getDeviceTypeName(context));
            Glide.with(context).load(item.getDeviceTypeImage()).into((ImageView) holder.getView(R.id.iv_scale_logo));
            // Tags the row with its item, so the async response can tell whether the row has since
            // been reused.
            holder.itemView.setTag(R.id.iv_scale_logo, item);

            // 先展示本地信息，等请求到详细产品信息更新界面
            HttpRequest.getApiService().getProductInfoByProductId(item.getDeviceCiphertextId())
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseResponse<DeviceInfoVo>>() {
                        @Override
                        protected void onFail(NetError err) {

                        }

                        @Override
                        public void onNext(BaseResponse<DeviceInfoVo> response) {
                            // Identity check: a recycled row now tagged with another device, or a
                            // finishing activity, ignores the response.
                            if (holder.itemView.getTag(R.id.iv_scale_logo) != item || context.isFinishing()) {
                                return;
                            }
                            if (response.isSuccess()) {
                                DeviceInfoVo device = response.getData();
                                Glide.with(context).load(device.getProductImage()).into((ImageView) holder.getView(R.id.iv_scale_logo));
                                holder.setText(R.id.tv_device_type_name, device.getProductName());
                            }
                        }
                    });

        }

    }

    /**
     * Rows for the device-type list, showing each type's name and logo.
     */
    class DevicesAdapter extends BaseQuickAdapter<BlueDevice, BaseViewHolder> {
        public DevicesAdapter(int layoutResId, List<BlueDevice> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BlueDevice item) {
            holder.setText(R.id.tv_device_name, item.getName());
            Glide.with(context).load(item.getDeviceLogoImage()).into((ImageView) holder.getView(R.id.iv_device_logo));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device_old;
    }
}
