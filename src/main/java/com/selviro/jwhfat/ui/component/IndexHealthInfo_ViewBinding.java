/*
 * Copies each view of the card's layout, found by id, into the matching package-visible field of
 * IndexHealthInfo, and on unbind sets all of those fields back to null. The binding keeps its
 * target only until unbind, so unbinding can happen just once.
 */
package com.selviro.jwhfat.ui.component;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.widget.CustomProgressView;

public class IndexHealthInfo_ViewBinding implements Unbinder {
	private IndexHealthInfo target;

	public IndexHealthInfo_ViewBinding(IndexHealthInfo target) {
		// Uses the card itself as the view tree searched for ids, which works because the card's
		// layout is inflated into it.
		this(target, target);
	}

	public IndexHealthInfo_ViewBinding(IndexHealthInfo target, View source) {
		this.target = target;

		// The quoted field name appears in the error ButterKnife raises when an id is missing or
		// has the wrong view type.
		target.llReport = Utils.findRequiredViewAsType(source, R.id.linlay_report, "field 'llReport'", LinearLayout.class);
		target.tvScoreUnit = Utils.findRequiredViewAsType(source, R.id.tv_score_unit, "field 'tvScoreUnit'", TextView.class);
		target.tvBodyScore = Utils.findRequiredViewAsType(source, R.id.tv_body_score, "field 'tvBodyScore'", TextView.class);
		target.cpvScore = Utils.findRequiredViewAsType(source, R.id.cpv_score, "field 'cpvScore'", CustomProgressView.class);
		target.cpvBmi = Utils.findRequiredViewAsType(source, R.id.cpv_bmi, "field 'cpvBmi'", CustomProgressView.class);
		target.cpvBodyfat = Utils.findRequiredViewAsType(source, R.id.cpv_bodyfat, "field 'cpvBodyfat'", CustomProgressView.class);
		target.tvBmiTag = Utils.findRequiredViewAsType(source, R.id.tv_bmi_tag, "field 'tvBmiTag'", TextView.class);
		target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
		target.tvBodyfatTitle = Utils.findRequiredViewAsType(source, R.id.tv_bodyfat_title, "field 'tvBodyfatTitle'", TextView.class);
		target.tvBodyfayTag = Utils.findRequiredViewAsType(source, R.id.tv_bodyfat_tag, "field 'tvBodyfayTag'", TextView.class);
		target.tvBodyFat = Utils.findRequiredViewAsType(source, R.id.tv_body_fat, "field 'tvBodyFat'", TextView.class);
	}

	@Override
	public void unbind() {
		IndexHealthInfo target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llReport = null;
		target.tvScoreUnit = null;
		target.tvBodyScore = null;
		target.cpvScore = null;
		target.cpvBmi = null;
		target.cpvBodyfat = null;
		target.tvBmiTag = null;
		target.tvBmi = null;
		target.tvBodyfatTitle = null;
		target.tvBodyfayTag = null;
		target.tvBodyFat = null;
	}
}
