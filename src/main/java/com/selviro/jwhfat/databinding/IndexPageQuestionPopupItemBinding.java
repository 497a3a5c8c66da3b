/*
 * Wraps index_page_question_popup_item and exposes only its LinearLayout root, with no child
 * fields. inflate creates the root, and bind wraps it after a null check and a cast.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selviro.jwhfat.R;

public final class IndexPageQuestionPopupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IndexPageQuestionPopupItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexPageQuestionPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexPageQuestionPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // with addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.index_page_question_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexPageQuestionPopupItemBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException with the message rootView, and a root that is
    // not a LinearLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IndexPageQuestionPopupItemBinding((LinearLayout) rootView);
  }
}
