/*
 * Assigns the fragment's list and video player fields from the inflated view. It also wires the
 * three question text views to the fragment's onClick. The text views are kept in fields so that
 * unbind can remove their listeners afterward.
 */
package com.selviro.jwhfat.ui.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.selviro.jwhfat.R;

public class ProblemFragment_ViewBinding implements Unbinder {
  private ProblemFragment target;

  private View tvQa1;

  private View tvQa2;

  private View tvQa3;

  public ProblemFragment_ViewBinding(final ProblemFragment target, View source) {
    this.target = target;

    View view;
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_List, "field 'rvList'", RecyclerView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jzvdStd'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.tv_qa_1, "method 'onClick'");
    tvQa1 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qa_2, "method 'onClick'");
    tvQa2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qa_3, "method 'onClick'");
    tvQa3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProblemFragment target = this.target;
    // Unbinding is allowed once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.jzvdStd = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer keep it alive.
    tvQa1.setOnClickListener(null);
    tvQa1 = null;
    tvQa2.setOnClickListener(null);
    tvQa2 = null;
    tvQa3.setOnClickListener(null);
    tvQa3 = null;
  }
}
