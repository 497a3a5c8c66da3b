/*
 * Binds five toolbar and text views of an AboutUsDetailActivity layout into the activity's fields
 * by id, and unbind sets them back to null. Nothing here registers listeners, so unbind only
 * clears fields.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AboutUsDetailActivity_ViewBinding implements Unbinder {
  private AboutUsDetailActivity target;

  public AboutUsDetailActivity_ViewBinding(AboutUsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsDetailActivity_ViewBinding(AboutUsDetailActivity target, View source) {
    this.target = target;

    // viewSystem is declared as a plain View, so no type check or cast is needed, unlike the typed
    // lookups below.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvVesionName = Utils.findRequiredViewAsType(source, R.id.tv_vesion_name, "field 'tvVesionName'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUsDetailActivity target = this.target;
    // Nulling target before clearing the fields makes any later unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.tvVesionName = null;
  }
}
