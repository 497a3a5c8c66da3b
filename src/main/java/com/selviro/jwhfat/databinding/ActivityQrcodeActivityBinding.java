/*
 * Inflates the activity_qrcode_activity layout, or wraps a tree already inflated from it, and
 * collects typed references under a RelativeLayout root. These are two ImageViews, two
 * LinearLayout containers, a CameraX PreviewView and a ViewfinderView from the com.king.zxing
 * library. The inflate overloads pass their result to bind, which resolves the six IDs in field
 * order and builds the holder only when all of them are present. Callers take getRoot as the
 * content view and use the public final fields.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.zxing.ViewfinderView;
import com.selviro.jwhfat.R;

public final class ActivityQrcodeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final LinearLayout llFlashlight;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private ActivityQrcodeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectImage,
      @NonNull LinearLayout llFlashlight, @NonNull LinearLayout llSelectImage,
      @NonNull PreviewView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectImage = ivSelectImage;
    this.llFlashlight = llFlashlight;
    this.llSelectImage = llSelectImage;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument, typed more narrowly than
   * ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root unattached until the explicit addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcode_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_image;
      ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = R.id.ll_flashlight;
      LinearLayout llFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (llFlashlight == null) {
        break missingId;
      }

      id = R.id.ll_select_image;
      LinearLayout llSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImage == null) {
        break missingId;
      }

      id = R.id.previewView;
      // findChildViewById takes its return type from the variable, so a view with this ID but of
      // another class fails with ClassCastException rather than returning null.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element; any other type throws ClassCastException.
      return new ActivityQrcodeActivityBinding((RelativeLayout) rootView, ivBack, ivSelectImage,
          llFlashlight, llSelectImage, previewView, viewfinderView);
    }
    // This is reachable only after a break, so id names the first ID found missing: a tree lacking
    // both iv_back and viewfinderView reports iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
