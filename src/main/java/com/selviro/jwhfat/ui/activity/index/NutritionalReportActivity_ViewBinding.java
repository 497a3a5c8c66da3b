/*
 * Binds NutritionalReportActivity's view fields and clicks in ButterKnife's ViewBinding style. The
 * constructor looks up each required view under a root view, casts it, stores it in the activity's
 * field, and attaches debouncing listeners on the icon and name views that call the activity's
 * OnClick. It keeps its own references to those two clickable views so that unbind can detach
 * their listeners after clearing the activity's fields. unbind may run once; a second call throws.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CompletedView;

public class NutritionalReportActivity_ViewBinding implements Unbinder {
  private NutritionalReportActivity target;

  @UiThread
  public NutritionalReportActivity_ViewBinding(NutritionalReportActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NutritionalReportActivity_ViewBinding(final NutritionalReportActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view fails at once with this description naming the field and method, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_choice, "field 'ivChoice' and method 'OnClick'");
    target.ivChoice = Utils.castView(view, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    // Kept here because unbind clears target.ivChoice before it detaches this view's listener.
    ivChoiceView = view;
    // The listener captures target, so it keeps the activity reachable until unbind removes it;
    // debouncing drops repeated taps that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View with no cast, matching the field's declared type.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'toolBarTitle'", TextView.class);
    target.toolBarRight = Utils.findRequiredViewAsType(source, R.id.tool_bar_right, "field 'toolBarRight'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.tasksView = Utils.findRequiredViewAsType(source, R.id.tasks_view, "field 'tasksView'", CompletedView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'OnClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvLeftKaluli = Utils.findRequiredViewAsType(source, R.id.tv_left_kaluli, "field 'tvLeftKaluli'", TextView.class);
    target.tvRightKaluli = Utils.findRequiredViewAsType(source, R.id.tv_right_kaluli, "field 'tvRightKaluli'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.piangao = Utils.findRequiredViewAsType(source, R.id.piangao, "field 'piangao'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.rvChoiceRecommend = Utils.findRequiredViewAsType(source, R.id.rv_choice_recommend, "field 'rvChoiceRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionalReportActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChoice = null;
    target.viewSystem = null;
    target.toolBarTitle = null;
    target.toolBarRight = null;
    target.toolBar = null;
    target.tasksView = null;
    target.ivRight = null;
    target.tvName = null;
    target.tvLeftKaluli = null;
    target.tvRightKaluli = null;
    target.result = null;
    target.piangao = null;
    target.tvResult = null;
    target.rvChoiceRecommend = null;

    // Removing the listeners drops their captured reference to the activity along with the stored
    // views.
    ivChoiceView.setOnClickListener(null);
    ivChoiceView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }

  private View ivChoiceView;

  private View tvNameView;
}
