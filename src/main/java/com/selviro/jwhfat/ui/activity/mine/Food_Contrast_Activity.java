/*
 * Shows a side-by-side nutrient comparison of two foods as a list. At creation,
 * initFoodRecycleView builds one FoodContrastBean row per entry of the meal_nutrition string
 * array, paired by index with ingredients_unit, and hands that list to FoodContrastAdapter.
 * Tapping the left or right food label opens FoodLibraryActivity with the tag "food_choice_left"
 * or "food_choice_right". When a new intent arrives with that tag in TYPE and a
 * FoodListBean.ListBean in FOOD_BEAN, onNewIntent shows the food's name and image on that side. It
 * then writes the food's nutrient values into the matching column of the shared rows and refreshes
 * the adapter.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodContrastBean;
import com.selviro.jwhfat.bean.FoodListBean;
import com.selviro.jwhfat.ui.activity.index.FoodLibraryActivity;
import com.selviro.jwhfat.ui.adapter.mine.FoodContrastAdapter;
import com.selviro.jwhfat.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：食物对比页面
 */
public class Food_Contrast_Activity extends BaseActivity {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.header)
    MaterialHeader header;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_food_left)
    TextView tvFoodLeft;
    @BindView(R.id.tv_food_right)
    TextView tvFoodRight;
    /**
     * Created in initFoodRecycleView; onNewIntent calls setData on it, so onCreate must have run
     * first.
     */
    FoodContrastAdapter foodContrastAdapter;
    /**
     * Row labels; their count sets how many rows the comparison list has.
     */
    String[] mealNutrition;
    /**
     * Read in step with mealNutrition by index, so it must have at least as many entries or
     * building the rows throws ArrayIndexOutOfBoundsException.
     */
    String[] units;
    /**
     * Both sides write into these same row objects. Choosing a new left food overwrites only the
     * left values, and any right values already set stay in place.
     */
    List<FoodContrastBean> nutritionBeanList = new ArrayList<>();
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    CircleImageView ivLeft;
    @BindView(R.id.tv_wrong_content)
    TextView tvWrongContent;
    @BindView(R.id.ll_load_wrong)
    LinearLayout llLoadWrong;
    @BindView(R.id.civ_right)
    CircleImageView civRight;
    /**
     * Tag from the most recent intent's TYPE extra; it decides which column the incoming food
     * fills.
     */
    private String type;
    /**
     * Food from the most recent intent's FOOD_BEAN extra; when it is null, neither column is
     * touched.
     */
    private FoodListBean.ListBean foodBean;

    /**
     * Shared by both food images; error and placeholder use the same image, so a slot shows it
     * while loading and also when loading fails.
     */
    private RequestOptions requestOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestOptions = new RequestOptions()
                .error(R.mipmap.ic_error)
                .placeholder(R.mipmap.ic_error);
        // Runs after super.onCreate because it reads rvContent and context, which must already be
        // set by then.
        initFoodRecycleView();
    }

    /**
     * Receives a food picked for one side. Android calls this when an existing instance is handed
     * a new intent, so the rows built in onCreate are still present and are updated in place.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // An intent without extras changes nothing.
        if (bundle!=null){
            type = bundle.getString("TYPE");
            foodBean = (FoodListBean.ListBean)bundle.getSerializable("FOOD_BEAN");
            // Comparing from the constant side makes a missing TYPE fall through both branches
            // instead of throwing; any other tag is ignored.
            if ("food_choice_left".equals(type)){
                if ( nutritionBeanList!=null) {
                    if (foodBean!=null){
                        tvFoodLeft.setText(foodBean.getFoodName());
                        tvFoodLeft.setTextColor(context.getResources().getColor(R.color.black_333333));
                        Glide.with(context).load(foodBean.getImage()).apply(requestOptions).into(ivLeft);

                        // Marks every row as filled on the left, whichever nutrients the food
                        // actually carries.
                        for (int i = 0; i <nutritionBeanList.size() ; i++) {
                            nutritionBeanList.get(i).setChoiceLeft(true);
                        }
                        // Fixed index mapping, from row 0 = kcal to row 22 = selenium. The list
                        // needs at least 23 rows or get throws IndexOutOfBoundsException, and the
                        // meal_nutrition labels must follow this order for each value to sit
                        // beside its name.
                        nutritionBeanList.get(0).setLeftContent(foodBean.getKcal());
                        nutritionBeanList.get(1).setLeftContent(foodBean.getProtein());
                        nutritionBeanList.get(2).setLeftContent(foodBean.getFat());
                        nutritionBeanList.get(3).setLeftContent(foodBean.getCarbohydrate());
                        nutritionBeanList.get(4).setLeftContent(foodBean.getDietaryFiber());
                        nutritionBeanList.get(5).setLeftContent(foodBean.getCarotene());
                        nutritionBeanList.get(6).setLeftContent(foodBean.getVitaminA());
                        nutritionBeanList.get(7).setLeftContent(foodBean.getVitaminB1());
                        nutritionBeanList.get(8).setLeftContent(foodBean.getVitaminB2());
                        nutritionBeanList.get(9).setLeftContent(foodBean.getVitaminC());
                        nutritionBeanList.get(10).setLeftContent(foodBean.getVitaminE());
                        nutritionBeanList.get(11).setLeftContent(foodBean.getNicotinicAcid());
                        nutritionBeanList.get(12).setLeftContent(foodBean.getCholesterol());
                        nutritionBeanList.get(13).setLeftContent(foodBean.getPotassium());
                        nutritionBeanList.get(14).setLeftContent(foodBean.getNa());
                        nutritionBeanList.get(15).setLeftContent(foodBean.getCalcium());
                        nutritionBeanList.get(16).setLeftContent(foodBean.getMagnesium());
                        nutritionBeanList.get(17).setLeftContent(foodBean.getIron());
                        nutritionBeanList.get(18).setLeftContent(foodBean.getManganese());
                        nutritionBeanList.get(19).setLeftContent(foodBean.getZinc());
                        nutritionBeanList.get(20).setLeftContent(foodBean.getCopper());
                        nutritionBeanList.get(21).setLeftContent(foodBean.getPhosphorus());
                        nutritionBeanList.get(22).setLeftContent(foodBean.getSelenium());
                        // Re-sends the same list so the adapter redraws with the new left column.
                        foodContrastAdapter.setData(nutritionBeanList);
                    }
                }
            }else if ("food_choice_right".equals(type)){
                if ( nutritionBeanList!=null) {
                    if (foodBean!=null){
                        tvFoodRight.setText(foodBean.getFoodName());
                        tvFoodRight.setTextColor(context.getResources().getColor(R.color.black_333333));
                        Glide.with(context).load(foodBean.getImage()).apply(requestOptions).into(civRight);

                        for (int i = 0; i <nutritionBeanList.size() ; i++) {
                            nutritionBeanList.get(i).setChoiceRight(true);
                        }
                        // Same row order as the left column, so both values for a nutrient land in
                        // the same row.
                        nutritionBeanList.get(0).setRightContent(foodBean.getKcal());
                        nutritionBeanList.get(1).setRightContent(foodBean.getProtein());
                        nutritionBeanList.get(2).setRightContent(foodBean.getFat());
                        nutritionBeanList.get(3).setRightContent(foodBean.getCarbohydrate());
                        nutritionBeanList.get(4).setRightContent(foodBean.getDietaryFiber());
                        nutritionBeanList.get(5).setRightContent(foodBean.getCarotene());
                        nutritionBeanList.get(6).setRightContent(foodBean.getVitaminA());
                        nutritionBeanList.get(7).setRightContent(foodBean.getVitaminB1());
                        nutritionBeanList.get(8).setRightContent(foodBean.getVitaminB2());
                        nutritionBeanList.get(9).setRightContent(foodBean.getVitaminC());
                        nutritionBeanList.get(10).setRightContent(foodBean.getVitaminE());
                        nutritionBeanList.get(11).setRightContent(foodBean.getNicotinicAcid());
                        nutritionBeanList.get(12).setRightContent(foodBean.getCholesterol());
                        nutritionBeanList.get(13).setRightContent(foodBean.getPotassium());
                        nutritionBeanList.get(14).setRightContent(foodBean.getNa());
                        nutritionBeanList.get(15).setRightContent(foodBean.getCalcium());
                        nutritionBeanList.get(16).setRightContent(foodBean.getMagnesium());
                        nutritionBeanList.get(17).setRightContent(foodBean.getIron());
                        nutritionBeanList.get(18).setRightContent(foodBean.getManganese());
                        nutritionBeanList.get(19).setRightContent(foodBean.getZinc());
                        nutritionBeanList.get(20).setRightContent(foodBean.getCopper());
                        nutritionBeanList.get(21).setRightContent(foodBean.getPhosphorus());
                        nutritionBeanList.get(22).setRightContent(foodBean.getSelenium());
                        foodContrastAdapter.setData(nutritionBeanList);
                    }
                }
            }
        }

    }

    /**
     * Builds the rows once from resources. With 23 labels, row i is made from label i and unit i,
     * giving rows 0 to 22. Because add appends, a second call would duplicate every row.
     */
    private void initFoodRecycleView() {
        mealNutrition = context.getResources().getStringArray(R.array.meal_nutrition);
        units = context.getResources().getStringArray(R.array.ingredients_unit);
        foodContrastAdapter = new FoodContrastAdapter(context);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        rvContent.setAdapter(foodContrastAdapter);
        for (int i = 0; i < mealNutrition.length; i++) {
            FoodContrastBean foodContrastBean = new FoodContrastBean(mealNutrition[i], units[i]);
            nutritionBeanList.add(foodContrastBean);
        }
        foodContrastAdapter.setData(nutritionBeanList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_contrast;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        viewSystem.setBackground(context.getResources().getDrawable(R.color.white));
        setToolBar(toolBar, true);
        toolBar.setBackground(context.getResources().getDrawable(R.color.white));
        toolBar.setNavigationIcon(R.mipmap.ic_back_black);
        toolBarTitle.setText(R.string.shiwuduibi);
        toolBarTitle.setTextColor(getResources().getColor(R.color.black_333333));
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The tags passed here are the same TYPE values onNewIntent checks, so the two must be changed
     * together.
     */
    @OnClick({R.id.tv_food_left, R.id.tv_food_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_food_left:
                FoodLibraryActivity.toFoodLibraryActivity(Food_Contrast_Activity.this,"food_choice_left");
                break;
            case R.id.tv_food_right:
                FoodLibraryActivity.toFoodLibraryActivity(Food_Contrast_Activity.this,"food_choice_right");
                break;
        }
    }
}
