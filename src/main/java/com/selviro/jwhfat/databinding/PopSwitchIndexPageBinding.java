/*
 * Wraps pop_switch_index_page, whose root is a RelativeLayout rather than a LinearLayout, with two
 * required LinearLayout children. The inflate overloads pass the inflated root to bind. bind looks
 * up both children and either constructs the binding or throws, naming the absent ID.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class PopSwitchIndexPageBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDeleteCookbook;

  @NonNull
  public final LinearLayout llEditCookbook;

  /**
   * Private; bind creates instances only after both lookups return a view.
   */
  private PopSwitchIndexPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDeleteCookbook, @NonNull LinearLayout llEditCookbook) {
    this.rootView = rootView;
    this.llDeleteCookbook = llDeleteCookbook;
    this.llEditCookbook = llEditCookbook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSwitchIndexPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSwitchIndexPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pop_switch_index_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSwitchIndexPageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // ll_delete_cookbook is checked first, so if both children are absent the exception names it;
    // ll_edit_cookbook is reached only after the first lookup succeeds.
    missingId: {
      id = R.id.ll_delete_cookbook;
      LinearLayout llDeleteCookbook = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteCookbook == null) {
        break missingId;
      }

      id = R.id.ll_edit_cookbook;
      LinearLayout llEditCookbook = ViewBindings.findChildViewById(rootView, id);
      if (llEditCookbook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is any type other than
      // RelativeLayout.
      return new PopSwitchIndexPageBinding((RelativeLayout) rootView, llDeleteCookbook,
          llEditCookbook);
    }
    // Converts the last ID tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
