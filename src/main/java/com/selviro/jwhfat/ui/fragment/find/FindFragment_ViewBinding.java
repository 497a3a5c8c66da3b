/*
 * Connects FindFragment's annotated fields to views in its layout and routes clicks on the search
 * field and its container to onViewClicked. The constructor finds each view by id, fails with the
 * given field description when a required view is absent, and casts it to the field's type. unbind
 * reverses this by nulling every field and removing both click listeners, and it can run only once
 * per binding.
 */
package com.selviro.jwhfat.ui.fragment.find;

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

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept so unbind can remove the click listeners set on these two views.
   */
  private View etSearchView;
  private View llSearchView;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    etSearchView = view;
    // DebouncingOnClickListener passes the click on to onViewClicked, which tells the two views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.etSearch = null;
    target.llSearch = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;
    target.header = null;
    target.rvContent = null;
    target.refresh = null;

    etSearchView.setOnClickListener(null);
    etSearchView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
