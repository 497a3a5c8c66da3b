/*
 * Binds the report_view_item layout, which holds four numbered segments, each with a progress
 * View, a title TextView and a description TextView, alongside two LinearLayouts, a RelativeLayout
 * and a single ImageView. inflate creates the tree, and bind performs sixteen lookups in a fixed
 * order before calling the private constructor, so every public field is non-null on a returned
 * binding. The index in segmentProgressN, segmentTitleN and tvDesN pairs the fields only by
 * naming; the class itself ties nothing together.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class ReportViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * heightContent is the only RelativeLayout child; the layout must declare that class at
   * height_content or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout heightContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * A single ImageView is bound here; the binding records no link between it and any particular
   * segment.
   */
  @NonNull
  public final ImageView segmentPoint;

  /**
   * The four progress fields are typed as plain View, so the lookup accepts any widget class at
   * those IDs and callers get only View methods.
   */
  @NonNull
  public final View segmentProgress1;

  @NonNull
  public final View segmentProgress2;

  @NonNull
  public final View segmentProgress3;

  @NonNull
  public final View segmentProgress4;

  /**
   * Titles and descriptions are numbered 1 to 4 and map to segment_title_N and tv_des_N, while the
   * progress IDs have no underscore before the digit, so layout IDs must be kept exactly as
   * spelled here.
   */
  @NonNull
  public final TextView segmentTitle1;

  @NonNull
  public final TextView segmentTitle2;

  @NonNull
  public final TextView segmentTitle3;

  @NonNull
  public final TextView segmentTitle4;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  /**
   * Several adjacent parameters share a type, so a transposed pair such as tvDes2 and tvDes3 in
   * the call from bind would compile and swap views without any error.
   */
  private ReportViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout heightContent, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llTitle, @NonNull ImageView segmentPoint,
      @NonNull View segmentProgress1, @NonNull View segmentProgress2,
      @NonNull View segmentProgress3, @NonNull View segmentProgress4,
      @NonNull TextView segmentTitle1, @NonNull TextView segmentTitle2,
      @NonNull TextView segmentTitle3, @NonNull TextView segmentTitle4, @NonNull TextView tvDes1,
      @NonNull TextView tvDes2, @NonNull TextView tvDes3, @NonNull TextView tvDes4) {
    this.rootView = rootView;
    this.heightContent = heightContent;
    this.llProgress = llProgress;
    this.llTitle = llTitle;
    this.segmentPoint = segmentPoint;
    this.segmentProgress1 = segmentProgress1;
    this.segmentProgress2 = segmentProgress2;
    this.segmentProgress3 = segmentProgress3;
    this.segmentProgress4 = segmentProgress4;
    this.segmentTitle1 = segmentTitle1;
    this.segmentTitle2 = segmentTitle2;
    this.segmentTitle3 = segmentTitle3;
    this.segmentTitle4 = segmentTitle4;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false keeps layout params from the parent while
    // leaving attachment to the explicit addView.
    View root = inflater.inflate(R.layout.report_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportViewItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.height_content;
      RelativeLayout heightContent = ViewBindings.findChildViewById(rootView, id);
      if (heightContent == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.segment_point;
      ImageView segmentPoint = ViewBindings.findChildViewById(rootView, id);
      if (segmentPoint == null) {
        break missingId;
      }

      id = R.id.segment_progress1;
      View segmentProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (segmentProgress1 == null) {
        break missingId;
      }

      id = R.id.segment_progress2;
      View segmentProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (segmentProgress2 == null) {
        break missingId;
      }

      // Worked case: if segment_progress3 were absent, the first six lookups succeed, id still
      // holds R.id.segment_progress3 when the block is left, and the thrown message ends with
      // id/segment_progress3.
      id = R.id.segment_progress3;
      View segmentProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (segmentProgress3 == null) {
        break missingId;
      }

      id = R.id.segment_progress4;
      View segmentProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (segmentProgress4 == null) {
        break missingId;
      }

      id = R.id.segment_title_1;
      TextView segmentTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (segmentTitle1 == null) {
        break missingId;
      }

      id = R.id.segment_title_2;
      TextView segmentTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (segmentTitle2 == null) {
        break missingId;
      }

      id = R.id.segment_title_3;
      TextView segmentTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (segmentTitle3 == null) {
        break missingId;
      }

      id = R.id.segment_title_4;
      TextView segmentTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (segmentTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tv_des_3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tv_des_4;
      TextView tvDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes4 == null) {
        break missingId;
      }

      // Argument order must match the constructor, not the lookup order. Both currently list the
      // views in the same sequence, and keeping them aligned makes a transposition easy to spot
      // when a view is added.
      return new ReportViewItemBinding((LinearLayout) rootView, heightContent, llProgress, llTitle,
          segmentPoint, segmentProgress1, segmentProgress2, segmentProgress3, segmentProgress4,
          segmentTitle1, segmentTitle2, segmentTitle3, segmentTitle4, tvDes1, tvDes2, tvDes3, tvDes4
          );
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the ID
    // exactly, but it does not say which layout was being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
