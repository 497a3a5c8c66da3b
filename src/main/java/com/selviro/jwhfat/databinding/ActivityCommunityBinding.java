/*
 * Wraps the activity_community layout, whose root is a FrameLayout, in a binding. inflate creates
 * the tree and bind stores the root; no child views are looked up.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityCommunityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java. Without this check, a null root would produce
    // a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the root itself, not a child found by id, so content and getRoot() are the same
    // FrameLayout. A root of another class fails here with ClassCastException.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityCommunityBinding((FrameLayout) rootView, content);
  }
}
