/*
 * Connects BabyRecordActivity's annotated view fields and its click handler to the views in the
 * activity layout. The constructor looks up each view by id under the given root. A required
 * lookup fails if the view is missing or has the wrong type. Three views get debouncing listeners
 * that forward to onViewClicked, and they are kept in fields so unbind can detach them. unbind
 * nulls the activity's view fields and removes those listeners, and a second call throws.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.view.AppToolbar;

public class BabyRecordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the bindings as cleared.
   */
  private BabyRecordActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View btnSaveView;
  private View llBabyHeightView;
  private View llBabyHeadSizeView;

 /**
  * With no root given, the lookup starts from the window's decor view, so it must run after the
  * content view is set.
  */
 public BabyRecordActivity_ViewBinding(BabyRecordActivity target) {
   this(target, target.getWindow().getDecorView());
  }

 public BabyRecordActivity_ViewBinding(final BabyRecordActivity target, View source) {
   this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class;
    // the string names the field in that error.
    target.recordWeight =
   Utils.findRequiredViewAsType(
   source, R.id.record_weight, "field 'recordWeight'", TextView.class); 
    target.recordRey =
   Utils.findRequiredViewAsType(
   source, R.id.record_rey, "field 'recordRey'", RecyclerView.class); 
    target.tv_unit =
   Utils.findRequiredViewAsType(
   source, R.id.tv_unit, "field 'tv_unit'", TextView.class); 
    // Clickable views are fetched untyped first, because the same view is both cast into the field
    // and given a listener.
    view =
   Utils.findRequiredView(
   source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'"); 
    target.btnSave =
   Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class); 
    btnSaveView = view;
    // Butter Knife's debouncing listener drops further clicks until it re-enables, so quick double
    // taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { 
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentDate =
   Utils.findRequiredViewAsType(
   source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class); 
    target.llSelectBaby =
   Utils.findRequiredViewAsType(
   source, R.id.ll_select_baby, "field 'llSelectBaby'", LinearLayout.class); 
    target.llTips =
   Utils.findRequiredViewAsType(
   source, R.id.ll_tips, "field 'llTips'", LinearLayout.class); 
    target.layoutMain =
   Utils.findRequiredViewAsType(
   source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class); 
    target.tvHeight =
   Utils.findRequiredViewAsType(
   source, R.id.tv_baby_hight, "field 'tvHeight'", TextView.class); 
    target.tvBabyHeadSize =
   Utils.findRequiredViewAsType(
   source, R.id.tv_baby_head_size, "field 'tvBabyHeadSize'", TextView.class); 
    target.tvRecordTitle =
   Utils.findRequiredViewAsType(
   source, R.id.tv_record_title, "field 'tvRecordTitle'", TextView.class); 
    view =
   Utils.findRequiredView(
   source, R.id.ll_baby_height, "field 'llBabyHeight' and method 'onViewClicked'"); 
    target.llBabyHeight =
   Utils.castView(view, R.id.ll_baby_height, "field 'llBabyHeight'", LinearLayout.class); 
    llBabyHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { 
        target.onViewClicked(p0);
      }
    });
    view =
   Utils.findRequiredView(
   source, R.id.ll_baby_head_size, "field 'llBabyHeadSize' and method 'onViewClicked'"); 
    target.llBabyHeadSize =
   Utils.castView(view, R.id.ll_baby_head_size, "field 'llBabyHeadSize'", LinearLayout.class); 
    llBabyHeadSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) { 
        target.onViewClicked(p0);
      }
    });
    target.tvHeightDate =
   Utils.findRequiredViewAsType(
   source, R.id.tv_height_date, "field 'tvHeightDate'", TextView.class); 
    target.tvBabyHeadSizeDate =
   Utils.findRequiredViewAsType(
   source, R.id.tv_head_size_date, "field 'tvBabyHeadSizeDate'", TextView.class); 
    target.appToolbar =
   Utils.findRequiredViewAsType(
   source, R.id.app_toolbar, "field 'appToolbar'", AppToolbar.class); 

  }

  @Override
 public void unbind() {
   BabyRecordActivity target = this.target;
   // Unbinding twice throws, rather than silently nulling the fields again.
   if (target == null) throw new IllegalStateException("Bindings already cleared.");
   this.target = null;

      target.recordWeight =
     null;
      target.recordRey =
     null;
      target.tv_unit =
     null;
      target.btnSave =
     null;
      target.tvCurrentDate =
     null;
      target.llSelectBaby =
     null;
      target.llTips =
     null;
      target.layoutMain =
     null;
      target.tvHeight =
     null;
      target.tvBabyHeadSize =
     null;
      target.tvRecordTitle =
     null;
      target.llBabyHeight =
     null;
      target.llBabyHeadSize =
     null;
      target.tvHeightDate =
     null;
      target.tvBabyHeadSizeDate =
     null;
      target.appToolbar =
     null;

    // Removing the listeners keeps the views from holding the activity through the anonymous
    // classes.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llBabyHeightView.setOnClickListener(null);
    llBabyHeightView = null;
    llBabyHeadSizeView.setOnClickListener(null);
    llBabyHeadSizeView = null;

  }
}
