/*
 * Connects ConnectHuaweiHealthActivity's tvAuth field and routes clicks on tv_auth and
 * tv_show_help through debounced listeners to its onClick(View). unbind() clears the field and
 * both listeners and throws if called twice.
 */
package com.selviro.jwhfat.ui.activity.healthkit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ConnectHuaweiHealthActivity_ViewBinding implements Unbinder {
  private ConnectHuaweiHealthActivity target;

  private View view7f090622;

  private View view7f090780;

  public ConnectHuaweiHealthActivity_ViewBinding(ConnectHuaweiHealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectHuaweiHealthActivity_ViewBinding(final ConnectHuaweiHealthActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup both fills tvAuth and receives the click listener. If the id is missing, a
    // required lookup throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tvAuth' and method 'onClick'");
    target.tvAuth = Utils.castView(view, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_help, "method 'onClick'");
    view7f090780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ConnectHuaweiHealthActivity target = this.target;
    // The null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuth = null;

    // Detaching the listeners drops their captured reference to the activity.
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f090780.setOnClickListener(null);
    view7f090780 = null;
  }
}
