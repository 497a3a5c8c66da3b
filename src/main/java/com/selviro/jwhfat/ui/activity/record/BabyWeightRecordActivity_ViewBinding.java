/*
 * Finds the list, container, refresh layout, toolbar and delete button in a source view and stores
 * them in the activity's fields. Taps on the delete button are passed to the activity's onClick.
 * unbind clears the fields and detaches that listener.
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

public class BabyWeightRecordActivity_ViewBinding implements Unbinder {
  private BabyWeightRecordActivity target;

  /**
   * Holds the delete button so that unbind can remove its click listener.
   */
  private View view7f090694;

  public BabyWeightRecordActivity_ViewBinding(BabyWeightRecordActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BabyWeightRecordActivity_ViewBinding(final BabyWeightRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvBabyRecord = Utils.findRequiredViewAsType(source, R.id.rv_baby_record, "field 'rvBabyRecord'", RecyclerView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.srflayBaby = Utils.findRequiredViewAsType(source, R.id.srflay_baby, "field 'srflayBaby'", SwipeRefreshLayout.class);
    // The delete view is found once and used for both the field and the listener. The description
    // names both uses for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090694 = view;
    // Taps that arrive before the current click has finished being handled are ignored, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    BabyWeightRecordActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBabyRecord = null;
    target.layoutMain = null;
    target.srflayBaby = null;
    target.tvDelete = null;
    target.appToolbar = null;

    // Detaching the listener stops later taps from reaching an unbound activity.
    view7f090694.setOnClickListener(null);
    view7f090694 = null;
  }
}
