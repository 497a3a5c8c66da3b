/*
 * Fills a CommunityListViewHolder's view fields from its row and later clears them.
 * ButterKnife.bind in the holder's constructor finds this class by name and runs its constructor
 * with the row view as source. Each lookup searches below source and casts to the field's type.
 * unbind drops the references and may run only once per binding.
 */
package com.selviro.jwhfat.ui.adapter.find_new;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class CommunityListAdapter$CommunityListViewHolder_ViewBinding implements Unbinder {
  private CommunityListAdapter.CommunityListViewHolder target;

  @UiThread
  public CommunityListAdapter$CommunityListViewHolder_ViewBinding(CommunityListAdapter.CommunityListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, throws with the quoted
    // field name in the message.
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", RoundedImageView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_Message, "field 'llMessage'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    target.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityListAdapter.CommunityListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call fail at the null check above.
    this.target = null;

    target.imgContent = null;
    target.llMessage = null;
    target.tvTitle = null;
    target.tvReadNum = null;
    target.itemView = null;
  }
}
