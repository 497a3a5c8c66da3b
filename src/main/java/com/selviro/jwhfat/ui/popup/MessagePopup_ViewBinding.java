/*
 * Connects a MessagePopup to its layout. The constructor looks up the four TextViews by id, stores
 * them in the popup's fields and routes clicks on the cancel and confirm views to its onClick.
 * unbind reverses all of it. ButterKnife.bind in onCreate reaches this constructor with the popup
 * as both target and source view.
 */
package com.selviro.jwhfat.ui.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class MessagePopup_ViewBinding implements Unbinder {
  private MessagePopup target;

  private View tvCancleView;

  private View tvConfirmView;

  public MessagePopup_ViewBinding(MessagePopup target) {
    this(target, target);
  }

  public MessagePopup_ViewBinding(final MessagePopup target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The cancel and confirm views are stored on the popup and also kept here, so unbind can still
    // clear their listeners after nulling the popup's fields.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_dialog_cancle, "field 'tvCancle'", TextView.class);
    tvCancleView = view;
    // Wrapped in ButterKnife's debouncing listener, which ignores rapid repeat clicks before
    // forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_dialog_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessagePopup target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;
    target.tvCancle = null;
    target.tvConfirm = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
