/*
 * Butter Knife view binding for the step-editing activity: the constructor finds the required
 * views in the given root, fills the activity's three annotated fields and routes clicks on sort,
 * append, publish and preview to its onClick through debouncing listeners. unbind clears those
 * fields and listeners and may run only once, since it nulls the target.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class CreateCookbookSetpTwoActivity_ViewBinding implements Unbinder {
  private CreateCookbookSetpTwoActivity target;

  private View viewSort;
  private View viewAppend;
  private View viewPublish;
  private View viewPreview;

  public CreateCookbookSetpTwoActivity_ViewBinding(CreateCookbookSetpTwoActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCookbookSetpTwoActivity_ViewBinding(final CreateCookbookSetpTwoActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvCookSetp = Utils.findRequiredViewAsType(source, R.id.rv_cook_setp, "field 'rvCookSetp'", RecyclerView.class);
    // tv_sort is both a field and a click target, so one lookup serves both and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    viewSort = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread turn, so a quick double tap doesn't run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // Append, publish and preview have no fields; each view is kept only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_append, "method 'onClick'");
    viewAppend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
    viewPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCookbookSetpTwoActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCookSetp = null;
    target.tvSort = null;
    target.appToolbar = null;

    // Detaching listeners means the views no longer hold references back to the activity.
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewAppend.setOnClickListener(null);
    viewAppend = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
  }
}
