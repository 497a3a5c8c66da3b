/*
 * Connects CommunityFragment's six bound view fields to views in the inflated layout by id, and
 * clears them all on unbind. The WebView created in code and the other state are not touched here.
 */
package com.selviro.jwhfat.ui.fragment.community;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * Each lookup is required and throws, naming the field, if the id is missing or the view has the
   * wrong class. viewSystem and viewStatusBar are plain Views, so they are not cast.
   */
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.flWeb = Utils.findRequiredViewAsType(source, R.id.fl_web, "field 'flWeb'", FrameLayout.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.ll_toolbar_top = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_top, "field 'll_toolbar_top'", LinearLayout.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // target is nulled on the first call, so calling unbind twice fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWeb = null;
    target.webContent = null;
    target.viewSystem = null;
    target.ll_toolbar_top = null;
    target.viewStatusBar = null;
    target.layoutMain = null;
  }
}
