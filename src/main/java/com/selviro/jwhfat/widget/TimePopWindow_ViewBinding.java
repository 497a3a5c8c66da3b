/*
 * Connects TimePopWindow's five view fields and its onViewClicked handler to the inflated layout,
 * and undoes that wiring on unbind. The constructor looks up each required view, checks its type,
 * stores it on the target and attaches a debouncing click listener that passes the clicked view to
 * onViewClicked. Each view is also kept in its own field so unbind can detach its listener. unbind
 * may run only once; a second call throws.
 */
package com.selviro.jwhfat.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class TimePopWindow_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null then marks the bindings as released.
   */
  private TimePopWindow target;

  private View view2131297237;

  private View view2131297238;

  private View view2131297239;

  private View view2131297240;

  private View view2131297241;

  @UiThread
  public TimePopWindow_ViewBinding(final TimePopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a missing option fails at
    // construction instead of leaving a null field. The message names the field and method
    // affected.
    view = Utils.findRequiredView(source, R.id.time_day, "field 'timeDay' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.timeDay = Utils.castView(view, R.id.time_day, "field 'timeDay'", TextView.class);
    view2131297237 = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so a fast
    // double tap calls onViewClicked once rather than reporting the choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_week, "field 'timeWeek' and method 'onViewClicked'");
    target.timeWeek = Utils.castView(view, R.id.time_week, "field 'timeWeek'", TextView.class);
    view2131297240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_month, "field 'timeMonth' and method 'onViewClicked'");
    target.timeMonth = Utils.castView(view, R.id.time_month, "field 'timeMonth'", TextView.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_year, "field 'timeYear' and method 'onViewClicked'");
    target.timeYear = Utils.castView(view, R.id.time_year, "field 'timeYear'", TextView.class);
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_share, "field 'timeShare' and method 'onViewClicked'");
    // The share option is cast to LinearLayout, unlike the four TextView options.
    target.timeShare = Utils.castView(view, R.id.time_share, "field 'timeShare'", LinearLayout.class);
    view2131297239 = view;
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
    TimePopWindow target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the popup's view fields so it holds no views after unbind.
    target.timeDay = null;
    target.timeWeek = null;
    target.timeMonth = null;
    target.timeYear = null;
    target.timeShare = null;

    // Removing each listener drops the link from that view back to the popup.
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    view2131297240.setOnClickListener(null);
    view2131297240 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297239.setOnClickListener(null);
    view2131297239 = null;
  }
}
