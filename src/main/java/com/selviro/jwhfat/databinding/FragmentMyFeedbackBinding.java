/*
 * Gives typed access to the fragment_my_feedback layout, whose LinearLayout root holds a
 * RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind
 * looks up both views by id and, if either is absent, throws an exception that names the id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class FragmentMyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final SwipeRefreshLayout srflayFeedback;

  private FragmentMyFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeedback, @NonNull SwipeRefreshLayout srflayFeedback) {
    this.rootView = rootView;
    this.rvFeedback = rvFeedback;
    this.srflayFeedback = srflayFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to compute layout parameters; attaching, when asked, happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_my_feedback, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the refresh layout, so if both are missing the exception
      // names rv_feedback.
      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.srflay_feedback;
      SwipeRefreshLayout srflayFeedback = ViewBindings.findChildViewById(rootView, id);
      if (srflayFeedback == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws a
      // ClassCastException here.
      return new FragmentMyFeedbackBinding((LinearLayout) rootView, rvFeedback, srflayFeedback);
    }
    // Only a break reaches this point, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
