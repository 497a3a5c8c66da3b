/*
 * Shows one food's nutrition: its weight, its calories, a fat/protein/carbohydrate ring with
 * percentages, and a list of further nutrients. initData reads the weight, the food id and an
 * optional serialized record from the intent extras, then builds nutritionBeanList in a fixed
 * order. With a record it fills the views at once from the record's totals; otherwise it asks
 * FoodInfoPresenter for the food and waits for getFoodDetailSucceed or getFoodDetailFaile. Both
 * fill paths go through calculateNutrition and then reshape the same list, so the list must be
 * freshly built before either runs. Collecting also goes through the presenter, and
 * addOrCancelCollectFoodSucceed flips the local flag and redraws the collect button.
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
import com.leaf.library.StatusBarUtil;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodContrastBean;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.present.FoodInfoPresenter;
import com.selviro.jwhfat.ui.view.NutrientView;
import com.selviro.jwhfat.utils.RequestOptionUtils;
import com.selviro.jwhfat.utils.SharePreferenceUtil;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

public class FoodInfoActivityBackup extends BaseActivity<FoodInfoPresenter> {
    @BindView(R.id.tool_bar_title)
    TextView toolBarTitle;
    @BindView(R.id.tool_bar_right)
    TextView toolBarRight;
    @BindView(R.id.view_system)
    View viewSystem;
    @BindView(R.id.iv_food_image)
    ImageView ivFoodImage;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.ll_food_base_info)
    LinearLayout llFoodBaseInfo;
    @BindView(R.id.nutrient_view)
    NutrientView nutrientView;
    @BindView(R.id.tv_food_suggest)
    TextView tvFoodSuggest;
    @BindView(R.id.tv_fat_title)
    TextView tvFatTitle;
    @BindView(R.id.tv_fat_rate)
    TextView tvFatRate;
    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;
    @BindView(R.id.tv_protein_title)
    TextView tvProteinTitle;
    @BindView(R.id.tv_protein_rate)
    TextView tvProteinRate;
    @BindView(R.id.tv_protein_value)
    TextView tvProteinValue;
    @BindView(R.id.tv_carbohydrate_title)
    TextView tvCarbohydrateTitle;
    @BindView(R.id.tv_carbohydrate_rate)
    TextView tvCarbohydrateRate;
    @BindView(R.id.tv_carbohydrate_value)
    TextView tvCarbohydrateValue;
    @BindView(R.id.tv_food_kcal)
    TextView tvFoodKcal;
    @BindView(R.id.rv_more_nutrient)
    RecyclerView rvNutrient;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_kcal)
    TextView tvKcal;
    @BindView(R.id.tv_food_cholesterol)
    TextView tvFoodCholesterol;
    @BindView(R.id.tv_food_fat)
    TextView tvFoodFat;
    @BindView(R.id.tv_nutrition_title)
    TextView tvNutritionTitle;
    @BindView(R.id.tv_element_title)
    TextView tvElementTitle;
    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;


    /**
     * Rows for the nutrient RecyclerView, shared by initData and getFoodDetailSucceed. The
     * getter-to-index mapping in both fill paths requires the list to hold the 22 meal_nutrition
     * entries followed by water at index 22 when the values are written.
     */
    List<FoodContrastBean> nutritionBeanList = new ArrayList<>();
    String[] mealNutrition;
    String[] units;
    private boolean isCollect = false;
    /**
     * Grams the displayed values refer to. It stays 100 unless the extras give "weight", and a
     * passed record's total weight replaces it.
     */
    private double weight = 100d;
    private String foodId;
    /**
     * Null until the presenter delivers the food. The collect branch of onClick does nothing while
     * it is null, and switchStatus dereferences it, so switchStatus runs only after it is set.
     */
    private FoodDetailBean foodDetailBean;
    private NutrientAdapter nutrientAdapter;
    private boolean isMealFood = false;
    /**
     * When present, the page shows this stored entry's totals and sends no detail request.
     */
    private NutritionWeightHistoryEntity.ListDTO foodRecord;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSystemViewHeight(viewSystem);
        toolBarTitle.setText(getStr(R.string.food_detail));
        toolBarRight.setText(getStr(R.string.v3_base_nutrition_title));
        // Every extra is optional. With no bundle the page keeps weight 100 and a null foodId, and
        // it still requests the detail with that id.
        if (getIntent().getExtras() != null) {
            Bundle extrasData = getIntent().getExtras();
            weight = extrasData.getDouble("weight", 100d);
            foodId = extrasData.getString("foodId", "");
            isMealFood = extrasData.getBoolean("isMealFood", false);
            boolean isBaseNutrition = extrasData.getBoolean("isBaseNutrition", false);
            // A record's total weight overrides any "weight" extra because it is read afterwards.
            if (extrasData.containsKey("record")) {
                foodRecord = (NutritionWeightHistoryEntity.ListDTO) extrasData.getSerializable("record");
                weight = foodRecord.getTotalWeight();
            }

            // Callers asking for base nutrition get no button to the full nutrient page.
            if (isBaseNutrition) {
                toolBarRight.setVisibility(View.GONE);
                toolBarRight.setText(getStr(R.string.v3_base_nutrition_title));
            }
        }
        nutrientView.startAnim();
        mealNutrition = context.getResources().getStringArray(R.array.meal_nutrition);
        units = context.getResources().getStringArray(R.array.ingredients_unit);
        // Builds one row per meal_nutrition entry and picks its unit by position: index 0 is kcal,
        // 1–4 are grams, 5–6 are micrograms and 7 onward are milligrams. Each row also gets the
        // weight and a per-group number (100, 1,000,000 or 1000) as FoodContrastBean's fourth
        // argument.
        for (int i = 0; i < mealNutrition.length; i++) {
            if (i == 0) {
                nutritionBeanList.add(new FoodContrastBean(mealNutrition[i], getStr(R.string.unit_kcal), weight, 100d));
            } else {
                if(i <= 4){
                    nutritionBeanList.add(new FoodContrastBean(mealNutrition[i], getStr(R.string.text_g), weight, 100d));
                }else{
                    if(i <= 6){
                        nutritionBeanList.add(new FoodContrastBean(mealNutrition[i], getStr(R.string.weike), weight, 1000d * 1000));
                    }else{
                        nutritionBeanList.add(new FoodContrastBean(mealNutrition[i], getStr(R.string.haoke), weight, 1000d));
                    }
                }

            }
        }

        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.line_cut_color), -1, 1);
        rvNutrient.addItemDecoration(itemDecoration);

        // Water is appended after the loop so it sits last, at index 22 for a 22-entry array. Both
        // fill paths later read it from there.
        nutritionBeanList.add(new FoodContrastBean(getStr(R.string.v3_water_text), getStr(R.string.gram), weight, 100d));

        rvNutrient.setLayoutManager(new LinearLayoutManager(context));
        nutrientAdapter = new NutrientAdapter(R.layout.rv_foodinfo_nutrient_item, nutritionBeanList);
        nutrientAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvNutrient.setAdapter(nutrientAdapter);

        // Without a record the data must be fetched, and the presenter answers through
        // getFoodDetailSucceed or getFoodDetailFaile.
        if(foodRecord == null){
            getP().getFoodDetail(foodId, false);
        }else{
            // In the record path the titles switch to totals wording, the base info block is
            // hidden and the more-nutrients button is removed, because the values are already
            // totals for the record's weight.
            toolBarRight.setVisibility(View.GONE);
            tvFatTitle.setText(getStr(R.string.All_Fat_title));
            tvProteinTitle.setText(getStr(R.string.v3_total_protein_title));
            tvElementTitle.setText(getStr(R.string.v3_total_nutrition_title));
            tvCarbohydrateTitle.setText(getStr(R.string.v3_total_carbohydrate_title));
            llFoodBaseInfo.setVisibility(View.GONE);
            tvNutritionTitle.setText(getStr(R.string.v3_total_nutrition_title));
            tvTotalWeight.setText("(" + toStringBy2(foodRecord.getTotalWeight()) + "g)");
            // Record values are totals and are passed straight in; false selects the energy-based
            // percentage formula.
            calculateNutrition(foodRecord.getFat(),foodRecord.getProtein(),foodRecord.getCarbohydrate(),foodRecord.getKcal(), false);

            // The indices follow the loop's order, and index 22 is the appended water row.
            nutritionBeanList.get(0).setRightContent(foodRecord.getKcal());
            nutritionBeanList.get(1).setRightContent(foodRecord.getProtein());
            nutritionBeanList.get(2).setRightContent(foodRecord.getCarbohydrate());
            nutritionBeanList.get(3).setRightContent(foodRecord.getDietaryFiber());
            nutritionBeanList.get(4).setRightContent(foodRecord.getCarotene());
            nutritionBeanList.get(5).setRightContent(foodRecord.getVitaminA());
            nutritionBeanList.get(6).setRightContent(foodRecord.getVitaminB1());
            nutritionBeanList.get(7).setRightContent(foodRecord.getVitaminB2());
            nutritionBeanList.get(8).setRightContent(foodRecord.getVitaminC());
            nutritionBeanList.get(9).setRightContent(foodRecord.getVitaminE());
            nutritionBeanList.get(10).setRightContent(foodRecord.getNicotinicAcid());
            nutritionBeanList.get(11).setRightContent(foodRecord.getCholesterol());
            nutritionBeanList.get(12).setRightContent(foodRecord.getPotassium());
            nutritionBeanList.get(13).setRightContent(foodRecord.getNa());
            nutritionBeanList.get(14).setRightContent(foodRecord.getCalcium());
            nutritionBeanList.get(15).setRightContent(foodRecord.getMagnesium());
            nutritionBeanList.get(16).setRightContent(foodRecord.getIron());
            nutritionBeanList.get(17).setRightContent(foodRecord.getManganese());
            nutritionBeanList.get(18).setRightContent(foodRecord.getZinc());
            nutritionBeanList.get(19).setRightContent(foodRecord.getCopper());
            nutritionBeanList.get(20).setRightContent(foodRecord.getPhosphorus());
            nutritionBeanList.get(21).setRightContent(foodRecord.getSelenium());
            nutritionBeanList.get(22).setRightContent(foodRecord.getWater());

            FoodContrastBean water_item = nutritionBeanList.get(22);

            // Drops the first four rows (kcal, protein, carbohydrate, dietary fibre) and the
            // trailing water row, then puts water back at the top. With 23 rows this leaves 19:
            // water first, then carotene through selenium.
            nutritionBeanList.remove(0);
            nutritionBeanList.remove(0);
            nutritionBeanList.remove(0);
            nutritionBeanList.remove(0);
            nutritionBeanList.remove(nutritionBeanList.size() - 1);

            nutritionBeanList.add(0, water_item);
            nutrientAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_food_info;
    }

    @Override
    public FoodInfoPresenter newP() {
        return new FoodInfoPresenter();
    }

    /**
     * ButterKnife routes clicks on both bound views here.
     */
    @OnClick({R.id.ll_collect, R.id.tool_bar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tool_bar_right:
                // Opens the full nutrient page with foodDetailBean, which is still null if the
                // detail has not arrived.
                Intent intent = new Intent(this, MoreNutrientActivity.class);
                intent.putExtra("foodDetailBean", foodDetailBean);
                startActivity(intent);
                break;
            case R.id.ll_collect:
                if (foodDetailBean == null) break;
                // Sends "0" when the food is currently collected and "1" when it is not. isCollect
                // changes only when the presenter reports success.
                getP().addOrCancelCollectFood(foodDetailBean.getId(), isCollect ? "0" : "1", false);
                break;
        }
    }

    /**
     * Fills the macro gram texts, the calorie line and the ring. Calories under 1 are formatted
     * with toStringBy2; otherwise they are rounded to a whole number, so 152.6 shows as 153.
     * Percentages are computed only when the three grams sum above zero.
     */
    public void calculateNutrition(double fat, double protein, double carbohydrate, double kcal, boolean ifcustomFood) {
        tvFatValue.setText(toStringBy1(fat) + "g");
        tvProteinValue.setText(toStringBy1(protein) + "g");
        tvCarbohydrateValue.setText(toStringBy1(carbohydrate) + "g");

        if(kcal < 1) {
            tvFoodKcal.setText(toStringBy2(kcal) + "kcal/" + toStringBy2(weight) + "g");
            tvKcal.setText(toStringBy2(kcal) + "");
        }else{
            tvFoodKcal.setText(Math.round(kcal) + "kcal/" + toStringBy2(weight) + "g");
            tvKcal.setText(Math.round(kcal) + "");
        }

        if ((fat + protein + carbohydrate) > 0) {
            Double friPro = 0D, midPro = 0D, lastPro = 0D;
            double total_g = fat + protein + carbohydrate;

            // Custom foods are split by gram share, each rounded up: fat 10, protein 20 and
            // carbohydrate 70 give 10, 20 and 70. Because each share is rounded up separately, the
            // three can sum above 100.
            if (ifcustomFood) {
                friPro = Math.ceil(fat / total_g * 100);
                midPro = Math.ceil(protein / total_g * 100);
                lastPro = Math.ceil(carbohydrate / total_g * 100);
            } else {
                // Other foods are split by energy share, at 9 kcal per gram of fat and 4 per gram
                // of protein or carbohydrate. Zero kcal would divide by zero, so all three shares
                // are set to 0 instead.
                if (kcal == 0) {
                    //每种元素的含量都返回0
                    friPro = 0D;
                    midPro = 0D;
                    lastPro = 0D;
                } else {
                    // Example: fat 10, protein 20 and carbohydrate 30 at 300 kcal give 30%, about
                    // 26.7% and 40%. The shares use kcal as given, so they need not sum to 100.
                    friPro = (9D * fat / kcal) * 100;
                    midPro = (4D * protein / kcal) * 100;
                    lastPro = (4D * carbohydrate / kcal) * 100;
                }
            }

            // Ring values are whole numbers. A share strictly between 0 and 1 becomes 1 so a tiny
            // slice stays visible, a share of 1 or more is truncated (26.7 becomes 26), and 0 or
            // less stays 0.
            int friInt = 0, midInt = 0, lastInt = 0;
            if(midPro > 0 && midPro < 1){
                midInt = 1;
            }else{
                if(midPro >= 1){
                    midInt = midPro.intValue();
                }
            }

            if(friPro > 0 && friPro < 1){
                friInt = 1;
            }else{
                if(friPro >= 1){
                    friInt = friPro.intValue();
                }
            }

            if(lastPro > 0 && lastPro < 1){
                lastInt = 1;
            }else{
                if(lastPro >= 1){
                    lastInt = lastPro.intValue();
                }
            }

            nutrientView.setProgress(friInt, midInt, lastInt);

            // The text keeps the unrounded share, so it can differ from the ring's integer.
            tvFatRate.setText(toStringBy1(friPro) + "%");
            tvProteinRate.setText(toStringBy1(midPro) + "%");
            tvCarbohydrateRate.setText(toStringBy1(lastPro) + "%");
        } else {
            // With no macros at all, each rate shows 0% and the ring is drawn as one full segment
            // with a fixed tint and a 100 ms duration.
            tvFatRate.setText("0%");
            tvProteinRate.setText("0%");
            tvCarbohydrateRate.setText("0%");
            //所有营养素都为0，就直接设置100%的空白圆环
            nutrientView.setTwoColor(Color.parseColor("#EBFAF9"));
            nutrientView.setDuration(100L);
            nutrientView.setProgress(100, 0, 0);
        }
    }

    /**
     * Null responses are ignored, leaving the page as initData built it. The fat, protein,
     * carbohydrate and kcal strings are treated as amounts per 100 g: each is divided by 100 and
     * multiplied by weight, so fat "5" at 200 g gives 0.05 × 200 = 10 g. Each string must parse as
     * a number, or parseDouble throws after the name and collect state are already shown.
     */
    public void getFoodDetailSucceed(FoodDetailBean foodDetailBean) {
        if (foodDetailBean == null) return;
        this.foodDetailBean = foodDetailBean;
        tvFoodName.setText(foodDetailBean.getFoodName());
        this.isCollect = foodDetailBean.getIsCollect() == 1;
        switchStatus();

        double fat = Double.parseDouble(foodDetailBean.getFat()) / 100;
        double grams_fat = weight * fat;

        double protein = Double.parseDouble(foodDetailBean.getProtein()) / 100;
        double grams_protein = weight * protein;

        double carbohydrate = Double.parseDouble(foodDetailBean.getCarbohydrate()) / 100;
        double grams_carbohydrate = weight * carbohydrate;

        double kcal = Double.parseDouble(foodDetailBean.getKcal()) / 100;
        double grams_kcal = weight * kcal;


        tvProteinValue.setText(toStringBy1((grams_protein / 100) * weight) + "g");
        tvCarbohydrateValue.setText(toStringBy1((grams_carbohydrate / 100) * weight) + "g");

        // The custom flag picks gram-share percentages instead of energy-share ones.
        calculateNutrition(grams_fat, grams_protein, grams_carbohydrate, grams_kcal, foodDetailBean.getIsCustom() == 1);
        // Glide loads the image asynchronously, so the rest of the page is filled without waiting
        // for it.
        Glide.with(context)
                .applyDefaultRequestOptions(RequestOptionUtils.getRoundOption(15))
                .load(foodDetailBean.getImage())
                .into(ivFoodImage);

        // Uses the same index mapping as the record path, storing the response's values as
        // delivered.
        nutritionBeanList.get(0).setRightContent(foodDetailBean.getKcal());
        nutritionBeanList.get(1).setRightContent(foodDetailBean.getProtein());
        nutritionBeanList.get(2).setRightContent(foodDetailBean.getCarbohydrate());
        nutritionBeanList.get(3).setRightContent(foodDetailBean.getDietaryFiber());
        nutritionBeanList.get(4).setRightContent(foodDetailBean.getCarotene());
        nutritionBeanList.get(5).setRightContent(foodDetailBean.getVitaminA());
        nutritionBeanList.get(6).setRightContent(foodDetailBean.getVitaminB1());
        nutritionBeanList.get(7).setRightContent(foodDetailBean.getVitaminB2());
        nutritionBeanList.get(8).setRightContent(foodDetailBean.getVitaminC());
        nutritionBeanList.get(9).setRightContent(foodDetailBean.getVitaminE());
        nutritionBeanList.get(10).setRightContent(foodDetailBean.getNicotinicAcid());
        nutritionBeanList.get(11).setRightContent(foodDetailBean.getCholesterol());
        nutritionBeanList.get(12).setRightContent(foodDetailBean.getPotassium());
        nutritionBeanList.get(13).setRightContent(foodDetailBean.getNa());
        nutritionBeanList.get(14).setRightContent(foodDetailBean.getCalcium());
        nutritionBeanList.get(15).setRightContent(foodDetailBean.getMagnesium());
        nutritionBeanList.get(16).setRightContent(foodDetailBean.getIron());
        nutritionBeanList.get(17).setRightContent(foodDetailBean.getManganese());
        nutritionBeanList.get(18).setRightContent(foodDetailBean.getZinc());
        nutritionBeanList.get(19).setRightContent(foodDetailBean.getCopper());
        nutritionBeanList.get(20).setRightContent(foodDetailBean.getPhosphorus());
        nutritionBeanList.get(21).setRightContent(foodDetailBean.getSelenium());
        nutritionBeanList.get(22).setRightContent(foodDetailBean.getWater());

        FoodContrastBean water_item = nutritionBeanList.get(22);

        // Reshapes the list the same way as the record path. This needs the 23 rows that initData
        // built still to be in place.
        nutritionBeanList.remove(0);
        nutritionBeanList.remove(0);
        nutritionBeanList.remove(0);
        nutritionBeanList.remove(0);
        nutritionBeanList.remove(nutritionBeanList.size() - 1);

        nutritionBeanList.add(0, water_item);
        nutrientAdapter.notifyDataSetChanged();
    }

    /**
     * Custom foods cannot be collected, so the collect row is hidden. The label text changes only
     * when iscn() is true, while the icon always reflects isCollect.
     */
    public void switchStatus() {
        if (foodDetailBean.getIsCustom() == 1) {
            llCollect.setVisibility(View.GONE);
        }
        if (iscn()) {
            tvCollect.setText(getStr(isCollect ? R.string.v3_collect : R.string.v3_no_collect));
        }
        ivCollect.setImageResource(isCollect ? R.mipmap.ic_collected : R.mipmap.ic_no_collect);
    }

    /**
     * The page keeps the empty rows and default texts from initData; only the message is shown.
     */
    public void getFoodDetailFaile(String msg) {
        Toasty.showToastError(msg);
    }

    /**
     * Flips the local flag only on a reported success, so the icon matches what the presenter last
     * confirmed.
     */
    public void addOrCancelCollectFoodSucceed() {
        this.isCollect = !isCollect;
        switchStatus();
    }

    public void addOrCancelCollectFoodFaile() {
    }

    public void queryNutritionSuccess() {
    }

    /**
     * Binds each row's name and its value, formatted with the activity's toStringBy1 and followed
     * by the row's unit. As an inner class it can call that helper directly.
     */
    class NutrientAdapter extends BaseQuickAdapter<FoodContrastBean, BaseViewHolder> {
        public NutrientAdapter(int layoutResId, List<FoodContrastBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoodContrastBean item) {
            helper.setText(R.id.tv_nutrition_name, item.getName());
            helper.setText(R.id.tv_nutrition_value, toStringBy1(item.getRightContent()) + item.getUnit());
        }
    }
}
