/*
 * Binds the seven views of IllnessAssessExplainActivity's layout to its @BindView fields and
 * clears them again, with no click listeners involved. Constructing the binding fills the fields,
 * and unbind() nulls them once.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class IllnessAssessExplainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(); afterwards it marks the bindings as already cleared.
   */
  private IllnessAssessExplainActivity target;

  @UiThread
  public IllnessAssessExplainActivity_ViewBinding(IllnessAssessExplainActivity target) {
    // The decor view serves as the lookup root, so each id must be in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllnessAssessExplainActivity_ViewBinding(IllnessAssessExplainActivity target,
      View source) {
    this.target = target;

    // Any id not found makes the lookup throw with the quoted field name, so the layout and these
    // fields must stay in step.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvAppExplainIllness = Utils.findRequiredViewAsType(source, R.id.tv_app_explain_illness, "field 'tvAppExplainIllness'", TextView.class);
    target.rvAssess = Utils.findRequiredViewAsType(source, R.id.rv_assess, "field 'rvAssess'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IllnessAssessExplainActivity target = this.target;
    // A second unbind() reaches this check, because the target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.tvAppExplainIllness = null;
    target.rvAssess = null;
  }
}
