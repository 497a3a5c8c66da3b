/*
 * Binds rvRecommendList for IndexRecommendList; unbind nulls it and throws if called a second
 * time.
 */
package com.selviro.jwhfat.ui.fragment.food;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class IndexRecommendList_ViewBinding implements Unbinder {
  private IndexRecommendList target;

  public IndexRecommendList_ViewBinding(IndexRecommendList target, View source) {
    this.target = target;

    // Throws when the view is missing or is not a RecyclerView.
    target.rvRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_recommend_list, "field 'rvRecommendList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexRecommendList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommendList = null;
  }
}
