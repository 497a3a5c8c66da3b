/*
 * Binds the friend row holder's avatar, name and choice icon fields to views in the item view, and
 * nulls them on unbind. ChoiceTopicAdapter's holder uses the same three ids because both adapters
 * inflate item_choice_friend. A second unbind throws IllegalStateException, because target has
 * already been cleared.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class ChoiceFriendAdapter$ChoiceFriendHolder_ViewBinding implements Unbinder {
  private ChoiceFriendAdapter.ChoiceFriendHolder target;

  @UiThread
  public ChoiceFriendAdapter$ChoiceFriendHolder_ViewBinding(
      ChoiceFriendAdapter.ChoiceFriendHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row layout lacks the id or holds a view of
    // another type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceFriendAdapter.ChoiceFriendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivChoice = null;
  }
}
