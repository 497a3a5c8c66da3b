/*
 * Binds the popup_guide_item layout, giving typed access to a Banner and a CircleIndicator from
 * the com.youth.banner library, plus an ImageView and two TextViews. inflate builds the tree, and
 * bind checks each child in turn and only then constructs the holder. The binding itself does not
 * connect the indicator to the banner; it only holds references.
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

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.selviro.jwhfat.R;

public final class PopupGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field types come from that library, so a layout that declares another banner class fails
   * at the typed assignment in bind rather than later at use.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicatorGuide;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final TextView tvNext;

  private PopupGuideItemBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicatorGuide, @NonNull ImageView ivClose,
      @NonNull TextView tvGuideTitle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorGuide = indicatorGuide;
    this.ivClose = ivClose;
    this.tvGuideTitle = tvGuideTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root layout params from that
    // parent; if the caller asked to attach, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.popup_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGuideItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // The banner is checked first. Because id is overwritten before each lookup, the exception
      // raised after the block names the view that failed, never an earlier one.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_guide;
      CircleIndicator indicatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGuide == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new PopupGuideItemBinding((LinearLayout) rootView, banner, indicatorGuide, ivClose,
          tvGuideTitle, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
