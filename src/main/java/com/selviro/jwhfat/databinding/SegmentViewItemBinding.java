/*
 * Keeps final references to the views of the segment_view_item layout, so callers can reach them
 * without repeated id lookups. A caller either inflates the layout with one of the two inflate
 * methods or passes an already inflated tree to bind. Both paths end in bind, which finds every
 * required child by id and passes them to the private constructor. Each reference is set once and
 * never changes, so a binding always points into the tree it was built from. If any required child
 * is absent, bind throws instead of returning a partial binding.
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

public final class SegmentViewItemBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the received view to LinearLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout heightContent;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView segmentPoint;

  @NonNull
  public final View segmentProgress1;

  @NonNull
  public final View segmentProgress2;

  @NonNull
  public final View segmentProgress3;

  @NonNull
  public final View segmentProgress4;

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
   * Only bind calls this, and only after all sixteen lookups returned non-null views, so no field
   * is ever null.
   */
  private SegmentViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout heightContent, @NonNull LinearLayout llProgress,
      @NonNull LinearLayout llTitle, @NonNull ImageView segmentPoint,
      @NonNull View segmentProgress1, @NonNull View segmentProgress2, @NonNull View segmentProgress3,
      @NonNull View segmentProgress4, @NonNull TextView segmentTitle1,
      @NonNull TextView segmentTitle2, @NonNull TextView segmentTitle3,
      @NonNull TextView segmentTitle4, @NonNull TextView tvDes1, @NonNull TextView tvDes2,
      @NonNull TextView tvDes3, @NonNull TextView tvDes4) {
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

  /**
   * Returns the exact view bind received, which the caller adds to a window or parent itself when
   * inflating without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static SegmentViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static SegmentViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; bind needs that root. The parent, when given, only supplies layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.segment_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up sixteen required children by id in a fixed order and builds the binding only when all
   * are found. For example, if both segment_title_3 and tv_des_2 were absent, the search stops at
   * segment_title_3, and only that name appears in the exception.
   */
  @NonNull
  public static SegmentViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; the
    // code after this block reads it.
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

      // Reached only when every lookup succeeded.
      return new SegmentViewItemBinding((LinearLayout) rootView, heightContent, llProgress, llTitle,
          segmentPoint, segmentProgress1, segmentProgress2, segmentProgress3, segmentProgress4,
          segmentTitle1, segmentTitle2, segmentTitle3, segmentTitle4, tvDes1, tvDes2, tvDes3, tvDes4);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name,
    // so a caller catching it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
