/*
 * Binds the views of a HandlerActivity layout into the activity's fields and sends taps on two of
 * them to its onViewClicked method, and unbind undoes all of it. The one-argument constructor
 * looks views up under the window's decor view, and the two-argument constructor does the binding.
 * A missing view or a view of the wrong type fails during construction rather than later. Views
 * that get listeners are also kept here so unbind can detach them, and unbind may run only once.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class HandlerActivity_ViewBinding implements Unbinder {
  private HandlerActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the activity's own field is
   * cleared separately.
   */
  private View tvJumpView;

  private View logoWelcomeView;

  public HandlerActivity_ViewBinding(HandlerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandlerActivity_ViewBinding(final HandlerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'onViewClicked'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler, so onViewClicked must tell them apart by the
        // view it receives.
        target.onViewClicked(p0);
      }
    });
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.logo_welcome, "field 'logoWelcome' and method 'onViewClicked'");
    target.logoWelcome = Utils.castView(view, R.id.logo_welcome, "field 'logoWelcome'", ImageView.class);
    logoWelcomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HandlerActivity target = this.target;
    // The target is read and nulled first, so a second call throws here instead of clearing
    // already released fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJump = null;
    target.layoutMain = null;
    target.logoWelcome = null;
    target.tvName = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
    logoWelcomeView.setOnClickListener(null);
    logoWelcomeView = null;
  }
}
