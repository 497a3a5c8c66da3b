/*
 * When ButterKnife.bind runs in onCreate, binds the popup's single content TextView by id. unbind
 * clears that field and throws if it is called a second time.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SystemUpgradePopup_ViewBinding implements Unbinder {
  private SystemUpgradePopup target;

  public SystemUpgradePopup_ViewBinding(SystemUpgradePopup target) {
    this(target, target);
  }

  public SystemUpgradePopup_ViewBinding(SystemUpgradePopup target, View source) {
    this.target = target;

    // The lookup throws if the layout has no tv_content or that view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemUpgradePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
