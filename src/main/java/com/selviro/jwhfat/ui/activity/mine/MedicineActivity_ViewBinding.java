/*
 * Connects MedicineActivity's view fields to the views in its layout, wires the add-reminder
 * click, and releases both again on unbind. The constructor looks up each id under a root view,
 * which is the window's decor view by default, and writes each result into the activity's
 * package-private fields. unbind sets those fields to null and detaches the listener. A binding
 * can be used once: after unbind has run, another call throws.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class MedicineActivity_ViewBinding implements Unbinder {
  private MedicineActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on it.
   */
  private View addRemindView;

  @UiThread
  public MedicineActivity_ViewBinding(MedicineActivity target) {
    // Uses the whole window's view tree as the lookup root, so the activity's layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineActivity_ViewBinding(final MedicineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.medicine = Utils.findRequiredViewAsType(source, R.id.medicine, "field 'medicine'", ImageView.class);
    // tv_add_remind is looked up once and used both for the field and for the click hookup.
    view = Utils.findRequiredView(source, R.id.tv_add_remind, "field 'tvAddRemind' and method 'onViewClicked'");
    target.tvAddRemind = Utils.castView(view, R.id.tv_add_remind, "field 'tvAddRemind'", TextView.class);
    addRemindView = view;
    // The debouncing listener filters rapid repeat taps, so a quick burst of taps does not call
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail instead of writing to a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.medicine = null;
    target.tvAddRemind = null;
    target.header = null;
    target.rvContent = null;
    target.refresh = null;
    target.tvContent = null;

    addRemindView.setOnClickListener(null);
    addRemindView = null;
  }
}
