/*
 * Binds the member-info editing screen's views from the inflated layout into the activity's fields
 * and routes clicks from ten of those views to one activity handler. The constructor looks up each
 * required view by id, casts it to the field's type and stores it; clickable views also get a
 * debouncing listener and are kept in private fields. unbind() must run only once, after binding:
 * it clears the activity's fields, detaches every listener and drops the bound activity.
 */
package com.selviro.jwhfat.ui.activity.mine;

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
 * Implements the library's Unbinder, so the activity can hold the instance and release every
 * binding with a single call.
 */
public class ChangeMemberInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs, and unbind() relies on this to detect a second
   * call.
   */
  private ChangeMemberInfoActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, so unbind() can still remove its
   * listener after the activity's fields are set to null.
   */
  private View ivHeadClickView;

  private View llChoiceRelationClickView;

  private View tvBoyClickView;

  private View tvGirlClickView;

  private View llHeightClickView;

  private View llWeightClickView;

  private View llWeightTargetClickView;

  private View llAgeClickView;

  private View llBirthdayClickView;

  private View tvCommitClickView;

  @UiThread
  public ChangeMemberInfoActivity_ViewBinding(ChangeMemberInfoActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMemberInfoActivity_ViewBinding(final ChangeMemberInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field description when the id is absent, so a layout
    // without one of these views breaks binding at once.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // The raw view is looked up once, then reused for the typed field, the saved click view and
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    ivHeadClickView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap gives one onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler can tell apart all ten clickable views
        // bound here.
        target.onViewClicked(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    // The relation row is the click target while tvRelation holds its text; the height, weight,
    // target-weight, age and birthday rows below pair the same way.
    view = Utils.findRequiredView(source, R.id.ll_choice_relation, "field 'llChoiceRelation' and method 'onViewClicked'");
    target.llChoiceRelation = Utils.castView(view, R.id.ll_choice_relation, "field 'llChoiceRelation'", LinearLayout.class);
    llChoiceRelationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onViewClicked'");
    target.tvBoy = Utils.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    tvBoyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onViewClicked'");
    target.tvGirl = Utils.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    tvGirlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_height, "field 'llHeight' and method 'onViewClicked'");
    target.llHeight = Utils.castView(view, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    llHeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weight, "field 'llWeight' and method 'onViewClicked'");
    target.llWeight = Utils.castView(view, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    llWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeightTarget = Utils.findRequiredViewAsType(source, R.id.tv_weight_target, "field 'tvWeightTarget'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weight_target, "field 'llWeightTarget' and method 'onViewClicked'");
    target.llWeightTarget = Utils.castView(view, R.id.ll_weight_target, "field 'llWeightTarget'", LinearLayout.class);
    llWeightTargetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_groupType, "field 'tvGroupType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_age, "field 'llAge' and method 'onViewClicked'");
    target.llAge = Utils.castView(view, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    llAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    llBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The commit button is the last of the ten click targets, and each of them is released again
    // in unbind().
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMemberInfoActivity target = this.target;
    // A second unbind() call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the guard above holds even if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops the view hierarchy from being reached through them after
    // unbinding.
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.ivHead = null;
    target.tvAccount = null;
    target.tvRelation = null;
    target.llChoiceRelation = null;
    target.etNickName = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvHeight = null;
    target.llHeight = null;
    target.tvWeight = null;
    target.llWeight = null;
    target.tvWeightTarget = null;
    target.llWeightTarget = null;
    target.tvGroupType = null;
    target.llAge = null;
    target.tvBirthday = null;
    target.llBirthday = null;
    target.tvCommit = null;

    // Removing each listener lets the views release the anonymous listeners, which hold a
    // reference to the activity.
    ivHeadClickView.setOnClickListener(null);
    ivHeadClickView = null;
    llChoiceRelationClickView.setOnClickListener(null);
    llChoiceRelationClickView = null;
    tvBoyClickView.setOnClickListener(null);
    tvBoyClickView = null;
    tvGirlClickView.setOnClickListener(null);
    tvGirlClickView = null;
    llHeightClickView.setOnClickListener(null);
    llHeightClickView = null;
    llWeightClickView.setOnClickListener(null);
    llWeightClickView = null;
    llWeightTargetClickView.setOnClickListener(null);
    llWeightTargetClickView = null;
    llAgeClickView.setOnClickListener(null);
    llAgeClickView = null;
    llBirthdayClickView.setOnClickListener(null);
    llBirthdayClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
