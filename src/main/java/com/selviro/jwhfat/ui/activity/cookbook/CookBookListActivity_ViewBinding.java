/*
 * Fills CookBookListActivity's tab layout, pager and toolbar fields from its layout. Clicks on the
 * search row are sent to the activity's onClick through a debouncing listener. unbind sets those
 * fields to null, removes the listener, and throws if it is called a second time.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class CookBookListActivity_ViewBinding implements Unbinder {
  private CookBookListActivity target;

  private View view7f090379;

  public CookBookListActivity_ViewBinding(CookBookListActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CookBookListActivity_ViewBinding(CookBookListActivity target, View source) {
    this.target = target;

    target.tabList = Utils.findRequiredViewAsType(source, R.id.tab_cook_book_list, "field 'tabList'", TabLayout.class);
    target.vpBookList = Utils.findRequiredViewAsType(source, R.id.vp_cook_book_list, "field 'vpBookList'", ViewPager.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view7f090379 = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CookBookListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabList = null;
    target.vpBookList = null;
    target.appToolbar = null;

    view7f090379.setOnClickListener(null);
    view7f090379 = null;
  }
}
