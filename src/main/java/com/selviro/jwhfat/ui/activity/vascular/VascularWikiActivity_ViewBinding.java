/*
 * Connects VascularWikiActivity to its layout for Butter Knife. It assigns the toolbar, title,
 * status-bar strip and scroll view to the activity's fields, and makes the start and back buttons
 * forward their clicks to onClick. unbind clears the fields and listeners and may run only once.
 */
package com.selviro.jwhfat.ui.activity.vascular;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class VascularWikiActivity_ViewBinding implements Unbinder {
  private VascularWikiActivity target;

  private View tvStartView2;

  private View llBackView2;

  public VascularWikiActivity_ViewBinding(VascularWikiActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public VascularWikiActivity_ViewBinding(final VascularWikiActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes these lookups throw during binding.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.tool_bar_back, "field 'toolbarBack'", ImageView.class);
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'tvToolbarTitle'", TextView.class);
    target.scrollViewWiki = Utils.findRequiredViewAsType(source, R.id.scrollview_wiki, "field 'scrollViewWiki'", NestedScrollView.class);
    // The click views are kept only so that unbind can remove their listeners. The debouncing
    // listener suppresses rapid repeat taps, such as a double tap that would otherwise start the
    // survey twice.
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    tvStartView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VascularWikiActivity target = this.target;
    // A repeated unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.viewSystem = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.scrollViewWiki = null;

    tvStartView2.setOnClickListener(null);
    tvStartView2 = null;
    llBackView2.setOnClickListener(null);
    llBackView2 = null;
  }
}
