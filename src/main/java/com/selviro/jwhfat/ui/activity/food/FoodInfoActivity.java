/*
 * Shows the nutrition details for one food. The data is either fetched by id or taken from a saved
 * diet record passed in the launching intent. initData reads the extras, sets the mode flags and
 * the weight, and prepares the nutrient list. It then either asks FoodInfoPresenter for the detail
 * or fills the screen straight from the record. Detail values arrive per 100 g and are scaled to
 * the chosen weight before calculateNutrition draws the gram totals, the energy and the three
 * macronutrient percentages, while the shared nutritionBeanList feeds NutrientAdapter for the
 * remaining nutrients. The collect toggle sends the opposite of isCollect through the presenter
 * and flips the flag locally once addOrCancelCollectFoodSucceed runs.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.present.FoodInfoPresenter;
import com.selviro.jwhfat.ui.view.AppToolbar;
import com.selviro.jwhfat.ui.view.NutrientView;
import com.selviro.jwhfat.utils.RequestOptionUtils;
import com.selviro.jwhfat.utils.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * newP supplies the presenter, and every request in this class goes through getP().
 */
public class FoodInfoActivity extends BaseActivity<FoodInfoPresenter> {

    //营养素列表
    private List<FoodContrastBean> nutritionBeanList = new ArrayList<>();

    /**
     * These views are injected by ButterKnife from the ids shown, and every use of them here
     * happens in initData or later.
     */
    @BindView(R.id.app_toolbar)
    AppToolbar appToolbar;

    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    @BindView(R.id.iv_food_image)
    ImageView ivFoodImage;

    @BindView(R.id.ll_collect)
    LinearLayout llCollect;

    @BindView(R.id.ll_food_base_info)
    LinearLayout llFoodBaseInfo;

    @BindView(R.id.rv_more_nutrient)
    RecyclerView rvNutrient;

    @BindView(R.id.tv_carbohydrate_rate)
    TextView tvCarbohydrateRate;

    @BindView(R.id.tv_carbohydrate_title)
    TextView tvCarbohydrateTitle;

    @BindView(R.id.tv_carbohydrate_value)
    TextView tvCarbohydrateValue;

    @BindView(R.id.tv_collect)
    TextView tvCollect;

    @BindView(R.id.tv_element_title)
    TextView tvElementTitle;

    @BindView(R.id.tv_fat_rate)
    TextView tvFatRate;

    @BindView(R.id.tv_fat_title)
    TextView tvFatTitle;

    @BindView(R.id.tv_fat_value)
    TextView tvFatValue;

    @BindView(R.id.tv_food_kcal)
    TextView tvFoodKcal;

    @BindView(R.id.tv_food_name)
    TextView tvFoodName;

    @BindView(R.id.tv_food_suggest)
    TextView tvFoodSuggest;

    @BindView(R.id.tv_kcal)
    TextView tvKcal;

    @BindView(R.id.tv_nutrition_title)
    TextView tvNutritionTitle;

    @BindView(R.id.tv_protein_rate)
    TextView tvProteinRate;

    @BindView(R.id.tv_protein_title)
    TextView tvProteinTitle;

    @BindView(R.id.tv_protein_value)
    TextView tvProteinValue;

    @BindView(R.id.tv_total_weight)
    TextView tvTotalWeight;

    @BindView(R.id.nutrient_view)
    NutrientView nutrientView;

    /**
     * Set only by getFoodDetailSucceed and null in record mode, so onClick and the toolbar extra
     * must cope with it being null.
     */
    private FoodDetailBean foodDetailBean;

    /**
     * Starts from the detail's isCollect == 1 and is flipped locally after a collect change
     * succeeds. onClick sends "0" or "1" based on it.
     */
    private boolean isCollect = false;

    //用户选择的重量
    private double weight = 100;

    /**
     * These unit labels are picked by fixed index from the ingredients_unit array in initData and
     * stay empty strings until then.
     */
    private String unitg = "";
    private String unitmg = "";
    private String unitug = "";
    /**
     * 是否显示更多营养素
     */
    private boolean isShowMoreNutrient = false;

