/*
 * Connects the views of one CommentAdapter.ExamHolder row to its fields via Butter Knife: the
 * constructor finds each view by ID under the row's root and assigns it, and unbind clears them
 * again so the holder stops referencing the views. A second unbind on the same binding throws
 * IllegalStateException, because the stored target is set to null before the fields are cleared.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class CommentAdapter$ExamHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private CommentAdapter.ExamHolder target;

  @UiThread
  public CommentAdapter$ExamHolder_ViewBinding(CommentAdapter.ExamHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRevert = Utils.findRequiredViewAsType(source, R.id.tv_revert, "field 'tvRevert'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The nested reply list is bound like the other views; its adapter and layout manager are set
    // later, on each bind, by CommentAdapter.
    target.rvRevert = Utils.findRequiredViewAsType(source, R.id.rv_revert, "field 'rvRevert'", RecyclerView.class);
    target.numMore = Utils.findRequiredViewAsType(source, R.id.num_more, "field 'numMore'", TextView.class);
    target.llRevert = Utils.findRequiredViewAsType(source, R.id.ll_revert, "field 'llRevert'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ExamHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvComment = null;
    target.tvTime = null;
    target.tvRevert = null;
    target.ivMore = null;
    target.rvRevert = null;
    target.numMore = null;
    target.llRevert = null;
  }
}
