/*
 * Binds the dialog_block_puzzle layout, exposing a DiyStyleTextView, a DragImageView and two
 * ImageViews. inflate produces the tree and hands it to bind. bind looks the four views up in a
 * fixed order and constructs the binding only when all are found. The custom widget types are
 * resolved through generic lookups, so a view with a matching id but a different class fails with
 * ClassCastException at assignment.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.captcha.DiyStyleTextView;
import com.selviro.jwhfat.widget.captcha.DragImageView;

public final class DialogBlockPuzzleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiyStyleTextView dragTvTips;

  @NonNull
  public final DragImageView dragView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Called only by bind once all four lookups are non-null.
   */
  private DialogBlockPuzzleBinding(@NonNull LinearLayout rootView,
      @NonNull DiyStyleTextView dragTvTips, @NonNull DragImageView dragView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.dragTvTips = dragTvTips;
    this.dragView = dragView;
    this.ivDelete = ivDelete;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds it by hand when attachToParent is true, which then requires a
    // non-null parent; the parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.dialog_block_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlockPuzzleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order drag_tv_tips, dragView, iv_delete, iv_refresh; the first one not
    // found is reported and the rest are skipped.
    missingId: {
      id = R.id.drag_tv_tips;
      DiyStyleTextView dragTvTips = ViewBindings.findChildViewById(rootView, id);
      if (dragTvTips == null) {
        break missingId;
      }

      id = R.id.dragView;
      DragImageView dragView = ViewBindings.findChildViewById(rootView, id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      return new DialogBlockPuzzleBinding((LinearLayout) rootView, dragTvTips, dragView, ivDelete,
          ivRefresh);
    }
    // For example, with dragView missing, id holds R.id.dragView and its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
