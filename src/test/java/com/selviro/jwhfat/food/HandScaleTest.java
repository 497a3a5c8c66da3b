/*
 * Binds a simulated hand scale, types a unit price on the screen's keypad and checks that the
 * price shown is that unit price times the weight the scale reports in grams, with no price for a
 * negative weight.
 */
package com.selviro.jwhfat.food;

import android.view.View;

import com.clj.fastble.sim.HandScalePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.weight.HandScaleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** The hand scale as a price calculator: unit price typed on its keypad times the live weight. */
@RunWith(RobolectricTestRunner.class)
public class HandScaleTest extends NutritionKit {
    /**
     * The address the simulated scale is bound under and answers as.
     */
    static final String MAC = "C8:47:8C:70:00:41";

    @Test
    public void goodsArePricedFromTheTypedUnitPriceAndTheWeight() throws Exception {
        HandScalePeripheral scale = scale(7, MAC, "0C07", 0, new HandScalePeripheral(config("{mac: '" + MAC + "', awake: true}")));
        HandScaleActivity screen = measure(HandScaleActivity.class);

        // keys 1-9, ".", "0", delete: "0", "2", ".", "5", "9", "9", delete → 2.59
        List<View> keys = rows(decor(screen), R.id.rv_keyboard);
        // Keys are indexed from 0, so 10 is "0", 9 is "." and 11 is delete; the leading zero does
        // not stay in the price.
        for (int key : new int[]{10, 1, 9, 4, 8, 8, 11}) click(keys.get(key));
        assertEquals("2.59", text(screen, R.id.tv_unit_price));
        assertEquals("0.00", text(screen, R.id.tv_price));

        // 2.59 × 120 = 310.80, so the unit price is taken per gram of the weight shown.
        scale.measure("{weightG: 120}");
        pass(1500);
        assertEquals("120.00", text(screen, R.id.tv_weight));
        assertEquals("g", text(screen, R.id.tv_weight_unit));
        assertEquals(str(R.string.v3_nutrition_tips9), text(screen, R.id.tv_weight_status));
        assertEquals("310.80", text(screen, R.id.tv_price));

        // a tare below zero: no price
        scale.measure("{weightG: -3}");
        // Time is let pass so that the new reading reaches the screen before it is read.
        pass(1500);
        assertEquals("-3.00", text(screen, R.id.tv_weight));
        assertEquals("--", text(screen, R.id.tv_price));
    }
}
