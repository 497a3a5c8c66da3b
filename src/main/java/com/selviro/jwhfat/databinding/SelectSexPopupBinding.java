/*
 * Binds the select_sex_popup layout, a LinearLayout root with two image views and four text views,
 * so callers can use them as typed fields. Inflating and binding an existing tree both go through
 * bind, which resolves the six children by id and either returns a complete binding or throws.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class SelectSexPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSexMan;

  @NonNull
  public final ImageView ivSexWomen;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSexMan;

  @NonNull
  public final TextView tvSexWomen;

  private SelectSexPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSexMan,
      @NonNull ImageView ivSexWomen, @NonNull TextView tvCancle, @NonNull TextView tvConfirm,
      @NonNull TextView tvSexMan, @NonNull TextView tvSexWomen) {
    this.rootView = rootView;
    this.ivSexMan = ivSexMan;
    this.ivSexWomen = ivSexWomen;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvSexMan = tvSexMan;
    this.tvSexWomen = tvSexWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSexPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView. Passing a parent with false
   * only borrows its layout parameters.
   */
  @NonNull
  public static SelectSexPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root itself comes back, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.select_sex_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks iv_sex_man, iv_sex_women, tv_cancle, tv_confirm, tv_sex_man and tv_sex_women in that
   * order. The first one that is not found stops the checks, and only it is reported.
   */
  @NonNull
  public static SelectSexPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call, and id still holds the id that
    // failed.
    missingId: {
      id = R.id.iv_sex_man;
      ImageView ivSexMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSexMan == null) {
        break missingId;
      }

      id = R.id.iv_sex_women;
      ImageView ivSexWomen = ViewBindings.findChildViewById(rootView, id);
      if (ivSexWomen == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sex_man;
      TextView tvSexMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSexMan == null) {
        break missingId;
      }

      id = R.id.tv_sex_women;
      TextView tvSexWomen = ViewBindings.findChildViewById(rootView, id);
      if (tvSexWomen == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new SelectSexPopupBinding((LinearLayout) rootView, ivSexMan, ivSexWomen, tvCancle,
          tvConfirm, tvSexMan, tvSexWomen);
    }
    // Looks up the name of the failing id so the exception message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
