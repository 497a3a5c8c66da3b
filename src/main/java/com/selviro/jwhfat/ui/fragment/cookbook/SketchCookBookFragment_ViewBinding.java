/*
 * Binds the SwipeRefreshLayout and RecyclerView fields of a SketchCookBookFragment from its view
 * tree. Binding fails if either id is missing or has the wrong type, and unbind nulls both fields
 * again.
 */
package com.selviro.jwhfat.ui.fragment.cookbook;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SketchCookBookFragment_ViewBinding implements Unbinder {
  private SketchCookBookFragment target;

  @UiThread
  public SketchCookBookFragment_ViewBinding(SketchCookBookFragment target, View source) {
    this.target = target;

    target.srflayCookbook = Utils.findRequiredViewAsType(source, R.id.srflay_cookbook, "field 'srflayCookbook'", SwipeRefreshLayout.class);
    target.rvCookbook = Utils.findRequiredViewAsType(source, R.id.rv_cookbook, "field 'rvCookbook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SketchCookBookFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srflayCookbook = null;
    target.rvCookbook = null;
  }
}
