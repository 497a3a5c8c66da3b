/*
 * Connects HistoryWeightActivity's five view fields to views found in a layout and sends clicks on
 * the delete text to its onClick. unbind clears those fields and the click listener.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class HistoryWeightActivity_ViewBinding implements Unbinder {
  private HistoryWeightActivity target;

  private View tvDeleteView;

  public HistoryWeightActivity_ViewBinding(HistoryWeightActivity target) {
    // Looks the views up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryWeightActivity_ViewBinding(final HistoryWeightActivity target, View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener passes clicks on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.srflayWeightList = Utils.findRequiredViewAsType(source, R.id.srflay_weight_list, "field 'srflayWeightList'", SwipeRefreshLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    HistoryWeightActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.layoutMain = null;
    target.tvDelete = null;
    target.srflayWeightList = null;
    target.appToolbar = null;

    // The delete view's listener is removed so it no longer refers to the activity.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
