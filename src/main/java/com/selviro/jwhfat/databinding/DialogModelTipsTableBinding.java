/*
 * Gives typed access to the fifteen TextViews of the dialog_model_tips_table layout, besides its
 * LinearLayout root. inflate produces the tree and hands it to bind. bind looks up every ID in
 * sequence, aborting on the first one that is absent. The constructor receives the views
 * positionally in the same order as the fields are declared, and that order is also the order of
 * the lookups. All fields are final and non-null once an instance exists, so callers can use any
 * of them without checks.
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

public final class DialogModelTipsTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field order sorts names as text, so tvAppend15 sits between tvAppend1 and tvAppend2, and
     * tvYearsold03 between tvYearsold0 and tvYearsold1.
     */
    @NonNull
    public final TextView tvAppend1;

    @NonNull
    public final TextView tvAppend15;

    @NonNull
    public final TextView tvAppend2;

    @NonNull
    public final TextView tvAppend3;

    @NonNull
    public final TextView tvAppend5;

    @NonNull
    public final TextView tvAppendTitle;

    @NonNull
    public final TextView tvCircumferenceTitle;

    @NonNull
    public final TextView tvDialogConfirm;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYearsold0;

    @NonNull
    public final TextView tvYearsold03;

    @NonNull
    public final TextView tvYearsold1;

    @NonNull
    public final TextView tvYearsold15;

    @NonNull
    public final TextView tvYearsold2;

    @NonNull
    public final TextView tvYearsold5;

    /**
     * Apart from the root, every parameter is a TextView. Swapping two arguments in the call below
     * would still compile but would bind each field to the wrong view, so the parameter list and
     * the call must stay in step.
     */
    private DialogModelTipsTableBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAppend1, @NonNull TextView tvAppend15, @NonNull TextView tvAppend2,
            @NonNull TextView tvAppend3, @NonNull TextView tvAppend5,
            @NonNull TextView tvAppendTitle, @NonNull TextView tvCircumferenceTitle,
            @NonNull TextView tvDialogConfirm, @NonNull TextView tvTitle,
            @NonNull TextView tvYearsold0, @NonNull TextView tvYearsold03,
            @NonNull TextView tvYearsold1, @NonNull TextView tvYearsold15,
            @NonNull TextView tvYearsold2, @NonNull TextView tvYearsold5) {
        this.rootView = rootView;
        this.tvAppend1 = tvAppend1;
        this.tvAppend15 = tvAppend15;
        this.tvAppend2 = tvAppend2;
        this.tvAppend3 = tvAppend3;
        this.tvAppend5 = tvAppend5;
        this.tvAppendTitle = tvAppendTitle;
        this.tvCircumferenceTitle = tvCircumferenceTitle;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvTitle = tvTitle;
        this.tvYearsold0 = tvYearsold0;
        this.tvYearsold03 = tvYearsold03;
        this.tvYearsold1 = tvYearsold1;
        this.tvYearsold15 = tvYearsold15;
        this.tvYearsold2 = tvYearsold2;
        this.tvYearsold5 = tvYearsold5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogModelTipsTableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and uses default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogModelTipsTableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build matching layout params. The
        // addView below then attaches the root only on request, and it throws if parent is null
        // while attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_model_tips_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogModelTipsTableBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before the lookup, so a break leaves id pointing at the
        // missing view. Because tv_append_15 is checked before tv_append_2, a layout lacking both
        // reports tv_append_15.
        missingId: {
            id = R.id.tv_append_1;
            TextView tvAppend1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAppend1 == null) {
                break missingId;
            }

            id = R.id.tv_append_15;
            TextView tvAppend15 = ViewBindings.findChildViewById(rootView, id);
            if (tvAppend15 == null) {
                break missingId;
            }

            id = R.id.tv_append_2;
            TextView tvAppend2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAppend2 == null) {
                break missingId;
            }

            id = R.id.tv_append_3;
            TextView tvAppend3 = ViewBindings.findChildViewById(rootView, id);
            if (tvAppend3 == null) {
                break missingId;
            }

            id = R.id.tv_append_5;
            TextView tvAppend5 = ViewBindings.findChildViewById(rootView, id);
            if (tvAppend5 == null) {
                break missingId;
            }

            id = R.id.tv_append_title;
            TextView tvAppendTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAppendTitle == null) {
                break missingId;
            }

            id = R.id.tv_circumference_title;
            TextView tvCircumferenceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCircumferenceTitle == null) {
                break missingId;
            }

            id = R.id.tv_dialog_confirm;
            TextView tvDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The yearsold group is looked up after the title views. For example, a layout missing
            // only tv_yearsold_5 passes fourteen checks and fails at the last one.
            id = R.id.tv_yearsold_0;
            TextView tvYearsold0 = ViewBindings.findChildViewById(rootView, id);
            if (tvYearsold0 == null) {
                break missingId;
            }

            id = R.id.tv_yearsold_03;
            TextView tvYearsold03 = ViewBindings.findChildViewById(rootView, id);
            if (tvYearsold03 == null) {
                break missingId;
            }

            id = R.id.tv_yearsold_1;
            TextView tvYearsold1 = ViewBindings.findChildViewById(rootView, id);
            if (tvYearsold1 == null) {
                break missingId;
            }

            id = R.id.tv_yearsold_15;
            TextView tvYearsold15 = ViewBindings.findChildViewById(rootView, id);
            if (tvYearsold15 == null) {
                break missingId;
            }

            id = R.id.tv_yearsold_2;
            TextView tvYearsold2 = ViewBindings.findChildViewById(rootView, id);
            if (tvYearsold2 == null) {
                break missingId;
            }

            id = R.id.tv_yearsold_5;
            TextView tvYearsold5 = ViewBindings.findChildViewById(rootView, id);
            if (tvYearsold5 == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. Each view has
            // already been verified non-null, so only the root cast can still fail here.
            return new DialogModelTipsTableBinding((LinearLayout) rootView, tvAppend1, tvAppend15,
                    tvAppend2, tvAppend3, tvAppend5, tvAppendTitle, tvCircumferenceTitle,
                    tvDialogConfirm, tvTitle, tvYearsold0, tvYearsold03, tvYearsold1, tvYearsold15,
                    tvYearsold2, tvYearsold5);
        }
        // getResourceName turns the integer ID into its full resource name, so the message shows a
        // readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
