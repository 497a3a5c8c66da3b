/*
 * Shows the user's bound devices as swipeable pages in a ViewPager2, with one DeviceFragment per
 * device, and restyles the toolbar and background for whichever page is selected. The list is
 * requested through the presenter in initData, on every resume, after a result code of 2001 and in
 * the unbind, status and name success methods. The reply comes into queryDeviceListSuccess, which
 * rebuilds the pages, the adapter and the selection. The fragments and blueListEntity lists are
 * filled together, so pager position N always means device N.
 */
package com.selviro.jwhfat.ui.fragment.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.DeviceOfflineData;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.present.DevicesListPresenter;
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivityNew;
import com.selviro.jwhfat.ui.activity.device.DeviceTypeListActivity;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.ui.activity.weight.DataSyncActivity;
import com.selviro.jwhfat.ui.adapter.PagerFragmentAdapter;
import com.selviro.jwhfat.ui.transformer.ViewPagerStackingTransformer;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;

public class DeviceListFragment extends BaseFragment<DevicesListPresenter> {

    @BindView(R.id.vp_device_list)
    ViewPager2                  vpDeviceList;
    @BindView(R.id.app_toolbar)
    AppToolbar                  appToolbar;
    @BindView(R.id.iv_device_bg)
    ImageView                   ivDeviceBg;
    @BindView(R.id.ll_empty_device)
    LinearLayout                llEmptyDevice;
    /**
     * Filled in step with blueListEntity in queryDeviceListSuccess; onPageSelected and
     * onDeviceSelect index both lists with the same position.
     */
    private ArrayList<Fragment>  fragments         = new ArrayList();
    private ArrayList<BlueDevice> blueListEntity    = new ArrayList();
    private PagerFragmentAdapter devicePageAdapter = null;

    //deviceIndex 的默认值是 -1，表示没有选择任何设备
    private int lastSelectDeviceIndex = -1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_devices_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        appToolbar.hideBack();

        // Each page change records the position and applies that device's toolbar, background and
        // callbacks; blueListEntity.get(position) depends on the list matching the adapter's
        // pages.
        vpDeviceList.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                lastSelectDeviceIndex = position;
                BlueDevice blueDevice = blueListEntity.get(position);
                onDeviceSelect(blueDevice, position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // The sync icon only opens DataSyncActivity when offline records are stored; with none
        // stored the click does nothing.
        appToolbar.setOnLeftClick(view -> {
            if (DeviceOfflineData.count(DeviceOfflineData.class) > 0) {
                showActivity(DataSyncActivity.class);
            }
        });
        // With devices present, the right button goes through the permission check to the device
        // type list; with an empty list it opens the feedback detail screen, matching the text
        // title set in the empty state.
        appToolbar.setOnRightClick(view -> {
            if (blueListEntity.size() > 0) {
                PermissionUtils.startMeasure(context, null, DeviceTypeListActivity.class);
            }else{
                FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context, "1");
            }

        });

