/*
 * Connects a RiskDialog's views to its fields and later disconnects them. A constructor looks up
 * eight required views by id beneath a root view and stores each one in the matching field of the
 * dialog. unbind sets the same eight fields back to null and can run only once.
 */
package com.selviro.jwhfat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class RiskDialog_ViewBinding implements Unbinder {
  private RiskDialog target;

  @UiThread
  public RiskDialog_ViewBinding(RiskDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog must already have a window
    // whose content holds these ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskDialog_ViewBinding(RiskDialog target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw; the quoted string names the
    // field in that error.
    target.etFattyLiver = Utils.findRequiredViewAsType(source, R.id.et_fatty_liver, "field 'etFattyLiver'", EditText.class);
    target.etHyperlipidemia = Utils.findRequiredViewAsType(source, R.id.et_hyperlipidemia, "field 'etHyperlipidemia'", EditText.class);
    target.etDiabetes = Utils.findRequiredViewAsType(source, R.id.et_diabetes, "field 'etDiabetes'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etHypertensionHigh = Utils.findRequiredViewAsType(source, R.id.et_hypertension_high, "field 'etHypertensionHigh'", EditText.class);
    target.etHypertensionLow = Utils.findRequiredViewAsType(source, R.id.et_hypertension_low, "field 'etHypertensionLow'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskDialog target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFattyLiver = null;
    target.etHyperlipidemia = null;
    target.etDiabetes = null;
    target.tvCancel = null;
    target.tvCommit = null;
    target.tvTitle = null;
    target.etHypertensionHigh = null;
    target.etHypertensionLow = null;
  }
}
