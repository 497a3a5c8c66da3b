/*
 * Fills the imgHead, llDrugList, tvDrugName and tvNote fields of an AddDrugAdapter.DrugViewHolder
 * from the ids img_head, ll_drug_list, tv_drug_name and tv_note in a row view, and unbind nulls
 * them. Construction fails if any id is missing or has the wrong view type; a second unbind throws
 * because target is already cleared.
 */
package com.selviro.jwhfat.ui.adapter.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class AddDrugAdapter$DrugViewHolder_ViewBinding implements Unbinder {
  private AddDrugAdapter.DrugViewHolder target;

  @UiThread
  public AddDrugAdapter$DrugViewHolder_ViewBinding(AddDrugAdapter.DrugViewHolder target,
      View source) {
    this.target = target;

    // img_head must be a CircleImageView, not just any image view, for the type check to pass.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.llDrugList = Utils.findRequiredViewAsType(source, R.id.ll_drug_list, "field 'llDrugList'", LinearLayout.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDrugAdapter.DrugViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.llDrugList = null;
    target.tvDrugName = null;
    target.tvNote = null;
  }
}
