/*
 * Drives the weighing home screen. It shows the current user's latest weight, the change from the
 * previous record, BMI, body fat and score, and it turns scale readings into uploaded records.
 * Scale data arrives through MeasureDataObserver callbacks into handleMessage, which runs on the
 * UI thread and moves through measuring, finished and upload states before update and
 * uploadMeasureData send a record and open the report screen. For a bound device of type 2 the
 * fragment also runs a BLE reconnect scan and writes the user profile to the scale. The static
 * currentUser, the unit field and the tags on homeBody and homeWeightChangeTv carry state between
 * these paths, and init must run before any weight is formatted because it loads unit.
 */
package com.selviro.jwhfat.ui.fragment.weight_home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import cc.shinichi.library.tool.ui.ToastUtil;

import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.yechaoa.yutils.GsonUtil;
import com.ys.module.dialog.ConfigDialogUtils;
import com.ys.module.dialog.LoadingDialog;
import com.ys.module.toast.ToastTool;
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
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.WeightBaseFragment;
import com.selviro.jwhfat.bean.AvgDataEntity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.bean.ExtralMyUser;
import com.selviro.jwhfat.bean.MyUserEntity;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.bean.WeightHistoryEntity;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.ble.DeviceDataReceiver;
import com.selviro.jwhfat.ble.DeviceScanner;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.ble.connect.DataUtils;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.interfaces.UserListener;
import com.selviro.jwhfat.net.http_weight.Param.DefRecordParam;
import com.selviro.jwhfat.net.http_weight.Param.QueryFaqParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.ui.activity.MainActivity;
import com.selviro.jwhfat.ui.activity.index.BindAccountActivity;
import com.selviro.jwhfat.ui.activity.index.BindAccountNoQrActivity;
import com.selviro.jwhfat.ui.activity.index_weight.BabyholdActivity;
import com.selviro.jwhfat.ui.activity.index_weight.ReportActivity;
import com.selviro.jwhfat.ui.activity.mine.MemberActivity;
import com.selviro.jwhfat.ui.activity.weight.WeightFragmentActivity;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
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
import com.selviro.jwhfat.widget.LoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * des:首页体重Fragment
 */

