/*
 * Binds the act_device_info layout into one object that holds typed references to its root
 * LinearLayout and twenty-one child views. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required child by id in a fixed order and stops at the first one
 * it cannot find, throwing with that id's resource name. A successful bind passes every found view
 * to the private constructor, so a finished instance never holds a null field; callers then read
 * the public fields or call getRoot.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so the references never change after binding.
 */
public final class ActDeviceInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose LinearLayout return type lets callers use
     * the root without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDeviceInfo;

    @NonNull
    public final ImageView ivDeviceLogo;

    @NonNull
    public final ImageView ivEditDevice;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llDeviceInfo;

    @NonNull
    public final LinearLayout llEditName;

    @NonNull
    public final LinearLayout llTextStatus;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final TextView tvDeviceCapacity;

    @NonNull
    public final TextView tvDeviceDimensions;

    @NonNull
    public final TextView tvDeviceInfo;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceNameTitle;

    @NonNull
    public final TextView tvDeviceProductName;

    @NonNull
    public final TextView tvDeviceUnit;

    @NonNull
    public final TextView tvDeviceWeb;

    @NonNull
    public final TextView tvDeviceWeight;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final TextView tvUnbind;

    private ActDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivBg, @NonNull ImageView ivDeviceInfo,
            @NonNull ImageView ivDeviceLogo, @NonNull ImageView ivEditDevice,
            @NonNull ImageView ivStatus, @NonNull LinearLayout llDeviceInfo,
            @NonNull LinearLayout llEditName, @NonNull LinearLayout llTextStatus,
            @NonNull RelativeLayout relTitle, @NonNull TextView tvDeviceCapacity,
            @NonNull TextView tvDeviceDimensions, @NonNull TextView tvDeviceInfo,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceNameTitle,
            @NonNull TextView tvDeviceProductName, @NonNull TextView tvDeviceUnit,
            @NonNull TextView tvDeviceWeb, @NonNull TextView tvDeviceWeight,
            @NonNull TextView tvMaterial, @NonNull TextView tvUnbind) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivDeviceInfo = ivDeviceInfo;
        this.ivDeviceLogo = ivDeviceLogo;
        this.ivEditDevice = ivEditDevice;
        this.ivStatus = ivStatus;
        this.llDeviceInfo = llDeviceInfo;
        this.llEditName = llEditName;
        this.llTextStatus = llTextStatus;
        this.relTitle = relTitle;
        this.tvDeviceCapacity = tvDeviceCapacity;
        this.tvDeviceDimensions = tvDeviceDimensions;
        this.tvDeviceInfo = tvDeviceInfo;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNameTitle = tvDeviceNameTitle;
        this.tvDeviceProductName = tvDeviceProductName;
        this.tvDeviceUnit = tvDeviceUnit;
        this.tvDeviceWeb = tvDeviceWeb;
        this.tvDeviceWeight = tvDeviceWeight;
        this.tvMaterial = tvMaterial;
        this.tvUnbind = tvUnbind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root is not attached anywhere; the caller decides where it goes.
     */
    @NonNull
    public static ActDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, so inflate
        // returns the layout's own root rather than the parent. The parent is still passed so the
        // root's layout params are generated for it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.act_device_info, parent, false);
        // With attachToParent true and a null parent, the addView call throws a
        // NullPointerException, since parent is not checked first.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in declaration order, so if both iv_back and iv_bg are absent, the exception
     * names iv_back only. Each lookup searches below rootView, never rootView itself. A view of
     * the wrong class under a matching id fails at its assignment with a ClassCastException
     * instead of the missing-view message.
     */
    @NonNull
    public static ActDeviceInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        // The labelled block lets every null check jump to the single error path after it; the
        // block ends in a return, so a break is the only way to reach that path.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_device_info;
            ImageView ivDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceInfo == null) {
                break missingId;
            }

            id = R.id.iv_device_logo;
            ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceLogo == null) {
                break missingId;
            }

            id = R.id.iv_edit_device;
            ImageView ivEditDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivEditDevice == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_device_info;
            LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDeviceInfo == null) {
                break missingId;
            }

            id = R.id.ll_edit_name;
            LinearLayout llEditName = ViewBindings.findChildViewById(rootView, id);
            if (llEditName == null) {
                break missingId;
            }

            id = R.id.ll_text_status;
            LinearLayout llTextStatus = ViewBindings.findChildViewById(rootView, id);
            if (llTextStatus == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.tv_device_capacity;
            TextView tvDeviceCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceCapacity == null) {
                break missingId;
            }

            id = R.id.tv_device_dimensions;
            TextView tvDeviceDimensions = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDimensions == null) {
                break missingId;
            }

            id = R.id.tv_device_info;
            TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceInfo == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_name_title;
            TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_device_product_name;
            TextView tvDeviceProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceProductName == null) {
                break missingId;
            }

            id = R.id.tv_device_unit;
            TextView tvDeviceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceUnit == null) {
                break missingId;
            }

            id = R.id.tv_device_web;
            TextView tvDeviceWeb = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceWeb == null) {
                break missingId;
            }

            id = R.id.tv_device_weight;
            TextView tvDeviceWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceWeight == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_unbind;
            TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbind == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type makes this
            // line throw ClassCastException.
            return new ActDeviceInfoBinding((LinearLayout) rootView, ivBack, ivBg, ivDeviceInfo,
                    ivDeviceLogo, ivEditDevice, ivStatus, llDeviceInfo, llEditName, llTextStatus,
                    relTitle, tvDeviceCapacity, tvDeviceDimensions, tvDeviceInfo, tvDeviceName,
                    tvDeviceNameTitle, tvDeviceProductName, tvDeviceUnit, tvDeviceWeb,
                    tvDeviceWeight, tvMaterial, tvUnbind);
        }
        // id still holds the lookup that failed. getResourceName gives package:type/entry, e.g.
        // "com.selviro.jwhfat:id/iv_back", so the message names the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time, before any instance exists, so no caller ever
        // receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
