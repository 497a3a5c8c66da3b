package com.selviro.jwhfat.jump;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.clj.fastble.sim.JumpRopePeripheral;
import com.clj.fastble.sim.SimDevices;
import com.google.gson.JsonObject;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpStartActivity;
import com.selviro.jwhfat.ui.fragment.index.IndexJumpFragment;
import com.selviro.jwhfat.utils.AppCache;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.RopeApi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jump rope: a signed-in member whose home is in rope mode (5), with a rope bound on the server. */
public abstract class JumpTestBase extends DeviceTestBase {
    protected static final String MAC = "C8:47:8C:60:00:06";

    @Before
    public void ropeMode() {
        AppCache.getAppConfig().setIndexPageType(5).save();
        synchronized (store) {
            JsonObject d = bound(6, MAC, "Jump rope", "0C06", true);
            d.addProperty("connectType", 2);
            d.addProperty("protocolVersion", "0");
        }
    }

    @After
    public void leave() {
        closeScreens();
    }

    /** The simulated rope in range, skipping as reading says (jumpsPerMinute, tripEvery, battery). */
    protected static JumpRopePeripheral rope(String reading) throws Exception {
        return SimDevices.add(new JumpRopePeripheral(new JSONObject("{mac: '" + MAC + "', awake: true, reading: " + reading + "}")));
    }

    /** The rope page of the home screen. */
    protected static View ropeHome(IndexActivity index) throws Exception {
        View[] page = new View[1];
        waitFor(() -> {
            for (Fragment f : index.getSupportFragmentManager().getFragments()) {
                if (f instanceof IndexJumpFragment && f.getView() != null) page[0] = f.getView();
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** Home → one of the rope page's start buttons → the session screen, connected to the rope. */
    protected static JumpStartActivity session(IndexActivity index, int button) throws Exception {
        View page = ropeHome(index);
        waitFor(() -> AppCache.getDeviceList() != null && AppCache.getDeviceList().getDeivceByType(6) != null);
        click(view(page, button));
        JumpStartActivity start = follow(index, JumpStartActivity.class);
        waitFor(() -> textOf(decor(start), com.selviro.jwhfat.R.id.tv_connect_status).equals(str(com.selviro.jwhfat.R.string.v3_blue_connected)));
        pass(1500);
        return start;
    }

    /** Taps the row with this text in the bottom list that is showing on a. */
    protected static void pick(Activity a, String text) throws Exception {
        View[] row = new View[1];
        waitFor(() -> (row[0] = withText(decor(a), text)) != null);
        click((View) row[0].getParent());
        settle();
    }

    /** A session of the member's main user kept on the server, daysAgo days back at time (HH:mm:ss). */
    protected RopeApi.Session kept(int daysAgo, String time, int count, int seconds, int model, String split) {
        synchronized (store) {
            RopeApi.Session s = new RopeApi.Session();
            s.id = store.nextId();
            s.userId = me.mainUserId;
            s.createTime = LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + " " + time;
            s.skipCount = count;
            s.skipTime = seconds;
            s.skipContinuation = count / 2;
            s.skipSpeed = seconds == 0 ? 0 : count * 60 / seconds;
            s.model = model;
            s.calorie = (int) (count * 0.0935f);
            s.splitRecords = split;
            store.ropeSkips.put(s.id, s);
            return s;
        }
    }

    /** The main user's sessions on the server, newest first. */
    protected List<RopeApi.Session> sessions() {
        synchronized (store) {
            List<RopeApi.Session> list = new ArrayList<>();
            for (RopeApi.Session s : store.ropeSkips.values()) if (s.userId.equals(me.mainUserId)) list.add(s);
            list.sort(Comparator.comparing((RopeApi.Session s) -> Long.parseLong(s.id)).reversed());
            return list;
        }
    }

    protected static void assertShown(View v) {
        assertNotNull(v);
        assertTrue(v.getVisibility() == View.VISIBLE);
    }
}
