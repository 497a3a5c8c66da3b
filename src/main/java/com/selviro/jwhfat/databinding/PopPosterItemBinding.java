/*
 * Wraps the pop_poster_item view tree: a close image and three text views under a LinearLayout
 * root. inflate builds the tree and hands its root to bind. bind resolves the four children once
 * and either returns a binding or throws naming the first child the tree lacks.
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

/**
 * @noinspection ALL
 */
public final class PopPosterItemBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the incoming view to LinearLayout only after every lookup
     * succeeds.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCancleSubscript;

    @NonNull
    public final TextView tvSubscript;

    @NonNull
    public final TextView tvSubscriptTips;

    private PopPosterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvCancleSubscript, @NonNull TextView tvSubscript,
            @NonNull TextView tvSubscriptTips) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCancleSubscript = tvCancleSubscript;
        this.tvSubscript = tvSubscript;
        this.tvSubscriptTips = tvSubscriptTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes have nothing to build layout params from
        // and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPosterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so the inflater returns the layout root for bind, while parent is still
        // used for layout params. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_poster_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPosterItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds each target before its lookup, so a break reports the first gap. If
        // tv_subscript is missing, ivClose and tvCancleSubscript are found, tv_subscript_tips is
        // skipped and tv_subscript is named.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_cancle_subscript;
            TextView tvCancleSubscript = ViewBindings.findChildViewById(rootView, id);
            if (tvCancleSubscript == null) {
                break missingId;
            }

            id = R.id.tv_subscript;
            TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscript == null) {
                break missingId;
            }

            id = R.id.tv_subscript_tips;
            TextView tvSubscriptTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptTips == null) {
                break missingId;
            }

            return new PopPosterItemBinding((LinearLayout) rootView, ivClose, tvCancleSubscript,
                    tvSubscript, tvSubscriptTips);
        }
        // The id becomes a package:type/entry name, so the exception points at the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
