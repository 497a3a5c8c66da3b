/*
 * Looks up each view of an ExamHolder row by resource id in the given root view and stores it in
 * the holder field of the same name, so the adapter can fill the row without further lookups.
 * unbind later clears every one of those fields and forgets the holder. The constructor must run
 * first, and unbind works only once per binding object.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class DynamicAttentionAdapter$ExamHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private DynamicAttentionAdapter.ExamHolder target;

  @UiThread
  public DynamicAttentionAdapter$ExamHolder_ViewBinding(DynamicAttentionAdapter.ExamHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type, so the row layout must contain each of these ids with a
    // matching view class.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTimeAgo = Utils.findRequiredViewAsType(source, R.id.tv_time_ago, "field 'tvTimeAgo'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'imgContent'", RoundedImageView.class);
    target.imgDianzan = Utils.findRequiredViewAsType(source, R.id.img_dianzan, "field 'imgDianzan'", ImageView.class);
    target.tvDianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tvDianzan'", TextView.class);
    target.imgPinglun = Utils.findRequiredViewAsType(source, R.id.img_pinglun, "field 'imgPinglun'", ImageView.class);
    target.tvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'tvPinglun'", TextView.class);
    target.imgShoucang = Utils.findRequiredViewAsType(source, R.id.img_shoucang, "field 'imgShoucang'", ImageView.class);
    target.tvShoucang = Utils.findRequiredViewAsType(source, R.id.tv_shoucang, "field 'tvShoucang'", TextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicAttentionAdapter.ExamHolder target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer keeps the row's views reachable.
    target.imgHead = null;
    target.tvUsername = null;
    target.tvTimeAgo = null;
    target.ivMore = null;
    target.tvContent = null;
    target.imgContent = null;
    target.imgDianzan = null;
    target.tvDianzan = null;
    target.imgPinglun = null;
    target.tvPinglun = null;
    target.imgShoucang = null;
    target.tvShoucang = null;
    target.rvPicture = null;
  }
}
