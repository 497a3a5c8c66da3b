package com.selviro.jwhfat.food;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.sim.SimDevice;
import com.clj.fastble.sim.SimDevices;
import com.google.gson.JsonObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.json.JSONObject;


import static org.junit.Assert.assertNotNull;

/** Kitchen- and hand-scale tests: a signed-in member with the scale bound as the app binds it
 *  (with the protocol version its advertisement gave), the simulated scale in range. */
abstract class NutritionKit extends DeviceTestBase {

    /** Binds a broadcast scale of type (4 kitchen, 7 hand) and puts the simulated one in range. */
    protected <T extends SimDevice> T scale(int type, String mac, String product, int protocolVersion, T device) {
        JsonObject d = bound(type, mac, type == 4 ? "Kitchen" : "Pocket", product, true);
        d.addProperty("protocolVersion", String.valueOf(protocolVersion));
        return SimDevices.add(device);
    }

    protected static JSONObject config(String json) {
        try {
            return new JSONObject(json);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A reading that the scale then holds: the kitchen-scale screen takes a stable weight only
     *  after 500 ms of the app's wall clock (System.currentTimeMillis, not Robolectric's). */
    protected static void weigh(SimDevice scale, String reading) throws InterruptedException {
        scale.measure(reading);
        pass(1000);
        new java.util.concurrent.CountDownLatch(1).await(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        pass(600);
    }

    /** Devices tab → the first device's "measure": its measuring screen. */
    protected <T extends Activity> T measure(Class<T> screen) throws Exception {
        IndexActivity index = devicesTab();
        click(rows(decor(index), R.id.rey_view).get(0).findViewById(R.id.tv_go_weight));
        T a = follow(index, screen);
        settle();
        return a;
    }

    /** The item view of a list that shows text. */
    protected static View row(Activity a, int listId, String text) {
        for (View v : rows(decor(a), listId)) if (withText(v, text) != null) return v;
        throw new AssertionError(text + " not in the list");
    }

    /** A backend call in the signed-in session, as the app sends it (form fields, the token added). */
    protected String api(String path, String... fields) throws Exception {
        return apiAs(AppCache.getToken(), path, fields);
    }

    protected String apiAs(String token, String path, String... fields) throws Exception {
        return call(token, "POST", path, fields);
    }

    /** The list view with id on a screen, laid out. */
    protected static RecyclerView list(Activity a, int id) {
        rows(decor(a), id);
        RecyclerView rv = decor(a).findViewById(id);
        assertNotNull(rv);
        return rv;
    }
}
