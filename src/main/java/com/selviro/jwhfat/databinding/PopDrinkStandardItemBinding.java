/*
 * Holds typed references to the pop_drink_standard_item layout: a RelativeLayout root with a
 * Lottie LottieAnimationView, an ImageView and three TextViews. A caller inflates it through
 * inflate, or binds an existing view with bind, and then drives the animation and texts through
 * the public fields. bind resolves the five children in order and throws on the first missing one,
 * so a built instance has every field non-null. getRoot returns the RelativeLayout that bind
 * received.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selviro.jwhfat.R;

public final class PopDrinkStandardItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Animation view from the Lottie library, bound under the animation_view id.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView ivNotify;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNotify;

    @NonNull
    public final TextView tvVolume;

    private PopDrinkStandardItemBinding(@NonNull RelativeLayout rootView,
                                        @NonNull LottieAnimationView animationView, @NonNull ImageView ivNotify,
                                        @NonNull TextView tvConfirm, @NonNull TextView tvNotify, @NonNull TextView tvVolume) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.ivNotify = ivNotify;
        this.tvConfirm = tvConfirm;
        this.tvNotify = tvNotify;
        this.tvVolume = tvVolume;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDrinkStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDrinkStandardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot is fixed to false and
        // attaching, if asked for, follows explicitly.
        View root = inflater.inflate(R.layout.pop_drink_standard_item, parent, false);
        // With attachToParent true the parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDrinkStandardItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource id.
        int id;
        missingId: {
            // The animation view is checked first, so a missing animation_view is reported ahead
            // of any missing text view.
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.iv_notify;
            ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
            if (ivNotify == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_notify;
            TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvNotify == null) {
                break missingId;
            }

            id = R.id.tv_volume;
            TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
            if (tvVolume == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all five children were found; a different
            // root type fails here with ClassCastException.
            return new PopDrinkStandardItemBinding((RelativeLayout) rootView, animationView, ivNotify,
                    tvConfirm, tvNotify, tvVolume);
        }
        // Only a break reaches this point, so id still names the lookup that failed and
        // getResourceName turns it into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
