/*
 * Wraps the pop_guide_item view tree so callers reach its finger image, weight container and three
 * text views through final fields instead of repeated id lookups. Both inflate overloads build the
 * tree and end in bind, which resolves each child once in a fixed order and either returns one
 * binding or throws.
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

import com.selviro.jwhfat.R;

/**
 * @noinspection ALL
 */
public final class PopGuideItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivFinger;

    @NonNull
    public final RelativeLayout rellayWeight;

    @NonNull
    public final TextView tvFoodName;

    @NonNull
    public final TextView tvFoodWeight;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only path to an instance, and every field is found non-null before
     * it is stored.
     */
    private PopGuideItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinger,
            @NonNull RelativeLayout rellayWeight, @NonNull TextView tvFoodName,
            @NonNull TextView tvFoodWeight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFinger = ivFinger;
        this.rellayWeight = rellayWeight;
        this.tvFoodName = tvFoodName;
        this.tvFoodWeight = tvFoodWeight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout attributes without layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopGuideItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach off still builds layout params for the root and
        // returns the layout root, which bind needs; attaching through inflate would return parent
        // instead. attachToParent true requires a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.pop_guide_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopGuideItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view. If
        // tv_food_name is absent, ivFinger and rellayWeight are found, the two later lookups are
        // skipped and tv_food_name is reported.
        missingId: {
            id = R.id.iv_finger;
            ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
            if (ivFinger == null) {
                break missingId;
            }

            id = R.id.rellay_weight;
            RelativeLayout rellayWeight = ViewBindings.findChildViewById(rootView, id);
            if (rellayWeight == null) {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopGuideItemBinding((RelativeLayout) rootView, ivFinger, rellayWeight,
                    tvFoodName, tvFoodWeight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
