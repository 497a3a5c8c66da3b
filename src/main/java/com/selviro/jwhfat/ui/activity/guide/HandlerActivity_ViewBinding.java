/*
 * Connects HandlerActivity's three view fields to the views in its layout and routes clicks on the
 * skip label to onViewClicked; unbind reverses all of this.
 */
package com.selviro.jwhfat.ui.activity.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class HandlerActivity_ViewBinding implements Unbinder {
  private HandlerActivity target;

  private View tvJumpView;

  @UiThread
  public HandlerActivity_ViewBinding(HandlerActivity target) {
    // The one-argument form looks views up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandlerActivity_ViewBinding(final HandlerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, and the message names the field
    // and method involved.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.logoWelcome = Utils.findRequiredViewAsType(source, R.id.logo_welcome, "field 'logoWelcome'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandlerActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.logoWelcome = null;
    target.tvName = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
