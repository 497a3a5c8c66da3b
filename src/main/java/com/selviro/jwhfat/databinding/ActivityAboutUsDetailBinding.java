/*
 * Binds the activity_about_us_detail layout, which exposes no child views: the binding only wraps
 * the root LinearLayout that getRoot returns.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;

public final class ActivityAboutUsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityAboutUsDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand so the returned root stays the layout's own view; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_about_us_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to look up, a single null check replaces the lookup chain; a non-null root
     * that is not a LinearLayout throws ClassCastException at the cast.
     */
    @NonNull
    public static ActivityAboutUsDetailBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityAboutUsDetailBinding((LinearLayout) rootView);
    }
}
