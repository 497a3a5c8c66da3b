/*
 * Binds PermissionActivity's recycler list, status-bar spacer view and title view from a root
 * view, and unbind() clears them again. No click handlers are attached here.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class PermissionActivity_ViewBinding implements Unbinder {
  private PermissionActivity target;

  public PermissionActivity_ViewBinding(PermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is missing or, for the typed ones, when
   * the view has another class.
   */
  public PermissionActivity_ViewBinding(PermissionActivity target, View source) {
    this.target = target;

    target.rvPermission = Utils.findRequiredViewAsType(source, R.id.rv_permission, "field 'rvPermission'", RecyclerView.class);
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PermissionActivity target = this.target;
    // A second unbind() throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPermission = null;
    target.viewSystem = null;
    target.tvTitle = null;
  }
}
