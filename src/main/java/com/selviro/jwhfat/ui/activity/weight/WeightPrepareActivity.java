/*
 * Runs the weigh-in page: it shows live scale readings, decides when a reading is final, uploads
 * it with its body measures, and speaks the weight. MeasureDataObserver feeds readings into
 * handleMessage. handleMessage routes each reading to the live display, to a zeroed display, or to
 * update() and uploadMeasureData(); an upload then reaches the display through DataChangeHelper's
 * onLastTwoData and updateBMIFatScore. When the bound device has type 2, onCreate also starts BLE,
 * scans until the bound MAC is found, and writes the current user to the scale. The static
 * currentUser, the unit, and the flags isMeasureFinish, hasMeasureData and lastMeasureWeight are
 * shared by these paths, so the user and unit must be loaded before readings are formatted or
 * uploaded.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.leaf.library.StatusBarUtil;
import com.lidroid.xutils.util.LogUtils;
import com.yechaoa.yutils.GsonUtil;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.dialog.LoadingDialog;
import com.ys.module.utils.FileWriteUtils;
import com.selviro.blue.BleManage;
import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;
import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.enums.ScanNameType;
import com.selviro.blue.listener.BleDataListener;
import com.selviro.blue.listener.BleScannerListener;
import com.selviro.blue.listener.BleStateListener;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.app.LightApplication;
import com.selviro.jwhfat.baiduTTS.BaiduTtsConstants;
import com.selviro.jwhfat.baiduTTS.control.InitConfig;
import com.selviro.jwhfat.baiduTTS.control.MySyntherizer;
import com.selviro.jwhfat.baiduTTS.control.NonBlockSyntherizer;
import com.selviro.jwhfat.baiduTTS.listener.UiMessageListener;
import com.selviro.jwhfat.baiduTTS.util.ParamsUtils;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.AvgDataEntity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.bean.ExtralMyUser;
import com.selviro.jwhfat.bean.MyUserEntity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.ble.DeviceDataReceiver;
import com.selviro.jwhfat.ble.DeviceScanner;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.ble.connect.DataUtils;
import com.selviro.jwhfat.interfaces.UserListener;
import com.selviro.jwhfat.net.http_weight.Param.DefRecordParam;
import com.selviro.jwhfat.net.http_weight.Param.QueryFaqParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.ui.activity.index_weight.BabyholdActivity;
import com.selviro.jwhfat.ui.fragment.weight_home.HomeFragment;
import com.selviro.jwhfat.util.DataChangeHelper;
import com.selviro.jwhfat.util.MeasureDataObserver;
import com.selviro.jwhfat.util.NotifyOrWriteUtil;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SoundPlayUtils;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.util.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.ListPopWindow;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WeightPrepareActivity extends BaseActivity implements UserListener , DataChangeHelper.OnDataStateChangeCallback , DataChangeHelper.OnHomePageDataChangeCallback,MeasureDataObserver.MeasureCallback, BleStateListener , BleScannerListener {

    private static LightApplication instance;

    /**
     * Request code passed to ActivityCompat.requestPermissions in onCreate for the storage and
     * phone-state permissions.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Date-only pattern that updateBMIFatScore uses to compare a record's creation time against
     * today's date as a string prefix.
     */
    private static final SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Static, so every instance of this page and any code reading it sees the same user. It is set
     * by initCurret, curret and addDefUser, and read when computing health data and uploading.
     */
    public static UserInfoDTO currentUser = null;

    /**
     * Views are injected by ButterKnife.bind in onCreate and must not be touched before that call.
     */
    @BindView(R.id.iv_home_header)
    CircleImageView ivHead;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;

    @BindView(R.id.tv_change_user)
    TextView tvUserName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_unit)
    TextView tv_unit;

    /**
     * Spacer under the status bar; initData sizes it with setSystemViewHeight and paints it white.
     */
    @BindView(R.id.view_system)
    View viewSystem;
    /**
     * Besides its text, the tag of this view holds a Float: the weight change set by
     * onLastTwoData, -1f when there is only one record, or 0f. updateKgTv reads it back when the
     * unit changes.
     */
    @BindView(R.id.homeWeightChangeTv)
    TextView homeWeightChangeTv;
    @BindView(R.id.home_bodytxt)
    TextView homeBodytxt;
    @BindView(R.id.home_talk)
    TextView homeTalk;
    @BindView(R.id.home_bmitxt)
    TextView homeBmitxt;
    @BindView(R.id.home_fattxt)
    TextView homeFattxt;
    @BindView(R.id.home_bmi)
    TextView homeBmi;
    @BindView(R.id.home_time)
    TextView homeTime;
    /**
     * The tag holds the displayed weight in kg, either a Float (0f when zeroed) or a Double (live
     * or stored weight). updateKgTv re-formats it in the new unit.
     */
    @BindView(R.id.home_body)
    TextView homeBody;
    @BindView(R.id.home_fat)
    TextView homeFat;
    @BindView(R.id.home_varyimg)
    ImageView homeVaryimg;
    private LoadingDialog mLoadingDialog;
    /**
     * Request code for the QR capture screen that the user popup opens from its add-user entry.
     */
    private int scanCode = 1;//二维码扫描的请求码
    /**
     * Receives messages from the speech synthesizer. It must exist before initialTts runs, because
     * both the UiMessageListener and the synthesizer are given this handler.
     */
    protected Handler mainHandler;
    protected MySyntherizer synthesizer;
    /**
     * Stays false until mainHandler sees INIT_SUCCESS; playAudio speaks nothing while it is false,
     * though it still beeps.
     */
    protected boolean initSuccess = false;

    /**
     * Registered with the BLE driver in onCreate, only for type-2 devices. Each notify packet is
     * passed with its MAC and characteristic UUID to NotifyOrWriteUtil for parsing; read results
     * are ignored.
     */
    BleDataListener mBleDataListener = new BleDataListener() {
        @Override
        public void notify(String s, String s1, byte[] bytes) {
            LogUtils.d("mac :" + s + ",charUUID " + s1);
            NotifyOrWriteUtil.notify(bytes, s, s1);
        }

        @Override
        public void read(String s, String s1, byte[] bytes) {

        }
    };

    /**
     * Shared helper; initData registers this page both as its data listener and as the home-page
     * callback, so onLastTwoData and onHomePageAvgDataAnalysis arrive here.
     */
    private DataChangeHelper dataChangeHelper = DataChangeHelper.getDataChangeHelper();


    /**
     * Read once in initData and then used to format every weight. It must be loaded before any
     * reading reaches handleMessage, updateKgTv or uploadMeasureData, which all call
     * unit.getWeightUnit().
     */
    private SpUnit.Unit unit = null;

    /**
     * Created while the activity is constructed, so its posts run on the main thread. It carries
     * the scanner stop that the polling thread posts, and is cleared on each new scan and in
     * onDestroy.
     */
    Handler bleHandler = new Handler();
    /**
     * Volatile because the polling thread started by scanLeDevice reads it in a loop, while scan()
     * and onDestroy set it from other threads.
     */
    volatile boolean isConnected = false;

    @Override
    public void reConnected(String mac){

    }

    /**
     * True while no measurement is in progress. onMeasure clears it (always for type 1, and for
     * type 2 while the weight is unstable), and the type-1 finish path sets it again so that only
     * one finish per session uploads.
     */
    private boolean isMeasureFinish =  true;//测量完成，不让再走测量回调了
    private boolean isJumpBabyActivity = false; //已跳转到抱婴称重页面
    /**
     * Set by onLastTwoData when the user has at least one stored record. update() skips the 2 kg
     * comparison while it is false.
     */
    private boolean hasMeasureData = false; //有测量数据
    private boolean isBabayMode = false; //婴儿模式处理
    /**
     * Weight of the newest stored record, set in onLastTwoData. update() and uploadMeasureData
     * compare new readings against it with a 2 kg threshold.
     */
    private double lastMeasureWeight = 0; //上次称重的数据
    /**
     * With enable true, it makes sure the driver's reconnect list holds the bound MAC, starts a
     * scan for every device name, and starts a thread that waits until isConnected before stopping
     * the scan. With enable false, it only stops the scanner. Each enabling call starts another
     * polling thread, which ends only when isConnected turns true: scan() sets it when the bound
     * MAC is found, and onDestroy sets it as well.
     */
    public  void scanLeDevice(boolean enable) {

        LogUtils.e("scanLeDevice");
        if (enable) {
            // Resets the flag and drops any stop still posted by an earlier scan, so a stale stop
            // cannot cut off the scan about to start.
            this.isConnected = false;
            bleHandler.removeCallbacksAndMessages(null);

            // An empty reconnect list is refilled only when the driver is DISCONNECT or UNKNOW;
            // any other state returns without scanning.
            if(LightApplication.getDriver().getReconnect().size()==0){//当前没有需要重连设备
                if(!(LightApplication.getDriver().getDeviceState()==DeviceState.DISCONNECT
                        ||LightApplication.getDriver().getDeviceState()==DeviceState.UNKNOW
                ) ){
                    LogUtils.e("没有需要重连的设备");
                    return;
                }
                DeviceEntity deviceEntity = Constans.deviceEntity;
                if(deviceEntity==null){
                    LogUtils.e("debug==用户没有绑定设备,不继续往后执行");
                    return ;
                }
                // Only device type 2 is scanned for and reconnected here; any other bound type
                // returns before touching the driver.
                if(deviceEntity.getDeviceType()!=2){
                    LogUtils.e("debug==当前设备是广播秤，不需要开启这个扫描");
                    return ;
                }
                LogUtils.e("添加设备到重连列表,mac:"+deviceEntity.getDeviceMac());
                LightApplication.getDriver().addReconnect(deviceEntity.getDeviceMac());
            }

            // If the list is still empty at this point, no scan is started.
            if(LightApplication.getDriver().getReconnect().size() ==0){
                return;
            }
            LogUtils.e("getMyBleScannerDriver().scan");
            BleManage.getInstance().getMyBleScannerDriver().scan(null, ScanNameType.ALL);
            // 连接成功前一直等待，之后停止扫描
            new Thread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("isConnected "+isConnected);
                    while(!isConnected){
                        LogUtils.e("sleep scan");
                        try {
                            Thread.currentThread().sleep(1000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    bleHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("stopLeScan");
                            BleManage.getInstance().getMyBleScannerDriver().stop();
                        }
                    });
                }
            }).start();
        } else {
            BleManage.getInstance().getMyBleScannerDriver().stop();
        }
    }

    /**
     * Listens for Bluetooth adapter state changes with the filter from DeviceScanner; onDestroy
     * unregisters it.
     */
    private void registerReceiver() {
        registerReceiver(bleReceiver, DeviceScanner.createBleStateFilter());
    }

    /**
     * Scanning by DeviceDataReceiver is stopped before the baby-hold page opens, so that page
     * receives the readings.
     */
    @OnClick({R.id.ll_baby_hold})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_baby_hold:
                DeviceDataReceiver.getDeviceDataReceiver().stopScan();
                startActivity(new Intent(this, BabyholdActivity.class));
                break;
        }
    }

    /**
     * Only ACTION_STATE_CHANGED is handled. When the adapter turns on, start() runs after one
     * second; start() resets the baby-page flag and reloads the user info, and it does not start a
     * new scan.
     */
    BroadcastReceiver bleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        LogUtils.e("debug_ble_ 蓝牙关闭");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtils.e("debug_ble_ 蓝牙打开");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                start();
                            }
                        }, 1000);
                        break;
                    case BluetoothAdapter.ERROR:
                        break;
                    default:
                        break;
                }
            }
        }
    };
    /**
     * Receives the broadcast that uploadMeasureData sends, with the formatted weight under
     * "weight" and the voice template under "type" (default 1), and hands both to playAudio.
     */
    private BroadcastReceiver myRevceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String weight = intent.getStringExtra("weight");
            int order = intent.getIntExtra("type", 1);
            playAudio(weight,order);
        }
    };


    /**
     * Registered in onCreate and unregistered in onDestroy; the action string must match the one
     * uploadMeasureData broadcasts.
     */
    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selviro.jwhfat.ACTION_BAIDU_AUDIO");
        registerReceiver(myRevceiver, intentFilter);
    }

    /**
     * The order matters: initCurret must set currentUser before baby mode is derived from it and
     * before dataChangeHelper queries for that user, and unit must be read before updateKgTv
     * formats with it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        toolBarTitle.setText("请上秤");
        // Copies the two-decimal setting into the global flag that every weight format here
        // checks, choosing between "%.2f" and "%.1f".
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();

        registerReceiver();
        LightApplication.getDriver().addBleStateListener(this);
        BleManage.getInstance().getMyBleScannerDriver().addBleScannerLister(this);

        mLoadingDialog = new LoadingDialog(this);

        unit = SpUnit.readShareMember(this);
        UpdateInfoUtils.init().addListener(this);
        initCurret();

        // User type 2 turns on baby mode: onMeasure then opens BabyholdActivity instead of showing
        // weights, and updateBMIFatScore blanks BMI, fat and score.
        if (currentUser != null && currentUser.getUserType() != null && currentUser.getUserType() == 2) {
            isBabayMode = true;
        } else {
            isBabayMode = false;
        }

        // Any Throwable is swallowed here, so a failure in one step silently skips the listener
        // setup and queries after it.
        try {
            dataChangeHelper.setOnHomePageDataChangeCallback(this);
            dataChangeHelper.addListener(this);
            dataChangeHelper.onUserChoice(currentUser);
            updateKgTv(unit);

            // Refreshes the local user cache without opening the user popup.
            queryMyUser(false);

            dataChangeHelper.queryUserAvgWeightData(currentUser);
            dataChangeHelper.queryLastTwoData(currentUser);
        } catch (Throwable err) {

        }
    }

    /**
     * Fetches the account's users. When the list is non-empty, it replaces the cached rows keyed
     * by memberId or relationId equal to info's id with the new list; an empty or missing list
     * keeps the old cache. With isShowPop, it then lists both sets of rows from the database in
     * the popup. Exceptions are only printed.
     */
    private void queryMyUser(final boolean isShowPop) {
        LogUtils.e("debugg=查询我的用户");
        QueryFaqParam queryFaqParam  = new QueryFaqParam();
        Log.e("TRACE1", "onSuccess: " + "请求查询用户接口前");
        getHttp().selectMyUsers(queryFaqParam, new RequestListener<DataMessageDTO<ExtralMyUser>>(false) {
            @Override
            public void onSuccess(DataMessageDTO<ExtralMyUser> ss) {

                try {
                    if (ss != null && ss.getData() != null) {
                        if (ss.getData().getList() != null && ss.getData().getList().size() > 0) {
                            for (MyUserEntity myUserEntity : ss.getData().getList()) {
                                // A null relationId is stored as an empty string; the popup query
                                // matches on relationId.
                                if (myUserEntity.getRelationId() == null) {
                                    myUserEntity.setRelationId("");
                                }

                            }
                            // Both delete steps run before saveAll, so the saved list fully
                            // replaces the rows of both kinds instead of adding duplicates.
                            MyUserEntity.deleteAll(MyUserEntity.class, "memberId=?", info.getId());
                            MyUserEntity.deleteAll(MyUserEntity.class, "relationId=?", info.getId());
                            MyUserEntity.saveAll(ss.getData().getList());
                        }
                    }

                    if (isShowPop) {
                        List<MyUserEntity> userList = MyUserEntity.where("memberId=?", info.getId()).find(MyUserEntity.class);
                        userList.addAll(MyUserEntity.where("relationId=?", info.getId()).find(MyUserEntity.class));
                        showPopMyUserList(userList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Choosing a user sets that user as the default through addDefUser; the add entry opens the QR
     * capture screen with scanCode.
     */
    private void showPopMyUserList(List<MyUserEntity> userList) {
        new ListPopWindow(this) {
            @Override
            protected void onSelectUser(UserInfoDTO dto) {
                LogUtils.e("点击了用户" + dto.toString());
                LogUtils.e("点击了用户" + dto.getDef());
                Log.e("TRACE1", "onSuccess:--------------------------cc"+dto.getId());
                addDefUser(dto);
            }

            @Override
            protected void onAddUser() {
                Intent intent = new Intent(WeightPrepareActivity.this, CaptureActivity.class);
                startActivityForResult(intent, scanCode);
            }

            @Override
            protected void onPopDismiss() {

            }
        }.

                showAtBottom(userList, ivHead);
    }

    /**
     * Records the chosen user as the default on the server. Only after success is the user marked
     * "Y", stored as info's user and in the static currentUser, and saved to preferences. The user
     * is then handed to UpdateInfoUtils.curret, the registry this page joined in initData.
     */
    private void addDefUser(final UserInfoDTO userInfoDTO) {
        final DefRecordParam defRecordParam  = new DefRecordParam();
        defRecordParam.defId = userInfoDTO.getId();
        Log.e("TRACE1", "addDefUser: " + userInfoDTO.getId());
        getHttp().defUserRecord(defRecordParam, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO ss) {

                final UserInfoDTO dto = userInfoDTO;
                Log.e("TRACE1", "onSuccess: " + userInfoDTO.getId());
                dto.setDef("Y");
                initUserInfoDTO();
                info.setUser(dto);
                currentUser = info.getUser();
                Log.e("TRACE1", "currentUser: " + currentUser);
                SharePreferenceUser.saveShareMember(WeightPrepareActivity.this, info);

                UpdateInfoUtils.init().curret(dto);
            }
        });


    }

    //更新kg的显示
    private void updateKgTv(SpUnit.Unit mUnit) {
        // Both unit labels take the string for the selected weight unit code.
        tv_unit.setText(UnitSwitchHelper.getWeightUnitStr(this,mUnit.getWeightUnit()));
        homeWeightChangeTv.setText(UnitSwitchHelper.getWeightUnitStr(this,mUnit.getWeightUnit()));
        // The tag may be a Float (0f from the unstable-weight path) or a Double (live and stored
        // weights), so both are unboxed before conversion.
        Object weightTag = homeBody.getTag();
        if (weightTag != null) {
            double weightVal;
            if (weightTag instanceof Float) {
                weightVal = ((Float) weightTag).doubleValue();
            } else {
                weightVal = ((Double) weightTag).doubleValue();
            }
            // Unit code 5 is shown with the value converted for unit code 1; every other code uses
            // its own conversion. A converted value of 65.25 shows as "65.25" with two decimals
            // and as "65.3" with one.
            weightVal = UnitSwitchHelper.getWeightValFromKg(weightVal, mUnit.getWeightUnit());
            String weightText = "";
            if (Constans.isTwoDecimal) {
                if(mUnit.getWeightUnit() == 5){
                    weightText = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(((Number) weightTag).doubleValue(), 1));
                }else {
                    weightText = String.format("%.2f", weightVal);
                }
            } else {
                if(mUnit.getWeightUnit() == 5){
                    weightText = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(((Number) weightTag).doubleValue(), 1));
                }else {
                    weightText = String.format("%.1f", weightVal);
                }
            }

            // For type-2 devices, the shown weight also becomes the user's last weight, is saved,
            // and is written to the scale together with the user info built from
            // HomeFragment.currentUser.
            if (isConnectCall()) {
                //显示的体重同步发送到秤上
                currentUser.setLastWeight(Double.parseDouble(weightText.replace(',', '.')));
                SharePreferenceUtil.saveLastConnectWeight(Double.parseDouble(weightText.replace(',', '.')));
                NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(HomeFragment.currentUser));
            }
            tvWeight.setText(weightText);
            homeBody.setText(weightText);
        }

        // The change tag must be a Float. A negative tag (the -1f set when only one record exists)
        // leaves the text as "--".
        Object changeTag = homeWeightChangeTv.getTag();
        if (changeTag != null) {
            float weightValDown = Float.valueOf((Float) changeTag);
            String changeText = "--";
            LogUtils.e("homeWeightChangeTv" + homeWeightChangeTv.getText().toString());
            if (weightValDown >= 0) {
                // The stored change is converted again with the current unit code, or with code 1
                // when the code is 5, then formatted with the decimal count of the global flag.
                weightValDown = (float) UnitSwitchHelper.getWeightValFromKg(weightValDown, mUnit.getWeightUnit());
                if (Constans.isTwoDecimal) {
                    if(mUnit.getWeightUnit() == 5){
                        changeText = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(((Float) changeTag).doubleValue(), 1));
                    }else {
                        changeText = String.format("%.2f", weightValDown);
                    }
                } else {
                    if(mUnit.getWeightUnit() == 5){
                        changeText = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(((Float) changeTag).doubleValue(), 1));
                    }else {
                        changeText = String.format("%.1f", weightValDown);
                    }
                }
            }
            homeWeightChangeTv.setText(changeText);
            LogUtils.e("homeWeightChangeTv" + homeWeightChangeTv.getText().toString());
        }
    }

    /**
     * Callback from MeasureDataObserver, which may arrive off the main thread. All work is posted
     * to the UI thread. The inner calls to handleMessage with internal codes then run at once,
     * because runOnUiThread runs directly when already on the UI thread. Codes without a case
     * here, such as MSG_MEASURE_FINISH, fall to default and do nothing.
     */
    @Override
    public void handleMessage(int code, BleAdvData data) {
        LogUtils.d("handleMessage,code:" + code + ",bleAdvData:" + (data == null ? null : GsonUtil.GsonString(data)));
        // A null reading is dropped before posting, because the posted code reads it unchecked.
        if (data == null) return;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Readings from device types other than 1 and 2 are ignored.
                if(data.getDeviceType() != 1 && data.getDeviceType() != 2){
                    return;
                }
                switch (code) {
                    case MeasureDataObserver.onFinishMeasure:
                    {
                        LogUtils.e(".........: onFinishMeasure");
                        LogUtils.e(data.toString());
                        // A type-2 finish always ends in update(): through MSG_UPLOAD_DATA when
                        // the weight had become stable, and otherwise directly.
                        if(data.getDeviceType() == 2){
                            if (isMeasureFinish) {
                                LogUtils.e("体重记录有记录了");
                                handleMessage(MeasureDataObserver.MSG_MEASURE_FINISH, data);
                                LogUtils.e("用户信息变化");
                                handleMessage(MeasureDataObserver.MSG_UPLOAD_DATA, data);
                            }else {
                                update(data);
                            }
                        }else {
                            // A type-1 finish uploads only if onMeasure had cleared
                            // isMeasureFinish. Setting it back to true makes repeated finish
                            // events of the same session do nothing.
                            if (!isMeasureFinish) {
                                LogUtils.e("体重记录有记录了");
                                isMeasureFinish = true;
                                handleMessage(MeasureDataObserver.MSG_MEASURE_FINISH, data);
                                LogUtils.e("用户信息变化");
                                // An impedance of 0 leads to the no-impedance dialog, and the
                                // upload waits until it is confirmed.
                                if(data.getImpedance()==0){
                                    //没有阻抗时提示
                                    handleMessage(MeasureDataObserver.MSG_NO_IMPEDANCE, data);
                                }else {
                                    handleMessage(MeasureDataObserver.MSG_UPLOAD_DATA, data);
                                }
                            }

                        }

                        break;
                    }
                    // Zeroes both weight views with a Float tag of 0f, which updateKgTv can
                    // format.
                    case MeasureDataObserver.MSG_NOT_STABLE_WEITHT: {
                        LogUtils.e(".........: 超重，或者（不稳+快关机了");
                        if (Constans.isTwoDecimal) {
                            homeBody.setText("0.00");
                            homeBody.setTag(0f);
                            tvWeight.setText("0.00");
                            tvWeight.setTag(0f);
                        } else {
                            homeBody.setText("0.0");
                            homeBody.setTag(0f);
                            tvWeight.setText("0.0");
                            tvWeight.setTag(0f);
                        }
                        break;
                    }
                    case MeasureDataObserver.MSG_MEASURE_ING: {
                        LogUtils.e(".........: 测量数据");
                        String s = "";
                        // Offline (history) readings from type-2 devices are not shown as live
                        // weight.
                        if (data.isOutLineData() && data.getDeviceType() == 2) {
                            break;
                        }
                        double weightVal = data.getWeightKg();
                        if (Constans.isTwoDecimal) {
                            if(unit.getWeightUnit() == 5){
                                s = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightVal, 1));
                            }else {
                                s = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightVal, unit.getWeightUnit()));
                            }
                        } else {
                            if(unit.getWeightUnit() == 5){
                                s = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightVal, 1));
                            }else {
                                s = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightVal, unit.getWeightUnit()));
                            }
                        }
                        String xMac = null;
                        // Finds the MAC of the stored device with the same type. If several stored
                        // devices share that type, the last one iterated wins, and the weight is
                        // shown only when the reading comes from that MAC.
                        Map<String, BleDevice> deviceMap = SharePreferenceUtil.getBleDeviceData();
                        for (Map.Entry<String, BleDevice> entry : deviceMap.entrySet()) {
                            if (entry.getValue().getDeviceType() == data.getDeviceType()) {
                                xMac = entry.getValue().getMac();
                            }
                        }
                        if (xMac != null && (data.getDeviceType() == 1 || data.getDeviceType() == 2) && (xMac.equals(data.getMac()))) {
                            // 此处每变化一次赋值一次显示值
                            homeBody.setText(s);
                            // The tag keeps the value in kg, not the converted figure, so a later
                            // unit change can re-format it.
                            homeBody.setTag(weightVal);
                            tvWeight.setText(s);
                            tvWeight.setTag(weightVal);
                            LogUtils.e("显示:obj:" + String.valueOf(data));
                        }
                        break;
                    }
                    case MeasureDataObserver.MSG_NO_IMPEDANCE: {
                        withNoImpedance(data);
                        break;
                    }
                    case MeasureDataObserver.MSG_UPLOAD_DATA: {
                        update(data);
                        break;
                    }
                    // In baby mode the first reading opens BabyholdActivity once;
                    // isJumpBabyActivity blocks repeats until start() clears it. No weight is
                    // shown here in that mode.
                    case MeasureDataObserver.onMeasure: {
                        LogUtils.e("MeasureDataObserver.onMeasure ");
                        if (isBabayMode) {
                            if (!isJumpBabyActivity) {
                                startActivity(new Intent(WeightPrepareActivity.this, BabyholdActivity.class));
                                isJumpBabyActivity = true;
                            }
                            return;
                        }
                        // A reading is shown when the weighing is right and it is either stable or
                        // the scale is not off. For example, a right, unstable reading with isOff
                        // false is shown, while the same reading with isOff true zeroes the
                        // display.
                        if (data.isWeighingRight() && (data.isWeightStable() || !data.isOff())) {
                            if(data.getDeviceType() == 2){
                                //稳定了再存数据
                                isMeasureFinish = data.isWeightStable();
                            }else{
                                // For type 1, clearing the flag arms the finish branch for exactly
                                // one upload.
                                isMeasureFinish = false ;
                            }

                            handleMessage(MeasureDataObserver.MSG_MEASURE_ING, data);
                        } else {
                            handleMessage(MeasureDataObserver.MSG_NOT_STABLE_WEITHT, data);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        });

    }

    /**
     * The dialog shows only its right button, and the reading is uploaded only when that button is
     * pressed.
     */
    private void withNoImpedance(final BleAdvData bleAdvData) {
        ConfigDialogUtils builder = new ConfigDialogUtils(this)
                .builder()
                .setTitle(R.string.hint_text)
                .setContent(R.string.null_impedance_hint_text)
                .setLeftVis(false)
                .setRightBack(new ConfigDialogUtils.RightCallBack() {
                    @Override
                    public void rightBtn(int which) {
                        update(bleAdvData);
                        Log.e("TRACE--", "体重记录上传之前5");

                    }
                }).setRight(R.string.knows_text);
        builder.show();
    }


    @Override
    public void add(UserInfoDTO dto) {

    }

    /**
     * Switches the active user. currentUser is static, so this assignment is seen everywhere. The
     * user info is written to the scale first; then, on the UI thread, the weight is reset, the
     * loading dialog is shown (onHomePageAvgDataAnalysis closes it), and initCurret reloads
     * currentUser from stored info. After that reload, dto is used only to set baby mode and to
     * tell dataChangeHelper about the new user.
     */
    @Override
    public void curret(final UserInfoDTO dto) {
        this.currentUser = dto;
        NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(HomeFragment.currentUser));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetBMIFat();
                if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                    mLoadingDialog.show("");
                }
                FileWriteUtils.initWrite(mLoadingDialog.toString()+"首页开始显示");
                Log.e("TRACE", "initCurret: 4");
                initCurret();

                if (dto.getUserType() != null && dto.getUserType() == 2) {
                    isBabayMode = true;
                } else {
                    isBabayMode = false;
                }
                LogUtils.e("debug== 当前用户==>" + dto.getNickName());
                dataChangeHelper.onUserChoice(dto);
                initUserInfoDTO();
            }
        });
    }

    /**
     * Resets only tvWeight, with a Double tag of 0.0; homeBody, the BMI, fat and score views keep
     * their values.
     */
    private void resetBMIFat() {
        if (Constans.isTwoDecimal) {
            tvWeight.setText("0.00");
            tvWeight.setTag(0.0);
        } else {
            tvWeight.setText("0.0");
            tvWeight.setTag(0.0);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Reloads the stored current user on the UI thread whenever UpdateInfoUtils reports a change.
     */
    @Override
    public void update(UserInfoDTO dto) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("TRACE", "initCurret: 3");
                initCurret();
            }
        });
    }

    @Override
    public void delete(UserInfoDTO dto) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weight_prepare;
    }

    @Override
    public Object newP() {
        return null;
    }


    /**
     * Views are bound before anything touches them, and mainHandler is created before initialTts,
     * which passes it to the synthesizer. BLE setup, the scan and the measurement observer start
     * here only for type-2 devices. onResume attaches the observer for every device type.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);

        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                LogUtils.e("合成音1：" + msg.obj);
                // Only INIT_SUCCESS changes state; other synthesizer messages are only logged.
                if (msg.what == MySyntherizer.INIT_SUCCESS) {
                    initSuccess = true;
                }
            }
        };

        initialTts();
        initReceiver();
        // 检测权限
        if(Build.VERSION.SDK_INT >= 23){
            int checkStorage = PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            int checkPhone = PermissionChecker.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
            List<String> list = new ArrayList<>();
            if (checkStorage != PackageManager.PERMISSION_GRANTED) {
                list.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (checkPhone != PackageManager.PERMISSION_GRANTED) {
                list.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            //然后通过一个函数申请权限
            if (!list.isEmpty()) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
            }
        }

        if(isConnectCall()){
            // 绑定的是连接秤时初始化蓝牙并开始扫描重连
            LightApplication.initBle();
            LightApplication.getDriver().addBleDataListener(mBleDataListener);
            scanLeDevice(true);

            MeasureDataObserver.getInstance().setMeasureCallback(this);
            MeasureDataObserver.getInstance().start();

        }

    }

    /**
     * Builds the synthesizer configuration from the constant credentials, the mode and the
     * parameters from ParamsUtils, with a listener that reports to mainHandler. playAudio can
     * speak only after INIT_SUCCESS has arrived there; onDestroy releases the synthesizer.
     */
    protected void initialTts() {
        Log.e("TRACE----", "百度：初始化开始123");
        LoggerProxy.printable(true); // 日志打印在logcat中
        UiMessageListener listener = new UiMessageListener(mainHandler);

        Map<String, String> params = ParamsUtils.getParams(this);

        final InitConfig initConfig = new InitConfig(
                BaiduTtsConstants.appId,
                BaiduTtsConstants.appKey,
                BaiduTtsConstants.secretKey,
                BaiduTtsConstants.ttsMode,
                params,
                listener);

        synthesizer = new NonBlockSyntherizer(this, initConfig, mainHandler);

    }

    /**
     * Always beeps first, then stops if audio is off in the unit settings. Trailing zeros are
     * trimmed: "65.00" becomes "65", "65.0" becomes "65", "65.50" becomes "65.5", and "70" is kept
     * because it has no dot. Template 1 uses the scale text with spaces around the number;
     * template 2 and any other value use the baby text without spaces. Unit code 5 is spoken with
     * the label of unit code 1.
     */
    public void playAudio(String weight, int bachup) {
        //play audio
        SoundPlayUtils.play(SoundPlayUtils.SOUND_BEEP);
        if (!SpUnit.readShareMember(this).isAudio()) {
            return;
        }

        if (weight.endsWith(".00")) {
            weight = weight.substring(0, weight.length() - 3);
        } else if (weight.endsWith(".0")) {
            weight = weight.substring(0, weight.length() - 2);
        } else if (weight.endsWith("0") && weight.contains(".")) {
            weight = weight.substring(0, weight.length() - 1);
        }
        SpUnit.Unit unit;

        if (initSuccess) {

            unit = SpUnit.readShareMember(this);

            if (bachup == 1) {
                String weightText;
                if (unit.getWeightUnit() == 5) {
                    weightText = getString(R.string.baidu_volue_text) + " " + weight + " " + UnitSwitchHelper.getWeightUnitStr(this, 1);
                    int result = synthesizer.speak(weightText);
                    LogUtils.e(weightText + ("合成结果" + result));
                    Log.e("TRACE-", weightText + ("合成结果" + result));
                } else {
                    //秤测量语言
                    weightText = getString(R.string.baidu_volue_text) + " " + weight + " " + UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit());
                    int result = synthesizer.speak(weightText);
                    LogUtils.e(weightText + ("合成结果" + result));
                    Log.e("TRACE-", weightText + ("合成结果" + result));
                }

            } else if (bachup == 2) {
                String weightText;
                if (unit.getWeightUnit() == 5) {
                    weightText = getString(R.string.baidu_baby_volue_text) + weight + UnitSwitchHelper.getWeightUnitStr(this, 1);
                    int result = synthesizer.speak(weightText);
                    LogUtils.e(weightText + ("合成结果" + result));
                    Log.e("TRACE-", weightText + ("合成结果" + result));
                } else {
                    weightText = getString(R.string.baidu_baby_volue_text) + weight + UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit());
                    int result = synthesizer.speak(weightText);
                    LogUtils.e(weightText + ("合成结果" + result));
                    Log.e("TRACE-", weightText + ("合成结果" + result));
                }
            } else {
                if (unit.getWeightUnit() == 5) {
                    String weightText = getString(R.string.baidu_baby_volue_text) + weight + UnitSwitchHelper.getWeightUnitStr(this, 1);
                    int result = synthesizer.speak(weightText);
                    LogUtils.e(weightText + ("合成结果" + result));
                    Log.e("TRACE-", weightText + ("合成结果" + result));
                } else {
                    String weightText = getString(R.string.baidu_baby_volue_text) + weight + UnitSwitchHelper.getWeightUnitStr(this, unit.getWeightUnit());
                    int result = synthesizer.speak(weightText);
                    LogUtils.e(weightText + ("合成结果" + result));
                    Log.e("TRACE-", weightText + ("合成结果" + result));
                }
            }
        }
    }

    /**
     * True only when a device is bound and its type is 2; with no bound device it is false.
     */
    private boolean isConnectCall(){
        return Constans.deviceEntity != null && Constans.deviceEntity.getDeviceType() == 2 ;
    }

    /**
     * Detaches this page from MeasureDataObserver and stops it; onDestroy calls it inside a try
     * block.
     */
    public void removeHandler() {
        MeasureDataObserver.getInstance().setMeasureCallback(null);
        MeasureDataObserver.getInstance().stop();
    }

    @Override
    public void scanState(BleScannerState bleScannerState) {
        LogUtils.d(GsonUtil.GsonString(bleScannerState));
    }

    /**
     * Called for each scanned device. A device is acted on only when its MAC is in the driver's
     * reconnect list: the list is cleared, a connection is started and the scan is stopped.
     * isConnected ends the polling thread only when the MAC equals the bound device's MAC.
     * initCurret then writes the user info again.
     */
    @Override
    public void scan(BlueDevice blueDevice) {
        LogUtils.e("scan BlueDevice " + GsonUtil.GsonString(blueDevice));
        LogUtils.d(GsonUtil.GsonString(blueDevice));
        if (LightApplication.getDriver().isReconnectList(blueDevice.getDevice().getAddress())) {
            LogUtils.e("扫描到重连设备开始重连");

            LightApplication.initBle();
            // Clearing before connecting means a later scanLeDevice(true) rebuilds the list from
            // the bound device.
            LightApplication.getDriver().getReconnect().clear();
            LightApplication.getDriver().connect(blueDevice.getDevice().getAddress(), blueDevice.getDevice(), true);

            scanLeDevice(false);

            if (blueDevice.getDevice().getAddress().equals(Constans.deviceEntity.getDeviceMac())) {
                isConnected = true;
            }
            initCurret();
        }
    }

    /**
     * Shows a toast for connected, connecting and disconnected states; other states are ignored.
     */
    @Override
    public void deviceStateChange(String mac, DeviceState state) {
        switch (state) {
            case CONNECT:
                showTs("已连接");
                break;
            case CONNECTING:
                showTs(getResources().getString(R.string.connecting_device_text));
                break;
            case DISCONNECT:
                showTs(getResources().getString(R.string.disconnect_device_text));
                break;
            default:
                break;
        }
    }

    /**
     * Once notifications are on and the driver reports CONNECT, the scale's time setting is
     * written with the weight unit code minus one; for example, unit code 1 is sent as 0.
     */
    @Override
    public void onNotifySuccess(String mac) {
        LogUtils.d("onNotifySuccess mac" + mac);
        if (LightApplication.getDriver().getDeviceState() == DeviceState.CONNECT) {
            NotifyOrWriteUtil.writeData(DataUtils.settingSysTime(SpUnit.readShareMember(this).getWeightUnit() - 1));
        }
    }

    String home_weight_change;


    /**
     * Decides how a final reading is uploaded. If a record exists and the new weight differs from
     * lastMeasureWeight by more than 2 kg, a dialog asks first: the left button reloads the last
     * server data, and the right button forces the upload. For example, 60.0 kg stored and 62.5 kg
     * read differ by 2.5 kg and ask first; 61.9 kg goes straight to uploadMeasureData(data,
     * false).
     */
    private void update(BleAdvData data) {
        Log.e("TRACE--", "体重记录上传之前4");

        boolean isUpdate = true;


        if (hasMeasureData && Math.abs(data.getWeightKg() - lastMeasureWeight) > 2) {
            // For type-2 devices the dialog is shown only for a live reading whose connection
            // measurement has finished. Offline or unfinished readings above the threshold are
            // neither asked about nor uploaded, because isUpdate is still cleared below.
            if (isConnectCall()) {
                if(!data.isOutLineData()){
                    if(data.isConnectFinish()){
                        new ConfigDialogUtils(WeightPrepareActivity.this)
                                .builder()
                                .setTitle(R.string.hint_text)
                                .setContent(R.string.sure_your_weight)
                                .setLeftBack(new ConfigDialogUtils.LeftCallBack() {
                                    @Override
                                    public void leftBtn(int which) {
                                        LogUtils.e("体脂秤上传数据");
                                        dataChangeHelper.queryNetLastData(currentUser);
                                    }
                                }).setRightBack(new ConfigDialogUtils.RightCallBack() {
                            @Override
                            public void rightBtn(int which) {
                                uploadMeasureData(data, true);
                                Log.e("TRACE--", "体重记录上传之前2");
                            }

                        }).show();
                    }
                }
            } else {
                new ConfigDialogUtils(WeightPrepareActivity.this)
                        .builder()
                        .setTitle(R.string.hint_text)
                        .setContent(R.string.sure_your_weight)
                        .setLeftBack(new ConfigDialogUtils.LeftCallBack() {
                            @Override
                            public void leftBtn(int which) {
                                LogUtils.e("体脂秤上传数据");
                                dataChangeHelper.queryNetLastData(currentUser);
                            }
                        }).setRightBack(new ConfigDialogUtils.RightCallBack() {
                    @Override
                    public void rightBtn(int which) {
                        uploadMeasureData(data, true);
                        Log.e("TRACE--", "体重记录上传之前2");
                    }
                }).show();
            }
            isUpdate = false; //超过2kg

        }
        if (isUpdate) {
            uploadMeasureData(data, false);
            Log.e("TRACE--", "体重记录上传之前3");

        }

    }

    /**
     * Synchronized so that overlapping calls from the dialog buttons and the finish path do not
     * interleave. It formats the weight, triggers the spoken weight, shows live readings, computes
     * health data and uploads one record. Unit code 5 is formatted as unit code 1.
     */
    private synchronized void uploadMeasureData(BleAdvData data, boolean isForce) {
        double weightVal = data.getWeightKg();
        String s;
        if (Constans.isTwoDecimal) {
            //两位小数
            if(unit.getWeightUnit() == 5){
                s = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightVal, 1));
            }else {
                s = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightVal, unit.getWeightUnit()));
            }
        } else {
            if(unit.getWeightUnit() == 5){
                s = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightVal, 1));
            }else {
                s = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightVal, unit.getWeightUnit()));
            }
        }
        // For an unforced type-2 reading, an offline record is silent, and a live reading returns
        // early until its connection measurement has finished. Forced uploads and other devices
        // always broadcast the spoken weight.
        if (!isForce && Constans.deviceEntity != null && (Constans.deviceEntity.getDeviceType() == 2)) {
            long currentTime = System.currentTimeMillis();
            if (!data.isOutLineData()) {
                LogUtils.e("bleAdvData:" + GsonUtil.GsonString(data));
                if(!data.isConnectFinish()){
                    //连接测量未完成时不上传
                    return ;
                }
                sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO").putExtra("weight", s).putExtra("type", 1));// 测量中语音
            }

        } else {
            sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO").putExtra("weight", s).putExtra("type", 1));// 测量中语音
        }

        if (!data.isOutLineData()) {
            tvWeight.setText(s);
            tvWeight.setTag(weightVal);
        }

        HealthData healthData = new HealthData();
        // A return value of 0 means the health data was computed; any other value is only logged,
        // and nothing is uploaded.
        int ret = healthData.calculationData(currentUser, data);
        if (ret == 0) {
            List<WeightHistoryEntity> datas = new ArrayList<>();
            WeightHistoryEntity weightHistoryEntity = healthData.data2Entity(currentUser.getId());
            Log.e("TRACEA", "getMemberId:" + currentUser.getMemberId());
            if(isConnectCall()){
                LogUtils.e("outlinedata : " + data.isOutLineData() + ",weightHistoryEntity:" + GsonUtil.GsonString(weightHistoryEntity));
                // For type-2 devices, a live reading within 2 kg of lastMeasureWeight returns here
                // without uploading. With no stored record, lastMeasureWeight is 0, so a first
                // reading of 60 kg differs by 60 and is uploaded.
                if (!data.isOutLineData()) {
                    // 与上次体重相差不超过2kg时不在这里上传
                    if (Math.abs(data.getWeightKg() - lastMeasureWeight) <= 2) {
                        return;
                    }
                }
            }
            // The impedance from the reading is copied onto the record, and updateBMIFatScore
            // later uses it to choose between fat figures and "--".
            weightHistoryEntity.setResistanceValue(data.getImpedance());


            datas.add(weightHistoryEntity);
            Log.e("TRACE--", "体重记录上传之前1");
            LogUtils.e("体重记录开始上传");
            getHttp().uploadTestData(datas, new RequestListener<DataMessageDTO<WeightHistoryEntity>>(false) {
                @Override
                public void onSuccess(DataMessageDTO<WeightHistoryEntity> ss) {
                    Log.e("TRACE--", "体重记录上传成功");
                    // Only a response that carries data tells dataChangeHelper that the data
                    // changed.
                    if (ss.getData() != null) {
                        dataChangeHelper.onDataChange("上传了数据");
                        UserInfoDTO onlineUser2 = SharePreferenceUser.readShareMember(LightApplication.getApplication()).getUser();
                    }
                }
            });
        }else {
            LogUtils.e("debug======>>"+ret);
        }
    }

    /**
     * Shows a stored record's weight in both weight views with a kg tag, saves the user's height,
     * and recomputes BMI, fat and score from that weight and impedance for the current user.
     * Nothing below the weight changes when calculationData does not return 0.
     */
    private void updateBMIFatScore(final WeightHistoryEntity weightHistoryEntity) {
        Log.e("TRACE1", "debug===>weight>>" + weightHistoryEntity.getWeightKg());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String s = "";
                double weight = weightHistoryEntity.getWeightKg();

                if (Constans.isTwoDecimal) {
                    //两位小数
                    if(unit.getWeightUnit() == 5){
                        s = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weight, 1));
                    }else {
                        s = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weight, unit.getWeightUnit()));
                    }
                } else {
                    if(unit.getWeightUnit() == 5){
                        s = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weight, 1));
                    }else {
                        s = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weight, unit.getWeightUnit()));
                    }
                }

                homeBody.setTag(weight);
                homeBody.setText(s);

                tvWeight.setTag(weight);
                tvWeight.setText(s);

                if (weightHistoryEntity.getCreateTime().length() > 18 && weightHistoryEntity.getCreateTime().startsWith(smp.format(new Date()))) {
                }

                HealthData healthData = new HealthData();

                SharePreferenceUtil.saveLastHeight(currentUser.getHeight());
                int ret = healthData.calculationData(currentUser, weightHistoryEntity.getWeightKg(), weightHistoryEntity.getResistanceValue());
                if (ret == 0) {
                    // Baby mode hides the BMI, fat and weight-status labels and shows "--" for
                    // BMI, fat and score.
                    if (isBabayMode) {
                        homeBmitxt.setVisibility(View.INVISIBLE);
                        homeBmi.setText("--");
                        homeFattxt.setVisibility(View.INVISIBLE);
                        homeFat.setText("--");
                        homeBodytxt.setVisibility(View.INVISIBLE);
                        homeTalk.setText("--");
                    } else {
                        String[] bmiArray = getResources().getStringArray(R.array.bmi_arr);

                        int bmiResultIndex = healthData.getBMIResultIndex();
                        homeBmitxt.setVisibility(View.VISIBLE);
                        homeBmitxt.setText(bmiArray[bmiResultIndex]);
                        homeBmi.setText(String.format("%.1f", healthData.getBMI()));
                        // A resistance of 0 means fat and score cannot be shown, so both read "--"
                        // while BMI is still shown.
                        if (healthData.getResistanceValue() == 0) {
                            homeFattxt.setVisibility(View.INVISIBLE);
                            homeFat.setText("--");
                            homeTalk.setText("--");
                        } else {
                            String[] bodyfatrr = getResources().getStringArray(R.array.bodyfat_arr);

                            int bodyfatIdx = healthData.getBodyFatResultIndex();
                            homeFattxt.setVisibility(View.VISIBLE);
                            homeFattxt.setText(bodyfatrr[bodyfatIdx]);
                            // "%.1f%%" prints the fat with one decimal and a literal percent sign,
                            // for example "22.4%".
                            homeFat.setText(String.format("%.1f%%", healthData.getBodyFat()));
                            // 此处从healthData拿体组成的数据的评分，在主页显示
                            homeTalk.setText(healthData.getBodyScore() + getString(R.string.unit_score));
                            Log.e("TRACE", "run: " + healthData.getBodyScore());
                        }
                        Log.e("TRACE1----", "run: " + homeTalk.getText().toString());

                        String[] bodyRr = getResources().getStringArray(R.array.weight_arr);
                        int status = healthData.getWeightResultIndex();
                        Log.e("TRACE1", "run: " + status);

                        homeBodytxt.setVisibility(View.VISIBLE);
                        homeBodytxt.setText(bodyRr[healthData.getWeightResultIndex()]);
                        // Status indexes 0, 1 and 2 each pick a background; any other index keeps
                        // the previous background.
                        switch (status) {
                            case 0:
                                homeBodytxt.setBackgroundResource(R.drawable.ico_main_narmal);
                                break;
                            case 1:
                                homeBodytxt.setBackgroundResource(R.drawable.ico_main_greet);
                                break;
                            case 2:
                                homeBodytxt.setBackgroundResource(R.drawable.ico_main_bad);
                                break;
                        }

                        homeBodytxt.setText(bodyRr[status]);

                    }
                }
            }
        });
    }

    @Override
    public void onLastTwoData(final List<WeightHistoryEntity> historyEntities) {
        LogUtils.e("体重记录更新界面");
        if(historyEntities!=null && historyEntities.size()>=1){
            hasMeasureData = true;
        }else {
            hasMeasureData = false;
        }
        LogUtils.e("===得到用户的最新数据");
        if (historyEntities != null && historyEntities.size() != 0) {
            LogUtils.e("debug=有几条数据=>" + historyEntities.size());
            Log.e("TRACE1", "debug=有几条数据=>" + historyEntities.size());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (historyEntities != null && historyEntities.size() > 0) {
                        WeightHistoryEntity entity = historyEntities.get(0);
                        double latestWeight = entity.getWeight();
                        lastMeasureWeight = latestWeight;
                        updateBMIFatScore(entity);
                        // With one record, the change shows "--" with tag -1f, which updateKgTv
                        // leaves as "--".
                        if (historyEntities.size() < 2) { // 只有一条数据，不显示变化
                            homeWeightChangeTv.setText("--");
                            LogUtils.e("homeWeightChangeTv"+homeWeightChangeTv.getText().toString());
                            homeWeightChangeTv.setTag(-1f);
                            homeVaryimg.setVisibility(View.INVISIBLE);
                        } else {
                            double previousWeight = historyEntities.get(1).getWeight();
                            // The arrow follows the sign of the raw difference: a fall shows the
                            // blue down icon and a rise the red up icon. For example, 60.4 after
                            // 61.0 gives -0.6, a down arrow and a shown 0.6 before unit
                            // conversion.
                            float weightVal = (float) ((latestWeight - previousWeight) * 10.0 / 10.0);

                            if (weightVal < 0) {
                                homeVaryimg.setVisibility(View.VISIBLE);
                                homeVaryimg.setImageResource(R.mipmap.ico_blue_bottom);
                            } else if (weightVal > 0) {
                                homeVaryimg.setVisibility(View.VISIBLE);
                                homeVaryimg.setImageResource(R.mipmap.ico_red_top);
                            } else {
                                homeVaryimg.setVisibility(View.INVISIBLE);
                            }

                            weightVal = Math.abs(weightVal);
                            // The arrow is chosen before this cutoff, so a difference of 0.05
                            // still shows an up arrow while the figure becomes 0.
                            if(weightVal<0.1) weightVal = 0;
                            weightVal = (float) UnitSwitchHelper.getWeightValFromKg(weightVal, unit.getWeightUnit() == 5 ? 1 : unit.getWeightUnit());

                            if (Constans.isTwoDecimal) {
                                if(unit.getWeightUnit() == 5){
                                    home_weight_change = String.format("%.2f", weightVal);
                                    homeWeightChangeTv.setText(home_weight_change);
                                }else {
                                    home_weight_change = String.format("%.2f", weightVal);
                                    homeWeightChangeTv.setText(home_weight_change);
                                }
                            } else {
                                if(unit.getWeightUnit() == 5){
                                    home_weight_change = String.format("%.1f", weightVal);
                                    homeWeightChangeTv.setText(home_weight_change);
                                }else {
                                    home_weight_change = String.format("%.1f", weightVal);
                                    homeWeightChangeTv.setText(home_weight_change);
                                }
                            }
                            homeWeightChangeTv.setTag(weightVal);
                            LogUtils.e("homeWeightChangeTv"+homeWeightChangeTv.getText().toString());
                        }
                    } else {
                        homeWeightChangeTv.setText("--");
                        LogUtils.e("homeWeightChangeTv"+homeWeightChangeTv.getText().toString());
                        homeWeightChangeTv.setTag(0f);
                        resetBMIFat();
                    }
                    // Re-formats the weight and change views in the current unit once their tags
                    // are set.
                    updateKgTv(unit);
                }
            });
        }else{
            LogUtils.e("debug=没有数据=>");
            resetBMIFat();
        }

    }

    /**
     * Reloads the current user and asks for that user's averages again once local averages have
     * loaded.
     */
    @Override
    public void onLocalAvgDataLoadFinish() {
        Log.e("TRACE", "initCurret: 5");
        initCurret();
        dataChangeHelper.queryUserAvgWeightData(currentUser);
    }

    /**
     * Closes the loading dialog that curret() shows, as the home page does once the averages
     * of the new user are in.
     */
    @Override
    public void onHomePageAvgDataAnalysis(UserInfoDTO dto, List<AvgDataEntity> list) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog.isShowing()) {
                    mLoadingDialog.cancel();
                }
            }
        });
    }

    /**
     * Takes the current user from the stored info, or the info object itself when it has no user.
     * For type-2 devices, the last weight becomes the saved connected weight when it is above 0,
     * or else the profile weight cut to an integer (65.8 becomes 65). The user info is then
     * written to the scale, and the name and avatar are refreshed.
     */
    private void initCurret() {
        currentUser = initUserInfoDTO().getUser();
        if (currentUser == null) {
            currentUser = initUserInfoDTO();
        }
        Log.e("TRACE11", "111当前用户ID: " + currentUser.getId());
        Log.e("TRACE11", "333当前用户ID: " + currentUser.getMemberId());
        Log.e("TRACE11", "444当前用户ID: " + currentUser.getAvatar());
        if (isConnectCall()) {
            if(SharePreferenceUtil.getLastConnectWeight()>0){
                currentUser.setLastWeight(SharePreferenceUtil.getLastConnectWeight());
            }else {
                currentUser.setLastWeight(currentUser.getWeight().intValue());//初始化
            }

        }
        NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(currentUser));
        UserInfoUtils.setMember(this, currentUser, tvUserName, ivHead);
    }

    /**
     * Ends everything this page started. Receivers and listeners are removed and the scan is
     * stopped. isConnected is set true so that every polling thread from scanLeDevice exits. The
     * reconnect list is cleared before disconnecting, so the bound scale is not reconnected, and
     * pending posts on bleHandler are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        synthesizer.release();
        unregisterReceiver(myRevceiver);

        unregisterReceiver(bleReceiver);
        LightApplication.getDriver().removeBleStateListener(this);
        BleManage.getInstance().getMyBleScannerDriver().removeBleScannerLister(this);
        scanLeDevice(false);
        this.isConnected = true;
        try{
            removeHandler();
        }catch (Exception ex){
            ex.printStackTrace();
        }


        LightApplication.getDriver().removeBleDataListener(mBleDataListener);

        LightApplication.getDriver().getReconnect().clear();
        LightApplication.getDriver().disConnect(false);
        bleHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Each return to the page reloads the user and reattaches the measurement observer for every
     * device type; start() then re-arms the baby-page jump.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e(TAG+":debug====onResume==>");
        initCurret();
        MeasureDataObserver.getInstance().setMeasureCallback(this);
        MeasureDataObserver.getInstance().start();
        start();
    }

    /**
     * Clears isJumpBabyActivity so the next baby-mode reading opens BabyholdActivity again, and
     * reloads the stored user info, whose return value is not used here.
     */
    public void start() {
        isJumpBabyActivity = false;
        initUserInfoDTO();
    }
}
