/*
 * Binds the fragment_report_info layout, whose RelativeLayout root holds a LinearLayout, a
 * ReportView and five TextViews. inflate creates the tree and passes the root to bind. bind takes
 * layoutMain straight from the root, then looks up seven children by id in order. It returns a
 * holder with all of them, or throws naming the first id that is missing. Because layoutMain and
 * rootView refer to the same view, changes made through either field affect the same object.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.ReportView;

public final class FragmentReportInfoBinding implements ViewBinding {
  /**
   * The layout's root, which bind requires to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. It is taken from the root directly because findChildViewById searches
   * only the root's children and would never match the root's own id.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final ReportView segmentView;

  @NonNull
  public final TextView tvBaike;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private FragmentReportInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout llSuggest,
      @NonNull ReportView segmentView, @NonNull TextView tvBaike, @NonNull TextView tvSuggest,
      @NonNull TextView tvTag, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.llSuggest = llSuggest;
    this.segmentView = segmentView;
    this.tvBaike = tvBaike;
    this.tvSuggest = tvSuggest;
    this.tvTag = tvTag;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; a null parent combined with attachToParent true
    // would call addView on null.
    View root = inflater.inflate(R.layout.fragment_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportInfoBinding bind(@NonNull View rootView) {
    // The root view itself serves as layoutMain.
    RelativeLayout layoutMain = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked.
    int id;
    missingId: {
      // Seven child lookups follow. Each stores its id first so that a break can report which one
      // failed.
      id = R.id.ll_suggest;
      LinearLayout llSuggest = ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.segment_view;
      // ReportView is resolved like any other view; the assignment casts the found view, so an id
      // attached to another class throws ClassCastException.
      ReportView segmentView = ViewBindings.findChildViewById(rootView, id);
      if (segmentView == null) {
        break missingId;
      }

      id = R.id.tv_baike;
      TextView tvBaike = ViewBindings.findChildViewById(rootView, id);
      if (tvBaike == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutMain, so both fields point at one
      // RelativeLayout.
      return new FragmentReportInfoBinding((RelativeLayout) rootView, layoutMain, llSuggest,
          segmentView, tvBaike, tvSuggest, tvTag, tvUnit, tvValue);
    }
    // Only a break reaches this point, so id is always assigned here and names the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
