/*
 * Binds the fragment's layout views to its fields and releases them again. The constructor finds
 * each view by id in the source view, fails through Utils if one is missing or has the wrong type,
 * and routes clicks on the add icon and add-device text to onViewClicked through debouncing
 * listeners. unbind nulls the fields, removes both listeners and marks the binding cleared.
 */
package com.selviro.jwhfat.ui.fragment.index_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class NewIndexFragmentback_ViewBinding implements Unbinder {
  private NewIndexFragmentback target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View imgAddClick;

  private View tvAddDeviceClick;

  @UiThread
  public NewIndexFragmentback_ViewBinding(final NewIndexFragmentback target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_device, "field 'tvAddDevice' and method 'onViewClicked'");
    target.tvAddDevice = Utils.castView(view, R.id.tv_add_device, "field 'tvAddDevice'", TextView.class);
    tvAddDeviceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.llDevice = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'llDevice'", LinearLayout.class);
    target.rvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rvDevice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIndexFragmentback target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.imgAdd = null;
    target.tvWrongContent = null;
    target.tvAddDevice = null;
    target.llLoadWrong = null;
    target.llDevice = null;
    target.rvDevice = null;

    imgAddClick.setOnClickListener(null);
    imgAddClick = null;
    tvAddDeviceClick.setOnClickListener(null);
    tvAddDeviceClick = null;
  }
}
