/*
 * Binds the views of the activity_notify_list layout (a LinearLayout root with a toolbar, a
 * swipe-refresh container and a SwipeRecyclerView) to typed public fields. Both inflate overloads
 * inflate the layout and pass its root to bind, and callers with an existing root can call bind
 * directly. bind looks up ten child views by id in a fixed order and builds the binding only when
 * every one is found, so each field of a returned instance is non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;

public final class ActivityNotifyListBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the passed root to LinearLayout, and getRoot hands
   * back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llClaerMask;

  @NonNull
  public final RelativeLayout llClearMessage;

  @NonNull
  public final LinearLayout llToolBarBack;

  @NonNull
  public final SwipeRecyclerView rvMessageList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srllayMessage;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView toolBarRight;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all ten
   * lookups have succeeded.
   */
  private ActivityNotifyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llClaerMask, @NonNull RelativeLayout llClearMessage,
      @NonNull LinearLayout llToolBarBack, @NonNull SwipeRecyclerView rvMessageList,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout srllayMessage,
      @NonNull RelativeLayout toolBar, @NonNull ImageView toolBarBack,
      @NonNull TextView toolBarRight, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llClaerMask = llClaerMask;
    this.llClearMessage = llClearMessage;
    this.llToolBarBack = llToolBarBack;
    this.rvMessageList = rvMessageList;
    this.srllayMessage = srllayMessage;
    this.toolBar = toolBar;
    this.toolBarBack = toolBarBack;
    this.toolBarRight = toolBarRight;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout parameters from, so the root's
    // own layout_ attributes may go unused until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind needs; parent still supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_notify_list, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return below and falls through to the error
    // path, with id still holding the id whose lookup just failed.
    missingId: {
      // The order of these lookups decides what is reported: if both iv_right and tool_bar_title
      // were absent, only iv_right would be named.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_claer_mask;
      LinearLayout llClaerMask = ViewBindings.findChildViewById(rootView, id);
      if (llClaerMask == null) {
        break missingId;
      }

      id = R.id.ll_clear_message;
      RelativeLayout llClearMessage = ViewBindings.findChildViewById(rootView, id);
      if (llClearMessage == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar_back;
      LinearLayout llToolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarBack == null) {
        break missingId;
      }

      id = R.id.rv_message_list;
      SwipeRecyclerView rvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageList == null) {
        break missingId;
      }

      id = R.id.srllay_message;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srllayMessage = ViewBindings.findChildViewById(rootView, id);
      if (srllayMessage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_right;
      TextView toolBarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRight == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // There is no check before this cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityNotifyListBinding((LinearLayout) rootView, ivRight, llClaerMask,
          llClearMessage, llToolBarBack, rvMessageList, srllayMessage, toolBar, toolBarBack,
          toolBarRight, toolBarTitle);
    }
    // This turns the numeric id into a readable name, such as
    // "com.selviro.jwhfat:id/tool_bar_title", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, and the message
    // carries the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
