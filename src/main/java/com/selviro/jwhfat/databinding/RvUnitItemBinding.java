/*
 * Binds a unit-choice row whose root is a RelativeLayout and holds an inner LinearLayout, a
 * RadioButton and the unit-name TextView. Either inflate overload builds the tree and passes it to
 * bind. bind finds the three children once, or it throws a NullPointerException naming the first
 * missing id. getRoot returns the RelativeLayout type, so callers get the concrete root without
 * casting.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

public final class RvUnitItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUnitContent;

  @NonNull
  public final RadioButton rbUnit;

  @NonNull
  public final TextView tvUnitName;

  private RvUnitItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUnitContent, @NonNull RadioButton rbUnit,
      @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.llUnitContent = llUnitContent;
    this.rbUnit = rbUnit;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below, which runs only for attachToParent true and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUnitItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order ll_unit_content, rb_unit, tv_unit_name; id keeps the value set just
    // before the failing lookup, so the exception points at that view.
    missingId: {
      id = R.id.ll_unit_content;
      LinearLayout llUnitContent = ViewBindings.findChildViewById(rootView, id);
      if (llUnitContent == null) {
        break missingId;
      }

      id = R.id.rb_unit;
      RadioButton rbUnit = ViewBindings.findChildViewById(rootView, id);
      if (rbUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Unlike most row bindings, the root is cast to RelativeLayout; a layout whose top element
      // is another type fails here with ClassCastException.
      return new RvUnitItemBinding((RelativeLayout) rootView, llUnitContent, rbUnit, tvUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
