/*
 * Shows one food's nutrition details and lets the user mark it as a favourite. initData reads the
 * food id from the intent, sets up the nutrient list and asks the presenter for the details. The
 * presenter replies through getFoodDetailSucceed or getFoodDetailFaile. On success the bean is
 * stored, per-100 g values are scaled to the serving weight, and calculateNutrition fills the
 * macronutrient labels and chart. The health tag is then set and extra nutrient rows are added. A
 * tap on the favourite row sends the opposite of isCollect, and addOrCancelCollectFoodSucceed
 * flips that flag and redraws.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodContrastBean;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.present.MealInfoPresenter;
import com.selviro.jwhfat.ui.view.NutrientView;
import com.selviro.jwhfat.utils.RequestOptionUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class MealInfoActivity extends BaseActivity<MealInfoPresenter> {

    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.nutrient_view)
    NutrientView nutrientView;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_food_kcal)
    TextView tvFoodKcal;
    @BindView(R.id.iv_food_image)
    ImageView ivFoodImage;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_food_suggest)
    TextView tvFoodSuggest;
    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;
    @BindView(R.id.tv_fat_rate)
    TextView tvFatRate;
    @BindView(R.id.tv_protein_value)
    TextView tvProteinValue;
    @BindView(R.id.tv_protein_rate)
    TextView tvProteinRate;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_carbohydrate_value)
    TextView tvCarbohydrateValue;
    @BindView(R.id.tv_carbohydrate_rate)
    TextView tvCarbohydrateRate;
    @BindView(R.id.rv_more_nutrient)
    RecyclerView rvNutrient;
    @BindView(R.id.ll_food_base_info)
    LinearLayout llFoodBaseInfo;
    @BindView(R.id.tv_nutrition_title)
    TextView tvNutritionTitle;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;
    @BindView(R.id.tv_fat_title)
    TextView tvFatTitle;
    @BindView(R.id.tv_protein_title)
    TextView tvProteinTitle;
    @BindView(R.id.tv_carbohydrate_title)
    TextView tvCarbohydrateTitle;
    @BindView(R.id.tv_element_title)
    TextView tvElementTitle;

    /**
     * The adapter is built on this very list object, so rows appended in getFoodDetailSucceed show
     * up after a notify without handing over a new list.
     */
    private List<FoodContrastBean> nutritionBeanList = new ArrayList<>();
    private NutrientAdapter nutrientAdapter;

    private String foodId;
    private String[] mealNutrition, units;
    /**
     * This stays null until getFoodDetailSucceed stores a result. The favourite tap does nothing
     * while it is null.
     */
    private FoodDetailBean foodDetailBean;
    /**
     * This mirrors the favourite state. It is set from the loaded bean and flipped only after the
     * presenter reports success, so a failed request leaves it unchanged.
     */
    private boolean isCollect = false;
    /**
     * This is the serving size in grams used for every displayed amount. Because it is 100, the
     * scaling keeps per-100 g figures unchanged: a fat string "12.5" gives 12.5 / 100 × 100 = 12.5
     * g.
     */
    private double weight = 100d;

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        // extrasData is inherited from the base activity. With no extras, foodId stays null. With
        // extras but no id, foodId is "". The isBaseNutrition flag hides the more-nutrients
        // toolbar button.
        extrasData = getIntent().getExtras();
        if (extrasData != null) {
            foodId = extrasData.getString("foodId", "");
            if(extrasData.getBoolean("isBaseNutrition", false)){
                toolBarRight.setVisibility(View.GONE);
            }
        }

        // This adds dividers in the line colour between nutrient rows.
        DefaultItemDecoration decoration = new DefaultItemDecoration(getResources().getColor(R.color.line_cut_color), -1, 1);
        rvNutrient.addItemDecoration(decoration);
        rvNutrient.setLayoutManager(new LinearLayoutManager(context));
        nutrientAdapter = new NutrientAdapter(R.layout.rv_foodinfo_nutrient_item, nutritionBeanList);
        nutrientAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvNutrient.setAdapter(nutrientAdapter);

        // The request is sent last because the success handler notifies nutrientAdapter, which
        // must already exist.
        getP().getFoodDetail(foodId);
    }

    @OnClick({R.id.tool_bar_right, R.id.ll_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_right://更多营养素
                Intent intent = new Intent(this, MoreNutrientActivity.class);
                intent.putExtra("foodDetailBean",foodDetailBean);
                startActivity(intent);
                break;
            case R.id.ll_collect://收藏食物
                // This sends "0" when the food is currently a favourite (cancel) and "1"
                // otherwise. isCollect is not touched here; it changes only in the success
                // callback.
                if (foodDetailBean != null) getP().addOrCancelCollectFood(foodDetailBean.getId(), isCollect ? "0" : "1");
                break;
        }
    }

    /**
     * Shows the macronutrient amounts and their share of energy (fat 9 kcal/g, protein and
     * carbohydrate 4 kcal/g); a non-zero share below 1% is drawn as 1%.
     */
    public void calculateNutrition(double fat, double protein, double carbohydrate, double kcal, boolean isCustom) {
        tvFatValue.setText(toStringBy1(fat) + "g");
        tvProteinValue.setText(toStringBy1(protein) + "g");
        tvCarbohydrateValue.setText(toStringBy1(carbohydrate) + "g");
        // Energy is rounded to a whole number and followed by the serving weight. For example,
        // 155.4 kcal gives "155kcal/" plus the weight as formatted by toStringBy2.
        tvFoodKcal.setText(Math.round(kcal) + "kcal/" + toStringBy2(weight) + "g");
        tvKcal.setText("" + Math.round(kcal));

        int carRate = 0;
        // Both checks are needed: kcal is the divisor, and with all macronutrients at zero there
        // is no share to show.
        if (fat + protein + carbohydrate > 0 && kcal > 0) {
            double fatPercent = 9 * fat / kcal * 100;
            double proPercent = protein * 4 / kcal * 100;
            double carPercent = 4 * carbohydrate / kcal * 100;
            // Casting to int truncates. For fat 10, protein 20, carbohydrate 30 and kcal 290, the
            // shares are 31.03, 27.59 and 41.38, giving bar rates of 31, 27 and 41, which add up
            // to 99.
            int proRate = proPercent > 0 && proPercent < 1 ? 1 : proPercent >= 1 ? (int) proPercent : 0;
            int fatRate = fatPercent > 0 && fatPercent < 1 ? 1 : fatPercent >= 1 ? (int) fatPercent : 0;
            if (carPercent > 0 && carPercent < 1) {
                carRate = 1;
            } else if (carPercent >= 1) {
                carRate = (int) carPercent;
            }
            nutrientView.setProgress(fatRate, proRate, carRate);
            // The text labels use the unrounded percentages with one decimal, so they can differ
            // slightly from the integer bar segments.
            tvFatRate.setText(toStringBy1(fatPercent) + "%");
            tvProteinRate.setText(toStringBy1(proPercent) + "%");
            tvCarbohydrateRate.setText(toStringBy1(carPercent) + "%");
        } else {
            // With no macronutrients or no energy, the labels read 0% and the view is set to 100/0/0 with a 100
            // ms duration after setTwoColor.
            tvFatRate.setText("0%");
            tvProteinRate.setText("0%");
            tvCarbohydrateRate.setText("0%");
            nutrientView.setTwoColor(Color.parseColor("#EBFAF9"));
            nutrientView.setDuration(100L);
            nutrientView.setProgress(100, 0, 0);
        }
    }

    @Override
    public MealInfoPresenter newP() {
        return new MealInfoPresenter();
    }

    public void getFoodDetailSucceed(FoodDetailBean foodDetailBean) {
        // A null result is ignored and the screen keeps its current contents.
        if (foodDetailBean == null) return;
        this.foodDetailBean = foodDetailBean;
        tvFoodName.setText(foodDetailBean.getFoodName());
        // Only the value 1 counts as a favourite; any other value means not a favourite.
        isCollect = (foodDetailBean.getIsCollect() == 1);
        // This must come after the bean is assigned, because switchStatus reads foodDetailBean to
        // check for custom foods.
        switchStatus();

        //营养信息
        nutrientView.startAnim();

        // The bean holds per-100 g amounts as strings. Dividing by 100 gives a per-gram value,
        // which is then multiplied by weight. A string that is not numeric makes parseDouble
        // throw.
        double food_fat = Double.parseDouble(foodDetailBean.getFat()) / 100;
        double rightFat = (weight * food_fat);

        double food_pro = Double.parseDouble(foodDetailBean.getProtein()) / 100;
        double rightPro = (weight * food_pro);

        double food_car = Double.parseDouble(foodDetailBean.getCarbohydrate()) / 100;
        double rightCar = (weight * food_car);

        double food_kcal = Double.parseDouble(foodDetailBean.getKcal()) / 100;
        // Energy is rounded to an int before calculateNutrition, so the percentage shares are
        // computed against the rounded kcal.
        int rightKcal = (int) Math.round(food_kcal * weight);

        tvProteinValue.setText(toStringBy1((rightPro / 100) * weight) + "g");
        tvCarbohydrateValue.setText(toStringBy1((rightCar / 100) * weight) + "g");
        calculateNutrition(rightFat, rightPro, rightCar, rightKcal,foodDetailBean.getIsCustom() == 1);

        Glide.with(context).applyDefaultRequestOptions(RequestOptionUtils.getRoundOption(15)).load(foodDetailBean.getImage()).into(ivFoodImage);

        int colorBad = Color.parseColor("#F1415B");
        tvFoodSuggest.setVisibility(View.VISIBLE);
        //健康建议标签
        switch (foodDetailBean.getHealthLight()) {
            case "1":
                tvFoodSuggest.setText(R.string.YB_recommend);
                tvFoodSuggest.setTextColor(getResources().getColor(R.color.green));
                tvFoodSuggest.setBackgroundResource(R.drawable.tag_food_suggest_good);
                break;
            case "2":
                tvFoodSuggest.setText(R.string.food_manage1);
                tvFoodSuggest.setTextColor(Color.parseColor("#FFAE32"));
                tvFoodSuggest.setBackgroundResource(R.drawable.tag_food_suggest_middle);
                break;
            case "3":
                tvFoodSuggest.setText(R.string.food_manage);
                tvFoodSuggest.setTextColor(colorBad);
                tvFoodSuggest.setBackgroundResource(R.drawable.tag_food_suggest_bad);
                break;
            default:
                tvFoodSuggest.setVisibility(View.GONE);
                break;
        }

        // Rows and units are picked by position in these resource arrays. Reordering either array
        // changes which name or unit each row shows.
        mealNutrition = context.getResources().getStringArray(R.array.meal_nutrition);
        units = context.getResources().getStringArray(R.array.ingredients_unit);
        //营养信息
        String mUnit = units[10];
        String gUnit = units[0];
        String eUnit = units[5];
        // Each row holds a name, a unit and the raw value string, which the adapter formats. Rows
        // are appended to the shared list without clearing it first.
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[4], gUnit, foodDetailBean.getDietaryFiber()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[5], mUnit, foodDetailBean.getCarotene()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[6], eUnit, foodDetailBean.getVitaminA()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[7], mUnit, foodDetailBean.getVitaminB1()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[8], mUnit, foodDetailBean.getVitaminB2()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[9], mUnit, foodDetailBean.getVitaminC()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[10], mUnit, foodDetailBean.getVitaminE()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[11], mUnit, foodDetailBean.getNicotinicAcid()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[12], mUnit, foodDetailBean.getCholesterol()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[13], mUnit, foodDetailBean.getPotassium()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[14], mUnit, foodDetailBean.getNa()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[15], mUnit, foodDetailBean.getCalcium()));
        nutritionBeanList.add(new FoodContrastBean(mealNutrition[17], mUnit, foodDetailBean.getIron()));
        // A single notify after all the adds redraws the list once.
        nutrientAdapter.notifyDataSetChanged();
    }

    /**
     * 收藏状态切换
     */
    public void switchStatus() {
        // Custom foods hide the favourite row, and nothing here makes it visible again. The text
        // and icon below are still updated.
        if (foodDetailBean.getIsCustom() == 1) {
            llCollect.setVisibility(View.GONE);
        }

        tvCollect.setText(getStr(isCollect ? R.string.v3_collect : R.string.v3_no_collect));
        ivCollect.setImageResource(isCollect ? R.mipmap.ic_collected : R.mipmap.ic_no_collect);
    }

    public void getFoodDetailFaile(String msg) {
        // The presenter's failure message is shown as an error toast.
        Toasty.showToastError(msg);
    }

    public class NutrientAdapter extends BaseQuickAdapter<FoodContrastBean, BaseViewHolder> {
        public NutrientAdapter(int layoutResId, List<FoodContrastBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoodContrastBean item) {
            helper.setText(R.id.tv_nutrition_name,item.getName());
            // The value is shown as the toStringBy1 form of the bean's content, then a space, then
            // the unit.
            helper.setText(R.id.tv_nutrition_value,toStringBy1(item.getRightContent()) +" "+item.getUnit());
        }
    }

    //收藏取消收藏——接口返回成功
    public void addOrCancelCollectFoodSucceed() {
        // The local state is flipped rather than reloaded from the server, so it stays correct
        // only if each successful request was built from the current isCollect.
        isCollect = !isCollect;
        switchStatus();
    }

    //收藏取消收藏——接口返回失败
    public void addOrCancelCollectFoodFaile() {

    }
}
