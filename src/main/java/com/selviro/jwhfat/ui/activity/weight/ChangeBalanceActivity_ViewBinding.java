/*
 * Fills ChangeBalanceActivity's status-bar spacer, toolbar and two option panels from the layout,
 * and sends clicks on the two panels to its onViewClicked. Each lookup throws if an id is missing
 * or the view has the wrong class. unbind clears the fields and removes both listeners, and fails
 * if it is called twice.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class ChangeBalanceActivity_ViewBinding implements Unbinder {
  private ChangeBalanceActivity target;

  /**
   * Views that carry listeners are held here so unbind can detach them after the activity's fields
   * are cleared.
   */
  private View imgHuanchengClickView;

  private View imgYingyangchengClickView;

  @UiThread
  public ChangeBalanceActivity_ViewBinding(ChangeBalanceActivity target) {
    // Searches the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeBalanceActivity_ViewBinding(final ChangeBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // toolBarRight is only bound as a field here; no click listener is attached to it.
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_huancheng, "field 'imgHuancheng' and method 'onViewClicked'");
    // Both option panels must be RelativeLayouts in the layout, or castView fails with the field
    // description.
    target.imgHuancheng = Utils.castView(view, R.id.img_huancheng, "field 'imgHuancheng'", RelativeLayout.class);
    imgHuanchengClickView = view;
    // The debouncing listener drops rapid repeat taps, and onViewClicked then switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yingyangcheng, "field 'imgYingyangcheng' and method 'onViewClicked'");
    target.imgYingyangcheng = Utils.castView(view, R.id.img_yingyangcheng, "field 'imgYingyangcheng'", RelativeLayout.class);
    imgYingyangchengClickView = view;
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
    ChangeBalanceActivity target = this.target;
    // unbind works only once; the nulled target marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.toolBar = null;
    target.imgHuancheng = null;
    target.imgYingyangcheng = null;

    // Clearing the listeners releases the activity captured by the anonymous listener classes.
    imgHuanchengClickView.setOnClickListener(null);
    imgHuanchengClickView = null;
    imgYingyangchengClickView.setOnClickListener(null);
    imgYingyangchengClickView = null;
  }
}
