/*
 * Connects IndexWeightPlanView's annotated fields to views in its layout and forwards taps on five
 * of them to its onClick. The constructor looks up each id in the source view, fails with an
 * exception naming the field when the id is absent, and casts the result to the field's type.
 * Views that carry a click handler are also kept in fields of this class, so unbind can detach
 * their listeners after clearing the target's references. A binding can be unbound once; a second
 * call throws.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CustomProgressView;

public class IndexWeightPlanView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private IndexWeightPlanView target;

  /**
   * Kept separately from the target's fields because unbind nulls those first and still needs
   * these views to remove listeners.
   */
  private View ivQuestionView;
  private View tvPlanTitleView;
  private View tvSubmitView;
  private View llWeightPlanView;
  private View llPlanProgressView;

  /**
   * Uses the card as its own source, so every id is looked up within the hierarchy the card
   * inflated into itself.
   */
  public IndexWeightPlanView_ViewBinding(IndexWeightPlanView target) {
    this(target, target);
  }

  public IndexWeightPlanView_ViewBinding(final IndexWeightPlanView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onClick'");
    target.ivQuestion = Utils.castView(view, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    ivQuestionView = view;
    // The debouncing listener filters rapid repeat clicks before passing the tapped view to
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plan_title, "field 'tvPlanTitle' and method 'onClick'");
    target.tvPlanTitle = Utils.castView(view, R.id.tv_plan_title, "field 'tvPlanTitle'", TextView.class);
    tvPlanTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are looked up and cast in one step and need no extra reference
    // here.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_plan_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weight_plan, "field 'llWeightPlan' and method 'onClick'");
    target.llWeightPlan = Utils.castView(view, R.id.ll_weight_plan, "field 'llWeightPlan'", LinearLayout.class);
    llWeightPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.ivPlanStatus = Utils.findRequiredViewAsType(source, R.id.iv_plan_status, "field 'ivPlanStatus'", ImageView.class);
    target.cpvPlan = Utils.findRequiredViewAsType(source, R.id.cpv_plan, "field 'cpvPlan'", CustomProgressView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'llProgress'", RelativeLayout.class);
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_plan_progress, "field 'llPlanProgress' and method 'onClick'");
    target.llPlanProgress = Utils.castView(view, R.id.ll_plan_progress, "field 'llPlanProgress'", LinearLayout.class);
    llPlanProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCurrentWeight = Utils.findRequiredViewAsType(source, R.id.tv_current_weight, "field 'tvCurrentWeight'", TextView.class);
    target.tvTargetWeight = Utils.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
    target.ivPlanIntention = Utils.findRequiredViewAsType(source, R.id.iv_plan_intention, "field 'ivPlanIntention'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexWeightPlanView target = this.target;
    // Guards against double unbinding, since the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQuestion = null;
    target.tvPlanTitle = null;
    target.tvDescription = null;
    target.tvSubmit = null;
    target.llWeightPlan = null;
    target.ivMedal = null;
    target.ivPlanStatus = null;
    target.cpvPlan = null;
    target.llProgress = null;
    target.tvIndicator = null;
    target.llPlanProgress = null;
    target.tvCurrentWeight = null;
    target.tvTargetWeight = null;
    target.ivArrowRight = null;
    target.ivPlanIntention = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the card is not
    // kept alive through its child views.
    ivQuestionView.setOnClickListener(null);
    ivQuestionView = null;
    tvPlanTitleView.setOnClickListener(null);
    tvPlanTitleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llWeightPlanView.setOnClickListener(null);
    llWeightPlanView = null;
    llPlanProgressView.setOnClickListener(null);
    llPlanProgressView = null;
  }
}
