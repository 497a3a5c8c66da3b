/*
 * Binds the activity_cookbook_detial layout, whose root is a RelativeLayout, to an AppToolbar and
 * the FrameLayout flWeb. inflate creates the view tree and passes it to bind, which looks up both
 * children and returns a binding only when both exist.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * getRoot here returns RelativeLayout, matching the cast in bind.
 */
public final class ActivityCookbookDetialBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppToolbar appToolbar;

    @NonNull
    public final FrameLayout flWeb;

    private ActivityCookbookDetialBinding(@NonNull RelativeLayout rootView,
            @NonNull AppToolbar appToolbar, @NonNull FrameLayout flWeb) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.flWeb = flWeb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCookbookDetialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCookbookDetialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so the returned view is this layout's root; addView then
        // attaches it when requested, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_cookbook_detial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCookbookDetialBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.app_toolbar;
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.fl_web;
            FrameLayout flWeb = ViewBindings.findChildViewById(rootView, id);
            if (flWeb == null) {
                break missingId;
            }

            // Passing a root of another view class throws ClassCastException at this cast, after
            // both lookups have succeeded.
            return new ActivityCookbookDetialBinding((RelativeLayout) rootView, appToolbar, flWeb);
        }
        // id names whichever lookup failed: app_toolbar if the toolbar is absent, otherwise
        // fl_web.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
