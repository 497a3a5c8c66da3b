/*
 * Checks how the weighing screen treats simulated scale readings: when it saves at once or asks
 * first, what a weight-only scale stores, and how a body-fat reading without impedance is saved
 * and reported. Each test first sets the last seen weight in AppCache. It then registers a scale
 * with scale, adds a SimDevices peripheral with the same address, opens the weighing screen and
 * makes the peripheral measure. Finally the stored record and the report opened afterwards are
 * checked.
 */
package com.selviro.jwhfat.weight;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.clj.fastble.sim.BodyFatScalePeripheral;
import com.clj.fastble.sim.SimDevices;
import com.clj.fastble.sim.WeightScalePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weighing screen's rules: when it asks before saving, what a weight-only scale saves, a reading without impedance. */
@RunWith(RobolectricTestRunner.class)
public class WeighingRulesTest extends WeighingTestBase {

    @Test
    public void aWeightScaleReadingNearTheLastOneIsSavedAtOnceAsAWeightOnly() throws Exception {
        // the last report seen showed 65 kg; 66.8 kg is within 2 kg of it
        AppCache.getAppConfig().setCurrentWeight(65.0).save();
        // The scale registered here and the peripheral below share one address, so the measurement
        // comes from the device the app knows.
        scale(2, "C8:47:8C:20:00:42", false);
        WeightScalePeripheral device = SimDevices.add(new WeightScalePeripheral(new JSONObject("{mac: 'C8:47:8C:20:00:42', awake: true}")));
        Activity weighing = weighingScreen(startApp());
        device.measure("{weightKg: 66.8}");
        pass(2000);
        waitFor(() -> !records().isEmpty());
        // Within 2 kg of 65, no confirmation is shown and the record is saved straight away.
        assertEquals(View.GONE, decor(weighing).findViewById(R.id.ll_weight_confrim).getVisibility());
        Record r = records().get(0);
        assertEquals(66.8, r.weight, 0.001);
        assertEquals(0, r.resistanceValue);
        assertEquals(0, r.fatOf, 0);
        // A weight-only record has no resistance, no body fat and an empty exStatus.
        assertEquals("", r.exStatus);

        HealthReportActivity report = follow(weighing, HealthReportActivity.class);
        settle();
        pass(1000);
        // weight only: no composition grid, the BMI of 66.8 kg at 1.70 m
        assertEquals(View.GONE, decor(report).findViewById(R.id.rv_health_report).getVisibility());
        // 66.8 / (1.70 × 1.70) = 66.8 / 2.89 ≈ 23.114, shown as 23.11, while the composition grid
        // stays hidden.
        assertEquals("23.11", text(report, R.id.tv_bmi_value));
    }

    @Test
    public void aBodyFatReadingWithoutImpedanceAsksAndIsSavedAsSuch() throws Exception {
        AppCache.getAppConfig().setCurrentWeight(70.0).save();
        scale(1, "C8:47:8C:10:00:43", true);
        BodyFatScalePeripheral device = SimDevices.add(new BodyFatScalePeripheral(new JSONObject("{mac: 'C8:47:8C:10:00:43', awake: true}")));
        Activity weighing = weighingScreen(startApp());
        // The measurement is made only after the device has connected and 1.5 s more have passed.
        waitFor(device::isConnected);
        pass(1500);
        device.measure("{weightKg: 70.6}");
        pass(2000);
        // the scale measured no impedance (shoes on): the screen offers to weigh again or to see the report
        PopupWindow error = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(error.isShowing());
        // The error popup is showing, and nothing is saved until an option is picked.
        assertTrue(records().isEmpty());
        error.getContentView().findViewById(R.id.tv_show_report).performClick();
        waitFor(() -> !records().isEmpty());
        Record r = records().get(0);
        assertEquals(70.6, r.weight, 0.001);
        // Choosing the report saves 70.6 kg tagged resistanceIsZero.
        assertEquals("resistanceIsZero", r.exStatus);

        HealthReportActivity report = follow(weighing, HealthReportActivity.class);
        settle();
        assertEquals(View.VISIBLE, decor(report).findViewById(R.id.resistance_zero).getVisibility());
        // The report shows its resistance_zero notice, and the second grid cell holds -- in place
        // of a value.
        assertTrue(rowTexts(decor(report), R.id.rv_health_report).get(1).contains("--"));
    }
}
