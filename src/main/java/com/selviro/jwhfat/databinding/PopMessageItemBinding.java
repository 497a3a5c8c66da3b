/*
 * Wraps the pop_message_item view tree: a notify icon, two nested content containers, a confirm
 * text view, and title and content texts. The inflate overloads create the tree and hand its root
 * to bind. bind finds each of the six children once, so later code reads final fields instead of
 * searching. A binding belongs to one tree; binding another tree yields a new instance.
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
public final class PopMessageItemBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the incoming view to LinearLayout when it builds the
     * instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNotify;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llMessageContent;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNotifyContent;

    @NonNull
    public final TextView tvNotifyTitle;

    /**
     * Private, so every instance comes from bind with all six views already found.
     */
    private PopMessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotify,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llMessageContent,
            @NonNull TextView tvConfirm, @NonNull TextView tvNotifyContent,
            @NonNull TextView tvNotifyTitle) {
        this.rootView = rootView;
        this.ivNotify = ivNotify;
        this.llContent = llContent;
        this.llMessageContent = llMessageContent;
        this.tvConfirm = tvConfirm;
        this.tvNotifyContent = tvNotifyContent;
        this.tvNotifyTitle = tvNotifyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attach stays off so bind gets the layout root,
        // and addView then attaches it. attachToParent true requires a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.pop_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopMessageItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in declaration order, and id is set first each time. If tv_confirm is
        // missing, the three views before it are found, the later two lookups never run and the
        // message names tv_confirm.
        missingId: {
            id = R.id.iv_notify;
            ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
            if (ivNotify == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_message_content;
            LinearLayout llMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (llMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_notify_content;
            TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyContent == null) {
                break missingId;
            }

            id = R.id.tv_notify_title;
            TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyTitle == null) {
                break missingId;
            }

            return new PopMessageItemBinding((LinearLayout) rootView, ivNotify, llContent,
                    llMessageContent, tvConfirm, tvNotifyContent, tvNotifyTitle);
        }
        // getResourceName turns the int id into its package:type/entry name, so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
