package com.selviro.jwhfat.device;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.BleManager;
import com.clj.fastble.sim.SimDevices;
import com.google.gson.JsonObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Member;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Device management: a signed-in member, no simulated device in range, Bluetooth, location and
 *  their permissions all granted (tests take away what they need). */
public abstract class DeviceTestBase extends AccountTestBase {
    protected Member me;

    @Before
    public void readyToMeasure() {
        me = newMember(newPhone(), null);
        signIn(me);
        AppCache.getAppConfig().setShowGuide(false).setShowWeightPlanGuide(false).save();
        readyForDevices();
    }

    /** Bluetooth, location and their permissions on, no simulated device in range. */
    public static void readyForDevices() {
        SimDevices.clear();
        BleManager.getInstance().setBluetoothEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /** A device the member bound earlier (as the server keeps it). */
    protected JsonObject bound(int type, String mac, String name, String product, boolean on) {
        synchronized (store) {
            JsonObject d = new JsonObject();
            d.addProperty("id", store.nextId());
            d.addProperty("deviceType", type);
            d.addProperty("deviceMac", mac);
            d.addProperty("deviceName", name);
            d.addProperty("deviceCustomName", name);
            d.addProperty("deviceCiphertextId", product);
            d.addProperty("individualization", String.valueOf(Integer.parseInt(product, 16)));
            d.addProperty("def", on ? "Y" : "N");
            d.addProperty("bindTime", "2024-05-01 08:00:00");
            store.devices.computeIfAbsent(me.id, k -> new ArrayList<>()).add(d);
            return d;
        }
    }

    /** The member's bindings on the server now. */
    protected List<JsonObject> bindings() {
        synchronized (store) {
            return new ArrayList<>(store.devices.getOrDefault(me.id, new ArrayList<>()));
        }
    }

    /** The home screen on the Devices tab. */
    protected IndexActivity devicesTab() throws Exception {
        IndexActivity index = home();
        click(index, R.id.bbi_device_index);
        settle();
        return index;
    }

    /** Advances the app's clock (scans, timers, simulated devices). */
    protected static void pass(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The item views of the recycler view with id. */
    protected static List<View> rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        assertNotNull(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<View> list = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) list.add(rv.getChildAt(i));
        return list;
    }

    /** The view under root that shows text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Types into the app's input dialog and confirms it. */
    protected static void answerInput(String value) {
        android.app.Dialog d = dialog();
        ((TextView) d.findViewById(R.id.et_input_value)).setText(value);
        d.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
