/*
 * Binds the picture tile's ivPicture field to the RoundedImageView in the item view, and nulls it
 * on unbind. AddImageAdapter resizes this view and loads images into it. A second unbind throws
 * IllegalStateException.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class AddImageAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private AddImageAdapter.ImageViewHolder target;

  @UiThread
  public AddImageAdapter$ImageViewHolder_ViewBinding(AddImageAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if item_dynamic_image has no iv_picture view of this type.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
  }
}
