/*
 * Wires the member-binding form that works without a QR code. Each view is found under a root view
 * and stored in the activity's fields. Clicks on ten of them go to the activity's single
 * onViewClicked: the avatar, the two sex buttons, the birthday, age, height, weight, target weight
 * and relation rows, and submit. Each clickable view is also kept in a private field so unbind can
 * remove its listener. Binding happens once, in the constructor. unbind reverses it and throws if
 * called again, so the activity must not use the bound fields after unbinding.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * Binds BindAccountNoQrActivity's views to its fields and its clicks to onViewClicked.
 */
public class BindAccountNoQrActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null also serves as the already-unbound flag.
   */
  private BindAccountNoQrActivity target;

  /**
   * Kept beside the activity's field for the same view, because unbind nulls that field first and
   * still needs this reference to clear the listener.
   */
  private View viewIvHead;

  private View viewLlBirthday;

  private View viewLlAge;

  private View viewLlHeight;

  private View viewLlWeight;

  private View viewLlWeightTarget;

  private View viewLlChoiceRelation;

  private View viewTvBoy;

  private View viewTvGirl;

  private View viewTvCommit;

  /**
   * Takes the whole window as the root, so it works only after the activity has set its content
   * view.
   */
  @UiThread
  public BindAccountNoQrActivity_ViewBinding(BindAccountNoQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains every listed id, such as an inflated root; all lookups
   * search beneath it.
   */
  @UiThread
  public BindAccountNoQrActivity_ViewBinding(final BindAccountNoQrActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar views are bound for display only; none of them gets a click listener here.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // viewSystem is bound as a plain View, so no class check is made for it.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // For clickable views the lookup and the cast are separate steps. findRequiredView gets the
    // plain view for the listener, and castView checks that it is a CircleImageView for the field;
    // a wrong type throws with the field named.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    viewIvHead = view;
    // Every listener forwards the clicked view itself, so onViewClicked must tell the ten sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nickname and account views are bound without listeners.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // Boy and girl are two separate clickable texts; any choice between them is made in
    // onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onViewClicked'");
    target.tvBoy = Utils.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    viewTvBoy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onViewClicked'");
    target.tvGirl = Utils.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    viewTvGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each row pairs a value text (tvBirthday) with a clickable container (llBirthday). The
    // listener sits on the container, so a tap anywhere in the row counts.
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    viewLlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Age, height, weight, target weight and relation below repeat the same pattern of a value
    // text plus a clickable row.
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_age, "field 'llAge' and method 'onViewClicked'");
    target.llAge = Utils.castView(view, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    viewLlAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_height, "field 'llHeight' and method 'onViewClicked'");
    target.llHeight = Utils.castView(view, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    viewLlHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'llWeight' and method 'onViewClicked'");
    target.llWeight = Utils.castView(view, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    viewLlWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weight_target, "field 'llWeightTarget' and method 'onViewClicked'");
    target.llWeightTarget = Utils.castView(view, R.id.ll_weight_target, "field 'llWeightTarget'", LinearLayout.class);
    viewLlWeightTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choice_relation, "field 'llChoiceRelation' and method 'onViewClicked'");
    target.llChoiceRelation = Utils.castView(view, R.id.ll_choice_relation, "field 'llChoiceRelation'", LinearLayout.class);
    viewLlChoiceRelation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit is bound last, so if any earlier required view is missing the constructor throws
    // before this listener is set.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper makes any subclass that overrides unbind still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    BindAccountNoQrActivity target = this.target;
    // Throwing on a second call makes a double unbind visible instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 bound fields are nulled, including the clickable ones, so the activity keeps no
    // references to these views.
    target.toolBar = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.viewSystem = null;
    target.ivRight = null;
    target.ivHead = null;
    target.etNickName = null;
    target.tvAccount = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tvAge = null;
    target.llAge = null;
    target.tvHeight = null;
    target.llHeight = null;
    target.tvWeight = null;
    target.llWeight = null;
    target.tvWeightTarget = null;
    target.llWeightTarget = null;
    target.tvRelation = null;
    target.llChoiceRelation = null;
    target.tvCommit = null;

    // The ten kept views then lose their listeners and are dropped; each is handled on its own, so
    // their order does not matter.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewLlAge.setOnClickListener(null);
    viewLlAge = null;
    viewLlHeight.setOnClickListener(null);
    viewLlHeight = null;
    viewLlWeight.setOnClickListener(null);
    viewLlWeight = null;
    viewLlWeightTarget.setOnClickListener(null);
    viewLlWeightTarget = null;
    viewLlChoiceRelation.setOnClickListener(null);
    viewLlChoiceRelation = null;
    viewTvBoy.setOnClickListener(null);
    viewTvBoy = null;
    viewTvGirl.setOnClickListener(null);
    viewTvGirl = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
