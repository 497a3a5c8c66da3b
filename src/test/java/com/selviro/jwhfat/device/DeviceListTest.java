/*
 * Checks the Devices tab's list of bound devices against the stub server's bindings. cards lays
 * out the recycler view of device cards. The tests switch the first card off and on through
 * confirmation dialogs, unbind from a swipe menu, and start measuring from an open and from a
 * closed scale.
 */
package com.selviro.jwhfat.device;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.weight.BodyWeightActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Devices tab lists the bound devices, switches them on and off, unbinds and measures. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest extends DeviceTestBase {

    private List<View> cards(IndexActivity index) {
        // rows lays the recycler view out at 1080 px wide first, so only cards it actually binds
        // are returned.
        return rows(decor(index), R.id.rey_view);
    }

    @Test
    public void theListShowsTheBoundDevicesAndSwitchesOneOffAndOnAgain() throws Exception {
        JsonObject hall = bound(1, "C8:47:8C:10:00:11", "Hall", "0C01", true);
        bound(2, "C8:47:8C:20:00:12", "Attic", "0C02", true);
        IndexActivity index = devicesTab();
        assertEquals(2, cards(index).size());
        assertEquals("Hall", textOf(cards(index).get(0), R.id.tv_name));
        assertEquals("Attic", textOf(cards(index).get(1), R.id.tv_name));

        // ll_open is the control on a switched-on card; confirming turns the device off, sets def
        // to "N" and swaps in ll_close.
        cards(index).get(0).findViewById(R.id.ll_open).performClick();
        confirmDialog();
        settle();
        assertEquals("N", bindings().get(0).get("def").getAsString());
        assertEquals(View.VISIBLE, cards(index).get(0).findViewById(R.id.ll_close).getVisibility());

        cards(index).get(0).findViewById(R.id.ll_close).performClick();
        confirmDialog();
        settle();
        assertEquals("Y", bindings().get(0).get("def").getAsString());
        // Switching Hall back on also makes it the cached device for type 1.
        assertEquals(hall.get("id").getAsString(), AppCache.getDeviceList().getDeivceByType(1).getId());
    }

    @Test
    public void unbindingFromTheSwipeMenuTakesTheDeviceOffTheList() throws Exception {
        bound(4, "C8:47:8C:40:00:13", "Kitchen", "0C04", true);
        IndexActivity index = devicesTab();
        // The unbind text sits in rv_list's swipe menu; its parent view takes the click.
        View unbind = withText(rows(decor(index), R.id.rv_list).get(0), index.getString(R.string.v3_unbind_text));
        assertTrue(((View) unbind.getParent()).performClick());
        settle();
        assertTrue(bindings().isEmpty());
        assertTrue(cards(index).isEmpty());
    }

    @Test
    public void measuringWithAnOpenScaleOpensTheScaleScreenAndAClosedOneIsRefused() throws Exception {
        JsonObject scale = bound(1, "C8:47:8C:10:00:14", "Hall", "0C01", true);
        bound(1, "C8:47:8C:10:00:15", "Spare", "0C01", false);
        IndexActivity index = devicesTab();

        // The second card is the switched-off scale: measuring with it only shows a toast and
        // starts nothing.
        cards(index).get(1).findViewById(R.id.tv_go_weight).performClick();
        assertEquals(index.getString(R.string.title_weight), toast());
        assertNull(shadowOf(index).getNextStartedActivity());

        cards(index).get(0).findViewById(R.id.tv_go_weight).performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(BodyWeightActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("deviceType", -1));
        // The open scale starts the scale screen for type 1 and becomes the current device.
        assertEquals(scale.get("id").getAsString(), AppCache.getCurrentDevcie().getId());
    }
}
