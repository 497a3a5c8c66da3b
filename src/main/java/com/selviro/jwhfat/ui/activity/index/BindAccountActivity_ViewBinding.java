/*
 * Wires BindAccountActivity's @BindView fields and its @OnClick handler to the layout, and undoes
 * both in unbind. The constructor resolves each id under the source view. The relation row and
 * commit button also get click listeners that forward to onViewClicked. Those two views are kept
 * in fields so unbind can detach their listeners.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CircleImageView;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  /**
   * Held only so unbind can remove the listener from the relation row; the next field does the
   * same for the commit button.
   */
  private View view2131296778;

  private View view2131297336;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set.
   */
  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(final BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tv_relation, "field 'tvRelation'", TextView.class);
    // Looked up once and then cast, because the same view fills llChoiceRelation and also receives
    // the click listener; the description names both uses so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.ll_choice_relation, "field 'llChoiceRelation' and method 'onViewClicked'");
    target.llChoiceRelation = Utils.castView(view, R.id.ll_choice_relation, "field 'llChoiceRelation'", LinearLayout.class);
    view2131296778 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked, which tells
    // the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131297336 = view;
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
    BindAccountActivity target = this.target;
    // target acts as the bound flag: a second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.ivRight = null;
    target.toolBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvRelation = null;
    target.llChoiceRelation = null;
    target.tvCommit = null;

    // Listeners are removed before the views are dropped, so a click arriving after unbind cannot
    // call into the activity.
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
  }
}
