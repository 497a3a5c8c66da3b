/*
 * Connects LanguageActivity's view fields to views in its layout and routes taps on the toolbar's
 * right label and the three radio buttons to onViewClicked. The constructor assigns each field
 * from a lookup under a source view, throwing if a required view is missing or of the wrong type.
 * unbind nulls the fields and detaches the four listeners. Binding must precede any use of the
 * views, and unbind may run only once.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View toolBarRightView;
  private View rbSimplifiedView;
  private View rbTraditionalView;
  private View rbEnglishView;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The save label needs both a typed field and a click listener, so it is found untyped and
    // then cast.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    toolBarRightView = view;
    // The debouncing listener drops rapid repeated clicks, so one quick double tap produces a
    // single toast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvSimplified = Utils.findRequiredViewAsType(source, R.id.tv_simplified, "field 'tvSimplified'", TextView.class);
    target.tvTraditional = Utils.findRequiredViewAsType(source, R.id.tv_traditional, "field 'tvTraditional'", TextView.class);
    target.tvEnglish = Utils.findRequiredViewAsType(source, R.id.tv_English, "field 'tvEnglish'", TextView.class);
    // A RadioButton toggles its own checked state when clicked before this listener runs, so
    // onViewClicked sees the new state.
    view = Utils.findRequiredView(source, R.id.rb_simplified, "field 'rbSimplified' and method 'onViewClicked'");
    target.rbSimplified = Utils.castView(view, R.id.rb_simplified, "field 'rbSimplified'", RadioButton.class);
    rbSimplifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_traditional, "field 'rbTraditional' and method 'onViewClicked'");
    target.rbTraditional = Utils.castView(view, R.id.rb_traditional, "field 'rbTraditional'", RadioButton.class);
    rbTraditionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The English button is bound to onViewClicked like the other two radio buttons.
    view = Utils.findRequiredView(source, R.id.rb_english, "field 'rbEnglish' and method 'onViewClicked'");
    target.rbEnglish = Utils.castView(view, R.id.rb_english, "field 'rbEnglish'", RadioButton.class);
    rbEnglishView = view;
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
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.tvSimplified = null;
    target.tvTraditional = null;
    target.tvEnglish = null;
    target.rbSimplified = null;
    target.rbTraditional = null;
    target.rbEnglish = null;

    // Removes each listener so the views no longer hold a path back to the activity.
    toolBarRightView.setOnClickListener(null);
    toolBarRightView = null;
    rbSimplifiedView.setOnClickListener(null);
    rbSimplifiedView = null;
    rbTraditionalView.setOnClickListener(null);
    rbTraditionalView = null;
    rbEnglishView.setOnClickListener(null);
    rbEnglishView = null;
  }
}
