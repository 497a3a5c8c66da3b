/*
 * Walks the add-device flow from the Devices tab with simulated Bluetooth peripherals registered
 * in SimDevices, then checks the bindings the stub server keeps for the member. addScreen opens
 * the type list and picks a row. The tests then wait for scan results, pick a scale, bind it, and
 * read the activity's result, the bindings and the cached current device. They cover a connected
 * scale, broadcast-only scales, other broadcast formats, a bind the server refuses and the
 * one-minute scan timeout.
 */
package com.selviro.jwhfat.device;

import android.view.View;

import com.clj.fastble.sim.BloodPressurePeripheral;
import com.clj.fastble.sim.BodyFatScalePeripheral;
import com.clj.fastble.sim.SimDevices;
import com.clj.fastble.sim.WeightScalePeripheral;
import com.google.gson.JsonObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.device.AddDeviceActivityNew;
import com.selviro.jwhfat.ui.activity.device.DeviceTypeListActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Devices -> add device -> choose the type (or automatic) -> scan, connect, product -> bind. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceTest extends DeviceTestBase {

    /**
     * typeRow is a position in the type list; in these tests row 0 reaches the body-fat scale and
     * row 1 binds type 2.
     */
    private AddDeviceActivityNew addScreen(int typeRow) throws Exception {
        IndexActivity index = devicesTab();
        click(index, R.id.tv_add_device);
        DeviceTypeListActivity types = follow(index, DeviceTypeListActivity.class);
        rows(decor(types), R.id.rv_device_list).get(typeRow).performClick();
        return follow(types, AddDeviceActivityNew.class);
    }

    @Test
    public void aConnectedScaleIsReadForItsProductAndBoundUnderANewName() throws Exception {
        SimDevices.add(new BodyFatScalePeripheral(new JSONObject("{mac: 'C8:47:8C:10:00:01', awake: true}")));
        AddDeviceActivityNew add = addScreen(0);
        // The device list view only exists once a first result arrives, so the wait checks for it
        // before counting rows.
        waitFor(() -> decor(add).findViewById(R.id.rv_devices) != null && rows(decor(add), R.id.rv_devices).size() == 1);
        rows(decor(add), R.id.rv_devices).get(0).performClick();
        // connected and its PnP id read: the product has a theme, so the centred popup asks to bind
        waitFor(() -> decor(add).findViewById(R.id.tv_new_device_title) != null);
        // The popup's edit icon opens the input dialog, whose answer replaces the name before
        // binding.
        click(add, R.id.iv_pop_edit);
        answerInput("Bathroom");
        click(add, R.id.tv_bind_device);
        waitFor(add::isFinishing);

        assertEquals(2001, shadowOf(add).getResultCode());
        // The custom name, the product read from the scale and its theme colour all land in the
        // binding, and the scale becomes the current device.
        JsonObject d = bindings().get(0);
        assertEquals("C8:47:8C:10:00:01", d.get("deviceMac").getAsString());
        assertEquals(1, d.get("deviceType").getAsInt());
        assertEquals("Bathroom", d.get("deviceCustomName").getAsString());
        assertEquals("3073", d.get("individualization").getAsString());
        assertEquals("#1BC0C0", d.getAsJsonObject("personalize").get("primaryColor").getAsString());
        assertEquals("C8:47:8C:10:00:01", AppCache.getCurrentDevcie().getMac());
    }

    @Test
    public void aBroadcastScaleOfTheChosenTypeIsBoundWithoutConnecting() throws Exception {
        WeightScalePeripheral scale = SimDevices.add(new WeightScalePeripheral(new JSONObject("{mac: 'C8:47:8C:20:00:02'}")));
        SimDevices.add(new BloodPressurePeripheral(new JSONObject("{mac: 'C8:47:8C:50:00:05', awake: true}")));
        AddDeviceActivityNew add = addScreen(1);
        settle();
        // The scale has not broadcast yet and the blood pressure monitor is not of the chosen
        // type, so no list exists.
        assertNull("only scales of the chosen type are offered", decor(add).findViewById(R.id.rv_devices));
        scale.measure(new JSONObject("{weightKg: 70.2}"));
        waitFor(() -> decor(add).findViewById(R.id.rv_devices) != null);
        // Lets 1.5 s of further broadcasts arrive; the same scale must still be listed once.
        pass(1500);
        assertEquals(1, rows(decor(add), R.id.rv_devices).size());
        rows(decor(add), R.id.rv_devices).get(0).performClick();
        waitFor(() -> decor(add).findViewById(R.id.tv_device_type_name) != null
                && decor(add).findViewById(R.id.tv_bind_device) != null);
        click(add, R.id.tv_bind_device);
        waitFor(add::isFinishing);

        List<JsonObject> all = bindings();
        assertEquals(1, all.size());
        assertEquals(2, all.get(0).get("deviceType").getAsInt());
        assertEquals("C8:47:8C:20:00:02", all.get(0).get("deviceMac").getAsString());
        // Bound from its broadcast alone, with connect type 1.
        assertEquals(1, all.get(0).get("connectType").getAsInt());
    }

    @Test
    public void scalesOfTheOtherBroadcastFormatsAreOfferedToo() throws Exception {
        SimDevices.add(new WeightScalePeripheral(new JSONObject("{mac: 'C8:47:8C:20:00:06', protocol: 'v99', awake: true}")));
        SimDevices.add(new BodyFatScalePeripheral(new JSONObject("{mac: 'C8:47:8C:10:00:07', protocol: 'chipsea', awake: true}")));
        IndexActivity index = devicesTab();
        click(index, R.id.tv_add_device);
        DeviceTypeListActivity types = follow(index, DeviceTypeListActivity.class);
        click(types, R.id.ll_2);
        // The ll_2 option must list both scales of other protocols, in the order added, each under
        // the name its format gives.
        AddDeviceActivityNew add = follow(types, AddDeviceActivityNew.class);
        waitFor(() -> decor(add).findViewById(R.id.rv_devices) != null);
        pass(1500);
        List<View> offered = rows(decor(add), R.id.rv_devices);
        assertEquals(2, offered.size());
        assertEquals("Sdicmicro", textOf(offered.get(0), R.id.tv_device_name));
        assertEquals("Chipsea", textOf(offered.get(1), R.id.tv_device_name));
    }

    @Test
    public void aScaleBoundMeanwhileElsewhereIsRefusedByTheServer() throws Exception {
        SimDevices.add(new WeightScalePeripheral(new JSONObject("{mac: 'C8:47:8C:20:00:08', awake: true}")));
        AddDeviceActivityNew add = addScreen(1);
        waitFor(() -> decor(add).findViewById(R.id.rv_devices) != null);
        rows(decor(add), R.id.rv_devices).get(0).performClick();
        waitFor(() -> decor(add).findViewById(R.id.tv_bind_device) != null);
        // The scale is bound on the server after it was picked but before the bind button is
        // pressed.
        bound(2, "C8:47:8C:20:00:08", "Attic", "0C02", true);
        click(add, R.id.tv_bind_device);
        settle();
        assertFalse(add.isFinishing());
        // The refusal keeps the screen open with a toast and adds no second binding.
        assertEquals("this device is bound already", toast());
        assertEquals(1, bindings().size());
    }

    @Test
    public void aBoundDeviceIsNotOfferedAgainAndTheSearchEndsAfterAMinute() throws Exception {
        bound(1, "C8:47:8C:10:00:03", "Hall", "0C01", true);
        SimDevices.add(new BodyFatScalePeripheral(new JSONObject("{mac: 'C8:47:8C:10:00:03', awake: true}")));
        IndexActivity index = devicesTab();
        click(index, R.id.tv_add_device);
        DeviceTypeListActivity types = follow(index, DeviceTypeListActivity.class);
        click(types, R.id.ll_2);
        AddDeviceActivityNew add = follow(types, AddDeviceActivityNew.class);
        settle();
        // 61 s of simulated time takes the scan past a minute: it ends with the error panel, and
        // the already bound scale was never listed.
        pass(61_000);
        assertNull(decor(add).findViewById(R.id.rv_devices));
        assertEquals(View.VISIBLE, decor(add).findViewById(R.id.ll_scan_error).getVisibility());
        assertEquals(1, bindings().size());
    }
}
