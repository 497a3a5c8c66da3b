/*
 * Connects SearchFoodActivity to its inflated layout. The constructor looks up seven views by id
 * and stores them in the activity's fields. It also attaches debounced click listeners to
 * tv_clear_history, tv_cancle and tv_custom_food, and all three forward to the activity's single
 * onClick(View). unbind() clears those fields and listeners and can run only once, so the activity
 * must not touch its bound views afterwards.
 */
package com.selviro.jwhfat.ui.activity.food;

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

public class SearchFoodActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind(), and that null is what makes a second
   * unbind() throw.
   */
  private SearchFoodActivity target;

  /**
   * Together with the next two fields, this keeps the three clickable views so that unbind() can
   * remove their listeners. tv_cancle and tv_custom_food have no field on the activity, so these
   * references are the only handle on them.
   */
  private View view7f09065c;

  private View view7f09064b;

  private View view7f09068c;

  /**
   * Uses the window's decor view as the lookup root, so it only works after the activity's content
   * view is set; otherwise every required lookup fails.
   */
  public SearchFoodActivity_ViewBinding(SearchFoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchFoodActivity_ViewBinding(final SearchFoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout. The
    // quoted text is used only to name the field or method in that error.
    target.viewSystem = Utils.findRequiredView(source, R.id.view_system, "field 'viewSystem'");
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearchFood = Utils.findRequiredViewAsType(source, R.id.rv_search_food, "field 'rvSearchFood'", RecyclerView.class);
    target.flHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistorySearch'", FlowLayout.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    // One lookup serves both the field and the click listener. castView then checks that the view
    // really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistroy' and method 'onClick'");
    target.tvClearHistroy = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistroy'", TextView.class);
    view7f09065c = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself.
    // Because the three listeners share onClick, the activity tells them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    view7f09064b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom_food, "method 'onClick'");
    view7f09068c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFoodActivity target = this.target;
    // A second unbind() fails fast here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSystem = null;
    target.etSearch = null;
    target.rvSearchFood = null;
    target.flHistorySearch = null;
    target.llSearchHistory = null;
    target.tvClearHistroy = null;
    target.llEmpty = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity.
    view7f09065c.setOnClickListener(null);
    view7f09065c = null;
    view7f09064b.setOnClickListener(null);
    view7f09064b = null;
    view7f09068c.setOnClickListener(null);
    view7f09068c = null;
  }
}
