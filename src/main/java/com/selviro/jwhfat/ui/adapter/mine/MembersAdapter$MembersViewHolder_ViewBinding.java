/*
 * Finds a member row's delete button, avatar, name, sex icon and content area by id and stores
 * them in a MembersAdapter.MembersViewHolder. unbind nulls all five fields.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class MembersAdapter$MembersViewHolder_ViewBinding implements Unbinder {
  /**
   * This keeps the holder so unbind can clear its fields. It is null after unbind.
   */
  private MembersAdapter.MembersViewHolder target;

  @UiThread
  public MembersAdapter$MembersViewHolder_ViewBinding(MembersAdapter.MembersViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.imgMemberHead = Utils.findRequiredViewAsType(source, R.id.img_member_head, "field 'imgMemberHead'", CircleImageView.class);
    target.tvMembersUsername = Utils.findRequiredViewAsType(source, R.id.tv_members_username, "field 'tvMembersUsername'", TextView.class);
    target.imgMembersSex = Utils.findRequiredViewAsType(source, R.id.img_members_sex, "field 'imgMembersSex'", ImageView.class);
    // rl_content is fetched as a RelativeLayout, so the layout's view with that id must be one.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembersAdapter.MembersViewHolder target = this.target;
    // A second unbind throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDelete = null;
    target.imgMemberHead = null;
    target.tvMembersUsername = null;
    target.imgMembersSex = null;
    target.rlContent = null;
  }
}
