/*
 * Binds the health screen's layout to typed fields: inflate builds the view tree, and bind looks
 * up each required child by id and passes them all to the private constructor. Lookups run in a
 * fixed order, and the first view that is missing stops the process with a NullPointerException
 * that names its id. The layout root serves as both rootView and layoutHealth. Once built, the
 * fields never change, and getRoot returns the root for the caller to install as its content.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public final class ActivityHealthViewBinding implements ViewBinding {
  /**
   * The inflated layout root. It is the same object as layoutHealth, because bind casts rootView
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbar appToolbar;

  @NonNull
  public final Button btnTzglZd;

  @NonNull
  public final Button btnXlSq;

  @NonNull
  public final Button btnXySq;

  @NonNull
  public final CircleImageView imgHead;

  /**
   * Not found by id, unlike the other fields: bind takes this straight from the root view.
   */
  @NonNull
  public final RelativeLayout layoutHealth;

  @NonNull
  public final LinearLayout lineHealth;

  @NonNull
  public final LinearLayout lineJc;

  @NonNull
  public final LinearLayout lineTz;

  @NonNull
  public final LinearLayout lineTzgl1;

  @NonNull
  public final LinearLayout lineTzgl2;

  @NonNull
  public final LinearLayout lineXl;

  @NonNull
  public final LinearLayout lineXlData;

  @NonNull
  public final LinearLayout lineXy;

  @NonNull
  public final LinearLayout lineXyData;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJc;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTzBmi;

  @NonNull
  public final TextView tvTzBmiStatus;

  @NonNull
  public final TextView tvTzKg;

  @NonNull
  public final TextView tvTzTimedate;

  @NonNull
  public final TextView tvTzTzl;

  @NonNull
  public final TextView tvTzTzlStatus;

  @NonNull
  public final TextView tvTzgl;

  @NonNull
  public final TextView tvTzglPlan;

  @NonNull
  public final TextView tvTzglSport;

  @NonNull
  public final TextView tvTzglWeek;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvXlDefault;

  @NonNull
  public final TextView tvXlStatus;

  @NonNull
  public final TextView tvXlTimedate;

  @NonNull
  public final TextView tvXlXl;

  @NonNull
  public final TextView tvXyDefault;

  @NonNull
  public final TextView tvXySsy;

  @NonNull
  public final TextView tvXySsyStatus;

  @NonNull
  public final TextView tvXyStatus;

  @NonNull
  public final TextView tvXySzy;

  @NonNull
  public final TextView tvXySzyStatus;

  @NonNull
  public final TextView tvXyTimedate;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded, so
   * no field is ever null. The argument order must match the call at the end of bind, since many
   * parameters share a type and a swap would compile silently.
   */
  private ActivityHealthViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbar appToolbar, @NonNull Button btnTzglZd, @NonNull Button btnXlSq,
      @NonNull Button btnXySq, @NonNull CircleImageView imgHead,
      @NonNull RelativeLayout layoutHealth, @NonNull LinearLayout lineHealth,
      @NonNull LinearLayout lineJc, @NonNull LinearLayout lineTz, @NonNull LinearLayout lineTzgl1,
      @NonNull LinearLayout lineTzgl2, @NonNull LinearLayout lineXl,
      @NonNull LinearLayout lineXlData, @NonNull LinearLayout lineXy,
      @NonNull LinearLayout lineXyData, @NonNull LinearLayout llHead, @NonNull TextView tvAge,
      @NonNull TextView tvJc, @NonNull TextView tvSex, @NonNull TextView tvTzBmi,
      @NonNull TextView tvTzBmiStatus, @NonNull TextView tvTzKg, @NonNull TextView tvTzTimedate,
      @NonNull TextView tvTzTzl, @NonNull TextView tvTzTzlStatus, @NonNull TextView tvTzgl,
      @NonNull TextView tvTzglPlan, @NonNull TextView tvTzglSport, @NonNull TextView tvTzglWeek,
      @NonNull TextView tvUsername, @NonNull TextView tvXlDefault, @NonNull TextView tvXlStatus,
      @NonNull TextView tvXlTimedate, @NonNull TextView tvXlXl, @NonNull TextView tvXyDefault,
      @NonNull TextView tvXySsy, @NonNull TextView tvXySsyStatus, @NonNull TextView tvXyStatus,
      @NonNull TextView tvXySzy, @NonNull TextView tvXySzyStatus, @NonNull TextView tvXyTimedate) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnTzglZd = btnTzglZd;
    this.btnXlSq = btnXlSq;
    this.btnXySq = btnXySq;
    this.imgHead = imgHead;
    this.layoutHealth = layoutHealth;
    this.lineHealth = lineHealth;
    this.lineJc = lineJc;
    this.lineTz = lineTz;
    this.lineTzgl1 = lineTzgl1;
    this.lineTzgl2 = lineTzgl2;
    this.lineXl = lineXl;
    this.lineXlData = lineXlData;
    this.lineXy = lineXy;
    this.lineXyData = lineXyData;
    this.llHead = llHead;
    this.tvAge = tvAge;
    this.tvJc = tvJc;
    this.tvSex = tvSex;
    this.tvTzBmi = tvTzBmi;
    this.tvTzBmiStatus = tvTzBmiStatus;
    this.tvTzKg = tvTzKg;
    this.tvTzTimedate = tvTzTimedate;
    this.tvTzTzl = tvTzTzl;
    this.tvTzTzlStatus = tvTzTzlStatus;
    this.tvTzgl = tvTzgl;
    this.tvTzglPlan = tvTzglPlan;
    this.tvTzglSport = tvTzglSport;
    this.tvTzglWeek = tvTzglWeek;
    this.tvUsername = tvUsername;
    this.tvXlDefault = tvXlDefault;
    this.tvXlStatus = tvXlStatus;
    this.tvXlTimedate = tvXlTimedate;
    this.tvXlXl = tvXlXl;
    this.tvXyDefault = tvXyDefault;
    this.tvXySsy = tvXySsy;
    this.tvXySsyStatus = tvXySsyStatus;
    this.tvXyStatus = tvXyStatus;
    this.tvXySzy = tvXySzy;
    this.tvXySzyStatus = tvXySzyStatus;
    this.tvXyTimedate = tvXyTimedate;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityHealthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityHealthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater never attaches the view itself. The parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_health_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a layout missing any required id fails here, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a RelativeLayout holding
   * every required id.
   */
  @NonNull
  public static ActivityHealthViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and throw below.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the
    // view that was not found. For example, if btn_xl_sq is missing, appToolbar and btnTzglZd are
    // found, id becomes R.id.btn_xl_sq, the lookup returns null, and control jumps to the throw
    // with that id.
    missingId: {
      id = R.id.app_toolbar;
      // ViewBindings.findChildViewById searches rootView's children and their subtrees, not
      // rootView itself, and returns null when nothing matches.
      AppToolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_tzgl_zd;
      Button btnTzglZd = ViewBindings.findChildViewById(rootView, id);
      if (btnTzglZd == null) {
        break missingId;
      }

      id = R.id.btn_xl_sq;
      Button btnXlSq = ViewBindings.findChildViewById(rootView, id);
      if (btnXlSq == null) {
        break missingId;
      }

      id = R.id.btn_xy_sq;
      Button btnXySq = ViewBindings.findChildViewById(rootView, id);
      if (btnXySq == null) {
        break missingId;
      }

      id = R.id.img_head;
      CircleImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // No lookup here, since the id search skips the root: a direct cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutHealth = (RelativeLayout) rootView;

      id = R.id.line_health;
      LinearLayout lineHealth = ViewBindings.findChildViewById(rootView, id);
      if (lineHealth == null) {
        break missingId;
      }

      id = R.id.line_jc;
      LinearLayout lineJc = ViewBindings.findChildViewById(rootView, id);
      if (lineJc == null) {
        break missingId;
      }

      id = R.id.line_tz;
      LinearLayout lineTz = ViewBindings.findChildViewById(rootView, id);
      if (lineTz == null) {
        break missingId;
      }

      id = R.id.line_tzgl1;
      LinearLayout lineTzgl1 = ViewBindings.findChildViewById(rootView, id);
      if (lineTzgl1 == null) {
        break missingId;
      }

      id = R.id.line_tzgl2;
      LinearLayout lineTzgl2 = ViewBindings.findChildViewById(rootView, id);
      if (lineTzgl2 == null) {
        break missingId;
      }

      id = R.id.line_xl;
      LinearLayout lineXl = ViewBindings.findChildViewById(rootView, id);
      if (lineXl == null) {
        break missingId;
      }

      id = R.id.line_xl_data;
      LinearLayout lineXlData = ViewBindings.findChildViewById(rootView, id);
      if (lineXlData == null) {
        break missingId;
      }

      id = R.id.line_xy;
      LinearLayout lineXy = ViewBindings.findChildViewById(rootView, id);
      if (lineXy == null) {
        break missingId;
      }

      id = R.id.line_xy_data;
      LinearLayout lineXyData = ViewBindings.findChildViewById(rootView, id);
      if (lineXyData == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_jc;
      TextView tvJc = ViewBindings.findChildViewById(rootView, id);
      if (tvJc == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tz_bmi;
      TextView tvTzBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvTzBmi == null) {
        break missingId;
      }

      id = R.id.tv_tz_bmi_status;
      TextView tvTzBmiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTzBmiStatus == null) {
        break missingId;
      }

      id = R.id.tv_tz_kg;
      TextView tvTzKg = ViewBindings.findChildViewById(rootView, id);
      if (tvTzKg == null) {
        break missingId;
      }

      id = R.id.tv_tz_timedate;
      TextView tvTzTimedate = ViewBindings.findChildViewById(rootView, id);
      if (tvTzTimedate == null) {
        break missingId;
      }

      id = R.id.tv_tz_tzl;
      TextView tvTzTzl = ViewBindings.findChildViewById(rootView, id);
      if (tvTzTzl == null) {
        break missingId;
      }

      id = R.id.tv_tz_tzl_status;
      TextView tvTzTzlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTzTzlStatus == null) {
        break missingId;
      }

      id = R.id.tv_tzgl;
      TextView tvTzgl = ViewBindings.findChildViewById(rootView, id);
      if (tvTzgl == null) {
        break missingId;
      }

      id = R.id.tv_tzgl_plan;
      TextView tvTzglPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTzglPlan == null) {
        break missingId;
      }

      id = R.id.tv_tzgl_sport;
      TextView tvTzglSport = ViewBindings.findChildViewById(rootView, id);
      if (tvTzglSport == null) {
        break missingId;
      }

      id = R.id.tv_tzgl_week;
      TextView tvTzglWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvTzglWeek == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_xl_default;
      TextView tvXlDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvXlDefault == null) {
        break missingId;
      }

      id = R.id.tv_xl_status;
      TextView tvXlStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvXlStatus == null) {
        break missingId;
      }

      id = R.id.tv_xl_timedate;
      TextView tvXlTimedate = ViewBindings.findChildViewById(rootView, id);
      if (tvXlTimedate == null) {
        break missingId;
      }

      id = R.id.tv_xl_xl;
      TextView tvXlXl = ViewBindings.findChildViewById(rootView, id);
      if (tvXlXl == null) {
        break missingId;
      }

      id = R.id.tv_xy_default;
      TextView tvXyDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvXyDefault == null) {
        break missingId;
      }

      id = R.id.tv_xy_ssy;
      TextView tvXySsy = ViewBindings.findChildViewById(rootView, id);
      if (tvXySsy == null) {
        break missingId;
      }

      id = R.id.tv_xy_ssy_status;
      TextView tvXySsyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvXySsyStatus == null) {
        break missingId;
      }

      id = R.id.tv_xy_status;
      TextView tvXyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvXyStatus == null) {
        break missingId;
      }

      id = R.id.tv_xy_szy;
      TextView tvXySzy = ViewBindings.findChildViewById(rootView, id);
      if (tvXySzy == null) {
        break missingId;
      }

      id = R.id.tv_xy_szy_status;
      TextView tvXySzyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvXySzyStatus == null) {
        break missingId;
      }

      id = R.id.tv_xy_timedate;
      TextView tvXyTimedate = ViewBindings.findChildViewById(rootView, id);
      if (tvXyTimedate == null) {
        break missingId;
      }

      // Reached only when every lookup has found a view, and the constructor's argument order must
      // match this list. The root is cast again for the rootView field, so it and layoutHealth
      // refer to the same view.
      return new ActivityHealthViewBinding((RelativeLayout) rootView, appToolbar, btnTzglZd,
          btnXlSq, btnXySq, imgHead, layoutHealth, lineHealth, lineJc, lineTz, lineTzgl1, lineTzgl2,
          lineXl, lineXlData, lineXy, lineXyData, llHead, tvAge, tvJc, tvSex, tvTzBmi,
          tvTzBmiStatus, tvTzKg, tvTzTimedate, tvTzTzl, tvTzTzlStatus, tvTzgl, tvTzglPlan,
          tvTzglSport, tvTzglWeek, tvUsername, tvXlDefault, tvXlStatus, tvXlTimedate, tvXlXl,
          tvXyDefault, tvXySsy, tvXySsyStatus, tvXyStatus, tvXySzy, tvXySzyStatus, tvXyTimedate);
    }
    // Resolves the id to its full resource name, in the form package:id/entry, e.g. ending in
    // id/btn_xl_sq, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails right away here instead of producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
