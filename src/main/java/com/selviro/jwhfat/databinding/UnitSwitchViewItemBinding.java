/*
 * Binds the unit_switch_view_item layout, whose root is a ShadowLayout containing the text view
 * tv_unit. The root is exposed twice, as getRoot() and as slUnit, and both refer to the same
 * object. Inflation ends in bind, which needs only one lookup.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;

public final class UnitSwitchViewItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout slUnit;

  @NonNull
  public final TextView tvUnit;

  private UnitSwitchViewItemBinding(@NonNull ShadowLayout rootView, @NonNull ShadowLayout slUnit,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.slUnit = slUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitSwitchViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static UnitSwitchViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unit_switch_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only tv_unit is looked up, so it is the only id that can appear in the exception.
   */
  @NonNull
  public static UnitSwitchViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // slUnit is the root view itself, so no lookup is needed. This cast runs before any lookup,
      // so a root of another type fails with ClassCastException, not the missing-view exception.
      ShadowLayout slUnit = (ShadowLayout) rootView;

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView and slUnit are passed as the same object.
      return new UnitSwitchViewItemBinding((ShadowLayout) rootView, slUnit, tvUnit);
    }
    // Reached only when tv_unit is absent, and builds the message from that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
