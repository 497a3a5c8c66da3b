/*
 * Connects AddGrowRecordActivity to its layout: the constructor looks up six views by id, stores
 * them in the activity's fields, and routes clicks on the save view to onViewClick; unbind undoes
 * all of this. The single-argument constructor searches from the activity window's decor view, so
 * it must run after the activity's content view is set, or the lookups fail.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.OptionView;

public class AddGrowRecordActivity_ViewBinding implements Unbinder {
  private AddGrowRecordActivity target;

  private View view7f090771;

  public AddGrowRecordActivity_ViewBinding(AddGrowRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddGrowRecordActivity_ViewBinding(final AddGrowRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source tree or the view has another type, so
    // a layout change breaks construction rather than later use.
    target.opvRecordTime = Utils.findRequiredViewAsType(source, R.id.opv_record_time, "field 'opvRecordTime'", OptionView.class);
    target.opvWeight = Utils.findRequiredViewAsType(source, R.id.opv_weight, "field 'opvWeight'", OptionView.class);
    target.opvHeadSize = Utils.findRequiredViewAsType(source, R.id.opv_head_size, "field 'opvHeadSize'", OptionView.class);
    target.opvHeight = Utils.findRequiredViewAsType(source, R.id.opv_height, "field 'opvHeight'", OptionView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.rvBabyList = Utils.findRequiredViewAsType(source, R.id.rv_baby_list, "field 'rvBabyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClick'");
    // Kept only so unbind can detach the listener from this view.
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGrowRecordActivity target = this.target;
    // A second unbind call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opvRecordTime = null;
    target.opvWeight = null;
    target.opvHeadSize = null;
    target.opvHeight = null;
    target.layoutMain = null;
    target.rvBabyList = null;

    view7f090771.setOnClickListener(null);
    view7f090771 = null;
  }
}
