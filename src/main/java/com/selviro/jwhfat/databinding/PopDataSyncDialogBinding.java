/*
 * Gives typed access to the pop_data_sync_dialog layout: a LinearLayout root holding two
 * ImageViews and four TextViews, among them a cancel and a confirm text. Calling code inflates the
 * layout through inflate, or binds an existing view with bind, and then reads the children from
 * the public final fields. bind checks the children one after another and throws as soon as one is
 * absent, so a usable instance always has every field set. getRoot returns the root view given to
 * bind, which is what a dialog or container should show.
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

public final class PopDataSyncDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDialogCancle;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvTitle;

    private PopDataSyncDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
                                     @NonNull ImageView ivTitle, @NonNull TextView tvContent, @NonNull TextView tvDialogCancle,
                                     @NonNull TextView tvDialogConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.ivTitle = ivTitle;
        this.tvContent = tvContent;
        this.tvDialogCancle = tvDialogCancle;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDataSyncDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so nothing is added to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDataSyncDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose; when a parent is given it is used only to create
        // layout params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.pop_data_sync_dialog, parent, false);
        // The flag may only be true when parent is non-null, since parent.addView is called
        // without a null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDataSyncDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource id.
        int id;
        missingId: {
            // Lookups run in a fixed order, so when several views are missing only the first of
            // them in this sequence is reported.
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_cancle;
            TextView tvDialogCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogCancle == null) {
                break missingId;
            }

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

            // The LinearLayout cast runs last; a root of another layout type passes every lookup
            // and then fails here with ClassCastException.
            return new PopDataSyncDialogBinding((LinearLayout) rootView, ivSelect, ivTitle, tvContent,
                    tvDialogCancle, tvDialogConfirm, tvTitle);
        }
        // getResourceName turns the failing id into its full resource name, so the exception
        // message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
