/*
 * Binds the views of the activity_body_weight layout to typed, final fields, so callers can reach
 * each view without calling findViewById themselves. Control runs from inflate, which builds the
 * view tree from the layout resource and can add it to a parent. It then passes to bind, which
 * looks up each required view by its R.id under the given root. Last comes the private
 * constructor, which only stores the results. A binding is never built in part: if any lookup
 * fails, bind throws a NullPointerException naming the first missing id, so every field of a
 * returned binding holds a view.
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

import com.lihang.ShadowLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.WeightStatusView;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.SpreadView;
import com.selviro.jwhfat.widget.CircleImageView;
import com.selviro.jwhfat.widget.UnitSwitchView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is final
 * and set once, so a binding keeps pointing at the same view objects for as long as the caller
 * holds it.
 */
public final class ActivityBodyWeightBinding implements ViewBinding {
  /**
   * The top view of the layout, handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final TextView btnWeightChangeUser;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBlueStatus;

  @NonNull
  public final ImageView ivConnectDevice;

  @NonNull
  public final ImageView ivConnectErrorLogo;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivPrepare;

  @NonNull
  public final ImageView ivSpreadBg;

  @NonNull
  public final ImageView ivVoice;

  /**
   * Holds the same object as rootView, so writing layoutMain and calling getRoot() reach one
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llBabyWeightConfrim;

  @NonNull
  public final LinearLayout llConnectDevice;

  @NonNull
  public final LinearLayout llConnectError;

  @NonNull
  public final LinearLayout llWeightConfrim;

  @NonNull
  public final AVLoadingIndicatorView loadingConnect;

  @NonNull
  public final RelativeLayout rlWeighting;

  @NonNull
  public final ShadowLayout slBabyHold;

  @NonNull
  public final ShadowLayout slReconnect;

  @NonNull
  public final ShadowLayout slWeightConfirm;

  @NonNull
  public final SpreadView spread;

  @NonNull
  public final WeightStatusView statusViewBodyfat;

  @NonNull
  public final WeightStatusView statusViewHeart;

  @NonNull
  public final TextView tvAddWeightRecord;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightAgain;

  @NonNull
  public final TextView tvWeightStatus;

  @NonNull
  public final TextView tvWeightTips;

  @NonNull
  public final TextView tvWeightTips2;

  @NonNull
  public final UnitSwitchView unitSwtichView;

  private ActivityBodyWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull TextView btnWeightChangeUser,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBackground, @NonNull ImageView ivBlueStatus,
      @NonNull ImageView ivConnectDevice, @NonNull ImageView ivConnectErrorLogo,
      @NonNull CircleImageView ivHead, @NonNull ImageView ivPrepare, @NonNull ImageView ivSpreadBg,
      @NonNull ImageView ivVoice, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llArrow, @NonNull LinearLayout llBabyWeightConfrim,
      @NonNull LinearLayout llConnectDevice, @NonNull LinearLayout llConnectError,
      @NonNull LinearLayout llWeightConfrim, @NonNull AVLoadingIndicatorView loadingConnect,
      @NonNull RelativeLayout rlWeighting, @NonNull ShadowLayout slBabyHold,
      @NonNull ShadowLayout slReconnect, @NonNull ShadowLayout slWeightConfirm,
      @NonNull SpreadView spread, @NonNull WeightStatusView statusViewBodyfat,
      @NonNull WeightStatusView statusViewHeart, @NonNull TextView tvAddWeightRecord,
      @NonNull TextView tvFinish, @NonNull TextView tvNickName, @NonNull TextView tvSymbol,
      @NonNull TextView tvTemperature, @NonNull TextView tvUnit, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightAgain, @NonNull TextView tvWeightStatus,
      @NonNull TextView tvWeightTips, @NonNull TextView tvWeightTips2,
      @NonNull UnitSwitchView unitSwtichView) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnWeightChangeUser = btnWeightChangeUser;
    this.ivArrow = ivArrow;
    this.ivBackground = ivBackground;
    this.ivBlueStatus = ivBlueStatus;
    this.ivConnectDevice = ivConnectDevice;
    this.ivConnectErrorLogo = ivConnectErrorLogo;
    this.ivHead = ivHead;
    this.ivPrepare = ivPrepare;
    this.ivSpreadBg = ivSpreadBg;
    this.ivVoice = ivVoice;
    this.layoutMain = layoutMain;
    this.llArrow = llArrow;
    this.llBabyWeightConfrim = llBabyWeightConfrim;
    this.llConnectDevice = llConnectDevice;
    this.llConnectError = llConnectError;
    this.llWeightConfrim = llWeightConfrim;
    this.loadingConnect = loadingConnect;
    this.rlWeighting = rlWeighting;
    this.slBabyHold = slBabyHold;
    this.slReconnect = slReconnect;
    this.slWeightConfirm = slWeightConfirm;
    this.spread = spread;
    this.statusViewBodyfat = statusViewBodyfat;
    this.statusViewHeart = statusViewHeart;
    this.tvAddWeightRecord = tvAddWeightRecord;
    this.tvFinish = tvFinish;
    this.tvNickName = tvNickName;
    this.tvSymbol = tvSymbol;
    this.tvTemperature = tvTemperature;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.tvWeightAgain = tvWeightAgain;
    this.tvWeightStatus = tvWeightStatus;
    this.tvWeightTips = tvWeightTips;
    this.tvWeightTips2 = tvWeightTips2;
    this.unitSwtichView = unitSwtichView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBodyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachToRoot true
    // returns the parent rather than the layout root. With false, a non-null parent is still used
    // to build the root's layout params, and the explicit addView below does the attaching, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_body_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding a view for every id looked up below. A missing id
   * ends in the NullPointerException thrown at the end. A root of another class fails with
   * ClassCastException at the layoutMain cast, once the lookups before it have succeeded.
   */
  @NonNull
  public static ActivityBodyWeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null the break leaves id
    // naming that view. Lookups run top to bottom in a fixed order, so only the first absent view
    // is reported: if tv_symbol and tv_unit were both missing, id would hold R.id.tv_symbol and
    // the message would name only that one.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById is generic and takes its type from the variable. If a view exists under
      // this id but is of another class, the assignment throws ClassCastException instead of
      // yielding null.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_weight_change_user;
      TextView btnWeightChangeUser = ViewBindings.findChildViewById(rootView, id);
      if (btnWeightChangeUser == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_blue_status;
      ImageView ivBlueStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBlueStatus == null) {
        break missingId;
      }

