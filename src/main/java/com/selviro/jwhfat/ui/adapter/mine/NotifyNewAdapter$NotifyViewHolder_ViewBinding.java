/*
 * Binds NotifyNewAdapter.NotifyViewHolder to its row: the constructor finds the single text view
 * by id in the row view and stores it in the holder, and unbind nulls it again.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class NotifyNewAdapter$NotifyViewHolder_ViewBinding implements Unbinder {
  private NotifyNewAdapter.NotifyViewHolder target;

  @UiThread
  public NotifyNewAdapter$NotifyViewHolder_ViewBinding(NotifyNewAdapter.NotifyViewHolder target,
      View source) {
    this.target = target;

    target.tvNotifyMessage = Utils.findRequiredViewAsType(source, R.id.tv_notify_message, "field 'tvNotifyMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyNewAdapter.NotifyViewHolder target = this.target;
    // A binding can be cleared once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotifyMessage = null;
  }
}
