/*
 * Connects NotifyRepeatActivity to its layout with ButterKnife helpers. The constructor finds the
 * repeat list by id and stores it in the activity. It also sends clicks on the save view to the
 * activity's onClick through a debouncing listener. unbind reverses both steps and may run only
 * once.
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

public class NotifyRepeatActivity_ViewBinding implements Unbinder {
  private NotifyRepeatActivity target;

  /**
   * Held only so unbind can detach the click listener from the save view, which has no field in
   * the activity.
   */
  private View tvSaveView;

  @UiThread
  public NotifyRepeatActivity_ViewBinding(NotifyRepeatActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyRepeatActivity_ViewBinding(final NotifyRepeatActivity target, View source) {
    this.target = target;

    target.rvRepeat = Utils.findRequiredViewAsType(source, R.id.rv_repeat, "field 'rvRepeat'", RecyclerView.class);
    View view;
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
  @CallSuper
  public void unbind() {
    NotifyRepeatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRepeat = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
