/*
 * Binds IndexBabyInfo's annotated view fields by looking up each id in a source view, and clears
 * them again on unbind. Each lookup requires the view to exist with the given type. A missing or
 * mismatched id in the layout therefore fails at bind time rather than later.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;

public class IndexBabyInfo_ViewBinding implements Unbinder {
  private IndexBabyInfo target;

  @UiThread
  public IndexBabyInfo_ViewBinding(IndexBabyInfo target) {
    // Uses the component itself as the view to search.
    this(target, target);
  }

  @UiThread
  public IndexBabyInfo_ViewBinding(IndexBabyInfo target, View source) {
    this.target = target;

    // The quoted field name appears in the error message when the id is missing or has the wrong
    // type.
    target.tvHeightTitle = Utils.findRequiredViewAsType(source, R.id.tv_height_title, "field 'tvHeightTitle'", TextView.class);
    target.tvHeadSizeTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_size_title, "field 'tvHeadSizeTitle'", TextView.class);
    target.tvHeadSize = Utils.findRequiredViewAsType(source, R.id.tv_head_size, "field 'tvHeadSize'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvHight = Utils.findRequiredViewAsType(source, R.id.tv_hight, "field 'tvHight'", TextView.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.linlay_report, "field 'llReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexBabyInfo target = this.target;
    // A second unbind throws, since the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the component.
    this.target = null;

    target.tvHeightTitle = null;
    target.tvHeadSizeTitle = null;
    target.tvHeadSize = null;
    target.tvAge = null;
    target.tvHight = null;
    target.llReport = null;
  }
}
