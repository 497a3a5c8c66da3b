/*
 * Wires LoginSoicalActivity to its layout. The two-argument constructor looks up each required
 * view under a root view and stores typed references in the activity's fields. It also attaches a
 * click listener to twelve views, and every one of those listeners forwards to the activity's
 * single OnClick(View) handler. The twelve clickable views are kept in this object's own fields so
 * that unbind() can later detach their listeners. The one-argument constructor uses the activity
 * window's decor view as the root, and unbind() may run only once because a second call throws.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class LoginSoicalActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() clears it; a null value marks the binding as already
     * released.
     */
    private LoginSoicalActivity target;

    /**
     * Each view7f field keeps one clicked view only so unbind() can remove its listener; views
     * bound without a click handler have no such field.
     */
    private View view7f0903ad;
    private View view7f09036b;
    private View view7f0906e1;
    private View view7f090387;
    private View view7f090743;
    private View view7f090719;
    private View view7f09022d;
    private View view7f090254;
    private View view7f09030a;
    private View view7f090372;
    private View view7f0906c9;
    private View view7f0906dd;

    /**
     * Searches the whole window, so every id below must already be in the activity's content view
     * when this runs, or the required lookups throw.
     */
    public LoginSoicalActivity_ViewBinding(LoginSoicalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id; target is final so the anonymous listeners can
     * call back into it.
     */
    public LoginSoicalActivity_ViewBinding(final LoginSoicalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step; if the id is absent or the view has
        // another type it throws, and the quoted text names the field in that error.
        target.ivCheckArgeement = Utils.findRequiredViewAsType(source, R.id.iv_check_argeement, "field 'ivCheckArgeement'", ImageView.class);
        // Views that are both a field and a click source are found once, untyped, then cast into
        // the field, so the stored field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.ll_wechat_login, "field 'llLoginWechat' and method 'OnClick'");
        target.llLoginWechat = Utils.castView(view, R.id.ll_wechat_login, "field 'llLoginWechat'", LinearLayout.class);
        view7f0903ad = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // handled, so a quick double tap reaches OnClick once; OnClick gets the clicked view and
        // must tell the source apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qq_login, "field 'llLoginQQ' and method 'OnClick'");
        target.llLoginQQ = Utils.castView(view, R.id.ll_qq_login, "field 'llLoginQQ'", LinearLayout.class);
        view7f09036b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Bound for display or input only, with no listener, so there is no view7f field and
        // unbind() only nulls the activity field.
        target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'etAccount'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'OnClick'");
        target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        view7f0906e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Only a field here; the forget-password tap is taken from tv_forget_password further
        // down.
        target.llForgetPwd = Utils.findRequiredViewAsType(source, R.id.ll_forget_pwd, "field 'llForgetPwd'", LinearLayout.class);
        // Bound plainly; the show-password tap is taken on ll_show_password just below, not on
        // this image.
        target.ivShowPassword = Utils.findRequiredViewAsType(source, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_show_password, "field 'llShowPassword' and method 'OnClick'");
        target.llShowPassword = Utils.castView(view, R.id.ll_show_password, "field 'llShowPassword'", LinearLayout.class);
        view7f090387 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'tvPasswordLogin' and method 'OnClick'");
        target.tvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
        view7f090743 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'OnClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view7f090719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_email_login, "field 'ivEmailLogin' and method 'OnClick'");
        target.ivEmailLogin = Utils.castView(view, R.id.iv_email_login, "field 'ivEmailLogin'", ImageView.class);
        view7f09022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Only a field; remember-account taps come from ll_remember_account below, just as
        // agreement taps come from ll_check_argeement rather than ivCheckArgeement.
        target.ivCheckRemember = Utils.findRequiredViewAsType(source, R.id.iv_check_remember, "field 'ivCheckRemember'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_onekey_login, "field 'ivOneKeyLogin' and method 'OnClick'");
        target.ivOneKeyLogin = Utils.castView(view, R.id.iv_onekey_login, "field 'ivOneKeyLogin'", ImageView.class);
        view7f090254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        target.ivQQ = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQQ'", ImageView.class);
        // The four recent-login containers get no listener and are cleared again in unbind().
        target.llSimRecently = Utils.findRequiredViewAsType(source, R.id.ll_sim_recently, "field 'llSimRecently'", LinearLayout.class);
        target.llWechatRecently = Utils.findRequiredViewAsType(source, R.id.ll_wechat_recently, "field 'llWechatRecently'", LinearLayout.class);
        target.llQQRecently = Utils.findRequiredViewAsType(source, R.id.ll_qq_recently, "field 'llQQRecently'", LinearLayout.class);
        target.llEmailRecently = Utils.findRequiredViewAsType(source, R.id.ll_email_recently, "field 'llEmailRecently'", LinearLayout.class);
        // From here on, views are bound only for their click and not stored in the activity, which
        // is why each description names just the method.
        view = Utils.findRequiredView(source, R.id.ll_check_argeement, "method 'OnClick'");
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_remember_account, "method 'OnClick'");
        view7f090372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'OnClick'");
        view7f0906c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'OnClick'");
        view7f0906dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target check must come before anything else, because every later step relies on
        // fields that the first call clears.
        LoginSoicalActivity target = this.target;
        // After the first call target is null, so a second call fails here with a clear message
        // instead of hitting the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Drops this binding's reference to the activity before its view fields are cleared.
        this.target = null;

        // Nulling the activity's view fields means code that reads them after unbind() sees null.
        target.ivCheckArgeement = null;
        target.llLoginWechat = null;
        target.llLoginQQ = null;
        target.tvPrivacy = null;
        target.etAccount = null;
        target.etCode = null;
        target.tvGetSmsCode = null;
        target.llForgetPwd = null;
        target.ivShowPassword = null;
        target.llShowPassword = null;
        target.tvPasswordLogin = null;
        target.tvLogin = null;
        target.ivEmailLogin = null;
        target.ivCheckRemember = null;
        target.ivOneKeyLogin = null;
        target.ivWechat = null;
        target.ivQQ = null;
        target.llSimRecently = null;
        target.llWechatRecently = null;
        target.llQQRecently = null;
        target.llEmailRecently = null;
        // Removing each listener breaks the link from the view back to the activity, which the
        // anonymous listener holds through the captured target.
        view7f0903ad.setOnClickListener(null);
        view7f0903ad = null;
        view7f09036b.setOnClickListener(null);
        view7f09036b = null;
        view7f0906e1.setOnClickListener(null);
        view7f0906e1 = null;
        view7f090387.setOnClickListener(null);
        view7f090387 = null;
        view7f090743.setOnClickListener(null);
        view7f090743 = null;
        view7f090719.setOnClickListener(null);
        view7f090719 = null;
        view7f09022d.setOnClickListener(null);
        view7f09022d = null;
        view7f090254.setOnClickListener(null);
        view7f090254 = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f090372.setOnClickListener(null);
        view7f090372 = null;
        view7f0906c9.setOnClickListener(null);
        view7f0906c9 = null;
        view7f0906dd.setOnClickListener(null);
        view7f0906dd = null;
    }
}
