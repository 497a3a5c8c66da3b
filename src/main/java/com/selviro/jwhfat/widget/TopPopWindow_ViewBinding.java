/*
 * Attaches TopPopWindow's two layout fields and their click handling, and undoes this in unbind.
 * Each required view is looked up, checked as a LinearLayout, stored on the popup and given a
 * debouncing listener that passes it to onViewClicked. onViewClicked in turn dismisses and calls
 * the subclass's onChoice. unbind works once and throws if called again.
 */
package com.selviro.jwhfat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class TopPopWindow_ViewBinding implements Unbinder {
  private TopPopWindow target;

  private View view2131297259;

  private View view2131297258;

  @UiThread
  public TopPopWindow_ViewBinding(final TopPopWindow target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout lacks this id, so construction fails instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.toppop_share, "field 'toppopShare' and method 'onViewClicked'");
    target.toppopShare = Utils.castView(view, R.id.toppop_share, "field 'toppopShare'", LinearLayout.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toppop_hold, "field 'toppopHold' and method 'onViewClicked'");
    target.toppopHold = Utils.castView(view, R.id.toppop_hold, "field 'toppopHold'", LinearLayout.class);
    view2131297258 = view;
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
    TopPopWindow target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toppopShare = null;
    target.toppopHold = null;

    // Detaching the listeners drops the links from the views back to the popup.
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
  }
}
