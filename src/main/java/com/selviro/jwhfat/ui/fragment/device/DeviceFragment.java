/*
 * Shows one bound Bluetooth device as a card with its logo, custom name, type or product name, an
 * optional enable switch, and entry points to measure, open product details, rename or unbind.
 * newInstance stores the device in the arguments, and initData reads it back and fills the views.
 * When the device supports a theme, setTheme recolors the card from its personalize data and fills
 * the feature grid that DeviceFeatureAdapter draws. Renames, enable changes and unbinds are not
 * applied here; they go out through OnChangeDeviceInfoCallback and the unbind listener, both set
 * by the host.
 */
package com.selviro.jwhfat.ui.fragment.device;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseFragment;
import com.selviro.jwhfat.bean.PersonalizeEntity;
import com.selviro.jwhfat.bleManager.BlueDevice;
import com.selviro.jwhfat.ui.activity.device.DeviceInfoActivity;
import com.selviro.jwhfat.ui.activity.mine.FeedBackMsgDetailActivity;
import com.selviro.jwhfat.ui.activity.weight.BloodPressureActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.selviro.jwhfat.ui.popup.UnbindDevicePopup;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.InputDialogUtils;
import com.selviro.jwhfat.utils.PermissionUtils;
import com.selviro.jwhfat.utils.SvgLoader;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends BaseFragment {

    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.iv_device_logo)
    ImageView ivDeviceLogo;
    @BindView(R.id.ll_start_weight)
    ShadowLayout llStartWeight;
    @BindView(R.id.sl_start_baby_weight)
    ShadowLayout slStartBabyWeight;

    @BindView(R.id.st_enable)
    Switch stEnable;
    @BindView(R.id.sl_enable)
    ShadowLayout slEnable;
    @BindView(R.id.ll_enable)
    LinearLayout llEnable;

    @BindView(R.id.tv_guide_title)
    TextView tvGuideTitle;
    @BindView(R.id.iv_guide_icon)
    ImageView ivGuideIcon;

    @BindView(R.id.sl_device_card)
    ShadowLayout slDeviceCard;

    @BindView(R.id.rv_device_support)
    RecyclerView rvDeviceSupport;
    @BindView(R.id.iv_babyhold_icon)
    ImageView ivBabyholdIcon;
    @BindView(R.id.tv_babyhold)
    TextView tvBabyhold;
    @BindView(R.id.iv_edit_device)
    ImageView ivEditDeviceName;
    @BindView(R.id.ll_device_support)
    LinearLayout llDeviceSupport;

    @BindView(R.id.ll_device_card)
    LinearLayout llDeviceCard;

    //当前设备
    private BlueDevice currentDevice;
    //解绑设备回调
    private View.OnClickListener onUnbindClick;

    private OnChangeDeviceInfoCallback onChangeDeviceInfoCallback;

    /**
     * Starts as the app's colorPrimary in initData and is replaced by the theme color in setTheme.
     * It tints the start button, the guide texts and the checked switch card.
     */
    private int primaryColor;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The device is stored as a Serializable under "device", and initData reads that same key, so
     * the two must match.
     */
    public static DeviceFragment newInstance(BlueDevice blueDevice) {
        DeviceFragment deviceFragment = new DeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("device", blueDevice);
        deviceFragment.setArguments(bundle);
        return deviceFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments come from newInstance and are not null-checked, so a fragment created any
        // other way fails here.
        currentDevice = (BlueDevice) getArguments().getSerializable("device");

        // The baby-hold entry is shown only for the three scale types. Nutrition and
        // blood-pressure devices do not get it.
        if (currentDevice.getDeviceType() == BlueDevice.TYPE_BODY_FAT
                || currentDevice.getDeviceType() == BlueDevice.TYPE_WEIGHT_SCALE
                || currentDevice.getDeviceType() == BlueDevice.TYPE_EIGHT_SCALE) {
            //显示宝宝抱抱
            showView(slStartBabyWeight);
        }

        ivDeviceLogo.setImageResource(currentDevice.getDeviceTypeImage());
        tvDeviceName.setText(currentDevice.getDeviceCustomName());
        // This is the fallback label. It is overwritten below by the product name when product
        // details carry a non-empty name.
        tvTypeName.setText(currentDevice.getDeviceTypeName(context));
        primaryColor = getResources().getColor(R.color.colorPrimary);

        // The theme is applied before the switch card is painted, so a themed device's checked
        // switch uses the theme color rather than colorPrimary.
        if (currentDevice.isSupportTheme()) {
            setTheme(currentDevice.getPersonalize());
        }
        if (currentDevice.getProductDetail() != null && !currentDevice.getProductDetail().getProductName().isEmpty()) {
            tvTypeName.setText(currentDevice.getProductDetail().getProductName());
        }

        // The enable switch appears only when more than one device of this type is in the cached
        // device list.
        if (AppCache.getDeviceList().getDeviceCount(currentDevice.getDeviceType()) > 1) {
            //相同设备的数量大于1则显示开关
            showView(llEnable);
        }

        stEnable.setChecked(currentDevice.isIsOpen());
        // A checked switch gets the primary color and an unchecked one gets the fixed #E3E3E3. The
        // card is painted once here, and confirming a toggle in onClick does not repaint it.
        slEnable.setLayoutBackground(stEnable.isChecked() ? primaryColor : Color.parseColor("#E3E3E3"));

        // A long press on the logo opens the unbind popup. Confirming dismisses the popup and
        // forwards the logo view to the host's onUnbindClick, and nothing more happens if no
        // listener is set. Returning true consumes the long press.
        ivDeviceLogo.setOnLongClickListener(v -> {
            UnbindDevicePopup iosRemoveDevicePopup = new UnbindDevicePopup(context);
            new XPopup.Builder(context)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                        }
                    })
                    .isDestroyOnDismiss(true)
                    .asCustom(iosRemoveDevicePopup)
                    .show();
            iosRemoveDevicePopup.setCurrentDevice(currentDevice);
            iosRemoveDevicePopup.setOnUnbindClick(v1 -> {
                iosRemoveDevicePopup.dismiss();
                if (onUnbindClick != null) onUnbindClick.onClick(v);
            });
            return true;
        });

        startAnimation();
    }

    /**
     * This is public so the host can replay the zoom-in. The null check covers calls made while
     * the views are not bound.
     */
    public void startAnimation() {
        //ZoomIn
        if (ivDeviceLogo != null) {
            YoYo.with(Techniques.ZoomIn)
                    .duration(300)
                    .playOn(ivDeviceLogo);
        }
    }

    private DeviceFeatureAdapter featureAdapter;
    private ArrayList<DeviceFeature> deviceFeatureList = new ArrayList<>();

    /**
     * Reveals the feature section and lays deviceFeatureList out in a four-column grid. The
     * adapter holds that same list instance.
     */
    private void setDeviceFeatureAdapter() {
        llDeviceSupport.setVisibility(View.VISIBLE);
        featureAdapter = new DeviceFeatureAdapter(R.layout.rv_device_feature_item, deviceFeatureList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        rvDeviceSupport.setLayoutManager(gridLayoutManager);
        rvDeviceSupport.setAdapter(featureAdapter);
    }


    /**
     * Colors arrive as strings and go through Color.parseColor, which throws
     * IllegalArgumentException on a malformed value. The personalize entity must therefore carry
     * valid color strings for the primary color and the card background.
     */
    public void setTheme(PersonalizeEntity personalizeEntity) {
        Glide.with(context).load(personalizeEntity.getDeviceLogo()).into(ivDeviceLogo);
        // Only the top and bottom padding change, to DIMEN_54PX and DIMEN_40PX. The left and right
        // padding keep their current values.
        llDeviceCard.setPadding(llDeviceCard.getPaddingLeft(), (int) getResources().getDimension(R.dimen.DIMEN_54PX), llDeviceCard.getPaddingRight(), (int) getResources().getDimension(R.dimen.DIMEN_40PX));
        primaryColor = Color.parseColor(personalizeEntity.getPrimaryColor());
        slDeviceCard.setLayoutBackground(Color.parseColor(personalizeEntity.getDeviceCardbg()));
        // An alpha of 10 out of 255 turns the shadow into a faint tint of the primary color. For
        // example, 0xFF3366CC becomes 0x0A3366CC.
        int setAlphaComponent = ColorUtils.setAlphaComponent(primaryColor, 10);
        slDeviceCard.setShadowColor(setAlphaComponent);
        llStartWeight.setLayoutBackground(primaryColor);
        tvGuideTitle.setTextColor(primaryColor);
        tvBabyhold.setTextColor(primaryColor);

        tvGuideTitle.setText("产品详情");

        // The SVG icons are tinted from the theme's color string rather than from the parsed int.
        SvgLoader.loadSvg(R.drawable.svg_edit, context, ivEditDeviceName, personalizeEntity.getPrimaryColor());
        SvgLoader.loadSvg(R.drawable.svg_guide, context, ivGuideIcon, personalizeEntity.getPrimaryColor());
        SvgLoader.loadSvg(R.drawable.svg_babyhold, context, ivBabyholdIcon, personalizeEntity.getPrimaryColor());

        // Adds four fixed feature tiles, each carrying the theme color string, which the adapter
        // parses again when it binds a tile.
        deviceFeatureList.add(new DeviceFeature("电池", R.drawable.svg_battery, personalizeEntity.getPrimaryColor()));
        deviceFeatureList.add(new DeviceFeature("蓝牙", R.drawable.svg_ble, personalizeEntity.getPrimaryColor()));
        deviceFeatureList.add(new DeviceFeature("温度", R.drawable.svg_temperture, personalizeEntity.getPrimaryColor()));
        deviceFeatureList.add(new DeviceFeature("单位", R.drawable.svg_unit, personalizeEntity.getPrimaryColor()));
        if (deviceFeatureList.size() > 0) {
            setDeviceFeatureAdapter();
        }

    }

    public void setOnUnbindClick(View.OnClickListener onUnbindClick) {
        this.onUnbindClick = onUnbindClick;
    }

    public void setOnChangeDeviceInfoCallback(OnChangeDeviceInfoCallback onChangeDeviceInfoCallback) {
        this.onChangeDeviceInfoCallback = onChangeDeviceInfoCallback;
    }

    /**
     * One handler serves all five clickable views and dispatches on the view id. Only the
     * measurement and guide branches put anything into the bundle.
     */
    @OnClick({R.id.ll_start_weight, R.id.sl_guide, R.id.sl_start_baby_weight, R.id.sl_enable, R.id.iv_edit_device})
    public void onClick(View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.iv_edit_device:
                //修改设备名
                InputDialogUtils.showInputDialog(getStr(R.string.v3_devices_rename), tvDeviceName.getText().toString(), getStr(R.string.v3_name_cant_empty), getContext(), 10, (String name) -> {
                    tvDeviceName.setText(name);
                    if (onChangeDeviceInfoCallback != null)
                        onChangeDeviceInfoCallback.onChangeDeviceName(currentDevice.getId(), name);
                });
                break;
            case R.id.ll_start_weight:
            case R.id.sl_start_baby_weight:
                // A disabled device cannot start any measurement. The error toast shows, and
                // nothing launches for either button.
                if (!currentDevice.isOpen()) {
                    Toasty.showToastError(R.string.title_weight);
                    return;
                }
                //宝宝抱抱
                if (view.getId() == R.id.sl_start_baby_weight) {
                    bundle.putBoolean("isAutoToBabyHold", true);
                }
                // All three scale types open BodyWeightActivity under TYPE_BODY_FAT. A device type
                // not listed here launches nothing.
                switch (currentDevice.getDeviceType()) {
                    case BlueDevice.TYPE_BODY_FAT:
                    case BlueDevice.TYPE_WEIGHT_SCALE:
                    case BlueDevice.TYPE_EIGHT_SCALE:
                        PermissionUtils.startMeasure(context, bundle, BodyWeightActivity.class, BlueDevice.TYPE_BODY_FAT);
                        break;
                    case BlueDevice.TYPE_NUTRITION:
                        PermissionUtils.startMeasure(context, bundle, NutritionWeightActivity.class, BlueDevice.TYPE_NUTRITION);
                        break;
                    case BlueDevice.TYPE_BLOOD_PRESURE:
                        PermissionUtils.startMeasure(context, bundle, BloodPressureActivity.class, BlueDevice.TYPE_BLOOD_PRESURE);
                        break;
                }
                break;
            case R.id.sl_guide:
                //产品详情
                if (currentDevice.isHasProductDetail()) {
                    bundle.putSerializable("deviceInfo", currentDevice);
                    showActivity(DeviceInfoActivity.class, bundle);
                } else {
                    FeedBackMsgDetailActivity.toFeedBackMsgDetailActivity(context, "1");
                }
                break;
            case R.id.sl_enable:
                //多设备启用/禁用设备开关
                boolean isOpen = stEnable.isChecked();
                InputDialogUtils.showAskDialog(getStr(R.string.v3_tips), getStr(!isOpen ? R.string.v3_open : R.string.v3_close), getStr(R.string.v3_cancle), getStr(!isOpen ? R.string.v3_open_tips : R.string.v3_close_tips), context, new InputDialogUtils.OnDialogConfirmLinstener() {
                    @Override
                    public void onConfirm(String result) {
                        if (onChangeDeviceInfoCallback != null)
                            onChangeDeviceInfoCallback.onChangeDeviceEnable(currentDevice.getId(), !isOpen);
                    }
                });
                break;
        }
    }

    //修改设备信息回调
    public interface OnChangeDeviceInfoCallback {
        /**
         * isChangeEnabled is the requested new state, which is the inverse of the switch state
         * when the dialog opened.
         */
        void onChangeDeviceEnable(String deviceId, boolean isChangeEnabled);

        void onChangeDeviceName(String deviceId, String deviceName);
    }

    /**
     * Plain holder for one feature tile: its label, a drawable resource id, and a color string
     * that Color.parseColor must accept.
     */
    public static class DeviceFeature {
        private String name;
        private int icon;
        private String color;

        public DeviceFeature(String name, int icon, String color) {
            this.name = name;
            this.icon = icon;
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * This is a non-static inner class because convert needs the fragment's context to load each
     * SVG icon.
     */
    public class DeviceFeatureAdapter extends BaseQuickAdapter<DeviceFeature, BaseViewHolder> {

        public DeviceFeatureAdapter(int layoutResId, List<DeviceFeature> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceFeature item) {
            helper.setText(R.id.tv_name, item.getName());
            // The color string is parsed on every bind, so an invalid value throws while the grid
            // is drawn.
            helper.setTextColor(R.id.tv_name, Color.parseColor(item.getColor()));

            ImageView imageView = helper.getView(R.id.iv_icon);
            SvgLoader.loadSvg(item.getIcon(), DeviceFragment.this.context, imageView, item.getColor());
        }
    }
}
