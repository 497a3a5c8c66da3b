/*
 * Shows one body-composition report for the current member: a header with score, current, target
 * and change weights, and a three-column grid of metric tiles. initData reads the unit settings,
 * resolves currentUser through initCurret (which also writes that user's data out through
 * NotifyOrWriteUtil), then asks the presenter for a specific test when an "id" extra is present or
 * for the latest one, plus the user info. getUserReportSuccess fills the header and appends nine
 * tiles to reportList using HealthData, and ReportAdapter draws each tile by its position. Tapping
 * the ninth tile opens MoreReportActivity for the same report.
 */
package com.selviro.jwhfat.ui.fragment.report;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.leaf.library.StatusBarUtil;
import com.selviro.jwhfat.Constans;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MyUserEntity;
import com.selviro.jwhfat.bean.ReportItemData;
import com.selviro.jwhfat.bean.SelectOneUserTest;
import com.selviro.jwhfat.bean.SeleteUserInfoBean;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.ble.HealthData;
import com.selviro.jwhfat.ble.connect.DataUtils;
import com.selviro.jwhfat.present.ReportPresenter;
import com.selviro.jwhfat.ui.view.RunTextView;
import com.selviro.jwhfat.util.NotifyOrWriteUtil;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UserInfoUtils;
import com.selviro.jwhfat.widget.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HealthReportActivity extends BaseActivity<ReportPresenter> {


	@BindView(R.id.rv_health_report)
	RecyclerView rvHealthReport;
	@BindView(R.id.tv_current_weight)
	RunTextView tvCurrentWeight;
	@BindView(R.id.tv_target_weight)
	RunTextView tvTargetWeight;
	@BindView(R.id.tv_weight_change)
	RunTextView tvWeightChange;

	/**
	 * Adapter over reportList; it reads each tile's meaning from its position, so entries must
	 * keep the order getUserReportSuccess appends them in.
	 */
	private ReportAdapter reportAdapter;
	private List<ReportItemData> reportList = new ArrayList<>();

	/**
	 * Static, set by initCurret; its id keys every presenter request and HealthData uses it for
	 * the range calculations.
	 */
	public static UserInfoDTO currentUser;
	MyUserEntity myUserEntity;

	@BindView(R.id.tv_nick_name)
	TextView tvNickName;
	@BindView(R.id.tv_date)
	TextView tvDate;
	@BindView(R.id.iv_head)
	CircleImageView ivHead;
	@BindView(R.id.tv_body_score)
	RunTextView tvBodyScore;
	@BindView(R.id.tv_tips)
	TextView tvTips;
	@BindView(R.id.tv_suggest)
	TextView tvSuggest;
	@BindView(R.id.iv_weight_change)
	ImageView ivWeightChange;
	@BindView(R.id.tv_current_weight_unit)
	TextView tvCurrentUnit;
	@BindView(R.id.tv_target_weight_unit)
	TextView tvTargetUnit;
	@BindView(R.id.tv_weight_change_unit)
	TextView tvChangeUnit;
	/**
	 * Report id from the launching intent; null means the latest test was requested, and it is
	 * forwarded to MoreReportActivity so both screens show the same report.
	 */
	String id = null;

	@BindView(R.id.tool_bar_right)
	TextView toolBarRight;
	@BindView(R.id.tool_bar_title)
	TextView toolBarTitle;
	@BindView(R.id.view_system)
	View viewSystem;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		StatusBarUtil.setLightMode(this);
		setToolbarBackClick();
		// Stores the saved two-decimal preference globally; getStrFloat(double) reads it.
		Constans.isTwoDecimal = SharePreferenceUtil.getIsTwodecimal();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_health_report;
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void initData(Bundle bundle) {
		setSystemViewHeight(viewSystem);
		viewSystem.setBackgroundColor(Color.TRANSPARENT);
		// Loads the unit settings first, because every weight conversion and unit label below
		// reads unit.
		unit=SpUnit.readShareMember(this);
		initCurret();
		// With an "id" extra, that specific test is fetched; otherwise the member's latest one.
		if(getIntent().getStringExtra("id")!=null) {
			id=getIntent().getStringExtra("id");
			getP().selectAssignUserTest(SharePreferenceUtil.getLoginUser().getToken(),currentUser.getId(),id);
		}else{
			getP().selectOneUserTest(SharePreferenceUtil.getLoginUser().getToken(), currentUser.getId());
		}
		getP().getUserInfo(SharePreferenceUtil.getLoginUser().getToken(),currentUser.getId());
		initAdapter();
		tvChangeUnit.setText(UnitSwitchHelper.getWeightUnitStr(context,unit.getWeightUnit()));
		tvCurrentUnit.setText(UnitSwitchHelper.getWeightUnitStr(context,unit.getWeightUnit()));
		tvTargetUnit.setText(UnitSwitchHelper.getWeightUnitStr(context,unit.getWeightUnit()));
	}

	@Override
	public void onBackPressed() {
		// Returns result code 100010 to the caller and finishes without calling super.
		setResult(100010);
		finish();
	}
	/**
	 * Converts the stored kilogram weight into the selected unit and shows it with two decimals; a
	 * null entity leaves the target weight untouched.
	 */
	public void GetUserInfo(SeleteUserInfoBean entity){
		if (entity!=null){
			double weight = UnitSwitchHelper.getWeightValFromKg(entity.getWeight(), unit.getWeightUnit());
			tvTargetWeight.setText(String.format("%.2f", weight));

		}
	}
	/**
	 * Prefers the user nested in initUserInfo(), falling back to the returned object itself when
	 * that is null.
	 */
	private void initCurret() {
		currentUser = initUserInfo().getUser();
		if (currentUser==null){
			currentUser=initUserInfo();
		}
		// Uses the last connected weight when it is positive, otherwise the profile weight cut to
		// an int (e.g. 68.9 becomes 68), before sending the user data out.
		if(SharePreferenceUtil.getLastConnectWeight()>0){
			currentUser.setLastWeight(SharePreferenceUtil.getLastConnectWeight());
		}else{
			currentUser.setLastWeight(currentUser.getWeight().intValue());
		}
		NotifyOrWriteUtil.writeData(DataUtils.setUserInfo(currentUser));

		UserInfoUtils.setMember(this, currentUser, tvNickName, ivHead);
	}

	public void initAdapter() {
		// Three columns, so the nine tiles form three rows.
		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
		rvHealthReport.setLayoutManager(gridLayoutManager);
		reportAdapter = new ReportAdapter(R.layout.health_report_item, reportList);
		// With first-only off, the scale-from-half animation runs each time a tile is bound, not
		// just the first time.
		reportAdapter.isFirstOnly(false);
		reportAdapter.openLoadAnimation(new BaseAnimation() {
			@Override
			public Animator[] getAnimators(View view) {
				return new Animator[]{
						ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f),
						ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f)
				};
			}
		});

		rvHealthReport.setAdapter(reportAdapter);
		reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Only position 8, the last appended tile, reacts to clicks.
				if (position==8){
					Intent intent = new Intent(HealthReportActivity.this, MoreReportActivity.class);
					if(id!=null){
						intent.putExtra("id", id);
					}
					startActivity(intent);
				}
			}
		});
	}

	private String strUnit(int id) {
		return getResources().getString(id);
	}

	/**
	 * Plain concatenation of a double, so 23.5 gives "23.5" and an int argument such as 2 is
	 * widened and gives "2.0".
	 */
	private String str(double value) {
		return "" + value;
	}

	/**
	 * Fills the header from one test, then builds the tiles; each tile's level text, colour bar
	 * and comment are picked by indexes that HealthData computes.
	 */
	@SuppressLint("SetTextI18n")
	public void getUserReportSuccess(SelectOneUserTest userReport) {
		tvBodyScore.setText(userReport.getBodyScore().toString());
		tvBodyScore.runWithAnimation(userReport.getBodyScore());
		Double wiehgts = UnitSwitchHelper.getWeightValFromKg(userReport.getWeight(), unit.getWeightUnit());
		// The absolute value is shown; the direction is carried only by the icon and colour chosen
		// below.
		Double changeWeight = UnitSwitchHelper.getWeightValFromKg(Math.abs(userReport.getChangeWeight()), unit.getWeightUnit());
		tvCurrentWeight.setText(String.format("%.2f",  wiehgts));
		tvWeightChange.setText(String.format("%.2f",  changeWeight));
		// Maps the score to a comment slot: 85 gives 8.5, cut to 8, minus 1 is 7; scores under 10
		// give -1, clamped to 0. When the index reaches the array length the tips and suggestion
		// keep their previous text.
		int index = (int) (userReport.getBodyScore() / 10.0)-1;
		String[] pointArr = getResources().getStringArray(R.array.comment_body_score_arr);
		String[] suggestArr = getResources().getStringArray(R.array.suggest_body_score_arr);
		if (index<0){
			index=0;
		}
		if (index<suggestArr.length) {
			tvTips.setText(pointArr[index]);
			tvSuggest.setText(suggestArr[index]);
		}
		tvDate.setText(userReport.getCreateTime());
		// A positive change gets the down icon with one colour pair; zero or a negative change
		// gets the up icon with the other.
		if (userReport.getChangeWeight()>0){
			ivWeightChange.setImageResource(R.mipmap.ic_weight_down);
			tvChangeUnit.setTextColor(Color.parseColor("#FFF1415B"));
			tvWeightChange.setTextColor(Color.parseColor("#FFF1415B"));
		}else {
			ivWeightChange.setImageResource(R.mipmap.ic_weight_up);
			tvChangeUnit.setTextColor(Color.parseColor("#FF21C9B7"));
			tvWeightChange.setTextColor(Color.parseColor("#FF21C9B7"));
		}
		// Animates the current weight up to the converted value with two decimals, then applies
		// the bold asset font.
		tvCurrentWeight.runWithAnimation((wiehgts), "", ".2f");
		//设置字体
		Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/PAKT BOLD.TTF");
		//应用字体
		tvCurrentWeight.setTypeface(typeFace);
		//设置加粗
		tvCurrentWeight.getPaint().setFakeBoldText(true);

		HealthData healthData = new HealthData();
		// Must run before the tiles are built, since all range arrays and result indexes come from
		// this calculation with the member, raw weight and resistance.
		healthData.calculationData(currentUser,  userReport.getWeight(), userReport.getResistanceValue());

		int weightResultIndx = healthData.getWeightResultIndex();
		int weightCommendIndex = healthData.getWeightCommentIndex();
		String[] weightRangTextArr = getResources().getStringArray(R.array.weight_arr);
		String[] weightCommentArr = getResources().getStringArray(R.array.comment_weight_arr);
		// Position 0; the value stays in kilograms and the adapter converts it with the unit.
		reportList.add(new ReportItemData(
				R.mipmap.icon_weight,
				R.string.item_name_weight,
				String.valueOf(userReport.getWeight()),
				UnitSwitchHelper.getWeightUnitStr(context,unit.getWeightUnit()),
				true,
				true,
				true
		).cfgColor(
				new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high},
				healthData.getWeightRange(),
				weightRangTextArr,1
		).cfgResultIndx(weightResultIndx).cfgBottomTexts(weightCommentArr[weightCommendIndex],"")
		);

		int bodyfatResultIndx = healthData.getBodyFatResultIndex();
		String[] bodyfatRangeTextArr = getResources().getStringArray(R.array.bodyfat_arr);
		String[] bodyfatCommentArr = getResources().getStringArray(R.array.comment_bodyfat_arr);
		// Position 1; four colour bars, and the comment uses the same result index as the level.
		reportList.add(new ReportItemData(
				R.mipmap.icon_tizhilv,
				R.string.item_name_bodyfat,
				str(userReport.getFatOf()),
				strUnit(R.string.unit_precent),
				true,
				true,
				true
		).cfgColor(
				new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high,R.drawable.shape_bg_report_higher},
				healthData.getBodyFatRange(),
				bodyfatRangeTextArr,2
		).cfgResultIndx(bodyfatResultIndx).cfgBottomTexts(bodyfatCommentArr[bodyfatResultIndx],"")
		);

		int bmiResultIndx = healthData.getBMIResultIndex();
		String[] bmiRangeTextArr = getResources().getStringArray(R.array.bmi_arr);
		String[] bmiCommentArr = getResources().getStringArray(R.array.comment_BMI_arr);
		// The ideal BMI text becomes the tile's second bottom line.
		String bmiIdeal = getResources().getString(R.string.format_BMI_ideal, healthData.getBMIIdealVal());
		reportList.add(new ReportItemData(
				R.mipmap.icon_bmi,
				R.string.item_name_bmi,
				str(userReport.getBmi()),
				strUnit(R.string.unit_none),
				true,
				true,
				true
		).cfgColor(
				new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_high,R.drawable.shape_bg_report_higher},
				healthData.getBMIRange(),
				bmiRangeTextArr,3
		).cfgResultIndx(
				healthData.getBMIResultIndex()
		).cfgBottomTexts(bmiCommentArr[bmiResultIndx],bmiIdeal));

		String[] bmrRangeTextArr = getResources().getStringArray(R.array.bmr_arr);
		// Position 3; only two colour bars and no bottom comment.
		reportList.add(new ReportItemData(
				R.mipmap.icon_jichudaixie,
				R.string.ite_name_bmr,
				str(userReport.getBasalMetabolism()),
				strUnit(R.string.unit_kcal),
				true,
				true,
				true
		).cfgColor(
				new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_great},
				healthData.getBMRRange(),
				bmrRangeTextArr,8
		).cfgResultIndx(healthData.getBMRResultIndex())
		);

		int boneWeightResultIndx = healthData.getBoneWeightResultIndex();
		String[] boneWeightRangTextArr = getResources().getStringArray(R.array.bone_weight_arr);
		String[] boneWeightCommonArr = getResources().getStringArray(R.array.comment_boneWeight_arr);
		// Position 4; formatted with Locale.US so the decimal separator is a dot that the
		// adapter's BigDecimal can parse, and converted there like position 0.
		reportList.add(new ReportItemData(
				R.mipmap.icon_guliang,
				R.string.ite_name_boneweight,
				String.format(Locale.US, "%.2f",  userReport.getBoneWeight()),
				UnitSwitchHelper.getWeightUnitStr(context,unit.getWeightUnit()),
				true,
				true,
				true
		).cfgColor(
				new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
				healthData.getBoneWeightRange(),
				boneWeightRangTextArr,7
		).cfgResultIndx(healthData.getBoneWeightResultIndex()).cfgBottomTexts(boneWeightCommonArr[boneWeightResultIndx],"")
		);
		int skeletalMuscleResultIndx = healthData.getSkeletalMuscleResultIndex();
		String[] skeletalMuscleRangTextArr = getResources().getStringArray(R.array.skeletal_muscle_arr);
		String[] skeletalMuscleCommentArr = getResources().getStringArray(R.array.comment_skeletalMuscle_arr);
		// Position 5; the shown value comes from getBoneWeightOf with a percent unit.
		reportList.add(new ReportItemData(
				R.mipmap.icon_gugejilv,
				R.string.item_name_skelatalmuscle,
				str(userReport.getBoneWeightOf()),
				strUnit(R.string.unit_precent),
				true,
				true,
				true
		).cfgColor(
				new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
				healthData.getSkeletalMuscleRange(),
				skeletalMuscleRangTextArr,6
		).cfgResultIndx(skeletalMuscleResultIndx).cfgBottomTexts(skeletalMuscleCommentArr[skeletalMuscleResultIndx],"")
		);

		int waterResultIndx = healthData.getWaterResultIndex();
		String[] waterRangeTextArr = getResources().getStringArray(R.array.water_arr);
		String[] waterCommentArr = getResources().getStringArray(R.array.comment_water_arr);
		// Position 6.
		reportList.add(new ReportItemData(
				R.mipmap.ic_shuifenlv,
				R.string.item_name_water,
				str(userReport.getMoisture()),
				strUnit(R.string.unit_precent),
				true,
				true,
				true
		).cfgColor(
				new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
				healthData.getWaterRange(),
				waterRangeTextArr,4
		).cfgResultIndx(waterResultIndx).cfgBottomTexts(waterCommentArr[waterResultIndx],"")
		);

		int bodyscoreResultIndx = healthData.getBodyFatResultIndex();
		String[] bodyscoreRangeTextArr = getResources().getStringArray(R.array.bodyfat_arr);
		// Position 7; its value is the body-fat result index as text (e.g. "2.0"), which the
		// adapter shows as an integer and reuses as the colour index.
		reportList.add(new ReportItemData(
				R.mipmap.icon_feipangdu,
				R.string.ite_name_fat_level,
				str(healthData.getBodyFatResultIndex()),
				"",
				false,
				false,
				false
		).cfgColor(
				new int[]{R.drawable.shape_bg_report_low, R.drawable.shape_bg_report_normal, R.drawable.shape_bg_report_great},
				healthData.getBodyFatRange(),
				bodyscoreRangeTextArr,5
		).cfgResultIndx( bodyscoreResultIndx)
		);

		// Position 8; carries only range texts, and the adapter redraws it as the link to the
		// fuller report.
		reportList.add(new ReportItemData(
				R.mipmap.ico_report_img14,
				R.string.ite_name_fat_level,
				str(healthData.getBodyFatResultIndex()),
				"",
				false,
				false,
				false
		).cfgRangeTextArr(getResources().getStringArray(R.array.bodyfat_arr))
		);

		// The adapter holds the same list object, so one refresh shows every appended tile.
		reportAdapter.notifyDataSetChanged();

	}

	@Override
	public ReportPresenter newP() {
		return new ReportPresenter();
	}

	private String getStrFloat(String value) {
		return String.format("%.1f", Double.valueOf(value));
	}

	/**
	 * Two decimals when the global flag is set, otherwise one: 12.345 gives "12.35" or "12.3".
	 */
	private String getStrFloat(double value) {
		if (Constans.isTwoDecimal){
			return String.format("%.2f", Double.valueOf(value));
		}
		return String.format("%.1f", Double.valueOf(value));
	}

	private String getStrInt(double value) {
		// Truncates rather than rounds: 12.9 gives "12".
		return String.format("%d", Double.valueOf(value).intValue());
	}


	/**
	 * Renders report tiles by adapter position: 0-7 are metrics, 7 shows an integer, 0 and 4 are
	 * weights, and 8 is the link tile.
	 */
	public class ReportAdapter extends BaseQuickAdapter<ReportItemData, BaseViewHolder> {

		public ReportAdapter(@LayoutRes int layoutResId, @Nullable List<ReportItemData> data) {
			super(layoutResId, data);
		}

		@Override
		protected void startAnim(Animator anim, int index) {
			super.startAnim(anim, index);
			// Sets every load animation to 500 ms after the base class starts it.
			anim.setDuration(500);
		}

		@Override
		protected void convert(BaseViewHolder helper, ReportItemData item) {
			helper.setText(R.id.tv_report_title, item.getItemName());
			// Parses the tile's text value and rounds half-up to two places, e.g. "23.456" becomes
			// 23.46; a non-numeric value makes the BigDecimal constructor throw
			// NumberFormatException.
			Double itemValue = new BigDecimal(item.getItemValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			if (helper.getAdapterPosition() < 8) {
				// The result index must be within this tile's range-text array.
				helper.setText(R.id.tv_report_level, item.getResultRangeTextArr()[item.getResultIndex()]);

				if (helper.getAdapterPosition() == 7) {
					// Drops the fraction, so "2.0" with an empty unit shows "2".
					helper.setText(R.id.tv_report_value, itemValue.intValue() + item.getItemValueUnitStr());
				} else {
					// Positions 0 and 4 hold kilograms and are converted to the selected unit with
					// two decimals; the rest show the rounded value plus unit, e.g. "23.46%".
					if (helper.getAdapterPosition() != 0 && helper.getAdapterPosition() != 4) {
						helper.setText(R.id.tv_report_value, itemValue + item.getItemValueUnitStr());
					} else {
						helper.setText(R.id.tv_report_value, String.format("%.2f", UnitSwitchHelper.getWeightValFromKg(itemValue, unit.getWeightUnit())) + item.getItemValueUnitStr());

					}

				}
			}
			if (helper.getAdapterPosition() == 8) {
				// Turns the last tile into a centred link: the title and level are hidden, the
				// left padding is cleared, and the value slot shows the more-report text in small
				// grey type.
				LinearLayout linearLayout = helper.getView(R.id.linlay_report_item);
				helper.setGone(R.id.tv_report_level, false);
				helper.setGone(R.id.tv_report_title, false);

				linearLayout.setGravity(Gravity.CENTER);
				linearLayout.setPadding(0, linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), linearLayout.getPaddingBottom());
				helper.setText(R.id.tv_report_value, getStr(R.string.v3_more_report));
				helper.setTextColor(R.id.tv_report_value, Color.parseColor("#999999"));
				TextView textView = helper.getView(R.id.tv_report_value);
				textView.setTextSize(13);
				textView.setGravity(Gravity.CENTER);

			}

			/*----------------设置颜色色块------------------*/
			if (item.getColorBarArr() != null) {
				// The bar is applied only when the result index falls inside this tile's colour
				// array; otherwise the background keeps what it had.
				if (item.getResultIndex() < item.getColorBarArr().length) {
					if (helper.getAdapterPosition() < 8) {
						helper.setBackgroundRes(R.id.tv_report_level, item.getColorBarArr()[item.getResultIndex()]);

					}

				}
			}
			// The colour index is the integer part of the tile's value, i.e. the body-fat result
			// index. An index beyond this tile's three colour bars leaves the background as it was.
			if (helper.getAdapterPosition()==7){
				int boneWeight = Double.valueOf(item.getItemValue()).intValue();
				if (boneWeight < item.getColorBarArr().length) {
					helper.setBackgroundRes(R.id.tv_report_level, item.getColorBarArr()[boneWeight]);
				}
			}

		}
	}


}
