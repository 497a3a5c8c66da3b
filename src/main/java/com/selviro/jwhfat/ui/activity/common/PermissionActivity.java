/*
 * Shows the Bluetooth prerequisites as rows in a list. On Android 12 and later there are four
 * rows: the Bluetooth scan permission, coarse location permission, the system location service and
 * the Bluetooth switch. Below Android 12 the scan-permission row is left out. startCheck rebuilds
 * the rows from live state each time the activity resumes, regains focus or receives an activity
 * result. Tapping a row starts the request that matches its type. Once every prerequisite holds,
 * it caches the device found for the "deviceType" extra, forwards the extras to the next screen
 * and finishes; isFinish stops any repeat navigation.
 */
package com.selviro.jwhfat.ui.activity.common;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.PermissionEntity;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivityNew;
import com.selviro.jwhfat.ui.activity.device.DeviceTypeListActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends BaseActivity{


    @BindView(R.id.rv_permission)
    RecyclerView rvPermission;

    /**
     * The adapter holds this same list instance, so clearing and refilling it and then calling
     * notifyDataSetChanged refreshes the rows without creating a new adapter.
     */
    private ArrayList<PermissionEntity> permissionList=new ArrayList<>();

    /**
     * Only OPEN_GPS_REQUEST_CODE is passed anywhere in this class. onRequestPermissionsResult
     * compares against REQUEST_BLE_PREMISSION_CODE and treats every other code as the location
     * request.
     */
    private final int OPEN_GPS_REQUEST_CODE = 8001; //GPS 设置
    private final int REQUEST_BLE_PREMISSION_CODE = 8002; //蓝牙权限权限设置
    private final int REQUEST_GPS_PREMISSION_CODE = 8003; //定位权限设置
    /**
     * Set once navigation has happened, so that later onResume, focus or result callbacks do not
     * start the next screen a second time.
     */
    private boolean isFinish=false;
    private PermissionAdapter permissionAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing extras become an empty Bundle, so startCheck can read className and deviceType
        // and forward the extras without null checks.
        extrasData=getIntent().getExtras();
        if (extrasData==null){
            extrasData=new Bundle();
        }
        // startCheck dereferences permissionAdapter, so the adapter must exist before the first
        // startCheck call.
        initAdapter();
    }
    /**
     * Can run several times in a row, from onResume, onWindowFocusChanged(true) and
     * onActivityResult. Each run rebuilds every row from the current state.
     */
    public void startCheck(){
        if (isFinish) return;

        permissionList.clear();
        //蓝牙权限 Build.VERSION_CODES.S
        boolean permissionGranted = true;
        // Below Android 12 there is no runtime scan permission, so permissionGranted stays true
        // and no row is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionGranted = checkPremission(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(new PermissionEntity(getString(R.string.limits_of_authority6),getString(R.string.limits_of_authority1),permissionGranted,2));
        }
        //定位权限
        boolean locPremission = checkPremission(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(new PermissionEntity(getString(R.string.limits_of_authority4),getString(R.string.limits_of_authority5),locPremission,4));

        //定位系统权限
        boolean locationEnable = PermissionUtils.isLocServiceEnable(context);
        permissionList.add(new PermissionEntity(getString(R.string.limits_of_authority7),getString(R.string.limits_of_authority8),locationEnable,3));

        //蓝牙是否开启
        boolean blueEnable = isBlueEnable();
        permissionList.add(new PermissionEntity(getString(R.string.limits_of_authority2),getString(R.string.limits_of_authority3),blueEnable,1));
        permissionAdapter.notifyDataSetChanged();
        // Proceeds only when all four flags are true; a single false leaves the list on screen
        // with its open actions.
        if (locPremission && permissionGranted && locationEnable && blueEnable){
            //说明权限已经开启
            String className = extrasData.getString("className","");
            // Defaults to -1 when the extra is absent, and that value is passed to getDeivceByType
            // unchanged.
            int deviceType = extrasData.getInt("deviceType", -1);

            BlueDevice deivceByType = AppCache.getDeviceList().getDeivceByType(deviceType);
            if (deivceByType == null){
                //没有设备，跳转到添加设备
                showActivity(AddDeviceActivityNew.class,extrasData);
            }else {
                //缓存设备信息
                AppCache.saveCurrentDevcie(deivceByType);
                // Matching is by substring and in this order. An empty or unmatched className
                // starts no screen, but the activity still finishes below.
                if (!className.isEmpty()){
                    if (className.contains("DeviceTypeListActivity")) {
                        showActivity(DeviceTypeListActivity.class, extrasData);
                    }else if (className.contains("AddDeviceActivity")) {
                        showActivity(AddDeviceActivityNew.class, extrasData);
                    }else if (className.contains("NutritionWeightActivity")) {
                        showActivity(NutritionWeightActivity.class,extrasData);
                    }else if(className.contains("BodyWeightActivity")){
                        showActivity(BodyWeightActivity.class,extrasData);
                    }
                }
            }

            // isFinish is set before finish() so that callbacks fired during teardown return
            // early.
            isFinish = true;
            finish();
        }

    }

    public void initAdapter(){
        permissionAdapter = new PermissionAdapter(R.layout.permission_check_popup_item,permissionList);
        rvPermission.setLayoutManager(new LinearLayoutManager(context));
        rvPermission.setAdapter(permissionAdapter);
        // The entity's type picks the action, not the row position, because row order depends on
        // the API level.
        permissionAdapter.setOnItemClickListener((adapter, view, position) -> {
            //去开启
            PermissionEntity permissionEntity = permissionList.get(position);
            switch (permissionEntity.getType()){
                case 1: //蓝牙开关
                    PermissionUtils.openBluetooth(context);
                    break;
                case 2: //蓝牙权限
                    PermissionUtils.requestBlePremission(context);
                    break;
                case 3: //定位开关
                    // This is the only request made with a code here; its result reaches
                    // onActivityResult, which runs startCheck again.
                    PermissionUtils.openLocationSetting(context, OPEN_GPS_REQUEST_CODE);
                    break;
                case 4: //定位权限
                    PermissionUtils.requestLocationPremission(context);
                    break;
            }

        });
    }



    public boolean checkPremission(String permission){
        return PermissionUtils.checkPremission(permission, context);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        startCheck();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied entry marks the whole request as denied. An empty grantResults array
        // leaves it false.
        boolean isCanceled  = false;
        for (int grantResult : grantResults) {
            // 权限被拒绝
            if (grantResult == PackageManager.PERMISSION_DENIED){
                isCanceled = true;
                break;
            }
        }

        //蓝牙权限请求回调
        if(requestCode==REQUEST_BLE_PREMISSION_CODE){
            // Records the denial in the app config so other code can read it later.
            getAppConfig().setBlePermissionDenied(isCanceled).save();
        }else {
            getAppConfig().setGpsPermissionDenied(isCanceled).save();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCheck();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-checks only when focus is gained, for example after a system dialog closes without
        // onResume firing.
        if (hasFocus){
            startCheck();
        }
    }

    public boolean isBlueEnable(){
        return BleDevicesManager.getInstance().isBlueEnable();
    }

    @Override
    public Object newP() {
        return null;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premission;
    }


    /**
     * Binds a title and description per row, and shows either the granted status icon or the open
     * text and arrow, which are toggled with opposite flags.
     */
    public   class PermissionAdapter extends BaseQuickAdapter<PermissionEntity, BaseViewHolder> {

        public PermissionAdapter(int layoutResId, @Nullable List<PermissionEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PermissionEntity item) {
            helper.setText(R.id.tv_title,item.getName());
            helper.setText(R.id.tv_description,item.getDescription());
            //是否已经授权了，授权了，显示这个
            helper.setGone(R.id.iv_status,item.isGranted());
            //没有授权就显示这里
            helper.setGone(R.id.tv_open, !item.isGranted());
            helper.setGone(R.id.iv_open, !item.isGranted());

            //开启动画
            YoYo.with(Techniques.Pulse).duration(500).repeat(0).playOn(helper.getView(R.id.iv_status));
        }
    }
}
