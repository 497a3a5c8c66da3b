/*
 * Binds a sync-data row whose root is a LinearLayout and holds references to its selection
 * ImageView, an inner LinearLayout and six TextViews for count, date, date title, tips, unit and
 * weight. Both inflate overloads build the tree and pass it to bind. bind checks all eight
 * children in sequence and returns a filled instance only when none is missing. The private
 * constructor just stores what bind found, so every public field is non-null once an instance
 * exists.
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

public final class RvSyncDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llMarsk;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  private RvSyncDataItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llMarsk, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvTips, @NonNull TextView tvUnit,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llMarsk = llMarsk;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSyncDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSyncDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows parent's layout params; the view joins parent through
    // addView below only when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rv_sync_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSyncDataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in the order iv_select, ll_marsk, tv_count, tv_date, tv_date_title,
    // tv_tips, tv_unit, tv_weight. The first null breaks out with id still holding that view's id,
    // so later views are never searched.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // llMarsk is a child LinearLayout found by its own id, separate from the root LinearLayout
      // returned by getRoot.
      id = R.id.ll_marsk;
      LinearLayout llMarsk = ViewBindings.findChildViewById(rootView, id);
      if (llMarsk == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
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

      // Only a run with all eight lookups non-null gets here; the cast requires the layout's top
      // view to be a LinearLayout or ClassCastException is thrown.
      return new RvSyncDataItemBinding((LinearLayout) rootView, ivSelect, llMarsk, tvCount, tvDate,
          tvDateTitle, tvTips, tvUnit, tvWeight);
    }
    // The message carries the resource name in package:type/entry form, for example
    // com.selviro.jwhfat:id/tv_weight, so the log shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
