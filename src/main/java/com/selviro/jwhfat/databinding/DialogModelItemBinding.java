/*
 * Holds typed references to the views of the dialog_model_item layout: a LinearLayout root holding
 * an image, a title, a content text and two action texts. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up each child by ID and builds the holder only when
 * all five are found; otherwise it throws, naming the first ID it could not find. Each field is
 * final and set once in the private constructor, so an instance always refers to one inflated
 * tree.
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

public final class DialogModelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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

    private DialogModelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitle,
            @NonNull TextView tvContent, @NonNull TextView tvDialogCancle,
            @NonNull TextView tvDialogConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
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
    public static DialogModelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default layout params and is never added to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogModelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params suited to it.
        // Attaching is left to the explicit addView below, so attachToParent true with a null
        // parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.dialog_model_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogModelItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being tried, so when a lookup returns null and the block is left,
        // the message below names that view. The order of the checks decides which ID is reported
        // when several are absent.
        missingId: {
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

            // The root is cast only after every lookup has succeeded; a root that is not a
            // LinearLayout throws ClassCastException here instead.
            return new DialogModelItemBinding((LinearLayout) rootView, ivTitle, tvContent,
                    tvDialogCancle, tvDialogConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
