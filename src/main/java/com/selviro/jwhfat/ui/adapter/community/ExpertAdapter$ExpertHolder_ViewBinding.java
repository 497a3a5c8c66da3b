/*
 * Finds the head, name, follow button and container views of an expert card by resource id, and
 * stores each one in the matching ExpertHolder field. unbind clears them once and throws if
 * repeated.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class ExpertAdapter$ExpertHolder_ViewBinding implements Unbinder {
  private ExpertAdapter.ExpertHolder target;

  @UiThread
  public ExpertAdapter$ExpertHolder_ViewBinding(ExpertAdapter.ExpertHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from source or the view has another
    // type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertAdapter.ExpertHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvAttention = null;
    target.llParent = null;
  }
}
