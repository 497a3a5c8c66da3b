/*
 * Binds the activity_add_baby_record layout to typed view fields. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up each required child by id under that
 * root and hands them all to the private constructor. The root must be a LinearLayout; it is kept
 * as rootView and also published as layoutMain, so both fields refer to the same object. If any
 * required child is absent, bind throws a NullPointerException naming that id, so a caller gets
 * either every field set or no binding.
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
import com.selviro.jwhfat.widget.CircleImageView;

/**
 * All view fields are final and assigned once by the constructor, so a binding keeps pointing at
 * the views it was built from.
 */
public final class ActivityAddBabyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Holds the root view itself, because bind casts rootView instead of searching for a child.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llBabyHeadSize;

  @NonNull
  public final LinearLayout llBabyHeight;

  @NonNull
  public final TextView tvBabyHeadSize;

  @NonNull
  public final TextView tvBabyHight;

  @NonNull
  public final TextView tvHeadSizeDate;

  @NonNull
  public final TextView tvHeightDate;

  @NonNull
  public final TextView tvHeightTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAddBabyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llBabyHeadSize, @NonNull LinearLayout llBabyHeight,
      @NonNull TextView tvBabyHeadSize, @NonNull TextView tvBabyHight,
      @NonNull TextView tvHeadSizeDate, @NonNull TextView tvHeightDate,
      @NonNull TextView tvHeightTitle, @NonNull TextView tvNickName,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvSave, @NonNull TextView tvUnit,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutMain = layoutMain;
    this.llBabyHeadSize = llBabyHeadSize;
    this.llBabyHeight = llBabyHeight;
    this.tvBabyHeadSize = tvBabyHeadSize;
    this.tvBabyHight = tvBabyHight;
    this.tvHeadSizeDate = tvHeadSizeDate;
    this.tvHeightDate = tvHeightDate;
    this.tvHeightTitle = tvHeightTitle;
    this.tvNickName = tvNickName;
    this.tvRecordTitle = tvRecordTitle;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBabyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBabyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // parent rather than the new root. Attaching happens below instead, so root is always the
    // inflated layout.
    View root = inflater.inflate(R.layout.activity_add_baby_record, parent, false);
    // A true attachToParent needs a non-null parent, which gets the root added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBabyRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing only the first one reached is
      // reported.
      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class fails here with
      // ClassCastException, not with the missing-view message.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_baby_head_size;
      LinearLayout llBabyHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (llBabyHeadSize == null) {
        break missingId;
      }

      id = R.id.ll_baby_height;
      LinearLayout llBabyHeight = ViewBindings.findChildViewById(rootView, id);
      if (llBabyHeight == null) {
        break missingId;
      }

      id = R.id.tv_baby_head_size;
      TextView tvBabyHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyHeadSize == null) {
        break missingId;
      }

      id = R.id.tv_baby_hight;
      TextView tvBabyHight = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyHight == null) {
        break missingId;
      }

      id = R.id.tv_head_size_date;
      TextView tvHeadSizeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadSizeDate == null) {
        break missingId;
      }

      id = R.id.tv_height_date;
      TextView tvHeightDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightDate == null) {
        break missingId;
      }

      id = R.id.tv_height_title;
      TextView tvHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeeded; the root is cast again for the rootView
      // field, giving the same object as layoutMain.
      return new ActivityAddBabyRecordBinding((LinearLayout) rootView, ivHead, layoutMain,
          llBabyHeadSize, llBabyHeight, tvBabyHeadSize, tvBabyHight, tvHeadSizeDate, tvHeightDate,
          tvHeightTitle, tvNickName, tvRecordTitle, tvSave, tvUnit, tvWeight);
    }
    // Example: if tv_unit is absent, the lookups before it succeed and id still holds R.id.tv_unit
    // at the break. getResourceName then turns it into the full package:type/entry name that ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
