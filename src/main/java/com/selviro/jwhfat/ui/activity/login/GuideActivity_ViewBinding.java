/*
 * Binds GuideActivity's image, text and exit view fields and routes clicks on each to
 * onViewClicked. The one-argument constructor searches from the window's decor view. Each view is
 * looked up once, stored in its field, wrapped in a debouncing listener and kept in a private
 * reference. unbind nulls the fields, detaches all three listeners and refuses to run twice.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view2131297960;

  private View view2131298233;

  private View view2131296779;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id reports both uses of the
    // view.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it to the field.
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    view2131297960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    view2131298233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_exit, "field 'viewExit' and method 'onViewClicked'");
    target.viewExit = view;
    view2131296779 = view;
    // The exit view is stored as a plain View, since only its clicks are used.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvKnow = null;
    target.viewExit = null;

    view2131297960.setOnClickListener(null);
    view2131297960 = null;
    view2131298233.setOnClickListener(null);
    view2131298233 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
  }
}
