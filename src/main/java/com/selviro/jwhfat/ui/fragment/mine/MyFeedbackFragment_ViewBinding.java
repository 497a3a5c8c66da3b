/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout in the inflated view and assigns
 * them to its fields, then sets those fields to null on unbind.
 */
package com.selviro.jwhfat.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class MyFeedbackFragment_ViewBinding implements Unbinder {
  private MyFeedbackFragment target;

  public MyFeedbackFragment_ViewBinding(MyFeedbackFragment target, View source) {
    this.target = target;

    target.rvFeedback = Utils.findRequiredViewAsType(source, R.id.rv_feedback, "field 'rvFeedback'", RecyclerView.class);
    target.srflayFeedback = Utils.findRequiredViewAsType(source, R.id.srflay_feedback, "field 'srflayFeedback'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFeedbackFragment target = this.target;
    // Unbinding is allowed once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail before it touches the fields.
    this.target = null;

    target.rvFeedback = null;
    target.srflayFeedback = null;
  }
}
