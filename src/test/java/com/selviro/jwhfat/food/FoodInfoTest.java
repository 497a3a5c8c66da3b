/*
 * Weighs a picked food on the nutrition scale, then checks three things: the food screen's
 * nutrients scaled to that weight, the collect toggle as the server stores it, and the full
 * nutrient list per 100 g. The food picked in the library reaches the scale only through the
 * result handed back by receiveResult, which must come before the weight is typed.
 */
package com.selviro.jwhfat.food;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selviro.jwhfat.bean.FoodContrastBean;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.ui.activity.food.MoreNutrientActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A food's nutrients for the weight on the nutrition scale, collecting it, all its nutrients. */
@RunWith(RobolectricTestRunner.class)
public class FoodInfoTest extends FoodLibraryKit {

    @Test
    public void aWeighedFoodShowsItsNutrientsIsCollectedAndListsThemAll() throws Exception {
        NutritionWeightActivity scale = nutritionScale();
        FoodLibraryActivity library = library(scale);
        click(row(tab(library, 0), "Boiled"));
        settle();
        click(library, R.id.tv_save);
        // Robolectric does not pass results between activities, so the library's result is handed
        // to the scale under the intent that opened the library.
        shadowOf(scale).receiveResult(libraryIntent, result(library), shadowOf(library).getResultIntent());
        settle();
        // 150 g typed for the picked food
        click(scale, R.id.et_weight);
        answerInput("150");
        settle();
        click(scale, R.id.sl_food_detail);
        FoodInfoActivity info = follow(scale, FoodInfoActivity.class);
        settle();
        assertEquals("Boiled egg", text(info, R.id.tv_food_name));
        // 144 kcal, 12.6 g protein, 9.9 g fat a 100 g
        assertEquals("216kcal/150.00g", text(info, R.id.tv_food_kcal));
        assertEquals("18.9g", text(info, R.id.tv_protein_value));
        assertEquals("14.9g", text(info, R.id.tv_fat_value));
        assertEquals(str(R.string.v3_no_collect), text(info, R.id.tv_collect));

        // Collecting flips the label and records food 9002 among this member's collected dishes in
        // the store.
        click(info, R.id.ll_collect);
        settle();
        assertEquals(str(R.string.v3_collect), text(info, R.id.tv_collect));
        synchronized (store) {
            assertTrue(store.dishCollections.get(me.id).contains("9002"));
        }

        click(info, R.id.tv_tool_bar_title_right);
        MoreNutrientActivity more = follow(info, MoreNutrientActivity.class);
        RecyclerView all = decor(more).findViewById(R.id.rv_more_nutrient);
        List<FoodContrastBean> rows = ((BaseQuickAdapter<FoodContrastBean, ?>) all.getAdapter()).getData();
        // Twenty-three rows; water is row 3 and calcium row 15, with their values per 100 g rather
        // than for the 150 g typed.
        assertEquals(23, rows.size());
        // per 100 g, each value under its own name
        assertEquals("Water", rows.get(3).getName());
        assertEquals(75.8, rows.get(3).getRightContent(), 0.001);
        assertEquals("Dietary fiber", rows.get(4).getName());
        assertEquals("Calcium", rows.get(15).getName());
        assertEquals(50, rows.get(15).getRightContent(), 0.001);
    }
}
