/*
 * Wraps the app_toolbar_view layout, exposing its LinearLayout root and ten typed children: a
 * RelativeLayout, five ImageViews, a LinearLayout, a plain View and two TextViews. bind looks them
 * up one at a time in a fixed order and throws at the first absence, naming its resource. Both
 * inflate overloads build the tree and defer to bind. Every field is final and set once, so the
 * binding stays tied to the tree it was built from.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

/**
 * ClassName: AppToolbarViewBinding <br/>
 */
public final class AppToolbarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appToolbarContent;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final ImageView ivToolBarTitleLeft;

  @NonNull
  public final ImageView ivToolBarTitleRight;

  @NonNull
  public final LinearLayout llToolbarBack;

  /**
   * Held as a plain View, so callers can set visibility or size but need a cast for anything more
   * specific.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final TextView tvToolBarTitleRight;

  /**
   * Private; all ten children arrive already checked, so none of these parameters is null in
   * practice.
   */
  private AppToolbarViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appToolbarContent, @NonNull ImageView ivCenterIcon,
      @NonNull ImageView ivTitle, @NonNull ImageView ivToolBarBack,
      @NonNull ImageView ivToolBarTitleLeft, @NonNull ImageView ivToolBarTitleRight,
      @NonNull LinearLayout llToolbarBack, @NonNull View statusBarView,
      @NonNull TextView tvToolBarTitle, @NonNull TextView tvToolBarTitleRight) {
    this.rootView = rootView;
    this.appToolbarContent = appToolbarContent;
    this.ivCenterIcon = ivCenterIcon;
    this.ivTitle = ivTitle;
    this.ivToolBarBack = ivToolBarBack;
    this.ivToolBarTitleLeft = ivToolBarTitleLeft;
    this.ivToolBarTitleRight = ivToolBarTitleRight;
    this.llToolbarBack = llToolbarBack;
    this.statusBarView = statusBarView;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvToolBarTitleRight = tvToolBarTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. The parent, when given, only shapes layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.app_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its id can be reported.
    int id;
    // The search order is fixed: if several ids are missing, only the first in this order is
    // reported, because each break leaves id at the value just tried.
    missingId: {
      id = R.id.app_toolbar_content;
      RelativeLayout appToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (appToolbarContent == null) {
        break missingId;
      }

      id = R.id.iv_center_icon;
      ImageView ivCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_tool_bar_back;
      ImageView ivToolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarBack == null) {
        break missingId;
      }

      id = R.id.iv_tool_bar_title_left;
      ImageView ivToolBarTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarTitleLeft == null) {
        break missingId;
      }

      id = R.id.iv_tool_bar_title_right;
      ImageView ivToolBarTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarTitleRight == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_back;
      LinearLayout llToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarBack == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Declared as View, so any widget type under this id is accepted. For the typed lookups
      // above, a child of the wrong class throws ClassCastException at assignment.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title_right;
      TextView tvToolBarTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitleRight == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // ten lookups have succeeded.
      return new AppToolbarViewBinding((LinearLayout) rootView, appToolbarContent, ivCenterIcon,
          ivTitle, ivToolBarBack, ivToolBarTitleLeft, ivToolBarTitleRight, llToolbarBack,
          statusBarView, tvToolBarTitle, tvToolBarTitleRight);
    }
    // Example: with iv_title absent, id is still R.id.iv_title, and the exception message is the
    // fixed prefix joined to that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
