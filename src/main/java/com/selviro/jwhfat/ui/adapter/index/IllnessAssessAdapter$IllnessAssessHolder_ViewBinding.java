/*
 * Connects an IllnessAssessHolder to its row view. The constructor looks up the result label,
 * result icon, number and explanation by id in the source view and assigns them to the holder's
 * fields, and unbind clears them. A missing id, or a view of another type, makes
 * findRequiredViewAsType throw while the holder is built.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class IllnessAssessAdapter$IllnessAssessHolder_ViewBinding implements Unbinder {
  private IllnessAssessAdapter.IllnessAssessHolder target;

  @UiThread
  public IllnessAssessAdapter$IllnessAssessHolder_ViewBinding(
      IllnessAssessAdapter.IllnessAssessHolder target, View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.numAssess = Utils.findRequiredViewAsType(source, R.id.num_assess, "field 'numAssess'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IllnessAssessAdapter.IllnessAssessHolder target = this.target;
    // Clearing target first makes any further unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.ivResult = null;
    target.numAssess = null;
    target.tvExplain = null;
  }
}
