/*
 * Fills CookSearchActivity's fields from its layout: the view_system view, the search field, the
 * result list, the history flow layout, the history panel and the clear-history label. Clicks on
 * the clear label and the cancel view go to the activity's onClick through debouncing listeners.
 * unbind sets every bound field to null, detaches both listeners, and throws on a second call.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.FlowLayout;

public class CookSearchActivity_ViewBinding implements Unbinder {
  private CookSearchActivity target;

  private View view7f09065c;

  private View view7f09064b;

  public CookSearchActivity_ViewBinding(CookSearchActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CookSearchActivity_ViewBinding(CookSearchActivity target, View source) {
    this.target = target;

    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearchFood = Utils.findRequiredViewAsType(source, R.id.rv_search_food, "field 'rvSearchFood'", RecyclerView.class);
    target.flHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistorySearch'", FlowLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    View view;
    // One lookup serves both bindings: the view is cast to TextView for tvClearHistroy and is also
    // kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistroy' and method 'onClick'");
    target.tvClearHistroy = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistroy'", TextView.class);
    view7f09065c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CookSearchActivity target = this.target;
    // Once target is null, any further unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.etSearch = null;
    target.rvSearchFood = null;
    target.flHistorySearch = null;
    target.llSearchHistory = null;
    target.tvClearHistroy = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity once it is unbound.
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
  }
}
