/*
 * Butter Knife binding for IndexActivity. It looks up the view pager, the bottom bar and the root
 * layout by ID inside the given view and assigns them to the activity's fields. unbind clears
 * those fields again. If a view is missing or has the wrong type, binding fails with an exception
 * that names the field.
 */
package com.selviro.jwhfat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CustomViewPager;

public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  public IndexActivity_ViewBinding(IndexActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public IndexActivity_ViewBinding(IndexActivity target, View source) {
    this.target = target;

    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", CustomViewPager.class);
    target.bottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_barlayout, "field 'bottomBarLayout'", BottomBarLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndexActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContent = null;
    target.bottomBarLayout = null;
    target.layoutMain = null;
  }
}
