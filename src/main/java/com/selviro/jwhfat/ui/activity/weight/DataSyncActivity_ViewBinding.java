/*
 * Looks up DataSyncActivity's views under a root view, stores them in the activity's fields and
 * sends clicks on five views to the activity's one onClick method. The constructor resolves every
 * view as required, so a missing id or a wrong view type fails during binding rather than later.
 * Each clickable view is also kept in a field of this binder, so unbind can detach its listener.
 * unbind then clears both the activity fields and those listeners, and can run only once.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class DataSyncActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a second unbind call.
   */
  private DataSyncActivity target;

  /**
   * The five view fields below each hold one clickable view only so that unbind can remove its
   * listener; they are not read anywhere else.
   */
  private View view2131231024;

  private View view2131231029;

  private View view2131231007;

  private View view2131231005;

  private View view2131231004;

  public DataSyncActivity_ViewBinding(DataSyncActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DataSyncActivity_ViewBinding(final DataSyncActivity target, View source) {
    this.target = target;

    View view;
    target.rvSyncData = Utils.findRequiredViewAsType(source, R.id.rv_sync_data, "field 'rvSyncData'", RecyclerView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivArrowDevice = Utils.findRequiredViewAsType(source, R.id.iv_arrow_device, "field 'ivArrowDevice'", ImageView.class);
    target.ivArrowUser = Utils.findRequiredViewAsType(source, R.id.iv_arrow_user, "field 'ivArrowUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.srflayRecord = Utils.findRequiredViewAsType(source, R.id.srflay_record, "field 'srflayRecord'", SwipeRefreshLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The raw View is fetched first and then cast, because the listener is set on the View while
    // the activity field needs the TextView type; the description string only appears in the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131231024 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick; every listener
    // here calls the same target.onClick, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync, "field 'tvSync' and method 'onClick'");
    target.tvSync = Utils.castView(view, R.id.tv_sync, "field 'tvSync'", TextView.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // This view has no activity field and is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.ll_select_user, "method 'onClick'");
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time_sort, "method 'onClick'");
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_type, "method 'onClick'");
    view2131231004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataSyncActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields gets null.
    target.rvSyncData = null;
    target.layoutMain = null;
    target.ivArrow = null;
    target.ivArrowDevice = null;
    target.ivArrowUser = null;
    target.tvUserName = null;
    target.srflayRecord = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.tvSync = null;
    target.tvDeviceType = null;
    target.appToolbar = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // back to it.
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
  }
}
