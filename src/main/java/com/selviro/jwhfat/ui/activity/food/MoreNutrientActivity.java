/*
 * Shows a food's full nutrient table as a list. initData builds one row for each name in the
 * meal_nutrition string array and picks each row's unit by its position. It then fills in the
 * values from the FoodDetailBean passed in the intent under "foodDetailBean". For a meal item it
 * removes five rows; for any other food it inserts a water row at position 3. NutrientAdapter then
 * draws each row as its name followed by its value and unit.
 */
package com.selviro.jwhfat.ui.activity.food;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseActivity;
import com.selviro.jwhfat.bean.FoodContrastBean;
import com.selviro.jwhfat.bean.FoodDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MoreNutrientActivity extends BaseActivity {

    @BindView(R.id.rv_more_nutrient)
    RecyclerView rvNutrient;

    private NutrientAdapter nutrientAdapter;

    /**
     * Row models in display order. The index-based value sets in initData assume this list holds
     * at least 22 rows, one per meal_nutrition entry.
     */
    List<FoodContrastBean> nutritionBeanList = new ArrayList<>();

    String[] mealNutrition;

    String[] units;

    private FoodDetailBean foodBean;


    @Override
    public int getLayoutId() {
        return R.layout.activity_more_nutrient;
    }

    @Override
    public Object newP() {
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // foodBean is null when the extra is absent. In that case the rows keep only their names
        // and units, and the value-filling block is skipped.
        foodBean = (FoodDetailBean) getIntent().getSerializableExtra("foodDetailBean");


        mealNutrition = context.getResources().getStringArray(R.array.meal_nutrition);
        units = context.getResources().getStringArray(R.array.ingredients_unit);

        // The unit comes from the row's position: row 0 is energy in kcal, rows 1 to 4 use gram,
        // rows 5 and 6 use weike, and rows 7 onward use haoke. For example, row 4 gets gram and
        // row 7 gets haoke.
        for (int i = 0; i < mealNutrition.length; i++) {
            if (i == 0) {
                nutritionBeanList.add(new FoodContrastBean(mealNutrition[i], getStr(R.string.unit_kcal)));
            } else if (i <= 4) {
                nutritionBeanList.add(new FoodContrastBean(mealNutrition[i], getStr(R.string.gram)));
            } else if (i <= 6) {
                nutritionBeanList.add(new FoodContrastBean(mealNutrition[i], getStr(R.string.weike)));
            } else {
                nutritionBeanList.add(new FoodContrastBean(mealNutrition[i], getStr(R.string.haoke)));
            }
        }

        // units needs at least 11 entries, or reading index 10 throws. Only waterUnit is used below,
        // as the unit of the water row.
        String waterUnit = units[0];
        String gram = units[10];
        String haoke = units[5];

        // isMealFood is false when foodBean is null, so the null check below guards both the
        // removals and the water insert.
        boolean isMealFood = foodBean != null && foodBean.isMealFood();

        if (foodBean != null) {
            // Each set reads a fixed index, so if meal_nutrition has fewer than 22 entries, an
            // IndexOutOfBoundsException is thrown here.
            nutritionBeanList.get(0).setRightContent(foodBean.getKcal());
            nutritionBeanList.get(1).setRightContent(foodBean.getProtein());
            nutritionBeanList.get(2).setRightContent(foodBean.getCarbohydrate());
            nutritionBeanList.get(3).setRightContent(foodBean.getDietaryFiber());
            nutritionBeanList.get(4).setRightContent(foodBean.getCarotene());
            nutritionBeanList.get(5).setRightContent(foodBean.getVitaminA());
            nutritionBeanList.get(6).setRightContent(foodBean.getVitaminB1());
            nutritionBeanList.get(7).setRightContent(foodBean.getVitaminB2());
            nutritionBeanList.get(8).setRightContent(foodBean.getVitaminC());
            nutritionBeanList.get(9).setRightContent(foodBean.getVitaminE());
            nutritionBeanList.get(10).setRightContent(foodBean.getNicotinicAcid());
            nutritionBeanList.get(11).setRightContent(foodBean.getCholesterol());
            nutritionBeanList.get(12).setRightContent(foodBean.getPotassium());
            nutritionBeanList.get(13).setRightContent(foodBean.getNa());
            nutritionBeanList.get(14).setRightContent(foodBean.getCalcium());
            nutritionBeanList.get(15).setRightContent(foodBean.getMagnesium());
            nutritionBeanList.get(16).setRightContent(foodBean.getIron());
            nutritionBeanList.get(17).setRightContent(foodBean.getManganese());
            nutritionBeanList.get(18).setRightContent(foodBean.getZinc());
            nutritionBeanList.get(19).setRightContent(foodBean.getCopper());
            nutritionBeanList.get(20).setRightContent(foodBean.getPhosphorus());
            nutritionBeanList.get(21).setRightContent(foodBean.getSelenium());
            // Each removal shifts the later rows up. remove(15) drops the magnesium row, which
            // moves zinc to index 17. Each remove(17) then drops the row now at 17: zinc, copper,
            // phosphorus and finally selenium. With 22 rows, 17 remain.
            if (isMealFood) {
                nutritionBeanList.remove(15);
                nutritionBeanList.remove(17);
                nutritionBeanList.remove(17);
                nutritionBeanList.remove(17);
                nutritionBeanList.remove(17);
            }
            if (!isMealFood) {
                // Water goes in at index 3 after the index-based sets above, which need all 22 rows.
                nutritionBeanList.add(3, new FoodContrastBean(getStr(R.string.v3_water_text), waterUnit, foodBean.getWater()));
            }
        }
        rvNutrient.setLayoutManager(new LinearLayoutManager(context));
        nutrientAdapter = new NutrientAdapter(R.layout.rv_more_nutrient_item, nutritionBeanList);
        nutrientAdapter.openLoadAnimation(2);
        rvNutrient.setAdapter(nutrientAdapter);
    }


    /**
     * Binds each FoodContrastBean row by writing its name and then its value followed by its unit.
     */
    public class NutrientAdapter extends BaseQuickAdapter<FoodContrastBean, BaseViewHolder> {
        public NutrientAdapter(int layoutResId, List<FoodContrastBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FoodContrastBean itemMenu) {
            helper.setText(R.id.tv_nutrition_name, itemMenu.getName());
            // Row 0 is the energy row, so its value is cast to int, which truncates toward zero;
            // for example, 123.9 followed by the kcal unit shows as "123" and that unit. All other
            // rows are formatted by toStringBy2.
            if (helper.getLayoutPosition() == 0) {
                String str = (int) itemMenu.getRightContent() + itemMenu.getUnit();
                helper.setText(R.id.tv_nutrition_value, str);
            } else {
                helper.setText(R.id.tv_nutrition_value, toStringBy2(itemMenu.getRightContent()) + itemMenu.getUnit());
            }
        }
    }
}
