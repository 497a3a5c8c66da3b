/*
 * Binds and releases ExplainFragment's title bar: the constructor finds tb_title in the given view
 * and stores it in the fragment, and unbind clears both that field and the target. A second unbind
 * throws IllegalStateException.
 */
package com.selviro.jwhfat.ui.fragment.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys.module.title.TitleBar;
import com.selviro.jwhfat.R;

public class ExplainFragment_ViewBinding implements Unbinder {
  private ExplainFragment target;

  @UiThread
  public ExplainFragment_ViewBinding(ExplainFragment target, View source) {
    this.target = target;

    // Fails if the layout has no tb_title view of type TitleBar.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_title = null;
  }
}
