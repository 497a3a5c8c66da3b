/*
 * Binds the popup_update_version_item layout, whose root is a RelativeLayout, exposing a nested
 * LinearLayout and four TextViews. getRoot is narrowed to RelativeLayout so callers can use that
 * type without casting. inflate only creates the tree, and bind performs the required-view checks
 * in field order, throwing on the first absent ID.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopupUpdateVersionItemBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root type must match the cast in bind; changing
   * the layout's root element requires changing this field, getRoot and the cast together.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound with its own LinearLayout type so callers can use it without a cast; its children are
   * not bound by this class and must be found by the caller.
   */
  @NonNull
  public final LinearLayout llVersionContent;

  @NonNull
  public final TextView tvCancelVersion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final TextView tvVersion;

  private PopupUpdateVersionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llVersionContent, @NonNull TextView tvCancelVersion,
      @NonNull TextView tvContent, @NonNull TextView tvUpdateVersion, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llVersionContent = llVersionContent;
    this.tvCancelVersion = tvCancelVersion;
    this.tvContent = tvContent;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUpdateVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUpdateVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent true with a null parent throws
    // when addView runs.
    View root = inflater.inflate(R.layout.popup_update_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUpdateVersionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ll_version_content;
      LinearLayout llVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (llVersionContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_version;
      TextView tvCancelVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelVersion == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      TextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      // tv_version is the last lookup, so reaching the constructor below means all five children
      // were found.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new PopupUpdateVersionItemBinding((RelativeLayout) rootView, llVersionContent,
          tvCancelVersion, tvContent, tvUpdateVersion, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
