/*
 * Walks the app from the home screen through device adding to the automatic add screen, so a
 * Bluetooth scan is running. It then checks that the scan returns to idle in three cases: every
 * screen is backgrounded, the home screen comes back and the timeout passes, or Bluetooth is
 * switched off. Every screen opened through open is recorded in started, newest first. That lets a
 * test pause them all, or reach the newest screen and the home screen.
 */
package com.selviro.jwhfat.device;

import android.app.Activity;
import android.content.Intent;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleScanState;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivityNew;
import com.selviro.jwhfat.ui.activity.device.DeviceTypeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** A scan left running stops when the app goes to the background or Bluetooth is switched off. */
@RunWith(RobolectricTestRunner.class)
public class ScanStopTest extends DeviceTestBase {
    /**
     * Newest first, because open inserts at index 0: index 0 is the add screen and the last entry
     * is the home screen.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup drives the activity through create, start and resume, so its views are laid out
        // and clickable before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(0, c);
        return c.get();
    }

    /** Devices -> add device -> automatic: the add screen scans. */
    private void scanForDevices() throws Exception {
        IndexActivity index = open(new Intent(), IndexActivity.class);
        settle();
        click(index, R.id.bbi_device_index);
        settle();
        click(index, R.id.tv_add_device);
        DeviceTypeListActivity types = open(nextStarted(index), DeviceTypeListActivity.class);
        click(types, R.id.ll_2);
        open(nextStarted(types), AddDeviceActivityNew.class);
        settle();
        // Precondition for every test: without a running scan, the idle checks below would prove
        // nothing.
        assertEquals(BleScanState.STATE_SCANNING, BleManager.getInstance().getScanSate());
    }

    @Test
    public void goingToTheBackgroundStopsTheScan() throws Exception {
        scanForDevices();
        // Pausing and stopping each screen, newest first, stands for the whole app leaving the
        // foreground.
        for (ActivityController<?> c : started) c.pause().stop();
        settle();
        assertEquals(BleScanState.STATE_IDLE, BleManager.getInstance().getScanSate());
    }

    @Test
    public void aScanLeftWithoutListenersStopsTwentySecondsAfterTheHomeScreenComesBack() throws Exception {
        scanForDevices();
        // Leaves the add screen with back.
        started.get(0).get().onBackPressed();
        // Pausing and resuming the oldest entry brings the home screen back, which starts the 20
        // second count.
        started.get(started.size() - 1).pause().resume();
        // At 19 s the scan must still be running. At 20.5 s it must be idle, so the timeout lies
        // between the two.
        pass(19_000);
        assertEquals(BleScanState.STATE_SCANNING, BleManager.getInstance().getScanSate());
        pass(1_500);
        assertEquals(BleScanState.STATE_IDLE, BleManager.getInstance().getScanSate());
    }

    @Test
    public void switchingBluetoothOffStopsTheScan() throws Exception {
        scanForDevices();
        // Switching the adapter off, with no screen paused, must stop the scan by itself.
        BleManager.getInstance().setBluetoothEnabled(false);
        settle();
        assertEquals(BleScanState.STATE_IDLE, BleManager.getInstance().getScanSate());
    }
}
