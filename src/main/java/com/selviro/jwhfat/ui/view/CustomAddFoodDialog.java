/*
 * A bottom popup that shows one food's details and lets the user set its portion either with a
 * ruler view or from live nutrition-scale readings, then passes user actions out through
 * AddFoodCallback. setFoodDetailBean fills the views and wires the ruler, setAddFoodType resets
 * measuring state and sets the title, and parserWeighingData is fed each scale packet; when a
 * packet is final it writes grams and ml back into the FoodDetailBean and recomputes kcal and
 * macros. The bean is shared, mutable state: its weight, weightMl, liquid-unit flag and current
 * unit are changed here and handed back through onValueChanged. Grams and ml are linked by density
 * (ml = g / density), and the setters and handlers need initView and setFoodDetailBean to have run
 * first because they dereference the views and the bean.
 */
package com.selviro.jwhfat.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BottomPopupView;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FoodDetailBean;
import com.selviro.jwhfat.bleManager.DeviceUnits;
import com.selviro.jwhfat.bleManager.bean.BleParserEntity;
import com.selviro.jwhfat.bleManager.flags.NutritionScaleFlag;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Toasty;
import com.selviro.jwhfat.widget.CustomProgressView;

import java.util.Locale;

/**
 * One OnClickListener for the whole popup; onClick dispatches on the clicked view's id.
 */
public class CustomAddFoodDialog extends BottomPopupView implements View.OnClickListener {
    private TextView tvCancle;
    private TextView tvMeasureWeight;
    private TextView tvMeasureUnit;
    private TextView tvDelete;
    private RuleView ruleWeight;

    private LinearLayout llCollect;
    private LinearLayout llInputWeight;
    private ImageView ivArrowRight;
    private LinearLayout llMeasureWeight;
    private TextView tvCollect;
    private ImageView ivCollect;
    private TextView tvFoodSuggest;
    private AddFoodCallback addFoodCallback;
    private TextView tvFoodScale;
    private TextView tvFoodName;
    private TextView tvFoodKcal;
    private ImageView ivFoodImage;
    private TextView tvFoodWeight;
    private TextView tvPopTitle;
    private TextView tvFoodTotalKcal;
    private TextView tvFoodProteinValue;
    private TextView tvFoodCarbohydrateValue;
    private TextView tvFoodFatValue;
    private CustomProgressView cpvBodyfat;
    private CustomProgressView cpvCarbohy;
    private CustomProgressView cpvProtein;
    private FoodDetailBean foodDetailBean;

    private boolean isSupportUnit = false;
    /**
     * Set from the scale flag's isWeightRight; a packet without a flag leaves the previous value
     * in place.
     */
    private boolean isOverWeight = false;
    private boolean isCollect = false;
    /**
     * Sign of the latest scale reading; while false, saving shows an error toast and the
     * nutrition-detail screen will not open.
     */
    private boolean isPositive = true;
    /**
     * Set by a final scale packet and cleared by setAddFoodType and onMeasuring; together with
     * isMeasuring it drives isMeasuring().
     */
    private boolean isMeasureFinish = false;
    private boolean isMeasuring = false;//是否正在称重,保持后再次进入不会上次状态
    /**
     * Portion in grams; a final scale packet sets it to the converted reading, or to 0 when the
     * reading is negative.
     */
    private double foodWeight = 100;//食物重量
    private double foodWeightMl = 100;//食物体积(ml)
    private TextView tvWeightStatus;
    private boolean isWeightByScale = false;
    private TextView tvSave;
    private TextView tvUnitMl;
    private TextView tvUnitg;
    private ImageView ivSwtichUnit;
    private boolean isDoubleUnit = false;
    private int currentUnit = 0;
    /**
     * Raw scale values; in double-unit mode they are shown as "integer part of weight:weight2".
     */
    private double weight = 0;
    private double weight2 = 0;
    /**
     * Decimal digits reported by the scale; 0 makes toStringByDecimal fall back to plain
     * Double-to-String output.
     */
    private int decimal = 2;//精度
    public CustomAddFoodDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Every setter below dereferences these view fields, so they rely on initView having run
        // here first.
        initView();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        tvDelete = findViewById(R.id.tv_delete);
        tvCancle = findViewById(R.id.tv_cancle);
        tvPopTitle = findViewById(R.id.tv_title);
        tvFoodScale = findViewById(R.id.tv_food_scale);
        tvFoodName = findViewById(R.id.tv_food_name);
        ivFoodImage = findViewById(R.id.iv_food_image);
        tvFoodWeight = findViewById(R.id.tv_food_weight);
        tvFoodKcal = findViewById(R.id.tv_food_kcal);
        ruleWeight = findViewById(R.id.rule_food_weight);

