/*
 * Binds IndexGrowView's two image views by id from a source view, and clears both fields on
 * unbind. Binding fails at once if either view is missing or of another type.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class IndexGrowView_ViewBinding implements Unbinder {
  private IndexGrowView target;

  @UiThread
  public IndexGrowView_ViewBinding(IndexGrowView target) {
    // The component is searched as its own source view.
    this(target, target);
  }

  @UiThread
  public IndexGrowView_ViewBinding(IndexGrowView target, View source) {
    this.target = target;

    target.ivAddGrow = Utils.findRequiredViewAsType(source, R.id.iv_add_grow, "field 'ivAddGrow'", ImageView.class);
    target.ivGrowView = Utils.findRequiredViewAsType(source, R.id.iv_grow_view, "field 'ivGrowView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexGrowView target = this.target;
    // Unbinding twice throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAddGrow = null;
    target.ivGrowView = null;
  }
}