      id = R.id.iv_connect_device;
      ImageView ivConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectDevice == null) {
        break missingId;
      }

      id = R.id.iv_connect_error_logo;
      ImageView ivConnectErrorLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectErrorLogo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_prepare;
      ImageView ivPrepare = ViewBindings.findChildViewById(rootView, id);
      if (ivPrepare == null) {
        break missingId;
      }

      id = R.id.iv_spread_bg;
      ImageView ivSpreadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpreadBg == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, and id is left unchanged here. This cast is where a
      // root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.ll_arrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.ll_baby_weight_confrim;
      LinearLayout llBabyWeightConfrim = ViewBindings.findChildViewById(rootView, id);
      if (llBabyWeightConfrim == null) {
        break missingId;
      }

      id = R.id.ll_connect_device;
      LinearLayout llConnectDevice = ViewBindings.findChildViewById(rootView, id);
      if (llConnectDevice == null) {
        break missingId;
      }

      id = R.id.ll_connect_error;
      LinearLayout llConnectError = ViewBindings.findChildViewById(rootView, id);
      if (llConnectError == null) {
        break missingId;
      }

      id = R.id.ll_weight_confrim;
      LinearLayout llWeightConfrim = ViewBindings.findChildViewById(rootView, id);
      if (llWeightConfrim == null) {
        break missingId;
      }

      id = R.id.loading_connect;
      AVLoadingIndicatorView loadingConnect = ViewBindings.findChildViewById(rootView, id);
      if (loadingConnect == null) {
        break missingId;
      }

      id = R.id.rl_weighting;
      RelativeLayout rlWeighting = ViewBindings.findChildViewById(rootView, id);
      if (rlWeighting == null) {
        break missingId;
      }

      id = R.id.sl_baby_hold;
      ShadowLayout slBabyHold = ViewBindings.findChildViewById(rootView, id);
      if (slBabyHold == null) {
        break missingId;
      }

      id = R.id.sl_reconnect;
      ShadowLayout slReconnect = ViewBindings.findChildViewById(rootView, id);
      if (slReconnect == null) {
        break missingId;
      }

      id = R.id.sl_weight_confirm;
      ShadowLayout slWeightConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slWeightConfirm == null) {
        break missingId;
      }

      id = R.id.spread;
      SpreadView spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      id = R.id.status_view_bodyfat;
      WeightStatusView statusViewBodyfat = ViewBindings.findChildViewById(rootView, id);
      if (statusViewBodyfat == null) {
        break missingId;
      }

      id = R.id.status_view_heart;
      WeightStatusView statusViewHeart = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHeart == null) {
        break missingId;
      }

      id = R.id.tv_add_weight_record;
      TextView tvAddWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWeightRecord == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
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

      id = R.id.tv_weight_again;
      TextView tvWeightAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightAgain == null) {
        break missingId;
      }

      id = R.id.tv_weight_status;
      TextView tvWeightStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStatus == null) {
        break missingId;
      }

      id = R.id.tv_weight_tips;
      TextView tvWeightTips = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTips == null) {
        break missingId;
      }

      id = R.id.tv_weight_tips2;
      TextView tvWeightTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTips2 == null) {
        break missingId;
      }

      // Last lookup: when it succeeds, every required view has been found and control falls
      // through to the return.
      id = R.id.unit_swtich_view;
      UnitSwitchView unitSwtichView = ViewBindings.findChildViewById(rootView, id);
      if (unitSwtichView == null) {
        break missingId;
      }

      // rootView goes in as the binding's root and again, through layoutMain, as a public field,
      // so both fields hold the same object.
      return new ActivityBodyWeightBinding((RelativeLayout) rootView, appToolbar,
          btnWeightChangeUser, ivArrow, ivBackground, ivBlueStatus, ivConnectDevice,
          ivConnectErrorLogo, ivHead, ivPrepare, ivSpreadBg, ivVoice, layoutMain, llArrow,
          llBabyWeightConfrim, llConnectDevice, llConnectError, llWeightConfrim, loadingConnect,
          rlWeighting, slBabyHold, slReconnect, slWeightConfirm, spread, statusViewBodyfat,
          statusViewHeart, tvAddWeightRecord, tvFinish, tvNickName, tvSymbol, tvTemperature, tvUnit,
          tvWeight, tvWeightAgain, tvWeightStatus, tvWeightTips, tvWeightTips2, unitSwtichView);
    }
    // Turns the numeric id into its full resource name, e.g. "com.selviro.jwhfat:id/tv_weight", so
    // the message points at the entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through one of the breaks, since a full pass returns inside the block. A
    // missing view therefore surfaces as NullPointerException, and a caller catching by type must
    // catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
