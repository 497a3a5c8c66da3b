/*
 * Binds the DynamicAttentionFragment view fields for ButterKnife. The constructor looks up each
 * required view by id in the given root view and assigns it with the expected type; ButterKnife's
 * Utils throws if a view is missing or has another type. unbind sets every field back to null and
 * can run only once.
 */
package com.selviro.jwhfat.ui.fragment.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;

public class DynamicAttentionFragment_ViewBinding implements Unbinder {
  private DynamicAttentionFragment target;

  @UiThread
  public DynamicAttentionFragment_ViewBinding(DynamicAttentionFragment target, View source) {
    this.target = target;

    target.rvExpert = Utils.findRequiredViewAsType(source, R.id.rv_expert, "field 'rvExpert'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvExpertDynamic = Utils.findRequiredViewAsType(source, R.id.tv_expert_dynamic, "field 'tvExpertDynamic'", TextView.class);
    target.tvWrongContent = Utils.findRequiredViewAsType(source, R.id.tv_wrong_content, "field 'tvWrongContent'", TextView.class);
    target.llLoadWrong = Utils.findRequiredViewAsType(source, R.id.ll_load_wrong, "field 'llLoadWrong'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicAttentionFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds it null and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExpert = null;
    target.header = null;
    target.rvDynamic = null;
    target.refresh = null;
    target.tvExpertDynamic = null;
    target.tvWrongContent = null;
    target.llLoadWrong = null;
  }
}
