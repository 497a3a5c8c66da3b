/*
 * Binds the health_report_item layout, a LinearLayout root with three TextViews. inflate builds
 * the tree and passes the root to bind. bind uses the root itself as linlayReportItem, finds the
 * three text views by id, and returns a holder or throws naming the missing id. rootView and
 * linlayReportItem always refer to the same LinearLayout.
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

public final class HealthReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView. bind does not look it up, because findChildViewById searches only the
   * root's children and cannot match the root itself.
   */
  @NonNull
  public final LinearLayout linlayReportItem;

  @NonNull
  public final TextView tvReportLevel;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final TextView tvReportValue;

  private HealthReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linlayReportItem, @NonNull TextView tvReportLevel,
      @NonNull TextView tvReportTitle, @NonNull TextView tvReportValue) {
    this.rootView = rootView;
    this.linlayReportItem = linlayReportItem;
    this.tvReportLevel = tvReportLevel;
    this.tvReportTitle = tvReportTitle;
    this.tvReportValue = tvReportValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; a null parent with attachToParent true is not
    // supported.
    View root = inflater.inflate(R.layout.health_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthReportItemBinding bind(@NonNull View rootView) {
    int id;
    // The root cast inside this block runs before id is first assigned, so a non-LinearLayout root
    // throws ClassCastException rather than reaching the missing-id branch.
    missingId: {
      // The root view itself serves as linlayReportItem.
      LinearLayout linlayReportItem = (LinearLayout) rootView;

      // Three lookups follow, level then title then value, and the first missing one is the one
      // reported.
      id = R.id.tv_report_level;
      TextView tvReportLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvReportLevel == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_report_value;
      TextView tvReportValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReportValue == null) {
        break missingId;
      }

      // rootView is passed as both the root and linlayReportItem, so the two fields share one
      // view.
      return new HealthReportItemBinding((LinearLayout) rootView, linlayReportItem, tvReportLevel,
          tvReportTitle, tvReportValue);
    }
    // Only a break reaches here, after id has been assigned by the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
