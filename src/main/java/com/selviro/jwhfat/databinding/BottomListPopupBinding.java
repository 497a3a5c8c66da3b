/*
 * Wraps the bottom_list_popup layout, which exposes only its ConstraintLayout root. bind looks up
 * no children, so it fails only on a null root or a root of another type.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;

/**
 * ClassName: BottomListPopupBinding <br/>
 */
public final class BottomListPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottomListPopupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListPopupBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root gets a NullPointerException
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomListPopupBinding((ConstraintLayout) rootView);
  }
}
