/*
 * Renders a home-screen weight-plan card in one of four looks, picked by the integer status of a
 * WeightPlanInfoEntity. setWeightPlanInfo first resets the shared texts, colours and visibilities,
 * then applies the branch for the current status; only status 1 shows the progress bar. The bar's
 * indicator slides in proportion to the weekly percent, which needs the container's measured
 * width. onWindowFocusChanged records focus and calls updateProgress, and setWeightPlanInfo calls
 * it only once focus exists, so data and layout may arrive in either order. Taps go through
 * onClick to plan creation, plan detail or a help popup.
 */
package com.selviro.jwhfat.ui.component;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.WeightPlanInfoEntity;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.popup.IndexQuestionPopup;
import com.selviro.jwhfat.utils.StringUtils;
import com.selviro.jwhfat.widget.CustomProgressView;

public class IndexWeightPlanView extends CustomLinearLayout {
	@BindView(R.id.iv_question)
	ImageView ivQuestion;
	@BindView(R.id.tv_plan_title)
	TextView tvPlanTitle;
	@BindView(R.id.tv_plan_description)
	TextView tvDescription;
	@BindView(R.id.tv_submit)
	TextView tvSubmit;
	@BindView(R.id.ll_weight_plan)
	LinearLayout llWeightPlan;
	@BindView(R.id.iv_medal)
	ImageView ivMedal;
	@BindView(R.id.iv_plan_status)
	ImageView ivPlanStatus;
	@BindView(R.id.cpv_plan)
	CustomProgressView cpvPlan;
	@BindView(R.id.rl_progress)
	RelativeLayout llProgress;
	@BindView(R.id.tv_indicator)
	TextView tvIndicator;
	@BindView(R.id.ll_plan_progress)
	LinearLayout llPlanProgress;
	@BindView(R.id.tv_current_weight)
	TextView tvCurrentWeight;
	@BindView(R.id.tv_target_weight)
	TextView tvTargetWeight;
	@BindView(R.id.iv_arrow_right)
	ImageView ivArrowRight;
	@BindView(R.id.iv_plan_intention)
	ImageView ivPlanIntention;

	/**
	 * Set by onWindowFocusChanged; when true, llPlanProgress has been laid out and its measured
	 * width can be used.
	 */
	private boolean hasWindowFocus;
	private WeightPlanInfoEntity weightPlanInfo;

	/**
	 * Copy of the entity's status taken on each setWeightPlanInfo call; 0 to 3 select the card
	 * branches, and any other value keeps only the reset defaults.
	 */
	private int status = 0;
	private int progressWidth = 0;
	private int indicatorWidth = 0;
	private int progress = 0;

	public IndexWeightPlanView(Context context) {
		super(context);
		initView(context);
	}

