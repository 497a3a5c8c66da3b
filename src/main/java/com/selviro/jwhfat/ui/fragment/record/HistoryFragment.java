/*
 * Shows the history screen as ten swipeable chart pages (weight first, then nine
 * ComHistoryFragment metric pages) under a sliding tab bar. The selected tab index is kept in
 * dataType and the chosen time range in the static dateType. Tab or range changes trigger two
 * requests. One is a per-type change fetch, cached in tmpDataList and sent to the matching page.
 * The other is an average-data query through DataChangeHelper, whose result returns via
 * onWeightDataAnalysis and is routed to the current page by updateTableView.
 */
package com.selviro.jwhfat.ui.fragment.record;

import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.util.Log;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.ys.module.title.TitleBar;
import com.ys.module.view.MyViewPager;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.WeightBaseFragment;
import com.selviro.jwhfat.bean.AvgDataEntity;
import com.selviro.jwhfat.bean.DataChangeEntity;
import com.selviro.jwhfat.bean.DataMessageDTO;
import com.selviro.jwhfat.bean.UserInfoDTO;
import com.selviro.jwhfat.interfaces.UserListener;
import com.selviro.jwhfat.net.http_weight.RequestListener;
import com.selviro.jwhfat.util.DataChangeHelper;
import com.selviro.jwhfat.util.ShareUtil;
import com.selviro.jwhfat.util.SpUnit;
import com.selviro.jwhfat.util.UnitSwitchHelper;
import com.selviro.jwhfat.util.UpdateInfoUtils;
import com.selviro.jwhfat.util.single_page.ViewUtil;
import com.selviro.jwhfat.widget.TimePopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistoryFragment extends WeightBaseFragment implements DataChangeHelper.OnDataStateChangeCallback, DataChangeHelper.OnHistoryPageDataChangeCallback, UnitSwitchHelper.OnUnitChangeListener , UserListener{


	/**
	 * Static, so every instance shares the selected time range; queryAvgData sends it plus one.
	 */
	public static int dateType = 0;
	@ViewInject(R.id.tb_title)
	private TitleBar tb_title;

	@ViewInject(R.id.myViewPager)
	private MyViewPager myViewPager;

	@ViewInject(R.id.stb_title)
	private SlidingTabLayout stb_title;

	/**
	 * Tab labels from R.array.nav_title, indexed by page position; the array needs at least as
	 * many entries as allFragment.
	 */
	private String[] mTitles;
	/**
	 * Pager contents: index 0 is the weight page, indexes 1..9 are mFragments in order, so a tab
	 * position p maps to mFragments.get(p - 1).
	 */
	private ArrayList<Fragment> allFragment = new ArrayList<>();
	private ArrayList<ComHistoryFragment> mFragments = new ArrayList<>();
	private MyPagerAdapter mAdapter = null;
	private WeightHisFragment weightHisFragment = new WeightHisFragment();
	private ComHistoryFragment bodyFatHisFragment = new ComHistoryFragment();
	private ComHistoryFragment bmiHisFragment = new ComHistoryFragment();
	private ComHistoryFragment waterHisFragment = new ComHistoryFragment();
	private ComHistoryFragment muscleHisFragment = new ComHistoryFragment();
	private ComHistoryFragment skeletalMuscleHisFragment = new ComHistoryFragment();
	private ComHistoryFragment boneWeightHisFragment = new ComHistoryFragment();
	private ComHistoryFragment bmrHisFragment = new ComHistoryFragment();
	private ComHistoryFragment visceralFatLevelHisFragment = new ComHistoryFragment();
	private ComHistoryFragment proteinHisFragment = new ComHistoryFragment();

	private UserInfoDTO currentUser = null;
	/**
	 * Change data cached by tab index as a string key ("0".."9"); cleared on network data change
	 * and on user switch so stale values are refetched.
	 */
	private HashMap<String, DataChangeEntity> tmpDataList = new HashMap<>();
	/**
	 * Currently selected tab position, 0 for weight.
	 */
	private int dataType = 0;

	@Override
	protected int setLayoutId() {
		return R.layout.fragment_history;
	}


	/**
	 * Main-looper handler used for delayed queries; its pending callbacks are cleared in init and
	 * onDestroy.
	 */
	private Handler handler = new Handler();

	@Override
	protected void init() {

		tb_title.setTitle(R.string.history_text);
		tb_title.gone();
		tb_title.setRightImage(R.mipmap.ico_title_rigth);
		// The title's right button opens a time popup whose choice either shares a screenshot or
		// sets the date range.
		tb_title.setRightCallback((view) -> {

			TimePopWindow timePopWindow = new TimePopWindow(mActivity);
			timePopWindow.showAtBottom(tb_title.rl_title_right);
			timePopWindow.setOnChoiceCallback((dateTypeIndex) -> {
				// Index 4 means share: the history view is captured to a bitmap; other indexes are
				// stored directly as dateType, without the minus-one offset the child pages use.
				if (dateTypeIndex == 4) {
					ShareUtil.popShare(mActivity, ViewUtil.getCacheBitmapFromView(mView.findViewById(R.id.historyFragmentId)));
				} else {
					dateType = dateTypeIndex;
					queryAvgData();
				}
			});
		});
		LogUtils.e("debug=HistoryFragment==init=>" + this);
		// Registers for data-state, history-page, unit and user-info callbacks; of these only the
		// UpdateInfoUtils listener is removed in onDestroy.
		DataChangeHelper.getDataChangeHelper().addListener(this);
		DataChangeHelper.getDataChangeHelper().setOnHistoryPageDataChangeCallback(this);
		UnitSwitchHelper.getUnitSwitchHelper().registerOnUnitChangeListener(this);
		UpdateInfoUtils.init().addListener(this);
		initPages();

		// Drops any earlier pending query before scheduling the first load 200 ms later, after the
		// pages are attached.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				queryDataChangeByType(dataType + 1);
				queryAvgData();
			}
		}, 200);

	}


	/**
	 * Schedules an average-data refresh one second later on the UI thread; skipped when the
	 * fragment is detached.
	 */
	private void request(){

		if (getActivity() == null) {
			return;
		}
		getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						queryAvgData();
					}
				},1000);
			}
		});
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		UpdateInfoUtils.init().removeListener(this);
		if(handler!=null){
			handler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Builds the page list, wires each page's date-range callback to this fragment and binds pager
	 * and tab bar.
	 */
	private final void initPages() {

		mTitles = getResources().getStringArray(R.array.nav_title);

		if (weightHisFragment == null) {
			weightHisFragment = new WeightHisFragment();
		}

		if (bodyFatHisFragment == null) {
			bodyFatHisFragment = new ComHistoryFragment();
		}

		if (bmiHisFragment == null) {
			bmiHisFragment = new ComHistoryFragment();
		}

		if (waterHisFragment == null) {
			waterHisFragment = new ComHistoryFragment();
		}

		if (muscleHisFragment == null) {
			muscleHisFragment = new ComHistoryFragment();
		}

		if (skeletalMuscleHisFragment == null) {
			skeletalMuscleHisFragment = new ComHistoryFragment();
		}

		if (boneWeightHisFragment == null) {
			boneWeightHisFragment = new ComHistoryFragment();
		}

		if (bmrHisFragment == null) {
			bmrHisFragment = new ComHistoryFragment();
		}

		if (visceralFatLevelHisFragment == null) {
			visceralFatLevelHisFragment = new ComHistoryFragment();
		}

		if (proteinHisFragment == null) {
			proteinHisFragment = new ComHistoryFragment();
		}

		// allFragment is cleared here, but mFragments is only appended to, so the order of the
		// adds below defines tab-to-page mapping.
		allFragment.clear();

		// Child pages report a 1-based range index; subtracting one makes it match dateType, e.g.
		// 2 becomes 1 and queryAvgData then sends 2.
		weightHisFragment.setDateTypeCallback((dateTypeIndex) -> {
			LogUtils.e("dateTypeIndex====>" + dateTypeIndex);
			dateType = dateTypeIndex - 1;
			queryAvgData();
		});
		bodyFatHisFragment.setDateTypeCallback(dateTypeCallback);
		bmiHisFragment.setDateTypeCallback(dateTypeCallback);
		waterHisFragment.setDateTypeCallback(dateTypeCallback);
		muscleHisFragment.setDateTypeCallback(dateTypeCallback);
		skeletalMuscleHisFragment.setDateTypeCallback(dateTypeCallback);
		boneWeightHisFragment.setDateTypeCallback(dateTypeCallback);
		bmrHisFragment.setDateTypeCallback(dateTypeCallback);
		visceralFatLevelHisFragment.setDateTypeCallback(dateTypeCallback);
		proteinHisFragment.setDateTypeCallback(dateTypeCallback);
		// 把Fragment添加到List集合里面
		allFragment.add(weightHisFragment);
		// BMI is added before body fat so that tab 1 is BMI and tab 2 body fat, matching the cases
		// in updateDataChange.
		mFragments.add(bmiHisFragment);
		mFragments.add(bodyFatHisFragment);
		mFragments.add(waterHisFragment);
		mFragments.add(muscleHisFragment);
		mFragments.add(skeletalMuscleHisFragment);
		mFragments.add(boneWeightHisFragment);
		mFragments.add(bmrHisFragment);
		mFragments.add(visceralFatLevelHisFragment);
		mFragments.add(proteinHisFragment);
		allFragment.addAll(mFragments);

		// Child fragment manager because the pages are nested inside this fragment.
		mAdapter = new MyPagerAdapter(getChildFragmentManager());
		myViewPager.setAdapter(mAdapter);
		stb_title.setViewPager(myViewPager);
		// Keeps one page on each side of the visible one alive.
		myViewPager.setOffscreenPageLimit(1);
		// Selecting a tab records its index, then fetches change data for type position + 1 and
		// refreshes averages; e.g. tab 3 gives dataType 3 and server type 4.
		stb_title.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				dataType = position;
				queryDataChangeByType(position + 1);
				queryAvgData();
			}

			@Override
			public void onTabReselect(int position) {

			}
		});

	}

	/**
	 * Shared date-range callback for the nine metric pages, with the same minus-one offset as the
	 * weight page's callback.
	 */
	private ComHistoryFragment.ComHistoryDateTypeCallback dateTypeCallback = new ComHistoryFragment.ComHistoryDateTypeCallback() {
		@Override
		public void onDateTypeClick(int dateTypeIndex) {
			LogUtils.e("====onDateTypeClick==>=" + dateTypeIndex);
			dateType = dateTypeIndex - 1;
			queryAvgData();
		}
	};

	/**
	 * Local averages finished loading, so re-request them for the current user and range.
	 */
	@Override
	public void onLocalAvgDataLoadFinish() {
		queryAvgData();
	}

	/**
	 * Result of queryAvgData; ignored when detached or before the pager is injected.
	 */
	@Override
	public void onWeightDataAnalysis(UserInfoDTO currentUser, int dateType, List<AvgDataEntity> list, List<AvgDataEntity> otherList) {
		if (getActivity() == null) {
			return;
		}
		if (myViewPager == null) {
			return;
		}
		Log.e("SHAN---3", "run: "+ list );
		updateTableView(list, otherList);
	}

	/**
	 * Server data changed: the cache is emptied so the current tab is fetched fresh.
	 */
	@Override
	public void onDataChangeForNet() {
		tmpDataList.clear();
		queryDataChangeByType(dataType + 1);
	}

	/**
	 * Forwards the new unit to the weight page and to each metric page.
	 */
	@Override
	public void onCurrentUnit(SpUnit.Unit unit) {
		if (weightHisFragment != null) {
			weightHisFragment.onCurrentUnit(unit);
		}
		if (boneWeightHisFragment != null) {
			boneWeightHisFragment.onCurrentUnit(unit);
		}

		for (ComHistoryFragment mFragment:mFragments
			 ) {
			if (mFragment != null) {
				mFragment.onCurrentUnit(unit);
			}
		}

	}

	@Override
	public void add(UserInfoDTO userInfoDTO) {

	}

	@Override
	public void delete(UserInfoDTO userInfoDTO) {

	}

	@Override
	public void update(UserInfoDTO userInfoDTO) {

	}

	/**
	 * User switched: the cache is cleared and averages are reloaded after a delay; change data is
	 * not refetched here.
	 */
	@Override
	public void curret(UserInfoDTO userInfoDTO) {
		tmpDataList.clear();
		request();
	}

	/**
	 * Serves pages and titles straight from allFragment and mTitles by position.
	 */
	private class MyPagerAdapter extends FragmentPagerAdapter {

		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return allFragment.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return mTitles[position];
		}

		@Override
		public Fragment getItem(int position) {
			return allFragment.get(position);
		}

	}

	/**
	 * Takes a 1-based server type; the cache key and the tab comparison use type - 1. Returns
	 * without fetching when there is no user or the user id is empty.
	 */
	private void queryDataChangeByType(int dataType) {
		mActivity.initUserInfoDTO();
		currentUser = mActivity.initUserInfoDTO().getUser();
		if (currentUser == null) return;
		if (TextUtils.isEmpty(currentUser.getId())) return;
		String key = "" + (dataType - 1);
		// A non-null cached entry is applied immediately with no network call.
		if (tmpDataList != null && tmpDataList.containsKey(key)) {
			if (tmpDataList.get(key) != null) {
				updateDataChange(tmpDataList.get(key));
				return;
			}
		}
		// The result is cached under the captured key even if the user has since changed tabs.
		getHttp().queryDataChange(currentUser.getId(), dataType, new RequestListener<DataMessageDTO<DataChangeEntity>>(false) {
			@Override
			public void onSuccess(DataMessageDTO<DataChangeEntity> data) {
				if (getActivity() == null) {
					return;
				}
				if (data == null || data.getData() == null) {
					return;
				}
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Log.e("SHAN1", "查询历史页面的数据变化值===>Suc" + data.getData());
						tmpDataList.put(key, data.getData());
						// Applies only if the tab requested is still selected, so a slow reply
						// cannot overwrite another page.
						if (HistoryFragment.this.dataType == dataType - 1) {
							updateDataChange(data.getData());
						}
					}
				});
			}
		});
	}

	/**
	 * Routes change data to the page for the current tab, passing each metric its unit label and
	 * three display flags; only the weight case also refreshes the bottom text.
	 */
	private final void updateDataChange(DataChangeEntity dataChangeEntity) {
		switch (dataType) {
			case 0:
				if (weightHisFragment != null) {
					weightHisFragment.updateChangeData(dataChangeEntity);
				}
				updateBottomTv(dataChangeEntity);
				break;
			case 1:
				if (bmiHisFragment != null) {
					bmiHisFragment.updateChangeData(dataChangeEntity, null, false, true,false);
				}
				break;
			case 2:
				if (bodyFatHisFragment != null) {
					bodyFatHisFragment.updateChangeData(dataChangeEntity, "%", false, true,false);
				}
				break;
			case 3:
				if (waterHisFragment != null) {
					waterHisFragment.updateChangeData(dataChangeEntity, "%", false, false,false);
				}
				break;
			case 4:
				if (muscleHisFragment != null) {
					muscleHisFragment.updateChangeData(dataChangeEntity, "%", false, false,false);
				}
				break;
			case 5:
				if (skeletalMuscleHisFragment != null) {
					skeletalMuscleHisFragment.updateChangeData(dataChangeEntity, "%", false, false,false);
				}
				break;
			case 6:
				if (boneWeightHisFragment != null) {
					boneWeightHisFragment.updateChangeData(dataChangeEntity, "kg", false, false,true);
				}
				break;
			case 7:
				if (bmrHisFragment != null) {
					bmrHisFragment.updateChangeData(dataChangeEntity, "kCal", true, false,false);
				}
				break;
			case 8:
				if (visceralFatLevelHisFragment != null) {
					visceralFatLevelHisFragment.updateChangeData(dataChangeEntity, null, true, true,false);
				}
				break;
			case 9:
				if (proteinHisFragment != null) {
					proteinHisFragment.updateChangeData(dataChangeEntity, "%", false, false,false);
				}
				break;
		}
	}


	/**
	 * Pushes weight change data to the bottom text of every page; a null entity leaves them
	 * unchanged.
	 */
	private void updateBottomTv(DataChangeEntity dataChangeEntity) {
		if (dataChangeEntity == null) {
			return;
		}
		if (weightHisFragment != null) {
			weightHisFragment.updateBottomText(dataChangeEntity);
		}
		for(ComHistoryFragment mFragment:mFragments){
			if(mFragment!=null){
				mFragment.updateBottomText(dataChangeEntity);
			}
		}

	}


	/**
	 * Chooses which list a page gets: the weight and BMI pages receive list, every other tab
	 * receives otherList.
	 */
	private void updateTableView(List<AvgDataEntity> list, List<AvgDataEntity> otherList) {
		LogUtils.e("===>dataType===>" + dataType);
		LogUtils.e("===>dateType===>" + dateType);
		LogUtils.e("历史页回调平均数据==>");

		switch (dataType) {
			case 0:
				if (weightHisFragment != null) {
					Log.e("SHAN---2", "run: "+list );
					weightHisFragment.updateAvgData(list, dataType, dateType);
				}
				break;
			// For BMI the user is re-read; a user whose type is 2 is given an empty list instead
			// of list.
			case 1:
				currentUser = mActivity.initUserInfoDTO().getUser();
				if (currentUser.getUserType() != null && currentUser.getUserType() == 2) {
					// user type 2 gets an empty BMI chart
					mFragments.get(dataType - 1).updateAvgData(new ArrayList<>(), dataType, dateType);
				} else {
					mFragments.get(dataType - 1).updateAvgData(list, dataType, dateType);
				}
				break;
			// Tabs 2..9 map to mFragments indexes 1..8.
			default:
				mFragments.get(dataType - 1).updateAvgData(otherList, dataType, dateType);
				break;
		}
	}

	/**
	 * Needs a current user with a non-empty id; the answer arrives asynchronously through
	 * onWeightDataAnalysis.
	 */
	private void queryAvgData() {
		mActivity.initUserInfoDTO();
		currentUser = mActivity.initUserInfoDTO().getUser();
		if (currentUser == null) return;
		if (TextUtils.isEmpty(currentUser.getId())) return;
		Log.e("SHAN---6", "queryAvgData: "+currentUser.getId() );
		// dateType 0 is sent as 1, so the helper receives a 1-based range.
		DataChangeHelper.getDataChangeHelper().queryAvgData(currentUser, dateType + 1);
	}

}