public class HomeFragment extends WeightBaseFragment implements UserListener, DataChangeHelper.OnDataStateChangeCallback, DataChangeHelper.OnHomePageDataChangeCallback, UnitSwitchHelper.OnUnitChangeListener, MeasureDataObserver.MeasureCallback
        , BleStateListener, BleScannerListener {

    /**
     * Request code for the permission request in onCreate; onRequestPermissionsResult only logs
     * the results for this code and hands any other code to the superclass.
     */
    private static final int REQUEST_PERMISSION = 0;

    MainActivity mainActivity = new MainActivity();
    protected boolean initSuccess = false;

    @BindView(R.id.home_bmitxt)
    TextView homeBmitxt;
    @BindView(R.id.home_bmi)
    TextView homeBmi;
    @BindView(R.id.home_fattxt)
    TextView homeFattxt;
    @BindView(R.id.home_fat)
    TextView homeFat;
    @BindView(R.id.home_bodytxt)
    TextView homeBodytxt;
    /**
     * homeBody's tag holds the displayed weight in kg, as a Double or a Float depending on the
     * path that set it, and updateKgTv redraws the text from that tag whenever the unit changes.
     */
    @BindView(R.id.home_body)
    TextView homeBody;
    @BindView(R.id.home_time)
    TextView homeTime;
    @BindView(R.id.home_talk)
    TextView homeTalk;
    @BindView(R.id.home_talklay)
    LinearLayout homeTalklay;

    @BindView(R.id.changeWeightTv)
    TextView changeWeightTv;
    /**
     * homeWeightChangeTv's tag always holds a Float. A negative value marks that there is no
     * earlier record to compare, so updateKgTv leaves "--" in place.
     */
    @BindView(R.id.homeWeightChangeTv)
    TextView homeWeightChangeTv;
    @BindView(R.id.home_varyimg)
    ImageView homeVaryimg;

    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;

    @BindView(R.id.iv_prepare)
    ImageView ivPrepare;
    @BindView(R.id.tv_weight_status)
    TextView tvWeightStatus;
    @BindView(R.id.tv_weight_tips)
    TextView tvTips;
    @BindView(R.id.ll_baby_hold)
    LinearLayout llBabyHold;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * Confirmation bar that update makes visible when a reading differs from the last record by
     * more than 2 kg; its button uploads the held reading.
     */
    @BindView(R.id.ll_weight_confrim)
    LinearLayout llWeightConfitm;
    @BindView(R.id.rl_weighting)
    RelativeLayout rlWeighting;

    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    /**
     * Mirrors unit.isAudio() once init has run; the iv_speak click flips both values and saves the
     * unit.
     */
    private boolean isSpeak = true;

    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.view_system)
    View viewSystem;

    LoadingView loadingView;

    /**
     * Created once in init. curret shows it, and onHomePageAvgDataAnalysis or onDestroyView
     * cancels it.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * 当前用户
     */
    public static UserInfoDTO currentUser;

    /**
     * Holds the "codedContent" extra returned for request code scanCode (1), which
     * onActivityResult turns into a bind-account screen.
     */
    private String scanResult;
    private int scanCode = 1;

    /**
     * 窗口初始化
     */
    @Override
    protected void init() {
        setSystemViewHeight(viewSystem);

        toolBarTitle.setText(R.string.babyhold_title1);
        // When the data receiver reports Bluetooth disabled, the prepare area shows the
        // open-Bluetooth prompt and the audio broadcast goes out with type 4; otherwise type 5 is
        // sent. The fixed weight extra "123" is the same in both cases, and bleReceiver restores
        // the prepare state once the adapter turns on.
        if (!DeviceDataReceiver.getDeviceDataReceiver().isEnabled()){
            ivPrepare.setImageResource(R.mipmap.ic_open_blue);
            tvWeightStatus.setText(getString(R.string.v3_please_open_blue));
            tvTips.setText(getString(R.string.v3_please_open_blue_tips));
            getActivity().sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO").putExtra("weight", "123").putExtra("type",4));
        }else {
            getActivity().sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO").putExtra("weight", "123").putExtra("type",5));
        }

        // Copied into the shared Constans flag. Every formatter in this class picks "%.2f" or
        // "%.1f" from it, so it has to be set before the first weight is drawn.
        Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();

        // The Bluetooth state receiver is registered first, then this fragment as a BLE state and
        // scanner listener; onDestroyView and stopScan undo these registrations. initConnect then
        // only updates status text, and only for a bound type 2 device.
        registerReceiver();
        LightApplication.getDriver().addBleStateListener(this);
        BleManage.getInstance().getMyBleScannerDriver().addBleScannerLister(this);
        initConnect();

        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }

        // unit must be loaded here, before updateKgTv and every weight formatter, because they all
        // dereference it. onCurrentUnit replaces it later when the user switches units.
        unit = SpUnit.readShareMember(getActivity());

        isSpeak=unit.isAudio();
        ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);

        //监听用户变更
        UpdateInfoUtils.init().addListener(this);

        //获取当前用户
        initCurret();
        Log.e("SHAN", "initCurret: 1");
        // Baby mode is on only for user type 2. It blanks BMI and fat in updateBMIFatScore, blocks
        // the report on home_talklay and sends onMeasure to BabyholdActivity.
        if (currentUser != null && currentUser.getUserType() != null && currentUser.getUserType() == 2) {
            isBabayMode = true;
        } else {
            isBabayMode = false;
        }
        UnitSwitchHelper.getUnitSwitchHelper().registerOnUnitChangeListener(this);
        //一进来先展示默认用户的离线数据
        try {
            dataChangeHelper.setOnHomePageDataChangeCallback(this);
            dataChangeHelper.addListener(this);
            Log.e("SHAN---", "init: "+currentUser.getId() );
            dataChangeHelper.onUserChoice(currentUser);
            //更新单位界面，就显示本地数据
            updateKgTv(unit);
            //查询用户数据
            queryMyUser(false);
            //查询用户偏差数据
            dataChangeHelper.queryUserAvgWeightData(currentUser);
            //体重记录页面更新
            dataChangeHelper.queryLastTwoData(currentUser);
        }catch (Throwable t){
        }
    }

    @Override
    public void onResume() {
        // Each resume reloads the user from the host activity, so a user changed on another screen
        // shows up here. start() also re-arms the one-time jump to the baby screen.
        super.onResume();
        LogUtils.e("debug====onResume==>");
        initCurret();
        Log.e("SHAN", "initCurret: 2");
        start();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_two;
    }

    //判断是否连接的是体脂秤
    private boolean isConnectCall() {
        // Type 2 enables the connected path: reconnect scanning, writing user info and last weight
        // to the scale, and the 2 kg comparison in uploadMeasureData. A null device counts as not
        // connected.
        return Constans.deviceEntity != null && Constans.deviceEntity.getDeviceType() == 2;
    }


    @Override
    @SuppressLint("HandlerLeak")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it fields such as bleAdvData, isMeasureFinish and
        // lastMeasureWeight, across configuration changes of the host.
        setRetainInstance(true);//保持不失效
        SoundPlayUtils.init(getActivity());
        //申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteExternalStoragePermission = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasReadExternalStoragePermission = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);

            List<String> permissions = new ArrayList<>();

            if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {

                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (hasReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {

                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (!permissions.isEmpty()) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, REQUEST_PERMISSION);
            }
        }

        // The BLE data listener, the reconnect scan and the measure callback are wired only when
        // the bound device is type 2 at creation time. stopScan removes all three.
        if (isConnectCall()) {
            LightApplication.initBle();
            LightApplication.getDriver().addBleDataListener(mBleDataListener);
            scanLeDevice(true);

            MeasureDataObserver.getInstance().setMeasureCallback(this);
            MeasureDataObserver.getInstance().start();
        }
    }

    /**
     * With enable true, this arms a reconnect. If the driver's reconnect list is empty, it adds
     * the bound type 2 device's MAC, unless the driver state is neither DISCONNECT nor UNKNOW, in
     * which case it returns at once. It then scans all names and starts a thread that polls
     * isConnected once per second; after scan() or stopScan sets the flag, that thread posts
     * stop() to bleHandler. With enable false it only stops the scanner.
     */
    public void scanLeDevice(final boolean enable) {
        LogUtils.e("Crcker:scanLeDevice");
        if (enable) {
            // Reset before scanning so the polling thread below waits for a fresh connection. Stop
            // calls posted earlier are dropped so they cannot end this new scan.
            isConnected = false;
            bleHandler.removeCallbacksAndMessages(null);
            if (LightApplication.getDriver().getReconnect().size() == 0) {
                if (LightApplication.getDriver().getDeviceState() != DeviceState.DISCONNECT && LightApplication.getDriver().getDeviceState() != DeviceState.UNKNOW) {
                    LogUtils.e("Crcker:没有需要重连的设备");
                    return;
                }
                DeviceEntity mDeviceEntity = Constans.deviceEntity;

                if (mDeviceEntity == null) {
                    LogUtils.e("Crcker:debug==用户没有绑定设备,不继续往后执行");
                    return;
                }

                if (mDeviceEntity.getDeviceType() != 2) {
                    LogUtils.e("Crcker:debug==当前设备是广播秤，不需要开启这个扫描");
                    return;
                }
                LogUtils.e("Crcker:添加设备到重连列表,mac:" + mDeviceEntity.getDeviceMac());
                LightApplication.getDriver().addReconnect(mDeviceEntity.getDeviceMac());
            }
            // Still empty means no MAC was added, so no scan and no polling thread are started.
            if (LightApplication.getDriver().getReconnect().size() == 0) {
                return;
            }
            LogUtils.e("Crcker:getMyBleScannerDriver().scan");
            BleManage.getInstance().getMyBleScannerDriver().scan(null, ScanNameType.ALL);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.e("Crcker:isConnected " + isConnected);
                    // The loop ends only when isConnected turns true. scan() sets it on finding
                    // the bound MAC and stopScan sets it on teardown, so each enabling call leaves
                    // one thread waiting until then.
                    while (!isConnected) {
                        LogUtils.e("Crcker:sleep scan");
                        try {
                            Thread.currentThread().sleep(1 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // The stop call is posted to bleHandler rather than made from the worker
                    // thread, so the scanner is stopped on the handler's looper.
                    bleHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("Crcker:stopLeScan");
                            BleManage.getInstance().getMyBleScannerDriver().stop();
                        }
                    });
                }
            }).start();
        } else {
            BleManage.getInstance().getMyBleScannerDriver().stop();
        }
    }

    @Override
    public void scan(BlueDevice blueDevice) {
        LogUtils.e("scan BlueDevice " + GsonUtil.GsonString(blueDevice));
        LogUtils.d(GsonUtil.GsonString(blueDevice));
        if (LightApplication.getDriver().isReconnectList(blueDevice.getDevice().getAddress())) {
            LogUtils.e("扫描到重连设备开始重连");
            LightApplication.initBle();
            LightApplication.getDriver().getReconnect().clear();
            LightApplication.getDriver().connect(blueDevice.getDevice().getAddress(), blueDevice.getDevice(), true);
            scanLeDevice(false);

            if (blueDevice.getDevice().getAddress().equals(Constans.deviceEntity.getDeviceMac())) {
                isConnected = true;
            }

            // Reloads the user so that DataUtils.setUserInfo is written to the newly connected
            // scale and the header is refreshed.
            initCurret();
        }
    }

    /**
     * Thin delegate to the host activity. The registration lives as long as that activity context
     * and has to be undone with unregisterReceiver.
     */
    public Intent registerReceiver(BroadcastReceiver br, IntentFilter filter) {
        return getActivity().registerReceiver(br, filter);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // Results for REQUEST_PERMISSION are only printed, one line per permission. Nothing is
        // retried or disabled when a permission is denied.
        switch (requestCode) {
            case REQUEST_PERMISSION:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        System.out.println("Permissions --> Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        System.out.println("Permissions --> Permission Denied: " + permissions[i]);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }

    }

    private static LightApplication instance;
    /**
     * smp builds today's yyyy-MM-dd prefix, which updateBMIFatScore compares against a record's
     * createTime. The second format is used only in log lines.
     */
    private static final SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat smpyyyyMMddHHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * Set after the first jump to BabyholdActivity in onMeasure, so later onMeasure messages
     * return early. start() clears it on each resume.
     */
    private boolean isJumpBabyActivity = false;

    private boolean isBabayMode = false;

    private boolean isExit = false;

    /**
     * Shared singleton. The listener added in init is removed again in onDestroyView.
     */
    private DataChangeHelper dataChangeHelper = DataChangeHelper.getDataChangeHelper();


    /**
     * 右上角的用户列表，内容肯定是用当前的用户来获取
     */
    @Override
    public void update(UserInfoDTO dto) {
        // The passed dto is ignored, and the user is re-read from the host activity instead.
        // runOnUiThread keeps the view updates inside initCurret on the UI thread, whichever
        // thread calls this.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("SHAN", "initCurret: 3");
                initCurret();
            }
        });

    }

    @Override
    public void add(UserInfoDTO userInfoDTO) {

    }

    @Override
    public void delete(UserInfoDTO userInfoDTO) {

    }

    @Override
    public void curret(UserInfoDTO userInfoDTO) {
        // The new profile is written to the scale immediately on the calling thread; the screen
        // refresh follows on the UI thread.
        currentUser = userInfoDTO;
        NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(currentUser));
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetBMIFat();
                // The dialog opened here is closed by onHomePageAvgDataAnalysis when the new
                // user's averages arrive, or by onDestroyView.
                if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                    mLoadingDialog.show("");
                }
                FileWriteUtils.initWrite(mLoadingDialog.toString() + "首页开始显示");
                Log.e("SHAN", "initCurret: 4" );
                // initCurret overwrites currentUser from the host activity, so the value assigned
                // above lasts only until here. Baby mode is then taken from the passed dto, not
                // from the reloaded user.
                initCurret();
                if (userInfoDTO.getUserType() != null && userInfoDTO.getUserType() == 2) {
                    isBabayMode = true;
                } else {
                    isBabayMode = false;
                }
                LogUtils.e("debug== 当前用户==>" + userInfoDTO.getNickName());
                // Hands the choice to the shared helper, the same call init makes for the first
                // user.
                dataChangeHelper.onUserChoice(userInfoDTO);
                ((BaseActivity) getActivity()).initUserInfoDTO();
            }
        });

    }

    /**
     * 当第一次进入首页，数据加载完毕的时候
     */
    @Override
    public void onLocalAvgDataLoadFinish() {
        //切换更新用户图标
        Log.e("SHAN", "initCurret: 5" );
        // Refreshes the header and the scale profile first, then asks for the averages of the
        // reloaded user so that both match.
        initCurret();
        //更新用户的统计数据
        dataChangeHelper.queryUserAvgWeightData(currentUser);
    }

    @Override
    public void onLastTwoData(final List<WeightHistoryEntity> historyEntities) {
        LogUtils.e("体重记录更新界面");
        if (historyEntities != null && historyEntities.size() >= 1) {
            hasMeasureData = true;
        } else {
            hasMeasureData = false;
        }
        LogUtils.e("===得到用户的最新数据");
        if (getActivity() == null) {
            return;
        }
        if (homeWeightChangeTv == null) {
            return;
        }
        // The empty case updates the views on the calling thread. Tag 0f makes updateKgTv show a
        // zero change in the current unit rather than "--".
        if (historyEntities == null || historyEntities.size() == 0) {
            LogUtils.e("debug=没有数据=>");
            homeWeightChangeTv.setText("--");
            LogUtils.e("homeWeightChangeTv" + homeWeightChangeTv.getText().toString());
            homeWeightChangeTv.setTag(0f);
            resetBMIFat();
        } else {
            LogUtils.e("debug=有几条数据=>" + historyEntities.size());
            Log.e("SHAN1", "debug=有几条数据=>" + historyEntities.size());
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (historyEntities != null && historyEntities.size() > 0) {
                        WeightHistoryEntity item = historyEntities.get(0);
                        double weight = item.getWeight();
                        // This is the weight that update and uploadMeasureData compare new
                        // readings against.
                        lastMeasureWeight = weight;
                        updateBMIFatScore(item);
                        // With a single record there is nothing to compare. Tag -1f makes
                        // updateKgTv keep "--", because it only formats tags of zero or more.
                        if (historyEntities.size() < 2) {
                            homeWeightChangeTv.setText("--");
                            LogUtils.e("homeWeightChangeTv" + homeWeightChangeTv.getText().toString());
                            homeWeightChangeTv.setTag(-1f);//kg单位
                            homeVaryimg.setVisibility(View.INVISIBLE);
                        } else {
                            WeightHistoryEntity item2 = historyEntities.get(1);
                            double weight2 = item2.getWeight();
                            // Change is the newest weight minus the previous one, in kg. Example:
                            // 70.35 and 71.0 give -0.65, so the blue down icon shows and 0.65 is
                            // displayed; 71.0 and 71.0 give 0 and the icon is hidden.
                            float weightChange = (float) ((weight - weight2) * 10 / 10d);//kg

                            if (weightChange < 0) {
                                homeVaryimg.setVisibility(View.VISIBLE);
                                homeVaryimg.setImageResource(R.mipmap.ico_blue_bottom);
                            } else if (weightChange > 0) {
                                homeVaryimg.setVisibility(View.VISIBLE);
                                homeVaryimg.setImageResource(R.mipmap.ico_red_top);
                            } else {
                                homeVaryimg.setVisibility(View.INVISIBLE);
                            }

                            weightChange = Math.abs(weightChange);
                            // Works on the absolute value, so a change of 0.05 kg is shown as 0.00
                            // or 0.0.
                            if (weightChange < 0.1) {
                                //0.00没有意义
                                weightChange = 0;
                            }
                            float val = (float) UnitSwitchHelper.getWeightValFromKg(weightChange, unit.getWeightUnit());//将kg值转换为当前单位的值
                            if (Constans.isTwoDecimal) {
                                // Unit code 5 is formatted through the unit 1 conversion; every
                                // other unit converts directly with getWeightValFromKg. The same
                                // split appears in every formatter in this class.
                                if (unit.getWeightUnit() == 5) {//斤
                                    homeWeightChangeTv.setText(String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightChange, 1)));
                                } else {
                                    homeWeightChangeTv.setText(String.format("%.2f", val));
                                }
                            } else {
                                if (unit.getWeightUnit() == 5) {//斤
                                    homeWeightChangeTv.setText(String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightChange, 1)));
                                } else {
                                    homeWeightChangeTv.setText(String.format("%.1f", val));
                                }
                            }
                            // updateKgTv, called at the end of this runnable, reads this tag and
                            // rewrites the text from it.
                            homeWeightChangeTv.setTag(val);
                            LogUtils.e("homeWeightChangeTv" + homeWeightChangeTv.getText().toString());
                        }
                    } else {
                        homeWeightChangeTv.setText("--");
                        LogUtils.e("homeWeightChangeTv" + homeWeightChangeTv.getText().toString());
                        homeWeightChangeTv.setTag(0f);//kg单位
                        resetBMIFat();
                    }
                    // Runs in every branch, so the unit labels and the weight in homeBody always
                    // follow the current unit.
                    updateKgTv(unit);
                }
            });
        }
    }

    /**
     * Returns the header to its no-data state. homeBody's tag is set to 0d so that a later
     * updateKgTv redraws zero instead of an old weight. The label views are made INVISIBLE rather
     * than GONE, so the layout keeps its size.
     */
    private void resetBMIFat() {
        if (Constans.isTwoDecimal) {
            homeBody.setText("0.00");
            homeBody.setTag(0d);
        } else {
            homeBody.setText("0.0");
            homeBody.setTag(0d);
        }
        homeTime.setText("");
        homeBmitxt.setVisibility(View.INVISIBLE);
        homeBmi.setText("--");
        homeVaryimg.setVisibility(View.INVISIBLE);
        homeFattxt.setVisibility(View.INVISIBLE);
        homeFat.setText("--");
        homeBodytxt.setVisibility(View.INVISIBLE);
        homeTalk.setText("--");
    }

    /**
     * Null until init reads it from SpUnit, and replaced by onCurrentUnit. getWeightUnit gives the
     * unit code used by every formatter, and isAudio gives the speech flag.
     */
    private SpUnit.Unit unit = null;

    @Override
    public void onCurrentUnit(final SpUnit.Unit unit) {
        // Stored before the activity check, so later formatting uses the new unit even when no
        // view can be updated now.
        this.unit = unit;
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateKgTv(unit);
            }
        });
    }

    /**
     * Redraws both unit labels and rewrites both numbers from the values kept in the view tags.
     * homeBody's tag can be a Double or a Float, because different paths store 0f or a double, so
     * both are unboxed. Example with two decimals and a tag of 70.0: any unit other than 5 shows
     * getWeightValFromKg(70.0, unit) with two decimal places.
     */
    private void updateKgTv(SpUnit.Unit unit) {
        tv_unit.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
        changeWeightTv.setText(UnitSwitchHelper.getWeightUnitStr(getActivity(), unit.getWeightUnit()));
        Object tag = homeBody.getTag();
        if (tag != null) {
            double kg = tag instanceof Float ? ((Float) tag).doubleValue() : (double) tag;
            double weightKg = UnitSwitchHelper.getWeightValFromKg(kg, unit.getWeightUnit());//将kg值转换为当前单位的值

            String strWeight = "0";
            if (Constans.isTwoDecimal) {
                if (unit.getWeightUnit() == 5) {//斤
                    strWeight = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(kg, 1));
                } else {
                    strWeight = String.format("%.2f", weightKg);
                }
            } else {
                if (unit.getWeightUnit() == 5) {//斤
                    strWeight = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(kg, 1));
                } else {
                    strWeight = String.format("%.1f", weightKg);
                }
            }

            //斤,kg,磅，st
            if (isConnectCall()) {
                currentUser.setLastWeight(Double.parseDouble(strWeight));
                SharePreferenceUtil.saveLastConnectWeight(Double.parseDouble(strWeight));
                NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(currentUser));
            }

            homeBody.setText(strWeight);
        }
        // Only Float tags are ever stored on this view. A negative tag, set when there is only one
        // record, leaves "--".
        tag = homeWeightChangeTv.getTag();
        if (tag != null) {
            float weightChange = Float.valueOf((Float) tag);
            String strChange = "--";
            LogUtils.e("homeWeightChangeTv" + homeWeightChangeTv.getText().toString());
            if (weightChange >= 0) {
                float val = (float) UnitSwitchHelper.getWeightValFromKg(weightChange, unit.getWeightUnit());
                if (Constans.isTwoDecimal) {
                    if (unit.getWeightUnit() == 5) {//斤
                        strChange = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightChange, 1));
                    } else {
                        strChange = String.format("%.2f", val);
                    }
                } else {
                    if (unit.getWeightUnit() == 5) {//斤
                        strChange = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightChange, 1));
                    } else {
                        strChange = String.format("%.1f", val);
                    }
                }
            }
            homeWeightChangeTv.setText(strChange);
            LogUtils.e("homeWeightChangeTv" + homeWeightChangeTv.getText().toString());
        }
    }

    /**
     * Classifies a kg weight against the stored member's height. Below 18.5·h²/10000 it returns 0,
     * above 24·h²/10000 it returns 2, and otherwise 1; it also returns 1 when no member is stored.
     * Example: height 170 gives bounds 53.465 and 69.36, so 50 kg returns 0, 60 returns 1 and 75
     * returns 2.
     */
    public int getWeightIndex(double kgWeight) {
        UserInfoDTO user = SharePreferenceUser.readShareMember(getActivity());
        new HealthData();
        if (user == null) {
            return 1;
        } else {
            double floatStandard = (18.5 * user.getHeight() * user.getHeight()) / 10000f;
            double floatOverStandard = (24 * user.getHeight() * user.getHeight()) / 10000f;
            if (kgWeight < floatStandard) {
                return 0;
            } else if (kgWeight > floatOverStandard) {
                return 2;
            } else {
                return 1;
            }
        }
    }


    @Override
    public void onHomePageAvgDataAnalysis(UserInfoDTO userInfoDTO, final List<AvgDataEntity> weightEntities) {

        LogUtils.e("debug===>更新首页的统计图==>" + this + "__" + weightEntities.size());

        // Only closes the loading dialog opened in curret; the averages are not drawn here. For a
        // null or empty list the runnable stops right after the dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog.isShowing()) {
                    FileWriteUtils.initWrite(mLoadingDialog.toString() + "首页消失");
                    mLoadingDialog.cancel();
                }
                if (weightEntities == null || weightEntities.size() <= 0) {
                    return;
                }
                LogUtils.e("开始时间==" + smpyyyyMMddHHmmss.format(System.currentTimeMillis()));
                LogUtils.e("结束时间==" + smpyyyyMMddHHmmss.format(System.currentTimeMillis()));
            }
        });


    }

    /**
     * Sends the audio broadcast with type 3 and a fixed weight text. Returning true consumes the
     * long press, so no click follows.
     */
    @OnLongClick(R.id.home_varyimg)
    boolean onLongClick(View v) {
        getActivity().sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO").putExtra("weight", "100.0").putExtra("type", 3));
        return true;
    }

    @OnClick({R.id.btn_weight_change_user, R.id.iv_prepare, R.id.iv_head, R.id.ll_arrow, R.id.tv_nick_name, R.id.home_talklay, R.id.ll_baby_hold, R.id.ll_tool_bar_back, R.id.iv_speak,R.id.btn_weight_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Uploads the reading held by update as a button call, which always speaks it. The
            // confirm bar becomes visible only in update, after bleAdvData has been stored.
            case R.id.btn_weight_confirm:
                uploadMeasureData(bleAdvData,true);
                break;
            // Asks the helper for the current user's latest network data, then opens the user list
            // built from local rows.
            case R.id.btn_weight_change_user:
                //做用户切换
                dataChangeHelper.queryNetLastData(currentUser);
                showMyUsers();
                break;

            case R.id.ll_tool_bar_back:
                getActivity().finish();
                break;
            case R.id.iv_head:
            case R.id.ll_arrow:
            case R.id.tv_nick_name:
                showMyUsers();
                break;

            // The toggle is stored inside the unit preferences, so it survives restarts and init
            // reads it back into isSpeak.
            case R.id.iv_speak:
                isSpeak = !isSpeak;
                unit.setAudio(isSpeak);
                SpUnit.saveShareMember(getActivity(), unit);
                ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
                break;
            // Stops the data receiver's scan before opening the baby-hold screen with request code
            // 100.
            case R.id.ll_baby_hold:
                DeviceDataReceiver.getDeviceDataReceiver().stopScan();
                startActivityForResult(new Intent(getActivity(), BabyholdActivity.class),100);
                break;
            // The report opens only when onLastTwoData found at least one record and the user is
            // not in baby mode; otherwise a toast explains why.
            case R.id.home_talklay:
                if (hasMeasureData) {
                    if (isBabayMode) {
                        //婴儿不需要查看分析报告
                        ToastTool.showNormalLong(getActivity(), R.string.baby_not_data);
                    } else {
                        startActivity(new Intent(getActivity(), ReportActivity.class));

                    }

                } else {
                    ToastTool.showNormalLong(getActivity(), R.string.not_measure_data);
                }

                break;
        }

    }

    /**
     * Starts true. In onMeasure a type 2 reading sets it to the reading's stable flag and any
     * other type sets it false. onFinishMeasure uses it to choose a path, and addDefUser
     * re-uploads only while it is true.
     */
    private boolean isMeasureFinish = true;//测量是否结束
    /**
     * The latest reading passed to update, kept for the confirm button and for the re-upload after
     * a default user switch.
     */
    private BleAdvData bleAdvData;

    private boolean hasMeasureData = false;

    private double lastMeasureWeight = 0;

    /**
     * Decides whether a reading is uploaded at once. When a previous record exists and the reading
     * differs from lastMeasureWeight by more than 2 kg, the confirm bar is shown and nothing is
     * sent until btn_weight_confirm is pressed. Example: last 70.0 and new 72.5 differ by 2.5, so
     * confirmation is needed, while a new 71.5 uploads directly. For a type 2 connection the bar
     * appears only for live data whose connection has finished.
     */
    private void update(BleAdvData bleAdvData) {
        Log.e("SHAN--", "体重记录上传之前4");
        this.bleAdvData = bleAdvData;
        boolean isUpload = true;
        //与上一次的数据相差超过2KG时，需要用户确认后再上传
        if (hasMeasureData && Math.abs(bleAdvData.getWeightKg() - lastMeasureWeight) > 2d) {
            if (isConnectCall()) {
                if (!bleAdvData.isOutLineData() && bleAdvData.isConnectFinish()) {
                    llWeightConfitm.setVisibility(View.VISIBLE);
                }
            } else {
                llWeightConfitm.setVisibility(View.VISIBLE);
            }
            isUpload = false;
        }
        if (isUpload) {
            uploadMeasureData(bleAdvData, false);
            Log.e("SHAN--", "体重记录上传之前3");
        }
    }

    /**
     * Speaks, shows, computes and uploads one reading. synchronized stops the confirm button, the
     * default user switch and observer messages from running it at the same time on this fragment.
     * isBtnClick is true for calls from the button or from addDefUser.
     */
    private synchronized void uploadMeasureData(final BleAdvData bleAdvData, boolean isBtnClick) {

        double weightKg = bleAdvData.getWeightKg();

        final String strWeight;
        if (Constans.isTwoDecimal) {
            if (unit.getWeightUnit() == 5) {
                //斤,报数为1
                strWeight = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightKg, 1));
            } else {
                strWeight = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightKg, unit.getWeightUnit()));
            }
        } else {
            if (unit.getWeightUnit() == 5) {
                //斤,报数为1
                strWeight = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightKg, 1));
            } else {
                //斤,kg,磅，st
                strWeight = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightKg, unit.getWeightUnit()));
            }
        }

        // For a type 2 device and a non-button call, offline readings stay silent and live
        // readings are spoken. A live reading whose connection has not finished returns here,
        // before anything is shown or uploaded. Every other call speaks the weight with type 1.
        if (!isBtnClick && Constans.deviceEntity != null && Constans.deviceEntity.getDeviceType() == 2) {


            //判断数据是否需要播报,默认是需要播报
            long curretTime = System.currentTimeMillis();
            if (bleAdvData.isOutLineData()) {//离线数据
                //不播报
            } else {
                LogUtils.e("bleAdvData:" + GsonUtil.GsonString(bleAdvData));

                //判断是否是断连情况
                if (!bleAdvData.isConnectFinish()) {
                    return;
                }
                getActivity().sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO").putExtra("weight", strWeight).putExtra("type", 1));
            }

        } else {
            //正常数据全部播报
            getActivity().sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO").putExtra("weight", strWeight).putExtra("type", 1));
        }


        // Offline readings are uploaded but not shown, so the header keeps the live value.
        if (!bleAdvData.isOutLineData()) {//不是离线数据，显示界面
            homeBody.setText(strWeight);
            homeBody.setTag(weightKg);
        }

        HealthData healthData = new HealthData();
        // calculationData returns 0 when the metrics for this user and reading could be computed.
        // Any other code is only logged, and nothing is uploaded.
        int calculateResult = healthData.calculationData(currentUser, bleAdvData);
        if (calculateResult == 0) {


            final List<WeightHistoryEntity> list = new ArrayList<>();
            WeightHistoryEntity entity = healthData.data2Entity(currentUser.getId());
            Log.e("SHANA", "getMemberId:" + currentUser.getMemberId());

            //判断是否是当前的体脂秤连接设备时候的数据
            if (isConnectCall()) {

                LogUtils.e("outlinedata : " + bleAdvData.isOutLineData() + ",weightHistoryEntity:" + GsonUtil.GsonString(entity));

                //如果是离线数据那么就不进行对比
                if (!bleAdvData.isOutLineData()) {
                    if (Math.abs(bleAdvData.getWeightKg() - lastMeasureWeight) <= 2d) {
                        //对比上一次的数据，两次误差小于2KG不移动主页面
                        return;
                    }
                }
            }
            // Copies the reading's impedance onto the entity, so the uploaded record carries it
            // alongside the computed metrics.
            entity.setResistanceValue(bleAdvData.getImpedance());
            list.add(entity);

            Log.e("SHAN--", "体重记录上传之前1");
            LogUtils.e("体重记录开始上传");
            // On success, the shared helper is told that data changed whenever the server returned
            // a record, and an IndexMessage is posted on EventBus. The health report is then
            // opened with request code 100 and the host finishes.
            getHttp().uploadTestData(list, new RequestListener<DataMessageDTO<WeightHistoryEntity>>(false) {
                @Override
                public void onSuccess(DataMessageDTO<WeightHistoryEntity> result) {
                    Log.e("SHAN--", "体重记录上传成功");
                    if (result.getData() != null) {
                        dataChangeHelper.onDataChange("上传了数据");
                        UserInfoDTO userInfoDTO = SharePreferenceUser.readShareMember(LightApplication.getApplication()).getUser();
                    }
                    EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_WEIGHT_CHANGED));
                    Intent intent = new Intent(getActivity(), HealthReportActivity.class);
                    startActivityForResult(intent, 100);
                    getActivity().finish();

                }
            });
        } else {
            LogUtils.e("debug======>>" + calculateResult);
        }
    }


    /**
     * Draws one stored record: the weight from its kg value, the time from createTime, then BMI,
     * body fat, score and weight class computed by HealthData. The early returns skip all of this
     * when the fragment is detached or its views are unbound.
     */
    private void updateBMIFatScore(final WeightHistoryEntity weightHistoryEntity) {
        Log.e("SHAN1", "debug===>weight>>" + weightHistoryEntity.getWeightKg());
        if (getActivity() == null) {
            return;
        }
        if (homeBmitxt == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                double weightKg = weightHistoryEntity.getWeightKg();//kg
                String strWeight = "0";
                if (Constans.isTwoDecimal) {
                    if (unit.getWeightUnit() == 5) {//斤
                        strWeight = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightKg, 1));
                    } else {
                        strWeight = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightKg, unit.getWeightUnit()));
                    }
                } else {
                    if (unit.getWeightUnit() == 5) {//斤
                        strWeight = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightKg, 1));
                    } else {
                        strWeight = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightKg, unit.getWeightUnit()));
                    }
                }

                homeBody.setTag(weightKg);
                homeBody.setText(strWeight);

                // createTime is read by position as "yyyy-MM-dd HH:mm:ss". When it starts with
                // today's date, characters 11 to 16 give the HH:mm part; otherwise the first 10
                // characters give the date. Strings of 18 characters or fewer show no time.
                if (weightHistoryEntity.getCreateTime().length() > 18) {
                    final String nowDate = smp.format(new Date());
                    if (weightHistoryEntity.getCreateTime().startsWith(nowDate)) {
                        //只显示时间点
                        homeTime.setText(weightHistoryEntity.getCreateTime().substring(11, 16));
                    } else {
                        //只显示日期
                        homeTime.setText(weightHistoryEntity.getCreateTime().substring(0, 10));
                    }
                } else {
                    homeTime.setText("");
                }
                HealthData data = new HealthData();
                //这里主动修改一个保存身高
                SharePreferenceUtil.saveLastHeight(currentUser.getHeight());
                int result = data.calculationData(currentUser, weightHistoryEntity.getWeightKg(),//重
                        weightHistoryEntity.getResistanceValue());//阻

                // Only a 0 result from calculationData fills the metrics; any other code leaves
                // the previous texts in place.
                if (result == 0) {
                    if (isBabayMode) {//婴儿没有这些数值
                        homeBmitxt.setVisibility(View.INVISIBLE);
                        homeBmi.setText("--");
                        homeFattxt.setVisibility(View.INVISIBLE);
                        homeFat.setText("--");

                        homeTalk.setText("--");
                    } else {
                        //更新用户的bmi
                        String[] bmiTxtArray = getResources().getStringArray(R.array.bmi_arr);
                        // The index from getBMIResultIndex selects the label in bmi_arr, so that
                        // array needs an entry for every index HealthData can return.
                        int resultIndex = data.getBMIResultIndex();
                        homeBmitxt.setVisibility(View.VISIBLE);
                        homeBmitxt.setText(bmiTxtArray[resultIndex]);
                        homeBmi.setText(String.format("%.1f", data.getBMI()));

                        double resistanceValue = data.getResistanceValue();
                        // A zero resistance means the record has no impedance. Fat and score then
                        // show dashes, while BMI is still shown.
                        if (resistanceValue == 0) {
                            homeFattxt.setVisibility(View.INVISIBLE);
                            homeFat.setText("--");

                            homeTalk.setText("--");
                        } else {
                            //更新体脂的
                            String[] bodyFateTxtArray = getResources().getStringArray(R.array.bodyfat_arr);
                            int bodyFateIndex = data.getBodyFatResultIndex();
                            homeFattxt.setVisibility(View.VISIBLE);
                            homeFattxt.setText(bodyFateTxtArray[bodyFateIndex]);
                            homeFat.setText(String.format("%.1f%%", data.getBodyFat()));
                            homeTalk.setText(data.getBodyScore()+getString(R.string.unit_score));
                            Log.e("SHAN", "run: "+data.getBodyScore() );
                        }
                        Log.e("SHAN1----", "run: "+ homeTalk.getText().toString());
                        //更新体重状态
                        String[] bodyArray = getResources().getStringArray(R.array.weight_arr);
                        int weightResultIndex = data.getWeightResultIndex();

                        Log.e("SHAN1", "run: " + weightResultIndex);

                        homeBodytxt.setText(bodyArray[data.getWeightResultIndex()]);

                        homeBodytxt.setText(bodyArray[weightResultIndex]);
                        // Weight classes 0, 1 and 2 each get their own background; any other index
                        // keeps the previous one.
                        switch(weightResultIndex){
                            case 0: homeBodytxt.setBackgroundResource(R.drawable.ico_main_narmal);
                                break;
                            case 1: homeBodytxt.setBackgroundResource(R.drawable.ico_main_greet);
                                break;
                            case 2: homeBodytxt.setBackgroundResource(R.drawable.ico_main_bad);
                                break;
                        }
                    }
                }
            }
        });
    }


    /**
     * Fetches the account's users from the server and replaces the local copies. Rows whose
     * memberId or relationId equals the account id are deleted before the new list is saved, so
     * only a non-empty response touches the table; an empty or failed response keeps the old rows.
     * With isShowPop true, the popup is built from the local table afterwards.
     */
    private void queryMyUser(final boolean isShowPop) {
        LogUtils.e("debugg=查询我的用户");
        QueryFaqParam param = new QueryFaqParam();


        Log.e("SHAN1", "onSuccess: 请求查询用户接口前");
        getHttp().selectMyUsers(param, new RequestListener<DataMessageDTO<ExtralMyUser>>(false) {
            @Override
            public void onSuccess(DataMessageDTO<ExtralMyUser> result) {

                try {
                    if (result != null) {
                        if (result.getData() != null) {
                            if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                                for (MyUserEntity entity : result.getData().getList()) {
                                    // A null relationId is stored as an empty string, so the saved
                                    // rows never hold null in that column.
                                    if (entity.getRelationId() == null) {
                                        entity.setRelationId("");
                                    }
                                }
                                //只删除用户的
                                MyUserEntity.deleteAll(MyUserEntity.class, "memberId=?", ((BaseActivity) getActivity()).info.getId());
                                MyUserEntity.deleteAll(MyUserEntity.class, "relationId=?", ((BaseActivity) getActivity()).info.getId());
                                //保存数据库
                                MyUserEntity.saveAll(result.getData().getList());
                            }
                        }
                    }
                    if (isShowPop) {
                        List<MyUserEntity> entityList = MyUserEntity.where("memberId=?", ((BaseActivity) getActivity()).info.getId()).find(MyUserEntity.class);
                        entityList.addAll(MyUserEntity.where("relationId=?", ((BaseActivity) getActivity()).info.getId()).find(MyUserEntity.class));
                        showPopMyUserList(entityList);

                    }
                } catch (Exception e) {
                    // Any exception is printed and the popup is not shown. This includes a
                    // detached fragment, whose null getActivity() fails the cast chain.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the popup only from the local table, using rows owned by or related to the account
     * id, without a network call.
     */
    private void showMyUsers() {


        ((BaseActivity) getActivity()).initUserInfoDTO();
        List<MyUserEntity> entityList = MyUserEntity.where("memberId=?", ((BaseActivity) getActivity()).info.getId()).find(MyUserEntity.class);
        entityList.addAll(MyUserEntity.where("relationId=?", ((BaseActivity) getActivity()).info.getId()).find(MyUserEntity.class));
        LogUtils.e(((BaseActivity) getActivity()).info.getId());
        System.out.println("data " + new Gson().toJson(entityList));
        showPopMyUserList(entityList);
    }

    private void showPopMyUserList(List<MyUserEntity> userList) {

        // The arrow rotates 180 degrees around its centre while the popup is open, and
        // onPopDismiss turns it back to 0.
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.animate().rotation(180);

        ListPopWindow mListPopWindow = new ListPopWindow(getActivity()) {
            @Override
            protected void onSelectUser(UserInfoDTO dto) {
                LogUtils.e("点击了用户" + dto.toString());
                LogUtils.e("点击了用户" + dto.getDef());

                Log.e("SHAN1", "onSuccess:--------------------------cc" + dto.getUserType());
                // Choosing a type 2 user opens the baby-hold screen with request code 100 instead
                // of making that user the default.
                if (dto.getUserType() != null && dto.getUserType()==2) {
                    Intent intent = new Intent(HomeFragment.this.getActivity(), BabyholdActivity.class);
                    HomeFragment.this.startActivityForResult(intent, 100);
                } else {
                    addDefUser(dto);
                }
            }

            @Override
            protected void onAddUser() {
                // Adding a user opens MemberActivity and finishes the host activity.
                Intent intent = new Intent(HomeFragment.this.getActivity(), MemberActivity.class);
                HomeFragment.this.getActivity().startActivity(intent);
                HomeFragment.this.getActivity().finish();
            }

            @Override
            protected void onPopDismiss() {
                ivArrow.animate().rotation(0);
            }
        };
        mListPopWindow.showAtBottom(userList, iv_head);
    }


    /**
     * Records the chosen user as the default on the server. On success the dto is marked def "Y",
     * stored as the account's user, saved to preferences and announced through UpdateInfoUtils,
     * whose listeners include this fragment since init.
     */
    private void addDefUser(final UserInfoDTO userInfoDTO) {
        DefRecordParam param = new DefRecordParam();
        param.defId = userInfoDTO.getId();
        Log.e("SHAN1", "addDefUser: " + userInfoDTO.getId());

        getHttp().defUserRecord(param, new RequestListener<DataMessageDTO>() {


            @Override
            public void onSuccess(DataMessageDTO result) {
                final UserInfoDTO userInfoDTO1 = userInfoDTO;
                Log.e("SHAN1", "onSuccess: " + userInfoDTO.getId());
                userInfoDTO1.setDef("Y");
                ((BaseActivity) getActivity()).initUserInfoDTO();
                //设置当前默认用户
                ((BaseActivity) getActivity()).info.setUser(userInfoDTO1);
                currentUser = ((BaseActivity) getActivity()).info.getUser();
                Log.e("SHAN1", "currentUser: " + currentUser);
                SharePreferenceUser.saveShareMember(getActivity(), ((BaseActivity) getActivity()).info);
                UpdateInfoUtils.init().curret(userInfoDTO1);

                //此处上传最新一条记录
                if (isMeasureFinish && bleAdvData != null) {
                    uploadMeasureData(bleAdvData,true);
                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for scanCode carry the scanned text in the "codedContent" extra. A non-empty
        // value opens the QR bind flow, and result code 11 opens the bind flow without a QR code.
        if (requestCode == scanCode){
            if (data!=null){
                scanResult = data.getStringExtra("codedContent");
                Log.e("SHAN", "我是接受到的返回结果"+scanResult);
                if (!TextUtils.isEmpty(scanResult)){
                    BindAccountActivity.toBindAccountActivity(getActivity(),scanResult);
                }
            }
            if (resultCode == 11){
                BindAccountNoQrActivity.toBindAccountNoQrActivity(getActivity());
            }

        }
        // Result 100010 from any request is passed up to the host, which then finishes.
        if (resultCode == 100010) {
            getActivity().setResult(100010);
            getActivity().finish();
        }

    }


    protected Handler mainHandler;

    public void stop() {
    }

    /**
     * Called from onResume. It clears the baby-screen flag so the next onMeasure in baby mode can
     * open BabyholdActivity again, then reloads user info in the host.
     */
    public void start() {
        isJumpBabyActivity = false;
        //从服务器获取用户的基本信息
        ((BaseActivity) getActivity()).initUserInfoDTO();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // BLE teardown runs in onDestroy rather than onDestroyView, so it happens once, when the
        // retained instance is finally destroyed.
        stopScan();
    }

    /**
     * Undoes the BLE setup in order. It stops the receiver scan, drops this fragment's state and
     * scanner listeners, stops scanning, and sets isConnected so the polling thread from
     * scanLeDevice exits. It then detaches the measure observer, removes the data listener, clears
     * the reconnect list and disconnects the device; pending bleHandler posts are dropped last.
     */
    public void stopScan() {
        DeviceDataReceiver.getDeviceDataReceiver().stopScan();
        LightApplication.getDriver().removeBleStateListener(this);
        BleManage.getInstance().getMyBleScannerDriver().removeBleScannerLister(this);
        scanLeDevice(false);
        isConnected = true;

        try {
            removeHandler();
        } catch (Exception e) {
            e.printStackTrace();
        }

        LightApplication.getDriver().removeBleDataListener(mBleDataListener);
        LightApplication.getDriver().getReconnect().clear();
        LightApplication.getDriver().disConnect(false);
        bleHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases view-bound resources: the loading dialog, the Bluetooth receiver, the user and
        // data listeners, and the ButterKnife bindings. Everything after the dialog sits in one
        // try block, so if unregisterReceiver throws, the listeners stay registered and the views
        // stay bound.
        stop();

        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                FileWriteUtils.initWrite(mLoadingDialog.toString() + "销毁界面时调用");
                mLoadingDialog.cancel();
            }
        }
        try {
            getActivity().unregisterReceiver(bleReceiver);

            UpdateInfoUtils.init().removeListener(this);
            dataChangeHelper.removeListener(this);
            unbinder.unbind();
        } catch (Exception e) {

        }
    }

    /**
     * Reloads currentUser from the host activity, preferring its getUser() result and falling back
     * to the object initUserInfoDTO returns. For a type 2 connection, the last weight sent to the
     * scale is the saved connect weight when it is positive, otherwise the user's own weight. The
     * profile is then written to the scale, and the nickname and avatar are redrawn.
     */
    private void initCurret() {

        //更新用户信息
        currentUser = ((BaseActivity) getActivity()).initUserInfoDTO().getUser();

        if (currentUser == null) {
            currentUser = ((BaseActivity) getActivity()).initUserInfoDTO();
        }

        Log.e("SHAN11","111"+ "当前用户ID: " + currentUser.getId());
        Log.e("SHAN11","333"+ "当前用户ID: " + currentUser.getMemberId());
        Log.e("SHAN11","444"+ "当前用户ID: " + currentUser.toString());

        if (isConnectCall()) {
            if (SharePreferenceUtil.getLastConnectWeight() > 0) {
                currentUser.setLastWeight(SharePreferenceUtil.getLastConnectWeight());
            } else {
                currentUser.setLastWeight(currentUser.getWeight());
            }
        }
        NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(currentUser));

        UserInfoUtils.setMember(getActivity(), currentUser, tv_nick_name, iv_head);
    }

    /**
     * Forwards every notification from the scale, with its MAC and characteristic UUID, to
     * NotifyOrWriteUtil.notify; reads are ignored. It is registered in onCreate for type 2 devices
     * and removed in stopScan.
     */
    BleDataListener mBleDataListener = new BleDataListener() {
        @Override
        public void notify(String mac, String charUUID, byte[] data) {
            //秤的总和信息，体重，电池，
            LogUtils.d("Crcker:mac :" + mac + ",charUUID " + charUUID);
            NotifyOrWriteUtil.notify(data, mac, charUUID);
        }

        @Override
        public void read(String mac, String charUUID, byte[] data) {
        }
    };

    /**
     * Clears the callback set in onCreate before stopping the observer, so this fragment is no
     * longer the observer's target.
     */
    public void removeHandler() {
        MeasureDataObserver.getInstance().setMeasureCallback(null);
        MeasureDataObserver.getInstance().stop();
    }


    @Override
    public void handleMessage(int what, final BleAdvData data) {
        LogUtils.d("Crcker:handleMessage,code:" + what + ",bleAdvData:" + (data == null ? null : GsonUtil.GsonString(data)));
        if (getActivity() == null) {
            return;
        }

        if (data == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (data.getDeviceType() == 1 || data.getDeviceType() == 2) {
                    switch (what) {
                        case MeasureDataObserver.MSG_NO_IMPEDANCE:

                            LogUtils.e("Crcker:.........: MSG_NO_IMPEDANCE");

                            // A reading without impedance is not uploaded directly;
                            // withNoImpedance asks first. The cast requires the host to be a
                            // WeightFragmentActivity, and the dialog appears only while that host
                            // reports itself shown.
                            if (((WeightFragmentActivity) getActivity()).isSHow()) {
                                withNoImpedance(data);
                            }

                            break;

                        case MeasureDataObserver.MSG_NOT_STABLE_WEITHT:

                            LogUtils.e("Crcker:.........: MSG_NOT_STABLE_WEITHT");
                            // An unstable or invalid reading resets the weight to zero with a
                            // Float tag, which updateKgTv accepts as well as a Double.
                            if (Constans.isTwoDecimal) {
                                homeBody.setText("0.00");
                                homeBody.setTag(0f);//kg单位
                            } else {
                                homeBody.setText("0.0");
                                homeBody.setTag(0f);//kg单位
                            }

                            break;
                        case MeasureDataObserver.MSG_MEASURE_FINISH:

                            LogUtils.e("Crcker:.........: MSG_MEASURE_FINISH");
                            tvWeightStatus.setText(getString(R.string.v3_weight_ok));
                            tvTips.setVisibility(View.GONE);

                            double weightKg = data.getWeightKg();
                            String strWeight = "";
                            if (Constans.isTwoDecimal) {
                                if (unit.getWeightUnit() == 5) {//斤
                                    strWeight = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightKg, 1));
                                } else {
                                    strWeight = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightKg, unit.getWeightUnit()));
                                }
                            } else {
                                if (unit.getWeightUnit() == 5) {//斤
                                    strWeight = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightKg, 1));
                                } else {
                                    strWeight = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightKg, unit.getWeightUnit()));
                                }
                            }
                            homeBody.setText(strWeight);
                            // The finished weight is tagged in kg, so a later unit change redraws
                            // it correctly.
                            homeBody.setTag(weightKg);
                            llBabyHold.setVisibility(View.GONE);

                            break;

                        case MeasureDataObserver.MSG_UPLOAD_DATA:
                            LogUtils.e("Crcker:.........: MSG_UPLOAD_DATA");
                            llBabyHold.setVisibility(View.GONE);

                            // Uploads only while the host reports itself shown; otherwise the
                            // reading is logged and not kept.
                            if (((WeightFragmentActivity) getActivity()).isSHow()) {
                                update(data);
                                Log.e("SHAN--", "体重记录上传之前6");
                            } else {
                                Log.e("SHAN--", "体重记录上传之前7");
                            }
                            break;

                        case MeasureDataObserver.MSG_MEASURE_ING:

                            ivPrepare.setVisibility(View.GONE);
                            llBabyHold.setVisibility(View.GONE);
                            rlWeighting.setVisibility(View.VISIBLE);

                            LogUtils.e("Crcker:.........: MSG_MEASURE_ING");

                            // Offline type 2 data leaves the display untouched, so stored readings
                            // do not overwrite the live figure.
                            if (data.isOutLineData() && data.getDeviceType() == 2) {    // 离线数据
                            } else {
                                tvWeightStatus.setText(R.string.measure_weight);
                                tvTips.setText(getString(R.string.v3_weighting_str));
                                tvTips.setVisibility(View.VISIBLE);

                                double weightKg1 = data.getWeightKg();
                                String strWeightGress = "";
                                if (Constans.isTwoDecimal) {
                                    if (unit.getWeightUnit() == 5) {//斤
                                        strWeightGress = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightKg1, 1));
                                    } else {
                                        strWeightGress = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(weightKg1, unit.getWeightUnit()));
                                    }
                                } else {
                                    if (unit.getWeightUnit() == 5) {//斤
                                        strWeightGress = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightKg1, 1));
                                    } else {
                                        strWeightGress = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(weightKg1, unit.getWeightUnit()));
                                    }
                                }

                                homeBody.setText(strWeightGress);
                                homeBody.setTag(weightKg1);
                            }

                            break;

                        case MeasureDataObserver.onFinishMeasure:

                            LogUtils.e("Crcker.........: onFinishMeasure");
                            LogUtils.e("HomeFragment:" + HomeFragment.this.toString());
                            LogUtils.e(data.toString());
                            // For type 2, a reading that was stable in onMeasure shows the final
                            // weight and then goes through MSG_UPLOAD_DATA; otherwise update is
                            // called directly. For other types, only the first finish after a
                            // measuring phase acts: isMeasureFinish flips to true so duplicates
                            // are ignored, and impedance 0 goes to the no-impedance dialog instead
                            // of the upload.
                            if (data.getDeviceType() == 2) {
                                if (isMeasureFinish) {
                                    LogUtils.e("Crcker体重记录有记录了");
                                    handleMessage(MeasureDataObserver.MSG_MEASURE_FINISH, data);

                                    LogUtils.e("Crcker用户信息变化");

                                    handleMessage(MeasureDataObserver.MSG_UPLOAD_DATA, data);
                                } else {

                                    //直接上传数据
                                    update(data);

                                }
                            } else {
                                if (!isMeasureFinish) {
                                    LogUtils.e("Crcker体重记录有记录了");
                                    isMeasureFinish = true;
                                    handleMessage(MeasureDataObserver.MSG_MEASURE_FINISH, data);

                                    LogUtils.e("Crcker用户信息变化");
                                    if (data.getImpedance() == 0) {
                                        handleMessage(MeasureDataObserver.MSG_NO_IMPEDANCE, data);
                                    } else {
                                        handleMessage(MeasureDataObserver.MSG_UPLOAD_DATA, data);
                                    }
                                }
                            }
                            break;

                        case MeasureDataObserver.onMeasure:
                            LogUtils.e("MeasureDataObserver.onMeasure ");

                            // In baby mode the first reading opens BabyholdActivity once, until
                            // start() clears the flag, and later readings return here.
                            if (isBabayMode) {//怀抱儿,跳转过去
                                if (!isJumpBabyActivity) {
                                    startActivity(new Intent(getActivity(), BabyholdActivity.class));
                                    isJumpBabyActivity = true;
                                } else {
                                    return;
                                }
                            } else {
                                // A correct reading that is stable, or not switched off, counts as
                                // measuring; anything else resets the display through
                                // MSG_NOT_STABLE_WEITHT. Example: a stable type 2 reading sets
                                // isMeasureFinish true, so the following onFinishMeasure uploads
                                // through MSG_UPLOAD_DATA, while an unstable one sets it false and
                                // that finish calls update directly.
                                if (data.isWeighingRight() && (data.isWeightStable() || !data.isOff())) {//正常测量
                                    if (data.getDeviceType() == 2) {
                                        isMeasureFinish = data.isWeightStable();
                                    } else {
                                        isMeasureFinish = false;
                                    }
                                    handleMessage(MeasureDataObserver.MSG_MEASURE_ING, data);
                                } else {
                                    handleMessage(MeasureDataObserver.MSG_NOT_STABLE_WEITHT, data);
                                }
                            }
                            break;

                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * Set by scan() when the bound MAC is found and by stopScan. scanLeDevice resets it to false
     * before each scan, and its polling thread waits on it.
     */
    boolean isConnected = false;
    /**
     * Bound to the looper of the thread that creates the fragment. The polling thread posts the
     * scanner stop here, and both scanLeDevice and stopScan clear its pending posts.
     */
    Handler bleHandler = new Handler();


    @Override
    public void scanState(BleScannerState bleScannerState) {
        LogUtils.d(GsonUtil.GsonString(bleScannerState));

        // Whenever the scanner state changes while the device is neither connected nor connecting,
        // initConnect refreshes the status text.
        if (LightApplication.getDriver().getDeviceState() != DeviceState.CONNECT && LightApplication.getDriver().getDeviceState() != DeviceState.CONNECTING) {

            initConnect();
        }
    }

    @Override
    public void deviceStateChange(String mac, DeviceState deviceState) {
        // Only CONNECT, CONNECTING and DISCONNECT change the status text; any other state leaves
        // it as it is.
        switch (deviceState) {
            case CONNECT:
                tvWeightStatus.setText(R.string.connected_device_text);

                break;
            case CONNECTING:
                tvWeightStatus.setText(R.string.connecting_device_text);

                break;
            case DISCONNECT:
                tvWeightStatus.setText(R.string.disconnect_device_text);

                break;
        }
    }

    @Override
    public void onNotifySuccess(String mac) {
        LogUtils.d("onNotifySuccess mac" + mac);
        // Once notifications are enabled on a connected device, the time-setting command is
        // written with the stored weight unit minus one, so unit code 1 is sent as 0.
        if (LightApplication.getDriver().getDeviceState() == DeviceState.CONNECT) {
            NotifyOrWriteUtil.writeData(DataUtils.settingSysTime(SpUnit.readShareMember(getContext()).getWeightUnit() - 1));
        }
    }

    @Override
    public void reConnected(String mac) {
        LogUtils.d("reConnected mac" + mac);
    }


    private void initConnect() {
        // Looks up the first device entity created by the logged-in user in the local database.
        // Nothing happens without one, or when its type is not 2. Otherwise the status reads
        // scanning while the scanner is active, and the toolbar title is cleared when it is not.
        DeviceEntity mDeviceEntity = DataSupport.where("createBy=?", SharePreferenceUtil.getLoginUser().getId()).findFirst(DeviceEntity.class);

        if (mDeviceEntity == null) {
            LogUtils.e("debug==用户没有绑定设备,不继续往后执行");
            return;
        }

        if (mDeviceEntity.getDeviceType() != 2) {
            LogUtils.e("debug==当前设备是广播秤，不需要开启这个扫描");
            return;
        }

        if (BleManage.getInstance().getMyBleScannerDriver().isScanner()) {
            tvWeightStatus.setText(R.string.scanning_device_text);
        } else {
            toolBarTitle.setText("");
        }
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to the view built by the base class. The unbinder is released
        // in onDestroyView, after which those fields must not be touched.
        unbinder = ButterKnife.bind(this, view);
        loadingView = new LoadingView(getActivity(), R.style.loading_dialog);
        return view;
    }


    BroadcastReceiver bleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Reacts to the adapter state broadcasts registered in init. Turning on shows a toast
            // and, one second later, restores the prepare image and texts and sends audio type 5,
            // the same type init sends when Bluetooth is already on. Turning off only shows a
            // toast.
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // ERROR is the fallback when the extra is missing; it matches neither case, so
                // nothing happens.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);

                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        LogUtils.e("debug_ble_ 蓝牙打开");
                        ToastUtil.getInstance()._short(context, "蓝牙已经打开");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ivPrepare.setImageResource(R.mipmap.ic_weight_prepare);
                                tvWeightStatus.setText(getString(R.string.babyhold_title1));
                                tvTips.setText(getString(R.string.v3_device_weighting_str));
                                getActivity().sendBroadcast(new Intent("com.selviro.jwhfat.ACTION_BAIDU_AUDIO").putExtra("weight", "123").putExtra("type",5));
                            }
                        },1000);
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        LogUtils.e("debug_ble_ 蓝牙关闭");
                        ToastUtil.getInstance()._short(context, "如继续使用，请打开蓝牙！");

                        break;
                }
            }

        }
    };

    /**
     * Public counterpart to registerReceiver(BroadcastReceiver, IntentFilter). onDestroyView calls
     * the activity directly instead.
     */
    public void unregisterReceiver(BroadcastReceiver br) {
        getActivity().unregisterReceiver(br);
    }


    private void registerReceiver() {
        // Registers bleReceiver with DeviceScanner's Bluetooth state filter; onDestroyView
        // unregisters it.
        getActivity().registerReceiver(bleReceiver, DeviceScanner.createBleStateFilter());

    }


    /**
     * 无阻抗时弹出提示，确认后继续处理测量数据
     *
     * @param bleAdvData 测量数据
     */
    private void withNoImpedance(final BleAdvData bleAdvData) {
        // Only the right button is shown (setLeftVis false), so the dialog can only be
        // acknowledged. The reading then goes through update only if the host is still showing,
        // and is otherwise not kept.
        new ConfigDialogUtils(getActivity()).builder()
                .setTitle(R.string.hint_text)
                .setContent(R.string.null_impedance_hint_text)
                .setLeftVis(false)
                .setRightBack(new ConfigDialogUtils.RightCallBack() {
                    @Override
                    public void rightBtn(int i) {

                        if (((WeightFragmentActivity) getActivity()).isSHow()) {
                            update(bleAdvData);
                            Log.e("SHAN--", "体重记录上传之前5");

                        }

                    }
                }).setRight(R.string.knows_text).show();
    }
}
