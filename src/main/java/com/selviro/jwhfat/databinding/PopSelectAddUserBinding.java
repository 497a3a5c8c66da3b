/*
 * Wraps pop_select_add_user, a LinearLayout root with four required children, in public final
 * fields. Both inflate overloads funnel into bind. It looks the children up in a fixed order and
 * either builds the binding or throws, naming the first absent ID.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopSelectAddUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAldult;

  @NonNull
  public final LinearLayout llBaby;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind creates instances, after every lookup has returned a view.
   */
  private PopSelectAddUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAldult,
      @NonNull LinearLayout llBaby, @NonNull TextView tvCancle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAldult = llAldult;
    this.llBaby = llBaby;
    this.tvCancle = tvCancle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is what gets returned and bound; attaching
    // happens separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectAddUserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The label lets any failed lookup skip the return and reach the error path while id still
    // holds the ID just tried. With ll_aldult and ll_baby present but tv_cancle absent, the
    // message names tv_cancle.
    missingId: {
      id = R.id.ll_aldult;
      LinearLayout llAldult = ViewBindings.findChildViewById(rootView, id);
      if (llAldult == null) {
        break missingId;
      }

      id = R.id.ll_baby;
      LinearLayout llBaby = ViewBindings.findChildViewById(rootView, id);
      if (llBaby == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new PopSelectAddUserBinding((LinearLayout) rootView, llAldult, llBaby, tvCancle,
          tvTitle);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
