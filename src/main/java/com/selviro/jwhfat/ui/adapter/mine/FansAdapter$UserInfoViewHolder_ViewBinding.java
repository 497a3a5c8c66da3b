/*
 * Looks up the four row views of a FansAdapter.UserInfoViewHolder by id inside the row's root view
 * and stores them in the holder's fields. unbind later nulls those fields again.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class FansAdapter$UserInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields were filled. It is kept so unbind can clear them, and unbind
   * sets it to null.
   */
  private FansAdapter.UserInfoViewHolder target;

  @UiThread
  public FansAdapter$UserInfoViewHolder_ViewBinding(FansAdapter.UserInfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row or
    // the view has another type, so the row layout must contain all four ids.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.UserInfoViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvUsername = null;
    target.tvSignature = null;
    target.tvFocus = null;
  }
}
