/*
 * Saves two weighings for a simulated kitchen scale through the backend, then goes from the
 * nutrition scale screen to its history and to an entry's food list. There it deletes one food,
 * and then one whole entry. The history shows the later entry first and recomputes an entry's kcal
 * after its foods change, and the final backend query confirms that one entry is left.
 */
package com.selviro.jwhfat.food;

import android.view.View;
import android.widget.Toast;

import com.clj.fastble.sim.NutritionScalePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The kitchen scale's weighings: an entry's foods, a food deleted from it, an entry deleted. */
@RunWith(RobolectricTestRunner.class)
public class NutritionHistoryTest extends NutritionKit {
    static final String MAC = "C8:47:8C:40:00:42";

    @Test
    public void weighingsAreReviewedAndDeleted() throws Exception {
        scale(4, MAC, "0C04", 1, new NutritionScalePeripheral(config("{mac: '" + MAC + "'}")));
        // two weighings saved as the scale saves them (Apple 9013, Banana 9015, Steamed rice 9005)
        saved("Morning", "[{\"foodname\":\"Apple\",\"foodId\":\"9013\",\"weight\":185,\"weighTime\":\"2026-01-05 08:00:00\"},"
                + "{\"foodname\":\"Banana\",\"foodId\":\"9015\",\"weight\":120,\"weighTime\":\"2026-01-05 08:01:00\"}]");
        saved("Lunch", "[{\"foodname\":\"Steamed rice\",\"foodId\":\"9005\",\"weight\":200,\"weighTime\":\"2026-01-05 12:00:00\"}]");

        NutritionWeightActivity screen = measure(NutritionWeightActivity.class);
        click(screen, R.id.tv_tool_bar_title_right);
        NutritionWeightHistoryActivity history = follow(screen, NutritionWeightHistoryActivity.class);
        settle();
        // The later entry is listed first, so Lunch is row 0 and Morning row 1; each food name
        // comes with a leading space.
        View lunch = list(history, R.id.rv_weight_history).getChildAt(0);
        assertEquals(" Steamed rice", textOf(lunch, R.id.tv_food_list));
        View morning = list(history, R.id.rv_weight_history).getChildAt(1);
        assertEquals(" Apple Banana", textOf(morning, R.id.tv_food_list));
        // Apple at 185 g is 96 kcal, so Banana at 120 g is 107: 96 + 107 = 203.
        assertEquals("203kcal", textOf(morning, R.id.tv_kcal_total));

        // an entry's foods; Banana deleted from it
        click(morning.findViewById(R.id.tv_food_list));
        NutritionWeightHistoryListActivity foods = follow(history, NutritionWeightHistoryListActivity.class);
        assertEquals("96kcal/185.00g", textOf(row(foods, R.id.rv_weight_history, "Apple"), R.id.tv_weight));
        // Weights add up the same way: 185 + 120 = 305 g.
        assertEquals("203kcal/305.00g", text(foods, R.id.tv_total_kcal));
        // The title's right button switches the list to choosing rows, and tv_delete removes the
        // chosen ones.
        click(foods, R.id.tv_tool_bar_title_right);
        click(row(foods, R.id.rv_weight_history, "Banana"));
        click(foods, R.id.tv_delete);
        settle();
        assertEquals(1, list(foods, R.id.rv_weight_history).getChildCount());
        assertEquals("96kcal/185.00g", text(foods, R.id.tv_total_kcal));

        // back in the history: totals recomputed; the lunch entry deleted
        foods.finish();
        back(history);
        assertEquals("96kcal", textOf(list(history, R.id.rv_weight_history).getChildAt(1), R.id.tv_kcal_total));
        click(history, R.id.tv_tool_bar_title_right);
        click(list(history, R.id.rv_weight_history).getChildAt(0).findViewById(R.id.ll_check));
        // deleting Banana above showed the same toast: wait for this delete's
        Toast banana = ShadowToast.getLatestToast();
        click(history, R.id.tv_delete);
        // Waits for a new toast object rather than new text, since both deletes show the same
        // words.
        waitFor(() -> ShadowToast.getLatestToast() != banana);
        settle();
        assertEquals(str(R.string.v3_delete_ok), toast());
        assertEquals(1, list(history, R.id.rv_weight_history).getChildCount());
        assertEquals(" Apple", textOf(list(history, R.id.rv_weight_history).getChildAt(0), R.id.tv_food_list));
        // Lunch's entry is gone on the server too: one entry is counted.
        assertTrue(api("api/food/queryFoodWeighRecordsHistory.v380", "page", "1", "row", "10").contains("\"count\":1"));
    }

    /**
     * Stores a weighing as the scale's own save does, with its foods as a JSON string and the
     * entry's name as its tag.
     */
    private void saved(String name, String records) throws Exception {
        String body = api("api/food/saveUserFoodWeighRecords.v360", "records", records, "recordTag", name);
        assertTrue(body, body.contains("\"code\":\"0\""));
    }
}
