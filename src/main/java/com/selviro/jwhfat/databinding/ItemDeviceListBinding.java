/*
 * Wraps one inflated item_device_list row and exposes nine required child views, two of them the
 * shape-library AnsenLinearLayout containers and one an AnsenTextView. Instances come from
 * inflate, which inflates item_device_list and forwards the root to bind, or from bind on an
 * existing view. bind resolves every child by id in declaration order, and all fields are final
 * and non-null afterwards. If any child is missing, bind throws with that child's resource name
 * instead of returning a partial binding.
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

import com.ansen.shape.AnsenLinearLayout;
import com.ansen.shape.AnsenTextView;
import com.selviro.jwhfat.R;

public final class ItemDeviceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDevice;

    @NonNull
    public final ImageView ivDeviceLogo;

    @NonNull
    public final ImageView ivDeviceTypeLogo;

    @NonNull
    public final AnsenLinearLayout llClose;

    @NonNull
    public final AnsenLinearLayout llOpen;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceTypeName;

    @NonNull
    public final AnsenTextView tvGoWeight;

    @NonNull
    public final TextView tvName;

    /**
     * Private constructor; bind calls it only after all nine lookups succeeded.
     */
    private ItemDeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDevice,
            @NonNull ImageView ivDeviceLogo, @NonNull ImageView ivDeviceTypeLogo,
            @NonNull AnsenLinearLayout llClose, @NonNull AnsenLinearLayout llOpen,
            @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceTypeName,
            @NonNull AnsenTextView tvGoWeight, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDevice = ivDevice;
        this.ivDeviceLogo = ivDeviceLogo;
        this.ivDeviceTypeLogo = ivDeviceTypeLogo;
        this.llClose = llClose;
        this.llOpen = llOpen;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceTypeName = tvDeviceTypeName;
        this.tvGoWeight = tvGoWeight;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row with no parent-derived layout params; callers must add the row to
        // a container themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the inflater never attaches the root.
        // When true, it is honoured by the addView call below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block works as an early exit: a null lookup breaks out with id still set to
        // the view that was not found, and the code after the block reports it.
        missingId: {
            id = R.id.iv_device;
            ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivDevice == null) {
                break missingId;
            }

            id = R.id.iv_device_logo;
            ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceLogo == null) {
                break missingId;
            }

            id = R.id.iv_device_type_logo;
            ImageView ivDeviceTypeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceTypeLogo == null) {
                break missingId;
            }

            id = R.id.ll_close;
            // findChildViewById is generic, so the AnsenLinearLayout type is applied at this
            // assignment. A view with this id but of another class fails with a
            // ClassCastException, not with the missing-view message.
            AnsenLinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.ll_open;
            AnsenLinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
            if (llOpen == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_type_name;
            TextView tvDeviceTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTypeName == null) {
                break missingId;
            }

            id = R.id.tv_go_weight;
            // tv_go_weight must be an AnsenTextView, and a plain TextView with that id fails the
            // cast at this assignment.
            AnsenTextView tvGoWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvGoWeight == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast without a type check, so an item_device_list root that is not a
            // LinearLayout throws a ClassCastException only after all nine children were found.
            return new ItemDeviceListBinding((LinearLayout) rootView, ivDevice, ivDeviceLogo,
                    ivDeviceTypeLogo, llClose, llOpen, tvDeviceName, tvDeviceTypeName, tvGoWeight,
                    tvName);
        }
        // Reached only by a break. getResourceName yields the package-qualified id name used in
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
