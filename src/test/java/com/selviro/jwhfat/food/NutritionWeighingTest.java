/*
 * Drives the kitchen-scale screen on a simulated scale bound with protocol version 1. One case
 * picks a food in the library, weighs it and saves the weighing under a name. Another loads a
 * saved list from the history and deletes the food above the chosen one before weighing. A third
 * edits a typed weight in its input dialog. Screens started for a result are launched by hand from
 * the intent asked for, and their results are fed back with receiveResult.
 */
package com.selviro.jwhfat.food;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.clj.fastble.sim.NutritionScalePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Food weighed on the kitchen scale, its nutrients from the weight, the weighing saved. */
@RunWith(RobolectricTestRunner.class)
public class NutritionWeighingTest extends NutritionKit {
    static final String MAC = "C8:47:8C:40:00:41";

    @Test
    public void anAppleIsWeighedItsNutrientsShownAndTheWeighingSaved() throws Exception {
        NutritionScalePeripheral scale = scale(4, MAC, "0C04", 1, new NutritionScalePeripheral(config("{mac: '" + MAC + "', awake: true}")));
        NutritionWeightActivity screen = measure(NutritionWeightActivity.class);

        // the food: picked in the library
        click(screen, R.id.ll_select_food);
        Intent asked = nextStarted(screen);
        FoodLibraryActivity library = (FoodLibraryActivity) start(asked);
        settle();
        // The library's first page is found by the tag that FragmentPagerAdapter gives page 0 of
        // the vp_food pager.
        Fragment common = library.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_food + ":0");
        View apple = null;
        for (View v : rows(common.getView(), R.id.rv_food_list)) if (withText(v, "Apple") != null) apple = v;
        click(apple);
        click(library, R.id.tv_save);
        shadowOf(screen).receiveResult(asked, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        settle();
        assertEquals("Apple", textOf(list(screen, R.id.rv_measure_history).getChildAt(0), R.id.tv_food_name));

        // on the scale: 185 g of apple (per 100 g: 52 kcal, 13.8 g carbohydrate, 0.2 g fat)
        weigh(scale, "{weightG: 185}");
        // Each value is its per-100 g figure times 1.85. Carbohydrate 13.8 gives 25.53, shown as
        // 25.5g; fat 0.2 gives 0.37, shown as 0.4g; energy 52 gives 96.2, shown as 96kCal.
        assertEquals("185.0", text(screen, R.id.et_weight));
        assertEquals("g", text(screen, R.id.tv_unit));
        assertEquals("25.5g", text(screen, R.id.tv_carbohydrate_value));
        assertEquals("0.4g", text(screen, R.id.tv_fat_value));
        assertEquals("185.0g/96kCal", text(screen, R.id.tv_weight_kcal_total));
        assertEquals(str(R.string.v3_nutrition_tips9), text(screen, R.id.tv_weight_status));

        // saved under a name (the empty slot after it is left out)
        click(screen, R.id.sl_save_record);
        // The first dialog after the save tap is closed with its cancel button, and the name is
        // then typed into the input that follows.
        dialog().findViewById(R.id.tv_dialog_cancle).performClick();
        answerInput("Snack");
        settle();
        NutritionWeightHistoryActivity history = follow(screen, NutritionWeightHistoryActivity.class);
        settle();
        // Saving finishes the scale screen and opens the history with the new entry on top.
        assertTrue(screen.isFinishing());
        View entry = list(history, R.id.rv_weight_history).getChildAt(0);
        // Only the apple is listed, with a leading space, because the empty slot is not saved. The
        // title cuts "Snack" to four letters plus "..." before the bracket.
        assertEquals(" Apple", textOf(entry, R.id.tv_food_list));
        assertEquals("96kcal", textOf(entry, R.id.tv_kcal_total));
        assertTrue(textOf(entry, R.id.tv_record_title).startsWith("Snac... ("));
    }

    @Test
    public void aFoodDeletedAboveTheChosenOneLeavesTheNextReadingOnTheChosenOne() throws Exception {
        NutritionScalePeripheral scale = scale(4, MAC, "0C04", 1, new NutritionScalePeripheral(config("{mac: '" + MAC + "', awake: true}")));
        // The apple is saved before the banana, so it sits above the banana on the scale screen.
        String body = api("api/food/saveUserFoodWeighRecords.v360", "records",
                "[{\"foodname\":\"Apple\",\"foodId\":\"9013\",\"weight\":150},{\"foodname\":\"Banana\",\"foodId\":\"9015\",\"weight\":100}]", "recordTag", "Usual");
        assertTrue(body, body.contains("\"code\":\"0\""));
        NutritionWeightActivity screen = measure(NutritionWeightActivity.class);
        click(screen, R.id.ll_select_list);
        Intent asked = nextStarted(screen);
        NutritionWeightHistoryActivity history = (NutritionWeightHistoryActivity) start(asked);
        settle();
        click(list(history, R.id.rv_weight_history).getChildAt(0).findViewById(R.id.iv_add_food));
        click(history, R.id.tv_save);
        shadowOf(screen).receiveResult(asked, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        settle();

        // the banana chosen, then the apple above it deleted
        click(row(screen, R.id.rv_measure_history, "Banana"));
        click(screen, R.id.iv_show_delete);
        click(row(screen, R.id.rv_measure_history, "Apple"));
        click(screen, R.id.tv_delete);
        assertEquals("/1", text(screen, R.id.tv_record_count));

        // 100 g of banana on the scale (89 kcal per 100 g)
        weigh(scale, "{weightG: 100}");
        // The reading lands on the banana, now the first row: 100 g at 89 kcal per 100 g gives
        // 100.0g/89kCal.
        assertEquals("Banana", textOf(list(screen, R.id.rv_measure_history).getChildAt(0), R.id.tv_food_name));
        assertEquals("100.0g/89kCal", text(screen, R.id.tv_weight_kcal_total));
    }

    @Test
    public void aTypedWeightWhoseFirstDigitIsDeletedIsTaken() throws Exception {
        scale(4, MAC, "0C04", 1, new NutritionScalePeripheral(config("{mac: '" + MAC + "'}")));
        NutritionWeightActivity screen = measure(NutritionWeightActivity.class);

        // Tapping the weight opens an input dialog rather than editing in place.
        click(screen, R.id.et_weight);
        EditText field = dialog().findViewById(R.id.et_input_value);
        field.setText("1.5");
        // backspace on the leading digit
        field.getText().delete(0, 1);
        assertEquals(".5", field.getText().toString());
        click(dialog().findViewById(R.id.tv_dialog_confirm));
        // The confirmed ".5" is taken as 0.5 and shown with two decimals.
        assertEquals("0.50", text(screen, R.id.et_weight));
    }
}
