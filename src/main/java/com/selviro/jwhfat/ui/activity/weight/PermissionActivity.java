/*
 * Gates the way to the device screens on four conditions: Bluetooth switched on, the Bluetooth
 * scan permission on Android 12 and later, the coarse location permission, and the system location
 * service. startCheck() rebuilds the list shown by the inner PermissionAdapter. Once all
 * conditions hold, it picks the next activity from the launching intent's extras and finishes. It
 * runs again on resume, on regaining window focus, after any activity result and on each Bluetooth
 * on/off broadcast; the isFinish flag keeps those repeated calls from forwarding twice. Tapping an
 * unmet entry opens the matching system dialog or settings page.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.PermissionEntity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.service.BleStateChangeReceiver;
import com.selviro.jwhfat.service.BleStateChangeReceiverImp;
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivity;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends BaseActivity {
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView tvTitle;
    @BindView(R.id.rv_permission)
    RecyclerView rvPermission;
    private PermissionAdapter permissionAdapter;
    /**
     * Backing list shared with the adapter. startCheck() clears and refills it in place, so the
     * adapter keeps the same list instance.
     */
    private ArrayList<PermissionEntity> permissionList = new ArrayList<>();
    /**
     * Request codes handed to PermissionUtils. onRequestPermissionsResult only tells the Bluetooth
     * code apart from all others.
     */
    private final int OPEN_GPS_REQUEST_CODE = 8001;
    private final int REQUEST_BLE_PREMISSION_CODE = 8002;
    private final int REQUEST_GPS_PREMISSION_CODE = 8003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premission;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        tvTitle.setText(R.string.limits_of_authority);
        // Extras default to an empty Bundle so startCheck() can read className and devicesType
        // without a null check; missing keys then fall back to "" and -1.
        extrasData = getIntent().getExtras();
        if (extrasData == null) {
            extrasData = new Bundle();
        }
        initAdapter();
        // The listener holds this activity only weakly, so registering it with the singleton
        // receiver does not by itself keep the activity alive after destruction.
        BleStateChangeReceiverImp.getInstance().registerBlueToothStateReceiver(context, newBleListener(this));
    }

    /**
     * Static, so the anonymous listener captures no implicit reference to the activity and only
     * the WeakReference points at it.
     */
    private static BleStateChangeReceiver.OnBleConnectListener newBleListener(PermissionActivity activity) {
        final WeakReference<PermissionActivity> activityRef = new WeakReference<>(activity);
        return new BleStateChangeReceiver.OnBleConnectListener() {
            @Override
            public void onStateOff() {
                // If the activity has already been collected, the broadcast is ignored.
                PermissionActivity a = activityRef.get();
                if (a != null) {
                    a.startCheck();
                }
            }

            @Override
            public void onStateOn() {
                PermissionActivity a = activityRef.get();
                if (a != null) {
                    a.startCheck();
                }
            }

            // Transitional states are ignored; only the final on or off state triggers a re-check.
            @Override
            public void onStateTurningOff() {

            }

            @Override
            public void onStateTurningOn() {

            }
        };
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy() so a Bluetooth broadcast delivered afterwards returns early
        // from startCheck().
        isFinish = true;
        super.onDestroy();
    }

    /**
     * Set once the screen forwards or is destroyed. It stops resume, focus, result and Bluetooth callbacks from
     * launching the next activity twice.
     */
    private boolean isFinish = false;

    // Entry types: 1 Bluetooth switch, 2 Bluetooth permission, 3 location service, 4 location permission
    public void startCheck() {
        // Rebuilds the entries in display order: scan permission on Android 12+, Bluetooth switch,
        // location permission, location service. It forwards only when every check passes, and it
        // returns at once after forwarding or destruction.
        if(isFinish){
            return;
        }
        permissionList.clear();
        boolean checkBlue = true;
        // Below Android 12 there is no scan-permission entry and checkBlue stays true, so only
        // three checks decide forwarding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            checkBlue = checkPremission(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(new PermissionEntity(getStr(R.string.limits_of_authority6), getStr(R.string.limits_of_authority1), checkBlue, 2));
        }
        boolean checkBlueOpen = isBlueEnable();
        permissionList.add(new PermissionEntity(getStr(R.string.limits_of_authority2), getStr(R.string.limits_of_authority3), checkBlueOpen, 1));
        permissionAdapter.notifyDataSetChanged();

        boolean checkLocation = checkPremission(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(new PermissionEntity(getStr(R.string.limits_of_authority4), getStr(R.string.limits_of_authority5), checkLocation, 4));

        boolean checkGPS = PermissionUtils.isLocServiceEnable(context);
        permissionList.add(new PermissionEntity(getStr(R.string.limits_of_authority7), getStr(R.string.limits_of_authority8), checkGPS, 3));
        // Example: Bluetooth on and both permissions granted, but location service off, leaves
        // checkGPS false. The list then shows the location service entry with its open button, and
        // the screen stays.
        if (checkLocation &&
                checkBlue &&
                checkGPS &&
                checkBlueOpen) {
            String className = extrasData.getString("className", "");
            // devicesType falls back to -1 when absent, and the device lookup uses it as given.
            int devicesType = extrasData.getInt("devicesType", -1);
            BlueDevice blueDevice = SharePreferenceUtil.getDeviceList().getDeivceByType(devicesType);
            // With no saved device of that type the user is sent to add one, whatever className
            // says.
            if (blueDevice == null) {
                showActivity(AddDeviceActivity.class, extrasData);
            } else {
                SharePreferenceUtil.saveCurrentDevcie(blueDevice);
                // className is matched by substring; for example a value ending in
                // "BodyWeightActivity" opens BodyWeightActivity. An empty or unmatched className
                // launches nothing, yet the screen still finishes below.
                if (!className.isEmpty()) {
                    if (className.contains("AddDeviceActivity")) {
                        showActivity(AddDeviceActivity.class, extrasData);
                    } else if (className.contains("NutritionWeightActivityNew")) {
                        showActivity(NutritionWeightActivityNew.class, extrasData);
                    } else if (className.contains("BodyWeightActivity")) {
                        showActivity(BodyWeightActivity.class, extrasData);
                    }
                }
            }
            // Set before finish() because onResume or onWindowFocusChanged may still call
            // startCheck() before destruction.
            isFinish = true;
            finish();
        }
    }

    public void initAdapter() {
        permissionAdapter = new PermissionAdapter(R.layout.permission_check_popup_item, permissionList);
        rvPermission.setLayoutManager(new LinearLayoutManager(context));
        rvPermission.setAdapter(permissionAdapter);
        // convert() registers only tv_open, so this fires for the open button. The entry's type,
        // not its position, selects the action.
        permissionAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            switch (permissionList.get(position).getType()) {
                case 1:
                    PermissionUtils.openBluetooth(context);
                    break;
                case 2:
                    // After an earlier denial the permission request is repeated and the app
                    // settings page is opened as well, giving the user a second way to grant it.
                    if (SharePreferenceUtil.isBlePermissionDenied()) {
                        PermissionUtils.requestBlePremission(context, REQUEST_BLE_PREMISSION_CODE);
                        PermissionUtils.gotoPermission(context);
                    } else {
                        PermissionUtils.requestBlePremission(context, REQUEST_BLE_PREMISSION_CODE);
                    }
                    break;
                case 3:
                    PermissionUtils.openLocationSetting(context, OPEN_GPS_REQUEST_CODE);
                    break;
                case 4:
                    if (SharePreferenceUtil.isGpsPermissionDenied()) {
                        PermissionUtils.requestGpsPremission(context, REQUEST_GPS_PREMISSION_CODE);
                        PermissionUtils.gotoPermission(context);
                    } else {
                        PermissionUtils.requestGpsPremission(context, REQUEST_GPS_PREMISSION_CODE);
                    }
                    break;
            }

        });
    }

    public boolean checkPremission(String premission) {
        return PermissionUtils.checkPremission(premission, context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks after any returned activity, whatever the request code, so coming back from
        // Bluetooth or location settings refreshes the list.
        startCheck();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // isDenied becomes true if any single result is denied. An empty grantResults array leaves
        // it false.
        boolean isDenied = false;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                // 存在权限被拒绝
                isDenied = true;
                break;
            }
        }
        // Any request code other than the Bluetooth one updates the location-denied flag.
        if (requestCode == REQUEST_BLE_PREMISSION_CODE) {
            SharePreferenceUtil.setBlePermissionDenied(isDenied);
        } else {
            SharePreferenceUtil.setGpsPermissionDenied(isDenied);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks each time the screen comes back, including the first time after initData has
        // set up the adapter.
        startCheck();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus also returns after overlays that leave the activity resumed, so this re-checks
        // too; isFinish keeps it and onResume from forwarding twice.
        if (hasFocus) {
            startCheck();
        }
    }

    public boolean isBlueEnable() {
        return BleDevicesManager.getInstance().isBlueEnable();
    }

    @Override
    public Object newP() {
        return null;
    }

    public class PermissionAdapter extends BaseQuickAdapter<PermissionEntity, BaseViewHolder> {

        public PermissionAdapter(int layoutResId, @Nullable List<PermissionEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PermissionEntity item) {
            // A granted entry shows only the iv_status icon. An unmet entry hides that icon and
            // shows the open text and arrow, and only tv_open gets the child click listener.
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_description, item.getDescription());
            helper.setGone(R.id.iv_status, item.isGranted());
            helper.setGone(R.id.tv_open, !item.isGranted());
            helper.setGone(R.id.iv_open, !item.isGranted());
            helper.addOnClickListener(R.id.tv_open);
        }
    }
}
