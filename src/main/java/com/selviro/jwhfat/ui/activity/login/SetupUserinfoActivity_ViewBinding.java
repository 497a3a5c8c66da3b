/*
 * Wires SetupUserinfoActivity to its layout for ButterKnife. The constructor finds each view in
 * the source view, assigns it to the activity's fields, and gives six views debounced click
 * listeners that all forward to the activity's onClick. Click-target views are kept in fields so
 * unbind can detach their listeners after nulling the activity's view fields. A second unbind
 * throws.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SetupUserinfoActivity_ViewBinding implements Unbinder {
  private SetupUserinfoActivity target;

  private View tvSexView;
  private View tvBirthdayView;
  private View tvWeightView;
  private View tvHeightView;
  private View btnSaveView;
  private View reloadLoginView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   */
  public SetupUserinfoActivity_ViewBinding(SetupUserinfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetupUserinfoActivity_ViewBinding(final SetupUserinfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field or method in that error.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    // tv_sex serves both as a field and as a click target, so it is also kept in tvSexView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    // The debouncing listener ignores further clicks that arrive before the first has been
    // handled, so a quick double tap opens one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onClick'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onClick'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    tvWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'onClick'");
    target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
    tvHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only fields, with no click handler; the typed lookup throws if the view's
    // class does not match.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.ivNickNameStatus = Utils.findRequiredViewAsType(source, R.id.iv_nickname_status, "field 'ivNickNameStatus'", ImageView.class);
    target.ivSexStatus = Utils.findRequiredViewAsType(source, R.id.iv_sex_status, "field 'ivSexStatus'", ImageView.class);
    target.ivBirthdayStatus = Utils.findRequiredViewAsType(source, R.id.iv_birthday_status, "field 'ivBirthdayStatus'", ImageView.class);
    target.ivHeightStatus = Utils.findRequiredViewAsType(source, R.id.iv_height_status, "field 'ivHeightStatus'", ImageView.class);
    target.ivWeightStatus = Utils.findRequiredViewAsType(source, R.id.iv_weight_status, "field 'ivWeightStatus'", ImageView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
    // btn_save and reload_login have click handlers but no activity field; only the local
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reload_login, "method 'onClick'");
    reloadLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SetupUserinfoActivity target = this.target;
    // Throws on a second unbind, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvWeight = null;
    target.tvHeight = null;
    target.etNickName = null;
    target.ivNickNameStatus = null;
    target.ivSexStatus = null;
    target.ivBirthdayStatus = null;
    target.ivHeightStatus = null;
    target.ivWeightStatus = null;
    target.layoutMain = null;

    // Removing each listener drops the listener's reference to the activity, which the nulled
    // fields alone would not do.
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvWeightView.setOnClickListener(null);
    tvWeightView = null;
    tvHeightView.setOnClickListener(null);
    tvHeightView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    reloadLoginView.setOnClickListener(null);
    reloadLoginView = null;
  }
}
