/*
 * Wraps pop_share_item, a LinearLayout root with nineteen looked-up children, in typed public
 * final fields; the root itself is also exposed as llShare. The inflate overloads inflate the
 * layout detached, optionally add it to a parent, and pass the root to bind. bind resolves the
 * children in declaration order inside a labeled block. It throws a NullPointerException naming
 * the first missing ID, so a binding exists only when every view is present. The fields hold
 * references only; what the views display is set by callers.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.SegmentView;

public final class PopShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadShare;

  @NonNull
  public final LinearLayout llBabyHeadSizeShare;

  @NonNull
  public final LinearLayout llBmiShare;

  /**
   * Not found by ID: bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final SegmentView segmentBmiShare;

  @NonNull
  public final SegmentView segmentHeadSizeShare;

  @NonNull
  public final SegmentView segmentHeightShare;

  @NonNull
  public final SegmentView segmentWeightShare;

  @NonNull
  public final TextView tvBirthdayShare;

  @NonNull
  public final TextView tvBmiShare;

  @NonNull
  public final TextView tvHeadSizeShare;

  @NonNull
  public final TextView tvHeadSizeShareUnit;

  @NonNull
  public final TextView tvHeightShare;

  @NonNull
  public final TextView tvHeightShareUnit;

  @NonNull
  public final TextView tvNickNameShare;

  @NonNull
  public final TextView tvSexShare;

  @NonNull
  public final TextView tvWeightLableShare;

  @NonNull
  public final TextView tvWeightShare;

  @NonNull
  public final TextView tvYearsoldShare;

  /**
   * Private; bind is its only caller and passes the root twice, once as rootView and once as
   * llShare.
   */
  private PopShareItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeadShare,
      @NonNull LinearLayout llBabyHeadSizeShare, @NonNull LinearLayout llBmiShare,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShareBottom,
      @NonNull SegmentView segmentBmiShare, @NonNull SegmentView segmentHeadSizeShare,
      @NonNull SegmentView segmentHeightShare, @NonNull SegmentView segmentWeightShare,
      @NonNull TextView tvBirthdayShare, @NonNull TextView tvBmiShare,
      @NonNull TextView tvHeadSizeShare, @NonNull TextView tvHeadSizeShareUnit,
      @NonNull TextView tvHeightShare, @NonNull TextView tvHeightShareUnit,
      @NonNull TextView tvNickNameShare, @NonNull TextView tvSexShare,
      @NonNull TextView tvWeightLableShare, @NonNull TextView tvWeightShare,
      @NonNull TextView tvYearsoldShare) {
    this.rootView = rootView;
    this.ivHeadShare = ivHeadShare;
    this.llBabyHeadSizeShare = llBabyHeadSizeShare;
    this.llBmiShare = llBmiShare;
    this.llShare = llShare;
    this.llShareBottom = llShareBottom;
    this.segmentBmiShare = segmentBmiShare;
    this.segmentHeadSizeShare = segmentHeadSizeShare;
    this.segmentHeightShare = segmentHeightShare;
    this.segmentWeightShare = segmentWeightShare;
    this.tvBirthdayShare = tvBirthdayShare;
    this.tvBmiShare = tvBmiShare;
    this.tvHeadSizeShare = tvHeadSizeShare;
    this.tvHeadSizeShareUnit = tvHeadSizeShareUnit;
    this.tvHeightShare = tvHeightShare;
    this.tvHeightShareUnit = tvHeightShareUnit;
    this.tvNickNameShare = tvNickNameShare;
    this.tvSexShare = tvSexShare;
    this.tvWeightLableShare = tvWeightLableShare;
    this.tvWeightShare = tvWeightShare;
    this.tvYearsoldShare = tvYearsoldShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params; the caller attaches the root wherever it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is what bind receives; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.pop_share_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break reports the exact view missing. For example, if
    // iv_head_share and ll_baby_head_size_share exist but ll_bmi_share is absent, the third check
    // breaks with id equal to R.id.ll_bmi_share.
    missingId: {
      id = R.id.iv_head_share;
      ImageView ivHeadShare = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadShare == null) {
        break missingId;
      }

      id = R.id.ll_baby_head_size_share;
      LinearLayout llBabyHeadSizeShare = ViewBindings.findChildViewById(rootView, id);
      if (llBabyHeadSizeShare == null) {
        break missingId;
      }

      id = R.id.ll_bmi_share;
      LinearLayout llBmiShare = ViewBindings.findChildViewById(rootView, id);
      if (llBmiShare == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step never breaks out and id is left
      // unchanged. A non-LinearLayout root fails here with ClassCastException before any later
      // view is checked.
      LinearLayout llShare = (LinearLayout) rootView;

      // Lookups resume after the root assignment; from here on, a failure overwrites id with the
      // new ID before breaking.
      id = R.id.ll_share_bottom;
      LinearLayout llShareBottom = ViewBindings.findChildViewById(rootView, id);
      if (llShareBottom == null) {
        break missingId;
      }

      id = R.id.segment_bmi_share;
      SegmentView segmentBmiShare = ViewBindings.findChildViewById(rootView, id);
      if (segmentBmiShare == null) {
        break missingId;
      }

      id = R.id.segment_head_size_share;
      SegmentView segmentHeadSizeShare = ViewBindings.findChildViewById(rootView, id);
      if (segmentHeadSizeShare == null) {
        break missingId;
      }

      id = R.id.segment_height_share;
      SegmentView segmentHeightShare = ViewBindings.findChildViewById(rootView, id);
      if (segmentHeightShare == null) {
        break missingId;
      }

      // The four SegmentView lookups run back to back; the first one absent is the one reported.
      id = R.id.segment_weight_share;
      SegmentView segmentWeightShare = ViewBindings.findChildViewById(rootView, id);
      if (segmentWeightShare == null) {
        break missingId;
      }

      id = R.id.tv_birthday_share;
      TextView tvBirthdayShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayShare == null) {
        break missingId;
      }

      id = R.id.tv_bmi_share;
      TextView tvBmiShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiShare == null) {
        break missingId;
      }

      id = R.id.tv_head_size_share;
      TextView tvHeadSizeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSizeShare == null) {
        break missingId;
      }

      id = R.id.tv_head_size_share_unit;
      TextView tvHeadSizeShareUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSizeShareUnit == null) {
        break missingId;
      }

      id = R.id.tv_height_share;
      TextView tvHeightShare = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightShare == null) {
        break missingId;
      }

      id = R.id.tv_height_share_unit;
      TextView tvHeightShareUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightShareUnit == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_share;
      TextView tvNickNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameShare == null) {
        break missingId;
      }

      id = R.id.tv_sex_share;
      TextView tvSexShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSexShare == null) {
        break missingId;
      }

      id = R.id.tv_weight_lable_share;
      TextView tvWeightLableShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLableShare == null) {
        break missingId;
      }

      id = R.id.tv_weight_share;
      TextView tvWeightShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightShare == null) {
        break missingId;
      }

      // The last required child; passing this check means all nineteen lookups succeeded.
      id = R.id.tv_yearsold_share;
      TextView tvYearsoldShare = ViewBindings.findChildViewById(rootView, id);
      if (tvYearsoldShare == null) {
        break missingId;
      }

      // The root is cast again here for rootView, giving the same reference already held in
      // llShare.
      return new PopShareItemBinding((LinearLayout) rootView, ivHeadShare, llBabyHeadSizeShare,
          llBmiShare, llShare, llShareBottom, segmentBmiShare, segmentHeadSizeShare,
          segmentHeightShare, segmentWeightShare, tvBirthdayShare, tvBmiShare, tvHeadSizeShare,
          tvHeadSizeShareUnit, tvHeightShare, tvHeightShareUnit, tvNickNameShare, tvSexShare,
          tvWeightLableShare, tvWeightShare, tvYearsoldShare);
    }
    // The numeric ID is turned into its resource name, so the message identifies the absent view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
