/*
 * Binds the activity_custom_food layout to typed fields for its toolbar, five EditTexts, an
 * ImageView and tvSave. Both inflate overloads build the tree from that layout and delegate to
 * bind, which resolves the eight children in a fixed order and throws with the first missing id's
 * resource name, so a returned binding always has every field set.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

/**
 * Instances come only from bind after every lookup succeeds.
 */
public final class ActivityCustomFoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolbar appToolbar;

    @NonNull
    public final EditText etCalorie;

    @NonNull
    public final EditText etCarbohydrate;

    @NonNull
    public final EditText etFat;

    @NonNull
    public final EditText etFoodName;

    @NonNull
    public final EditText etProtein;

    @NonNull
    public final ImageView ivSelectFoodImage;

    @NonNull
    public final TextView tvSave;

    /**
     * Five EditText parameters come in a row, so swapping two of them, such as etFat and
     * etProtein, still compiles but would bind each field to the other's view; the order must
     * match the call in bind.
     */
    private ActivityCustomFoodBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolbar appToolbar, @NonNull EditText etCalorie,
            @NonNull EditText etCarbohydrate, @NonNull EditText etFat, @NonNull EditText etFoodName,
            @NonNull EditText etProtein, @NonNull ImageView ivSelectFoodImage,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.etCalorie = etCalorie;
        this.etCarbohydrate = etCarbohydrate;
        this.etFat = etFat;
        this.etFoodName = etFoodName;
        this.etProtein = etProtein;
        this.ivSelectFoodImage = ivSelectFoodImage;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no container layout parameters and leaves it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root; addView
        // attaches it when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_custom_food, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomFoodBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // Breaking out of this labeled block skips the return and leaves id on the lookup that
        // failed.
        missingId: {
            id = R.id.app_toolbar;
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.et_calorie;
            // The generic lookup result is cast to EditText on assignment, so a view with id
            // et_calorie but of another class throws ClassCastException rather than the
            // missing-view error.
            EditText etCalorie = ViewBindings.findChildViewById(rootView, id);
            if (etCalorie == null) {
                break missingId;
            }

            id = R.id.et_carbohydrate;
            EditText etCarbohydrate = ViewBindings.findChildViewById(rootView, id);
            if (etCarbohydrate == null) {
                break missingId;
            }

            id = R.id.et_fat;
            EditText etFat = ViewBindings.findChildViewById(rootView, id);
            if (etFat == null) {
                break missingId;
            }

            id = R.id.et_food_name;
            EditText etFoodName = ViewBindings.findChildViewById(rootView, id);
            if (etFoodName == null) {
                break missingId;
            }

            id = R.id.et_protein;
            EditText etProtein = ViewBindings.findChildViewById(rootView, id);
            if (etProtein == null) {
                break missingId;
            }

            id = R.id.iv_select_food_image;
            ImageView ivSelectFoodImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectFoodImage == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the LinearLayout cast fails with
            // ClassCastException for a root of another class.
            return new ActivityCustomFoodBinding((LinearLayout) rootView, appToolbar, etCalorie,
                    etCarbohydrate, etFat, etFoodName, etProtein, ivSelectFoodImage, tvSave);
        }
        // Example: with et_fat absent, id equals R.id.et_fat, the four views after it are never
        // searched, and the message ends with et_fat's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
