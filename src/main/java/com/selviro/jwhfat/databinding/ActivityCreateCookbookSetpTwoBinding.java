/*
 * Binds the activity_create_cookbook_setp_two layout to typed fields for its toolbar, one
 * RecyclerView and four TextViews. inflate creates the view tree and passes it to bind, which
 * finds the six children in order and constructs the binding only when all are present, throwing
 * with the first missing id's resource name otherwise.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Ids such as app_toolbar, rv_cook_setp, tv_preview and tv_sort also appear in other bindings;
 * each lookup is scoped to the rootView passed to bind, so views of another layout are never
 * picked up.
 */
public final class ActivityCreateCookbookSetpTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolbar appToolbar;

    @NonNull
    public final RecyclerView rvCookSetp;

    @NonNull
    public final TextView tvAppend;

    @NonNull
    public final TextView tvPreview;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvSort;

    /**
     * Four TextView parameters sit side by side, so swapped arguments still compile; bind passes
     * them in its lookup order.
     */
    private ActivityCreateCookbookSetpTwoBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolbar appToolbar, @NonNull RecyclerView rvCookSetp,
            @NonNull TextView tvAppend, @NonNull TextView tvPreview, @NonNull TextView tvPublish,
            @NonNull TextView tvSort) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.rvCookSetp = rvCookSetp;
        this.tvAppend = tvAppend;
        this.tvPreview = tvPreview;
        this.tvPublish = tvPublish;
        this.tvSort = tvSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateCookbookSetpTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateCookbookSetpTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root; addView attaches it only
        // on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.activity_create_cookbook_setp_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateCookbookSetpTwoBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup exits this labeled block with id left on the view that was not found.
        missingId: {
            id = R.id.app_toolbar;
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.rv_cook_setp;
            RecyclerView rvCookSetp = ViewBindings.findChildViewById(rootView, id);
            if (rvCookSetp == null) {
                break missingId;
            }

            id = R.id.tv_append;
            TextView tvAppend = ViewBindings.findChildViewById(rootView, id);
            if (tvAppend == null) {
                break missingId;
            }

            id = R.id.tv_preview;
            TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
            if (tvPreview == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and runs only after all six lookups succeed.
            return new ActivityCreateCookbookSetpTwoBinding((LinearLayout) rootView, appToolbar,
                    rvCookSetp, tvAppend, tvPreview, tvPublish, tvSort);
        }
        // Example: if tv_publish is missing, id still holds R.id.tv_publish, tv_sort is never
        // searched, and the message ends with the resource name of tv_publish.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
