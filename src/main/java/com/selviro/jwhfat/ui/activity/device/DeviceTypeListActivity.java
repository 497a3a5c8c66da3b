/*
 * Shows a fixed list of device types and hands off to PermissionUtils.startMeasure with
 * AddDeviceActivityNew as the destination. That call carries either the tapped row's type, or -1
 * from the toolbar's right action or from ll_2. initData fills the list, wires the adapter and
 * toolbar, then calls initEvent to attach the back and tab handlers. isManual gates list taps:
 * ll_2 sets it false, and both ll_1 and every onResume set it true again. When a child returns
 * result code 2001, this activity passes 2001 to its own caller and closes.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.utils.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_line_1)
    TextView tv_line_1;
    @BindView(R.id.tv_line_2)
    TextView tv_line_2;
    @BindView(R.id.rv_device_list)
    RecyclerView rvDeviceList;
    /**
     * The adapter is given this same list, so the click position i indexes it directly, and the
     * add order here is the row order.
     */
    private ArrayList<BlueDevice> deviceList = new ArrayList<>();
    private DeviceListAdapter deviceListAdapter;
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    /**
     * When false, taps on list rows do nothing; only ll_2 clears it.
     */
    private boolean isManual=true;

    @Override
    public void initData(Bundle savedInstanceState) {
        deviceList.add(new BlueDevice(getStr(R.string.scale_questions), BlueDevice.TYPE_BODY_FAT));
        deviceList.add(new BlueDevice(getStr(R.string.Weight_scale_text), BlueDevice.TYPE_WEIGHT_SCALE));
        deviceList.add(new BlueDevice(getStr(R.string.v3_nutrition_scale), BlueDevice.TYPE_NUTRITION));
        deviceList.add(new BlueDevice(getStr(R.string.v3_device_blood_pressure), BlueDevice.TYPE_BLOOD_PRESURE));
        deviceList.add(new BlueDevice(getStr(R.string.smart_rope_title), BlueDevice.TYPE_JUMP));
        deviceList.add(new BlueDevice(getStr(R.string.v3_device_baby_scale_text), BlueDevice.TYPE_BABY_SCALE));
        deviceList.add(new BlueDevice(getStr(R.string.SZ_scale), BlueDevice.TYPE_HAND_SCALE));
        rvDeviceList.setLayoutManager(new LinearLayoutManager(context));
        deviceListAdapter = new DeviceListAdapter(R.layout.rv_local_device_item, deviceList);
        rvDeviceList.setAdapter(deviceListAdapter);
        deviceListAdapter.setOnItemClickListener((adapter1, view, i) -> {
            // Example: after ll_2 sets isManual false, a row tap is ignored until onResume or ll_1
            // sets it true.
            if(isManual){
                Bundle bundle = new Bundle();
                // Tapping the first row, for example, sends TYPE_BODY_FAT, because row order
                // matches the add order above.
                bundle.putInt("deviceType", deviceList.get(i).getDeviceType());
                PermissionUtils.startMeasure(context, bundle, AddDeviceActivityNew.class);
            }
        });
        // String.replace removes every "+" in the title text, not only the first.
        appToolbar.setTitle(getStr(R.string.add_device).replace("+",""));
        appToolbar.setRightTitle(R.string.add_automatic);
        appToolbar.setOnRightClick(v -> {
            Bundle bundle = new Bundle();
            // The same -1 value that ll_2 sends, rather than a type taken from the list.
            bundle.putInt("deviceType", -1);
            PermissionUtils.startMeasure(context, bundle, AddDeviceActivityNew.class);
        });
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on each return to the screen, so list taps work again after the ll_2 path cleared
        // the flag.
        isManual=true;
    }

    private void initEvent() {
        iv_back.setOnClickListener(v -> {
            finish();
        });
        ll_1.setOnClickListener(v -> {
            isManual=true;
        });
        ll_2.setOnClickListener(v -> {
            isManual = false;
            Bundle bundle = new Bundle();
            bundle.putInt("deviceType", -1);
            PermissionUtils.startMeasure(context, bundle, AddDeviceActivityNew.class);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relays 2001 to this activity's caller before finishing, so a screen that opened this one
        // sees the same code.
        if (resultCode == 2001) {
            setResult(2001);
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_type_list;
    }

    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }

    public class DeviceListAdapter extends BaseQuickAdapter<BlueDevice, BaseViewHolder> {

        public DeviceListAdapter(int layoutResId, @Nullable List<BlueDevice> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BlueDevice item) {
            helper.setText(R.id.tv_device_name, item.getName());
            // Glide is given the activity, so the load follows the activity's lifecycle.
            Glide.with(context).load(item.getDeviceLogoImage()).into((ImageView) helper.getView(R.id.iv_device_logo));
        }
    }
}
