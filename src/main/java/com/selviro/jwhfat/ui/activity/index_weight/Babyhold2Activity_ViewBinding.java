/*
 * Connects Babyhold2Activity's annotated fields to views found by ID, and routes four clickable
 * views to its onClick through debouncing listeners. The constructor runs once for the activity.
 * unbind releases the fields, the listeners and the target, and may be called only once.
 */
package com.selviro.jwhfat.ui.activity.index_weight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class Babyhold2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null value marks the bindings as cleared.
   */
  private Babyhold2Activity target;

  /**
   * Views kept only so unbind can remove the listeners it attached.
   */
  private View ivSpeakView;
  private View tvAgainView;
  private View tvBabyNextView;
  /**
   * The back area has no field in the activity, so this reference is the only hold on it.
   */
  private View llToolBarBackView;

  @UiThread
  public Babyhold2Activity_ViewBinding(Babyhold2Activity target) {
    // Uses the window's decor view as the root, so the IDs are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Babyhold2Activity_ViewBinding(final Babyhold2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the ID is absent or the
    // view has another type.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'tbTitle'", TextView.class);
    target.babyholdWeight = Utils.findRequiredViewAsType(source, R.id.babyhold_weight, "field 'babyholdWeight'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nick_name = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tv_nick_name'", TextView.class);
    // For views that are both fields and click targets, the view is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.iv_speak, "field 'ivSpeak' and method 'onClick'");
    target.ivSpeak = Utils.castView(view, R.id.iv_speak, "field 'ivSpeak'", ImageView.class);
    ivSpeakView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby_again, "field 'tvAgain' and method 'onClick'");
    target.tvAgain = Utils.castView(view, R.id.tv_baby_again, "field 'tvAgain'", TextView.class);
    tvAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baby_next, "field 'tvBabyNext' and method 'onClick'");
    target.tvBabyNext = Utils.castView(view, R.id.tv_baby_next, "field 'tvBabyNext'", TextView.class);
    tvBabyNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBabyNext = Utils.findRequiredViewAsType(source, R.id.ll_baby_next, "field 'llBabyNext'", LinearLayout.class);
    target.ivPerpare = Utils.findRequiredViewAsType(source, R.id.iv_prepare, "field 'ivPerpare'", ImageView.class);
    // Found only for its click, with no field assignment.
    view = Utils.findRequiredView(source, R.id.ll_tool_bar_back, "method 'onClick'");
    llToolBarBackView = view;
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
    Babyhold2Activity target = this.target;
    // A second unbind throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from pointing at views after unbinding.
    target.tbTitle = null;
    target.babyholdWeight = null;
    target.tv_unit = null;
    target.iv_head = null;
    target.tv_nick_name = null;
    target.ivSpeak = null;
    target.tvAgain = null;
    target.tvBabyNext = null;
    target.llBabyNext = null;
    target.ivPerpare = null;

    // Detaching the listeners drops their references to the target.
    ivSpeakView.setOnClickListener(null);
    ivSpeakView = null;
    tvAgainView.setOnClickListener(null);
    tvAgainView = null;
    tvBabyNextView.setOnClickListener(null);
    tvBabyNextView = null;
    llToolBarBackView.setOnClickListener(null);
    llToolBarBackView = null;
  }
}
