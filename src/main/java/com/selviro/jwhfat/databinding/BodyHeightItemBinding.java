/*
 * Wraps the body_height_item layout, with a LinearLayout root that doubles as linlayBody, a
 * TextView and a plain View. bind finds the two children in order, text first, and on the first
 * miss throws a NullPointerException carrying that id's resource name. inflate only builds the
 * tree and hands it over.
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

/**
 * ClassName: BodyHeightItemBinding <br/>
 */
public final class BodyHeightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself; bind casts the root into it rather than searching.
   */
  @NonNull
  public final LinearLayout linlayBody;

  @NonNull
  public final TextView tvBodyHeightItem;

  @NonNull
  public final View viewBodyHeightItem;

  private BodyHeightItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlayBody, @NonNull TextView tvBodyHeightItem,
      @NonNull View viewBodyHeightItem) {
    this.rootView = rootView;
    this.linlayBody = linlayBody;
    this.tvBodyHeightItem = tvBodyHeightItem;
    this.viewBodyHeightItem = viewBodyHeightItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyHeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyHeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.body_height_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyHeightItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any
      // lookup.
      LinearLayout linlayBody = (LinearLayout) rootView;

      id = R.id.tv_body_height_item;
      TextView tvBodyHeightItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeightItem == null) {
        break missingId;
      }

      id = R.id.view_body_height_item;
      View viewBodyHeightItem = ViewBindings.findChildViewById(rootView, id);
      if (viewBodyHeightItem == null) {
        break missingId;
      }

      return new BodyHeightItemBinding((LinearLayout) rootView, linlayBody, tvBodyHeightItem,
          viewBodyHeightItem);
    }
    // Example: if tv_body_height_item is missing, the second lookup never runs, and the message
    // names tv_body_height_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
