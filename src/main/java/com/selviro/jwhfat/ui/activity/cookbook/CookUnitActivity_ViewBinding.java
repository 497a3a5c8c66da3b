/*
 * Binds CookUnitActivity's views. The constructor assigns the recycler view field and sends the
 * save view's clicks to the activity's onClick. unbind clears both the field and the listener. The
 * one-argument form searches the window's decor view, so the layout must already be set.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class CookUnitActivity_ViewBinding implements Unbinder {
  private CookUnitActivity target;

  private View tvSaveView;

  public CookUnitActivity_ViewBinding(CookUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CookUnitActivity_ViewBinding(final CookUnitActivity target, View source) {
    this.target = target;

    View view;
    target.rvCookUnit = Utils.findRequiredViewAsType(source, R.id.rv_cook_unit, "field 'rvCookUnit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CookUnitActivity target = this.target;
    // A second unbind fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCookUnit = null;

    // Detaching the listener drops the anonymous class's hold on target, which the view would
    // otherwise keep reachable.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
