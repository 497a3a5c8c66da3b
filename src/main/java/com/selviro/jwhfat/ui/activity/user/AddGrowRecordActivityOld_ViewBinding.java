/*
 * Binds AddGrowRecordActivityOld's four option rows and its main layout by id, and sends clicks on
 * the save text to onViewClick. The constructor looks up each required view under a root view,
 * which by default is the window's decor view. unbind clears the fields, detaches the save
 * listener and throws if it is called a second time.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.OptionView;

public class AddGrowRecordActivityOld_ViewBinding implements Unbinder {
  private AddGrowRecordActivityOld target;

  /**
   * Kept so unbind can detach the save listener.
   */
  private View view7f090771;

  public AddGrowRecordActivityOld_ViewBinding(AddGrowRecordActivityOld target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGrowRecordActivityOld_ViewBinding(final AddGrowRecordActivityOld target, View source) {
    this.target = target;

    View view;
    target.opvRecordTime = Utils.findRequiredViewAsType(source, R.id.opv_record_time, "field 'opvRecordTime'", OptionView.class);
    target.opvWeight = Utils.findRequiredViewAsType(source, R.id.opv_weight, "field 'opvWeight'", OptionView.class);
    target.opvHeadSize = Utils.findRequiredViewAsType(source, R.id.opv_head_size, "field 'opvHeadSize'", OptionView.class);
    target.opvHeight = Utils.findRequiredViewAsType(source, R.id.opv_height, "field 'opvHeight'", OptionView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    // Only a listener is attached here; the save view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClick'");
    view7f090771 = view;
    // The debounced listener suppresses repeated taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGrowRecordActivityOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with IllegalStateException.
    this.target = null;

    target.opvRecordTime = null;
    target.opvWeight = null;
    target.opvHeadSize = null;
    target.opvHeight = null;
    target.layoutMain = null;

    view7f090771.setOnClickListener(null);
    view7f090771 = null;
  }
}
