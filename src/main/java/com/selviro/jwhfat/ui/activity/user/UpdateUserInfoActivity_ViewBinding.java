/*
 * Connects the views of UpdateUserInfoActivity's layout to its fields and sends clicks on eight
 * views to its single onClick method, then undoes all of it in unbind. The constructor looks up
 * each view under a root view and assigns the typed ones into the activity's fields. It also keeps
 * its own reference to each clickable view so that unbind can detach the listeners later. The
 * activity's fields hold views only between construction and unbind, and unbind may run only once.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.widget.CircleImageView;

public class UpdateUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only while bound; it becomes null in unbind, which is how a second unbind
   * is detected.
   */
  private UpdateUserInfoActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener; the names are used
   * as they stand.
   */
  private View view7f0902d6;

  private View view7f0902b4;

  private View view7f0902c5;

  private View view7f0902de;

  private View view7f0902d1;

  private View view7f0902e1;

  private View view7f0904bb;

  private View view7f0900be;

  public UpdateUserInfoActivity_ViewBinding(UpdateUserInfoActivity target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserInfoActivity_ViewBinding(final UpdateUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the quoted field if the id is missing or the
    // view has another type, so a layout change surfaces at bind time rather than as a later null.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.etSignature = Utils.findRequiredViewAsType(source, R.id.et_signature, "field 'etSignature'", EditText.class);
    // linlay_relationship is both a field and a click target, so it is found once as a plain View,
    // then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.linlay_relationship, "field 'linlayRelationShip' and method 'onClick'");
    target.linlayRelationShip = Utils.castView(view, R.id.linlay_relationship, "field 'linlayRelationShip'", LinearLayout.class);
    view7f0902d6 = view;
    // Every listener forwards to the same target.onClick, which must tell the sources apart by
    // view id; the debouncing base drops clicks that follow the first before the main thread has
    // moved on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linlaySignature = Utils.findRequiredViewAsType(source, R.id.linlay_signature, "field 'linlaySignature'", LinearLayout.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvTargetWeight = Utils.findRequiredViewAsType(source, R.id.tv_target_weight, "field 'tvTargetWeight'", TextView.class);
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // From here on the views are click targets only; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.linaly_sex, "method 'onClick'");
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_birthday, "method 'onClick'");
    view7f0902c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_target_weight, "method 'onClick'");
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_height, "method 'onClick'");
    view7f0902d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_weight, "method 'onClick'");
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    view7f0904bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so the check above trips on any later call.
    this.target = null;

    // Nulling the fields lets the views be collected apart from the activity; code that touches
    // them after unbind sees null.
    target.etNickName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.etSignature = null;
    target.linlayRelationShip = null;
    target.linlaySignature = null;
    target.tvRelationship = null;
    target.layoutMain = null;
    target.ivHead = null;
    target.tvTargetWeight = null;
    target.appToolbar = null;

    // Removing each listener drops the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f0902c5.setOnClickListener(null);
    view7f0902c5 = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0902d1.setOnClickListener(null);
    view7f0902d1 = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f0904bb.setOnClickListener(null);
    view7f0904bb = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
