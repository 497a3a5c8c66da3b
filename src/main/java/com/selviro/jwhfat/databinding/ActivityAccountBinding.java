/*
 * Binds the activity_account layout, giving typed access to two ImageViews, seven LinearLayout
 * rows, three Switch toggles and three TextViews under a root LinearLayout. inflate builds the
 * tree and calls bind. bind resolves the fifteen children by id, one at a time in declaration
 * order, and throws at the first one that is absent, naming its id. Only when all are found does
 * the private constructor receive them, so each public field of a built instance is non-null.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

/**
 * Immutable after construction: every field is final and is set once in the constructor.
 */
public final class ActivityAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivQq;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final LinearLayout linlayChangeEmail;

    @NonNull
    public final LinearLayout linlayChangePassword;

    @NonNull
    public final LinearLayout linlayChangePhone;

    @NonNull
    public final LinearLayout linlayDeleteUser;

    @NonNull
    public final LinearLayout linlayFinger;

    @NonNull
    public final LinearLayout linlayQq;

    @NonNull
    public final LinearLayout linlayWechat;

    /**
     * Typed as the framework android.widget.Switch, so the view under switch_finger must be that
     * class or a subclass for the lookup's assignment to succeed.
     */
    @NonNull
    public final Switch switchFinger;

    @NonNull
    public final Switch switchQq;

    @NonNull
    public final Switch switchWechat;

    @NonNull
    public final TextView tvPhoneSetting;

    /**
     * The lookup uses R.id.tv_set_email_lable, so the layout id must keep that spelling even if
     * this field is renamed.
     */
    @NonNull
    public final TextView tvSetEmailLable;

    @NonNull
    public final TextView tvSetPasswordLable;

    /**
     * Only bind calls this, after all fifteen lookups have returned non-null views, passing them
     * in parameter order.
     */
    private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQq,
            @NonNull ImageView ivWechat, @NonNull LinearLayout linlayChangeEmail,
            @NonNull LinearLayout linlayChangePassword, @NonNull LinearLayout linlayChangePhone,
            @NonNull LinearLayout linlayDeleteUser, @NonNull LinearLayout linlayFinger,
            @NonNull LinearLayout linlayQq, @NonNull LinearLayout linlayWechat,
            @NonNull Switch switchFinger, @NonNull Switch switchQq, @NonNull Switch switchWechat,
            @NonNull TextView tvPhoneSetting, @NonNull TextView tvSetEmailLable,
            @NonNull TextView tvSetPasswordLable) {
        this.rootView = rootView;
        this.ivQq = ivQq;
        this.ivWechat = ivWechat;
        this.linlayChangeEmail = linlayChangeEmail;
        this.linlayChangePassword = linlayChangePassword;
        this.linlayChangePhone = linlayChangePhone;
        this.linlayDeleteUser = linlayDeleteUser;
        this.linlayFinger = linlayFinger;
        this.linlayQq = linlayQq;
        this.linlayWechat = linlayWechat;
        this.switchFinger = switchFinger;
        this.switchQq = switchQq;
        this.switchWechat = switchWechat;
        this.tvPhoneSetting = tvPhoneSetting;
        this.tvSetEmailLable = tvSetEmailLable;
        this.tvSetPasswordLable = tvSetPasswordLable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent; the resulting root is not attached to any view.
     */
    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so inflate returns the layout root itself. The parent,
        // if any, still supplies layout params, and attaching happens on the next line, where a
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.activity_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that lacks any of the fifteen ids fails here rather than later, when the field is
     * used. ViewBindings.findChildViewById searches only beneath rootView, so the root's own id is
     * never matched.
     */
    @NonNull
    public static ActivityAccountBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        // Example: a layout missing both linlay_finger and switch_finger passes the first six
        // lookups and breaks with id = R.id.linlay_finger, so the message reports that id and not
        // switch_finger.
        missingId: {
            id = R.id.iv_qq;
            ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
            if (ivQq == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.linlay_change_email;
            LinearLayout linlayChangeEmail = ViewBindings.findChildViewById(rootView, id);
            if (linlayChangeEmail == null) {
                break missingId;
            }

            id = R.id.linlay_change_password;
            LinearLayout linlayChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (linlayChangePassword == null) {
                break missingId;
            }

            id = R.id.linlay_change_phone;
            LinearLayout linlayChangePhone = ViewBindings.findChildViewById(rootView, id);
            if (linlayChangePhone == null) {
                break missingId;
            }

            id = R.id.linlay_delete_user;
            LinearLayout linlayDeleteUser = ViewBindings.findChildViewById(rootView, id);
            if (linlayDeleteUser == null) {
                break missingId;
            }

            id = R.id.linlay_finger;
            LinearLayout linlayFinger = ViewBindings.findChildViewById(rootView, id);
            if (linlayFinger == null) {
                break missingId;
            }

            id = R.id.linlay_qq;
            LinearLayout linlayQq = ViewBindings.findChildViewById(rootView, id);
            if (linlayQq == null) {
                break missingId;
            }

            id = R.id.linlay_wechat;
            LinearLayout linlayWechat = ViewBindings.findChildViewById(rootView, id);
            if (linlayWechat == null) {
                break missingId;
            }

            // A view found under this id that is not a Switch raises ClassCastException at this
            // assignment instead of the missing-view error.
            id = R.id.switch_finger;
            Switch switchFinger = ViewBindings.findChildViewById(rootView, id);
            if (switchFinger == null) {
                break missingId;
            }

            id = R.id.switch_qq;
            Switch switchQq = ViewBindings.findChildViewById(rootView, id);
            if (switchQq == null) {
                break missingId;
            }

            id = R.id.switch_wechat;
            Switch switchWechat = ViewBindings.findChildViewById(rootView, id);
            if (switchWechat == null) {
                break missingId;
            }

            id = R.id.tv_phone_setting;
            TextView tvPhoneSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneSetting == null) {
                break missingId;
            }

            id = R.id.tv_set_email_lable;
            TextView tvSetEmailLable = ViewBindings.findChildViewById(rootView, id);
            if (tvSetEmailLable == null) {
                break missingId;
            }

            id = R.id.tv_set_password_lable;
            TextView tvSetPasswordLable = ViewBindings.findChildViewById(rootView, id);
            if (tvSetPasswordLable == null) {
                break missingId;
            }

            // The cast requires the root of activity_account to be a LinearLayout.
            return new ActivityAccountBinding((LinearLayout) rootView, ivQq, ivWechat,
                    linlayChangeEmail, linlayChangePassword, linlayChangePhone, linlayDeleteUser,
                    linlayFinger, linlayQq, linlayWechat, switchFinger, switchQq, switchWechat,
                    tvPhoneSetting, tvSetEmailLable, tvSetPasswordLable);
        }
        // Gives e.g. "com.selviro.jwhfat:id/iv_qq", so the message names the missing layout id.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding instance is created on this path; the caller gets only the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
