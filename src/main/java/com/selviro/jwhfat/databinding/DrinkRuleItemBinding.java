/*
 * Binds the drink_rule_item layout, which has a title text and a line view inside a LinearLayout
 * root. The root is also exposed as linlayBody, so both fields refer to the same object. bind
 * looks up the two children by ID and throws NullPointerException with the resource name of the
 * first one it cannot find.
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

public final class DrinkRuleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linlayBody;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so any widget class at view_line is accepted without a cast failure.
     */
    @NonNull
    public final View viewLine;

    private DrinkRuleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linlayBody,
            @NonNull TextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.linlayBody = linlayBody;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrinkRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrinkRuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent helps build layout params but is not attached to by the inflater; addView
        // below does that only when asked.
        View root = inflater.inflate(R.layout.drink_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrinkRuleItemBinding bind(@NonNull View rootView) {
        // The root view doubles as the body layout.
        LinearLayout linlayBody = (LinearLayout) rootView;

        // Because the root is cast before this block, a root that is not a LinearLayout throws
        // ClassCastException before any ID is checked. After that, tv_title is checked first and
        // view_line second.
        int id;
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // linlayBody and the cast root are the same object, so changes made through either
            // field affect one view.
            return new DrinkRuleItemBinding((LinearLayout) rootView, linlayBody, tvTitle, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
