/*
 * Shows the nutrition details of one food. toMealFoodDetailActivity starts the screen with the
 * food id under "Food_ID". initData loads three string arrays (nutrient names, units and reference
 * amounts), the Glide options and the id, then builds the views with fixed ring progress. Each
 * onResume asks the presenter for the food's details. getFoodDetailSucceed shows the image, name
 * and calories, builds 23 nutrient rows with units and reference percentages, drives the three
 * rings from rows 1 to 3, and passes the rows to the list. A null result, or getFoodDetailFaile,
 * shows the error panel instead.
 */
package com.selviro.jwhfat.ui.activity.index;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.IngredientBean;
import com.selviro.jwhfat.present.MealFoodDetailPresenter;
import com.selviro.jwhfat.ui.adapter.index.ContentPercentAdapter;
import com.selviro.jwhfat.util.SharePreferenceUtil;
import com.selviro.jwhfat.widget.CompletedView;
import com.selviro.jwhfat.widget.NotScrollVerticallyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MealFoodDetailActivity extends BaseActivity<MealFoodDetailPresenter> {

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
	/**
	 * Id of the food on display. It is read from the "Food_ID" extra and sent with every detail
	 * request.
	 */
	String foodId;

	@BindView(R.id.iv_food)
	RoundedImageView ivFood;
	@BindView(R.id.name_food)
	TextView nameFood;
	@BindView(R.id.num_heat)
	TextView numHeat;

	@BindView(R.id.cv_carbon_water)
	CompletedView cvCarbonWater;
	@BindView(R.id.cv_protein)
	CompletedView cvProtein;
	@BindView(R.id.cv_heat)
	CompletedView cvHeat;
	@BindView(R.id.percent_carbon_water)
	TextView percentCarbonWater;
	@BindView(R.id.percent_protein)
	TextView percentProtein;
	@BindView(R.id.percent_heat)
	TextView percentHeat;
	@BindView(R.id.rv_content)
	RecyclerView rvContent;
	@BindView(R.id.tv_wrong_content)
	TextView tvWrongContent;
	@BindView(R.id.ll_load_wrong)
	LinearLayout llLoadWrong;

	/**
	 * Displays the nutrient rows built by getFoodDetailSucceed.
	 */
	private ContentPercentAdapter contentPercentAdapter;
	private RequestOptions requestOptions;
	/**
	 * Nutrient names, in the order the rows are built. This array must have at least 23 entries.
	 */
	private String[] ingredients;
	/**
	 * Units, matched to rows by position. This array needs at least as many entries as there are
	 * rows.
	 */
	private String[] units;
	/**
	 * Reference amounts, matched to rows by position. Its length sets how many rows get a percent,
	 * and it must not be longer than the row count.
	 */
	private String[] ingredientsNrvs;

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first. Returning to the screen reloads the data, and
		// a later success hides an error panel left by an earlier failure.
		getP().getFoodDetail(SharePreferenceUtil.getLoginUser().getToken(),foodId);
	}


	@Override
	public void initData(Bundle savedInstanceState) {
		ingredients = this.context.getResources().getStringArray(R.array.meal_nutrition);
		units = this.context.getResources().getStringArray(R.array.ingredients_unit);
		ingredientsNrvs = this.context.getResources().getStringArray(R.array.ingredients_nrv);

		// The same error image is shown while the image loads and when loading fails.
		requestOptions= new RequestOptions()
				.error(R.mipmap.ic_error)
				.placeholder(R.mipmap.ic_error);
		Bundle extras = getIntent().getExtras();
		if(extras!=null){
			foodId=extras.getString("Food_ID");
		}
		initView();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_meal_food_detail;
	}

	@Override
	public MealFoodDetailPresenter newP() {
		return new MealFoodDetailPresenter();
	}

	private void initView() {
		setSystemViewHeight(viewSystem);
		viewSystem.setBackground(this.context.getResources().getDrawable(R.color.color_trans));
		toolBar.setBackground(this.context.getResources().getDrawable(R.color.color_trans));
		setToolBar(toolBar, true);
		toolBarTitle.setText(R.string.food_detail);
		toolBar.setNavigationIcon(R.mipmap.ic_back);

		// Fixed starting values, shown until a successful load replaces them.
		cvCarbonWater.setProgress(30);
		cvHeat.setProgress(40);
		cvProtein.setProgress(60);
		initContentRv();
	}

	private void initContentRv() {
		// Rows are laid out by NotScrollVerticallyLinearLayoutManager. The adapter stays empty
		// until getFoodDetailSucceed gives it data.
		rvContent.setLayoutManager(new NotScrollVerticallyLinearLayoutManager(context));
		contentPercentAdapter = new ContentPercentAdapter(context);
		rvContent.setAdapter(contentPercentAdapter);

	}


	/**
	 * The id goes into the intent under "Food_ID", the key initData reads.
	 */
	public static void toMealFoodDetailActivity(Activity mActivity,String foodId){
		Router.newIntent(mActivity).to(MealFoodDetailActivity.class).putString("Food_ID",foodId).launch();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

	}


	public void getFoodDetailSucceed(FoodDetailBean foodDetailBean) {
		if (foodDetailBean!=null){
			// Hides any error panel left from an earlier failed load.
			llLoadWrong.setVisibility(View.GONE);
			Glide.with(context)
					.load(foodDetailBean.getImage())
					.apply(requestOptions)
					.into(ivFood);

			nameFood.setText(foodDetailBean.getFoodName());
			// The calorie value appears both in the header and as the first row.
			numHeat.setText(foodDetailBean.getKcal());

             // Rows are built in a fixed order. A row's position is what links it to its unit, to
             // its reference amount and, for rows 1 to 3, to a ring.
             List<IngredientBean> ingredientBeans = new ArrayList<>();
            ingredientBeans.add(new IngredientBean(ingredients[0],foodDetailBean.getKcal() ));
			ingredientBeans.add(new IngredientBean(ingredients[1],foodDetailBean.getProtein() ));
			ingredientBeans.add(new IngredientBean(ingredients[2],foodDetailBean.getFat() ));
			ingredientBeans.add(new IngredientBean(ingredients[3],foodDetailBean.getCarbohydrate() ));
			ingredientBeans.add(new IngredientBean(ingredients[4],foodDetailBean.getDietaryFiber() ));
			ingredientBeans.add(new IngredientBean(ingredients[5],foodDetailBean.getCarotene() ));
			ingredientBeans.add(new IngredientBean(ingredients[6],foodDetailBean.getVitaminA() ));
			ingredientBeans.add(new IngredientBean(ingredients[7],foodDetailBean.getVitaminB1() ));
			ingredientBeans.add(new IngredientBean(ingredients[8],foodDetailBean.getVitaminB2() ));
			ingredientBeans.add(new IngredientBean(ingredients[9],foodDetailBean.getVitaminC() ));
			ingredientBeans.add(new IngredientBean(ingredients[10],foodDetailBean.getVitaminE() ));
			ingredientBeans.add(new IngredientBean(ingredients[11],foodDetailBean.getNicotinicAcid() ));
			ingredientBeans.add(new IngredientBean(ingredients[12],foodDetailBean.getCholesterol() ));
			ingredientBeans.add(new IngredientBean(ingredients[13],foodDetailBean.getPotassium() ));
			ingredientBeans.add(new IngredientBean(ingredients[14],foodDetailBean.getNa() ));
			ingredientBeans.add(new IngredientBean(ingredients[15],foodDetailBean.getCalcium() ));
			ingredientBeans.add(new IngredientBean(ingredients[16],foodDetailBean.getMagnesium() ));
			ingredientBeans.add(new IngredientBean(ingredients[17],foodDetailBean.getIron() ));
			ingredientBeans.add(new IngredientBean(ingredients[18],foodDetailBean.getManganese() ));
			ingredientBeans.add(new IngredientBean(ingredients[19],foodDetailBean.getZinc() ));
			ingredientBeans.add(new IngredientBean(ingredients[20],foodDetailBean.getCopper() ));
			ingredientBeans.add(new IngredientBean(ingredients[21],foodDetailBean.getPhosphorus() ));
			ingredientBeans.add(new IngredientBean(ingredients[22],foodDetailBean.getSelenium() ));

			// Row i gets units[i], so the units array must follow the same order as the names
			// array.
			for (int i = 0 ;i < ingredientBeans.size();i++ ){
				ingredientBeans.get(i).setUnit(units[i]);
			}

			// Percentage of the reference intake for each nutrient
			for (int i = 0 ;i < ingredientsNrvs.length;i++ ){
				// Example: num "12.5" with NRV "60" gives 12.5*100/60 = 20.83, and the cast
				// truncates it to 20. Amounts above the NRV give percents over 100. A missing value
				// or a string that doesn't parse leaves the percent unset. An NRV of 0 gives
				// Infinity, which the int cast turns into Integer.MAX_VALUE.
				try {
					ingredientBeans.get(i).setPercent((int)(Double.parseDouble(ingredientBeans.get(i).getNum())*100/Double.parseDouble(ingredientsNrvs[i])));
				} catch (NumberFormatException | NullPointerException e) {
					// value absent or not numeric: percent stays at its default
				}

				// Row 3 (carbohydrate) feeds the carbon-water ring, row 1 (protein) feeds the
				// protein ring, and row 2 (fat) feeds the heat ring. A row whose percent could not
				// be computed shows its default value.
				if (i==3){
					percentCarbonWater.setText(ingredientBeans.get(i).getPercent()+"");
					cvCarbonWater.setProgress(ingredientBeans.get(i).getPercent());
				}
				else if (i==1){
					percentProtein.setText(ingredientBeans.get(i).getPercent()+"");
					cvProtein.setProgress(ingredientBeans.get(i).getPercent());
				}
				else if (i==2){
					percentHeat.setText(ingredientBeans.get(i).getPercent()+"");
					cvHeat.setProgress(ingredientBeans.get(i).getPercent());
				}
			}

			// The adapter gets every row, including rows past the end of the reference array,
			// which keep their default percent.
			contentPercentAdapter.setData(ingredientBeans);

		}
		else {
			// A null result leaves any earlier content in place and shows the error panel.
			llLoadWrong.setVisibility(View.VISIBLE);
		}
	}

	public void getFoodDetailFaile(String msg) {
		// Shows the error panel with the failure message. Any data already on screen stays.
		llLoadWrong.setVisibility(View.VISIBLE);
		tvWrongContent.setText(msg);
	}
}
