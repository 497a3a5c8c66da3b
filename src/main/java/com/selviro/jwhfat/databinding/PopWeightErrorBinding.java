/*
 * Binds the pop_weight_error layout, exposing an ImageView and three TextViews under a
 * RelativeLayout root as non-null final fields. inflate builds the tree and hands its root to
 * bind. bind looks up the four children in field order and throws if any is absent, so a
 * half-filled binding is never returned.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopWeightErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvShowReport;

  @NonNull
  public final TextView tvWeightAgain;

  private PopWeightErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNotify,
      @NonNull TextView tvErrorTips, @NonNull TextView tvShowReport,
      @NonNull TextView tvWeightAgain) {
    this.rootView = rootView;
    this.ivNotify = ivNotify;
    this.tvErrorTips = tvErrorTips;
    this.tvShowReport = tvShowReport;
    this.tvWeightAgain = tvWeightAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWeightErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeightErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs. The parent argument only supplies layout params; the real attach happens on the next
    // lines.
    View root = inflater.inflate(R.layout.pop_weight_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeightErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block with id still set to the view just tried, so the
    // exception below reports the first missing child, not the last one in the list.
    missingId: {
      id = R.id.iv_notify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_show_report;
      TextView tvShowReport = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReport == null) {
        break missingId;
      }

      id = R.id.tv_weight_again;
      TextView tvWeightAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightAgain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind only
      // succeeds on a root of that type.
      return new PopWeightErrorBinding((RelativeLayout) rootView, ivNotify, tvErrorTips,
          tvShowReport, tvWeightAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
