/*
 * Holds typed references to the views of the pop_cuplist_item layout: a LinearLayout root with a
 * save Button, a RecyclerView and two TextViews. A caller gets an instance either by inflating the
 * layout through one of the two inflate overloads or by passing an already inflated view to bind.
 * Both inflate paths end in bind, which finds every child by resource id before the private
 * constructor runs. Each field is final, so an instance keeps pointing at the same views, and
 * getRoot returns the very view that bind received.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopCuplistItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final RecyclerView rvCupList;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvTitle;

    private PopCuplistItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
                                  @NonNull RecyclerView rvCupList, @NonNull TextView tvCancle,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.rvCupList = rvCupList;
        this.tvCancle = tvCancle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCuplistItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCuplistItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent is still passed so the inflater can build
        // matching layout params, and any attaching is done by hand just below.
        View root = inflater.inflate(R.layout.pop_cuplist_item, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCuplistItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource id.
        int id;
        missingId: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.rv_cup_list;
            RecyclerView rvCupList = ViewBindings.findChildViewById(rootView, id);
            if (rvCupList == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four children were found, so a root
            // of another type throws ClassCastException here rather than a missing-view error.
            return new PopCuplistItemBinding((LinearLayout) rootView, btnSave, rvCupList, tvCancle,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
