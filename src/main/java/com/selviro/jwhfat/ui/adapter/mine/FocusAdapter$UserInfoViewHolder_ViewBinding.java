/*
 * Looks up the avatar, name, signature and follow-button views of a
 * FocusAdapter.UserInfoViewHolder by id and assigns them to the holder. unbind sets them back to
 * null.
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

public class FocusAdapter$UserInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind nulls this holder, which is how a repeated unbind is detected.
   */
  private FocusAdapter.UserInfoViewHolder target;

  @UiThread
  public FocusAdapter$UserInfoViewHolder_ViewBinding(FocusAdapter.UserInfoViewHolder target,
      View source) {
    this.target = target;

    // If any id is missing or the view has the wrong type, the lookup throws with the quoted field
    // name in the message.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusAdapter.UserInfoViewHolder target = this.target;
    // Once the bindings are cleared, any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvUsername = null;
    target.tvSignature = null;
    target.tvFocus = null;
  }
}