        tvCollect = findViewById(R.id.tv_collect);
        ivCollect = findViewById(R.id.iv_collect);
        llCollect = findViewById(R.id.ll_collect);
        ivArrowRight = findViewById(R.id.iv_arrow_right);
        tvFoodTotalKcal = findViewById(R.id.tv_food_total_kcal);

        llMeasureWeight = findViewById(R.id.ll_measure_weight);
        llInputWeight = findViewById(R.id.ll_input_weight);

        tvFoodFatValue = findViewById(R.id.tv_fat_value);
        tvFoodProteinValue = findViewById(R.id.tv_protein_value);
        tvFoodCarbohydrateValue = findViewById(R.id.tv_carbohydrate_value);
        cpvBodyfat = findViewById(R.id.cpv_bodyfat);
        cpvCarbohy = findViewById(R.id.cpv_carbohy);
        cpvProtein = findViewById(R.id.cpv_protein);

        tvMeasureWeight = findViewById(R.id.et_weight);
        tvMeasureUnit = findViewById(R.id.tv_unit);
        tvSave = findViewById(R.id.tv_save);

        tvWeightStatus = findViewById(R.id.tv_weight_status);
        tvUnitMl = findViewById(R.id.tv_unit_ml);
        tvUnitg = findViewById(R.id.tv_unit_g);

        ivSwtichUnit = findViewById(R.id.iv_switch_unit);
        tvFoodSuggest = findViewById(R.id.tv_food_suggest);
        // Each of these views routes to onClick, which tells them apart by id.
        tvSave.setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        findViewById(R.id.ll_switch_unit).setOnClickListener(this);
        llCollect.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        tvFoodScale.setOnClickListener(this);
        tvFoodName.setOnClickListener(this);
        ivFoodImage.setOnClickListener(this);
        tvUnitg.setOnClickListener(this);
        tvUnitMl.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        findViewById(R.id.ll_food_detail).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button sets this, so it is the only case that dismisses the popup.
        boolean isClose = false;
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_more:
                // The detail screen with a weight opens only after a final, positive, nonzero
                // reading, and the bean's current weight is passed along.
                if (foodDetailBean != null && foodDetailBean.getWeight() > 0 && isMeasureFinish && isPositive) {//进入营养详情
                    bundle.putString("foodId", foodDetailBean.getId());
                    bundle.putDouble("weight", foodDetailBean.getWeight());
                    bundle.putBoolean("isMealFood", foodDetailBean.isMealFood());
                    showActivity(FoodInfoActivity.class, bundle);
                }

                break;
            case R.id.ll_food_detail:
            case R.id.iv_food_image:
            case R.id.tv_food_name:
                // A food without an id (a custom food) has no detail screen, so these taps do
                // nothing; otherwise the detail opens without a weight.
                if (foodDetailBean == null || TextUtils.isEmpty(foodDetailBean.getId())) {
                    return;
                }
                bundle.putString("foodId", foodDetailBean.getId());
                bundle.putBoolean("isMealFood", foodDetailBean.isMealFood());
                showActivity(FoodInfoActivity.class, bundle);
                break;
            case R.id.ll_collect:
                //收藏
                if (addFoodCallback != null) {
                    addFoodCallback.collectFood();
                }
                break;
            case R.id.tv_cancle:

