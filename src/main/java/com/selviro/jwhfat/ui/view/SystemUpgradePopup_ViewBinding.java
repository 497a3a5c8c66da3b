/*
 * Links the popup's tvContent field to the R.id.tv_content view found under a source view, and
 * clears that link on unbind. Unbind works only once: the target reference is cleared first, so a
 * second call throws.
 */
package com.selviro.jwhfat.ui.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SystemUpgradePopup_ViewBinding implements Unbinder {
  private SystemUpgradePopup target;

  public SystemUpgradePopup_ViewBinding(SystemUpgradePopup target) {
    // The popup itself is used as the view to search.
    this(target, target);
  }

  public SystemUpgradePopup_ViewBinding(SystemUpgradePopup target, View source) {
    this.target = target;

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