    /**
     * 是否需要计算，根据重量
     */
    private boolean isNeedCalculate = true;

    /**
     * 是否为食物
     */
    private boolean isMealFood = false;

    /**
     * Built once in initAdapter over nutritionBeanList, so rows later appended to that same list
     * appear after notifyDataSetChanged.
     */
    private NutrientAdapter nutrientAdapter;

    /**
     * Id sent with the detail request; it is an empty string when the extra is absent.
     */
    private String foodId;

    // 食物营养的名称
    private String[] mealNutrition;
    //食物级单位
    private String[] units;

    /**
     * Non-null only when the intent carries a "record" extra. Its presence switches the screen to
     * stored totals and skips the detail request.
     */
    private NutritionWeightHistoryEntity.ListDTO foodRecord;

    @Override
    public void initData(Bundle savedInstanceState) {

        extrasData = getIntent().getExtras();

        // The list builders read meal_nutrition at indices 3 to 21, so that array must hold at
        // least 22 entries.
        mealNutrition = context.getResources().getStringArray(R.array.meal_nutrition);
        units = context.getResources().getStringArray(R.array.ingredients_unit);
        // Index 10 is read, so ingredients_unit must have at least 11 entries.
        unitg = units[0];
        unitmg = units[10];
        unitug = units[4];

        if (extrasData != null) {
            // Weight defaults to 100, so per-100 g values show as stored. Any other weight, such
            // as 250, turns on both the toolbar "more" button and per-weight scaling in the
            // adapter.
            weight = extrasData.getDouble("weight", 100.0d);
            isMealFood = extrasData.getBoolean("isMealFood", false);
            isShowMoreNutrient = weight != 100.0d;
            isNeedCalculate = weight != 100.0d;
            foodId = extrasData.getString("foodId", "");
            // A record overrides the flags above. Weight becomes the record's total, scaling and
            // the more button are turned off because record values are already totals, and
            // isMealFood is cleared.
            if (extrasData.containsKey("record")) {
                // 饮食记录
                foodRecord = (NutritionWeightHistoryEntity.ListDTO) extrasData.getSerializable("record");
                weight = foodRecord.getTotalWeight();
                isShowMoreNutrient = false;
                isNeedCalculate = false;
                isMealFood = false;

            }
        }

        if (!isShowMoreNutrient) {
            appToolbar.hideRight();
        }
        // The adapter must exist before either branch below appends rows and calls
        // notifyDataSetChanged.
        initAdapter();
        if (foodRecord == null) {
            // Request path: the screen stays unfilled until getFoodDetailSucceed receives a
            // non-null bean.
            getP().getFoodDetail(foodId, isMealFood);
        } else {
            //静态赋值
            appToolbar.hideRight();
            tvFatTitle.setText(getStr(R.string.YB_fat));
            tvProteinTitle.setText(getStr(R.string.v3_total_protein_title));
            tvElementTitle.setText(getStr(R.string.v3_total_nutrition_title));
            tvCarbohydrateTitle.setText(getStr(R.string.v3_total_carbohydrate_title));

            // Record mode hides the base info block and retitles the sections as totals.
            llFoodBaseInfo.setVisibility(View.GONE);
            tvNutritionTitle.setText(getStr(R.string.v3_total_nutrition_title));
            tvTotalWeight.setText("(" + toStringBy2(foodRecord.getTotalWeight()) + "g)");

            // Record totals always use the energy-based share (isWgs false), so the percentages
            // come from kcal.
            calculateNutrition(
                    foodRecord.getFat(),
                    foodRecord.getProtein(),
                    foodRecord.getCarbohydrate(),
                    foodRecord.getKcal(),
                    false);

            setNutritionList(foodRecord);

        }

        //更多按钮点击事件
        appToolbar.setOnRightClick(v -> {
            // foodDetailBean is null until the detail arrives. The button is hidden in record mode
            // and at weight 100.
            Intent intent = new Intent(FoodInfoActivity.this, MoreNutrientActivity.class);
            intent.putExtra("foodDetailBean", foodDetailBean);
            startActivity(intent);
        });
    }

