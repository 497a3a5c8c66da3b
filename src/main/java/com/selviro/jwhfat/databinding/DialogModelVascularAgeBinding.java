/*
 * Binds the dialog_model_vascular_age layout, whose LinearLayout root holds a confirm text and a
 * title. inflate and bind follow one path: inflate the tree, look up each required child by ID,
 * and either return a holder or throw with the name of the first missing ID.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class DialogModelVascularAgeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogModelVascularAgeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDialogConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogModelVascularAgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogModelVascularAgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating, so the returned root is always the layout's
        // own top view, whatever attachToParent is.
        View root = inflater.inflate(R.layout.dialog_model_vascular_age, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogModelVascularAgeBinding bind(@NonNull View rootView) {
        int id;
        // The ID is assigned before each lookup so that, after a break, the exception below can
        // name exactly the view that was not found, here checking tv_dialog_confirm first and
        // tv_title second.
        missingId: {
            id = R.id.tv_dialog_confirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached once both lookups have succeeded.
            return new DialogModelVascularAgeBinding((LinearLayout) rootView, tvDialogConfirm,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
