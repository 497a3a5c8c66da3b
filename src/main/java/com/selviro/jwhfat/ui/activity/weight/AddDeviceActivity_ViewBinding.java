/*
 * Connects an AddDeviceActivity's toolbar views, status-bar spacer and two device cards to its
 * fields. Both cards also send taps to onViewClicked. Each card view is looked up once, cast to
 * RelativeLayout for its field, and kept in a private field so that unbind can later remove its
 * listener. Any missing id or wrong view type makes the constructor throw. unbind may be called
 * once, and it clears fields before listeners.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  private AddDeviceActivity target;

  /**
   * Private copies of the card views that unbind uses to remove listeners after the activity
   * fields are nulled.
   */
  private View imgTizhichengView;

  private View imgYingyangchengView;

  @UiThread
  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_tizhicheng, "field 'imgTizhicheng' and method 'onViewClicked'");
    // castView reuses the view already found, so the same view serves both as the field and as the
    // click source.
    target.imgTizhicheng = Utils.castView(view, R.id.img_tizhicheng, "field 'imgTizhicheng'", RelativeLayout.class);
    imgTizhichengView = view;
    // Each card gets its own debouncing listener, but both call the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yingyangcheng, "field 'imgYingyangcheng' and method 'onViewClicked'");
    target.imgYingyangcheng = Utils.castView(view, R.id.img_yingyangcheng, "field 'imgYingyangcheng'", RelativeLayout.class);
    imgYingyangchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceActivity target = this.target;
    // Once target is null, any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.imgTizhicheng = null;
    target.imgYingyangcheng = null;

    // The listeners are removed through the private copies, because the activity's fields were
    // already set to null above.
    imgTizhichengView.setOnClickListener(null);
    imgTizhichengView = null;
    imgYingyangchengView.setOnClickListener(null);
    imgYingyangchengView = null;
  }
}
