/*
 * Binds the popup_data_picker_item layout, a LinearLayout root holding a DateTimePicker from the
 * com.loper7 library and three TextViews. bind finds the four children in field order and throws
 * on the first missing one, so an instance always has all four. The inflate overloads only create
 * the tree and pass its root on to bind.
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

import com.loper7.date_time_picker.DateTimePicker;
import com.selviro.jwhfat.R;

public final class PopupDataPickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's DateTimePicker. bind's lookup yields this type through the assignment,
   * so a different view class under date_picker fails with ClassCastException.
   */
  @NonNull
  public final DateTimePicker datePicker;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private PopupDataPickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull DateTimePicker datePicker, @NonNull TextView tvCancle, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDataPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDataPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the inflater returns the layout root rather than
    // parent; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.popup_data_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDataPickerItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the constructor and falls through to the throw, with id
    // holding the missing view's ID.
    missingId: {
      id = R.id.date_picker;
      DateTimePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupDataPickerItemBinding((LinearLayout) rootView, datePicker, tvCancle,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
