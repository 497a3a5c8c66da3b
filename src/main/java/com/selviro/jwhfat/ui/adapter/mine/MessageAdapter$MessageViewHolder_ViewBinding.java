/*
 * Binds MessageAdapter.MessageViewHolder to its row layout: the constructor finds the image, title
 * and container views by id in the row view and stores them in the holder's fields, and unbind
 * clears them again. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs the constructor once per holder.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class MessageAdapter$MessageViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MessageAdapter.MessageViewHolder target;

  @UiThread
  public MessageAdapter$MessageViewHolder_ViewBinding(MessageAdapter.MessageViewHolder target,
      View source) {
    this.target = target;

    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", RoundedImageView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.llMessages = Utils.findRequiredViewAsType(source, R.id.ll_messages, "field 'llMessages'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
    target.tvMessageTitle = null;
    target.llMessages = null;
  }
}
