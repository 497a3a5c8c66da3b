/*
 * Links SearchActivity's view fields and its cancel handler to views found under a root view, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is required, so a missing view or one of the wrong type makes binding fail at
 * once instead of leaving a field null.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View tvCancleClickView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click has
    // been released on the next main-thread pass. A fast double tap therefore runs onViewClicked,
    // and its finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.flHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistorySearch'", FlowLayout.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llSearchFood = Utils.findRequiredViewAsType(source, R.id.ll_search_food, "field 'llSearchFood'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvCancle = null;
    target.flHistorySearch = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;
    target.header = null;
    target.rvContent = null;
    target.refresh = null;
    target.llSearchFood = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class after unbinding.
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
  }
}
