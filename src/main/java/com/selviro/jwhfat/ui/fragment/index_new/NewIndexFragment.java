/*
 * Drives the home screen for the selected member. It takes that member from the host BaseActivity,
 * asks the presenter for a single test report, a weight history between startTime and endTime, and
 * the user info, then shows them as figures, a line chart and a target limit line. Member
 * switching goes through a popup and a server call that marks the chosen user as default;
 * UpdateInfoUtils then calls back into this fragment, which reruns initCurret. EventBus messages
 * also trigger refreshes, so the registrations made in onCreate and initData are undone in
 * onDestroy. Permission checks, a Bluetooth prompt, the bound-device panel and a sign-out
 * agreement dialog complete the screen.
 */
package com.selviro.jwhfat.ui.fragment.index_new;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.lidroid.xutils.util.LogUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.BMIReportBean;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.bean.ExtralMyUser;
import com.selviro.jwhfat.bean.MyUserEntity;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.bean.UpdateUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.ble.DeviceDataReceiver;
import com.selviro.jwhfat.ble.connect.DataUtils;
import com.selviro.jwhfat.even.HeartbeatEven;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.interfaces.UserListener;
import com.selviro.jwhfat.jpush.JpushUtil;
import com.selviro.jwhfat.net.http_weight.OkHttp;
import com.selviro.jwhfat.net.http_weight.Param.DefRecordParam;
import com.selviro.jwhfat.net.http_weight.Param.QueryFaqParam;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.present.NewIndexPresenter;
import com.selviro.jwhfat.ui.activity.find.MessageDetailActivity;
import com.selviro.jwhfat.ui.activity.index_new.AddDeviceActivity;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;
import com.selviro.jwhfat.ui.activity.mine.AddDeviceListActivity;
import com.selviro.jwhfat.ui.activity.mine.DeviceInfoActivity;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.ui.activity.mine.MemberActivity;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;
import com.selviro.jwhfat.ui.activity.weight.TargetWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.WeightFragmentActivity;
import com.selviro.jwhfat.ui.adapter.find_new.DeviceAdapter;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.ui.view.MyMarkerView;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.util.DateUtils;
import com.selviro.jwhfat.util.NotifyOrWriteUtil;
import com.selviro.jwhfat.util.PermissionUtils;
import com.selviro.jwhfat.util.QMUITouchableSpan;
import com.selviro.jwhfat.util.SharePreferenceUser;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.TextStyleUtils;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.util.UserInfoUtils;
import com.selviro.jwhfat.widget.AgreementDialog;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.CommitDialog;
import com.selviro.jwhfat.widget.ListPopWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UserListener so that UpdateInfoUtils can reach the fragment; update and curret both
 * rebuild the screen through initCurret, while add and delete do nothing.
 */
public class NewIndexFragment extends BaseFragment<NewIndexPresenter> implements UserListener {

