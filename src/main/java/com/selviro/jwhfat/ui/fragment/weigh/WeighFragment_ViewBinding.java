/*
 * Binds WeighFragment's three view fields and routes clicks on its two panels to onViewClicked,
 * then undoes both in unbind. The panel views are also kept in this binding's own fields. unbind
 * needs them to remove the listeners after the fragment's fields have already been nulled.
 */
package com.selviro.jwhfat.ui.fragment.weigh;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class WeighFragment_ViewBinding implements Unbinder {
  private WeighFragment target;

  private View imgTizhichengView;
  private View imgYingyangchengView;

  @UiThread
  public WeighFragment_ViewBinding(final WeighFragment target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    // A single lookup serves both the field and the click handler, so if the id is missing the
    // error text names both.
    view = Utils.findRequiredView(source, R.id.img_tizhicheng, "field 'imgTizhicheng' and method 'onViewClicked'");
    target.imgTizhicheng = Utils.castView(view, R.id.img_tizhicheng, "field 'imgTizhicheng'", RelativeLayout.class);
    imgTizhichengView = view;
    // ButterKnife's DebouncingOnClickListener drops a repeat click that arrives in the same frame
    // before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yingyangcheng, "field 'imgYingyangcheng' and method 'onViewClicked'");
    target.imgYingyangcheng = Utils.castView(view, R.id.img_yingyangcheng, "field 'imgYingyangcheng'", RelativeLayout.class);
    imgYingyangchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeighFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.imgTizhicheng = null;
    target.imgYingyangcheng = null;

    // Each listener captures target, so removing the listeners stops clicks from calling into the
    // fragment after unbind.
    imgTizhichengView.setOnClickListener(null);
    imgTizhichengView = null;
    imgYingyangchengView.setOnClickListener(null);
    imgYingyangchengView = null;
  }
}
