/*
 * Binds CreateCookbookSetpOneActivity's views by id. Fourteen activity fields are assigned, and
 * nine views send their clicks to the activity's single onClick. Three of the clickable views,
 * tvSort, tvNext and tvPreview, are also stored as fields. The other six are held only here, so
 * unbind can detach their listeners. unbind may run once: it nulls every field, then clears each
 * listener and its reference.
 */
package com.selviro.jwhfat.ui.activity.cookbook;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.component.UploadImageView;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class CreateCookbookSetpOneActivity_ViewBinding implements Unbinder {
  private CreateCookbookSetpOneActivity target;

  /**
   * These nine references keep each clickable view so unbind can remove its listener, even when
   * the activity has no field for that view.
   */
  private View tvSortView;

  private View tvNextView;

  private View tvPreviewView;

  private View llSelectTimeView;

  private View llSelectDifficultyView;

  private View llSelectFoodView;

  private View llAppendStepView;

  private View llSelectListView;

  private View llAppendView;

  public CreateCookbookSetpOneActivity_ViewBinding(CreateCookbookSetpOneActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCookbookSetpOneActivity_ViewBinding(final CreateCookbookSetpOneActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the stated class; the description string
    // names the field in that message.
    target.rvFoodList = Utils.findRequiredViewAsType(source, R.id.rv_cookbook_food_list, "field 'rvFoodList'", RecyclerView.class);
    target.tvCookTime = Utils.findRequiredViewAsType(source, R.id.tv_cook_time, "field 'tvCookTime'", TextView.class);
    target.tvCookDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_cook_difficulty, "field 'tvCookDifficulty'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_cookbook, "field 'nestedScrollView'", NestedScrollView.class);
    target.etCookName = Utils.findRequiredViewAsType(source, R.id.et_cook_name, "field 'etCookName'", EditText.class);
    target.etCookDescribe = Utils.findRequiredViewAsType(source, R.id.et_cook_describe, "field 'etCookDescribe'", EditText.class);
    target.uploadImageView = Utils.findRequiredViewAsType(source, R.id.upload_image, "field 'uploadImageView'", UploadImageView.class);
    target.rvCookSetp = Utils.findRequiredViewAsType(source, R.id.rv_cook_setp, "field 'rvCookSetp'", RecyclerView.class);
    // One lookup serves both field and listener: findRequiredView fetches the view, castView
    // checks its type for the field, and the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onClick'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    // DebouncingOnClickListener lets rapid repeat taps reach doClick once, so onClick is not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llUpdateCookButton = Utils.findRequiredViewAsType(source, R.id.ll_update_cook_button, "field 'llUpdateCookButton'", LinearLayout.class);
    target.llCookSetp = Utils.findRequiredViewAsType(source, R.id.ll_cook_setp, "field 'llCookSetp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'tvPreview' and method 'onClick'");
    target.tvPreview = Utils.castView(view, R.id.tv_preview, "field 'tvPreview'", TextView.class);
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appToolbar = Utils.findRequiredViewAsType(source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class);
    // Views bound only for clicks get no activity field; the listener reference here is their only
    // holder.
    view = Utils.findRequiredView(source, R.id.ll_select_time, "method 'onClick'");
    llSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_difficulty, "method 'onClick'");
    llSelectDifficultyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_food, "method 'onClick'");
    llSelectFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_append_step, "method 'onClick'");
    llAppendStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_list, "method 'onClick'");
    llSelectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_append, "method 'onClick'");
    llAppendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCookbookSetpOneActivity target = this.target;
    // A second unbind fails, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the activity from reaching views of the old layout after unbinding.
    target.rvFoodList = null;
    target.tvCookTime = null;
    target.tvCookDifficulty = null;
    target.nestedScrollView = null;
    target.etCookName = null;
    target.etCookDescribe = null;
    target.uploadImageView = null;
    target.rvCookSetp = null;
    target.tvSort = null;
    target.tvNext = null;
    target.llUpdateCookButton = null;
    target.llCookSetp = null;
    target.tvPreview = null;
    target.appToolbar = null;

    // Detaching each listener drops the anonymous class's hold on target, which the view would
    // otherwise keep reachable.
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    llSelectDifficultyView.setOnClickListener(null);
    llSelectDifficultyView = null;
    llSelectFoodView.setOnClickListener(null);
    llSelectFoodView = null;
    llAppendStepView.setOnClickListener(null);
    llAppendStepView = null;
    llSelectListView.setOnClickListener(null);
    llSelectListView = null;
    llAppendView.setOnClickListener(null);
    llAppendView = null;
  }
}
