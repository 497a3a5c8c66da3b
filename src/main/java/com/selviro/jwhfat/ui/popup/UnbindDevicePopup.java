/*
 * A bottom-sheet XPopup that shows one BlueDevice's name, type and logo, with an unbind action and
 * a cancel action. onCreate binds the views and plays a wave animation on the logo.
 * setCurrentDevice fills those views, so it needs onCreate to have run first. The caller supplies
 * the unbind click handler, while cancel only dismisses.
 */
package com.selviro.jwhfat.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bleManager.BlueDevice;

public class UnbindDevicePopup extends BottomPopupView {

    @BindView(R.id.iv_device_logo)
    ImageView ivDeviceLogo;
    @BindView(R.id.tv_device_type_name)
    TextView tvDeviceTypeName;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_unbind)
    TextView tvUnbind;

    public UnbindDevicePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        ButterKnife.bind(this);

        // repeat(0) plays the 500 ms wave once each time the popup is created.
        YoYo.with(Techniques.Wave).duration(500).repeat(0).playOn(ivDeviceLogo);
    }

    public void setCurrentDevice(BlueDevice currentDevice) {
        // The type line first gets the generic type name, and themed devices overwrite it below.
        tvDeviceName.setText(currentDevice.getDeviceCustomName());
        tvDeviceTypeName.setText(currentDevice.getDeviceTypeName(getContext()));
        if (currentDevice.isSupportTheme()) {
            // Themed devices show the product name and a logo that Glide loads from the
            // personalize settings. Others use the drawable from getDeviceTypeImage.
            tvDeviceTypeName.setText(currentDevice.getProductDetail().getProductName());
            Glide.with(getContext()).load(currentDevice.getPersonalize().getDeviceLogo()).into(ivDeviceLogo);
        }else{
            ivDeviceLogo.setImageResource(currentDevice.getDeviceTypeImage());
        }
    }

    public void setOnUnbindClick(View.OnClickListener onClickListener){
        // The binding attaches no listener to tv_unbind, so it does nothing until a caller sets
        // one here.
        tvUnbind.setOnClickListener(onClickListener);
    }

    @OnClick({R.id.tv_cancle})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.unbind_device_popup;
    }
}
