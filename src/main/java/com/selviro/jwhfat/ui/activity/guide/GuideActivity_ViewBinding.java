/*
 * Connects GuideActivity's view fields to views under a given root and routes clicks on five of
 * them to onViewClicked. ivBg and tvKnow are stored in fields and also get click listeners.
 * fr_parent, bt_start and view_exit only get listeners, and the remaining views are stored without
 * any. Each view with a listener is also kept in a private field so that unbind can detach the
 * listener later. unbind may run only once.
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

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  /**
   * Keeps the ivBg view so unbind can remove its click listener. The other four view fields below
   * do the same for their own views.
   */
  private View view2131296657;

  private View view2131297419;

  private View view2131296553;

  private View view2131296361;

  private View view2131297624;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    // castView type-checks the view already found, so the field and the listener below refer to
    // the same ImageView.
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view2131296657 = view;
    // DebouncingOnClickListener drops a rapid second tap, so the guide does not advance twice from
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // fr_parent gets no field, only its listener.
    view = Utils.findRequiredView(source, R.id.fr_parent, "method 'onViewClicked'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_start, "method 'onViewClicked'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_exit, "method 'onViewClicked'");
    view2131297624 = view;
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
    GuideActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvKnow = null;
    target.viewTop = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_version = null;

    // The views stay reachable through these private fields after the activity's fields are
    // cleared, so their listeners can still be removed. After this, no click can reach the unbound
    // activity.
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
  }
}
