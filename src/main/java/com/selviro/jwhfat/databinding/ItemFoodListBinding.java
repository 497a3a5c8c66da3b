/*
 * Wraps one inflated item_food_list row and exposes its three image views and two text views. The
 * inflate overloads inflate the layout and hand the root to bind, which resolves each child by id
 * and returns the finished binding. If any child is absent, bind throws with that id's resource
 * name instead of returning a binding with null fields. The root itself is never looked up; it is
 * cast to LinearLayout and returned by getRoot().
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

public final class ItemFoodListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAddFood;

    @NonNull
    public final ImageView ivFoodImage;

    @NonNull
    public final ImageView ivFoodSuggest;

    @NonNull
    public final TextView tvFoodName;

    @NonNull
    public final TextView tvFoodWeight;

    /**
     * Only bind calls this, after every lookup succeeded, so every public field is non-null for
     * the life of the object.
     */
    private ItemFoodListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddFood,
            @NonNull ImageView ivFoodImage, @NonNull ImageView ivFoodSuggest,
            @NonNull TextView tvFoodName, @NonNull TextView tvFoodWeight) {
        this.rootView = rootView;
        this.ivAddFood = ivAddFood;
        this.ivFoodImage = ivFoodImage;
        this.ivFoodSuggest = ivFoodSuggest;
        this.tvFoodName = tvFoodName;
        this.tvFoodWeight = tvFoodWeight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoodListBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row, as if inflate were called with a null parent and attachToParent
        // set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoodListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching in every case, then attaches through addView only when asked.
        // In that case parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_food_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoodListBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id first, so a break leaves id pointing at the missing child;
        // children are checked in field order and only the first missing one is reported.
        missingId: {
            id = R.id.iv_add_food;
            // Searches only below rootView and returns null when no child has this id.
            ImageView ivAddFood = ViewBindings.findChildViewById(rootView, id);
            if (ivAddFood == null) {
                break missingId;
            }

            id = R.id.iv_food_image;
            ImageView ivFoodImage = ViewBindings.findChildViewById(rootView, id);
            if (ivFoodImage == null) {
                break missingId;
            }

            id = R.id.iv_food_suggest;
            ImageView ivFoodSuggest = ViewBindings.findChildViewById(rootView, id);
            if (ivFoodSuggest == null) {
                break missingId;
            }

            id = R.id.tv_food_name;
            TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodName == null) {
                break missingId;
            }

            id = R.id.tv_food_weight;
            TextView tvFoodWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodWeight == null) {
                break missingId;
            }

            // The unchecked cast of rootView runs after the five lookups, so a root that is not a
            // LinearLayout throws a ClassCastException.
            return new ItemFoodListBinding((LinearLayout) rootView, ivAddFood, ivFoodImage,
                    ivFoodSuggest, tvFoodName, tvFoodWeight);
        }
        // Only reachable via a break. The missing id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
