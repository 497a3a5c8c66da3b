/*
 * Binds the views of an AddDrugActivity layout into that activity's fields and wires two of them,
 * the right toolbar text and the take-photo row, to its onViewClicked handler. The constructor
 * looks up each view by id under a root view, and every lookup is required. The two clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind clears every field it set, and calling it a second time throws.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AddDrugActivity_ViewBinding implements Unbinder {
  private AddDrugActivity target;

  private View view2131297252;

  private View view2131297078;

  @UiThread
  public AddDrugActivity_ViewBinding(AddDrugActivity target) {
    // With one argument the lookup root is the window's decor view, so the activity's content must
    // already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDrugActivity_ViewBinding(final AddDrugActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast into the activity field
    // and also kept here for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tool_bar_right, "field 'toolBarRight' and method 'onViewClicked'");
    target.toolBarRight = Utils.castView(view, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    view2131297252 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views go to the same handler, which gets the clicked view and can tell
        // the two apart by id.
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.etDrugName = Utils.findRequiredViewAsType(source, R.id.et_drug_name, "field 'etDrugName'", EditText.class);
    target.etDrugNote = Utils.findRequiredViewAsType(source, R.id.et_drug_note, "field 'etDrugNote'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_take_photo, "field 'rlTakePhoto' and method 'onViewClicked'");
    target.rlTakePhoto = Utils.castView(view, R.id.rl_take_photo, "field 'rlTakePhoto'", RelativeLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idImage = Utils.findRequiredViewAsType(source, R.id.id_image, "field 'idImage'", ImageView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDrugActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.etDrugName = null;
    target.etDrugNote = null;
    target.rlTakePhoto = null;
    target.idImage = null;
    target.tvAdd = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable.
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
  }
}
