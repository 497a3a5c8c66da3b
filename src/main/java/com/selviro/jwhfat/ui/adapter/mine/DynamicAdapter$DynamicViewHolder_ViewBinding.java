/*
 * Connects a DynamicViewHolder to the twelve views of a post row: the more icon, the avatar, name
 * and time, the text, the content image, and an icon plus count for likes, comments and
 * favourites. The constructor assigns each view found by id in source to its holder field. unbind
 * nulls all twelve and may be called only once.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class DynamicAdapter$DynamicViewHolder_ViewBinding implements Unbinder {
  private DynamicAdapter.DynamicViewHolder target;

  /**
   * Every lookup is typed, so img_head must be a CircleImageView and img_content a
   * RoundedImageView. A missing id or a different view class throws an exception quoting the field
   * name, for instance field 'imgContent'.
   */
  @UiThread
  public DynamicAdapter$DynamicViewHolder_ViewBinding(DynamicAdapter.DynamicViewHolder target,
      View source) {
    this.target = target;

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", RoundedImageView.class);
    target.imgDianzan = Utils.findRequiredViewAsType(source, R.id.img_dianzan, "field 'imgDianzan'", ImageView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.imgPinglun = Utils.findRequiredViewAsType(source, R.id.img_pinglun, "field 'imgPinglun'", ImageView.class);
    target.tvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    target.imgShoucang = Utils.findRequiredViewAsType(source, R.id.img_shoucang, "field 'imgShoucang'", ImageView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the fields, so any later unbind reaches
    // the null check below and throws.
    DynamicAdapter.DynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.imgHead = null;
    target.tvUsername = null;
    target.tvTimeAgo = null;
    target.tvContent = null;
    target.imgContent = null;
    target.imgDianzan = null;
    target.tvDianzan = null;
    target.imgPinglun = null;
    target.tvPinglun = null;
    target.imgShoucang = null;
    target.tvShoucang = null;
  }
}