    /**
     * Sets up a vertical list with a divider in line_cut_color and a scale-in load animation,
     * backed by the shared nutritionBeanList.
     */
    public void initAdapter() {
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(getResources().getColor(R.color.line_cut_color), -1, 1);
        rvNutrient.addItemDecoration(itemDecoration);
        rvNutrient.setLayoutManager(new LinearLayoutManager(context));
        nutrientAdapter = new NutrientAdapter(R.layout.rv_foodinfo_nutrient_item, nutritionBeanList);
        nutrientAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvNutrient.setAdapter(nutrientAdapter);
    }

    // 饮食记录的营养素
    public void setNutritionList(NutritionWeightHistoryEntity.ListDTO foodDetailBean) {
        //水分
        nutritionBeanList.add(new FoodContrastBean(
                getStr(R.string.v3_water_text),
                unitg,
                foodDetailBean.getWater()));

        // Record mode adds all 20 rows: water, then meal_nutrition indices 3 to 21, each with its
        // own unit label. Values show unscaled because isNeedCalculate was cleared for records.
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[3],
                unitg,
                foodDetailBean.getDietaryFiber()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[4],
                unitug,
                foodDetailBean.getCarotene()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[5],
                unitug,
                foodDetailBean.getVitaminA()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[6],
                unitmg,
                foodDetailBean.getVitaminB1()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[7],
                unitmg,
                foodDetailBean.getVitaminB2()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[8],
                unitmg,
                foodDetailBean.getVitaminC()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[9],
                unitmg,
                foodDetailBean.getVitaminE()));
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[10],
                unitmg,
                foodDetailBean.getNicotinicAcid()));
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[11],
                unitmg,
                foodDetailBean.getCholesterol()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[12],
                unitmg,
                foodDetailBean.getPotassium()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[13],
                unitmg,
                foodDetailBean.getNa()));
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[14],
                unitmg,
                foodDetailBean.getCalcium()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[15],
                unitmg,
                foodDetailBean.getMagnesium()));
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[16],
                unitmg,
                foodDetailBean.getIron()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[17],
                unitmg,
                foodDetailBean.getManganese()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[18],
                unitmg,
                foodDetailBean.getZinc()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[19],
                unitmg,
                foodDetailBean.getCopper()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[20],
                unitmg,
                foodDetailBean.getPhosphorus()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[21],
                unitmg,
                foodDetailBean.getSelenium()));

        // One refresh after all rows are appended.
        nutrientAdapter.notifyDataSetChanged();


    }

    @OnClick({R.id.ll_collect})
    public void onClick(View v) {
        // Taps are ignored until the detail has loaded. When isCollect is false, "1" is sent, and
        // when it is true, "0" is sent. The icon and text change only in
        // addOrCancelCollectFoodSucceed.
        switch (v.getId()) {
            case R.id.ll_collect:
                if (foodDetailBean == null) {
                    break;
                }
                getP().addOrCancelCollectFood(foodDetailBean.getId(), isCollect ? "0" : "1", isMealFood);
                break;
        }
    }


    /**
     * 营养素列表适配器
     */
    public class NutrientAdapter extends BaseQuickAdapter<FoodContrastBean, BaseViewHolder> {

        public NutrientAdapter(int layoutResId, @Nullable List<FoodContrastBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, FoodContrastBean item) {
            helper.setText(R.id.tv_nutrition_name, item.getName());
            double content = item.getRightContent();
            // With scaling on, the stored per-100 g content is multiplied by weight/100: for
            // example, 2.5 at 250 g gives 6.25 before toStringBy2. At weight 100 the flag is off
            // and the content is shown directly, which is the same figure.
            helper.setText(R.id.tv_nutrition_value, (isNeedCalculate ? toStringBy2(content / 100.0d * weight) : toStringBy2(content)) + " " + item.getUnit());
        }
    }

    /**
     * 计算三大营养素
     *
     * @param fat
     * @param protein
     * @param carbohydrate
     * @param kcal
     * @param isWgs        true:直接计算质量  false 用能量计算
     */
    public void calculateNutrition(double fat, double protein, double carbohydrate, double kcal, boolean isWgs) {
        // Gram totals use one decimal. Energy below 1 kcal keeps toStringBy2 so a value like 0.4
        // is not shown as 0; otherwise it is rounded, so 152.6 shows 153.
        tvFatValue.setText(toStringBy1(fat) + "g");
        tvProteinValue.setText(toStringBy1(protein) + "g");
        tvCarbohydrateValue.setText(toStringBy1(carbohydrate) + "g");
        if (kcal < 1) {
            tvFoodKcal.setText(toStringBy2(kcal) + "kcal/" + toStringBy2(weight) + "g");
            tvKcal.setText(toStringBy2(kcal));
        } else {
            tvFoodKcal.setText(Math.round(kcal) + "kcal/" + toStringBy2(weight) + "g");
            tvKcal.setText(Math.round(kcal) + "");
        }
        // Percentages are worked out only when the three masses sum above zero.
        double total = fat + protein + carbohydrate;
        Double fatRate = 0d;
        Double proteinRate = 0d;
        Double carbohydrateRate = 0d;

        if (total > 0) {
            // A kcal of 0 is replaced by 1 here so the energy branch never divides by zero.
            if (kcal == 0) {
                kcal = 1;
            }
            // Mass branch: each share of the summed grams is rounded up. For example, 10, 20 and
            // 70 g give 10, 20 and 70, while ceil can push the three slightly past 100 in total.
            if (isWgs) {
                //用质量算
                fatRate = Math.ceil(fat / total * 100);
                proteinRate = Math.ceil(protein / total * 100);
                carbohydrateRate = Math.ceil(carbohydrate / total * 100);
            } else {
                //用能量算
                fatRate = fat * 9 / kcal * 100;
                // Energy branch: fat counts 9 kcal per gram, protein and carbohydrate 4 each. For
                // example, 5, 10 and 20 g at 165 kcal give about 27.3, 24.2 and 48.5.
                proteinRate = protein * 4 / kcal * 100;
                carbohydrateRate = carbohydrate * 4 / kcal * 100;
            }

            // Whole numbers for the ring: a share above 0 but below 1 becomes 1 so a trace
            // nutrient still shows, a share from 1 up is truncated (27.3 becomes 27), and zero or
            // negative stays 0.
            int proteinInt = 0;
            int carbohydrateInt = 0;
            int fatInt = 0;

            if (proteinRate>0&&proteinRate<1){
                proteinInt = 1;
            }else if (proteinRate>=1){
                proteinInt = (int) Double.parseDouble(proteinRate+"");

            }
            if (fatRate>0&&fatRate<1){
                fatInt = 1;
            }else if (fatRate>=1){
                fatInt = (int) Double.parseDouble(fatRate+"");
            }
            if (carbohydrateRate>0&&carbohydrateRate<1){
                carbohydrateInt = 1;
            }else if (carbohydrateRate>=1){
                carbohydrateInt = (int) Double.parseDouble(carbohydrateRate+"");
            }
            //百分比 如 50%
            nutrientView.setProgress(fatInt, proteinInt, carbohydrateInt);
            // Labels show the untruncated rate to one decimal, so a label can read 27.3% while the
            // ring uses 27.
            tvFatRate.setText(toStringBy1(fatRate) + "%");
            tvProteinRate.setText(toStringBy1(proteinRate) + "%");
            tvCarbohydrateRate.setText(toStringBy1(carbohydrateRate) + "%");
        } else {
            //给默认值
            tvFatRate.setText("0%");
            tvProteinRate.setText("0%");
            tvCarbohydrateRate.setText("0%");
            // With no macronutrient mass at all, every label reads 0%, a second colour and a 100
            // ms duration are set, and progress 100, 0, 0 is used.
            nutrientView.setTwoColor(Color.parseColor("#EBFAF9"));
            nutrientView.setDuration(100); //修改动画时长
            nutrientView.setProgress(100, 0, 0);
        }

        // The animation starts in both branches, only after progress has been set.
        nutrientView.startAnim();
    }

    /**
     * 获取食物详情
     *
     * @param foodDetailBean
     */
    public void getFoodDetailSucceed(FoodDetailBean foodDetailBean) {
        // A null bean leaves the screen unfilled and foodDetailBean unchanged.
        if (foodDetailBean == null) {
            return;
        }
        // Stored first because switchStatus, onClick and the toolbar button all read this field.
        this.foodDetailBean = foodDetailBean;

        tvFoodName.setText(foodDetailBean.getFoodName());
        isCollect = foodDetailBean.getIsCollect() == 1;

        switchStatus();

        // Detail values are strings per 100 g and are scaled by weight/100: for example, fat "12"
        // at 250 g gives 30. parseDouble throws NumberFormatException on a non-numeric string.
        double fat = Double.parseDouble(foodDetailBean.getFat()) / 100.0d * weight;
        double protein = Double.parseDouble(foodDetailBean.getProtein()) / 100.0d * weight;
        double carbohydrate = Double.parseDouble(foodDetailBean.getCarbohydrate()) / 100.0d * weight;
        double kcal = Double.parseDouble(foodDetailBean.getKcal()) / 100.0d * weight;
        tvProteinValue.setText(toStringBy1(protein / 100 * weight) + "g");
        tvCarbohydrateValue.setText(toStringBy1(carbohydrate / 100 * weight) + "g");

        // Mass-based percentages are used for meal foods without a health light and for custom
        // ingredients; energy-based ones otherwise. switchStatus uses the same condition to hide
        // the collect row.
        if (isMealFood) {
            //是食物
            calculateNutrition(fat, protein, carbohydrate, kcal, foodDetailBean.getHealthLight().isEmpty());
        } else {
            //是食材,根据是否事自定义食材
            calculateNutrition(fat, protein, carbohydrate, kcal, foodDetailBean.getIsCustom() == 1);
        }

        // The health light must be non-null, since the switch in showHealthLight dereferences it.
        showHealthLight(foodDetailBean.getHealthLight());

        // Loads the image with the rounded-corner request option of radius argument 15.
        Glide.with(context)
                .applyDefaultRequestOptions(RequestOptionUtils.getRoundOption(15))
                .load(foodDetailBean.getImage())
                .into(ivFoodImage);

        //水分
        if (!isMealFood) {
            // Meal foods get 13 rows (meal_nutrition 3 to 14 and 16). Ingredients get all 20,
            // adding water and indices 15 and 17 to 21.
            nutritionBeanList.add(new FoodContrastBean(
                    getStr(R.string.v3_water_text),
                    unitg,
                    foodDetailBean.getWater()));
        }
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[3],
                unitg,
                foodDetailBean.getDietaryFiber()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[4],
                unitug,
                foodDetailBean.getCarotene()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[5],
                unitug,
                foodDetailBean.getVitaminA()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[6],
                unitmg,
                foodDetailBean.getVitaminB1()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[7],
                unitmg,
                foodDetailBean.getVitaminB2()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[8],
                unitmg,
                foodDetailBean.getVitaminC()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[9],
                unitmg,
                foodDetailBean.getVitaminE()));
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[10],
                unitmg,
                foodDetailBean.getNicotinicAcid()));
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[11],
                unitmg,
                foodDetailBean.getCholesterol()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[12],
                unitmg,
                foodDetailBean.getPotassium()));

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[13],
                unitmg,
                foodDetailBean.getNa()));
        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[14],
                unitmg,
                foodDetailBean.getCalcium()));

        if (!isMealFood) {
            nutritionBeanList.add(new FoodContrastBean(
                    mealNutrition[15],
                    unitmg,
                    foodDetailBean.getMagnesium()));

        }

        nutritionBeanList.add(new FoodContrastBean(
                mealNutrition[16],
                unitmg,
                foodDetailBean.getIron()));

        if (!isMealFood) {
            nutritionBeanList.add(new FoodContrastBean(
                    mealNutrition[17],
                    unitmg,
                    foodDetailBean.getManganese()));

            nutritionBeanList.add(new FoodContrastBean(
                    mealNutrition[18],
                    unitmg,
                    foodDetailBean.getZinc()));

            nutritionBeanList.add(new FoodContrastBean(
                    mealNutrition[19],
                    unitmg,
                    foodDetailBean.getCopper()));

            nutritionBeanList.add(new FoodContrastBean(
                    mealNutrition[20],
                    unitmg,
                    foodDetailBean.getPhosphorus()));

            nutritionBeanList.add(new FoodContrastBean(
                    mealNutrition[21],
                    unitmg,
                    foodDetailBean.getSelenium()));
        }

        // Rows are only appended to the shared list, and this refresh redraws them.
        nutrientAdapter.notifyDataSetChanged();


    }

    /**
     * 改变收藏或取消收藏的状态
     */
    public void switchStatus() {
        // Requires foodDetailBean to be set. The collect row is hidden for meal foods with an
        // empty health light or for custom ingredients, and this method never makes it visible
        // again; the text and icon follow isCollect.
        boolean isCustom = foodDetailBean.getIsCustom() == 1;
        if (isMealFood ? foodDetailBean.getHealthLight().isEmpty() : isCustom) {
            //如果是自定义食物不能收藏
            llCollect.setVisibility(View.GONE);
        }
        tvCollect.setText(getStr(isCollect ? R.string.v3_collect : R.string.v3_no_collect));
        ivCollect.setImageResource(isCollect ? R.mipmap.ic_collected : R.mipmap.ic_no_collect);
    }

    /**
     * 获取食物详情失败
     *
     * @param s
     */
    public void getFoodDetailFaile(String s) {
        // Shows the given message as an error toast; the screen keeps whatever it already shows.
        Toasty.showToastError(s);
    }

    /**
     * 添加或取消收藏食物成功
     */
    public void addOrCancelCollectFoodSucceed() {

        // The flag is flipped locally instead of being read back, so each success must match
        // exactly one toggle request.
        isCollect = !isCollect;

        switchStatus();
    }

    /**
     * 根据红绿灯系统展示
     *
     * @param foodSuggest 红绿灯系统
     */
    public void showHealthLight(String foodSuggest) {
        int red = Color.parseColor("#F1415B");
        // Visibility is set first so any matched case ends visible. "3" gets the red bad tag, "2"
        // the amber middle tag, "1" the green good tag, and any other value hides the tag.
        tvFoodSuggest.setVisibility(View.VISIBLE);
        switch (foodSuggest) {
            default:
                tvFoodSuggest.setVisibility(View.GONE);
                break;
            case "3":  //建议少吃
                tvFoodSuggest.setText(R.string.food_manage);
                tvFoodSuggest.setTextColor(red);
                tvFoodSuggest.setBackgroundResource(R.drawable.tag_food_suggest_bad);
                break;
            case "2":  //适当吃
                tvFoodSuggest.setText(R.string.food_manage1);
                tvFoodSuggest.setTextColor(Color.parseColor("#FFAE32"));
                tvFoodSuggest.setBackgroundResource(R.drawable.tag_food_suggest_middle);
                break;
            case "1":  //建议吃
                tvFoodSuggest.setText(R.string.YB_recommend);
                tvFoodSuggest.setTextColor(getResources().getColor(R.color.green));
                tvFoodSuggest.setBackgroundResource(R.drawable.tag_food_suggest_good);
                break;
        }

    }

    @Override
    public FoodInfoPresenter newP() {
        // Gives BaseActivity a new presenter for this screen.
        return new FoodInfoPresenter();
    }

    @Override
    public int getLayoutId() {
        // Layout that supplies every view bound above.
        return R.layout.activity_food_info;
    }
}
