/*
 * Binds the empty_devices layout, a LinearLayout root with a single title text. inflate builds the
 * tree and calls bind, which returns the holder or throws when tv_empty_title is absent.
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

public final class EmptyDevicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmptyTitle;

    private EmptyDevicesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyTitle) {
        this.rootView = rootView;
        this.tvEmptyTitle = tvEmptyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below rather than by the inflater, and it needs
        // a non-null parent when true.
        View root = inflater.inflate(R.layout.empty_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyDevicesBinding bind(@NonNull View rootView) {
        int id;
        // With only one required child, the exception below can only ever name tv_empty_title.
        missingId: {
            id = R.id.tv_empty_title;
            TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new EmptyDevicesBinding((LinearLayout) rootView, tvEmptyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
