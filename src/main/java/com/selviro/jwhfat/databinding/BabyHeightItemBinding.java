/*
 * Wraps the baby_height_item layout: a LinearLayout root reused as linlayBody, plus a TextView and
 * a plain View found by id. bind checks tv_body_height_item before view_body_height_item and
 * throws a NullPointerException naming the first one absent. The inflate overloads only build the
 * tree first.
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
 * ClassName: BabyHeightItemBinding <br/>
 */
public final class BabyHeightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout linlayBody;

  @NonNull
  public final TextView tvBodyHeightItem;

  @NonNull
  public final View viewBodyHeightItem;

  private BabyHeightItemBinding(@NonNull LinearLayout rootView,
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
  public static BabyHeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BabyHeightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. Attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.baby_height_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BabyHeightItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    missingId: {
      // Cast before any lookup, so a non-LinearLayout root throws ClassCastException even when
      // both children exist.
      LinearLayout linlayBody = (LinearLayout) rootView;

      id = R.id.tv_body_height_item;
      TextView tvBodyHeightItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyHeightItem == null) {
        break missingId;
      }

      id = R.id.view_body_height_item;
      // Declared as View, so any widget type under this id is accepted.
      View viewBodyHeightItem = ViewBindings.findChildViewById(rootView, id);
      if (viewBodyHeightItem == null) {
        break missingId;
      }

      return new BabyHeightItemBinding((LinearLayout) rootView, linlayBody, tvBodyHeightItem,
          viewBodyHeightItem);
    }
    // Example: if only view_body_height_item is missing, id holds that id here, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
