/*
 * Connects DrinkRecordListActivity's view fields to the views with matching ids under a root view,
 * and routes taps on tv_delete to the activity's onClick. unbind reverses this by nulling those
 * fields and detaching the click listener, and it can run only once per binding.
 */
package com.selviro.jwhfat.ui.activity.drink;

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

public class DrinkRecordListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private DrinkRecordListActivity target;

  /**
   * Kept so that unbind can remove the click listener it added.
   */
  private View tvDeleteView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public DrinkRecordListActivity_ViewBinding(DrinkRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrinkRecordListActivity_ViewBinding(final DrinkRecordListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type, so a
    // layout mismatch fails here at once.
    target.rvDrinkRecord = Utils.findRequiredViewAsType(source, R.id.rv_drink_record, "field 'rvDrinkRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.srflayDrink = Utils.findRequiredViewAsType(source, R.id.srflay_drink, "field 'srflayDrink'", SwipeRefreshLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    DrinkRecordListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDrinkRecord = null;
    target.tvDelete = null;
    target.srflayDrink = null;
    target.layoutMain = null;
    target.appToolbar = null;

    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
