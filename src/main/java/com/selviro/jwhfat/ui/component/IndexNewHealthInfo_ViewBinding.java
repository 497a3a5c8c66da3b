/*
 * Looks up the eight views of the newer card by id, stores them in IndexNewHealthInfo's
 * package-visible fields, and clears them all on unbind. After unbind the binding no longer refers
 * to the card.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CustomProgressView;

public class IndexNewHealthInfo_ViewBinding implements Unbinder {
  private IndexNewHealthInfo target;

  public IndexNewHealthInfo_ViewBinding(IndexNewHealthInfo target) {
    // The card serves as its own source view because its layout is inflated into it.
    this(target, target);
  }

  public IndexNewHealthInfo_ViewBinding(IndexNewHealthInfo target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent or the view is
    // not of the given type.
    target.llReport = Utils.findRequiredViewAsType(source, R.id.linlay_report, "field 'llReport'", LinearLayout.class);
    target.tvBodyScore = Utils.findRequiredViewAsType(source, R.id.tv_body_score, "field 'tvBodyScore'", TextView.class);
    target.cpvScore = Utils.findRequiredViewAsType(source, R.id.cpv_score, "field 'cpvScore'", CustomProgressView.class);
    target.cpvBmi = Utils.findRequiredViewAsType(source, R.id.cpv_bmi, "field 'cpvBmi'", CustomProgressView.class);
    target.cpvBodyfat = Utils.findRequiredViewAsType(source, R.id.cpv_bodyfat, "field 'cpvBodyfat'", CustomProgressView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvBodyfatTitle = Utils.findRequiredViewAsType(source, R.id.tv_bodyfat_title, "field 'tvBodyfatTitle'", TextView.class);
    target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'tvBodyFat'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexNewHealthInfo target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReport = null;
    target.tvBodyScore = null;
    target.cpvScore = null;
    target.cpvBmi = null;
    target.cpvBodyfat = null;
    target.tvBmi = null;
    target.tvBodyfatTitle = null;
    target.tvBodyFat = null;
  }
}
