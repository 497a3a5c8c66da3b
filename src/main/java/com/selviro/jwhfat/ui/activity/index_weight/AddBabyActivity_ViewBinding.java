/*
 * Wires AddBabyActivity's annotated fields and click handler to views found under a given root.
 * The constructor looks up six views by id into the activity's fields and gives five clickable
 * views a DebouncingOnClickListener that forwards to target.onClick. The one-argument constructor
 * uses the activity window's decor view as the root. unbind reverses this by nulling the fields,
 * detaching each listener and clearing the stored views.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class AddBabyActivity_ViewBinding implements Unbinder {
  private AddBabyActivity target;

  /**
   * The five clickable views are kept here so that unbind can remove their listeners later.
   */
  private View view7f0900a4;

  private View view7f090141;

  private View view7f09018f;

  private View view7f0900ad;

  private View view7f090067;

  @UiThread
  public AddBabyActivity_ViewBinding(AddBabyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBabyActivity_ViewBinding(final AddBabyActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw, with the given field or method description, when an id is
    // absent under the root. So every bound id must be present in the inflated layout.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.linaly_sex, "method 'onClick'");
    view7f09018f = view;
    // Each of the five listeners routes to the same onClick, which switches on the view id. The
    // debouncing base class calls doClick instead of a plain onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    view7f0900ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_nike_name, "method 'onClick'");
    view7f090141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_birthday, "method 'onClick'");
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBabyActivity target = this.target;
    // A second unbind throws because target was cleared on the first call. Clearing it also stops
    // this binding from holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.tvNickName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.ivHead = null;

    // Removing each listener drops the listener's reference to the activity before the stored view
    // is nulled.
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f090141.setOnClickListener(null);
    view7f090141 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
