/*
 * Binds the activity_add_device_old layout to typed fields: a LinearLayout root holding a
 * RecyclerView, a SpreadView, a Button, images, nested LinearLayouts and text views. inflate
 * creates the view tree and passes its root to bind. bind fetches eighteen children by id in a
 * fixed order, takes the root itself as layoutMain, and builds the binding only when all are
 * found. A missing child ends binding with a NullPointerException whose message carries the
 * resource name of the first id not found.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.SpreadView;

public final class ActivityAddDeviceOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Button in this layout; a different view class under btn_scan_ageen makes bind fail.
   */
  @NonNull
  public final Button btnScanAgeen;

  @NonNull
  public final ImageView ivDeviceLogo;

  @NonNull
  public final ImageView ivScanError;

  /**
   * Same object as rootView, set from a cast of the root in bind.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout llAutomatic;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llManual;

  /**
   * Bound from the id ll_View_automatic, which differs from ll_automatic used for llAutomatic; a
   * view carries a single id, so the two fields hold separate views.
   */
  @NonNull
  public final LinearLayout llViewAutomatic;

  @NonNull
  public final LinearLayout llViewManual;

  @NonNull
  public final LinearLayout llViewScanError;

  /**
   * The binding only exposes the list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvLocalDevices;

  @NonNull
  public final SpreadView spread;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView tvDeviceInstruction;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScanErrorTips;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller, after checking all arguments.
   */
  private ActivityAddDeviceOldBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnScanAgeen, @NonNull ImageView ivDeviceLogo,
      @NonNull ImageView ivScanError, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout llAutomatic, @NonNull LinearLayout llBack, @NonNull LinearLayout llManual,
      @NonNull LinearLayout llViewAutomatic, @NonNull LinearLayout llViewManual,
      @NonNull LinearLayout llViewScanError, @NonNull RecyclerView rvLocalDevices,
      @NonNull SpreadView spread, @NonNull ImageView toolBarBack,
      @NonNull TextView tvDeviceInstruction, @NonNull TextView tvFinish, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvScanErrorTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnScanAgeen = btnScanAgeen;
    this.ivDeviceLogo = ivDeviceLogo;
    this.ivScanError = ivScanError;
    this.layoutMain = layoutMain;
    this.llAutomatic = llAutomatic;
    this.llBack = llBack;
    this.llManual = llManual;
    this.llViewAutomatic = llViewAutomatic;
    this.llViewManual = llViewManual;
    this.llViewScanError = llViewScanError;
    this.rvLocalDevices = rvLocalDevices;
    this.spread = spread;
    this.toolBarBack = toolBarBack;
    this.tvDeviceInstruction = tvDeviceInstruction;
    this.tvFinish = tvFinish;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvScanErrorTips = tvScanErrorTips;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent. A true
    // attachToParent then requires a non-null parent to add it to.
    View root = inflater.inflate(R.layout.activity_add_device_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceOldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with its id left in "id".
    int id;
    missingId: {
      id = R.id.btn_scan_ageen;
      // findChildViewById casts its result to the declared type. A view of another class under
      // this id fails with ClassCastException at the assignment rather than with the missing-view
      // message.
      Button btnScanAgeen = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgeen == null) {
        break missingId;
      }

      id = R.id.iv_device_logo;
      ImageView ivDeviceLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLogo == null) {
        break missingId;
      }

      id = R.id.iv_scan_error;
      ImageView ivScanError = ViewBindings.findChildViewById(rootView, id);
      if (ivScanError == null) {
        break missingId;
      }

      // Cast after three lookups. A non-LinearLayout root is reported as a missing view if
      // btn_scan_ageen, iv_device_logo or iv_scan_error is absent, otherwise as a
      // ClassCastException here.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.ll_automatic;
      LinearLayout llAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (llAutomatic == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_manual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.ll_View_automatic;
      LinearLayout llViewAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (llViewAutomatic == null) {
        break missingId;
      }

      id = R.id.ll_View_manual;
      LinearLayout llViewManual = ViewBindings.findChildViewById(rootView, id);
      if (llViewManual == null) {
        break missingId;
      }

      id = R.id.ll_View_scan_error;
      LinearLayout llViewScanError = ViewBindings.findChildViewById(rootView, id);
      if (llViewScanError == null) {
        break missingId;
      }

      id = R.id.rv_local_devices;
      // Only requires the RecyclerView to exist; bind does not inspect its contents.
      RecyclerView rvLocalDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalDevices == null) {
        break missingId;
      }

      id = R.id.spread;
      SpreadView spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      id = R.id.tool_bar_back;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tv_device_instruction;
      TextView tvDeviceInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInstruction == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_scan_error_tips;
      TextView tvScanErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvScanErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The root is cast again for
      // rootView, so rootView and layoutMain are the same object.
      return new ActivityAddDeviceOldBinding((LinearLayout) rootView, btnScanAgeen, ivDeviceLogo,
          ivScanError, layoutMain, llAutomatic, llBack, llManual, llViewAutomatic, llViewManual,
          llViewScanError, rvLocalDevices, spread, toolBarBack, tvDeviceInstruction, tvFinish,
          tvLeft, tvRight, tvScanErrorTips, tvTips);
    }
    // Example: with tool_bar_back absent, the eleven lookups before it succeed and id holds
    // R.id.tool_bar_back at the break. The message then ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
