/*
 * Binds the pop_find_devices_bind_center_success layout, a RelativeLayout root holding a Lottie
 * animation view, five ImageViews, two LinearLayouts and four TextViews. inflate builds the view
 * tree from the layout resource and passes its root to bind, while bind can also wrap a tree
 * inflated elsewhere. bind looks up all twelve children in a fixed order and stops at the first
 * one that is absent, so a constructed instance always has every field set. The fields are final
 * and public, and getRoot returns the RelativeLayout for display.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selviro.jwhfat.R;

public final class PopFindDevicesBindCenterSuccessBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, and getRoot declares that type so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Lottie animation view bound under the animation_view id; it is the first child searched.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView ivBle;

    @NonNull
    public final ImageView ivDeviceLogo;

    @NonNull
    public final ImageView ivManufacturerLogo;

    @NonNull
    public final ImageView ivPopEdit;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Of the two LinearLayout children, llChangeName is bound under ll_change_name and llContent
     * under ll_content; both are found among the root's children like the other views.
     */
    @NonNull
    public final LinearLayout llChangeName;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvBindDevice;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvNewDeviceTitle;

    @NonNull
    public final TextView tvTypeName;

    private PopFindDevicesBindCenterSuccessBinding(@NonNull RelativeLayout rootView,
                                                   @NonNull LottieAnimationView animationView, @NonNull ImageView ivBle,
                                                   @NonNull ImageView ivDeviceLogo, @NonNull ImageView ivManufacturerLogo,
                                                   @NonNull ImageView ivPopEdit, @NonNull ImageView ivStatus,
                                                   @NonNull LinearLayout llChangeName, @NonNull LinearLayout llContent,
                                                   @NonNull TextView tvBindDevice, @NonNull TextView tvDeviceName,
                                                   @NonNull TextView tvNewDeviceTitle, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.ivBle = ivBle;
        this.ivDeviceLogo = ivDeviceLogo;
        this.ivManufacturerLogo = ivManufacturerLogo;
        this.ivPopEdit = ivPopEdit;
        this.ivStatus = ivStatus;
        this.llChangeName = llChangeName;
        this.llContent = llContent;
        this.tvBindDevice = tvBindDevice;
        this.tvDeviceName = tvDeviceName;
        this.tvNewDeviceTitle = tvNewDeviceTitle;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopFindDevicesBindCenterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFindDevicesBindCenterSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a non-null parent only supplies layout params, and
        // the addView below attaches when asked.
        View root = inflater.inflate(R.layout.pop_find_devices_bind_center_success, parent, false);
        // When attachToParent is true the parent must be non-null, or parent.addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFindDevicesBindCenterSuccessBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource id.
        int id;
        missingId: {
            // Twelve lookups follow in a fixed order; when several views are absent, the first in
            // this sequence decides which id the exception reports.
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.iv_ble;
            // findChildViewById is generic, so each result is cast to the declared type on
            // assignment; an id that points to a view of another type throws ClassCastException
            // instead of the missing-view error.
            ImageView ivBle = ViewBindings.findChildViewById(rootView, id);
            if (ivBle == null) {
                break missingId;
            }

            id = R.id.iv_device_logo;
            ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceLogo == null) {
                break missingId;
            }

            id = R.id.iv_manufacturer_logo;
            ImageView ivManufacturerLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivManufacturerLogo == null) {
                break missingId;
            }

            id = R.id.iv_pop_edit;
            ImageView ivPopEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivPopEdit == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_change_name;
            LinearLayout llChangeName = ViewBindings.findChildViewById(rootView, id);
            if (llChangeName == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_bind_device;
            TextView tvBindDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvBindDevice == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_new_device_title;
            TextView tvNewDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNewDeviceTitle == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all twelve children were found, so a
            // root of another type fails here with ClassCastException.
            return new PopFindDevicesBindCenterSuccessBinding((RelativeLayout) rootView, animationView,
                    ivBle, ivDeviceLogo, ivManufacturerLogo, ivPopEdit, ivStatus, llChangeName,
                    llContent, tvBindDevice, tvDeviceName, tvNewDeviceTitle, tvTypeName);
        }
        // id holds the last id tried, which is the one that failed: if only tv_type_name is
        // missing, all eleven earlier lookups succeed and the message names tv_type_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