    @BindView(R.id.rellay_home_marsk)
    RelativeLayout rellayMarsk;
    @BindView(R.id.tv_index_date)
    TextView tvIndexDate;
    @BindView(R.id.tv_body_score)
    TextView tvBodyScore;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_tizhilv)
    TextView tvTizhilv;
    @BindView(R.id.tv_weight_change)
    RunTextView tvWeightChange;
    @BindView(R.id.tv_weight_change_unit)
    TextView tvWeightUnit;
    @BindView(R.id.tv_weight)
    RunTextView tvWeight;
    @BindView(R.id.tv_weight_unit)
    TextView tvCurrentWeightUnit;
    @BindView(R.id.tv_weight_target_unit)
    TextView tvTargetWeightUnit;
    @BindView(R.id.tv_weight_target)
    RunTextView tvWeightTarget;
    @BindView(R.id.home_line_chat)
    LineChart homeLineChat;

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_change_user)
    TextView tvChangeUser;
    @BindView(R.id.iv_home_header)
    CircleImageView ivHeader;
    @BindView(R.id.scroll_home)
    ScrollView scrollHome;
    @BindView(R.id.iv_weight_change)
    ImageView ivWeightChange;
    @BindView(R.id.linlay_home_header)
    LinearLayout linlayHeader;
    @BindView(R.id.tv_chat_unit)
    TextView tvChatUnit;
    @BindView(R.id.iv_start_weight)
    ImageView ivStartWeight;
    @BindView(R.id.ll_no_devices)
    LinearLayout llNoDevices;
    @BindView(R.id.tv_weight_end)
    TextView tvWeightEnd;
    @BindView(R.id.iv_add_devices)
    ImageView ivAddDevices;
    @BindView(R.id.tv_bind_date)
    TextView tvBindDate;
    @BindView(R.id.ll_tizhicheng)
    LinearLayout llTizhicheng;
    @BindView(R.id.ll_index_pop)
    LinearLayout llIndexPop;
    @BindView(R.id.linlay_change_target_weight)
    LinearLayout linlayChangeWeight;
    /**
     * Last saved device of type 1 found by getBindDevices, opened by the device panel click.
     * getBindDevices never resets it, so it keeps its old value when no such device remains.
     */
    private BleDevice bleDevice;
    private AgreementDialog agreementDialog;
    /**
     * Null until initCurret reads it from SpUnit. GetUserInfo, getUserReportSuccess, getBmiSuccess
     * and initChatView all dereference it, so they must run after initCurret has set it.
     */
    private SpUnit.Unit unit = null;
    /**
     * Set to true once initChatView has run and never reset in this class.
     */
    public boolean isInitChat = false;
    /**
     * Chart points: x is the position in the history list and y is the weight already converted
     * into the display unit.
     */
    private List<Entry> list = new ArrayList<>();
    /**
     * X-axis labels, one per entry in list and at the same index; the axis formatter in
     * initChatView reads them by index.
     */
    private List<String> mList = new ArrayList<>();
    private List<String> mYList = new ArrayList<>();
    private CommitDialog commitDialog;
    /**
     * Both range bounds are computed once, when the fragment object is built, and are not
     * recomputed for later requests.
     */
    String endTime = DateUtils.FormatHM(System.currentTimeMillis() + "", DateUtils.YMD_SDF);
    String startTime = DateUtils.getOldDate(-7);
    private SelectOneUserTest selectOneUserTest;
    /**
     * Static, so every instance shares it. initCurret replaces it with the inner user object on
     * each refresh, and addDefUser sets it after a successful switch.
     */
    public static UserInfoDTO currentUser;
    DeviceAdapter adapter;
    /**
     * True when the current member's user type is 2; recomputed in initCurret, but only after the
     * login check.
     */
    private boolean isBabayMode = false;
    boolean isRequestPermission = false;
    /**
     * Reset to true at the start of each requirePermissions run; any refused permission clears it.
     */
    boolean hasPermission = true;
    /**
     * Names of refused permissions from the latest request run; getText turns them into the dialog
     * message.
     */
    List<String> noPermissions = new ArrayList<>();
    /**
     * Single timer that hides the shaking pop hint after ten seconds; initCurret cancels and
     * replaces it on each call.
     */
    private CountDownTimer countDownTimer;

    public static NewIndexFragment newInstance() {
        NewIndexFragment fragment = new NewIndexFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers with EventBus here, which onDestroy undoes, and starts the permission request with
     * toOpenBle false, so no Bluetooth prompt follows it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        requirePermissions(false);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_home;
    }

    public void changeUserInfo(UpdateUserInfoBean bean) {

    }

    /**
     * Shows the target weight from the user-info request. The text holds the converted value with
     * its unit, while the tag keeps the unconverted weight.
     */
    public void GetUserInfo(SeleteUserInfoBean bean) {

        if (bean != null) {
            // The converted weight is formatted to two decimals, so 65.7 is shown as "65.70"
            // followed by the unit string.
            double weight1 = UnitSwitchHelper.getWeightValFromKg(bean.getWeight(), unit.getWeightUnit());
            tvWeightTarget.setText(String.format("%.2f", (double) weight1) + UnitSwitchHelper.getWeightUnitStr(unit.getWeightUnit()));
            tvWeightTarget.setTag(bean.getWeight());
        }

    }

    /**
     * Fills the summary figures from the report. The field is assigned before the null check, so a
     * null report also clears what the report and history clicks test.
     */
    @SuppressLint("SetTextI18n")
    public void getUserReportSuccess(SelectOneUserTest selectOneUserTest) {
        this.selectOneUserTest = selectOneUserTest;
        if (selectOneUserTest == null) {
            return;
        }

        // A positive change shows the down icon in red; zero or a negative change shows the up
        // icon in the primary colour. The label shows the absolute value, so only the icon and
        // colour carry the sign.
        if (selectOneUserTest.getChangeWeight() > 0) {
            ivWeightChange.setImageResource(R.mipmap.ic_weight_down);
            tvWeightChange.setTextColor(Color.parseColor("#F1415B"));
            tvWeightUnit.setTextColor(Color.parseColor("#F1415B"));
        } else {
            ivWeightChange.setImageResource(R.mipmap.ic_weight_up);
            tvWeightChange.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvWeightUnit.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // intValue drops any fractional part of the score, so a score of 82.9 is shown as 82.
        tvBodyScore.setText("" + selectOneUserTest.getBodyScore().intValue());
        if (selectOneUserTest.getFatOf() == null || selectOneUserTest.getFatOf() == 0) {
            tvTizhilv.setText("0.00%");
        } else {
            tvTizhilv.setText(String.format("%.2f", selectOneUserTest.getFatOf()) + "%");
        }

        tvBmi.setText("" + selectOneUserTest.getBmi());
        // Locale.US guarantees a dot as the decimal separator, which the parseFloat calls and the
        // indexOf('.') split below rely on.
        String weightChange = String.format(Locale.US, "%.2f", UnitSwitchHelper.getWeightValFromKg(Math.abs(selectOneUserTest.getChangeWeight()), unit.getWeightUnit()));
        tvWeightChange.setText(weightChange);
        tvWeightChange.runWithAnimation(Float.parseFloat(weightChange), "", ".2f");

        // When the report has no positive weight, the member's current weight is shown instead.
        String weightStr = String.format(Locale.US, "%.2f", (selectOneUserTest.getWeight() > 0) ? UnitSwitchHelper.getWeightValFromKg(selectOneUserTest.getWeight(), unit.getWeightUnit()) :
                UnitSwitchHelper.getWeightValFromKg(currentUser.getCurrentWeight(), unit.getWeightUnit()));
        // The integer and decimal parts go to separate views: "65.70" gives pos 2, so "65" goes
        // into tvWeight with animation and "70" into tvWeightEnd.
        int pos = weightStr.indexOf('.');
        tvWeight.setText(weightStr.substring(0, pos));
        tvWeight.runWithAnimation(Float.parseFloat(weightStr.substring(0, pos)));
        tvWeightEnd.setText(weightStr.substring(pos + 1));
        tvIndexDate.setText(selectOneUserTest.getCreateTime());

    }

    /**
     * Rebuilds the screen for the current member. It is called from initData, from weight-change
     * EventBus messages and from both UserListener callbacks. It resolves the user, writes the
     * user data through NotifyOrWriteUtil, restarts the hint timer, and sends the three presenter
     * requests only when a login user is saved.
     */
    private void initCurret() {
        currentUser = ((BaseActivity) getActivity()).initUserInfoDTO();

        // initUserInfoDTO is asked a second time if the first call returns null. The result must be
        // non-null before getUser() below.
        if (currentUser == null) {
            currentUser = ((BaseActivity) getActivity()).initUserInfoDTO();
        }
        // From here on, currentUser is the inner user object, not the wrapper returned by
        // initUserInfoDTO.
        currentUser = currentUser.getUser();
        // A positive weight saved from the last device connection takes priority over the profile
        // weight as the last weight.
        if (SharePreferenceUtil.getLastConnectWeight() > 0) {
            currentUser.setLastWeight(SharePreferenceUtil.getLastConnectWeight());
        } else {
            currentUser.setLastWeight(currentUser.getWeight());
        }
        UserInfoUtils.setMember(getActivity(), currentUser, tvChangeUser, ivHeader);
        NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(currentUser));
        // Any sex value other than "BOY" selects the women icon.
        ivStartWeight.setImageResource(currentUser.getSex().equals("BOY") ? R.mipmap.ic_weight_man : R.mipmap.ic_weight_women);
        Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.shake);
        llIndexPop.startAnimation(anim);
        // Both branches leave one ten-second timer (1000 * 10 ms, ticking each second with no tick
        // work). Cancelling the old timer first keeps it from hiding the hint early after a
        // refresh.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(1000 * 10, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    llIndexPop.setVisibility(View.GONE);
                }
            };
        } else {
            countDownTimer.cancel();
            countDownTimer = new CountDownTimer(1000 * 10, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    llIndexPop.setVisibility(View.GONE);
                }
            };
        }
        countDownTimer.start();
        // Without a saved login user the method returns here, so baby mode, the device panel, the
        // units and the target label all keep their previous state.
        if (SharePreferenceUtil.getLoginUser() == null) return;
        getP().selectOneUserTest(SharePreferenceUtil.getLoginUser().getToken(), currentUser.getId());
        getP().getUserHealthReport(SharePreferenceUtil.getLoginUser().getToken(), currentUser.getId(), endTime, startTime);
        getP().getUserInfo(SharePreferenceUtil.getLoginUser().getToken(), currentUser.getId());
        // User type 2 counts as baby mode; for such users the report click shows a notice instead
        // of opening the report.
        if (currentUser.getUserType() != null && currentUser.getUserType() == 2) {
            isBabayMode = true;
        } else {
            isBabayMode = false;
        }
        getBindDevices();

        // Units are read only after the requests are sent. The display callbacks use unit, so they
        // rely on it being set by the time results arrive.
        unit = SpUnit.readShareMember(getActivity());
        tvWeightUnit.setText(UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
        tvCurrentWeightUnit.setText(UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
        tvTargetWeightUnit.setText(UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()));
        tvChatUnit.setText(getResources().getString(R.string.unit) + "(" +
                UnitSwitchHelper.getWeightUnitStr(context, unit.getWeightUnit()) + ")");
        // Fallback target label from the local profile, without a unit suffix; GetUserInfo later
        // replaces it with the server value and its unit.
        double weight = UnitSwitchHelper.getWeightValFromKg(currentUser.getWeight(), unit.getWeightUnit());
        tvWeightTarget.setText("" + String.format("%.2f", weight));
        tvWeightTarget.setTag(currentUser.getWeight());

    }

    /**
     * Starts from the no-devices state and switches to the device panel for each saved device of
     * type 1. When there are several, bleDevice ends up as the last one in map order. Devices of
     * other types leave the panel hidden.
     */
    public void getBindDevices() {
        llNoDevices.setVisibility(View.VISIBLE);
        llTizhicheng.setVisibility(View.GONE);
        List<BleDevice> bleDevices = null;
        if (SharePreferenceUtil.getBleDeviceData() != null) {
            // Snapshot of the saved device map's values; a null map leaves the no-devices view
            // showing.
            bleDevices = Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BleDevice[]{}));
            if (bleDevices != null && bleDevices.size() > 0) {
                for (int i = 0; i < bleDevices.size(); i++) {
                    int deviceType = bleDevices.get(i).getDeviceType();
                    switch (deviceType) {
                        case 1:
                            llTizhicheng.setVisibility(View.VISIBLE);
                            llNoDevices.setVisibility(View.GONE);
                            bleDevice = bleDevices.get(i);
                            break;
                    }
                }
            }
        }

    }


    /**
     * Stores the customer code of the saved device of the given type. An empty map stores an empty
     * string, several matches leave the last match's code, and no match leaves the stored code
     * unchanged.
     */
    private void saveCustomerCode(int deviceType) {
        Map<String, BleDevice> bleDeviceData = SharePreferenceUtil.getBleDeviceData();

        if (bleDeviceData.size() <= 0) {//没有绑定设备
            SharePreferenceUtil.saveCustomerCode("");
            return;
        }

        Set<Map.Entry<String, BleDevice>> entries = bleDeviceData.entrySet();

        for (Map.Entry<String, BleDevice> entry : entries) {
            if (entry.getValue().getDeviceType() == deviceType) {
                String customerCode = entry.getValue().getCustomerCode();//相应类型设备的商户号
                SharePreferenceUtil.saveCustomerCode(customerCode);
            }
        }
    }

    /**
     * One handler for all the bound click targets. Adding a device, switching member and setting
     * the target weight act at once; the other targets check state first.
     */
    @OnClick({R.id.iv_add_devices, R.id.tv_change_user, R.id.btn_add_devices, R.id.ll_go_weight,
            R.id.iv_start_weight, R.id.linlay_change_target_weight, R.id.linlay_report, R.id.ll_more_data, R.id.ll_notify,
            R.id.iv_home_header, R.id.ll_arrow, R.id.ll_tizhicheng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_devices:
            case R.id.btn_add_devices:
                showActivity(AddDeviceActivity.class);
                break;
            case R.id.tv_change_user:
            case R.id.iv_home_header:
            case R.id.ll_arrow:
                showMyUsers();
                break;
            case R.id.linlay_change_target_weight:
                Intent intent = new Intent(getActivity(), TargetWeightActivity.class);
                intent.putExtra("currentUser", currentUser);
                // Request code 100 marks the target-weight screen's result; the member travels as
                // the "currentUser" extra.
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_start_weight:
            case R.id.ll_go_weight:
                List<BleDevice> bleDevices = Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BleDevice[]{}));
                // With no saved devices, the tap opens the device list screen instead of starting
                // a measurement.
                if (bleDevices.isEmpty()) {
                    showActivity(AddDeviceListActivity.class);
                } else {
                    // Measuring starts only if the receiver is already enabled or open() succeeds;
                    // otherwise the tap does nothing.
                    if (DeviceDataReceiver.getDeviceDataReceiver().isEnabled() ||
                            DeviceDataReceiver.getDeviceDataReceiver().open()) {
                        for (BleDevice bleDevice : bleDevices) {
                            // The first device of type 1 or 2 becomes the selected device. Its
                            // details go into preferences and into the global
                            // Constans.deviceEntity before WeightFragmentActivity opens, and the
                            // break stops the search there.
                            if (bleDevice.getDeviceType() == 1 || bleDevice.getDeviceType() == 2) {
                                SharePreferenceUtil.saveSelectedBleDevice(bleDevice);
                                SharePreferenceUtil.saveBleDeviceMac(bleDevice);
                                DeviceEntity entity = new DeviceEntity();
                                entity.setDeviceType(bleDevice.getDeviceType());
                                entity.setDeviceName(bleDevice.getName());
                                entity.setDeviceMac(bleDevice.getMac());
                                Constans.deviceEntity = entity;
                                showActivity(WeightFragmentActivity.class);
                                break;
                            }
                        }
                    }
                }
                break;
            case R.id.linlay_report:
                if (currentUser.getUserType() != null && currentUser.getUserType() == 2) {
                    showTs(getString(R.string.v3_baby_report_str));
                } else {
                    // The report opens only when the stored report has a positive weight and a
                    // non-zero body score and BMI; otherwise the tap is ignored.
                    if (selectOneUserTest != null && selectOneUserTest.getWeight() > 0 && selectOneUserTest.getBodyScore() != 0 && selectOneUserTest.getBmi() != 0) {
                        showActivity(HealthReportActivity.class);
                    }
                }
                break;
            case R.id.ll_more_data:
                // History opens only after a report with a positive weight has arrived.
                if (selectOneUserTest != null && selectOneUserTest.getWeight() > 0)
                    showActivity(HistoryRecordActivity.class);
                break;
            case R.id.ll_notify:
                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(getActivity(), "1");
                break;
            case R.id.ll_tizhicheng:
                if (bleDevice != null) {
                    DeviceInfoActivity.toDeviceInfoActivity(getActivity(), bleDevice);
                }
                break;

        }
    }

    /**
     * Delivered on the main thread because the branches update views. Weight changes and message
     * 10005 rebuild the whole screen, device changes refresh only the panel, an added member
     * reloads the member list from the server, and deleting oneself falls back to the member
     * flagged as current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveMessage(IndexMessage message) {
        switch (message.getMessageIndex()) {
            case IndexMessage.MESSAGE_WEIGHT_CHANGED:
            case 10005:
                initCurret();
                break;
            case IndexMessage.MESSAGE_DEVICES_CHANGE:
                getBindDevices();
                break;
            case IndexMessage.MESSAGE_ADD_MEMBER:
                refreshMyUsers();
                break;
            case IndexMessage.MESSAGE_DELETE_SELF:
                selectMainUser();
                break;
        }
    }

    /**
     * Collects the local member rows stored under the logged-in account, both as memberId and as
     * relationId. The first row whose current flag is "Y" becomes the default through addDefUser;
     * if no row is flagged, nothing happens.
     */
    private void selectMainUser() {
        List<MyUserEntity> tmpEntities = new ArrayList<>();
        List<MyUserEntity> userEntities = MyUserEntity.where("memberId=?", ((BaseActivity) getActivity())
                .info.getId()).find(MyUserEntity.class);
        tmpEntities.addAll(MyUserEntity.where("relationId=?", ((BaseActivity) getActivity())
                .info.getId()).find(MyUserEntity.class));
        userEntities.addAll(tmpEntities);
        for (int i = 0; i < userEntities.size(); i++) {
            if (userEntities.get(i).getCurrent().equals("Y")) {
                addDefUser(userEntities.get(i).getUserInfo());
                break;
            }
        }
    }

    /**
     * Calls initUserInfoDTO first, ignoring its result, before info.getId() is read. It then shows
     * the same two row sets that selectMainUser reads in the popup.
     */
    private void showMyUsers() {
        ((BaseActivity) getActivity()).initUserInfoDTO();

        List<MyUserEntity> tmpEntities = new ArrayList<>();
        List<MyUserEntity> userEntities = MyUserEntity.where("memberId=?", ((BaseActivity) getActivity()).info.getId()).find(MyUserEntity.class);
        tmpEntities.addAll(MyUserEntity.where("relationId=?", ((BaseActivity) getActivity()).info.getId()).find(MyUserEntity.class));
        userEntities.addAll(tmpEntities);
        showPopMyUserList(userEntities);
    }

    private void showPopMyUserList(List<MyUserEntity> userEntities) {

        // The arrow turns 180 degrees about its centre while the list is open and back to 0 on
        // dismiss. Choosing a member goes to addDefUser, and adding one opens MemberActivity.
        ivArrow.setPivotX(ivArrow.getWidth() / 2);
        ivArrow.setPivotY(ivArrow.getHeight() / 2);
        ivArrow.animate().rotation(180);
        {

            new ListPopWindow(getActivity()) {
                @Override
                protected void onSelectUser(UserInfoDTO userInfoDTO) {
                    LogUtils.e("点击了用户" + userInfoDTO.toString());
                    LogUtils.e("点击了用户" + userInfoDTO.getDef());
                    Log.e("SHAN1", "onSuccess:--------------------------cc" + userInfoDTO.getId());
                    addDefUser(userInfoDTO);
                }

                @Override
                protected void onAddUser() {
                    showActivity(MemberActivity.class);
                }

                @Override
                protected void onPopDismiss() {
                    ivArrow.animate().rotation(0);
                }
            }.showAtBottom(userEntities, ivHeader);

        }
    }

    /**
     * Asks the server to record the chosen user as default and changes local state only in
     * onSuccess, so a failed call keeps the old member. On success the user is flagged def "Y",
     * set as the host info's user and as currentUser, saved with SharePreferenceUser, and passed
     * to UpdateInfoUtils.curret; this fragment registers there in initData, and its curret reruns
     * initCurret.
     */
    private void addDefUser(UserInfoDTO userInfoDTO) {

        DefRecordParam param = new DefRecordParam();
        param.defId = userInfoDTO.getId();
        Log.e("SHAN1", "addDefUser: " + userInfoDTO.getId());
        getHttp().defUserRecord(param, new RequestListener<DataMessageDTO>() {
            @Override
            public void onSuccess(DataMessageDTO data) {
                UserInfoDTO dto = userInfoDTO;
                Log.e("SHAN1", "onSuccess: " + userInfoDTO.getId());
                dto.setDef("Y");
                ((BaseActivity) getActivity()).initUserInfoDTO();
                ((BaseActivity) getActivity()).info.setUser(dto);
                currentUser = ((BaseActivity) getActivity()).info.getUser();
                SharePreferenceUser.saveShareMember(getActivity(), ((BaseActivity) getActivity()).info);
                UpdateInfoUtils.init().curret(dto);
            }
        });
    }

    /**
     * Replaces the local member rows only when the server returns a non-empty list, so an empty
     * answer keeps the old rows. Rows under both memberId and relationId are deleted before the
     * new list is saved.
     */
    private void refreshMyUsers() {

        QueryFaqParam param = new QueryFaqParam();
        getHttp().selectMyUsers(param, new RequestListener<DataMessageDTO<ExtralMyUser>>(false) {

            @Override
            public void onSuccess(DataMessageDTO<ExtralMyUser> response) {
                try {
                    if (response != null && response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                        MyUserEntity.deleteAll(MyUserEntity.class, "memberId=?", ((BaseActivity) getActivity()).info.getId());
                        MyUserEntity.deleteAll(MyUserEntity.class, "relationId=?", ((BaseActivity) getActivity()).info.getId());
                        MyUserEntity.saveAll(response.getData().getList());
                        ((BaseActivity) getActivity()).initUserInfoDTO();
                        List<MyUserEntity> myUserEntities = new ArrayList<>();
                        List<MyUserEntity> userEntities = MyUserEntity.where("memberId=?", ((BaseActivity) getActivity()).info.getId()).find(MyUserEntity.class);
                        myUserEntities.addAll(MyUserEntity.where("relationId=?", ((BaseActivity) getActivity()).info.getId()).find(MyUserEntity.class));
                        userEntities.addAll(myUserEntities);
                        // Each row whose user id equals the current member's id is sent through
                        // addDefUser again, which marks it as default and rebuilds the screen from
                        // the fresh data.
                        for (int i = 0; i < userEntities.size(); i++) {
                            if (userEntities.get(i).getUserInfo().getId().equals(currentUser.getId())) {
                                addDefUser(userEntities.get(i).getUserInfo());
                            }
                        }


                    }
                } catch (Exception e) {
                    // Any failure during the update is logged here and not passed on.
                    Log.d("refreshMyUsers", e.getMessage());
                    e.printStackTrace();
                }
            }

        });
    }

    /*设置添加屏幕的背景透明度*/
    public static void setBackgroundAlpha(Activity context, float bgAlpha) {
        // Dims the whole host window: the popups use 0.5 while they are shown and 1 on dismiss.
        // FLAG_DIM_BEHIND is added for any value other than exactly 1 and cleared for 1.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        //不是完全透明，因此需要添加标志FLAG_DIM_BEHIND
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }


    public void showMenuPopWindow(View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.index_add_devices_pop, null);
        PopupWindow popupWindow = new PopupWindow(view);
        //获取屏幕宽高像素
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The popup is 35% of the screen width, so a 1080 px wide screen gives 378 px.
        popupWindow.setWidth((int) (dm.widthPixels * 0.35));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取焦点
        popupWindow.setFocusable(true);
        //点击界面消失
        popupWindow.setOutsideTouchable(true);
        // The x offset of widthPixels minus 10 shifts the popup right from its anchor by almost a
        // full screen width.
        popupWindow.showAsDropDown(v, dm.widthPixels - 10, 10);
        setBackgroundAlpha(getActivity(), 0.5f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //pop窗口关闭时恢复背景
                setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * Same as showMenuPopWindow, but anchored 10 px right of and below v, and the dimming is
     * applied before the popup shows.
     */
    public void showPopWindow(View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.index_change_user_pop, null);
        PopupWindow popupWindow = new PopupWindow(view);
        //获取屏幕宽高像素
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        popupWindow.setWidth((int) (dm.widthPixels * 0.35));
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //获取焦点
        popupWindow.setFocusable(true);
        //点击界面消失
        popupWindow.setOutsideTouchable(true);
        setBackgroundAlpha(getActivity(), 0.5f);
        popupWindow.showAsDropDown(v, 10, 10);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //pop窗口关闭时恢复背景
                setBackgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * RequiresApi M matches setOnScrollChangeListener, which exists from API 23. The no-data text
     * is set before any history arrives. initCurret then sends the requests, refreshMyUsers
     * reloads the members, and the UpdateInfoUtils registration made here is removed in onDestroy.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initData(Bundle savedInstanceState) {
        homeLineChat.setNoDataText(getString(R.string.no_data));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        initCurret();
        refreshMyUsers();
        UpdateInfoUtils.init().addListener(this);
        TextStyleUtils.setTextStyle(getActivity(), tvWeight);
        TextStyleUtils.setTextStyle(getActivity(), tvWeightEnd);
        scrollHome.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // header fades in as the page scrolls
                if (scrollY <= 255) {
                    // Alpha equals the scroll offset up to 255, so scrollY 100 gives alpha 100,
                    // about 39% opaque; past 255 the header stays fully opaque.
                    linlayHeader.setBackgroundColor(Color.argb(scrollY, 22, 181, 182));
                } else {
                    linlayHeader.setBackgroundColor(Color.argb(255, 22, 181, 182));
                }
            }
        });

    }


    @Override
    public NewIndexPresenter newP() {
        return new NewIndexPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void addAndUpdateUserNoQrSucceed() {
        showTs(getResources().getString(R.string.change_info_suc));
    }


    /**
     * Requires the host to be a BaseActivity. It is also used inside request callbacks, where
     * getActivity must still return that host.
     */
    public OkHttp getHttp() {
        return ((BaseActivity) getActivity()).getHttp();
    }


    /**
     * Rebuilds the chart data from the history report. The old entries, labels and chart data are
     * cleared first, so a refresh does not append to them. An empty list leaves the chart cleared,
     * and the no-data text shows.
     */
    public void getBmiSuccess(BMIReportBean reportBean) {
        List<BMIReportBean.PageDataBean.ListBean> list = reportBean.getPageData().getList();
        this.list.clear();
        this.mList.clear();

        if (homeLineChat.getLineData() != null) {
            homeLineChat.getLineData().clearValues();
            homeLineChat.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            // Weights arrive as strings; each one is parsed and converted to the display unit, and
            // the list index i becomes its x value.
            float weight = (float) UnitSwitchHelper.getWeightValFromKg(Double.parseDouble(list.get(i).getWeight()), unit.getWeightUnit());
            this.list.add(new Entry(i, weight));
            String day = list.get(i).getCreateTime();
            // The date part before the space is split on dashes, and its second and third fields
            // become the label, so a date part "a-b-c" gives "b-c".
            String dayInfo = day.split(" ")[0];
            String[] split = dayInfo.split("-");
            String tmpDay = split[1] + "-" + split[2];
            mList.add(tmpDay);
        }
        if (this.list.size() > 0) {
            initChatView();
        }

    }

    /**
     * Fills under the first dataset only. With no data or no datasets it does nothing, so it must
     * run after setData, as it does in initChatView.
     */
    public void setChartFillDrawable(Drawable drawable) {
        if (homeLineChat.getData() != null &&
                homeLineChat.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) homeLineChat.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            homeLineChat.invalidate();

        }
    }

    /**
     * Configures the chart and sets its data from list and mList; getBmiSuccess calls it only when
     * there is at least one entry. The y range is chosen around both the weights and the target,
     * so the target limit line stays in view.
     */
    public void initChatView() {
        isInitChat = true;
        Description description = new Description();
        description.setEnabled(false);
        homeLineChat.setDescription(description);
        homeLineChat.setDragEnabled(true);
        homeLineChat.setNoDataText(getString(R.string.no_data));
        homeLineChat.setNoDataTextColor(getResources().getColor(R.color.color_333333));
        homeLineChat.setDrawGridBackground(false);
        homeLineChat.setDrawBorders(false);
        homeLineChat.setScaleXEnabled(false);
        homeLineChat.setScaleYEnabled(false);
        homeLineChat.setExtraOffsets(0f, 0f, 20f, 20f);
        homeLineChat.getLegend().setEnabled(false);
        homeLineChat.animateXY(1500, 1000, Easing.EaseInOutBack);

        LineDataSet lineDataSet = new LineDataSet(list, "体重");
        LineData data = new LineData(lineDataSet);
        lineDataSet.setValueTextSize(11);
        lineDataSet.setValueTextColor(Color.parseColor("#999999"));
        //enable highlight indicators
        lineDataSet.setDrawHighlightIndicators(true);
        lineDataSet.setHighlightLineWidth(1f);
        lineDataSet.setHighLightColor(Color.parseColor("#1BC0C0"));
        //no horizontal highlight line
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setDrawValues(true);
        //draw each point as a circle with a hole
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleRadius(6);
        lineDataSet.setCircleHoleRadius(3);
        lineDataSet.setCircleColor(Color.parseColor("#1BC0C0"));
        lineDataSet.setCircleHoleColor(Color.WHITE);
        lineDataSet.setColor(Color.parseColor("#1BC0C0"));
        lineDataSet.setLineWidth(3);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setValueFormatter(new DefaultValueFormatter(2));
        MyMarkerView markerView = new MyMarkerView(getActivity());
        homeLineChat.setMarker(markerView);

        XAxis xAxis = homeLineChat.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f); // minimum axis-step (interval) is 1
        // Asks for one x label per entry without forcing the count (false), so the library may
        // place fewer labels.
        xAxis.setLabelCount(mList.size(), false);
        xAxis.setTextColor(Color.parseColor("#8C8C8C"));
        xAxis.setYOffset(10f);
        xAxis.setTextSize(12f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        for (String s : mList) {
            Log.d("xAxis", s);
        }
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        // Maps each x value back to its date label by index; values outside mList get an empty
        // label.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {

                int index = (int) value;
                if (index < NewIndexFragment.this.mList.size() && index >= 0)
                    return NewIndexFragment.this.mList.get(index);


                return "";
            }
        });
        float weightMax = 0;
        for (Entry entry : list) {
            if (entry.getY() > weightMax) {
                weightMax = entry.getY();
            }
        }

        // The target starts from the integer part of the profile weight, which is converted and
        // then truncated again, so 58.6 becomes 58 before conversion.
        float targetWeight = (int) UnitSwitchHelper.getWeightValFromKg(currentUser.getWeight().intValue(), unit.getWeightUnit());
        float maxValue = (targetWeight > weightMax) ? targetWeight : weightMax;
        float minObtained = 999;
        for (Entry entry : list) {
            if (entry.getY() < minObtained) {
                minObtained = entry.getY();
            }
        }
        float minValue = (minObtained > targetWeight) ? targetWeight : minObtained;
        // the y axis shows six labels; the step depends on the spread between weights and target
        float axisMinimum;
        // The step is the spread divided by 3: at most 0.5 gives a step of 0.5, otherwise the step
        // is that value rounded up. For weights 60 to 62 with target 58, the spread is 4 and 4/3 =
        // 1.33, so the step is 2, the minimum is floor(58 - 2) = 56 and the maximum is 56 + 2*5 =
        // 66. For 60 to 60.9 with target 60, 0.9/3 = 0.3, so the step is 0.5, the minimum is
        // floor(59.5) = 59 and the maximum is 61.5.
        if ((double) ((maxValue - minValue) / 3) <= 0.5) {
            axisMinimum = (float) Math.floor(minValue - 0.5);
        } else if ((double) ((maxValue - minValue) / 3) > 0.5) {
            axisMinimum = (float) Math.floor(minValue - Math.ceil((maxValue - minValue) / 3));

        } else {
            axisMinimum = (float) Math.floor(minValue - 1);
        }

        YAxis axisRight = homeLineChat.getAxisRight();
        axisRight.setEnabled(false);

        YAxis axisLeft = homeLineChat.getAxisLeft();
        axisLeft.setAxisMinimum(axisMinimum);
        axisLeft.setXOffset(20);
        // The maximum is the minimum plus five steps in every branch, so the six forced labels
        // below land one step apart.
        if ((double) ((maxValue - minValue) / 3) <= 0.5) {
            axisLeft.setAxisMaximum((float) (axisMinimum + 0.5 * 5));
        } else if ((double) ((maxValue - minValue) / 3) > 0.5) {
            axisLeft.setAxisMaximum((float) (axisMinimum + Math.ceil((maxValue - minValue) / 3) * 5));
        } else {
            axisLeft.setAxisMaximum((float) (axisMinimum + 5));
        }

        axisLeft.setDrawGridLines(true);
        if ((double) ((maxValue - minValue) / 3) <= 0.5) {
            axisLeft.setGranularity((float) 0.5);
        } else if ((double) ((maxValue - minValue) / 3) > 0.5) {
            axisLeft.setGranularity((float) Math.ceil((maxValue - minValue) / 3));
        } else {
            axisLeft.setGranularity(1);
        }

        // true forces exactly six labels, spread evenly from the minimum to the maximum.
        axisLeft.setLabelCount(6, true);
        axisLeft.setTextSize(12f);
        axisLeft.setGridColor(Color.parseColor("#E9E9EA"));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridLineWidth(1f);
        axisLeft.setTextColor(Color.parseColor("#787880"));

        // Unlike targetWeight above, the limit line value is not truncated after conversion.
        float targetWeightLine = (float) UnitSwitchHelper.getWeightValFromKg(currentUser.getWeight().intValue(), unit.getWeightUnit());
        // Old limit lines are removed first, so repeated refreshes do not stack target lines.
        axisLeft.removeAllLimitLines();
        LimitLine limitLine = new LimitLine(targetWeightLine, getString(R.string.target_weight));
        limitLine.setLineWidth(1f);
        limitLine.setTextSize(15f);
        limitLine.setTextColor(Color.argb(100, 249, 73, 47));
        limitLine.setTextSize(12);
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        limitLine.enableDashedLine(5, 5, 0);
        limitLine.setLineColor(Color.argb(100, 249, 73, 47));
        axisLeft.addLimitLine(limitLine);

        homeLineChat.setData(data);
        Drawable drawable = getResources().getDrawable(R.drawable.fade_blue);
        setChartFillDrawable(drawable);
    }


    /**
     * Builds the agreement dialog: its "no" button only dismisses it, and its "ok" button signs
     * the user out.
     */
    private void initAgreeDialog() {
        agreementDialog = new AgreementDialog(context,
                generateSp(context.getResources().getString(R.string.content)), null, context.getString(R.string.agree_tittle))
                .setBtName(context.getString(R.string.no_use), context.getString(R.string.str_agree)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_dialog_no:
                                agreementDialog.dismiss();
                                break;
                            case R.id.tv_dialog_ok:
                                // Sign-out order: post HeartbeatEven(false), clear the saved login
                                // user, save the account with an empty second value, blank the
                                // responseInfo preference, clear the push alias and the
                                // third-party login, then open LoginActivity.
                                EventBus.getDefault().post(new HeartbeatEven(false));
                                SharePreferenceUtil.saveLoginUser(null);
                                SharePreferenceUtil.saveAccountInfo(SharePreferenceUtil.getLoginAccount(), "");
                                SharedPreferences sp = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("responseInfo", "");
                                // commit writes synchronously, so the blank responseInfo is stored
                                // before the login screen starts.
                                edit.commit();
                                JpushUtil.clearAlias(getActivity());
                                SharePreferenceUtil.savLoginThirdBean(null);
                                LoginActivity.toLoginActivity(getActivity(), "EMIAL_LOGIN");
                                agreementDialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Makes each occurrence of the content1 string clickable, opening MessageDetailActivity with
     * "2", and then each occurrence of content2, opening it with "1"; both appear as blue text.
     * Each search resumes just past the previous match, so a match at 10 of length 6 continues
     * from 16, overlapping matches are skipped, and the loop ends when indexOf returns -1.
     */
    private SpannableString generateSp(String content) {
        String zheng = context.getResources().getString(R.string.content1);
        String yin = context.getResources().getString(R.string.content2);
        SpannableString sp = new SpannableString(content);
        int currentIndex = 0;
        while (currentIndex > -1) {
            int tempIndex = content.indexOf(zheng, currentIndex);
            if (tempIndex > -1) {
                currentIndex = tempIndex + zheng.length();
                sp.setSpan(new QMUITouchableSpan(context.getResources().getColor(R.color.blue_0073FF),
                        context.getResources().getColor(R.color.blue_0073FF)
                        , context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        MessageDetailActivity.toMessageDetailActivity(getActivity(), "2", "agreement");
                    }
                }, tempIndex, tempIndex + zheng.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            } else {
                break;
            }
        }
        // Reset so the second pass scans the whole text again from the start.
        currentIndex = 0;
        while (currentIndex > -1) {
            int tempIndex = content.indexOf(yin, currentIndex);
            if (tempIndex > -1) {
                currentIndex = tempIndex + yin.length();
                sp.setSpan(new QMUITouchableSpan(context.getResources().getColor(R.color.blue_0073FF),
                        context.getResources().getColor(R.color.blue_0073FF)
                        , context.getResources().getColor(R.color.white), context.getResources().getColor(R.color.white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        MessageDetailActivity.toMessageDetailActivity(getActivity(), "1", "agreement");
                    }
                }, tempIndex, tempIndex + yin.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }

        }
        return sp;
    }

    public void getUserSucceed(UserInfoBean body) {
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears isRequestPermission each time the fragment stops.
        isRequestPermission = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the EventBus registration from onCreate and the UpdateInfoUtils listener added in
        // initData.
        EventBus.getDefault().unregister(this);
        UpdateInfoUtils.init().removeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reached from requirePermissions only when every requested permission was granted and
     * toOpenBle is true. If Bluetooth is off, it shows a prompt whose right button starts the
     * system enable request with request code 1; if Bluetooth is on, it does nothing.
     */
    private void checkBluetoothIsStart() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (!adapter.isEnabled()) {
            commitDialog = new CommitDialog(getActivity(), "检测到蓝牙未打开,是否去系统设置进行打开？", true, getString(R.string.cancel_text), getString(R.string.setting_text), getString(R.string.setting_text));
            commitDialog.show();
            commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
                @Override
                public void onLeftClick() {
                    commitDialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enabler, 1);
                }

                @Override
                public void onBottomOneClickClick() {

                }
            });
            return;
        }

    }

    /**
     * Groups the missing permissions into categories, each listed at most once, on its own line,
     * in the fixed order camera, location, storage, Bluetooth. Missing BLUETOOTH and
     * ACCESS_FINE_LOCATION gives the location line and then the Bluetooth line. Names outside
     * these groups add nothing.
     */
    public String getText() {
        String str = "";
        boolean isCamera = false;
        boolean isLocation = false;
        boolean isStroage = false;
        boolean isBluetooth = false;
        for (int i = 0; i < noPermissions.size(); i++) {
            if ("android.permission.CAMERA".equals(noPermissions.get(i))) {
                isCamera = true;
            } else if ("android.permission.BLUETOOTH".equals(noPermissions.get(i))
                    || "android.permission.BLUETOOTH_ADMIN".equals(noPermissions.get(i))) {
                isBluetooth = true;
            } else if ("android.permission.ACCESS_FINE_LOCATION".equals(noPermissions.get(i))
                    || "android.permission.ACCESS_COARSE_LOCATION".equals(noPermissions.get(i))) {
                isLocation = true;
            } else if ("android.permission.READ_EXTERNAL_STORAGE".equals(noPermissions.get(i))
                    || "android.permission.WRITE_EXTERNAL_STORAGE".equals(noPermissions.get(i))) {
                isStroage = true;
            }
        }
        if (isCamera) {
            str += "\n" + getString(R.string.permission_camera);
        }
        if (isLocation) {
            str += "\n" + getString(R.string.permission_location);
        }
        if (isStroage) {
            str += "\n" + getString(R.string.permission_storage);
        }
        if (isBluetooth) {
            str += "\n" + getString(R.string.permission_bluetooth);
        }
        return str;
    }

    /**
     * Shows the settings prompt listing the missing permission groups, and its right button opens
     * the permission settings through PermissionUtils.
     */
    public void goToPermissionActivity() {

        String str = "";
        for (int i = 0; i < noPermissions.size(); i++) {
            str += "\n" + noPermissions;
        }

        // The early return keeps a second dialog from opening while one is showing; the dismiss
        // listener nulls commitDialog so that the next call can show the dialog again.
        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }

        commitDialog = new CommitDialog(getActivity(), "检测到以下权限还未授权,是否去系统设置进行？" + getText(), true, getString(R.string.cancel_text), getString(R.string.setting_text), getString(R.string.setting_text));
        commitDialog.show();
        commitDialog.setOnOperationCliclListener(new CommitDialog.OnOperationClickListener() {
            @Override
            public void onLeftClick() {
                commitDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                PermissionUtils.gotoPermission(getActivity());
            }

            @Override
            public void onBottomOneClickClick() {

            }
        });
        commitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                commitDialog = null;
            }
        });
    }

    /**
     * requestEach emits one Permission per requested name and then completes. Refused names
     * collect in noPermissions, and the decision waits for onComplete. Clearing the state first
     * makes each run start fresh.
     */
    private void requirePermissions(boolean toOpenBle) {
        hasPermission = true;
        System.out.println("-------------  reqest");

        noPermissions.clear();
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.requestEach(
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        System.out.println("-------------  onSubscribe");
                    }

                    @Override
                    public void onNext(Permission permission) {
                        System.out.println("-------------  onNext");
                        if (permission.name.equals(Manifest.permission.CAMERA)) {
                            Log.e("SHAN", "onNext:相机权限通过 ");
                        }
                        if (permission.name.equals(Manifest.permission.BLUETOOTH)) {
                            Log.e("SHAN", "onNext: 蓝牙权限通过");
                        }
                        if (permission.name.equals(Manifest.permission.BLUETOOTH_ADMIN)) {
                            Log.e("SHAN", "onNext:蓝牙通过 ");
                        }
                        if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            Log.e("SHAN", "onNext:定位通过 ");
                        }

                        // Any refusal marks the whole run as lacking permission and records the
                        // name.
                        if (!permission.granted) {
                            hasPermission = false;
                            noPermissions.add(permission.name);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println("-------------  onError 授权失败了");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("-------------  onComplete授权完成");
                        // Missing permissions take priority: the settings prompt is shown, and the
                        // Bluetooth check is skipped.
                        if (!hasPermission) {
                            goToPermissionActivity();
                        } else if (toOpenBle) {
                            checkBluetoothIsStart();
                        }

                    }

                });
    }


    /**
     * Both update and curret ignore the passed dto and rebuild from the host activity's user data
     * through initCurret.
     */
    @Override
    public void update(UserInfoDTO dto) {
        initCurret();
    }

    @Override
    public void curret(UserInfoDTO dto) {
        initCurret();
    }

    /**
     * Member additions and deletions reported through UserListener leave this screen unchanged;
     * the member list is refreshed through the MESSAGE_ADD_MEMBER event instead.
     */
    @Override
    public void add(UserInfoDTO dto) {

    }

    @Override
    public void delete(UserInfoDTO dto) {

    }
}
