/*
 * Binds index_baby_info_item, a LinearLayout row that exposes five TextView children plus the root
 * itself under a second name. bind takes the root, finds each text view by ID in field order and
 * passes them to the private constructor. Any missing view ends in a NullPointerException naming
 * it, and the inflate overloads only create the root and pass it to bind.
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

public final class IndexBabyInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind assigns the root here, so linlayReport and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linlayReport;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvHeadSize;

  @NonNull
  public final TextView tvHeadSizeTitle;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvHight;

  private IndexBabyInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlayReport, @NonNull TextView tvAge, @NonNull TextView tvHeadSize,
      @NonNull TextView tvHeadSizeTitle, @NonNull TextView tvHeightTitle, @NonNull TextView tvHight) {
    this.rootView = rootView;
    this.linlayReport = linlayReport;
    this.tvAge = tvAge;
    this.tvHeadSize = tvHeadSize;
    this.tvHeadSizeTitle = tvHeadSizeTitle;
    this.tvHeightTitle = tvHeightTitle;
    this.tvHight = tvHight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexBabyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexBabyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.index_baby_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexBabyInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws a
      // ClassCastException even when children are also missing. It needs no ID check because it is
      // the root itself.
      LinearLayout linlayReport = (LinearLayout) rootView;

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_head_size;
      TextView tvHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSize == null) {
        break missingId;
      }

      id = R.id.tv_head_size_title;
      TextView tvHeadSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_hight;
      TextView tvHight = ViewBindings.findChildViewById(rootView, id);
      if (tvHight == null) {
        break missingId;
      }

      // rootView is cast again here and passed twice, once as the root and once as linlayReport.
      return new IndexBabyInfoItemBinding((LinearLayout) rootView, linlayReport, tvAge, tvHeadSize,
          tvHeadSizeTitle, tvHeightTitle, tvHight);
    }
    // For example, if tv_head_size_title is absent but tv_age and tv_head_size are present, id
    // holds R.id.tv_head_size_title and its package:id/tv_head_size_title name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
