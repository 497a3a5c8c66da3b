/*
 * Shared setup for the baby tests. withBaby creates a member on the stub store with a parent user
 * and a default baby, then saves the login, the current user and the app config in AppCache as a
 * logged-in app keeps them. Later helpers act on that state: addRecord posts records for the baby
 * with the saved token, bind adds a device to the member in the store, and the rest find the home
 * fragment or the top window, or drive ruler views with synthetic touches.
 */
package com.selviro.jwhfat.baby;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.ui.fragment.index.IndexBabyFragment;
import com.selviro.jwhfat.utils.AppCache;

import java.time.LocalDate;

import stubserver.FamilyUser;
import stubserver.Member;

import static org.junit.Assert.assertTrue;

/** The baby tests' start: a member on the stub server with a baby, logged in as the app keeps it. */
public abstract class BabyKit extends AccountTestBase {
    /**
     * Set by withBaby; the helpers that use these fields must run after it.
     */
    protected Member member;
    protected FamilyUser parent;
    protected FamilyUser baby;
    protected String token;

    /** A member with a finished profile and one baby (the default user) born on birthday. */
    protected void withBaby(String sex, LocalDate birthday) {
        // Store edits are made while holding the store's monitor, as the tests do wherever they
        // change the store.
        synchronized (store) {
            // The account name changes with System.nanoTime, so each call creates a new member.
            member = store.createMember("1" + (3000000000L + System.nanoTime() % 999999999L));
            parent = store.mainUser(member);
            member.nickName = parent.nickName = "Sam";
            member.sex = parent.sex = "BOY";
            member.birthday = parent.birthday = "1990-05-01";
            member.height = parent.height = 178;
            baby = store.addUser(member);
            baby.nickName = "Mia";
            baby.sex = sex;
            baby.birthday = birthday.toString();
            // Age group 1 for a birthday within the last three years, 2 otherwise.
            baby.userAgeGroup = birthday.isAfter(LocalDate.now().minusYears(3)) ? 1 : 2;
            baby.userType = 2;
            baby.birthWeight = 3;
            baby.relationship = "3";
            parent.def = "N";
            baby.def = "Y";
            token = store.issueToken(member);
        }
        // The server's login payload is converted into the app's LoginEntity and marked as logged
        // in, so the app reads a logged-in session from AppCache.
        LoginEntity login = JSON.parseObject(store.loginEntity(member, token).toString(), LoginEntity.class);
        login.setLogin(true);
        AppCache.saveLoginData(login);
        // The current user is the baby, converted from the store's Gson form into the app's
        // entity.
        AppCache.saveCurrentUserInfo(JSON.parseObject(stubserver.Router.GSON.toJson(baby), UserInfoEntity.class));
        AppCache.getAppConfig().setShowGuide(false).setShowWeightPlanGuide(false)
                .setIndexPageType(6).save();
    }

    /** A broadcast (SD, protocol 0) device the member bound earlier, as the server keeps it, switched on. */
    protected void bind(int type, String mac, String product) {
        synchronized (store) {
            com.google.gson.JsonObject d = new com.google.gson.JsonObject();
            d.addProperty("id", store.nextId());
            d.addProperty("deviceType", type);
            d.addProperty("deviceMac", mac);
            d.addProperty("deviceName", "Scale " + product);
            d.addProperty("deviceCustomName", "Scale " + product);
            d.addProperty("deviceCiphertextId", product);
            // The product code is read as hex and stored in decimal: "1A" gives "26".
            d.addProperty("individualization", String.valueOf(Integer.parseInt(product, 16)));
            d.addProperty("protocolVersion", "0");
            d.addProperty("connectType", 1);
            d.addProperty("def", "Y");
            d.addProperty("bindTime", "2026-01-05 08:00:00");
            // The member's device list is created on the first bind.
            store.devices.computeIfAbsent(member.id, k -> new java.util.ArrayList<>()).add(d);
        }
    }

    /** Saves a record as the app does (saveBabyScaleData), at the given time "yyyy-MM-dd HH:mm:ss". */
    protected String addRecord(String time, double kg, double heightCm, double headCm) throws Exception {
        String r = call(token, "POST", "api/user/saveBabyScaleData.v390", "userId", baby.id, "weight", String.valueOf(kg),
                "height", String.valueOf(heightCm), "circumference", String.valueOf(headCm), "type", "1", "createTime", time);
        assertTrue(r, r.contains("\"code\":\"0\""));
        // Returns the new record's id from data.id, which is the key the store's records are
        // looked up by.
        return com.google.gson.JsonParser.parseString(r).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    protected static IndexBabyFragment babyHome(FragmentActivity home) throws Exception {
        // A one-element array, so the lambda can hand the fragment out.
        IndexBabyFragment[] found = new IndexBabyFragment[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only a fragment whose view already exists counts, so the returned page can be
                // searched at once.
                if (f instanceof IndexBabyFragment && f.getView() != null) found[0] = (IndexBabyFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The newest window (a popup, a dialog) of the app. */
    protected static View topWindow() {
        java.util.List<View> views = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        // The last view is the one added most recently; with no windows, get(-1) throws.
        return views.get(views.size() - 1);
    }

    /** Drags a horizontal ruler until it shows value, as a finger would. */
    protected static void drag(com.selviro.jwhfat.ui.view.CustomRuleView rule, float value) {
        float x = 500;
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, x, 0));
        // Moves one pixel per event, for at most 20000 events, toward the side that closes the
        // gap: a value below the target moves the finger left.
        for (int i = 0; i < 20000 && Math.abs(rule.getCurrentValue() - value) > 0.001f; i++) {
            x += rule.getCurrentValue() < value ? -1 : 1;
            rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_MOVE, x, 0));
        }
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_UP, x, 0));
        assertTrue("ruler at " + rule.getCurrentValue(), Math.abs(rule.getCurrentValue() - value) < 0.001f);
    }

    /** Drags a vertical ruler by steps marks (space px each, as PopDialogUtils sets it). */
    protected static void drag(com.selviro.jwhfat.ui.view.VerticalRulerView rule, int steps, int space) {
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, 0, 500));
        // A single move of steps × space pixels downward: 3 steps of 10 px end at y 530.
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_MOVE, 0, 500 + steps * space));
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_UP, 0, 500 + steps * space));
    }

    private static android.view.MotionEvent touch(int action, float x, float y) {
        return android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
    }
}
