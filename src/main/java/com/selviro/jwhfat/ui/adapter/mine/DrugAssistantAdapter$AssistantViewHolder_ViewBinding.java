/*
 * Connects an AssistantViewHolder to its six row views: an image, two text lines, a switch, and
 * delete and edit labels. The constructor looks each one up by id in source and assigns it to the
 * holder. unbind nulls all six and refuses a second call.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class DrugAssistantAdapter$AssistantViewHolder_ViewBinding implements Unbinder {
  private DrugAssistantAdapter.AssistantViewHolder target;

  /**
   * img_head has to be a CircleImageView and btn_switch a Switch in the layout. If an id is
   * missing or its view has another class, the lookup throws with the quoted field name.
   */
  @UiThread
  public DrugAssistantAdapter$AssistantViewHolder_ViewBinding(
      DrugAssistantAdapter.AssistantViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btn_switch, "field 'btnSwitch'", Switch.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets this.target be cleared first, so any later unbind throws.
    DrugAssistantAdapter.AssistantViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvUsername = null;
    target.tvTimeAgo = null;
    target.btnSwitch = null;
    target.tvDelete = null;
    target.tvEdit = null;
  }
}
