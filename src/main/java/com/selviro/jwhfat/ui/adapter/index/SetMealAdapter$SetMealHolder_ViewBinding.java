/*
 * Fills the seven view fields of a SetMealAdapter.SetMealHolder from its row view: meal name, tag
 * label, choice icon, energy text, row container, delete text and right container. unbind nulls
 * all seven and succeeds only once. A missing id or a view of the wrong type makes the constructor
 * throw.
 */
package com.selviro.jwhfat.ui.adapter.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class SetMealAdapter$SetMealHolder_ViewBinding implements Unbinder {
  private SetMealAdapter.SetMealHolder target;

  @UiThread
  public SetMealAdapter$SetMealHolder_ViewBinding(SetMealAdapter.SetMealHolder target, View source) {
    this.target = target;

    target.mealName = Utils.findRequiredViewAsType(source, R.id.meal_name, "field 'mealName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    // ivChoice is bound as a plain ImageView because SetMealAdapter switches its image between
    // mipmap and drawable resources.
    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    target.numEnery = Utils.findRequiredViewAsType(source, R.id.num_enery, "field 'numEnery'", TextView.class);
    target.llMainBox = Utils.findRequiredViewAsType(source, R.id.ll_mainBox, "field 'llMainBox'", LinearLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMealAdapter.SetMealHolder target = this.target;
    // target is cleared right after this check, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mealName = null;
    target.tvTag = null;
    target.ivChoice = null;
    target.numEnery = null;
    target.llMainBox = null;
    target.tvDel = null;
    target.right = null;
  }
}
