/*
 * Binds FeedbackFragment's views by id when constructed and releases them in unbind. Each of the
 * nine clickable views gets a DebouncingOnClickListener that forwards to the fragment's single
 * onViewClicked, which tells the sources apart by view id. Those clickable views are also kept in
 * fields so unbind can detach their listeners. unbind can succeed only once, because a second call
 * throws.
 */
package com.selviro.jwhfat.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.selviro.jwhfat.R;

public class FeedbackFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is set to null in unbind, which is how a repeat call is detected.
   */
  private FeedbackFragment target;

  /**
   * Views that carry click listeners are held only so unbind can clear those listeners. The three
   * delete icons have no fragment field and exist here alone.
   */
  private View relAddPicView;

  private View rellayPic1View;

  private View rellayPic2View;

  private View rellayPic3View;

  private View tvDeviceTypeView;

  private View slSubmitView;

  private View ivDeletePic1View;

  private View ivDeletePic2View;

  private View ivDeletePic3View;

  public FeedbackFragment_ViewBinding(final FeedbackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.etDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'etDeviceName'", EditText.class);
    // A view that is both a field and a click target is found once and then cast, so the same View
    // object backs the field and the listener.
    view = Utils.findRequiredView(source, R.id.rellay_pic_add, "field 'relAddPic' and method 'onViewClicked'");
    target.relAddPic = Utils.castView(view, R.id.rellay_pic_add, "field 'relAddPic'", RelativeLayout.class);
    relAddPicView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPic1 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic1, "field 'ivPic1'", ImageView.class);
    target.ivPic2 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic2, "field 'ivPic2'", ImageView.class);
    target.ivPic3 = Utils.findRequiredViewAsType(source, R.id.iv_feedback_pic3, "field 'ivPic3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rellay_pic_1, "field 'rellayPic1' and method 'onViewClicked'");
    target.rellayPic1 = Utils.castView(view, R.id.rellay_pic_1, "field 'rellayPic1'", RelativeLayout.class);
    rellayPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rellay_pic_2, "field 'rellayPic2' and method 'onViewClicked'");
    target.rellayPic2 = Utils.castView(view, R.id.rellay_pic_2, "field 'rellayPic2'", RelativeLayout.class);
    rellayPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rellay_pic_3, "field 'rellayPic3' and method 'onViewClicked'");
    target.rellayPic3 = Utils.castView(view, R.id.rellay_pic_3, "field 'rellayPic3'", RelativeLayout.class);
    rellayPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_device_type, "field 'tvDeviceType' and method 'onViewClicked'");
    target.tvDeviceType = Utils.castView(view, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    tvDeviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sl_submit, "field 'slSubmit' and method 'onViewClicked'");
    target.slSubmit = Utils.castView(view, R.id.sl_submit, "field 'slSubmit'", ShadowLayout.class);
    slSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete icons are click-only: the fragment gets no field, just a listener, and the view is
    // kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_delete_pic1, "method 'onViewClicked'");
    ivDeletePic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic2, "method 'onViewClicked'");
    ivDeletePic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pic3, "method 'onViewClicked'");
    ivDeletePic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls target first so a repeat call throws, then clears each bound field so the fragment no
    // longer holds its views.
    FeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContact = null;
    target.etDeviceName = null;
    target.relAddPic = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.rellayPic1 = null;
    target.rellayPic2 = null;
    target.rellayPic3 = null;
    target.etProblem = null;
    target.tvDeviceType = null;
    target.slSubmit = null;

    // Detaching each listener removes the view's reference to the fragment; the view reference is
    // then dropped as well.
    relAddPicView.setOnClickListener(null);
    relAddPicView = null;
    rellayPic1View.setOnClickListener(null);
    rellayPic1View = null;
    rellayPic2View.setOnClickListener(null);
    rellayPic2View = null;
    rellayPic3View.setOnClickListener(null);
    rellayPic3View = null;
    tvDeviceTypeView.setOnClickListener(null);
    tvDeviceTypeView = null;
    slSubmitView.setOnClickListener(null);
    slSubmitView = null;
    ivDeletePic1View.setOnClickListener(null);
    ivDeletePic1View = null;
    ivDeletePic2View.setOnClickListener(null);
    ivDeletePic2View = null;
    ivDeletePic3View.setOnClickListener(null);
    ivDeletePic3View = null;
  }
}
