/*
 * Binds the add tile's two LinearLayout fields, llAdd and llParent, to views in the item view, and
 * clears both on unbind. AddImageAdapter resizes llParent after this binding has run. Calling
 * unbind a second time throws IllegalStateException, because target is null by then.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AddImageAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private AddImageAdapter.AddViewHolder target;

  @UiThread
  public AddImageAdapter$AddViewHolder_ViewBinding(AddImageAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if item_add_image lacks the id.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdd = null;
    target.llParent = null;
  }
}
