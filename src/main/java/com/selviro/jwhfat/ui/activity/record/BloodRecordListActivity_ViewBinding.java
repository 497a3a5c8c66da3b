/*
 * Assigns BloodRecordListActivity's five bound view fields from its view tree and sends tv_delete
 * clicks to the activity's onClick; unbind clears the fields and detaches that listener.
 */
package com.selviro.jwhfat.ui.activity.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class BloodRecordListActivity_ViewBinding implements Unbinder {
  private BloodRecordListActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvDeleteClickView;

  @UiThread
  public BloodRecordListActivity_ViewBinding(BloodRecordListActivity target) {
    // Uses the window's decor view, so every id is looked up in the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodRecordListActivity_ViewBinding(final BloodRecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.rvBloodRecord = Utils.findRequiredViewAsType(source, R.id.rv_blood_record, "field 'rvBloodRecord'", RecyclerView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.srflayRecord = Utils.findRequiredViewAsType(source, R.id.srflay_record, "field 'srflayRecord'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteClickView = view;
    // The debouncing listener drops a repeated click that arrives before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodRecordListActivity target = this.target;
    // Unbinding is allowed once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBloodRecord = null;
    target.layoutMain = null;
    target.srflayRecord = null;
    target.tvDelete = null;
    target.appToolbar = null;

    // Detaching the listener stops a click on a view that outlives the binding from reaching the
    // released activity.
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
