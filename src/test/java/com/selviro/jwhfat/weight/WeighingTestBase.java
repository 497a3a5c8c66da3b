package com.selviro.jwhfat.weight;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.clj.fastble.sim.BodyFatScalePeripheral;
import com.google.gson.JsonObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Before;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.Record;

import static org.junit.Assert.assertTrue;

/** Weighing and the report: a signed-in member (170 cm, born 1990, male) with everything on to measure. */
public abstract class WeighingTestBase extends DeviceTestBase {

    @Before
    public void aWomanOf170() {
        synchronized (store) {
            store.users.get(me.mainUserId).sex = "GIRL";
        }
    }

    /** A bound scale of type (1 body fat, 2 weight, 8 eight-electrode); connectType 2 = the app connects. */
    protected JsonObject scale(int type, String mac, boolean connect) {
        JsonObject d = bound(type, mac, "Bathroom", type == 8 ? "0C08" : type == 2 ? "0C02" : "0C01", true);
        synchronized (store) {
            d.addProperty("connectType", connect ? 2 : 1);
            d.addProperty("protocolVersion", "0");
        }
        return d;
    }

    /** The app from its icon to the home page (weight mode). */
    protected IndexActivity startApp() throws Exception {
        return home();
    }

    /** Home → "start weighing" → the weighing screen. */
    protected Activity weighingScreen(IndexActivity index) throws Exception {
        waitFor(() -> AppCache.getDeviceList() != null && AppCache.getDeviceList().isNotEmpty());
        click(index, R.id.ll_start_weight);
        Intent next = nextStarted(index);
        Activity weighing = start(next);
        settle();
        return weighing;
    }

    /**
     * From the home page onto the weighing screen of the body-fat scale device, which reads
     * 72.4 kg at 520 ohm; the screen waits on its confirm panel (no last weight within 2 kg).
     */
    protected Activity readingToConfirm(BodyFatScalePeripheral device) throws Exception {
        Activity weighing = weighingScreen(startApp());
        waitFor(device::isConnected);
        pass(1500);
        device.measure("{weightKg: 72.4, impedance: 520}");
        pass(3000);
        View confirm = decor(weighing).findViewById(R.id.ll_weight_confrim);
        waitFor(() -> confirm.getVisibility() == View.VISIBLE);
        return weighing;
    }

    /** The member's records on the server, newest first. */
    protected List<Record> records() {
        synchronized (store) {
            List<Record> list = new ArrayList<>();
            for (Record r : store.records.values()) if (r.userId.equals(me.mainUserId)) list.add(r);
            list.sort(Comparator.comparing((Record r) -> r.createTime).thenComparing(r -> Long.parseLong(r.id)).reversed());
            return list;
        }
    }

    /** Readings the scale kept, saved through the server as the app's sync does (each {weight,
     *  resistanceValue, date}); the records' times are their dates. */
    protected void kept(String readingsJson) throws Exception {
        String r = call(AppCache.getToken(), "POST", "api/user/saveOfflineData.v3100", "userId", me.mainUserId, "params", readingsJson);
        assertTrue(r, r.contains("\"code\":\"0\""));
    }

    /** The texts of the rows of a recycler view, each row's TextViews joined by "|". */
    protected static List<String> rowTexts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(root, id)) {
            StringBuilder sb = new StringBuilder();
            texts(row, sb, "|");
            out.add(sb.toString());
        }
        return out;
    }

    private static void texts(View v, StringBuilder sb, String sep) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append(sep);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb, sep);
    }
}
