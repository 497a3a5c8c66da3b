/*
 * Binds the views of IllnessAssessActivity's layout to its fields and wires three of them, the
 * right toolbar icon, the question icon and the add text, to the activity's shared onViewClicked
 * handler. The constructor finds each view under a source view, casts it to the field's type, and
 * keeps the three clickable views in fields of its own. unbind() reverses this: it nulls the
 * activity's fields, removes the click listeners from the three kept views and drops them, and
 * throws if called a second time.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class IllnessAssessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check there relies on this.
   */
  private IllnessAssessActivity target;

  /**
   * Kept here because the activity's ivRight field is nulled before the listeners are removed, so
   * unbind() cannot reach the view through it.
   */
  private View viewIvRight;

  private View viewIvQuestion;

  private View viewTvAdd;

  @UiThread
  public IllnessAssessActivity_ViewBinding(IllnessAssessActivity target) {
    // The decor view is the lookup root, so every bound id must be present in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IllnessAssessActivity_ViewBinding(final IllnessAssessActivity target, View source) {
    this.target = target;

    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    View view;
    // Looked up once as a plain View so the same reference serves both the typed field and the
    // listener; the description names the method too, so the error for a missing id mentions both.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, so rapid taps
    // reach onViewClicked once. The clicked view is passed on, so the handler has to tell its
    // three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    target.numWeight = Utils.findRequiredViewAsType(source, R.id.num_weight, "field 'numWeight'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    // Each of the four conditions gets a ProgressBar paired with a result TextView, bound in the
    // same order.
    target.pbHypertension = Utils.findRequiredViewAsType(source, R.id.pb_hypertension, "field 'pbHypertension'", ProgressBar.class);
    target.resultHypertension = Utils.findRequiredViewAsType(source, R.id.result_hypertension, "field 'resultHypertension'", TextView.class);
    target.pbFattyLiver = Utils.findRequiredViewAsType(source, R.id.pb_fatty_liver, "field 'pbFattyLiver'", ProgressBar.class);
    target.resultFattyLiver = Utils.findRequiredViewAsType(source, R.id.result_fatty_liver, "field 'resultFattyLiver'", TextView.class);
    target.pbHyperlipidemia = Utils.findRequiredViewAsType(source, R.id.pb_hyperlipidemia, "field 'pbHyperlipidemia'", ProgressBar.class);
    target.resultHyperlipidemia = Utils.findRequiredViewAsType(source, R.id.result_hyperlipidemia, "field 'resultHyperlipidemia'", TextView.class);
    target.pbDiabetes = Utils.findRequiredViewAsType(source, R.id.pb_diabetes, "field 'pbDiabetes'", ProgressBar.class);
    target.resultdiabetes = Utils.findRequiredViewAsType(source, R.id.resultdiabetes, "field 'resultdiabetes'", TextView.class);
    target.tvIllnessAssesExplain = Utils.findRequiredViewAsType(source, R.id.tv_illness_asses_explain, "field 'tvIllnessAssesExplain'", TextView.class);
    // Same pattern as ivRight: one lookup feeds the field, the kept reference and the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    viewIvQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvAdd is the third view routed to onViewClicked; all three listeners call the same method.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IllnessAssessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.tvWeightType = null;
    target.numWeight = null;
    target.tvBmi = null;
    target.pbHypertension = null;
    target.resultHypertension = null;
    target.pbFattyLiver = null;
    target.resultFattyLiver = null;
    target.pbHyperlipidemia = null;
    target.resultHyperlipidemia = null;
    target.pbDiabetes = null;
    target.resultdiabetes = null;
    target.tvIllnessAssesExplain = null;
    target.ivQuestion = null;
    target.tvAdd = null;

    // Listeners are removed through the kept views, not the activity fields nulled above. These
    // fields are set only in the constructor, so this step assumes construction finished.
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvQuestion.setOnClickListener(null);
    viewIvQuestion = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
