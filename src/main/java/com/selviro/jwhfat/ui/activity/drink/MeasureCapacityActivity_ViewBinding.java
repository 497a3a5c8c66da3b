/*
 * Connects MeasureCapacityActivity's annotated fields and click handler to views in its layout,
 * and undoes this in unbind. The one-argument constructor binds against the activity's window
 * decor view. The two-argument constructor looks up each view by id, failing with the given
 * description if it is missing, and assigns it to the target field. It routes clicks on tv_next to
 * onClick through a debouncing listener, which drops rapid repeat taps. unbind clears the fields
 * and the listener, and throws if called a second time.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class MeasureCapacityActivity_ViewBinding implements Unbinder {
  private MeasureCapacityActivity target;

  /**
   * Kept so that unbind can remove the click listener from tv_next.
   */
  private View view7f09072b;

  public MeasureCapacityActivity_ViewBinding(MeasureCapacityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeasureCapacityActivity_ViewBinding(final MeasureCapacityActivity target, View source) {
    this.target = target;

    target.ivPrepareTop = Utils.findRequiredViewAsType(source, R.id.iv_prepare_top, "field 'ivPrepareTop'", ImageView.class);
    target.ivPrepareBottom = Utils.findRequiredViewAsType(source, R.id.iv_prepare_bottom, "field 'ivPrepareBottom'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f09072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureCapacityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail with the exception above.
    this.target = null;

    target.ivPrepareTop = null;
    target.ivPrepareBottom = null;
    target.tvWeight = null;
    target.tvTips = null;
    target.tvDes = null;
    target.tvNext = null;

    view7f09072b.setOnClickListener(null);
    view7f09072b = null;
  }
}
