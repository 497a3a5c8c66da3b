/*
 * Binds the fragment_devices_list_old layout: a RelativeLayout root with thirteen required child
 * views, covering a toolbar row, two list views, a sync row, an empty-state block and an unread
 * marker. inflate creates the tree and hands it to bind. bind resolves the ids in a fixed order
 * and throws a NullPointerException naming the first one absent, so a returned holder never has a
 * null field. The holder only stores references and configures none of the views.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;

public final class FragmentDevicesListOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final LinearLayout llNothing;

  @NonNull
  public final LinearLayout llSync;

  /**
   * reyView is a plain RecyclerView, while rvList, under a separate id, is a SwipeRecyclerView
   * from a third-party library. Both ids must be present for bind to succeed.
   */
  @NonNull
  public final RecyclerView reyView;

  @NonNull
  public final SwipeRecyclerView rvList;

  /**
   * toolBar is found among the root's descendants, so it is a different view from the
   * RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final TextView toolBarRight;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Despite its tv prefix, this field is declared as Button, so the tv_add_device view must be a
   * Button. tvAddDevice1, under tv_add_device1, is a separate TextView.
   */
  @NonNull
  public final Button tvAddDevice;

  @NonNull
  public final TextView tvAddDevice1;

  /**
   * viewUnread is typed only as View, so any view class under view_unread satisfies the lookup.
   */
  @NonNull
  public final View viewUnread;

  /**
   * The arguments arrive in the lookup order used by bind, and each is stored unchanged in the
   * field of the same name.
   */
  private FragmentDevicesListOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAddDevice, @NonNull ImageView ivNoDevice, @NonNull ImageView ivSync,
      @NonNull LinearLayout llNothing, @NonNull LinearLayout llSync,
      @NonNull RecyclerView reyView, @NonNull SwipeRecyclerView rvList,
      @NonNull RelativeLayout toolBar, @NonNull TextView toolBarRight,
      @NonNull TextView toolBarTitle, @NonNull Button tvAddDevice, @NonNull TextView tvAddDevice1,
      @NonNull View viewUnread) {
    this.rootView = rootView;
    this.ivAddDevice = ivAddDevice;
    this.ivNoDevice = ivNoDevice;
    this.ivSync = ivSync;
    this.llNothing = llNothing;
    this.llSync = llSync;
    this.reyView = reyView;
    this.rvList = rvList;
    this.toolBar = toolBar;
    this.toolBarRight = toolBarRight;
    this.toolBarTitle = toolBarTitle;
    this.tvAddDevice = tvAddDevice;
    this.tvAddDevice1 = tvAddDevice1;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesListOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params without adding the
    // view. The manual addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_devices_list_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesListOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it identifies the view that was
      // not found.
      id = R.id.iv_add_device;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_no_device;
      ImageView ivNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDevice == null) {
        break missingId;
      }

      id = R.id.iv_sync;
      ImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.ll_nothing;
      LinearLayout llNothing = ViewBindings.findChildViewById(rootView, id);
      if (llNothing == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout llSync = ViewBindings.findChildViewById(rootView, id);
      if (llSync == null) {
        break missingId;
      }

      id = R.id.rey_view;
      RecyclerView reyView = ViewBindings.findChildViewById(rootView, id);
      if (reyView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // A view of another type under rv_list makes this assignment throw ClassCastException
      // instead of the missing-view NullPointerException.
      SwipeRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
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

      id = R.id.tv_add_device;
      Button tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_add_device1;
      TextView tvAddDevice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice1 == null) {
        break missingId;
      }

      id = R.id.view_unread;
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentDevicesListOldBinding((RelativeLayout) rootView, ivAddDevice, ivNoDevice,
          ivSync, llNothing, llSync, reyView, rvList, toolBar, toolBarRight, toolBarTitle,
          tvAddDevice, tvAddDevice1, viewUnread);
    }
    // Reached only through a break. For example, if ll_sync and view_unread were both absent, id
    // would hold ll_sync, because the lookup stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
