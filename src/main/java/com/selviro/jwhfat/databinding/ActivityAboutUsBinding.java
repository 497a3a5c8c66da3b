/*
 * Binds the activity_about_us layout. inflate builds the tree, and bind resolves the logo image,
 * two text views and four LinearLayout rows by id, in that order, stopping at the first missing
 * one. The found views go into a private constructor, and getRoot returns the root LinearLayout.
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

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView light;

    @NonNull
    public final TextView nameVersion;

    /**
     * Despite its tv prefix this field is a LinearLayout, as are the three tv fields after it, so
     * code that treats them as TextView will not compile.
     */
    @NonNull
    public final LinearLayout tvAboutLight;

    @NonNull
    public final LinearLayout tvAgreement;

    @NonNull
    public final LinearLayout tvPrivacy;

    @NonNull
    public final LinearLayout tvUpdateVersion;

    /**
     * Reached only from bind after all seven lookups succeeded, so none of these arguments is
     * null.
     */
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
            @NonNull TextView light, @NonNull TextView nameVersion,
            @NonNull LinearLayout tvAboutLight, @NonNull LinearLayout tvAgreement,
            @NonNull LinearLayout tvPrivacy, @NonNull LinearLayout tvUpdateVersion) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.light = light;
        this.nameVersion = nameVersion;
        this.tvAboutLight = tvAboutLight;
        this.tvAgreement = tvAgreement;
        this.tvPrivacy = tvPrivacy;
        this.tvUpdateVersion = tvUpdateVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, and the parent only supplies
        // layout params. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        // Order matters only for the error: with both light and name_version missing, id holds
        // R.id.light at the break, and that is the name reported.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.light;
            TextView light = ViewBindings.findChildViewById(rootView, id);
            if (light == null) {
                break missingId;
            }

            id = R.id.name_version;
            TextView nameVersion = ViewBindings.findChildViewById(rootView, id);
            if (nameVersion == null) {
                break missingId;
            }

            id = R.id.tv_about_light;
            LinearLayout tvAboutLight = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutLight == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            LinearLayout tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            LinearLayout tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_update_version;
            LinearLayout tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateVersion == null) {
                break missingId;
            }

            // Casting the root assumes activity_about_us has a LinearLayout at its top; any other
            // root type throws ClassCastException.
            return new ActivityAboutUsBinding((LinearLayout) rootView, ivLogo, light, nameVersion,
                    tvAboutLight, tvAgreement, tvPrivacy, tvUpdateVersion);
        }
        // Produces e.g. "com.selviro.jwhfat:id/iv_logo" for the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so a failed bind leaves nothing
        // half-initialised.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
