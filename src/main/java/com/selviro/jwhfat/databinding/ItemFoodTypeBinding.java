/*
 * Wraps one inflated item_food_type row: the root LinearLayout, exposed both by getRoot() and as
 * llFoodType, plus a text view and a view_lable view. Either inflate overload inflates the layout
 * and passes the root to bind. bind casts the root and then resolves the two children by id,
 * throwing with the first missing child's resource name.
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

public final class ItemFoodTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFoodType;

    @NonNull
    public final TextView tvFoodTypeName;

    @NonNull
    public final View viewLable;

    /**
     * Private; bind passes rootView twice, as the root and as llFoodType, so both references
     * always point to the same object.
     */
    private ItemFoodTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFoodType,
            @NonNull TextView tvFoodTypeName, @NonNull View viewLable) {
        this.rootView = rootView;
        this.llFoodType = llFoodType;
        this.tvFoodTypeName = tvFoodTypeName;
        this.viewLable = viewLable;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Root layout params come from parent when one is given, but attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_food_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFoodTypeBinding bind(@NonNull View rootView) {
        int id;
        // The root cast runs before any lookup, so a root that is not a LinearLayout fails with a
        // ClassCastException before either child is checked.
        missingId: {
            // The root view itself is the food type layout
            LinearLayout llFoodType = (LinearLayout) rootView;

            id = R.id.tv_food_type_name;
            // findChildViewById searches only descendants of rootView, so the root's own id cannot
            // be found this way, which is why the root is cast directly above.
            TextView tvFoodTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodTypeName == null) {
                break missingId;
            }

            id = R.id.view_lable;
            // view_lable is requested as a plain View, so any widget type with this id is accepted
            // here.
            View viewLable = ViewBindings.findChildViewById(rootView, id);
            if (viewLable == null) {
                break missingId;
            }

            return new ItemFoodTypeBinding((LinearLayout) rootView, llFoodType, tvFoodTypeName,
                    viewLable);
        }
        // Reached only by a break, with id still holding the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
