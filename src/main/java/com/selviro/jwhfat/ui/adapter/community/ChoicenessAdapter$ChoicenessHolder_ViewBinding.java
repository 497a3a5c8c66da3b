/*
 * Wires the views of one ChoicenessHolder row to its fields through Butter Knife: the constructor
 * looks up each view by ID in the row's root view and stores it on the holder, and unbind later
 * drops them. The constructor must run before the holder's fields are read, and unbind works once
 * per binding.
 */
package com.selviro.jwhfat.ui.adapter.community;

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

public class ChoicenessAdapter$ChoicenessHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChoicenessAdapter.ChoicenessHolder target;

  @UiThread
  public ChoicenessAdapter$ChoicenessHolder_ViewBinding(ChoicenessAdapter.ChoicenessHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the ID is missing from the layout or the view found
    // is not of the given type.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", RoundedImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.numGood = Utils.findRequiredViewAsType(source, R.id.num_good, "field 'numGood'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicenessAdapter.ChoicenessHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvContent = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivGood = null;
    target.numGood = null;
  }
}
