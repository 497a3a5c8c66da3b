/*
 * Binds the topic row holder's avatar, name and choice icon fields to views in the item view, and
 * nulls them on unbind. The ids match the friend row binding because ChoiceTopicAdapter inflates
 * the same item_choice_friend layout. A second unbind throws IllegalStateException.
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

public class ChoiceTopicAdapter$ChoiceTopicHolder_ViewBinding implements Unbinder {
  private ChoiceTopicAdapter.ChoiceTopicHolder target;

  @UiThread
  public ChoiceTopicAdapter$ChoiceTopicHolder_ViewBinding(
      ChoiceTopicAdapter.ChoiceTopicHolder target, View source) {
    this.target = target;

    // ivHead must exist in the layout even though ChoiceTopicAdapter hides it on every bind.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceTopicAdapter.ChoiceTopicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.ivChoice = null;
  }
}