                isClose = true;
                break;
            case R.id.tv_delete:
                //删除food
                if (addFoodCallback != null) {
                    addFoodCallback.deleteFood();
                }
                break;
            case R.id.tv_save:
                if (addFoodCallback != null) {
                    // In scale mode, save is ignored while readings are still arriving; a negative
                    // reading is refused with a toast.
                    if (isMeasuring() && isWeightByScale) return;
                    if (!isPositive) {
                        Toasty.showToastError(R.string.sp_tips_Ingredients);
                        return;
                    }
                    addFoodCallback.save();
                }
                break;
            case R.id.tv_food_scale:
                //从秤添加
                if (addFoodCallback != null) {
                    addFoodCallback.scaleFood();
                    return;
                }
                break;
            case R.id.ll_switch_unit:
                // Toggles a liquid food between g and ml: the flag is flipped first, then the
                // measured value is redrawn in the new unit. Switching back to g uses the scale's
                // decimals (or "int:weight2" in double-unit mode); switching to ml uses weightMl
                // with two decimals. For example, 250 g at density 1.25 gives 200 ml, shown as
                // "200.00".
                if (!foodDetailBean.isUseLiquidUnit()) {
                    if (foodDetailBean != null && foodDetailBean.isLiquid()) {

                        boolean isMl = foodDetailBean.isLiquidUnit();

                        foodDetailBean.setLiquidUnit(!isMl);

                        String weightStr = "";
                        if (isMl) {
                            weightStr = toStringByDecimal(foodDetailBean.getWeight(), decimal);
                            if (isDoubleUnit) {
                                weightStr = ((int) weight) + ":" + toStringByDecimal(weight2, decimal);
                            }
                        } else {
                            weightStr = toStringBy2(foodDetailBean.getWeightMl());
                        }

                        if (!isPositive) {
                            weightStr = "-" + weightStr;
                        }

                        tvMeasureWeight.setText(weightStr);

                    }

                    // Unit label priority: "ml" for a liquid shown in ml, then the scale's own
                    // unit code when one was received (> 0), otherwise the app's nutrition unit
                    // name. A packet without a flag sets the unit to -1, which falls through to
                    // the app unit.
                    if (foodDetailBean.isLiquidUnit() && foodDetailBean.isLiquid()) {//进过处理
                        tvMeasureUnit.setText("ml");
                    } else if (foodDetailBean.getCurrentUnit() > 0) {
                        tvMeasureUnit.setText(DeviceUnits.NutritionScale.getWeightUnitByUnit(foodDetailBean.getCurrentUnit()));


                    } else {
                        tvMeasureUnit.setText(getNutritionUnitName());
                    }


                    // Refreshes the g/ml highlight, the weight text and the ruler for the new
                    // unit.
                    switchUnit();
                }
                break;
            case R.id.tv_unit_g:
                // The g and ml labels set the unit explicitly instead of toggling it, and only for
                // liquid foods.
                if (foodDetailBean != null && foodDetailBean.isLiquid()) {
                    foodDetailBean.setLiquidUnit(false);
                    switchUnit();

                }
                break;
            case R.id.tv_unit_ml:
                if (foodDetailBean != null && foodDetailBean.isLiquid()) {
                    foodDetailBean.setLiquidUnit(true);
                    switchUnit();
                }
                break;
        }
        if (isClose) {
            dismiss();
        }
    }


    public void showActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getContext(), cls);
        // The bundle is optional; the activity is started from the popup's context.
        if (bundle != null) intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * 切换收藏状态
     */
    public void switchStatus() {
        // The collect row is shown by default and then hidden either for a custom food (isCustom
        // == 1) or, for a meal food, when its health light is empty. For meal foods the isCustom
        // check is replaced, not combined.
        llCollect.setVisibility(VISIBLE);

        boolean hide = false;
        if (foodDetailBean != null) {

            //分别是自定义食物,还有餐食食物
            hide = foodDetailBean.getIsCustom() == 1;
            hide = foodDetailBean.isMealFood() ? foodDetailBean.getHealthLight().isEmpty() : hide;
            if (hide) {
                llCollect.setVisibility(GONE);
            }
        }


        tvCollect.setText(getStr(isCollect ? R.string.v3_collect : R.string.v3_no_collect));
        ivCollect.setImageResource(isCollect ? R.mipmap.ic_collected : R.mipmap.ic_no_collect);
    }

    /**
     * 设置Food信息
     *
     * @param foodDetailBean 食物详情
     */
    public void setFoodDetailBean(FoodDetailBean foodDetailBean) {
        // A null bean is ignored, and the previously shown food stays.
        if (foodDetailBean == null) return;
        tvSave.setBackgroundColor(getColorRes(R.color.colorPrimary));
        this.foodDetailBean = foodDetailBean;
        this.foodWeight = foodDetailBean.getWeight();
        foodDetailBean.setWeightMl(foodWeight / foodDetailBean.getDensity());
        this.foodWeightMl = foodWeight / foodDetailBean.getDensity();
        isCollect = this.foodDetailBean.getIsCollect() == 1;//是否已经收藏
        // kcal is stored per 100 g, so the total is kcal / 100 × grams, rounded. For example, "52"
        // at 150 g gives 78 kcal. A kcal string that is not a number throws here.
        int kcal = Math.round(Float.parseFloat(this.foodDetailBean.getKcal()) / 100 * (float) foodWeight);

        tvFoodTotalKcal.setText("(" + getStr(R.string.v3_about_text) + kcal + "kcal)");
        ivSwtichUnit.setVisibility(this.foodDetailBean.isLiquid() ? VISIBLE : GONE);
        switchStatus();
        tvFoodName.setText(this.foodDetailBean.getFoodName());


        // Rounded corners of 15 px; the default food image shows while loading and on error.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15))
                .error(R.mipmap.default_food_image)
                .placeholder(R.mipmap.default_food_image);

        Glide.with(this)
                .applyDefaultRequestOptions(options)
                .load(this.foodDetailBean.getImage())
                .into(ivFoodImage);
        tvFoodKcal.setText(this.foodDetailBean.getKcal() + "kcal/100g");
        //重量单位
        if (this.foodDetailBean.isLiquidUnit()) {
            tvFoodWeight.setText(toStringBy2(this.foodDetailBean.getWeightMl()));
        } else {
            tvFoodWeight.setText(toStringBy2(this.foodDetailBean.getWeight()));
        }
        // An empty id marks a custom food, which cannot be collected or opened in detail, so the
        // collect row and arrow are hidden.
        if (TextUtils.isEmpty(this.foodDetailBean.getId())) {//自定义

            llCollect.setVisibility(GONE);
            ivArrowRight.setVisibility(GONE);

        }

        foodDetailBean.setWeightMl(foodDetailBean.getWeight() / this.foodDetailBean.getDensity());
        switchUnit();
        // The ruler value is read in the unit currently shown, and the other unit is derived
        // through density. In ml mode, 200 at density 1.03 gives 206 g, so 40 kcal/100 g shows
        // about 82 kcal. The callback receives the updated bean before the labels change.
        ruleWeight.setOnValueChangedListener(value -> {
            if (foodDetailBean.isLiquidUnit()) {
                foodDetailBean.setWeightMl(value);
                foodDetailBean.setWeight(value * this.foodDetailBean.getDensity());
            } else {
                foodDetailBean.setWeight(value);
                foodDetailBean.setWeightMl(value / this.foodDetailBean.getDensity());
            }
            if (addFoodCallback != null) {
                addFoodCallback.onValueChanged(foodDetailBean);
            }
            tvFoodWeight.setText(toStringBy2(value));
            double kcal1 = Double.parseDouble(foodDetailBean.getKcal()) / 100 * foodDetailBean.getWeight();
            long total = Math.round(kcal1);
            tvFoodTotalKcal.setText("(" + getStr(R.string.v3_about_text) + total + "kcal)");
        });
        int warningColor = Color.parseColor("#F1415B");
        int goodColor = Color.parseColor("#856BF6");
        tvFoodSuggest.setVisibility(VISIBLE);
        // The health-light codes "1", "2" and "3" each pick the tag text, text color and
        // background; any other value hides the tag.
        switch (this.foodDetailBean.getHealthLight()) {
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
                tvFoodSuggest.setTextColor(warningColor);
                tvFoodSuggest.setBackgroundResource(R.drawable.tag_food_suggest_bad);
                break;
            default:
                tvFoodSuggest.setVisibility(GONE);
                break;
        }
    }

    /**
     * 切换单位状态
     */
    public void switchUnit() {

        // The ml option is visible only for liquid foods; the selected unit is drawn at 17 sp in
        // bold and the other at 14 sp without bold.
        if (foodDetailBean.isLiquid()) {
            tvUnitMl.setVisibility(VISIBLE);
            if (foodDetailBean.isLiquidUnit()) {
                tvUnitMl.setTextColor(getColorRes(R.color.black_333333));
                tvUnitMl.getPaint().setFakeBoldText(true);
                tvUnitMl.setTextSize(17);
                tvUnitg.setTextSize(14);
                tvUnitg.setTextColor(getColorRes(R.color.color_666666));
                tvUnitg.getPaint().setFakeBoldText(false);


            } else {
                tvUnitg.setTextSize(17);
                tvUnitMl.setTextSize(14);
                tvUnitMl.setTextColor(getColorRes(R.color.color_666666));
                tvUnitMl.getPaint().setFakeBoldText(false);

                tvUnitg.setTextColor(getColorRes(R.color.black_333333));
                tvUnitg.getPaint().setFakeBoldText(true);
            }
        } else {
            tvUnitMl.setVisibility(GONE);
        }


        // The weight in the unit currently shown, which feeds both the text and the ruler.
        double weightF = foodDetailBean.isLiquidUnit() ? foodDetailBean.getWeightMl() : foodDetailBean.getWeight();
        if (foodDetailBean.isLiquidUnit()) {//ml 输出
            tvFoodWeight.setText(toStringBy2(foodDetailBean.getWeightMl()));
        } else {
            tvFoodWeight.setText(toStringBy2(foodDetailBean.getWeight()));
        }


        // The ruler's second argument stays 5000 unless the weight is larger, in which case the
        // weight itself is passed. For example, 6200 is passed as both the second and the third
        // argument.
        if (weightF <= 5000) {
            ruleWeight.setValue(0, 5000, (float) weightF, 1, 10);
        } else {
            ruleWeight.setValue(0, (float) weightF, (float) weightF, 1, 10);
        }
    }


    /**
     * 添加添加或取消收藏
     */
    public void addOrCancelCollectFoodSucceed() {
        // Flips only the local state and redraws; the caller invokes this after its collect or
        // uncollect request succeeds.
        isCollect = !isCollect;
        switchStatus();
    }


    public void setAddFoodCallback(AddFoodCallback addFoodCallback) {
        this.addFoodCallback = addFoodCallback;
    }

    /**
     * 显示删除按钮
     */
    public void showDelete() {
        tvDelete.setVisibility(VISIBLE);
    }

    /**
     * Accepts a comma as the decimal separator ("12,5" gives "12.50"); Locale.ENGLISH keeps a dot
     * in the output whatever the device locale.
     */
    public static String toStringBy2(String value) {
        return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(value.replace(",", ".")));
    }

    public static String toStringBy2(double value) {
        return String.format(Locale.ENGLISH, "%.2f", value);
    }

    /**
     * 设置添加类型
     *
     * @param type     餐次类型
     * @param isChange 是否为修改
     */
    public void setAddFoodType(String type, boolean isChange) {
        // Each time the popup is configured, measuring state is reset and the manual-input panel
        // is shown. A type outside "1" to "6" leaves the title unchanged.
        isMeasureFinish = false;
        isMeasuring = false;
        setIsWeightByScale(false);


        switch (type) {
            case "1":  //添加早餐
                tvPopTitle.setText(getStr(isChange ? R.string.Change_breakfast : R.string.v3_add_breakfast)) ;
                break;
            case "2"://添加午餐
                tvPopTitle.setText(getStr(isChange ? R.string.Change_Lunch : R.string.v3_add_lunch));
                break;
            case "3"://添加晚餐
                tvPopTitle.setText(getStr(isChange ? R.string.Change_Dinner : R.string.v3_add_dinner)) ;
                break;
            case "4"://早餐加餐
                tvPopTitle.setText(getStr(isChange ? R.string.Change_breakfast_Add : R.string.v3_meal_breakfast_append));
                break;
            case "5"://午餐加餐
                tvPopTitle.setText(getStr(isChange ? R.string.Change_lunch_Add : R.string.v3_meal_lunch_append));
                break;
            case "6"://晚餐加餐
                tvPopTitle.setText(getStr(isChange ? R.string.Change_dinner_Add : R.string.v3_meal_dinner_append));
                break;
        }
    }


    /**
     * 是否测量状态
     *
     * @param isWeightByScale 是否通过秤称重
     */
    public void setIsWeightByScale(boolean isWeightByScale) {
        // Leaving scale mode restores the primary save color; the measured-weight and manual-input
        // panels are shown one at a time.
        this.isWeightByScale = isWeightByScale;
        if (!isWeightByScale) {
            tvSave.setBackgroundColor(getColorRes(R.color.colorPrimary));
        }
        llMeasureWeight.setVisibility(isWeightByScale ? VISIBLE : GONE);
        llInputWeight.setVisibility(isWeightByScale ? GONE : VISIBLE);
    }

    /**
     * 处理营养秤称重数据
     */
    public void parserWeighingData(BleParserEntity bleParserEntity, boolean isWeighingFinish) {
        // Called for every scale packet; the isWeighingFinish argument marks a final reading.
        this.isMeasuring = true;
        // The save button takes a different background while measuring; only a final, nonzero,
        // positive reading (or leaving scale mode) restores colorPrimary.
        tvSave.setBackgroundColor(Color.parseColor("#A4E6E6"));
        weight = bleParserEntity.getNutritionScale().getWeight();
        weight2 = bleParserEntity.getNutritionScale().getWeight2();
        isPositive = bleParserEntity.getNutritionScale().isPositive();
        // Double-unit mode is updated only when the packet carries a flag; otherwise the last
        // value is kept.
        if(bleParserEntity.getNutritionScale().getNutritionScaleFlag()!=null){
            isDoubleUnit = bleParserEntity.getNutritionScale().getNutritionScaleFlag().isDoubleUnit();
        }

        String unitStr;
        NutritionScaleFlag nutritionScaleFlag = bleParserEntity.getNutritionScale().getNutritionScaleFlag();
        double changeWeight;
        // With a flag, the unit, decimals and gram conversion come from the scale itself through
        // convertToG(unit, weight, weight2). Count mode zeroes the macros and forces the packet to
        // be treated as not final.
        if (nutritionScaleFlag != null) {
            this.isOverWeight = !nutritionScaleFlag.isWeightRight();
            currentUnit = nutritionScaleFlag.getUnit();
            if (nutritionScaleFlag.isCountMode()) {
                cpvBodyfat.setProgress(0);
                cpvProtein.setProgress(0);
                cpvCarbohy.setProgress(0);
                tvFoodCarbohydrateValue.setText(toStringByDecimal(0, 1) + "g");
                tvFoodProteinValue.setText(toStringByDecimal(0, 1) + "g");
                tvFoodFatValue.setText(toStringByDecimal(0, 1) + "g");
                isWeighingFinish = false;
            }
            isSupportUnit = true;
            unitStr = DeviceUnits.NutritionScale.getWeightUnitByUnit(nutritionScaleFlag.getUnit());
            decimal = bleParserEntity.getNutritionScale().getDecimalPoint();
            changeWeight = DeviceUnits.NutritionScale.convertToG(nutritionScaleFlag.getUnit(), weight, weight2);
            foodDetailBean.setCurrentUnit(nutritionScaleFlag.getUnit());
            // When the scale already reports a liquid unit, the g/ml switch icon is hidden;
            // otherwise it shows again for liquid foods.
            if (DeviceUnits.NutritionScale.isUseLiquidUnit(nutritionScaleFlag.getUnit())) {
                ivSwtichUnit.setVisibility(GONE);
            }else{
                if(foodDetailBean.isLiquid()) ivSwtichUnit.setVisibility(VISIBLE);
            }
        } else {
            // Without a flag, the app's cached device unit converts the raw weight for display and
            // to grams, and the bean's unit becomes -1 so the app unit name is used.
            isSupportUnit = false;
            decimal = bleParserEntity.getNutritionScale().getDecimalPoint();
            unitStr = getNutritionUnitName();
            weight = parserNutrition(weight);//需要处理
            foodDetailBean.setCurrentUnit(-1);
            changeWeight = parserNutritionTog(weight);
        }

        // An over-weight reading shows a warning and returns early, leaving the status text, save
        // color and stored weight unchanged.
        if (isOverWeight) {
            tvMeasureWeight.setText(R.string.v3_weight_over_text);
            tvMeasureWeight.setTextColor(getColorRes(R.color.colorRed));
            return;
        } else {
            tvMeasureWeight.setTextColor(Color.WHITE);

        }


        String weightStr = toStringByDecimal(weight, decimal);
        // For example, weight 1 and weight2 3.5 with 1 decimal show "1:3.5".
        if(isDoubleUnit){
            weightStr = ((int) weight) + ":" + toStringByDecimal(weight2, decimal);
        }
         //食物密度处理
        //需要判断是否为液体食物，判断是否支持ml计量单位和使用  ml计量单位
        if (foodDetailBean.isLiquidUnit()) {
            weightStr = toStringBy2(changeWeight / foodDetailBean.getDensity());
            unitStr = "ml";
        }


        // The scale reports the magnitude and the sign separately, so the minus sign is added to
        // the text.
        if (!isPositive) {
            weightStr = "-" + weightStr;
        }

        tvMeasureWeight.setText(weightStr);
        tvMeasureUnit.setText(unitStr);


        // The default tip, replaced only when the reading is final, nonzero and positive.
        String userWeightStatus = getStr(R.string.v3_nutrition_tips8);
        setIsWeightByScale(true);
        // The resulting state depends on this second call: a reading of zero in both values
        // returns to the manual-input panel and restores the save color.
        setIsWeightByScale((weight != 0 || weight2 != 0) );
        if (isWeighingFinish) {

            if ((weight != 0 || weight2 != 0) && isPositive) {
                userWeightStatus = getStr(R.string.v3_nutrition_tips9);
                tvSave.setBackgroundColor(getColorRes(R.color.colorPrimary));
            }

            isMeasureFinish = true;

            // A negative final reading gives 0 g, so the bean is not updated and onValueChanged is
            // not fired, because both blocks require foodWeight > 0.
            if (!isPositive)
                foodWeight = 0;
            else {
                foodWeight = changeWeight;
            }

            if (addFoodCallback != null) {
                if (foodWeight>0) {
                    foodDetailBean.setWeight(foodWeight);
                    foodDetailBean.setWeightMl(foodWeight / foodDetailBean.getDensity());
                    addFoodCallback.onValueChanged(foodDetailBean);
                }
            }
            // The total kcal is recomputed from grams, in the same way as in the ruler listener.
            if(foodDetailBean!=null && foodWeight>0){
                foodDetailBean.setWeight(foodWeight);
                foodDetailBean.setWeightMl(foodWeight / foodDetailBean.getDensity());
                double kcal1 = Double.parseDouble(foodDetailBean.getKcal()) / 100 * foodWeight;
                long total = Math.round(kcal1);
                tvFoodTotalKcal.setText("(" + getStr(R.string.v3_about_text) + total + "kcal)");

            }

            // The ruler and weight text follow the unit currently shown, with the same 5000
            // upper-bound rule as switchUnit.
            double currentWeight = foodWeight;
            if(foodDetailBean.isLiquidUnit()){
                currentWeight = foodDetailBean.getWeightMl();
            }else{
                currentWeight = foodDetailBean.getWeight();
            }
            tvFoodWeight.setText(toStringBy2(currentWeight));

            if(currentWeight <= 5000){
                ruleWeight.setValue(0, 5000, (float)currentWeight, 1, 10);
            }else{
                ruleWeight.setValue(0, (float)currentWeight, (float)currentWeight, 1, 10);
            }
            //计算各种营养素
            double fatResize = Double.parseDouble(foodDetailBean.getFat());
            double proteinResize = Double.parseDouble(foodDetailBean.getProtein());
            double carbohydrateResize = Double.parseDouble(foodDetailBean.getCarbohydrate());


            cpvBodyfat.setProgress((int) fatResize);
            cpvProtein.setProgress((int) proteinResize);
            cpvCarbohy.setProgress((int) carbohydrateResize);
            // Only the stored decimal changes here; it affects later g/ml toggles until the next
            // packet sets it again.
            if (decimal == 0)
                decimal = 2;
            tvFoodCarbohydrateValue.setText(toStringByDecimal(carbohydrateResize / 100 * foodWeight, 1) + "g");
            tvFoodProteinValue.setText(toStringByDecimal(proteinResize / 100 * foodWeight, 1) + "g");
            tvFoodFatValue.setText(toStringByDecimal(fatResize / 100 * foodWeight, 1) + "g");

        } else {
            // A negative reading that is not final zeroes the macros; other non-final readings
            // leave the previous figures in place.
            if (!isPositive) {//负重量时候处理
                cpvBodyfat.setProgress(0);
                cpvProtein.setProgress(0);
                cpvCarbohy.setProgress(0);

                tvFoodCarbohydrateValue.setText(toStringByDecimal(0, 1) + "g");
                tvFoodProteinValue.setText(toStringByDecimal(0, 1) + "g");
                tvFoodFatValue.setText(toStringByDecimal(0, 1) + "g");
            }

        }
        tvWeightStatus.setText(userWeightStatus);
    }

    /**
     * Shows the measuring panel and clears the final flag, but does not set isMeasuring; that
     * happens on the first packet.
     */
    public void onMeasuring() {
        isMeasureFinish = false;
        setIsWeightByScale(true);


    }

    public boolean isMeasuring() {
        // True only between the first scale packet and the next final one.
        return isMeasuring && !isMeasureFinish;
    }

    public static String toStringByDecimal(double value, int decimal) {
        // With 0 decimals, Java's default double text is used (12.0 gives "12.0"); otherwise the
        // value is fixed to that many digits with a dot.
        if (decimal == 0) return value + "";
        return String.format(Locale.ENGLISH, "%." + decimal + "f", value);
    }

    /**
     * The implementer carries out collect, delete, save and scale actions. onValueChanged receives
     * the same bean instance whenever its weight changes.
     */
    public interface AddFoodCallback {
        void collectFood();

        void deleteFood();

        void save();

        void scaleFood();

        void onValueChanged(FoodDetailBean foodDetailBean);
    }

    public double parserNutrition(double weight) {
        // Converts a raw scale reading using the device unit held in AppCache.
        return AppCache.getDeviceUnit().parserNutrition(weight);
    }

    public int getColorRes(int id) {
        return getResources().getColor(id);
    }

    public double parserNutritionTog(double weight) {
        // Converts a raw scale reading to grams using the device unit held in AppCache.
        return AppCache.getDeviceUnit().parserNutritionToG(weight);
    }

    public static String getNutritionUnitName() {
        return AppCache.getDeviceUnit().getNutritionUnitBean().getUnit();
    }

    public String getStr(int resID) {
        return getResources().getString(resID);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout that BottomPopupView inflates; initView looks up all of its views by id.
        return R.layout.pop_add_food;
    }
}
