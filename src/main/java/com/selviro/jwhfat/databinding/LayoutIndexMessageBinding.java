/*
 * Wraps the view tree of the index message layout so callers reach its views through typed fields
 * instead of repeated lookups. inflate builds the tree from the layout resource and always passes
 * it to bind. bind can also be called on a tree inflated elsewhere; it returns a binding only if
 * the message switcher is present and throws otherwise.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CustomTextSwitcher;

public final class LayoutIndexMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind uses the root for both.
   */
  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final CustomTextSwitcher messageSwitcher;

  private LayoutIndexMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNotify,
      @NonNull CustomTextSwitcher messageSwitcher) {
    this.rootView = rootView;
    this.llNotify = llNotify;
    this.messageSwitcher = messageSwitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so
    // they are left to whoever adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params suited to that container, while false keeps
    // it detached until the step below.
    View root = inflater.inflate(R.layout.layout_index_message, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexMessageBinding bind(@NonNull View rootView) {
    // The root view itself is the notify layout; id holds the first missing child for the error below.
    LinearLayout llNotify = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.message_switcher;
      CustomTextSwitcher messageSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (messageSwitcher == null) {
        break missingId;
      }

      return new LayoutIndexMessageBinding((LinearLayout) rootView, llNotify, messageSwitcher);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
