/*
 * Binds the popup item layout of the recent-login list, whose root LinearLayout doubles as the
 * bubble view and holds one content text view. inflate builds the tree from the layout resource
 * and passes it to bind. bind returns a binding only if tvContent is found under the root and
 * throws with its resource name otherwise.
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

public final class LoginRecentlyPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind uses the root for both.
   */
  @NonNull
  public final LinearLayout llBubble;

  @NonNull
  public final TextView tvContent;

  private LoginRecentlyPopupItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBubble, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llBubble = llBubble;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRecentlyPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRecentlyPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here; attachment waits for the explicit
    // addView below.
    View root = inflater.inflate(R.layout.login_recently_popup_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRecentlyPopupItemBinding bind(@NonNull View rootView) {
    // The root view itself is the bubble layout; id holds the first missing child for the error below.
    LinearLayout llBubble = (LinearLayout) rootView;

    int id;
    missingId: {
      // This id is in camel case, unlike the snake case ids elsewhere, and must match the layout
      // exactly.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LoginRecentlyPopupItemBinding((LinearLayout) rootView, llBubble, tvContent);
    }
    // Only reached through the break, with id still R.id.tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
