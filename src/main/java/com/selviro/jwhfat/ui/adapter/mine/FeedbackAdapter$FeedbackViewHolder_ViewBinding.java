/*
 * Finds a FeedbackAdapter.FeedbackViewHolder's problem text and divider view by id in the row view
 * and stores them in the holder. unbind clears both again.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class FeedbackAdapter$FeedbackViewHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.FeedbackViewHolder target;

  @UiThread
  public FeedbackAdapter$FeedbackViewHolder_ViewBinding(FeedbackAdapter.FeedbackViewHolder target,
      View source) {
    this.target = target;

    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    // The divider is fetched as a plain View, so a view of any type with this id is accepted. A
    // missing id still throws.
    target.ViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'ViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackAdapter.FeedbackViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProblem = null;
    target.ViewLine = null;
  }
}
