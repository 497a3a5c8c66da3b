/*
 * Shows the stored Bluetooth devices in a swipeable list, with an empty panel and add buttons when
 * there are none. Each time the screen resumes, the list is rebuilt from shared preferences. Row
 * actions and the swipe delete menu change the stored set, post a devices-changed event on
 * EventBus, then reload the list. Scan results reach onScan and are posted to a handler, which
 * adds each new MAC to the adapter. Binding a device stops the scan and drops queued results
 * before the device is saved as bound and the activity finishes.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.leaf.library.StatusBarUtil;
import com.lidroid.xutils.util.LogUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.ys.module.utils.DisplayUtils;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DeviceBean;
import com.selviro.jwhfat.bean.DeviceEntity;
import com.selviro.jwhfat.ble.BleDevice;
import com.selviro.jwhfat.ble.DeviceScanner;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.net.DeviceParam;
import com.selviro.jwhfat.present.AddDeviceSucPresenter;
import com.selviro.jwhfat.ui.activity.index_new.AddDeviceActivity;
import com.selviro.jwhfat.ui.adapter.mine.DeviceListAdapter;
import com.selviro.jwhfat.util.DeviceUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddDeviceListActivity extends BaseActivity<AddDeviceSucPresenter>  implements DeviceScanner.ScanListener {

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rv_list)
    SwipeRecyclerView rvList;
    @BindView(R.id.iv_no_device)
    ImageView ivNoDevice;
    @BindView(R.id.tv_add_device1)
    Button tvAddDevice1;
    @BindView(R.id.ll_with)
    LinearLayout llWith;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_add_device)
    Button tvAddDevice;


    /**
     * Created in initRecycle. The handler, updateData and the menu listener all dereference it, so
     * they depend on initRecycle having run.
     */
    DeviceListAdapter mAdapter;
    /**
     * Shared scanner instance. The activity stops it and clears its listener in three places: a
     * repeated device in the handler, bindDevice and onDestroy.
     */
    private DeviceScanner bleScanner = DeviceScanner.getBleScanner();

    List<BleDevice> bleDeviceList = new ArrayList<>();
    /**
     * The `what` code that onScan puts on each message. handleMessage does not read `what`, so it
     * treats every message as a scan result.
     */
    private static final int MSG_UPDATE = 1;
    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * builds the activity. That keeps adapter and view changes off the scanner's callback thread.
     */
    private Handler handler = new Handler() {
        @Override
        public synchronized void handleMessage(Message msg) {
            super.handleMessage(msg);
            BleDevice bleDevice = (BleDevice) msg.obj;

            boolean b = false;
            // addData takes a list, so the single scanned device is wrapped in a one-element list.
            List<BleDevice>list = new ArrayList<BleDevice>();
            list.add(bleDevice);

            // Linear search by MAC string. With rows A and B, a scan of B's MAC sets b at i = 1
            // and stops the loop.
            for (int i = 0; i < mAdapter.getDataSource().size(); i++) {
                if(mAdapter.getDataSource().get(i).getMac().equals(bleDevice.getMac())){
                    b = true;
                    break;
                }
            }
            // A device already in the list stops the scan
            if(b){
                bleScanner.setScanListener(null);
                bleScanner.stopScan();
                return;
            }

            mAdapter.addData(list);

            Log.e("SHAN", bleDevice.toString()+ "个数" + mAdapter.getItemCount());

            // Shows the list panel when the adapter has rows and the empty panel when it has none.
            if(mAdapter.getItemCount()>0){
                llWith.setVisibility(View.VISIBLE);
                llNothing.setVisibility(View.GONE);

            }else{
                llWith.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public AddDeviceSucPresenter newP() {
        return new AddDeviceSucPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }



    public void updateData() {

        // The stored devices are the values of the object returned by getBleDeviceData. It is
        // called twice, once for the null check and once to read.
        if(SharePreferenceUtil.getBleDeviceData()!=null){
            // Arrays.asList gives a fixed-size list backed by the array, and that list is handed
            // straight to the adapter.
            List<BleDevice> bleDevices = Arrays.asList(SharePreferenceUtil.getBleDeviceData().values().toArray(new BleDevice[0]));

            // A non-empty list shows llWith and hides the bottom bar. An empty stored set shows
            // llNothing plus the bottom bar, which is the same layout as the null branch below.
            if(bleDevices.size()>0){
                llNothing.setVisibility(View.GONE);
                llWith.setVisibility(View.VISIBLE);
                viewBottom.setVisibility(View.GONE);
            }else {
                llNothing.setVisibility(View.VISIBLE);
                llWith.setVisibility(View.GONE);
                viewBottom.setVisibility(View.VISIBLE);
            }

            // Replaces the adapter contents with the stored devices, then redraws everything. In
            // the null branch the adapter keeps whatever rows it had.
            mAdapter.setData(bleDevices);
            mAdapter.notifyDataSetChanged();
        }else {
            llNothing.setVisibility(View.VISIBLE);
            llWith.setVisibility(View.GONE);
            viewBottom.setVisibility(View.VISIBLE);
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from storage every time the activity comes to the front, so the list matches
        // what is saved at that point.
        updateData();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        initRecycle();
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        toolBarTitle.setText(R.string.my_device);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));

        // A tab character sits between "+" and the label. Both add buttons get identical text.
        tvAddDevice.setText("+" +"	" + context.getResources().getString(R.string.add_device));
        tvAddDevice1.setText("+" +"	" + context.getResources().getString(R.string.add_device));
    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        mAdapter = new DeviceListAdapter(context);
        mAdapter.setRecItemClick(new RecyclerItemCallback<BleDevice, DeviceListAdapter.DeviceListViewHolder>() {
            @Override
            public void onItemClick(int position, BleDevice model, int tag, DeviceListAdapter.DeviceListViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Each tag is a row action. 1 removes the device from storage, broadcasts the
                // change and reloads. 0 binds the device and finishes the screen. 2 opens the
                // detail screen for that model.
                switch (tag) {
                    case 1:
                        SharePreferenceUtil.deletBleDeviceData(model);
                        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_DEVICES_CHANGE));
                        updateData();
                        break;
                    case 0:
                        bindDevice(model);
                        break;
                    case 2:
                        //设备详情
                        DeviceInfoActivity.toDeviceInfoActivity(AddDeviceListActivity.this,model);
                        break;
                }
            }
        });

        DefaultItemDecoration itemDecoration;
        // Adds a 10dp divider between rows.
        itemDecoration = new DefaultItemDecoration(Color.parseColor("#FF0000"), -1, DeviceUtil.dp2px(this, 10.0F));
        rvList.addItemDecoration(itemDecoration);

        // 设置菜单创建器
        rvList.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu closeableMenu, SwipeMenu openMenu, int position) {

                // 设置带文字
                SwipeMenuItem deleteItem = new SwipeMenuItem(AddDeviceListActivity.this);
                // Swipe delete button: weight 1, height -1 (match parent) and 100dp wide, placed
                // only in openMenu.
                deleteItem.setBackgroundColor(Color.parseColor("#F1415B"))
                        .setText(getStr(R.string.v3_toolbar_delete))
                        .setWeight(1)
                        .setTextColor(Color.WHITE)
                        .setHeight(-1)
                        .setWidth((int) DisplayUtils.dp2px(100.0F, AddDeviceListActivity.this));
                openMenu.addMenuItem(deleteItem);
            }
        });

        // 添加菜单点击事件
        rvList.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // The menu is closed before the row is removed, so it is not left open over the
                // reloaded list.
                menuBridge.closeMenu(); // 点击菜单时关闭Item
                // Does the same as row tag 1: the adapter position is mapped to its model, that
                // device is deleted from storage, the event is posted and the list is reloaded.
                SharePreferenceUtil.deletBleDeviceData(mAdapter.getModelByPoisition(position));
                EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_DEVICES_CHANGE));
                updateData();
            }
        });

        rvList.setAdapter(mAdapter);


    }


    public void BindSuc(DeviceBean liftBean) {

    }

    public void DelSuc() {

    }


    private void bindDevice(BleDevice bleDevice){
        // Requires a logged-in user; the user id becomes the entity's creator.
        String id = SharePreferenceUtil.getLoginUser().getId();

        DeviceParam deviceParam = new DeviceParam();

        deviceParam.deviceMac = bleDevice.getMac();
        deviceParam.deviceName = bleDevice.getName();

        DeviceEntity deviceEntity = new DeviceEntity();
        deviceEntity.setCreateBy(id);
        deviceEntity.setDeviceType(bleDevice.getDeviceType());
        deviceEntity.setDeviceName(bleDevice.getName());
        deviceEntity.setDeviceMac(bleDevice.getMac());
        LogUtils.e("debug====绑定设备1=====>");
        // Only device type 2 triggers the RECONNECT_SCANNER_STATE_CHANGLE broadcast before the
        // entity is published.
        if(deviceEntity.getDeviceType()==2){
            Intent intent=new Intent("com.selviro.ble.RECONNECT_SCANNER_STATE_CHANGLE");
            sendBroadcast(intent);
        }
        // Publishes the new entity through a static field on Constans for other screens to read.
        Constans.deviceEntity = deviceEntity;

        // The scan is stopped and queued scan messages are removed before finish(). Otherwise a
        // pending result could still reach the handler and update the adapter while the activity
        // is going away.
        bleScanner.setScanListener(null);
        bleScanner.stopScan();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // The device is marked bound before saving, so the stored copy carries the bound flag.
        bleDevice.setBind(true);
        SharePreferenceUtil.saveBleDeviceData(bleDevice);
        SharePreferenceUtil.saveCustomerCode(bleDevice.getCustomerCode());
        Log.e("SHANSHANSHAN","2222222222222222");
        EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_DEVICES_CHANGE));
        LogUtils.e("debug====绑定设备2=====>");
        finish();
        LogUtils.e("debug====绑定设备3=====>");



    }

    @Override
    public void onScan(BleDevice bleDevice) {
        Log.e("SHAN","onScan ------->");
        // May be called from the scanner's thread. obtainMessage carries the device as msg.obj and
        // defers all UI work to the handler.
        handler.sendMessage(handler.obtainMessage(MSG_UPDATE, bleDevice));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops scanning and detaches the listener, then drops queued messages, so no scan result
        // is handled after destruction.
        bleScanner.stopScan();
        bleScanner.setScanListener(null);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick({R.id.tv_add_device, R.id.tv_add_device1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both add buttons fall through to the same action and open AddDeviceActivity.
            case R.id.tv_add_device:
            case R.id.tv_add_device1:

                startActivity(new Intent(this,AddDeviceActivity.class));

                break;
        }
    }
}
