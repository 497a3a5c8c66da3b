/*
 * Gives typed access to the pop_drink_menu layout, a RelativeLayout root holding two LinearLayouts
 * that serve as the menu's entries. The inflate overloads inflate the layout and pass the root to
 * bind, and bind can also wrap a view that already exists. bind finds both children by id before
 * building the immutable object, and getRoot exposes the RelativeLayout to be shown.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopDrinkMenuBinding implements ViewBinding {
    /**
     * Unlike several sibling bindings, the root here is a RelativeLayout, and getRoot declares
     * that narrower type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llDrinkAnalyze;

    @NonNull
    public final LinearLayout llDrinkCupManange;

    private PopDrinkMenuBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayout llDrinkAnalyze, @NonNull LinearLayout llDrinkCupManange) {
        this.rootView = rootView;
        this.llDrinkAnalyze = llDrinkAnalyze;
        this.llDrinkCupManange = llDrinkCupManange;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDrinkMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDrinkMenuBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; a parent, when given, only provides layout params, and the
        // explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.pop_drink_menu, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDrinkMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource id.
        int id;
        missingId: {
            id = R.id.ll_drink_analyze;
            LinearLayout llDrinkAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (llDrinkAnalyze == null) {
                break missingId;
            }

            id = R.id.ll_drink_cup_manange;
            LinearLayout llDrinkCupManange = ViewBindings.findChildViewById(rootView, id);
            if (llDrinkCupManange == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after both children were found; any other root
            // type throws ClassCastException here.
            return new PopDrinkMenuBinding((RelativeLayout) rootView, llDrinkAnalyze,
                    llDrinkCupManange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
