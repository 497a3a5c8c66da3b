/*
 * Connects a QRCodeActivityActivity to its layout by finding the image view for its field and
 * attaching click listeners to three views. All three listeners call the activity's single
 * onClick, which tells the views apart by the view passed in. The clicked views are kept in fields
 * so that unbind can detach their listeners and drop the references. unbind can run only once.
 */
package com.selviro.jwhfat.ui.activity.community;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class QRCodeActivityActivity_ViewBinding implements Unbinder {
  private QRCodeActivityActivity target;

  private View view7f09037f;

  private View view7f090335;

  private View view7f0901fb;

  public QRCodeActivityActivity_ViewBinding(QRCodeActivityActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeActivityActivity_ViewBinding(QRCodeActivityActivity target, View source) {
    this.target = target;

    target.ivSelectImage = Utils.findRequiredViewAsType(source, R.id.iv_select_image, "field 'ivSelectImage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_image, "method 'onClick'");
    view7f09037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flashlight, "method 'onClick'");
    view7f090335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeActivityActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectImage = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity after unbind.
    view7f09037f.setOnClickListener(null);
    view7f09037f = null;
    view7f090335.setOnClickListener(null);
    view7f090335 = null;
    view7f0901fb.setOnClickListener(null);
    view7f0901fb = null;
  }
}
