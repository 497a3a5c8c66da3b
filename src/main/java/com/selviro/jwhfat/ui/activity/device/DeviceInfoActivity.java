/*
 * Shows a read-only detail page for one Bluetooth device passed in under the "deviceInfo" extra.
 * When the device supports theming, initData uses its personalised images and product name;
 * otherwise it uses the default logo and type name. It then copies up to six product-detail fields
 * into a list, which the inner adapter renders as one title/value row per entry. Two link views
 * open external pages, and the toolbar's right button opens an instructions screen. No presenter
 * is used.
 */
package com.selviro.jwhfat.ui.activity.device;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.DeviceProductDetail;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfoActivity extends BaseActivity {


    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;
    @BindView(R.id.iv_device_logo)
    ImageView ivDeviceLogo;
    @BindView(R.id.iv_device_bg)
    ImageView ivDeviceBg;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.rv_device_info)
    RecyclerView rvDeviceInfo;
    @BindView(R.id.tv_taobao_url)
    TextView tvTaobaUrl;


    private DeviceInfoAdapter deviceInfoAdapter;
    /**
     * Starts as an empty device so initData still has an object to query when the intent carries
     * no extras.
     */
    private BlueDevice bleDevice = new BlueDevice();

    /**
     * Filled only in initData, before it is handed to the adapter.
     */
    private ArrayList<DeviceInfoEntity> deviceInfoList = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            bleDevice = (BlueDevice) extrasData.getSerializable("deviceInfo");
        }
        // The themed branch takes logo, background, toolbar icon and name from getPersonalize and
        // getProductDetail, and blanks the text title so the centre icon stands alone. The plain
        // branch leaves ivDeviceBg unset and titles the bar with the device type name.
        if (bleDevice.isSupportTheme()) {
            Glide.with(context).load(bleDevice.getPersonalize().getDeviceLogo()).into(ivDeviceLogo);
            Glide.with(context).load(bleDevice.getPersonalize().getDeviceBackgroud()).into(ivDeviceBg);
            appToolbar.setTitle("");
            appToolbar.setCenterIcon(bleDevice.getPersonalize().getManufacturerLogo());
            tvDeviceName.setText(bleDevice.getProductDetail().getProductName());
        } else {
            Glide.with(context).load(bleDevice.getDeviceLogoImage()).into(ivDeviceLogo);
            appToolbar.setTitle(bleDevice.getDeviceTypeName(context));
            tvDeviceName.setText(bleDevice.getName());
        }
        // Rows are added only when product details exist; with none, the list stays empty and the
        // recycler shows no rows. Each row pairs a fixed caption with the matching getter value.
        DeviceProductDetail productDetail = bleDevice.getProductDetail();
        if (productDetail != null) {
            deviceInfoList.add(new DeviceInfoEntity("产品名称:", productDetail.getProductName()));
            deviceInfoList.add(new DeviceInfoEntity("产品尺寸:", productDetail.getProductSize()));
            deviceInfoList.add(new DeviceInfoEntity("产品净重:", productDetail.getProductWeight()));
            deviceInfoList.add(new DeviceInfoEntity("测量单位:", productDetail.getProductUnit()));
            deviceInfoList.add(new DeviceInfoEntity("称重范围:", productDetail.getProductRange()));
            deviceInfoList.add(new DeviceInfoEntity("材质:", productDetail.getProductMaterial()));
        }

        // The logo bounces in over 500 ms each time initData runs.
        YoYo.with(Techniques.BounceIn)
                .duration(500)
                .playOn(ivDeviceLogo);

        appToolbar.setRightTitle("使用说明");
        appToolbar.setOnRightClick(view -> {
            FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context, "1");
        });

        // A RecyclerView draws no rows without a layout manager; this one stacks the rows
        // vertically.
        rvDeviceInfo.setLayoutManager(new LinearLayoutManager(context));
        deviceInfoAdapter = new DeviceInfoAdapter(R.layout.rv_device_info_item, deviceInfoList);
        rvDeviceInfo.setAdapter(deviceInfoAdapter);
    }


    /**
     * Dispatches on the clicked view's id; any other id falls through without action.
     */
    @OnClick({R.id.tv_device_url, R.id.tv_taobao_url})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_device_url:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // An ACTION_VIEW intent with an https URI lets whichever browser the system
                // resolves show the page.
                Uri contentUrl = Uri.parse("https://vendor.example/");
                intent.setData(contentUrl);
                startActivity(intent);
                break;

            case R.id.tv_taobao_url:
                toTaoBao();
                break;
        }
    }

    /**
     * Tries the custom-scheme shop link first so an installed app that handles that scheme opens
     * it directly.
     */
    public void toTaoBao() {
        // startActivity throws ActivityNotFoundException, a RuntimeException, when nothing handles
        // the custom scheme; catching Exception routes that case to the https address below.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse("taobao://shop.example/shop/view_shop.htm");
            intent.setData(contentUrl);
            startActivity(intent);
        } catch (Exception e) {
            // Taobao app not available: open the shop page in a browser instead
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri contentUrl = Uri.parse("https://shop.example/shop/view_shop.htm");
            intent.setData(contentUrl);
            startActivity(intent);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_device_info;
    }


    /**
     * Returns null because this page issues no requests of its own.
     */
    @Override
    public Object newP() {
        return null;
    }


    /**
     * One caption/value pair per table row; as an inner class, each instance also holds a
     * reference to the activity.
     */
    public class DeviceInfoEntity {
        private String title;
        private String value;

        public DeviceInfoEntity(String title, String value) {
            this.title = title;
            this.value = value;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Inflates the row layout given to the constructor. convert fills that layout's tv_title and
     * tv_value from one entity, and runs again whenever a recycled row is rebound to another
     * position.
     */
    public class DeviceInfoAdapter extends BaseQuickAdapter<DeviceInfoEntity, BaseViewHolder> {

        public DeviceInfoAdapter(int layoutResId, List<DeviceInfoEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceInfoEntity item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_value, item.getValue());
        }
    }


}
