/*
 * Checks the nutrition home tab end to end. A kitchen scale is bound and simulated, a 200 g apple
 * meal is posted to the backend for today, and the advised amounts are read back from the backend
 * to compare the page with. The home mode is then saved before the home screen opens. The health
 * fragment is found among the activity's fragments, and its intake figures, advice and
 * carbohydrate ring are checked before its weigh button is followed to the kitchen-scale screen.
 */
package com.selviro.jwhfat.food;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.clj.fastble.sim.NutritionScalePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.selviro.jwhfat.ui.fragment.index.IndexHealthFragment;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.widget.CustomProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home page in nutrition mode: today's intake against the advised amounts, and the scale from it. */
@RunWith(RobolectricTestRunner.class)
public class NutritionHomeTest extends NutritionKit {
    static final String MAC = "C8:47:8C:40:00:43";

    @Test
    public void todaysIntakeIsShownAgainstTheAdvisedAmounts() throws Exception {
        scale(4, MAC, "0C04", 1, new NutritionScalePeripheral(config("{mac: '" + MAC + "'}")));
        // eaten today: 200 g of apple (per 100 g: 52 kcal, 0.3 g protein, 0.2 g fat, 13.8 g carbohydrate)
        String eaten = api("api/foodChoose/addChoose.v330", "userId", me.mainUserId, "selectTime", LocalDate.now().toString(),
                "type", "4", "food", "[{\"foodId\":\"9013\",\"weight\":200,\"name\":\"Apple\"}]");
        // The body is the failure message, so a refused meal shows the server's answer.
        assertTrue(eaten, eaten.contains("\"code\":\"0\""));
        JSONObject advice = JSON.parseObject(api("api/companion/queryClockinDetail.v3150", "day", LocalDate.now().toString())).getJSONObject("data");
        // Page type 3 is saved before home() so that the home tab holds an IndexHealthFragment,
        // which the loop below looks for.
        AppCache.getAppConfig().setIndexPageType(3).save();

        IndexActivity index = home();
        IndexHealthFragment health = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments()) if (f instanceof IndexHealthFragment) health = (IndexHealthFragment) f;
        assertNotNull(health);
        // Waits before reading the values, which the fragment fills from the backend.
        pass(1000);
        // Each figure is the per-100 g value doubled for 200 g: fat 0.2 becomes 0.4, protein 0.3
        // becomes 0.6, carbohydrate 13.8 becomes 27.6, and energy 52 becomes 104 kcal.
        assertEquals("0.4", textOf(health.getView(), R.id.tv_fat_value));
        assertEquals("0.6", textOf(health.getView(), R.id.tv_protein_value));
        assertEquals("27.6", textOf(health.getView(), R.id.tv_carbohydrate_value));
        assertEquals("104", textOf(health.getView(), R.id.rtv_todayintake));
        assertEquals(advice.getString("adviceKcal"), textOf(health.getView(), R.id.rtv_suggest_intake));
        // The ring's progress is the eaten carbohydrate as a percent of the advised amount, cut to
        // a whole number by the int cast; an advice of 250 g would give 27.6 / 250 × 100 = 11.04,
        // so 11.
        assertEquals((int) (27.6 / advice.getDoubleValue("adviceCarbohydrate") * 100),
                ((CustomProgressView) health.getView().findViewById(R.id.cpv_carbohydrate)).getProgress());

        // "weigh": the kitchen scale
        click(health.getView().findViewById(R.id.ll_go_weight));
        follow(index, NutritionWeightActivity.class);
    }
}
