/*
 * Shows the foods that make up one meal. toMealDetailActivity starts the screen with a MealBean in
 * the intent extras. initData reads that bean, sets up the toolbar and the list, and then asks the
 * presenter for the meal's details using the logged-in user's token and the meal id. The presenter
 * answers through getMeatDetailSucceed, which fills the list, or getMeatDetailFaile, which shows
 * the error panel with its message. Tapping a food opens MealFoodDetailActivity for that food's
 * id.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.MealBean;
import com.selviro.jwhfat.bean.MealDetailBean;
import com.selviro.jwhfat.present.MealDetailPresenter;
import com.selviro.jwhfat.ui.adapter.index.MealDeatailAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.MainClidItemDecoration;

public class MealDetailActivity extends BaseActivity<MealDetailPresenter> {

	@BindView(R.id.view_system)
	View viewSystem;

	@BindView(R.id.tool_bar_title)
	TextView toolBarTitle;
	@BindView(R.id.tool_bar_right)
	TextView toolBarRight;
	@BindView(R.id.iv_right)
	ImageView ivRight;
	@BindView(R.id.tool_bar)
	Toolbar toolBar;
	@BindView(R.id.header)
	MaterialHeader header;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.refresh)
	SmartRefreshLayout refresh;
	@BindView(R.id.tv_wrong_content)
	TextView tvWrongContent;
	@BindView(R.id.ll_load_wrong)
	LinearLayout llLoadWrong;

	/**
	 * Meal passed in under the "MEAL_BEAN" extra. Its name titles the toolbar and its id selects
	 * which details to load.
	 */
	private MealBean mealBean;
	private MealDeatailAdapter mealDeatailAdapter;
    /**
     * Set from the loaded list. After getMeatDetailSucceed runs, it holds the name of the last
     * food in that list.
     */
    String foodName;

	@Override
	public void initData(Bundle savedInstanceState) {
		// mealBean must be read before initView, because initView titles the toolbar with the meal
		// name.
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			mealBean= (MealBean) bundle.getSerializable("MEAL_BEAN");
		}
		// The list and its adapter are set up before the request goes out, so the success callback
		// has an adapter to fill.
		initView();
		
		getP().getMeatDetail(SharePreferenceUtil.getLoginUser().getToken(),mealBean.getId());
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_meal_detail;
	}

	@Override
	public MealDetailPresenter newP() {

		return new MealDetailPresenter();
	}

	private void initView() {
		setSystemViewHeight(viewSystem);
		// The status-bar spacer and the toolbar are white, with a black title and a black back
		// icon, giving a light header.
		viewSystem.setBackground(this.context.getResources().getDrawable(R.color.white));
		setToolBar(toolBar, true);
		toolBarTitle.setText(mealBean.getMealName());
		toolBarTitle.setTextColor(this.context.getResources().getColor(R.color.black_333333));
		toolBar.setBackground(this.context.getResources().getDrawable(R.color.white));
		toolBar.setNavigationIcon(R.mipmap.ic_back_black);

		initRvMealDetail();
	}

	private void initRvMealDetail() {
		rvContent.setLayoutManager(new LinearLayoutManager(this.context));
		rvContent.addItemDecoration(new MainClidItemDecoration(getResources().getColor(R.color.base_bg)));
		mealDeatailAdapter = new MealDeatailAdapter(this.context);
		rvContent.setAdapter(mealDeatailAdapter);

		// A click opens the detail screen for the tapped food, keyed by its food id.
		mealDeatailAdapter.setRecItemClick(new RecyclerItemCallback<MealDetailBean.FoodMealDtoListBean, MealDeatailAdapter.MealDeatailHolder>() {
			@Override
			public void onItemClick(int position, MealDetailBean.FoodMealDtoListBean model, int tag, MealDeatailAdapter.MealDeatailHolder holder) {
				super.onItemClick(position, model, tag, holder);

				MealFoodDetailActivity.toMealFoodDetailActivity(MealDetailActivity.this,model.getFoodId());
			}
		});

	}

	public static void toMealDetailActivity(Activity mActivity,MealBean mealBean){
		// The meal goes into the intent as a Serializable under "MEAL_BEAN", the same key initData
		// reads.
		Router.newIntent(mActivity).to(MealDetailActivity.class).putSerializable("MEAL_BEAN",mealBean).launch();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds the annotated view fields to this activity's layout.
		ButterKnife.bind(this);

	}

	public void getMeatDetailSucceed(MealDetailBean mealDetailBean) {
		// A null result or a null food list is handled like a failure and shows the error panel.
		// An empty list still goes to the adapter.
		if (mealDetailBean!=null&&mealDetailBean.getFoodMealDtoList()!=null){
			mealDeatailAdapter.setData(mealDetailBean.getFoodMealDtoList());
			for (int i=0;i<mealDetailBean.getFoodMealDtoList().size();i++){
                 foodName = mealDetailBean.getFoodMealDtoList().get(i).getFoodName();

            }
		}
		else {
			llLoadWrong.setVisibility(View.VISIBLE);
		}
	}


	public void getMeatDetailFaile(String msg) {
        // The failed request's message is shown inside the error panel.
        llLoadWrong.setVisibility(View.VISIBLE);
        tvWrongContent.setText(msg);
	}
}
