/*
 * Connects AddPersonActivity's fields to views found under a root view and wires seven rows to
 * target.onClick, each through a debouncing listener. The constructor fills the target's fields
 * and records each clickable view in its own field. unbind reverses both, nulling the target's
 * view fields and removing each listener. An instance binds once and unbinds once; a second unbind
 * throws.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * Binds AddPersonActivity's views and routes taps on its seven rows to onClick.
 */
public class AddPersonActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private AddPersonActivity target;

  /**
   * Each clickable row is kept only so that unbind can remove its listener; six of these rows have
   * no activity field and are held nowhere else.
   */
  private View linlayRelationshipClickView;
  private View linlayTargetWeightClickView;
  private View linlayBirthdayClickView;
  private View linalySexClickView;
  private View linlayHeightClickView;
  private View linlayWeightClickView;
  private View linlayNikeNameClickView;

  /**
   * Without an explicit root, views are looked up from the activity window's decor view, so the
   * content must be set before binding.
   */
  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonActivity_ViewBinding(final AddPersonActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    // The relationship row is needed twice, as the llRelationship field and as a click source, so
    // it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.linlay_relationship, "field 'llRelationship' and method 'onClick'");
    target.llRelationship = Utils.castView(view, R.id.linlay_relationship, "field 'llRelationship'", LinearLayout.class);
    linlayRelationshipClickView = view;
    // Every row passes the tapped view itself to onClick, so one handler serves all seven rows.
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTargetWeight = Utils.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    // The target weight row, like the birthday, sex, height, weight and nickname rows below, has
    // no activity field and is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.linlay_target_weight, "method 'onClick'");
    linlayTargetWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_birthday, "method 'onClick'");
    linlayBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linaly_sex, "method 'onClick'");
    linalySexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_height, "method 'onClick'");
    linlayHeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_weight, "method 'onClick'");
    linlayWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_nike_name, "method 'onClick'");
    linlayNikeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonActivity target = this.target;
    // The target is read and cleared first, so a second call fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.toolBarTitle = null;
    target.ivHead = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.viewSystem = null;
    target.tvRelationship = null;
    target.llRelationship = null;
    target.tvTargetWeight = null;
    target.tvNickName = null;

    // Listeners are removed before the references are dropped, since these fields are the only
    // handles on the click-only rows.
    linlayRelationshipClickView.setOnClickListener(null);
    linlayRelationshipClickView = null;
    linlayTargetWeightClickView.setOnClickListener(null);
    linlayTargetWeightClickView = null;
    linlayBirthdayClickView.setOnClickListener(null);
    linlayBirthdayClickView = null;
    linalySexClickView.setOnClickListener(null);
    linalySexClickView = null;
    linlayHeightClickView.setOnClickListener(null);
    linlayHeightClickView = null;
    linlayWeightClickView.setOnClickListener(null);
    linlayWeightClickView = null;
    linlayNikeNameClickView.setOnClickListener(null);
    linlayNikeNameClickView = null;
  }
}
