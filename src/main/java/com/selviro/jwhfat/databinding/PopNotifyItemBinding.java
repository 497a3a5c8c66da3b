/*
 * Wraps the pop_notify_item view tree, a RelativeLayout root holding a notify icon and three text
 * views. inflate creates the tree and passes its root to bind. bind looks up the four children
 * once and either returns a binding or throws naming the first child the tree lacks.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

/**
 * @noinspection ALL
 */
public final class PopNotifyItemBinding implements ViewBinding {
    /**
     * Root of the bound tree, cast to RelativeLayout in bind only after all four lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivNotify;

    @NonNull
    public final TextView tvNotifyContent;

    @NonNull
    public final TextView tvNotifyType;

    @NonNull
    public final TextView tvShowMessage;

    private PopNotifyItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNotify,
            @NonNull TextView tvNotifyContent, @NonNull TextView tvNotifyType,
            @NonNull TextView tvShowMessage) {
        this.rootView = rootView;
        this.ivNotify = ivNotify;
        this.tvNotifyContent = tvNotifyContent;
        this.tvNotifyType = tvNotifyType;
        this.tvShowMessage = tvShowMessage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes get no layout params, so prefer the
        // three-argument overload when the parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays off so the returned view is the layout root that bind expects.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_notify_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopNotifyItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so a break leaves the missing one in it. With
        // tv_notify_type absent, ivNotify and tvNotifyContent are found, tv_show_message is never
        // checked and tv_notify_type is reported.
        missingId: {
            id = R.id.iv_notify;
            ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
            if (ivNotify == null) {
                break missingId;
            }

            id = R.id.tv_notify_content;
            TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyContent == null) {
                break missingId;
            }

            id = R.id.tv_notify_type;
            TextView tvNotifyType = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyType == null) {
                break missingId;
            }

            id = R.id.tv_show_message;
            TextView tvShowMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMessage == null) {
                break missingId;
            }

            return new PopNotifyItemBinding((RelativeLayout) rootView, ivNotify, tvNotifyContent,
                    tvNotifyType, tvShowMessage);
        }
        // Converts the id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
