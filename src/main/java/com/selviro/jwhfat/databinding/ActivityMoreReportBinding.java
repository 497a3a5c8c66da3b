/*
 * Binds the activity_more_report layout: a LinearLayout root and a single required RecyclerView,
 * rv_more_report. inflate passes false to the inflater, attaches the root itself when asked, and
 * then hands the root to bind. bind either returns a complete binding or throws, naming the
 * missing id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ActivityMoreReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always set, because bind returns a binding only after this lookup succeeds.
   */
  @NonNull
  public final RecyclerView rvMoreReport;

  private ActivityMoreReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoreReport) {
    this.rootView = rootView;
    this.rvMoreReport = rvMoreReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreReportBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_more_report;
      RecyclerView rvMoreReport = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreReport == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails with a ClassCastException here.
      return new ActivityMoreReportBinding((LinearLayout) rootView, rvMoreReport);
    }
    // The only id that can reach this line is R.id.rv_more_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
