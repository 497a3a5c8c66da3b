/*
 * Tests measuring with a bound blood-pressure monitor that is simulated as a BLE peripheral with
 * automatic measuring on. measuringScreen binds the monitor on the server, adds the peripheral
 * with the given reading, opens the blood-pressure home, and taps start once the app lists a
 * type-5 device. Each test waits for the upload button, checks the shown values, uploads, and
 * looks up the saved reading on the server by the id in the report intent.
 */
package com.selviro.jwhfat.blood;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.sim.BloodPressurePeripheral;
import com.clj.fastble.sim.SimDevices;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.ui.activity.report.BloodReportActivity;
import com.selviro.jwhfat.ui.activity.weight.BloodPressureActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Measuring with the bound blood-pressure monitor and saving the reading. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest extends BloodKit {
    /**
     * The server binding and the simulated peripheral share this MAC.
     */
    private static final String MAC = "C8:47:8C:50:00:05";

    /** From the blood-pressure home through the permission gate to the measuring screen of the bound monitor. */
    private Activity measuringScreen(String reading) throws Exception {
        DeviceTestBase.readyForDevices();
        bindMonitor(MAC);
        SimDevices.add(new BloodPressurePeripheral(new JSONObject(
                "{mac: '" + MAC + "', awake: true, autoMeasure: true, reading: " + reading + "}")));
        FragmentActivity home = home();
        View page = bloodHome(home);
        // The device list can still be null right after the home opens, so it is checked before
        // the lookup.
        waitFor(() -> AppCache.getDeviceList() != null && AppCache.getDeviceList().getDeivceByType(5) != null);
        view(page, R.id.iv_start_weight).performClick();
        Activity measuring = start(nextStarted(home));
        assertTrue(measuring instanceof BloodPressureActivity);
        return measuring;
    }

    @Test
    public void theMonitorsReadingIsShownAndSaved() throws Exception {
        Activity measuring = measuringScreen("{systolic: 146, diastolic: 92, pulse: 77}");
        View root = measuring.getWindow().getDecorView();
        View upload = view(root, R.id.tv_upload);
        // The upload button becomes visible once a reading has been shown.
        waitFor(() -> upload.getVisibility() == View.VISIBLE);
        assertEquals("77", textOf(root, R.id.tv_heart_rate));
        assertTrue(textOf(root, R.id.tv_systolic).startsWith("146"));
        assertTrue(textOf(root, R.id.tv_diastolic).startsWith("92"));

        upload.performClick();
        // The report is not launched; its intent only supplies the id of the saved reading.
        waitFor(() -> shadowOf(measuring).peekNextStartedActivity() != null);
        Intent report = shadowOf(measuring).getNextStartedActivity();
        assertEquals(BloodReportActivity.class.getName(), report.getComponent().getClassName());
        // The store is read under its lock because the server thread writes to it.
        synchronized (store) {
            stubserver.BloodApi.Reading r = store.pressures.get(report.getStringExtra("id"));
            assertEquals(user.id, r.userId);
            assertEquals(146, r.systolic);
            assertEquals(92, r.diastolic);
            assertEquals(77, r.pulseRate);
        }
    }

    @Test
    public void aSecondReadingBeforeTheUploadLeavesTheShownOneToBeSaved() throws Exception {
        Activity measuring = measuringScreen("{systolic: 146, diastolic: 92, pulse: 77}");
        View root = measuring.getWindow().getDecorView();
        View upload = view(root, R.id.tv_upload);
        waitFor(() -> upload.getVisibility() == View.VISIBLE);

        // the monitor measures again before the shown reading is uploaded (status, then result)
        BloodPressurePeripheral monitor = (BloodPressurePeripheral) SimDevices.get(MAC);
        // Replies are counted before the second measurement, so waiting for two more covers both
        // the status and the result.
        int acks = monitor.replies();
        monitor.measure("{systolic: 121, diastolic: 79, pulse: 64}");
        waitFor(() -> monitor.replies() >= acks + 2);
        // The second reading arrives but does not replace the one already shown.
        assertTrue(textOf(root, R.id.tv_systolic).startsWith("146"));

        upload.performClick();
        waitFor(() -> shadowOf(measuring).peekNextStartedActivity() != null);
        Intent report = shadowOf(measuring).getNextStartedActivity();
        synchronized (store) {
            stubserver.BloodApi.Reading r = store.pressures.get(report.getStringExtra("id"));
            // The upload saved the first reading, 146/92 with a pulse of 77.
            assertEquals(146, r.systolic);
            assertEquals(92, r.diastolic);
            assertEquals(77, r.pulseRate);
        }
    }
}
