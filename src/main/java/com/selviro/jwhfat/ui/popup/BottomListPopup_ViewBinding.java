/*
 * Binds BottomListPopup's recycler view, title and cancel text to its layout. The constructor
 * throws if any id is missing or has another type, and unbind nulls the fields again. No click
 * listeners are set, so nothing here reacts to taps.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.selviro.jwhfat.R;

public class BottomListPopup_ViewBinding implements Unbinder {
  private BottomListPopup target;

  public BottomListPopup_ViewBinding(BottomListPopup target) {
    this(target, target);
  }

  public BottomListPopup_ViewBinding(BottomListPopup target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", VerticalRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomListPopup target = this.target;
    // Because target is already cleared, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvCancel = null;
  }
}
