/*
 * Binds the views of the activity_add_grow_record_old layout to typed fields so callers skip
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * casts the root to a LinearLayout, finds the four OptionView children and the save TextView by
 * ID, and builds the holder. If any child is missing, binding stops with a NullPointerException
 * that names the resource.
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
import com.selviro.jwhfat.widget.OptionView;

public final class ActivityAddGrowRecordOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the root for both
   * arguments.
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
  public final TextView tvSave;

  private ActivityAddGrowRecordOldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull OptionView opvHeadSize,
      @NonNull OptionView opvHeight, @NonNull OptionView opvRecordTime,
      @NonNull OptionView opvWeight, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.opvHeadSize = opvHeadSize;
    this.opvHeight = opvHeight;
    this.opvRecordTime = opvRecordTime;
    this.opvWeight = opvWeight;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGrowRecordOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGrowRecordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_grow_record_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGrowRecordOldBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the search and is reported.
    LinearLayout layoutMain = (LinearLayout) rootView;

    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the ID of the view that was not found.
    missingId: {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityAddGrowRecordOldBinding((LinearLayout) rootView, layoutMain, opvHeadSize,
          opvHeight, opvRecordTime, opvWeight, tvSave);
    }
    // Turns the numeric ID into its full resource name, in Android's package:type/entry form, for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
