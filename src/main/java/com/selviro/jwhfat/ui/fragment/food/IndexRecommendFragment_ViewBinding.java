/*
 * Connects IndexRecommendFragment's annotated fields to views found under a source view, and
 * routes clicks on the ring and the get-plan button to its onClick. The constructor runs on an
 * inflated view. unbind reverses the work by nulling every field and detaching both click
 * listeners, and may be called only once.
 */
package com.selviro.jwhfat.ui.fragment.food;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CompletedView;

public class IndexRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private IndexRecommendFragment target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View view2131296515;

  private View view2131298016;

  public IndexRecommendFragment_ViewBinding(final IndexRecommendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.cpv_food, "field 'cpvFood' and method 'onClick'");
    target.cpvFood = Utils.castView(view, R.id.cpv_food, "field 'cpvFood'", CompletedView.class);
    view2131296515 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.llRecommendCover = Utils.findRequiredViewAsType(source, R.id.ll_recommend_cover, "field 'llRecommendCover'", LinearLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_plan, "field 'tvGetRecommend' and method 'onClick'");
    target.tvGetRecommend = Utils.castView(view, R.id.tv_get_plan, "field 'tvGetRecommend'", TextView.class);
    view2131298016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvConsumeTitle = Utils.findRequiredViewAsType(source, R.id.tv_consume_title, "field 'tvConsumeTitle'", TextView.class);
    target.tvSurplusTitle = Utils.findRequiredViewAsType(source, R.id.tv_surplus_title, "field 'tvSurplusTitle'", TextView.class);
    target.llRecommendList = Utils.findRequiredViewAsType(source, R.id.ll_recommend_list, "field 'llRecommendList'", LinearLayout.class);
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    target.tvConsumeKcal = Utils.findRequiredViewAsType(source, R.id.tv_consume_kcal, "field 'tvConsumeKcal'", TextView.class);
    target.tvSurplusKcal = Utils.findRequiredViewAsType(source, R.id.tv_surplus_kcal, "field 'tvSurplusKcal'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexRecommendFragment target = this.target;
    // A second unbind call fails here instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpvFood = null;
    target.rvRecommendList = null;
    target.tvRecommendTitle = null;
    target.llRecommendCover = null;
    target.tvSubTitle = null;
    target.tvGetRecommend = null;
    target.tvConsumeTitle = null;
    target.tvSurplusTitle = null;
    target.llRecommendList = null;
    target.rvMenu = null;
    target.tvConsumeKcal = null;
    target.tvSurplusKcal = null;

    // Removing the listeners drops the reference to the target held by each anonymous listener.
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131298016.setOnClickListener(null);
    view2131298016 = null;
  }
}