        // First request for the list; onResume asks again, so the list is fetched both at setup
        // and on each resume.
        updateData();
    }

    @Override
    public DevicesListPresenter newP() {
        return new DevicesListPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateData();
    }


    /**
     * Shows the left sync icon only for body scales, starts the page's animation and wires its
     * unbind and info callbacks to this device. Themed devices swap the title for the maker's logo
     * and load their own background; others use the default background and title. Callbacks are
     * set again on every selection.
     */
    public void onDeviceSelect(BlueDevice blueDevice, int position) {
        if (blueDevice.isBodyScale()) {
            appToolbar.showLeft();
            appToolbar.setLeftIcon(R.mipmap.ic_sync);
        } else {
            appToolbar.hideLeft();
        }
        ((DeviceFragment) fragments.get(position)).startAnimation();
        ((DeviceFragment) fragments.get(position)).setOnUnbindClick(view -> {
            getP().unbindUserDevice(blueDevice.getId());
        });
        if (blueDevice.isSupportTheme()) {
            Glide.with(context).load(blueDevice.getPersonalize().getDeviceBackgroud()).into(ivDeviceBg);
            appToolbar.setTitle("");
            appToolbar.setCenterIcon(blueDevice.getPersonalize().getManufacturerLogo());
        } else {
            Glide.with(context).load(R.mipmap.bg_device).into(ivDeviceBg);
            appToolbar.setTitle(R.string.v3_mine_my_devices);
            appToolbar.hideCenterIcon();
        }

        ((DeviceFragment) fragments.get(position)).setOnChangeDeviceInfoCallback(new DeviceFragment.OnChangeDeviceInfoCallback() {
            @Override
            public void onChangeDeviceEnable(String deviceId, boolean isEnable) {
                getP().setUserDeviceStatus(deviceId, isEnable);
            }

            @Override
            public void onChangeDeviceName(String deviceId, String deviceName) {
                // A rename only remembers this position; no reload happens here.
                lastSelectDeviceIndex=position;
            }
        });
    }

    /**
     * Caches the list, then rebuilds both lists from scratch. With 3 devices the offscreen limit
     * becomes 2, so all three pages stay created; with 0 or 1 device the limit is left unchanged.
     */
    public void queryDeviceListSuccess(BlueListEntity blueListEntity) {

        AppCache.saveDeviceList(blueListEntity);


        fragments.clear();
        this.blueListEntity.clear();
        if (blueListEntity.getDeviceCount() > 0) {
            showView(vpDeviceList);
            goneView(llEmptyDevice);
            appToolbar.showLeft();
            appToolbar.setRightIconSrc(R.mipmap.ic_add_black);
            for (int i = 0; i < blueListEntity.getData().size(); i++) {
                BlueDevice blueDevice = blueListEntity.getData().get(i);
                this.blueListEntity.add(blueDevice);
                fragments.add(DeviceFragment.newInstance(blueDevice));
            }
        } else {
            appToolbar.hideLeft();
            showView(llEmptyDevice);
            goneView(vpDeviceList);
        }

        if (fragments.size() > 1) {
            vpDeviceList.setOffscreenPageLimit(fragments.size() - 1);
        }

        // The old adapter is detached before a new one is built around the refreshed fragments
        // list.
        if (devicePageAdapter != null) {
            devicePageAdapter = null;
            vpDeviceList.setAdapter(null);
        }
        devicePageAdapter = new PagerFragmentAdapter(getChildFragmentManager(), getLifecycle(), fragments);
        vpDeviceList.setAdapter(devicePageAdapter);
        vpDeviceList.setPageTransformer(new ViewPagerStackingTransformer());

        // Device 0 is styled first; if a previous position is remembered, setCurrentItem below
        // moves the pager there.
        if (blueListEntity.isNotEmpty() && blueListEntity.getData().size() > 0) {
            onDeviceSelect(blueListEntity.getData().get(0), 0);
        }
        if (fragments.size() > 0) {
            if (lastSelectDeviceIndex > -1) {
                vpDeviceList.setCurrentItem(lastSelectDeviceIndex, false);
            } else {
                vpDeviceList.setCurrentItem(0, false);
            }
        } else {
            // Empty state: a plain title, no add icon, and a text button on the right whose click
            // leads to the feedback detail screen.
            appToolbar.setTitle("设备");
            appToolbar.hideCenterIcon();
            appToolbar.hideRightIcon();
            appToolbar.setRightTitle("如何使用?");
        }
    }

    /**
     * Resets the remembered page, reloads the list and disconnects the current Bluetooth device.
     */
    public void unbindUserDeviceSuccess() {
        lastSelectDeviceIndex = -1;
        Toasty.showToastOk(R.string.v3_unbind_ok);

        updateData();
        BleDevicesManager.getInstance().disConnect();
    }

    /**
     * After enabling or disabling a device, the list is reloaded and starts from the first page.
     */
    public void setUserDeviceStatusSuccess() {
        lastSelectDeviceIndex = -1;
        updateData();
    }


    public void editUserDeviceNameSuccess() {
        updateData();
    }

    public void updateData() {
        // 获取设备列表
        getP().queryDeviceList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2001: result code returned after a device was bound
        if (resultCode == 2001) {
            updateData();
        }
    }

    /**
     * Buttons in the empty-device view: one opens the device type list and the other opens
     * AddDeviceActivityNew, both through PermissionUtils.startMeasure.
     */
    @OnClick({R.id.tv_add_device, R.id.tv_auto_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_device:
                PermissionUtils.startMeasure(context, null, DeviceTypeListActivity.class);
                break;
            case R.id.tv_auto_scan:
                PermissionUtils.startMeasure(context, null, AddDeviceActivityNew.class);
                break;
        }
    }
}
