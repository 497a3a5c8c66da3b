/*
 * Checks that adding a device or measuring goes through the permission gate until nothing is
 * missing. The base class grants Bluetooth, location and their permissions. The first test takes
 * four items away, restores them step by step while watching the gate's list, and expects the gate
 * to pass on to adding a device. The second shows that with everything granted, a switched-off
 * scale sends measuring straight to adding one.
 */
package com.selviro.jwhfat.device;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.clj.fastble.BleManager;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.common.PermissionActivity;
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivityNew;
import com.selviro.jwhfat.ui.activity.device.DeviceTypeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Every "measure" and "add device" entry goes through the gate (PermissionUtils.startMeasure). */
@RunWith(RobolectricTestRunner.class)
public class PermissionGateTest extends DeviceTestBase {

    /**
     * A row counts as granted when its status icon is visible.
     */
    private static int granted(List<View> rows) {
        int n = 0;
        for (View row : rows) if (row.findViewById(R.id.iv_status).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    @Test
    public void theGateListsWhatIsMissingAndGoesOnOnceEverythingIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        BleManager.getInstance().setBluetoothEnabled(false);
        IndexActivity index = devicesTab();
        click(index, R.id.tv_add_device);
        PermissionActivity gate = follow(index, PermissionActivity.class);
        // Two denied permissions plus Bluetooth and location switched off give four rows, none
        // granted.
        assertEquals(4, rows(decor(gate), R.id.rv_permission).size());
        assertEquals(0, granted(rows(decor(gate), R.id.rv_permission)));

        // Row 3 asks for Bluetooth through the system enable request; the test turns Bluetooth on
        // before delivering RESULT_OK, so the recheck finds it on.
        rows(decor(gate), R.id.rv_permission).get(3).performClick();
        Intent ask = shadowOf(gate).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
        BleManager.getInstance().setBluetoothEnabled(true);
        shadowOf(gate).receiveResult(ask, Activity.RESULT_OK, null);
        assertEquals(1, granted(rows(decor(gate), R.id.rv_permission)));
        // One item granted is not enough, and the gate stays open.
        assertFalse(gate.isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(location).setLocationEnabled(true);
        // Regaining window focus makes the gate recheck; with everything on it finishes and starts
        // the add-device screen with className set to the type list.
        gate.onWindowFocusChanged(true);
        assertTrue(gate.isFinishing());
        Intent next = shadowOf(gate).getNextStartedActivity();
        assertEquals(AddDeviceActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(DeviceTypeListActivity.class.getName(), next.getStringExtra("className"));
    }

    @Test
    public void measuringWithOnlyASwitchedOffScaleGoesToAddingOne() throws Exception {
        // The only scale is switched off, so the home measure button goes to adding a type-1
        // device.
        bound(1, "C8:47:8C:10:00:31", "Hall", "0C01", false);
        IndexActivity index = home();
        click(index, R.id.ll_start_weight);
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(AddDeviceActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("deviceType", -1));
    }
}
