/*
 * Holds typed references to the views of the activity_cook_search layout so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree and passes its root to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind finds each required child by id
 * and only then calls the private constructor, so every instance has all seven child fields set to
 * views from that one tree.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.FlowLayout;

public final class ActivityCookSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FlowLayout flHistory;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final LinearLayout llSearchHistory;

    @NonNull
    public final RecyclerView rvSearchFood;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvClearHistory;

    private ActivityCookSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
            @NonNull FlowLayout flHistory, @NonNull LinearLayout llSearch,
            @NonNull LinearLayout llSearchHistory, @NonNull RecyclerView rvSearchFood,
            @NonNull TextView tvCancle, @NonNull TextView tvClearHistory) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flHistory = flHistory;
        this.llSearch = llSearch;
        this.llSearchHistory = llSearchHistory;
        this.rvSearchFood = rvSearchFood;
        this.tvCancle = tvCancle;
        this.tvClearHistory = tvClearHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCookSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCookSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout's own root rather than
        // parent; a given parent still supplies layout parameters. Setting attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_cook_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCookSearchBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the id just
        // tried, which the code after the block turns into the error message.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_history;
            FlowLayout flHistory = ViewBindings.findChildViewById(rootView, id);
            if (flHistory == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_search_history;
            LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
            if (llSearchHistory == null) {
                break missingId;
            }

            id = R.id.rv_search_food;
            RecyclerView rvSearchFood = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchFood == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_clear_history;
            TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvClearHistory == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root passed in is not a LinearLayout.
            return new ActivityCookSearchBinding((LinearLayout) rootView, etSearch, flHistory,
                    llSearch, llSearchHistory, rvSearchFood, tvCancle, tvClearHistory);
        }
        // Example: if fl_history is absent, id equals R.id.fl_history, the message ends with that
        // id's resource name, and the five views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
