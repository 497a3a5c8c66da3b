/*
 * Connects UserSetup1Activity's annotated fields to its layout and sends clicks from four views to
 * the activity's `onClick`. The two image views are bound as fields and are also clickable. Next
 * and back are bound only for clicks. `unbind` nulls the fields and detaches every listener, and a
 * second call throws.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class UserSetup1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null until `unbind`. The null value is how a repeated `unbind` is detected.
   */
  private UserSetup1Activity target;

  /**
   * This and the three fields below are kept only so `unbind` can remove their click listeners.
   */
  private View ivWomenView;

  private View ivManView;

  private View nextView;

  private View llBackView;

  public UserSetup1Activity_ViewBinding(UserSetup1Activity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public UserSetup1Activity_ViewBinding(final UserSetup1Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found in `source`. The quoted text names the field in that error.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    // Looked up once, then cast for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.iv_setup_women, "field 'ivWomen' and method 'onClick'");
    target.ivWomen = Utils.castView(view, R.id.iv_setup_women, "field 'ivWomen'", ImageView.class);
    ivWomenView = view;
    // ButterKnife's debouncing listener drops a tap that arrives within the same frame as the
    // previous one, so a double tap calls `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setup_man, "field 'ivMan' and method 'onClick'");
    target.ivMan = Utils.castView(view, R.id.iv_setup_man, "field 'ivMan'", ImageView.class);
    ivManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_setup_man, "field 'tvMan'", TextView.class);
    target.tvWomen = Utils.findRequiredViewAsType(source, R.id.tv_setup_women, "field 'tvWomen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setup1_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSetup1Activity target = this.target;
    // Clearing twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivWomen = null;
    target.ivMan = null;
    target.tvMan = null;
    target.tvWomen = null;

    // Detaching the listeners stops these views calling into the activity after unbinding.
    ivWomenView.setOnClickListener(null);
    ivWomenView = null;
    ivManView.setOnClickListener(null);
    ivManView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
