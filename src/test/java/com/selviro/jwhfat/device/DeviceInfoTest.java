/*
 * Opens a bound device from its card on the Devices tab and checks which details screen appears
 * and what its edits send to the stub server. Product code 0C01 opens DeviceInfoAct, which renames
 * and unbinds by finishing. Code 0B77 opens DeviceInfoActivityOld, which switches the device,
 * renames it and unbinds it while staying open, with the bindings checked after each step.
 */
package com.selviro.jwhfat.device;

import android.view.View;
import android.widget.Switch;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.device.DeviceInfoAct;
import com.selviro.jwhfat.ui.activity.device.DeviceInfoActivityOld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A device's details, from its card on the Devices tab: rename, switch off, unbind. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest extends DeviceTestBase {

    @Test
    public void aCatalogueProductShowsItsDetailsAndIsRenamedThenUnbound() throws Exception {
        bound(1, "C8:47:8C:10:00:21", "Hall", "0C01", true);
        IndexActivity index = devicesTab();
        rows(decor(index), R.id.rey_view).get(0).performClick();
        DeviceInfoAct info = follow(index, DeviceInfoAct.class);
        // The product name arrives asynchronously, so the test waits for it before reading the
        // card name.
        waitFor(() -> text(info, R.id.tv_device_product_name).equals("Selviro Body Scale S1"));
        assertEquals("Hall", text(info, R.id.tv_device_name));

        click(info, R.id.ll_edit_name);
        answerInput("Bedroom");
        // Renaming on this screen closes it once the server holds the new name.
        waitFor(info::isFinishing);
        assertEquals("Bedroom", bindings().get(0).get("deviceCustomName").getAsString());

        rows(decor(index), R.id.rey_view).get(0).performClick();
        DeviceInfoAct again = follow(index, DeviceInfoAct.class);
        // The reopened screen settles first so its unbind button works on loaded data.
        settle();
        click(again, R.id.tv_unbind);
        waitFor(again::isFinishing);
        assertTrue(bindings().isEmpty());
    }

    @Test
    public void anUnknownProductOpensTheOlderScreenWhichSwitchesAndUnbinds() throws Exception {
        bound(7, "C8:47:8C:70:00:22", "Pocket", "0B77", true);
        // Two bindings of one type let the test tell unbinding one from unbinding all.
        bound(7, "C8:47:8C:70:00:23", "Spare", "0B77", true);
        IndexActivity index = devicesTab();
        rows(decor(index), R.id.rey_view).get(0).performClick();
        DeviceInfoActivityOld info = follow(index, DeviceInfoActivityOld.class);
        assertEquals("Pocket", text(info, R.id.tv_name_device));
        assertEquals(View.VISIBLE, decor(info).findViewById(R.id.ll_switch_device_content).getVisibility());

        click(info, R.id.ll_switch_device);
        // Switching off needs the confirmation; the switch then reads off and def becomes "N".
        confirmDialog();
        settle();
        assertFalse(((Switch) decor(info).findViewById(R.id.switch_enable_devices)).isChecked());
        assertEquals("N", bindings().get(0).get("def").getAsString());

        click(info, R.id.iv_edit_device);
        answerInput("Jewels");
        settle();
        assertEquals("Jewels", text(info, R.id.tv_name_device));
        assertEquals("Jewels", bindings().get(0).get("deviceCustomName").getAsString());

        click(info, R.id.tv_unbind);
        settle();
        // Unbinding ends with result code 5001 and removes only the first binding, leaving
        // "Spare".
        assertEquals(5001, shadowOf(info).getResultCode());
        assertEquals(1, bindings().size());
        assertEquals("Spare", bindings().get(0).get("deviceCustomName").getAsString());
    }
}
