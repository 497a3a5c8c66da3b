package com.selviro.jwhfat.ui.activity.healthkit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.selviro.jwhfat.R;

/**
 * Fills HuaweiHealthHelpActivity's bannerHuawei field from the layout and clears it again in
 * unbind(). A missing banner_huawei id makes construction throw IllegalStateException, and a
 * second unbind() also throws.
 */
public class HuaweiHealthHelpActivity_ViewBinding implements Unbinder {
  private HuaweiHealthHelpActivity target;

  public HuaweiHealthHelpActivity_ViewBinding(HuaweiHealthHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuaweiHealthHelpActivity_ViewBinding(HuaweiHealthHelpActivity target, View source) {
    this.target = target;

    target.bannerHuawei = Utils.findRequiredViewAsType(source, R.id.banner_huawei, "field 'bannerHuawei'", Banner.class);
  }

  @Override
  public void unbind() {
    HuaweiHealthHelpActivity target = this.target;
    // The null target is how a repeated unbind() is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHuawei = null;
  }
}
