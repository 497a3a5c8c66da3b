/*
 * Wraps one inflated item_device_bind_view row and keeps direct references to its eight named
 * views, so adapter code avoids repeated id lookups. Callers get an instance from either inflate
 * overload, which inflates the layout and passes its root to bind, or call bind on a view that is
 * already inflated. bind looks up each required child in a fixed order and throws on the first one
 * absent, naming its resource. Once built, the instance never changes, and llContent and getRoot()
 * both return the same root LinearLayout.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ItemDeviceBindViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDeviceBindStatus;

    @NonNull
    public final ImageView ivDeviceLogo;

    @NonNull
    public final ImageView ivLogoName;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvCustomName;

    @NonNull
    public final TextView tvDeviceBindStatus;

    @NonNull
    public final TextView tvStartWeight;

    @NonNull
    public final TextView tvType;

    /**
     * Private, so bind is the only way to build an instance, and it calls this only after every
     * lookup returned non-null.
     */
    private ItemDeviceBindViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDeviceBindStatus, @NonNull ImageView ivDeviceLogo,
            @NonNull ImageView ivLogoName, @NonNull LinearLayout llContent,
            @NonNull TextView tvCustomName, @NonNull TextView tvDeviceBindStatus,
            @NonNull TextView tvStartWeight, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivDeviceBindStatus = ivDeviceBindStatus;
        this.ivDeviceLogo = ivDeviceLogo;
        this.ivLogoName = ivLogoName;
        this.llContent = llContent;
        this.tvCustomName = tvCustomName;
        this.tvDeviceBindStatus = tvDeviceBindStatus;
        this.tvStartWeight = tvStartWeight;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceBindViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is detached and its layout params
        // are not generated for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBindViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that layout params for that container are generated from the
        // layout root, but attachment is always deferred to addView below. When attachToParent is
        // true, parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_device_bind_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBindViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before its lookup, so breaking out of this labeled block leaves id
        // holding the first missing view. The checks run in field order: if iv_device_bind_status
        // and tv_type were both absent, only iv_device_bind_status would be reported.
        missingId: {
            id = R.id.iv_device_bind_status;
            // findChildViewById searches only the root's descendants and returns null when nothing
            // matches, so the root's own id is never looked up this way.
            ImageView ivDeviceBindStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceBindStatus == null) {
                break missingId;
            }

            id = R.id.iv_device_logo;
            ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceLogo == null) {
                break missingId;
            }

            id = R.id.iv_logo_name;
            ImageView ivLogoName = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoName == null) {
                break missingId;
            }

            // The root view itself is the content layout
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_custom_name;
            TextView tvCustomName = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomName == null) {
                break missingId;
            }

            id = R.id.tv_device_bind_status;
            TextView tvDeviceBindStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceBindStatus == null) {
                break missingId;
            }

            id = R.id.tv_start_weight;
            TextView tvStartWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvStartWeight == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Casting rootView again cannot fail at this point, because the llContent cast above
            // would already have thrown a ClassCastException for a root that is not a
            // LinearLayout.
            return new ItemDeviceBindViewBinding((LinearLayout) rootView, ivDeviceBindStatus,
                    ivDeviceLogo, ivLogoName, llContent, tvCustomName, tvDeviceBindStatus,
                    tvStartWeight, tvType);
        }
        // This line is reached only through a break. It turns the numeric id into its full
        // resource name so the exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