	public IndexWeightPlanView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		this.hasWindowFocus = hasWindowFocus;
		// Before the window has focus the measured width may still be zero, so the geometry is
		// read and applied only on gaining focus.
		if (hasWindowFocus) {
			progressWidth = llPlanProgress.getMeasuredWidth();
			indicatorWidth = (int) (getResources().getDimension(R.dimen.DIMEN_64PX));
			updateProgress();
		}
	}

	/**
	 * With a single target value ObjectAnimator starts from the indicator's current translationX,
	 * so repeated calls glide from the last position rather than adding offsets. A negative
	 * distance is clamped to 0 so the indicator never leaves the left edge.
	 */
	private void move(float distance) {
		if (distance < 0){
			distance = 0;
		}
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(ObjectAnimator.ofFloat(tvIndicator, "translationX", distance));
		animatorSet.setDuration(800);
		animatorSet.start();
	}

	private void initView(Context context) {
		// With attachToRoot true, inflate returns this view itself, so bind fills this object's
		// @BindView fields and click handlers.
		View view = LayoutInflater.from(context).inflate(R.layout.index_weight_plan_view, this, true);
		ButterKnife.bind(view);
	}

	/**
	 * Re-reads both widths on every call so a re-laid-out bar uses current sizes, then positions
	 * the indicator across the free track (bar width minus indicator width). For example, a 600 px
	 * bar, a 60 px indicator and 50 percent give (600 - 60) / 100 * 50 = 270 px.
	 */
	public void updateProgress() {
		progressWidth = llPlanProgress.getMeasuredWidth();
		indicatorWidth = (int) (getResources().getDimension(R.dimen.DIMEN_64PX));
		// With no plan data yet, only the widths are refreshed; setWeightPlanInfo repeats the call
		// once data exists and focus is held.
		if (weightPlanInfo == null){
			return;
		}
		progress = weightPlanInfo.getWeekPercent();
		tvIndicator.setText(progress + "%");
		// The label keeps the raw value, so 130 shows "130%", but the position and bar are capped
		// at 100, placing the indicator at the right end of the track.
		progress = Math.min(progress, 100);
		move((progressWidth - indicatorWidth) / 100.0f * progress);
		// Only pushes a new value to the bar when it differs from the one it already holds.
		if (cpvPlan.getProgress() != progress){
			cpvPlan.setProgress(progress);
		}

	}

	/**
	 * Stores the entity even when null, which turns later updateProgress calls and detail clicks
	 * into no-ops while the views keep their last state.
	 */
	public void setWeightPlanInfo(WeightPlanInfoEntity weightPlanInfo){
		this.weightPlanInfo = weightPlanInfo;
		if (weightPlanInfo == null){
			return;
		}

		status = weightPlanInfo.getStatus();

		// These defaults undo anything a previous status applied, e.g. without them a card moving
		// from status 1 to 2 would keep its progress bar visible.
		tvPlanTitle.setTextColor(Color.parseColor("#333333"));
		tvDescription.setTextColor(Color.parseColor("#999999"));
		ivQuestion.setVisibility(GONE);

		ivMedal.setVisibility(GONE);
		ivPlanStatus.setVisibility(VISIBLE);
		llPlanProgress.setVisibility(GONE);

		tvSubmit.setVisibility(VISIBLE);
		ivArrowRight.setVisibility(GONE);
		ivPlanIntention.setVisibility(GONE);

		switch (status){
			case 0:
				ivMedal.setVisibility(VISIBLE);
				ivPlanStatus.setVisibility(GONE);

				tvPlanTitle.setText(R.string.weight_target);
				tvDescription.setText(R.string.New_home_setting);
				ivQuestion.setVisibility(VISIBLE);
				tvSubmit.setText(R.string.New_home_customized);
				tvSubmit.setTextColor(getResources().getColor(R.color.colorPrimary));
				tvSubmit.setBackgroundColor(Color.TRANSPARENT);
				llWeightPlan.setBackgroundResource(R.mipmap.bg_index_page_weight_target);
				break;
			case 1:
				ivPlanIntention.setVisibility(VISIBLE);

				tvPlanTitle.setText(R.string.New_home_Weight_management);
				String expect = getStr(R.string.Weight_reduction);
				ivPlanIntention.setImageResource(R.mipmap.ic_weight_plan_lost_weight);
				// Intention "2" and "3" replace the reduction text and icon; any other intention
				// keeps the defaults set just above.
				if (weightPlanInfo.getIntention().equals("2")) {
					// 增重
					expect = getStr(R.string.Weight_Add);
					ivPlanIntention.setImageResource(R.mipmap.ic_weight_plan_append);
				}
				if (weightPlanInfo.getIntention().equals("3")) {
					// 保持
					expect = getStr(R.string.ME_plan5);
					ivPlanIntention.setImageResource(R.mipmap.ic_weight_plan_keep);
				}
				tvDescription.setText(expect + " " + StringUtils.format(R.string.New_home_maintain, weightPlanInfo.getCurrentWeek()));

				ivPlanStatus.setVisibility(GONE);
				llPlanProgress.setVisibility(VISIBLE);
				ivArrowRight.setVisibility(VISIBLE);

				tvSubmit.setVisibility(GONE);
				llWeightPlan.setBackgroundResource(R.drawable.bg_weight_plan_progress);
				// Without focus the bar width is not yet usable; onWindowFocusChanged will run
				// updateProgress later.
				if (hasWindowFocus){
					updateProgress();
				}
				tvCurrentWeight.setText(parserFatWeightToStringBy2(weightPlanInfo.getInitWeight()) + getFatUnitName());
				tvTargetWeight.setText(parserFatWeightToStringBy2(weightPlanInfo.getWeekWeight()) + getFatUnitName());
				break;
			case 2:
				tvPlanTitle.setText(R.string.New_home_regret);
				String spendDays = String.format(getStr(R.string.New_home_Weight_loss), weightPlanInfo.getSpendDays()) + getStr(R.string.ME_plan4);

				// Intention "1" takes the ME_plan3 suffix; every other intention keeps ME_plan4.
				if (weightPlanInfo.getIntention().equals("1")){
					spendDays = String.format(getStr(R.string.New_home_Weight_loss), weightPlanInfo.getSpendDays()) + getStr(R.string.ME_plan3);
				}
				tvDescription.setText(spendDays + "," + parserFatWeightToStringBy2(weightPlanInfo.getChangeWeight()) + getFatUnitName());
				tvSubmit.setText(R.string.New_home_next_stage);
				tvSubmit.setTextColor(Color.WHITE);
				tvSubmit.setBackgroundResource(R.drawable.bg_index_plan_fail);
				llWeightPlan.setBackgroundResource(R.mipmap.bg_index_weight_plan_fail);

				ivPlanStatus.setImageResource(R.mipmap.ic_weight_plan_fail);
				// The animation is restarted on every call that lands in this status, not only on
				// the first.
				YoYo.with(Techniques.Tada)
						.duration(800)
						.playOn(ivPlanStatus);
				break;
			case 3:
				tvPlanTitle.setText(R.string.New_home_congratulations);

				String success = String.format(getStr(R.string.New_home_Weight_loss), weightPlanInfo.getSpendDays()) + getStr(R.string.ME_plan4);

				if (weightPlanInfo.getIntention().equals("1")){
					success = String.format(getStr(R.string.New_home_Weight_loss), weightPlanInfo.getSpendDays()) + getStr(R.string.ME_plan3);
				}
				tvDescription.setText(success + "," + parserFatWeightToStringBy2(weightPlanInfo.getChangeWeight()) + getFatUnitName());
				tvPlanTitle.setTextColor(Color.parseColor("#E48901"));
				tvDescription.setTextColor(Color.parseColor("#DFA143"));
				llWeightPlan.setBackgroundResource(R.mipmap.bg_index_weight_plan_success);
				tvSubmit.setText(R.string.New_Start_new_stage);
				tvSubmit.setTextColor(Color.WHITE);
				tvSubmit.setBackgroundResource(R.drawable.bg_index_plan_success);

				ivPlanStatus.setImageResource(R.mipmap.ic_weight_plan_success);
				YoYo.with(Techniques.RubberBand)
						.duration(800)
						.playOn(ivPlanStatus);
				break;
		}
	}

	@OnClick({R.id.iv_question, R.id.ll_weight_plan, R.id.tv_plan_title, R.id.tv_submit, R.id.ll_plan_progress})
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		switch (view.getId()) {
			// Opens plan creation whatever the status, though status 1 hides this button.
			case R.id.tv_submit:
				// 去设定
				CommunityActivity.openWeightplanCreate(getContext());
				break;
			case R.id.ll_weight_plan:
			case R.id.tv_plan_title:
			case R.id.ll_plan_progress:
				// Without data or with status 0 there is no plan to show, so the tap is ignored.
				if (weightPlanInfo == null || weightPlanInfo.getStatus() <= 0) {
					break;
				}
				CommunityActivity.openWeightplanDetail(getContext());
				break;
			case R.id.iv_question:
				// Anchors the help popup above the question icon, shifted by the given offsets,
				// and discards it on dismissal so each tap builds a fresh one.
				new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
						.offsetX(-65)
						.offsetY(10)
						.popupPosition(PopupPosition.Top)
						.hasShadowBg(false)
						.atView(ivQuestion)
						.asCustom(new IndexQuestionPopup(getContext()))
						.show();
				break;
		}
	}
}
