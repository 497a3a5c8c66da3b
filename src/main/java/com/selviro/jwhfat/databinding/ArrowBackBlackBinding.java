/*
 * Wraps the arrow_back_black layout, whose root is a lone ImageView exposed both as the root and
 * as ivArrowRight. bind does no child lookups, so the only failures are a null root or a root that
 * is not an ImageView.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;

/**
 * ClassName: ArrowBackBlackBinding <br/>
 */
public final class ArrowBackBlackBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView as rootView.
   */
  @NonNull
  public final ImageView ivArrowRight;

  private ArrowBackBlackBinding(@NonNull ImageView rootView, @NonNull ImageView ivArrowRight) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArrowBackBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArrowBackBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.arrow_back_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArrowBackBlackBinding bind(@NonNull View rootView) {
    // The check is explicit because there is no lookup whose missing id could be reported. A null
    // root throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    ImageView ivArrowRight = (ImageView) rootView;

    return new ArrowBackBlackBinding((ImageView) rootView, ivArrowRight);
  }
}
