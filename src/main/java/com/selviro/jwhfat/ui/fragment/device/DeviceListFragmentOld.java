/*
 * Shows the user's bound devices in two lists, rvList with swipe menus and rey_view with inline
 * buttons, and lets the user open, measure with, enable or disable, or unbind each device. Both
 * adapters wrap the same deviceList, so a position from either list indexes straight into it.
 * onResume discards both adapters, rebuilds them through initRecycle, then calls updateData, which
 * asks the presenter for the device list. The presenter answers through queryDeviceListSuccess,
 * which refills deviceList in place and refreshes both adapters. The unbind and status-change
 * callbacks rerun onResume, so every change ends in a full rebuild and a fresh query.
 */
package com.selviro.jwhfat.ui.fragment.device;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.base.BaseResponse;
import com.selviro.jwhfat.base.net.ApiSubscriber;
import com.selviro.jwhfat.base.net.NetError;
import com.selviro.jwhfat.base.net.XApi;
import com.selviro.jwhfat.bean.BlueListEntity;
import com.selviro.jwhfat.bean.DeviceInfoVo;
import com.selviro.jwhfat.bean.DeviceOfflineData;
import com.selviro.jwhfat.bleManager.BleDevicesManager;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.net.HttpRequest;
import com.selviro.jwhfat.present.DevicesListPresenter;
import com.selviro.jwhfat.ui.activity.device.DeviceInfoAct;
import com.selviro.jwhfat.ui.activity.device.DeviceInfoActivityOld;
import com.selviro.jwhfat.ui.activity.device.DeviceTypeListActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.DataSyncActivity;
import com.selviro.jwhfat.ui.activity.weight.HandScaleActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;
import com.selviro.jwhfat.utils.DisplayUtils;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.LogUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceListFragmentOld extends BaseFragment<DevicesListPresenter> {


    @BindView(R.id.rey_view)
    RecyclerView rey_view;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_sync)
    ImageView ivSync;
    @BindView(R.id.view_unread)
    View viewUnread;
    @BindView(R.id.iv_add_device)
    ImageView iv_add_device;
    @BindView(R.id.tv_add_device)
    TextView tvAddDevice;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.tv_add_device1)
    TextView tvAddDevice1;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;

    @BindView(R.id.iv_no_device)
    ImageView ivNoDevice;

    /**
     * Backs rvList, the swipe list; deviceListAdapter below backs rey_view.
     */
    private DevicesAdapter devicesAdapter;
    private DeviceListAdapter deviceListAdapter;
    /**
     * Shared by both adapters and every click handler. It is only cleared and refilled, never
     * reassigned, so the adapters keep seeing the current devices.
     */
    private ArrayList<BlueDevice> deviceList = new ArrayList<>();
    /**
     * Starts empty so that getDeviceCount calls made before the first query have an object to run
     * on. Each successful query replaces it.
     */
    private BlueListEntity blueListEntity = new BlueListEntity();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_devices_list_old;
    }

    @Override
    public DevicesListPresenter newP() {
        return new DevicesListPresenter();
    }

    public void updateData() {
        // The unread dot follows the config flag. The sync icon switches to its selected image
        // when at least one offline record is stored locally.
        showView(viewUnread, getAppConfig().isNewSyncData());
        int count = DeviceOfflineData.count(DeviceOfflineData.class);
        if (ivSync != null) {
            if (count > 0) {
                ivSync.setImageResource(R.mipmap.ic_sync_select);
            } else {
                ivSync.setImageResource(R.mipmap.ic_sync);
            }
        }
        // The answer comes back asynchronously through queryDeviceListSuccess, which uses both
        // adapters, so initRecycle must already have created them.
        getP().queryDeviceList();
    }


    @Override
    public void onResume() {
        // The order matters. Adapters are dropped and the divider removed before initRecycle, and
        // updateData runs last so the query result lands in freshly built adapters.
        super.onResume();
        rvList.setAdapter(null);
        devicesAdapter = null;
        rey_view.setAdapter(null);
        deviceListAdapter = null;
        // initRecycle adds exactly one decoration. Removing index 0 first keeps the count at one
        // instead of stacking another divider on every resume.
        if (rvList.getItemDecorationCount() > 0) {
            rvList.removeItemDecorationAt(0);
        }
        initRecycle();
        updateData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(R.string.my_device_text);
        tvAddDevice.setText(context.getResources().getString(R.string.add_device));
        tvAddDevice1.setText(context.getResources().getString(R.string.add_device));
        // The toolbar's right-hand view stays visible only when AppUtils.isCn returns true.
        if (!AppUtils.isCn(context)) {
            goneView(toolBarRight);
        }
    }

    public void queryDeviceListSuccess(BlueListEntity blueListEntity) {
        this.blueListEntity = blueListEntity;
        // The list is cached through AppCache before the screen lists are refreshed.
        AppCache.saveDeviceList(blueListEntity);
            // Cleared and refilled in place because both adapters hold this same list instance. An
            // empty result leaves it empty.
            deviceList.clear();
            if (blueListEntity.isNotEmpty()) {
                deviceList.addAll(blueListEntity.getData());
            }
        // Each adapter is handed the same deviceList again, so they go on sharing one backing
        // list.
        devicesAdapter.setNewData(deviceList);
        devicesAdapter.notifyDataSetChanged();

        deviceListAdapter.setNewData(deviceList);
        deviceListAdapter.notifyDataSetChanged();

    }

    public void unbindUserDeviceSuccess() {
        Toasty.showToastOk(R.string.v3_unbind_ok);
        // Rerunning onResume rebuilds the lists and queries again, so the unbound device
        // disappears once the server's new list arrives.
        onResume();
    }

    /**
     * 设置设备状态
     */
    public void setUserDeviceStatusSuccess() {
        // removeItemDecorationAt(0) expects the divider that initRecycle added to be present. Once
        // it is removed here, onResume finds no decoration to remove and initRecycle adds a single
        // new one.
        devicesAdapter=null;
        rvList.removeItemDecorationAt(0);
        rvList.setAdapter(null);
        onResume();
    }

    /**
     * 初始化列表
     */
    private void initRecycle() {
        // Any attached adapters are detached first, so the new adapters and listeners below fully
        // replace the old ones.
        if (rvList.getAdapter() != null) {
            rvList.setAdapter(null);
        }

        if (rey_view.getAdapter() != null) {
            rey_view.setAdapter(null);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        // Both adapters receive the deviceList instance itself, which is why
        // queryDeviceListSuccess refills that list rather than building a new one.
        devicesAdapter = new DevicesAdapter(R.layout.item_device_bind_view, deviceList);
        deviceListAdapter = new DeviceListAdapter(R.layout.item_device_list, deviceList);

        // The divider is drawn between rvList rows in the default background colour, with its
        // height set to 10dp converted to pixels.
        DefaultItemDecoration mDecoration = new DefaultItemDecoration(getResources().getColor(R.color.bg_default_color), -1, ViewUtil.dp2px(getActivity(), 10));
        rvList.addItemDecoration(mDecoration);
        // rey_view gets its adapter right away. rvList gets its adapter only at the end, after its
        // swipe menu creator and menu click listener, because SwipeRecyclerView takes those before
        // its adapter.
        rey_view.setAdapter(deviceListAdapter);

        // A row tap in rvList always opens DeviceInfoActivityOld, passing the device and
        // blueListEntity's count for that device.
        devicesAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("deviceInfo", deviceList.get(position));
            bundle.putSerializable("deviceCount", blueListEntity.getDeviceCount(deviceList.get(position)));
            showActivityForResult(DeviceInfoActivityOld.class, bundle);
        });
        deviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tap in rey_view first requests product info using the device's
                // getDeviceCiphertextId. A successful response opens DeviceInfoAct and an
                // unsuccessful one opens DeviceInfoActivityOld, both with the same bundle. A
                // network failure reaches onFail, which opens nothing.
                HttpRequest.getApiService()
                        .getProductInfoByProductId(deviceListAdapter.getItem(position).getDeviceCiphertextId())
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseResponse<DeviceInfoVo>>() {
                            @Override
                            public void onNext(BaseResponse<DeviceInfoVo> deviceInfoVo) {
                                if (deviceInfoVo.isSuccess()){
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("deviceInfo", deviceList.get(position));
                                    bundle.putSerializable("deviceCount", blueListEntity.getDeviceCount(deviceList.get(position)));
                                    showActivityForResult(DeviceInfoAct.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("deviceInfo", deviceList.get(position));
                                    bundle.putSerializable("deviceCount", blueListEntity.getDeviceCount(deviceList.get(position)));
                                    showActivityForResult(DeviceInfoActivityOld.class, bundle);
                                }
                            }

                            @Override
                            protected void onFail(NetError e) {

                            }
                        });
            }
        });
        // Handles the three child views that DeviceListAdapter.convert registers: the weigh
        // button, ll_open and ll_close.
        deviceListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_go_weight) {
                    // A device that is switched off only gets an error toast, and no measurement
                    // screen is started.
                    if (!deviceList.get(position).isOpen()) {
                        Toasty.showToastError(R.string.title_weight);
                        return;
                    }

                    // Body fat, weight and baby scales all start BodyWeightActivity with
                    // TYPE_BODY_FAT. The eight-scale type starts it with TYPE_EIGHT_SCALE here.
                    // Types without a case, such as blood pressure and jump, do nothing.
                    switch (deviceList.get(position).getDeviceType()) {
                        case BlueDevice.TYPE_BODY_FAT:
                        case BlueDevice.TYPE_WEIGHT_SCALE:
                        case BlueDevice.TYPE_BABY_SCALE:
                            PermissionUtils.startMeasure(context, BodyWeightActivity.class, BlueDevice.TYPE_BODY_FAT);
                            break;

                        case BlueDevice.TYPE_NUTRITION:
                            PermissionUtils.startMeasure(context, NutritionWeightActivity.class, BlueDevice.TYPE_NUTRITION);
                            break;

                        case BlueDevice.TYPE_HAND_SCALE:
                            PermissionUtils.startMeasure(context, HandScaleActivity.class, BlueDevice.TYPE_HAND_SCALE);
                            break;

                        case BlueDevice.TYPE_EIGHT_SCALE:
                            PermissionUtils.startMeasure(context, BodyWeightActivity.class, BlueDevice.TYPE_EIGHT_SCALE);
                            break;
                    }


                } else if (view.getId() == R.id.ll_open) {
                    // convert shows ll_open for devices that are on, so this path asks to switch
                    // the device off.
                    BlueDevice bleDevice = deviceList.get(position);
                    InputDialogUtils.showAskDialog(getStr(R.string.v3_tips), getStr(R.string.v3_close), getStr(R.string.v3_cancle), getStr(R.string.v3_close_tips), context, new InputDialogUtils.OnDialogConfirmLinstener() {
                        @Override
                        public void onConfirm(String content) {
                            // !true evaluates to false, so confirming sets the device's status to
                            // off.
                            getP().setUserDeviceStatus(bleDevice.getId(), !true);
                        }
                    });
                } else if (view.getId() == R.id.ll_close) {
                    BlueDevice bleDevice = deviceList.get(position);
                    InputDialogUtils.showAskDialog(getStr(R.string.v3_tips), getStr(R.string.v3_open), getStr(R.string.v3_cancle), getStr(R.string.v3_open_tips), context, new InputDialogUtils.OnDialogConfirmLinstener() {
                        @Override
                        public void onConfirm(String content) {
                            // !false evaluates to true, so confirming sets the device's status to
                            // on.
                            getP().setUserDeviceStatus(bleDevice.getId(), !false);
                        }
                    });
                }
            }
        });
        // In rvList the eight-scale type is grouped with body fat and starts BodyWeightActivity
        // with TYPE_BODY_FAT. Other types fall into default and do nothing.
        devicesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_start_weight) {
                if (!deviceList.get(position).isOpen()) {
                    Toasty.showToastError(R.string.title_weight);
                    return;
                }

                switch (deviceList.get(position).getDeviceType()) {
                    case BlueDevice.TYPE_BODY_FAT:
                    case BlueDevice.TYPE_WEIGHT_SCALE:
                    case BlueDevice.TYPE_BABY_SCALE:
                    case BlueDevice.TYPE_EIGHT_SCALE:
                        PermissionUtils.startMeasure(context, BodyWeightActivity.class, BlueDevice.TYPE_BODY_FAT);
                        break;
                    case BlueDevice.TYPE_NUTRITION:
                        PermissionUtils.startMeasure(context, NutritionWeightActivity.class, BlueDevice.TYPE_NUTRITION);
                        break;
                    case BlueDevice.TYPE_HAND_SCALE:
                        PermissionUtils.startMeasure(context, HandScaleActivity.class, BlueDevice.TYPE_HAND_SCALE);
                        break;
                    default:
                        break;
                }


            }
        });
        // The menu is built for each row. closeItem toggles the device on or off, and its label,
        // background and text colour follow isIsOpen. deleteItem unbinds the device.
        rvList.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            SwipeMenuItem closeItem = new SwipeMenuItem(getActivity())
                    .setBackgroundColor(deviceList.get(position).isIsOpen() ? getResources().getColor(R.color.btn_disable_color) : getResources().getColor(R.color.colorPrimary))
                    .setText(getStr(deviceList.get(position).isIsOpen() ? R.string.v3_close : R.string.v3_open)) // 文字。
                    .setWeight(1)
                    .setTextColor(deviceList.get(position).isIsOpen() ? Color.parseColor("#FF666666") : Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth((int) DisplayUtils.dp2px(70, getActivity())); // 菜单宽度。

            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackgroundColor(Color.parseColor("#F1415B"))
                    .setText(getStr(R.string.v3_unbind_text)) // 文字。
                    .setWeight(1)
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth((int) DisplayUtils.dp2px(70, getActivity())); // 菜单宽度。
            // The toggle is offered only when getDeviceCount for this device is above 1. Otherwise
            // the menu holds just the unbind item, at index 0.
            if (blueListEntity.getDeviceCount(deviceList.get(position)) > 1) {
                rightMenu.addMenuItem(closeItem); // 在RecyclerView的右侧添加菜单。
            }
            rightMenu.addMenuItem(deleteItem); // 在RecyclerView的右侧添加菜单。

        });


        // bridge.getPosition() is the tapped item's index within the row's menu. With two items, 0
        // is the toggle and 1 is unbind.
        rvList.setOnItemMenuClickListener((bridge, position) -> {
            BlueDevice bleDevice = deviceList.get(position);
            bridge.closeMenu(); // 关闭被点击的菜单。

            if (bridge.getPosition() == 1) {
                // 菜单在Item中的Position：
                if (bleDevice.isNeedConnect()) {
                    BleDevicesManager.getInstance().cancleScan();
                    BleDevicesManager.getInstance().disConnect();
                }
                getP().unbindUserDevice(bleDevice.getId());
            } else {
                // This check tells the two one-item and two-item cases apart. Example: with a
                // count of 1 the menu is just [unbind], so tapping it gives position 0, arrives
                // here, fails the count test and unbinds.
                if (blueListEntity.getDeviceCount(bleDevice) > 1) {
                    boolean isOpen = bleDevice.isIsOpen();
                    // isOpen is captured before the dialog opens, so confirming sends its opposite
                    // even if the list is refreshed meanwhile.
                    InputDialogUtils.showAskDialog(getStr(R.string.v3_tips), getStr(isOpen ? R.string.v3_close : R.string.v3_open), getStr(R.string.v3_cancle), getStr(isOpen ? R.string.v3_close_tips : R.string.v3_open_tips), context, new InputDialogUtils.OnDialogConfirmLinstener() {
                        @Override
                        public void onConfirm(String content) {
                            getP().setUserDeviceStatus(bleDevice.getId(), !isOpen);
                        }
                    });
                } else {
                    if (bleDevice.isNeedConnect()) {
                        BleDevicesManager.getInstance().cancleScan();
                        BleDevicesManager.getInstance().disConnect();
                    }
                    getP().unbindUserDevice(deviceList.get(position).getId());
                }

            }


        });
        // Attached last, after the swipe creator and menu listener are registered on rvList.
        rvList.setAdapter(devicesAdapter);
    }

    @OnClick({R.id.tv_add_device, R.id.tv_add_device1, R.id.iv_add_device, R.id.ll_sync})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_device1:
            case R.id.iv_add_device:
            case R.id.tv_add_device:
                // Each of the three add-device views opens the device type list through
                // PermissionUtils.startMeasure.
                PermissionUtils.startMeasure(context, DeviceTypeListActivity.class);
                break;
            case R.id.ll_sync:
                // The sync screen opens only while offline records exist, the same condition that
                // selects the sync icon in updateData.
                int count = DeviceOfflineData.count(DeviceOfflineData.class);
                if (count > 0) {
                    showActivity(DataSyncActivity.class);
                }
                break;
        }
    }


    /**
     * Adapter for rey_view. Its rows show the device type, custom name and images, plus on and off
     * buttons, and fill in product details from a network request.
     */
    public class DeviceListAdapter extends BaseQuickAdapter<BlueDevice, BaseViewHolder> {

        public DeviceListAdapter(int layoutResId, @Nullable List<BlueDevice> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BlueDevice item) {
            helper.setText(R.id.tv_device_type_name, item.getDeviceTypeName(context));
            LinearLayout ll_close = helper.getView(R.id.ll_close);
            LinearLayout ll_open = helper.getView(R.id.ll_open);

            // Both toggles are hidden when the whole list holds exactly one device. Otherwise a
            // device that is on shows ll_open and a device that is off shows ll_close. The swipe
            // menu decides instead by getDeviceCount.
            if (deviceList.size() == 1) {
                ll_open.setVisibility(View.GONE);
                ll_close.setVisibility(View.GONE);
            } else {
                if (item.isOpen()) {
                    ll_open.setVisibility(View.VISIBLE);
                    ll_close.setVisibility(View.GONE);
                } else {
                    ll_open.setVisibility(View.GONE);
                    ll_close.setVisibility(View.VISIBLE);
                }
            }

            helper.setText(R.id.tv_name, item.getDeviceCustomName());
            // Registering these children routes their taps to the setOnItemChildClickListener
            // handler set in initRecycle.
            helper.addOnClickListener(R.id.tv_go_weight);
            helper.addOnClickListener(R.id.ll_open);
            helper.addOnClickListener(R.id.ll_close);

            Glide.with(context).load(item.getDeviceLogoImage()).into((ImageView) helper.getView(R.id.iv_device_type_logo));

            // A bundled image is chosen per type, and the hand scale and eight-scale types share
            // iv_device_7. Types without a case leave iv_device unchanged. The product-info
            // response below may later replace this image.
            switch (item.getDeviceType()) {
                case BlueDevice.TYPE_BODY_FAT:
                    Glide.with(context).load(R.mipmap.iv_device_1).into((ImageView) helper.getView(R.id.iv_device));
                    break;

                case BlueDevice.TYPE_WEIGHT_SCALE:
                    Glide.with(context).load(R.mipmap.iv_device_2).into((ImageView) helper.getView(R.id.iv_device));
                    break;

                case BlueDevice.TYPE_BABY_SCALE:
                    Glide.with(context).load(R.mipmap.iv_device_3).into((ImageView) helper.getView(R.id.iv_device));
                    break;

                case BlueDevice.TYPE_NUTRITION:
                    Glide.with(context).load(R.mipmap.iv_device_4).into((ImageView) helper.getView(R.id.iv_device));
                    break;

                case BlueDevice.TYPE_BLOOD_PRESURE:
                    Glide.with(context).load(R.mipmap.iv_device_5).into((ImageView) helper.getView(R.id.iv_device));
                    break;

                case BlueDevice.TYPE_JUMP:
                    Glide.with(context).load(R.mipmap.iv_device_6).into((ImageView) helper.getView(R.id.iv_device));
                    break;

                case BlueDevice.TYPE_HAND_SCALE:
                    Glide.with(context).load(R.mipmap.iv_device_7).into((ImageView) helper.getView(R.id.iv_device));
                    break;

                case BlueDevice.TYPE_EIGHT_SCALE:
                    Glide.with(context).load(R.mipmap.iv_device_7).into((ImageView) helper.getView(R.id.iv_device));
                    break;
            }
            LogUtils.e("itemInfo" + "------" + item.toString());
            // The row view is tagged with the item it is bound to. Since row views are recycled, a
            // late response for a row that now shows another device fails the identity check below
            // and is ignored.
            helper.itemView.setTag(R.id.tv_device_name, item);
            // A product-info request is issued each time a row is bound, so scrolling a row back
            // into view requests it again.
            HttpRequest.getApiService().getProductInfoByProductId(item.getDeviceCiphertextId())
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseResponse<DeviceInfoVo>>() {
                        @Override
                        public void onNext(BaseResponse<DeviceInfoVo> deviceInfoVoBaseResponse) {
                            // The response is applied only if it succeeded, the row still shows
                            // this item, and the activity is neither finishing nor destroyed.
                            // Glide refuses to start a load for a destroyed activity.
                            if (deviceInfoVoBaseResponse.isSuccess() && helper.itemView.getTag(R.id.tv_device_name) == item
                                    && !context.isFinishing() && !context.isDestroyed()) {
                                DeviceInfoVo data = deviceInfoVoBaseResponse.getData();
                                Glide.with(context).load(data.getProductImage()).into((ImageView) helper.getView(R.id.iv_device));
                                // The company logo shows ic_logo_new until its remote image loads.
                                RequestBuilder<Drawable> placeholder = Glide.with(context).load(data.getCompanyUrl()).placeholder(R.mipmap.ic_logo_new);
                                placeholder.into((ImageView) helper.getView(R.id.iv_device_logo));
                                helper.setText(R.id.tv_device_name, data.getCompanyName());

                            }
                        }

                        @Override
                        protected void onFail(NetError e) {

                        }
                    });

        }
    }


    /**
     * Adapter for rvList. Its rows show the type image and tag, custom name, and on or off status.
     * Row taps, the weigh button and swipe menus are handled in initRecycle.
     */
    public class DevicesAdapter extends BaseQuickAdapter<BlueDevice, BaseViewHolder> {

        public DevicesAdapter(int layoutResId, @Nullable List<BlueDevice> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BlueDevice item) {

            helper.setImageResource(R.id.iv_device_logo, item.getDeviceTypeImage());
            helper.setText(R.id.tv_type, item.getDeviceTypeName(context));

            // Every row loads the same remote image into the name logo.
            Glide.with(context).load("https://oss.example/scale/sdic_name.png").into((ImageView) helper.getView(R.id.iv_logo_name));
            // The status text, its colour and the dot set further down all follow isIsOpen.
            helper.setText(R.id.tv_device_bind_status, item.isIsOpen() ? getString(R.string.v3_opened) : getString(R.string.v3_no_open));
            helper.setTextColor(R.id.tv_device_bind_status, Color.parseColor(item.isIsOpen() ? "#1BC0C0" : "#F1415B"));
            // Tag style per device type. Types 1, 2 and 8 share the primary style, and 4 and 7 share
            // the purple one. Other types leave the tag as it was.
            switch (item.getDeviceType()) {
                case BlueDevice.TYPE_BODY_FAT:
                case BlueDevice.TYPE_WEIGHT_SCALE:
                    helper.setTextColor(R.id.tv_type, getResources().getColor(R.color.colorPrimary));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.tag_primary_bg);
                    break;
                case BlueDevice.TYPE_BABY_SCALE:
                    helper.setTextColor(R.id.tv_type, Color.parseColor("#F7608B"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.tag_pink_bg);
                    break;
                case BlueDevice.TYPE_NUTRITION:
                    helper.setTextColor(R.id.tv_type, Color.parseColor("#6C6FEC"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.tag_purple_bg);
                    break;
                case BlueDevice.TYPE_BLOOD_PRESURE:
                    helper.setTextColor(R.id.tv_type, getResources().getColor(R.color.red));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.tag_red_bg);
                    break;
                case BlueDevice.TYPE_HAND_SCALE:
                    helper.setTextColor(R.id.tv_type, Color.parseColor("#6C6FEC"));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.tag_purple_bg);
                    break;
                case BlueDevice.TYPE_EIGHT_SCALE:
                    helper.setTextColor(R.id.tv_type, getResources().getColor(R.color.colorPrimary));
                    helper.setBackgroundRes(R.id.tv_type, R.drawable.tag_primary_bg);
                    break;
            }

            helper.setImageResource(R.id.iv_device_bind_status, item.isIsOpen() ? R.drawable.dot_primary : R.drawable.dot_red);

            helper.setText(R.id.tv_custom_name, item.getDeviceCustomName());
            // Routes tv_start_weight taps to the devicesAdapter child-click handler in
            // initRecycle.
            helper.addOnClickListener(R.id.tv_start_weight);
        }

    }
}
