/*
 * Connects NotifyListActivity's toolbar, list, refresh layout and mask views to its fields. Clicks
 * on the clear-message and back views go to its single onClick, which tells them apart by view id.
 * Unbinding nulls those fields and detaches both listeners, and it may run only once per binding.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;

public class NotifyListActivity_ViewBinding implements Unbinder {
  private NotifyListActivity target;

  private View view7f09030c;

  private View view7f09039f;

  /**
   * Searches from the window's decor view, so any view in the activity layout can be found.
   */
  public NotifyListActivity_ViewBinding(NotifyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyListActivity_ViewBinding(final NotifyListActivity target, View source) {
    this.target = target;

    // viewSystem is looked up without a type cast because the activity holds it as a plain View.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.rvMessageList = Utils.findRequiredViewAsType(source, R.id.rv_message_list, "field 'rvMessageList'", SwipeRecyclerView.class);
    target.refreshMessage = Utils.findRequiredViewAsType(source, R.id.srllay_message, "field 'refreshMessage'", SwipeRefreshLayout.class);
    target.ll_claer_mask = Utils.findRequiredViewAsType(source, R.id.ll_claer_mask, "field 'll_claer_mask'", LinearLayout.class);
    // These two views have no field in the activity; they are held here only so unbind can remove
    // their listeners.
    View view = Utils.findRequiredView(source, R.id.ll_clear_message, "method 'onClick'");
    view7f09030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same local is reused, so each view is saved to its own field before being overwritten.
    view = Utils.findRequiredView(source, R.id.ll_tool_bar_back, "method 'onClick'");
    view7f09039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotifyListActivity target = this.target;
    // Guards against a double unbind: the first call clears target, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.rvMessageList = null;
    target.refreshMessage = null;
    target.ll_claer_mask = null;

    view7f09030c.setOnClickListener(null);
    view7f09030c = null;
    view7f09039f.setOnClickListener(null);
    view7f09039f = null;
  }
}
