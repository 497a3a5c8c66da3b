/*
 * Binds the activity_add_drink_cup layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. inflate builds the tree, and bind finds rv_cup and then tv_next under
 * the root before constructing the binding. If either is absent, bind throws a
 * NullPointerException with that id's resource name.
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

public final class ActivityAddDrinkCupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCup;

  @NonNull
  public final TextView tvNext;

  private ActivityAddDrinkCupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCup,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rvCup = rvCup;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDrinkCupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDrinkCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_drink_cup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDrinkCupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.rv_cup;
      RecyclerView rvCup = ViewBindings.findChildViewById(rootView, id);
      if (rvCup == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root's only cast is here, after both lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only when both children were found.
      return new ActivityAddDrinkCupBinding((LinearLayout) rootView, rvCup, tvNext);
    }
    // If rv_cup is missing, tv_next is never looked up and the message names rv_cup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
