/*
 * Binds the dialog_model_pwv layout, a LinearLayout root with a title and a confirm text. inflate
 * builds the view tree and then delegates to bind. bind checks both IDs in turn and returns a
 * holder, or throws NullPointerException naming the missing one.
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

public final class DialogModelPwvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvTitle;

    private DialogModelPwvBinding(@NonNull LinearLayout rootView,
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
    public static DialogModelPwvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogModelPwvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; adding the root to the parent
        // happens below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_model_pwv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogModelPwvBinding bind(@NonNull View rootView) {
        int id;
        // Leaving the labelled block skips the return, and the code after it reports whichever ID
        // was assigned last. If both views are absent, tv_dialog_confirm is the one named.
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

            // Reached only when both lookups returned non-null views.
            return new DialogModelPwvBinding((LinearLayout) rootView, tvDialogConfirm, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
