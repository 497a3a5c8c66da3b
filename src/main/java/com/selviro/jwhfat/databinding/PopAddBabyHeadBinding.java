/*
 * Gives typed access to the children of the pop_add_baby_head layout, so callers can use them
 * without looking each one up by id. Both inflate overloads build the view tree and pass its root
 * to bind. A caller can also call bind directly on a tree inflated elsewhere. bind finds each
 * required child under that root in a fixed order, then passes all of them to the private
 * constructor, which stores them in final fields. If any child is absent, bind throws a
 * NullPointerException and no binding is created.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.CustomRuleView;

public final class PopAddBabyHeadBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBaby;

  @NonNull
  public final LinearLayout linlayDate;

  @NonNull
  public final LinearLayout llStartWeight;

  @NonNull
  public final CustomRuleView ruleHead;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeadSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the nine children has been found
   * non-null.
   */
  private PopAddBabyHeadBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivBaby, @NonNull LinearLayout linlayDate,
      @NonNull LinearLayout llStartWeight, @NonNull CustomRuleView ruleHead,
      @NonNull TextView tvCancle, @NonNull TextView tvDate, @NonNull TextView tvHeadSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBaby = ivBaby;
    this.linlayDate = linlayDate;
    this.llStartWeight = llStartWeight;
    this.ruleHead = ruleHead;
    this.tvCancle = tvCancle;
    this.tvDate = tvDate;
    this.tvHeadSize = tvHeadSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddBabyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddBabyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout parameters can be built for it. Attaching is
    // done by the addView call below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_add_baby_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddBabyHeadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several children are absent only the first one reached is
    // reported. For example, with both btn_save and tv_title missing, the message names btn_save.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_baby;
      ImageView ivBaby = ViewBindings.findChildViewById(rootView, id);
      if (ivBaby == null) {
        break missingId;
      }

      id = R.id.linlay_date;
      LinearLayout linlayDate = ViewBindings.findChildViewById(rootView, id);
      if (linlayDate == null) {
        break missingId;
      }

      id = R.id.ll_start_weight;
      LinearLayout llStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (llStartWeight == null) {
        break missingId;
      }

      id = R.id.rule_head;
      CustomRuleView ruleHead = ViewBindings.findChildViewById(rootView, id);
      if (ruleHead == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_head_size;
      TextView tvHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast needs the root itself to be a
      // LinearLayout.
      return new PopAddBabyHeadBinding((LinearLayout) rootView, btnSave, ivBaby, linlayDate,
          llStartWeight, ruleHead, tvCancle, tvDate, tvHeadSize, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
