/*
 * Wraps the dialog_model_tips layout: a LinearLayout root with title, content and confirm texts.
 * Callers either inflate, which inflates and then binds, or call bind on a tree they already hold.
 * bind resolves the three IDs in a fixed order and fails on the first absent one, with that
 * resource's name in the exception message.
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

public final class DialogModelTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogModelTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvDialogConfirm, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogModelTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the caller must place
        // getRoot() in a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogModelTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled separately rather than being passed to the inflater. That way
        // the inflater always returns the layout's own root, which bind then expects.
        View root = inflater.inflate(R.layout.dialog_model_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogModelTipsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go tv_content, tv_dialog_confirm, then tv_title. For example, if tv_content
        // exists but tv_dialog_confirm does not, the method breaks out with id still set to
        // tv_dialog_confirm, and that name appears in the message.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            // All three children are known to be non-null at this point; the root is cast to
            // LinearLayout, which fails if the layout's top element is of another type.
            return new DialogModelTipsBinding((LinearLayout) rootView, tvContent, tvDialogConfirm,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
