/*
 * Exercises the stub backend's weighing records and the kitchen-scale screen. The first test saves
 * weighings and checks which inputs are refused. It then pages the history, confirms that another
 * member's token can neither read nor delete the entries, and follows the totals through row
 * deletions, ending with totals for an unsaved list. The second test binds a scale sending older
 * frames and loads a saved list into the scale screen through the history screen. It weighs both
 * foods, opens their total, and checks that a negative reading after a tare is shown but not
 * counted. code and data read the backend's JSON answers.
 */
package com.selviro.jwhfat.food;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.clj.fastble.sim.NutritionScalePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.NutritionWeightHistoryEntity;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the kitchen-scale screens rest on: what the server keeps of a weighing, and how the
 *  scale screen reads a reading (older 2-byte frames, a tare below zero, totals of a list). */
@RunWith(RobolectricTestRunner.class)
public class NutritionRulesTest extends NutritionKit {
    static final String MAC = "C8:47:8C:40:00:44";
    /**
     * The apple row used by both tests: 150 g of library food 9013, on whose per-100 g values the
     * totals below rest.
     */
    static final String APPLE = "{\"foodname\":\"Apple\",\"foodId\":\"9013\",\"weight\":150,\"weighTime\":\"2026-01-05 08:00:00\"}";

    @Test
    public void weighingsKeepTheirFoodsAndTotalsForTheirMemberOnly() throws Exception {
        String save = "api/food/saveUserFoodWeighRecords.v360";
        // Each refused save answers 00005: no records, a weight of 0, a food id of 1, and the
        // nine-character tag "Nine char". The tags W1 to W11 below are accepted.
        assertEquals("00005", code(api(save, "records", "[]", "recordTag", "x")));
        assertEquals("00005", code(api(save, "records", "[" + APPLE.replace("150", "0") + "]", "recordTag", "x")));
        assertEquals("00005", code(api(save, "records", "[" + APPLE.replace("9013", "1") + "]", "recordTag", "x")));
        assertEquals("00005", code(api(save, "records", "[" + APPLE + "]", "recordTag", "Nine char")));
        for (int i = 1; i <= 11; i++) {
            // Each weighing holds the apple and a typed soup of 250 g with no food id, so the soup
            // adds weight but no nutrients.
            assertEquals("0", code(api(save, "records", "[" + APPLE + ",{\"foodname\":\"Soup\",\"weight\":250}]", "recordTag", "W" + i)));
        }
        // newest first, 10 a page; totals of the library foods (a typed food has none)
        JSONObject page1 = data(api("api/food/queryFoodWeighRecordsHistory.v380", "page", "1", "row", "10"));
        assertEquals(11, page1.getIntValue("count"));
        assertEquals(10, page1.getJSONArray("list").size());
        // Page 1 holds the ten newest entries, so its first is the last save, W11. Its totals are
        // 150 + 250 = 400 g, 52 × 1.5 = 78 kcal and 13.8 × 1.5 = 20.7 g carbohydrate.
        NutritionWeightHistoryEntity.ListDTO w11 = JSON.parseObject(page1.getJSONArray("list").getString(0), NutritionWeightHistoryEntity.ListDTO.class);
        assertEquals("W11", w11.getRecordTag());
        assertEquals(400, w11.getTotalWeight(), 0);
        assertEquals(78, w11.getKcal(), 0);
        assertEquals(20.7, w11.getCarbohydrate(), 0.001);
        assertEquals("Soup", w11.getFoodList().get(1).getFoodname());
        assertEquals(null, w11.getFoodList().get(1).getFoodId());
        // The eleventh entry, the oldest, is alone on page 2.
        assertEquals("W1", data(api("api/food/queryFoodWeighRecordsHistory.v380", "page", "2", "row", "10")).getJSONArray("list").getJSONObject(0).getString("recordTag"));
        // The entry's food rows are fetched by its history id: the apple and the soup.
        assertEquals(2, data(api("api/food/queryFoodWeighRecordsByHistoryId.v360", "historyid", w11.getId(), "page", "1", "row", "99")).getIntValue("count"));

        // another member neither sees nor deletes them
        String other;
        // The store is changed under its own lock, as the other store accesses in these tests are.
        synchronized (store) {
            other = store.issueToken(store.createMember(null));
        }
        // A fresh member's token sees an empty history, and both delete calls with W11's ids
        // answer 11005 instead of removing anything.
        assertEquals(0, data(apiAs(other, "api/food/queryFoodWeighRecordsHistory.v380", "page", "1", "row", "10")).getIntValue("count"));
        assertEquals("11005", code(apiAs(other, "api/food/delFoodWeighRecordsByHistoryId.v370", "historyids", w11.getId())));
        assertEquals("11005", code(apiAs(other, "api/food/delFoodWeighRecordsById.v370", "ids", w11.getFoodList().get(0).getId())));

        // a food row deleted: totals again; the last row gone, the entry goes
        assertEquals("0", code(api("api/food/delFoodWeighRecordsById.v370", "ids", w11.getFoodList().get(0).getId())));
        JSONObject after = data(api("api/food/queryFoodWeighRecordsHistory.v380", "page", "1", "row", "10")).getJSONArray("list").getJSONObject(0);
        assertEquals(250, after.getDoubleValue("totalWeight"), 0);
        assertEquals(0, after.getDoubleValue("kcal"), 0);
        // Deleting the last row removes the whole entry, so the count drops from 11 to 10.
        assertEquals("0", code(api("api/food/delFoodWeighRecordsById.v370", "ids", w11.getFoodList().get(1).getId())));
        assertEquals(10, data(api("api/food/queryFoodWeighRecordsHistory.v380", "page", "1", "row", "10")).getIntValue("count"));
        JSONArray two = data(api("api/food/queryFoodWeighRecordsHistory.v380", "page", "1", "row", "2")).getJSONArray("list");
        // Several history ids go in one comma-separated field; removing two entries leaves 8.
        assertEquals("0", code(api("api/food/delFoodWeighRecordsByHistoryId.v370", "historyids", two.getJSONObject(0).getString("id") + "," + two.getJSONObject(1).getString("id"))));
        assertEquals(8, data(api("api/food/queryFoodWeighRecordsHistory.v380", "page", "1", "row", "10")).getIntValue("count"));

        // totals of a list being weighed: 150 g apple + 100 g rice; shares of energy and weight
        JSONObject total = data(api("api/food/getFoodRecordTotal.v3110", "foods", "[{\"id\":\"9013\",\"weight\":150},{\"id\":\"9005\",\"weight\":100}]"));
        assertEquals(194, total.getDoubleValue("kcal"), 0);
        assertEquals(250, total.getDoubleValue("totalWeight"), 0);
        assertEquals(46.6, total.getDoubleValue("carbohydrate"), 0.001);
        assertEquals(91.4, total.getDoubleValue("carbohydrate_percent"), 0.05);
        // A food id of 1 is refused by the totals call too.
        assertEquals("00005", code(api("api/food/getFoodRecordTotal.v3110", "foods", "[{\"id\":\"1\",\"weight\":150}]")));
    }

