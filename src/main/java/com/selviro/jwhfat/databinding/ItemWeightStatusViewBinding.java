/*
 * Binds the item_weight_status_view layout, with a loading indicator, status and type icons, and
 * title, unit and value labels, to typed fields. inflate creates the layout and passes its root to
 * bind. bind checks the children in order and throws naming the first absent id. One field,
 * llStatus, is not looked up at all: it is the root view itself, so it can never be the cause of
 * the error.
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

import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;

public final class ItemWeightStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoadingView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * llStatus and rootView receive the same object from bind, so llStatus and getRoot return the
   * same view.
   */
  private ItemWeightStatusViewBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadingView, @NonNull ImageView ivStatus,
      @NonNull ImageView ivType, @NonNull LinearLayout llStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.avLoadingView = avLoadingView;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.llStatus = llStatus;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment turned off, inflate returns the layout's own root for bind to search.
    View root = inflater.inflate(R.layout.item_weight_status_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachment is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightStatusViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id set to that view's id. If iv_type is missing, the cast of
    // llStatus below is never reached.
    missingId: {
      id = R.id.av_loading_view;
      AVLoadingIndicatorView avLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (avLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // Takes the root directly instead of searching by id; this throws a ClassCastException, not
      // the missing-id error, if the root is not a LinearLayout.
      LinearLayout llStatus = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast again here; the same object is also passed as llStatus.
      return new ItemWeightStatusViewBinding((LinearLayout) rootView, avLoadingView, ivStatus,
          ivType, llStatus, tvTitle, tvUnit, tvValue);
    }
    // Resolves the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
