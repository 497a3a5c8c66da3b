/*
 * Binds LoginWithGoogleActivity's agreement checkbox and privacy text into its fields and wires
 * three views to click handlers. The Google and email rows both forward to OnClick(View), and the
 * agreement row forwards to onViewClicked(View). The three clicked views are kept here so unbind()
 * can detach their listeners and null the fields, and unbind() works only once.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class LoginWithGoogleActivity_ViewBinding implements Unbinder {
    private LoginWithGoogleActivity target;

    private View view7f09033c;
    private View view7f090330;
    private View view7f0902ec;

    public LoginWithGoogleActivity_ViewBinding(LoginWithGoogleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginWithGoogleActivity_ViewBinding(final LoginWithGoogleActivity target, View source) {
        this.target = target;

        View view;
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        // Bound only for its click, so the activity keeps no field for it; OnClick tells it apart
        // from ll_email_login by id.
        view = Utils.findRequiredView(source, R.id.ll_google_login, "method 'OnClick'");
        view7f09033c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_email_login, "method 'OnClick'");
        view7f090330 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Goes to a separate handler, so agreement-row taps never pass through OnClick.
        view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
        view7f0902ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginWithGoogleActivity target = this.target;
        // A null target means unbind() already ran; failing here avoids calling setOnClickListener
        // on view fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbAgreement = null;
        target.tvPrivacy = null;
        view7f09033c.setOnClickListener(null);
        view7f09033c = null;
        view7f090330.setOnClickListener(null);
        view7f090330 = null;
        view7f0902ec.setOnClickListener(null);
        view7f0902ec = null;
    }
}