    @Test
    public void theScaleScreenReadsOlderFramesTaresAndTotalsAListFromTheHistory() throws Exception {
        // Protocol version 0, both on the binding and in the simulated scale, with no decimals,
        // makes the screen read older 2-byte frames, so the weights show as whole grams.
        NutritionScalePeripheral scale = scale(4, MAC, "0C04", 0,
                new NutritionScalePeripheral(config("{mac: '" + MAC + "', awake: true, protocolVersion: 0, decimals: 0}")));
        // A saved list of 150 g of apple and 100 g of rice, for the screen to pick from the
        // history.
        assertEquals("0", code(api("api/food/saveUserFoodWeighRecords.v360", "records",
                "[" + APPLE + ",{\"foodname\":\"Steamed rice\",\"foodId\":\"9005\",\"weight\":100}]", "recordTag", "Usual")));
        NutritionWeightActivity screen = measure(NutritionWeightActivity.class);

        // a list weighed before, picked from the history
        click(screen, R.id.ll_select_list);
        // The history screen is started by hand from the intent the scale screen asked for. Its
        // result is handed back with receiveResult, since Robolectric does not run that round trip
        // itself.
        Intent asked = nextStarted(screen);
        NutritionWeightHistoryActivity history = (NutritionWeightHistoryActivity) start(asked);
        settle();
        // Adding the first history entry picks the saved list, after which the scale screen counts
        // two foods to weigh.
        click(list(history, R.id.rv_weight_history).getChildAt(0).findViewById(R.id.iv_add_food));
        assertEquals("1", text(history, R.id.tv_food_count));
        click(history, R.id.tv_save);
        shadowOf(screen).receiveResult(asked, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        settle();
        assertEquals("/2", text(screen, R.id.tv_record_count));

        // a 2-byte frame with no decimals: 150 g on the apple, then 100 g on the rice
        weigh(scale, "{weightG: 150}");
        assertEquals("150", text(screen, R.id.et_weight));
        // A zero reading separates the two weighings. The total 250.0g/194kCal is 150 g of apple
        // at 78 kcal plus 100 g of rice at 116 kcal.
        weigh(scale, "{weightG: 0}");
        weigh(scale, "{weightG: 100}");
        assertEquals("250.0g/194kCal", text(screen, R.id.tv_weight_kcal_total));
        click(screen, R.id.ll_nutrition_total);
        settle();
        // The total opens the food info screen with the list as its serializable "record" extra,
        // which carries the same 194 kcal and 250 g.
        FoodInfoActivity info = follow(screen, FoodInfoActivity.class);
        NutritionWeightHistoryEntity.ListDTO record = (NutritionWeightHistoryEntity.ListDTO) info.getIntent().getSerializableExtra("record");
        assertEquals(194, record.getKcal(), 0);
        assertEquals(250, record.getTotalWeight(), 0);

        // below zero after a tare: shown with its sign, left out of the totals
        weigh(scale, "{weightG: 0}");
        // After the zero, -20 g is shown with its sign while the totals stay at 250.0g/194kCal.
        weigh(scale, "{weightG: -20}");
        assertEquals("-20", text(screen, R.id.et_weight));
        assertEquals("250.0g/194kCal", text(screen, R.id.tv_weight_kcal_total));
    }

    /**
     * Reads the answer's code without checking it, for calls that are expected to be refused.
     */
    private static String code(String body) {
        return JSON.parseObject(body).getString("code");
    }

    /**
     * Asserts that the code is 0, using the whole body as the failure message, and returns the
     * data object.
     */
    private static JSONObject data(String body) {
        JSONObject o = JSON.parseObject(body);
        assertEquals(body, "0", o.getString("code"));
        return o.getJSONObject("data");
    }
}
