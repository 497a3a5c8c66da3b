/*
 * Connects AlterPswdActivity's annotated fields to the views with matching ids under a root view,
 * and routes submit-button taps to the activity's OnClick. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls every bound field, removes the click listener,
 * and throws if it is called a second time.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AlterPswdActivity_ViewBinding implements Unbinder {
  private AlterPswdActivity target;

  /**
   * Keeps the submit button so that unbind can remove its listener after the activity's fields
   * have been cleared.
   */
  private View view7f09007f;

  @UiThread
  public AlterPswdActivity_ViewBinding(AlterPswdActivity target) {
    // The decor view is the root of the whole window, so lookups reach every view in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterPswdActivity_ViewBinding(final AlterPswdActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error if the id is missing under source; the quoted text
    // names the field in that error.
    target.et_old_pswd = Utils.findRequiredViewAsType(source, R.id.et_old_pswd, "field 'et_old_pswd'", EditText.class);
    target.et_new_pswd = Utils.findRequiredViewAsType(source, R.id.et_new_pswd, "field 'et_new_pswd'", EditText.class);
    target.et_config_pswd = Utils.findRequiredViewAsType(source, R.id.et_config_pswd, "field 'et_config_pswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'OnClick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f09007f = view;
    // The debouncing listener filters out quick repeated taps, which keeps a double tap from
    // sending two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterPswdActivity target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_old_pswd = null;
    target.et_new_pswd = null;
    target.et_config_pswd = null;
    target.btn_submit = null;
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;

    // The listener holds a reference to target, so it is removed here to release the activity.
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
  }
}
