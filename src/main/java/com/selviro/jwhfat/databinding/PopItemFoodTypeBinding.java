/*
 * Wraps the pop_item_food_type view tree: a LinearLayout root that also serves as the food type
 * container, and one name text view. inflate builds the tree and passes its root to bind, which
 * checks for the text view and returns a binding with final fields.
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

/**
 * @noinspection ALL
 */
public final class PopItemFoodTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind takes it from the cast root, not from an id lookup.
     */
    @NonNull
    public final LinearLayout llFoodType;

    @NonNull
    public final TextView tvFoodTypeName;

    private PopItemFoodTypeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFoodType, @NonNull TextView tvFoodTypeName) {
        this.rootView = rootView;
        this.llFoodType = llFoodType;
        this.tvFoodTypeName = tvFoodTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopItemFoodTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopItemFoodTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays off so bind receives the layout root, not parent. attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.pop_item_food_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a LinearLayout fails with
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static PopItemFoodTypeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        LinearLayout llFoodType = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_food_type_name;
            TextView tvFoodTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvFoodTypeName == null) {
                break missingId;
            }

            return new PopItemFoodTypeBinding((LinearLayout) rootView, llFoodType, tvFoodTypeName);
        }
        // Reached only when tv_food_type_name is absent; id still holds that id, so the message
        // gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
