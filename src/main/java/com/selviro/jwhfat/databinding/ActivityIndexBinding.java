/*
 * Inflates or wraps a layout with a LinearLayout root and exposes three BottomBarItem views, their
 * BottomBarLayout container and a CustomViewPager as typed fields. Both inflate overloads end in
 * bind. bind looks up the five children by ID in field order and throws a NullPointerException
 * naming the first one missing, so a returned binding has every field set. layoutMain is not a
 * child but the root itself, the view getRoot returns.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CustomViewPager;

public final class ActivityIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomBarItem bbiDevice;

  @NonNull
  public final BottomBarItem bbiDeviceIndex;

  @NonNull
  public final BottomBarItem bbiMineIndex;

  @NonNull
  public final BottomBarLayout bottomBarlayout;

  /**
   * Same object as the private rootView; bind assigns the cast root here instead of looking up an
   * ID.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final CustomViewPager vpContent;

  private ActivityIndexBinding(@NonNull LinearLayout rootView, @NonNull BottomBarItem bbiDevice,
      @NonNull BottomBarItem bbiDeviceIndex, @NonNull BottomBarItem bbiMineIndex,
      @NonNull BottomBarLayout bottomBarlayout, @NonNull LinearLayout layoutMain,
      @NonNull CustomViewPager vpContent) {
    this.rootView = rootView;
    this.bbiDevice = bbiDevice;
    this.bbiDeviceIndex = bbiDeviceIndex;
    this.bbiMineIndex = bbiMineIndex;
    this.bottomBarlayout = bottomBarlayout;
    this.layoutMain = layoutMain;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned for bind. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID kept in id.
    int id;
    // Example: if both bbi_mine_index and vp_content are absent, the block is left at
    // bbi_mine_index and only that ID appears in the message.
    missingId: {
      id = R.id.bbi_device;
      BottomBarItem bbiDevice = ViewBindings.findChildViewById(rootView, id);
      if (bbiDevice == null) {
        break missingId;
      }

      id = R.id.bbi_device_index;
      BottomBarItem bbiDeviceIndex = ViewBindings.findChildViewById(rootView, id);
      if (bbiDeviceIndex == null) {
        break missingId;
      }

      id = R.id.bbi_mine_index;
      BottomBarItem bbiMineIndex = ViewBindings.findChildViewById(rootView, id);
      if (bbiMineIndex == null) {
        break missingId;
      }

      id = R.id.bottom_barlayout;
      BottomBarLayout bottomBarlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarlayout == null) {
        break missingId;
      }

      // The root is cast only after the four bar views are found; a root of another type then
      // fails with ClassCastException, not with the missing-view exception.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.vp_content;
      CustomViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityIndexBinding((LinearLayout) rootView, bbiDevice, bbiDeviceIndex,
          bbiMineIndex, bottomBarlayout, layoutMain, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
