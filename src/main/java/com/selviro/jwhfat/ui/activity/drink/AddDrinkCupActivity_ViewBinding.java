/*
 * Binds AddDrinkCupActivity's cup grid to its field and routes clicks on tv_next to the activity's
 * onClick through a debouncing listener. unbind clears the field, removes the listener and drops
 * the target, and it throws if called twice.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AddDrinkCupActivity_ViewBinding implements Unbinder {
  private AddDrinkCupActivity target;

  private View tvNextView;

  @UiThread
  public AddDrinkCupActivity_ViewBinding(AddDrinkCupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDrinkCupActivity_ViewBinding(final AddDrinkCupActivity target, View source) {
    this.target = target;

    View view;
    target.rvCup = Utils.findRequiredViewAsType(source, R.id.rv_cup, "field 'rvCup'", RecyclerView.class);
    // The activity has no field for tv_next, so the view is kept here only so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDrinkCupActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCup = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
