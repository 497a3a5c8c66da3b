/*
 * Connects CommentDetailActivity's view fields and its two click targets to the views in the
 * layout. The constructor finds every id under the source view and fails if one is missing or has
 * the wrong type. tv_revert and iv_more each get a listener that passes the clicked view to
 * onViewClicked, which switches on its id. unbind nulls every field and detaches both listeners,
 * and throws if it is called a second time.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class CommentDetailActivity_ViewBinding implements Unbinder {
  private CommentDetailActivity target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View tvRevertView;

  private View ivMoreView;

  @UiThread
  public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, naming the field in the message.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The same view fills tvRevert and receives the click, and castView checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_revert, "field 'tvRevert' and method 'onViewClicked'");
    target.tvRevert = Utils.castView(view, R.id.tv_revert, "field 'tvRevert'", TextView.class);
    tvRevertView = view;
    // The clicked view p0 is passed on so onViewClicked can tell tv_revert from iv_more; the
    // debouncing listener drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_more is wired the same way and must be an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRevert = Utils.findRequiredViewAsType(source, R.id.rv_revert, "field 'rvRevert'", RecyclerView.class);
    target.numMore = Utils.findRequiredViewAsType(source, R.id.num_more, "field 'numMore'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llRevert = Utils.findRequiredViewAsType(source, R.id.ll_revert, "field 'llRevert'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailActivity target = this.target;
    // A cleared binding throws instead of being cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.header = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvTime = null;
    target.tvRevert = null;
    target.ivMore = null;
    target.rvRevert = null;
    target.numMore = null;
    target.refresh = null;
    target.llRevert = null;

    // Detaching both listeners means neither view still holds the activity after unbind.
    tvRevertView.setOnClickListener(null);
    tvRevertView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
