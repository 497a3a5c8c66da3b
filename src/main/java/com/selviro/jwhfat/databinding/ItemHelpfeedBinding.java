/*
 * Wraps one inflated item_helpfeed row with two required children: a TextView and a LinearLayout
 * whose field is named tvQa3. inflate creates the layout and delegates to bind, which resolves
 * both children by id. bind throws with the missing child's resource name if either is absent, and
 * fields never change afterwards.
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

public final class ItemHelpfeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvProblem;

    @NonNull
    public final LinearLayout tvQa3;

    /**
     * Private; reached only from bind, once both lookups returned non-null.
     */
    private ItemHelpfeedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProblem,
            @NonNull LinearLayout tvQa3) {
        this.rootView = rootView;
        this.tvProblem = tvProblem;
        this.tvQa3 = tvQa3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelpfeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelpfeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach the root; attaching happens in addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_helpfeed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelpfeedBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the first missing child; tv_problem
        // is checked before tv_qa_3.
        missingId: {
            id = R.id.tv_problem;
            TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvProblem == null) {
                break missingId;
            }

            id = R.id.tv_qa_3;
            // The generic lookup casts to LinearLayout at this assignment, so a tv_qa_3 view of
            // another type throws a ClassCastException.
            LinearLayout tvQa3 = ViewBindings.findChildViewById(rootView, id);
            if (tvQa3 == null) {
                break missingId;
            }

            // The root cast is unchecked and runs only after both children were found.
            return new ItemHelpfeedBinding((LinearLayout) rootView, tvProblem, tvQa3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
