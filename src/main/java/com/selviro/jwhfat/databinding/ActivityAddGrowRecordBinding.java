/*
 * Binds the activity_add_grow_record layout to typed fields: four OptionView rows, a RecyclerView
 * and a TextView under a LinearLayout root. inflate builds the view tree and hands its root to
 * bind. bind casts the root to layoutMain, fetches the six children by id in order, and passes
 * everything to the private constructor. The first child not found aborts binding with a
 * NullPointerException naming its id.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.OptionView;

public final class ActivityAddGrowRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final OptionView opvHeadSize;

  @NonNull
  public final OptionView opvHeight;

  @NonNull
  public final OptionView opvRecordTime;

  @NonNull
  public final OptionView opvWeight;

  @NonNull
  public final RecyclerView rvBabyList;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; reached only from bind after every lookup has returned a view.
   */
  private ActivityAddGrowRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull OptionView opvHeadSize,
      @NonNull OptionView opvHeight, @NonNull OptionView opvRecordTime,
      @NonNull OptionView opvWeight, @NonNull RecyclerView rvBabyList, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.opvHeadSize = opvHeadSize;
    this.opvHeight = opvHeight;
    this.opvRecordTime = opvRecordTime;
    this.opvWeight = opvWeight;
    this.rvBabyList = rvBabyList;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGrowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGrowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, not parent; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_grow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGrowRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when children are missing.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.opv_head_size;
      OptionView opvHeadSize = ViewBindings.findChildViewById(rootView, id);
      if (opvHeadSize == null) {
        break missingId;
      }

      id = R.id.opv_height;
      OptionView opvHeight = ViewBindings.findChildViewById(rootView, id);
      if (opvHeight == null) {
        break missingId;
      }

      id = R.id.opv_record_time;
      OptionView opvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (opvRecordTime == null) {
        break missingId;
      }

      id = R.id.opv_weight;
      OptionView opvWeight = ViewBindings.findChildViewById(rootView, id);
      if (opvWeight == null) {
        break missingId;
      }

      id = R.id.rv_baby_list;
      RecyclerView rvBabyList = ViewBindings.findChildViewById(rootView, id);
      if (rvBabyList == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // rootView and layoutMain receive the same root, cast twice.
      return new ActivityAddGrowRecordBinding((LinearLayout) rootView, layoutMain, opvHeadSize,
          opvHeight, opvRecordTime, opvWeight, rvBabyList, tvSave);
    }
    // Example: if opv_weight is missing, the three OptionView lookups before it succeed and id
    // holds R.id.opv_weight. The message then ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
