/*
 * Lets the user attach a weight reading, passed in through the intent extras, to one entry of the
 * user list that the presenter returns, add a height and head circumference, and save the record.
 * onResume asks the presenter for the list, and selectUserChildrenSuccess selects the first entry.
 * selectUserItem then requests that entry's latest record, and getLastestBabyscaleRecordSuccess
 * uses it to seed the height and head-size values. The picker dialogs overwrite those values. Save
 * converts them to centimetres and the weight to kilograms, and saveBabyScaleDataSuccess opens the
 * report screen and finishes. The fields position, selectUser, currentHeight and currentHeadSize
 * are shared by all these callbacks.
 */
package com.selviro.jwhfat.ui.activity.weight;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.LastestBabyWeightRecordEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.even.IndexMessage;
import com.selviro.jwhfat.present.BabyRecordPresenter;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.activity.user.AddBabyActivity;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.CustomRuleView;
import com.selviro.jwhfat.ui.view.PopDialogUtils;
import com.selviro.jwhfat.utils.Constants;
import com.selviro.jwhfat.utils.DateUtils;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BabyRecordActivity extends BaseActivity<BabyRecordPresenter> {

	@BindView(R.id.record_weight)
	TextView recordWeight;
	@BindView(R.id.record_rey)
	RecyclerView recordRey;
	@BindView(R.id.tv_unit)
	TextView tv_unit;
	@BindView(R.id.btn_save)
	Button btnSave;
	@BindView(R.id.tv_current_date)
	TextView tvCurrentDate;
	@BindView(R.id.ll_select_baby)
	LinearLayout llSelectBaby;
	@BindView(R.id.ll_tips)
	LinearLayout llTips;

	@BindView(R.id.layoutMain)
	LinearLayout layoutMain;
	@BindView(R.id.tv_baby_hight)
	TextView tvHeight;
	@BindView(R.id.tv_baby_head_size)
	TextView tvBabyHeadSize;
	@BindView(R.id.tv_record_title)
	TextView tvRecordTitle;
	@BindView(R.id.ll_baby_height)
	LinearLayout llBabyHeight;
	@BindView(R.id.ll_baby_head_size)
	LinearLayout llBabyHeadSize;

	@BindView(R.id.tv_height_date)
	TextView tvHeightDate;
	@BindView(R.id.tv_head_size_date)
	TextView tvBabyHeadSizeDate;
	@BindView(R.id.app_toolbar)
	AppToolbar appToolbar;

	private BabyAdapter babyAdapter;
	/**
	 * Index into list of the selected entry; every reload of the list resets it to 0.
	 */
	private int position = 0;
	/**
	 * userNo of the entry whose picker values are preferred over its latest record; set only while
	 * still -1, to the first entry of the first non-empty list.
	 */
	private int selectUserId = -1;
	private int currentHeight;
	private double currentHeadSize;

	/**
	 * Last values confirmed in the pickers, in display units; 0 means nothing picked, and
	 * switching entries does not clear them.
	 */
	private int selectCurrentHeight = 0;
	private double selectCurrentHeadSize = 0;
	private UserInfoEntity selectUser;

	private double babyWeightKg = 10;       //上一页传递进来的数
	/**
	 * Second weight component, used only for st:lb formatting and kilogram conversion.
	 */
	private double babyWeightKg2 = 10;
	/**
	 * -1 means no unit arrived in the extras, so the default fat unit label is shown.
	 */
	private int currentUnit = -1;
	/**
	 * Decimal places used to format the weight and to round it before saving.
	 */
	private int point = 2;

	private List<UserInfoEntity> list = new ArrayList<>();

	/**
	 * Draws one list row: name and avatar, the relationship label, and a radio icon that reflects
	 * the entry's select flag.
	 */
	public class BabyAdapter extends BaseQuickAdapter<UserInfoEntity, BaseViewHolder> {

		public BabyAdapter(int layoutResId) {
			super(layoutResId);
		}

		@Override
		protected void convert(BaseViewHolder helper, UserInfoEntity item) {
			helper.setText(R.id.tv_members_username, item.getNickName());
			UserInfoUtils.setUserinfo(mContext, item, (TextView) helper.getView(R.id.tv_members_username), (ImageView) helper.getView(R.id.img_member_head));
			helper.setText(R.id.tv_member_relationship, Constants.UserConfig.getRelationshipByIndex(item.getRelationship(), context));
			helper.setImageResource(R.id.iv_select, item.isSelect() ? R.mipmap.radio_check : R.mipmap.radio_uncheck);
		}
	}


	@Override
	public void onBackPressed() {
		// Returns the same result code that a successful save sets.
		setResult(100010);
		finish();
	}

	private void setRecordReys() {
		//用户成员列表
		LinearLayoutManager managers = new LinearLayoutManager(this);
		managers.setOrientation(LinearLayoutManager.VERTICAL);
		recordRey.setLayoutManager(managers);

		babyAdapter = new BabyAdapter(R.layout.baby_item);
		recordRey.setAdapter(babyAdapter);

		// The lambda's position parameter shadows the field, so the field is reached as
		// BabyRecordActivity.this.position or this.position. A tap on the row that is already
		// selected is ignored, and clearing every flag first keeps exactly one row selected.
		babyAdapter.setOnItemClickListener((adapter, view, position) -> {
			if (BabyRecordActivity.this.position != position) {
				BabyRecordActivity.this.position = position;
				for (UserInfoEntity item : list) {
					item.setSelect(false);
				}
				list.get(this.position).setSelect(true);
				selectUser = list.get(this.position);
				selectUserItem();
				// The click can arrive while the RecyclerView is laying out, so the refresh goes
				// through the deferring helper.
				notifyDataSetChangedSafely();
			}
		});
	}


	/**
	 * A null list clears the entries and leaves the selector hidden. An empty list clears them but
	 * leaves the button style, selection and tip views unchanged.
	 */
	public void selectUserChildrenSuccess(List<UserInfoEntity> list) {
		this.list.clear();
		if (list != null) {
			llSelectBaby.setVisibility(View.VISIBLE);
			this.list.addAll(list);
		}

		if (!this.list.isEmpty()) {
			btnSave.setBackgroundResource(R.drawable.btn_pirmary_bg);
			btnSave.setTextColor(Color.WHITE);
			// The first child is marked selected and position is reset to match it.
			position = 0;
			this.list.get(0).setSelect(true);
			if (-1 == selectUserId) {
				selectUserId = this.list.get(0).getUserNo();
			}
			selectUserItem();
			goneView(llTips);
			showView(recordRey);
			// The adapter gets the same list instance that the click listener and the save path
			// index into.
			babyAdapter.setNewData(this.list);
			babyAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, so an entry added in AddBabyActivity shows up on return.
		getP().selectUserChildren();
	}

	@Override
	public void initData(Bundle savedInstanceState) {

		extrasData = getIntent().getExtras();
		if (extrasData != null) {
			// Without an extras bundle the 10 kg defaults stay. A bundle that lacks a key gives 0,
			// or -1 for the unit.
			babyWeightKg = extrasData.getDouble("babyWeightKg", 0);
			babyWeightKg2 = extrasData.getDouble("babyWeightKg2", 0);
			currentUnit = extrasData.getInt("unit", -1);
			point = extrasData.getInt("point", 2);
		}

		// The text starts formatted to point decimals. The st:lb unit replaces it with a combined
		// string and blanks the unit label, -1 keeps it with the default unit name, and any other
		// unit reformats it through toStringBy2 and shows that unit's name.
		String babyWeight = parserFatWeightStr(babyWeightKg, point);
		// 5: st:lb unit
		if (currentUnit == DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
			tv_unit.setText("");
			babyWeight = DeviceUnits.BodyFat.parserStLbWeight(babyWeightKg, babyWeightKg2, 2, true);
		}
		if (currentUnit == -1) {
			tv_unit.setText(getFatUnitName());
		} else if (currentUnit != DeviceUnits.BodyFat.WEIGHT_UNIT_ST_LB) {
			babyWeight = "" + toStringBy2(babyWeightKg);
			tv_unit.setText(DeviceUnits.BodyFat.getWeightUnitByUnit(currentUnit));
		}

		tvCurrentDate.setText(DateUtils.format(DateUtils.YMDHM_SDF, new Date()));
		recordWeight.setText(babyWeight);
		setRecordReys();
		// The add screen is opened with maxAge 3.
		appToolbar.setOnRightClick(view -> {
			Bundle bundle = new Bundle();
			bundle.putInt("maxAge", 3);
			showActivity(AddBabyActivity.class, bundle);
		});
	}

	@Override
	public BabyRecordPresenter newP() {
		return new BabyRecordPresenter();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_record;
	}


	@OnClick({R.id.btn_save, R.id.ll_baby_head_size,
			R.id.ll_baby_height})
	public void onViewClicked(View view) {
		switch (view.getId()) {

			case R.id.ll_baby_height:
				// Does nothing until selectUserItem has picked an entry.
				if (selectUser == null) {
					return;
				}
				setBackgroundAlpha(context, .5f);
				// The 30 to 170 limits pass through parserHeight into the display unit. The picker
				// starts at currentHeight, and the confirmed value is truncated to an int.
				PopDialogUtils.showHeightSize(getStr(selectUser.isHasCircumference() ? R.string.v3_add_baby_height_length : R.string.yec_add_height), context, currentHeight, (int) parserHeight(30), (int) parserHeight(170), selectUser.isMan(), true, layoutMain, new PopDialogUtils.onValueChangeCallback() {
					@Override
					public void onValueChange(double value) {
					}

					@Override
					public void onValueConfirm(double value) {
						currentHeight = (int) value;
						selectCurrentHeight = currentHeight;
						tvHeight.setText(currentHeight + getHeightUnitName());
					}

					@Override
					public void OnDismiss() {
						setBackgroundAlpha(context, 1f);
					}
				});
				break;
			case R.id.ll_baby_head_size:
				if (selectUser == null) {
					return;
				}
				// Head-size limits of 20 to 60 are converted the same way, truncated to ints.
				int headMin = (int) parserHeight(20);
				int headMax = (int) parserHeight(60);
				PopDialogUtils.showWeightSelect(getStr(R.string.v3_baby_add_circumference), currentHeadSize, headMin, headMax, getHeightUnitName(), 1.7f, true, selectUser.isMan(), layoutMain, context, new CustomRuleView.OnValueChangedListener() {
					@Override
					public void onValueChanged(float value, String valueStr) {
						// An empty value string is ignored. Otherwise the value is kept to one
						// decimal and shown at once, with no confirm step.
						if (valueStr.isEmpty()) {
							return;
						}
						currentHeadSize = doubleScale(value, 1);
						selectCurrentHeadSize = currentHeadSize;
						tvBabyHeadSize.setText(currentHeadSize + getHeightUnitName());
					}
				});

				break;
			case R.id.btn_save:

				// Saving needs a non-empty list and non-zero height and head size, since 0 is the
				// marker for "not set" left by getLastestBabyscaleRecordSuccess.
				if (list.size() > 0) {

					if (currentHeight == 0) {
						Toasty.showToastError(R.string.yec_put_tip2);
						return;
					}
					if (currentHeadSize == 0) {
						Toasty.showToastError(R.string.yec_put_tip4);
						return;
					}

					uploadUserWeight(list.get(position));

				} else {
					Toasty.showToastError(getStr(R.string.v3_please_select_baby));
				}

				break;
		}
	}

	/**
	 * selectUser must be set before the latest-record callback, which reads it.
	 */
	private void selectUserItem() {
		selectUser = list.get(position);
		getP().getLastestBabyscaleRecord(selectUser.getId());
	}

	public void getLastestBabyscaleRecordSuccess(LastestBabyWeightRecordEntity lastestRecord) {
		// The branch tests the selected entry's own circumference, not the record's. When it is 0,
		// both values reset to 0, so save stays blocked until the pickers are used.
		if (selectUser.getCircumference() > 0) {

			if (selectUserId == selectUser.getUserNo()) {
				// For the selectUserId entry, a picked value wins over the record. For example,
				// with selectCurrentHeight 0 and a record height of 75, currentHeight becomes
				// Math.round(parserHeight(75)).
				currentHeight = selectCurrentHeight > 0 ? selectCurrentHeight : (int) Math.round(parserHeight(lastestRecord.getHeight()));
				tvHeight.setText(currentHeight + getHeightUnitName());

				currentHeadSize = selectCurrentHeadSize > 0 ? selectCurrentHeadSize : doubleScale(parserHeight(lastestRecord.getCircumference()), 1);
				tvBabyHeadSize.setText(currentHeadSize + getHeightUnitName());

			} else {

				// Any other entry always takes the record values, converted to display units;
				// height is rounded to an int and head size to one decimal.
				currentHeight = (int) Math.round(parserHeight(lastestRecord.getHeight()));
				tvHeight.setText(currentHeight + getHeightUnitName());

				currentHeadSize = doubleScale(currentHeadSize = parserHeight(lastestRecord.getCircumference()), 1);
				tvBabyHeadSize.setText(currentHeadSize + getHeightUnitName());
			}
			tvRecordTitle.setText(R.string.v3_last_record_text);
			// Both date labels show the same time string taken from the record date.
			String timeStr = DateUtils.getTimeRange(lastestRecord.getRecordDate(), context);
			tvHeightDate.setText(timeStr);
			tvBabyHeadSizeDate.setText(timeStr);
		} else {
			currentHeight = 0;
			tvHeight.setText(R.string.v3_please_select);
			currentHeadSize = 0;
			tvBabyHeadSize.setText(R.string.v3_please_select);
			tvRecordTitle.setText(R.string.yec_title1);
			tvHeightDate.setText("");
			tvBabyHeadSizeDate.setText("");
		}
	}

	public void saveBabyScaleDataSuccess() {
		Toasty.showNormalToast(R.string.data_save_success);
		// Tells other screens through EventBus that weight data changed, then opens the report for
		// the entry at position.
		EventBus.getDefault().post(new IndexMessage(IndexMessage.MESSAGE_WEIGHT_CHANGED));
		Bundle bundle = new Bundle();
		bundle.putString("userid", list.get(position).getId());
		showActivity(BabyReportActivity.class, bundle);
		setResult(100010);
		finish();
	}

	/**
	 * Changing the adapter while the RecyclerView is computing a layout makes it throw an
	 * IllegalStateException, so in that case the refresh is posted to run afterwards.
	 */
	public final void notifyDataSetChangedSafely() {
		if (recordRey != null && recordRey.isComputingLayout()) {
			recordRey.post(new Runnable() {
				@Override
				public void run() {
					babyAdapter.setNewData(list);
					babyAdapter.notifyDataSetChanged();
				}
			});
		} else {
			babyAdapter.setNewData(list);
			babyAdapter.notifyDataSetChanged();
		}
	}

	//确定提交
	private void uploadUserWeight(UserInfoEntity userInfoEntity) {
		// For units above 0, the weight is first rounded to point decimals through a string
		// round-trip and then converted with the second component. A unit of 0 or -1 sends
		// babyWeightKg unchanged.
		double weightKg = babyWeightKg;
		if (currentUnit > 0) {
			weightKg = Double.parseDouble(toStringByDecimal(babyWeightKg, point));
			weightKg = DeviceUnits.BodyFat.convertToKg(currentUnit, weightKg, babyWeightKg2);
		}
		// Centimetre values are computed into locals, so the fields keep the display unit.
		int heightCm = (int) parserHeightToCm(currentHeight);
		double headSizeCm = doubleScale(parserHeightToCm(currentHeadSize), 1);

		getP().saveBabyScaleData(userInfoEntity.getId(), weightKg, heightCm, headSizeCm);
	}

}
