/*
 * Binds the unit switch layout, a list plus three text views for switching weight units. inflate
 * builds the tree from the layout resource and hands it to bind, which finds each child under the
 * root in turn. A binding is returned only when all four are present; otherwise bind throws and
 * names the first missing id. Callers then use the fields directly, with no further lookups.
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

public final class LayoutUnitSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final TextView tvSwitchUnitKg;

  @NonNull
  public final TextView tvSwitchUnitLb;

  @NonNull
  public final TextView tvSwitchUnitStlb;

  /**
   * Reached only from bind, so each field is non-null once a binding exists.
   */
  private LayoutUnitSwitchViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvUnit,
      @NonNull TextView tvSwitchUnitKg, @NonNull TextView tvSwitchUnitLb,
      @NonNull TextView tvSwitchUnitStlb) {
    this.rootView = rootView;
    this.rvUnit = rvUnit;
    this.tvSwitchUnitKg = tvSwitchUnitKg;
    this.tvSwitchUnitLb = tvSwitchUnitLb;
    this.tvSwitchUnitStlb = tvSwitchUnitStlb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params; false leaves attachment to the check below.
    View root = inflater.inflate(R.layout.layout_unit_switch_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitSwitchViewBinding bind(@NonNull View rootView) {
    // id holds the first missing child for the error below.
    int id;
    missingId: {
      // rv_unit comes first; if it exists but tv_switch_unit_lb does not, the search stops there
      // and the kg view found before it is discarded.
      id = R.id.rv_unit;
      RecyclerView rvUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvUnit == null) {
        break missingId;
      }

      id = R.id.tv_switch_unit_kg;
      TextView tvSwitchUnitKg = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUnitKg == null) {
        break missingId;
      }

      id = R.id.tv_switch_unit_lb;
      TextView tvSwitchUnitLb = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUnitLb == null) {
        break missingId;
      }

      id = R.id.tv_switch_unit_stlb;
      TextView tvSwitchUnitStlb = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUnitStlb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutUnitSwitchViewBinding((LinearLayout) rootView, rvUnit, tvSwitchUnitKg,
          tvSwitchUnitLb, tvSwitchUnitStlb);
    }
    // Builds the error text from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
