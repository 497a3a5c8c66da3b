/*
 * Connects an AccountActivity to its views through ButterKnife. The constructor looks up each
 * required view by resource id and stores typed references in the activity's fields. It attaches
 * debouncing click listeners to seven rows, and every one of them forwards to the activity's
 * single onViewClicked method. The clickable rows are also kept in this object's own fields so
 * that unbind can detach their listeners later. Call unbind once, after construction: it clears
 * the activity's fields and the listeners, and a second call throws.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null and uses that null to detect a second call.
   */
  private AccountActivity target;

  /**
   * The clickable rows are held only so unbind can remove their listeners. The delete-user, QQ,
   * WeChat and fingerprint rows have no activity field, so these references are the only ones kept
   * for them.
   */
  private View view7f0902c9;

  private View view7f0902c7;

  private View view7f0902c8;

  private View view7f0902cd;

  private View view7f0902d5;

  private View view7f0902e0;

  private View view7f0902cf;

  public AccountActivity_ViewBinding(AccountActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // text names the field in that exception message.
    target.tvPhoneSetting = Utils.findRequiredViewAsType(source, R.id.tv_phone_setting, "field 'tvPhoneSetting'", TextView.class);
    target.tvEmailLable = Utils.findRequiredViewAsType(source, R.id.tv_set_email_lable, "field 'tvEmailLable'", TextView.class);
    target.tvPasswordLable = Utils.findRequiredViewAsType(source, R.id.tv_set_password_lable, "field 'tvPasswordLable'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linlay_change_phone, "field 'llChangePhone' and method 'onViewClicked'");
    target.llChangePhone = Utils.castView(view, R.id.linlay_change_phone, "field 'llChangePhone'", LinearLayout.class);
    view7f0902c9 = view;
    // The handler receives the clicked view, so the shared onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_change_email, "field 'llChangeEmail' and method 'onViewClicked'");
    target.llChangeEmail = Utils.castView(view, R.id.linlay_change_email, "field 'llChangeEmail'", LinearLayout.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_change_password, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.linlay_change_password, "field 'llChangePassword'", LinearLayout.class);
    view7f0902c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchQQ = Utils.findRequiredViewAsType(source, R.id.switch_qq, "field 'switchQQ'", Switch.class);
    target.switchWechat = Utils.findRequiredViewAsType(source, R.id.switch_wechat, "field 'switchWechat'", Switch.class);
    target.switchFinger = Utils.findRequiredViewAsType(source, R.id.switch_finger, "field 'switchFinger'", Switch.class);
    target.ivQq = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // Only a click listener is bound here; the activity keeps no field for this row.
    view = Utils.findRequiredView(source, R.id.linlay_delete_user, "method 'onViewClicked'");
    view7f0902cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_qq, "method 'onViewClicked'");
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_wechat, "method 'onViewClicked'");
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_finger, "method 'onViewClicked'");
    view7f0902cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Guards against double unbinding, because the nulls below would otherwise hide the error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneSetting = null;
    target.tvEmailLable = null;
    target.tvPasswordLable = null;
    target.llChangePhone = null;
    target.llChangeEmail = null;
    target.llChangePassword = null;
    target.switchQQ = null;
    target.switchWechat = null;
    target.switchFinger = null;
    target.ivQq = null;
    target.ivWechat = null;

    // Removing each listener drops the anonymous listener's hold on the activity before the
    // reference is cleared.
    view7f0902c9.setOnClickListener(null);
    view7f0902c9 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f0902c8.setOnClickListener(null);
    view7f0902c8 = null;
    view7f0902cd.setOnClickListener(null);
    view7f0902cd = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
  }
}
