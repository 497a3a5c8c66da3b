/*
 * Runs a body-fat scale reading through the app's weighing screen under Robolectric, then checks
 * what the server keeps and what the report shows. Each test binds a scale with scale() and adds a
 * simulated peripheral with the same mac. readingToConfirm then brings the 72.4 kg / 520 ohm
 * reading to the confirm panel. The first test confirms the reading and follows it to the health
 * report. The second makes the save fail with the server in maintenance, then weighs again.
 */
package com.selviro.jwhfat.weight;

import android.app.Activity;
import android.content.Intent;

import com.clj.fastble.sim.BodyFatScalePeripheral;
import com.clj.fastble.sim.SimDevices;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Weighing on the scale from the home page, the measurement saved and its report. */
@RunWith(RobolectricTestRunner.class)
public class WeighingTest extends WeighingTestBase {

    @Test
    public void aBodyFatScaleReadingIsSavedWithItsCompositionAndReported() throws Exception {
        scale(1, "C8:47:8C:10:00:41", true);
        // The peripheral carries the same mac as the scale bound on the line above (bound with
        // connect = true, so the app connects to it).
        BodyFatScalePeripheral device = SimDevices.add(new BodyFatScalePeripheral(new JSONObject("{mac: 'C8:47:8C:10:00:41', awake: true}")));
        // the first weighing differs from the last known weight (none) by more than 2 kg: confirm it
        Activity weighing = readingToConfirm(device);
        assertTrue(weighing instanceof BodyWeightActivity);
        assertEquals("72.4", text(weighing, R.id.tv_weight));
        click(weighing, R.id.sl_weight_confirm);
        // The save runs after the click returns, so the test polls the server's records until one
        // appears.
        waitFor(() -> !records().isEmpty());
        Record r = records().get(0);
        assertEquals(72.4, r.weight, 0.01);
        assertEquals(520, r.resistanceValue);

        HealthReportActivity report = follow(weighing, HealthReportActivity.class);
        settle();
        List<String> items = rowTexts(decor(report), R.id.rv_health_report);
        // a woman of 170 cm at 72.4 kg and 520 ohm: 28.8 % fat (Sun et al.), water 73 % of the rest
        assertEquals("72.40", text(report, R.id.tv_current_weight));
        // Each row ends with the "|" that texts() appends after every TextView. The substring
        // drops the row's first text and that trailing separator.
        assertEquals("Body fat rate|28.80%", items.get(1).substring(items.get(1).indexOf('|') + 1, items.get(1).length() - 1));
        assertEquals(28.8, r.fatOf, 0.001);
        assertTrue(items.get(2).contains("52.00%"));
    }

    @Test
    public void afterASaveThatFailedTheScaleCanBeUsedAgain() throws Exception {
        scale(1, "C8:47:8C:10:00:42", true);
        BodyFatScalePeripheral device = SimDevices.add(new BodyFatScalePeripheral(new JSONObject("{mac: 'C8:47:8C:10:00:42', awake: true}")));
        Activity weighing = readingToConfirm(device);

        server.setMaintenance("Back at 10:00");
        // No record will appear to wait for, so the wait below ends on the save call reaching the
        // server one more time than before the click.
        int tries = count("calculateAndSaveUserTest");
        click(weighing, R.id.sl_weight_confirm);
        waitFor(() -> count("calculateAndSaveUserTest") > tries);
        settle();
        server.setMaintenance(null);
        // The failed save left no record for the member.
        assertTrue(records().isEmpty());

        // weighed again, the next reading reaches the screen
        device.measure("{weightKg: 75.0, impedance: 520}");
        pass(3000);
        waitFor(() -> text(weighing, R.id.tv_weight).equals("75.0"));
    }
}
