/*
 * Binds the four views of an EditDialog by id into its fields and nulls them on unbind. The search
 * root is the window's decor view unless another root is supplied.
 */
package com.selviro.jwhfat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class EditDialog_ViewBinding implements Unbinder {
  private EditDialog target;

  @UiThread
  public EditDialog_ViewBinding(EditDialog target) {
    // The dialog's content view must be set first, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDialog_ViewBinding(EditDialog target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws rather than leaving the field null.
    target.etChangeUsername = Utils.findRequiredViewAsType(source, R.id.et_change_username, "field 'etChangeUsername'", EditText.class);
    target.tvChangeCancel = Utils.findRequiredViewAsType(source, R.id.tv_change_cancel, "field 'tvChangeCancel'", TextView.class);
    target.tvChangeSure = Utils.findRequiredViewAsType(source, R.id.tv_change_sure, "field 'tvChangeSure'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDialog target = this.target;
    // Guards against a second unbind, which would otherwise go unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etChangeUsername = null;
    target.tvChangeCancel = null;
    target.tvChangeSure = null;
    target.tvTitle = null;
  }
}
