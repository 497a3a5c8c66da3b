/*
 * Connects MyCupListActivity's annotated fields and click handler to its layout, and undoes this
 * in unbind. Each view is looked up by id, failing with the given description if it is missing.
 * tv_save is both a field and a click target, while tv_add_cup only routes clicks. Both clicks
 * reach onClick through debouncing listeners, which drop rapid repeat taps. unbind clears the
 * fields and both listeners, and throws if called twice.
 */
package com.selviro.jwhfat.ui.activity.drink;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class MyCupListActivity_ViewBinding implements Unbinder {
  private MyCupListActivity target;

  /**
   * The two click views are kept so that unbind can detach their listeners.
   */
  private View view7f090771;

  private View view7f09060b;

  public MyCupListActivity_ViewBinding(MyCupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCupListActivity_ViewBinding(final MyCupListActivity target, View source) {
    this.target = target;

    View view;
    target.rvCupList = Utils.findRequiredViewAsType(source, R.id.rv_cup_list, "field 'rvCupList'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f090771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cup, "method 'onClick'");
    view7f09060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCupListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call fail with the exception above.
    this.target = null;

    target.rvCupList = null;
    target.tvSave = null;
    target.appToolbar = null;

    view7f090771.setOnClickListener(null);
    view7f090771 = null;
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
  }
}
