/*
 * Binds the activity_add_baby layout: a toolbar, a round head image, seven OptionView rows and a
 * save TextView. The root is exposed twice, as rootView via getRoot and as layoutMain. bind
 * resolves each child by id in order and throws with the name of the first absent id; only a
 * complete set reaches the private constructor.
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
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.OptionView;

public final class ActivityAddBabyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * AppToolbar, CircleImageView and OptionView are app classes. The layout must declare these
     * classes, or subclasses of them, under the matching ids, or the assignments in bind throw
     * ClassCastException.
     */
    @NonNull
    public final AppToolbar appToolbar;

    @NonNull
    public final CircleImageView ivHead;

    /**
     * Same object as rootView, because bind takes it from the root instead of looking it up, so
     * the two fields always refer to one LinearLayout.
     */
    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final OptionView opvBirthday;

    @NonNull
    public final OptionView opvHeadSize;

    @NonNull
    public final OptionView opvHeight;

    @NonNull
    public final OptionView opvNickname;

    @NonNull
    public final OptionView opvRelation;

    @NonNull
    public final OptionView opvSex;

    @NonNull
    public final OptionView opvWeight;

    @NonNull
    public final TextView tvSave;

    private ActivityAddBabyBinding(@NonNull LinearLayout rootView, @NonNull AppToolbar appToolbar,
            @NonNull CircleImageView ivHead, @NonNull LinearLayout layoutMain,
            @NonNull OptionView opvBirthday, @NonNull OptionView opvHeadSize,
            @NonNull OptionView opvHeight, @NonNull OptionView opvNickname,
            @NonNull OptionView opvRelation, @NonNull OptionView opvSex,
            @NonNull OptionView opvWeight, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.ivHead = ivHead;
        this.layoutMain = layoutMain;
        this.opvBirthday = opvBirthday;
        this.opvHeadSize = opvHeadSize;
        this.opvHeight = opvHeight;
        this.opvNickname = opvNickname;
        this.opvRelation = opvRelation;
        this.opvSex = opvSex;
        this.opvWeight = opvWeight;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBabyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBabyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the layout root as the return value; a null parent with
        // attachToParent true throws at addView below.
        View root = inflater.inflate(R.layout.activity_add_baby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from appToolbar first to tvSave last; if several views are missing, only the
     * earliest is reported.
     */
    @NonNull
    public static ActivityAddBabyBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        missingId: {
            id = R.id.app_toolbar;
            AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            // The root itself stands in for layoutMain instead of a lookup, since
            // findChildViewById searches only the root's children and would never return the root.
            // id is not changed here, and a root that is not a LinearLayout throws
            // ClassCastException at this cast, before opv_birthday is looked up.
            LinearLayout layoutMain = (LinearLayout) rootView;

            id = R.id.opv_birthday;
            OptionView opvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (opvBirthday == null) {
                break missingId;
            }

            id = R.id.opv_head_size;
            OptionView opvHeadSize = ViewBindings.findChildViewById(rootView, id);
            if (opvHeadSize == null) {
                break missingId;
            }

            id = R.id.opv_height;
            OptionView opvHeight = ViewBindings.findChildViewById(rootView, id);
            if (opvHeight == null) {
                break missingId;
            }

            id = R.id.opv_nickname;
            OptionView opvNickname = ViewBindings.findChildViewById(rootView, id);
            if (opvNickname == null) {
                break missingId;
            }

            id = R.id.opv_relation;
            OptionView opvRelation = ViewBindings.findChildViewById(rootView, id);
            if (opvRelation == null) {
                break missingId;
            }

            id = R.id.opv_sex;
            OptionView opvSex = ViewBindings.findChildViewById(rootView, id);
            if (opvSex == null) {
                break missingId;
            }

            id = R.id.opv_weight;
            OptionView opvWeight = ViewBindings.findChildViewById(rootView, id);
            if (opvWeight == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // rootView and layoutMain are passed as the same object; this second cast cannot fail,
            // because the same cast already succeeded above.
            return new ActivityAddBabyBinding((LinearLayout) rootView, appToolbar, ivHead,
                    layoutMain, opvBirthday, opvHeadSize, opvHeight, opvNickname, opvRelation,
                    opvSex, opvWeight, tvSave);
        }
        // Gives e.g. "com.selviro.jwhfat:id/opv_sex" for the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is built on this path, so a failed bind never yields a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
