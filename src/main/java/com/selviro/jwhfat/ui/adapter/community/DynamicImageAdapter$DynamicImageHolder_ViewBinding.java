/*
 * Finds the iv_picture view in a grid cell's root view and stores it in the holder's ivPicture
 * field. unbind clears that field and the stored holder, and throws if called a second time.
 */
package com.selviro.jwhfat.ui.adapter.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;

public class DynamicImageAdapter$DynamicImageHolder_ViewBinding implements Unbinder {
  private DynamicImageAdapter.DynamicImageHolder target;

  @UiThread
  public DynamicImageAdapter$DynamicImageHolder_ViewBinding(
      DynamicImageAdapter.DynamicImageHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the cell layout lacks iv_picture or it isn't a
    // RoundedImageView.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicImageAdapter.DynamicImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
  }
}
