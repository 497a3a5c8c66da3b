/*
 * Looks up CookbookDetialActivity's web container and toolbar by id and stores them in its fields.
 * findRequiredViewAsType throws if either view is missing or of another type.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class CookbookDetialActivity_ViewBinding implements Unbinder {
  private CookbookDetialActivity target;

  public CookbookDetialActivity_ViewBinding(CookbookDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CookbookDetialActivity_ViewBinding(CookbookDetialActivity target, View source) {
    this.target = target;

    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
  }

  @Override
  public void unbind() {
    CookbookDetialActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so reuse trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWeb = null;
    target.appToolbar = null;
  }
}
