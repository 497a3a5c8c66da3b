/*
 * Binds the activity_cook_unit layout to typed fields for its list, tvSave and tvUnitName views.
 * The inflate overloads create the tree and delegate to bind, which resolves the three children in
 * order and builds the instance only when none is missing; otherwise it throws with the name of
 * the first id not found.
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

public final class ActivityCookUnitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCookUnit;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvUnitName;

    private ActivityCookUnitBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCookUnit, @NonNull TextView tvSave,
            @NonNull TextView tvUnitName) {
        this.rootView = rootView;
        this.rvCookUnit = rvCookUnit;
        this.tvSave = tvSave;
        this.tvUnitName = tvUnitName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCookUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCookUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns this layout's root itself; attaching is done
        // separately by addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_cook_unit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCookUnitBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Breaking out skips the return, leaving id set to the lookup that failed.
        missingId: {
            id = R.id.rv_cook_unit;
            RecyclerView rvCookUnit = ViewBindings.findChildViewById(rootView, id);
            if (rvCookUnit == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_unit_name;
            TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; it is reached only after all three
            // lookups return views.
            return new ActivityCookUnitBinding((LinearLayout) rootView, rvCookUnit, tvSave,
                    tvUnitName);
        }
        // Example: with tv_save absent, id still equals R.id.tv_save and tv_unit_name is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
