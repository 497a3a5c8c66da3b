/*
 * Shows a live weight reading from a scale that reports over BLE while this screen is in the
 * foreground. onResume registers the activity as the DeviceDataReceiver listener and starts
 * scanning, and onPause clears the listener and stops scanning, so readings arrive only between
 * those two calls. onMeasure hides the preparing image, shows the weighing layout and, for device
 * type 1, formats the weight in the unit that onCreate read from SpUnit. onFinishMeasure shows the
 * final kilogram value once per measurement, guarded by isFinishMeasure. The speaker button
 * toggles isSpeak and its icon.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lidroid.xutils.util.LogUtils;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.ble.BleAdvData;
import com.selviro.jwhfat.ble.DeviceDataReceiver;
import com.selviro.jwhfat.util.DataChangeHelper;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WeightingActivity extends BaseActivity implements DeviceDataReceiver.DataListener {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_change_user)
    TextView tvUserName;
    @BindView(R.id.iv_home_header)
    CircleImageView ivHead;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.iv_speak)
    ImageView ivSpeak;
    @BindView(R.id.rl_weighting)
    RelativeLayout rlWeighting;

    @BindView(R.id.iv_prepare)
    ImageView ivPrepare;

    @BindView(R.id.view_system)
    View viewSystem;
    /**
     * Unit preferences read in onCreate. onMeasure calls getWeightUnit() on every reading, and
     * onCreate runs before onResume starts the scan, so this is set by the time readings arrive.
     */
    private SpUnit.Unit unit=null;

    private List<DeviceEntity> myDeviceList = new ArrayList<>();
    /**
     * The receiver is shared through a static accessor; this activity only attaches and detaches
     * itself as its listener.
     */
    private DeviceDataReceiver deviceDataReceiver = DeviceDataReceiver.getDeviceDataReceiver();
    private DataChangeHelper dataChangeHelper = DataChangeHelper.getDataChangeHelper();
    private boolean isSpeak = true;
    /**
     * True while no measurement is in progress. onMeasure clears it for device type 1 and
     * onFinishMeasure sets it back, so the final value is written only once even if several finish
     * events follow.
     */
    private boolean isFinishMeasure = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unit= SpUnit.readShareMember(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_weighting;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        toolBarTitle.setText("请上秤");
    }

    @OnClick({R.id.iv_speak})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_speak:

                // Each tap flips the flag and swaps the icon to match: true shows ic_speak and
                // false shows ic_speak_off.
                isSpeak = !isSpeak;
                ivSpeak.setImageResource(isSpeak ? R.mipmap.ic_speak : R.mipmap.ic_speak_off);
                break;

            default:
                break;
        }
    }

    @Override
    public void onMeasure(final BleAdvData bleAdvData) {
        // These two visibility changes happen for every device type, before the type check.
        ivPrepare.setVisibility(View.GONE);
        rlWeighting.setVisibility(View.VISIBLE);
        if (bleAdvData.getDeviceType() == 1) {
            LogUtils.e(TAG + "onMeasure:" + bleAdvData.toString());
            // Marks a measurement as in progress so that the next onFinishMeasure call writes the
            // final value.
            isFinishMeasure = false;
            // runOnUiThread lets this callback arrive on any thread. If it is already on the UI
            // thread, the runnable runs at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String wValue;
                    // weight unit 5 is displayed with the conversion of unit 1
                    if (Constans.isTwoDecimal){
                        if (unit.getWeightUnit()==5){
                            wValue= String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(),1));
                        }else{
                            wValue = String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(), unit.getWeightUnit()));
                        }
                    }else{
                        if (unit.getWeightUnit()==5){
                            wValue= String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(),1));
                        }else{
                            wValue = String.format("%.1f", UnitSwitchHelper.getWeightValFromKg(bleAdvData.getWeightKg(), unit.getWeightUnit()));
                        }
                    }

                    tvWeight.setText(wValue);
                    LogUtils.e(TAG + "称重变化了:" + wValue);
                }
            });

        }
    }

    @Override
    public void onFinishMeasure(BleAdvData bleAdvData) {
        showTs("测量结束了！");
        if (!isFinishMeasure) {
            isFinishMeasure = true;
            // Writes getWeightKg() straight into the text, not through UnitSwitchHelper or the
            // %.1f/%.2f formats that onMeasure uses.
            tvWeight.setText(bleAdvData.getWeightKg() + "");
            LogUtils.e(TAG + "测量结束 获取到的体重:" + bleAdvData.getWeightKg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered again on every resume, to match the clear in onPause.
        deviceDataReceiver.setDataListener(this);
        deviceDataReceiver.startScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the listener stops callbacks to the paused activity before scanning stops.
        deviceDataReceiver.setDataListener(null);
        deviceDataReceiver.stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops scanning again on destroy. The listener was already cleared in onPause.
        deviceDataReceiver.stopScan();
    }
}
