/*
 * Assigns UserInformationActivity's view fields from a root view and sends taps on twelve views to
 * target.onViewClicked through debouncing listeners. The constructor does both in one pass,
 * keeping every clickable view in its own field. unbind clears the twenty-five activity fields,
 * then removes and drops the twelve listeners. An instance binds once and unbinds once; a second
 * unbind throws.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * Binds UserInformationActivity's views and routes taps on its rows, the save button and the sex choices to onViewClicked.
 */
public class UserInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind, which uses it to refuse a second
   * call.
   */
  private UserInformationActivity target;

  /**
   * Each of the twelve clickable views is held here only so that unbind can detach its listener.
   */
  private View rlBirthdayClickView;
  private View rlErweimaClickView;
  private View rlGroupClickView;
  private View rlHeightClickView;
  private View rlWeightClickView;
  private View rlSignatureClickView;
  private View rlHeaderClickView;
  private View toolBarRightClickView;
  private View rlWeightNowClickView;
  private View tvBoyClickView;
  private View tvGirlClickView;
  private View rlUsernameClickView;

  /**
   * The one-argument form binds against the window's decor view, so the activity's content must
   * already be set.
   */
  @UiThread
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view here is required: a missing id or a view of the wrong class throws during
   * construction, with the quoted field name in the message.
   */
  @UiThread
  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source are found once, cast to the field's type,
    // stored, and then given their listener.
    view = Utils.findRequiredView(source, R.id.rl_birthday, "field 'rlBirthday' and method 'onViewClicked'");
    target.rlBirthday = Utils.castView(view, R.id.rl_birthday, "field 'rlBirthday'", RelativeLayout.class);
    rlBirthdayClickView = view;
    // All twelve listeners pass the tapped view to onViewClicked, which therefore serves every row
    // and both sex choices. The debouncing listener ignores a second tap that arrives before the
    // first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgErweima = Utils.findRequiredViewAsType(source, R.id.img_erweima, "field 'imgErweima'", ImageView.class);
    // The toolbar must be the support library's v7 Toolbar; a platform Toolbar at this id fails
    // the type check.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The right-hand toolbar text is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    toolBarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_erweima, "field 'rlErweima' and method 'onViewClicked'");
    target.rlErweima = Utils.castView(view, R.id.rl_erweima, "field 'rlErweima'", RelativeLayout.class);
    rlErweimaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    // The header row's tap is routed, while the avatar inside it, ivHead, is bound below as a
    // plain field.
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'rlHeader' and method 'onViewClicked'");
    target.rlHeader = Utils.castView(view, R.id.rl_header, "field 'rlHeader'", RelativeLayout.class);
    rlHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_username, "field 'rlUsername' and method 'onViewClicked'");
    target.rlUsername = Utils.castView(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    rlUsernameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex row is a field only, and this binding puts no listener on it; taps reach
    // onViewClicked through the two choices below.
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    // The view with id rl_group is stored in the field named rlAge, while its click field is named
    // after the id; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_group, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rl_group, "field 'rlAge'", RelativeLayout.class);
    rlGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    // The two sex choices are separate click sources, and each reaches onViewClicked as the tapped
    // TextView.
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
    // Text fields with no click are plain lookups.
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightNow = Utils.findRequiredViewAsType(source, R.id.tv_weight_now, "field 'tvWeightNow'", TextView.class);
    // Current weight has its own row and listener, apart from the weight row bound at the end.
    view = Utils.findRequiredView(source, R.id.rl_weight_now, "field 'rlWeightNow' and method 'onViewClicked'");
    target.rlWeightNow = Utils.castView(view, R.id.rl_weight_now, "field 'rlWeightNow'", RelativeLayout.class);
    rlWeightNowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_signature, "field 'rlSignature' and method 'onViewClicked'");
    target.rlSignature = Utils.castView(view, R.id.rl_signature, "field 'rlSignature'", RelativeLayout.class);
    rlSignatureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_height, "field 'rlHeight' and method 'onViewClicked'");
    target.rlHeight = Utils.castView(view, R.id.rl_height, "field 'rlHeight'", RelativeLayout.class);
    rlHeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewSystem is taken as a plain View, so any view class at that id is accepted.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    // The weight row is the last click source bound; its listener, like the others, stays until
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_weight, "field 'rlWeight' and method 'onViewClicked'");
    target.rlWeight = Utils.castView(view, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
    rlWeightClickView = view;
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
    UserInformationActivity target = this.target;
    // Reading and clearing the target first makes a repeated unbind throw before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every activity field leaves the activity holding no views once it is unbound.
    target.rlBirthday = null;
    target.imgErweima = null;
    target.toolBar = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.rlErweima = null;
    target.tvBirthday = null;
    target.rlHeader = null;
    target.rlUsername = null;
    target.rlSex = null;
    target.rlAge = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvGroup = null;
    target.tvWeight = null;
    target.tvWeightNow = null;
    target.rlWeightNow = null;
    target.tvSignature = null;
    target.rlSignature = null;
    target.rlHeight = null;
    target.viewSystem = null;
    target.tvHeight = null;
    target.rlWeight = null;

    // Listeners go before the references because the activity's fields were nulled above, so these
    // are the only references left to detach them through.
    rlBirthdayClickView.setOnClickListener(null);
    rlBirthdayClickView = null;
    rlErweimaClickView.setOnClickListener(null);
    rlErweimaClickView = null;
    rlGroupClickView.setOnClickListener(null);
    rlGroupClickView = null;
    rlHeightClickView.setOnClickListener(null);
    rlHeightClickView = null;
    rlWeightClickView.setOnClickListener(null);
    rlWeightClickView = null;
    rlSignatureClickView.setOnClickListener(null);
    rlSignatureClickView = null;
    rlHeaderClickView.setOnClickListener(null);
    rlHeaderClickView = null;
    toolBarRightClickView.setOnClickListener(null);
    toolBarRightClickView = null;
    rlWeightNowClickView.setOnClickListener(null);
    rlWeightNowClickView = null;
    tvBoyClickView.setOnClickListener(null);
    tvBoyClickView = null;
    tvGirlClickView.setOnClickListener(null);
    tvGirlClickView = null;
    // The order differs from the binding order, which does not matter because each view is handled
    // on its own.
    rlUsernameClickView.setOnClickListener(null);
    rlUsernameClickView = null;
  }
}
