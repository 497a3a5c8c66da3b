/*
 * Sets up each blood-pressure test and gives them shared helpers. Before each test it creates a
 * fresh adult member on the shared stub server, issues a token for it, and stores the login and
 * user info in AppCache. The app settings are saved with the home in blood-pressure mode. Helpers
 * bind a monitor on the server, save readings through the same API call the app uses, and find the
 * blood-pressure fragment's view on the home once it exists.
 */
package com.selviro.jwhfat.blood;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.ui.fragment.index.IndexBloodFragment;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Before;


import stubserver.FamilyUser;
import stubserver.Member;

/** The blood-pressure tests' start: an adult member on the stub server, logged in, home in blood-pressure mode. */
public abstract class BloodKit extends AccountTestBase {
    /**
     * Filled before each test; save and bindMonitor act on this member.
     */
    protected Member member;
    protected FamilyUser user;
    protected String token;

    @Before
    public void anAdultSignedIn() {
        // The store is shared with the stub server's threads, so it is changed only under its
        // lock.
        synchronized (store) {
            // A "1" followed by a ten-digit number from the clock: 3000000000 plus a remainder
            // below 999999999 stays at ten digits, and each test gets a different account.
            member = store.createMember("1" + (3000000000L + System.nanoTime() % 999999999L));
            user = store.mainUser(member);
            member.nickName = user.nickName = "Ann";
            member.sex = user.sex = "GIRL";
            member.birthday = user.birthday = "1970-03-02";
            member.height = user.height = 165;
            user.def = "Y";
            token = store.issueToken(member);
        }
        // The server's login answer is turned into the app's LoginEntity and marked as logged in,
        // so the app starts as a signed-in user.
        LoginEntity login = JSON.parseObject(store.loginEntity(member, token).toString(), LoginEntity.class);
        login.setLogin(true);
        AppCache.saveLoginData(login);
        // The user is written out with the server's Gson and read back with fastjson into the
        // app's own type.
        AppCache.saveCurrentUserInfo(JSON.parseObject(stubserver.Router.GSON.toJson(user), UserInfoEntity.class));
        // Guides are turned off so the home opens straight onto the blood-pressure page, which is
        // page type 4.
        AppCache.getAppConfig().setShowGuide(false).setShowWeightPlanGuide(false).setIndexPageType(4).save();
    }

    /** The monitor the member bound earlier (SE: the app connects), as the server keeps it. */
    protected void bindMonitor(String mac) {
        synchronized (store) {
            com.google.gson.JsonObject d = new com.google.gson.JsonObject();
            d.addProperty("id", store.nextId());
            // Type 5 is the device type that BloodPressureTest waits for in the app's device list.
            d.addProperty("deviceType", 5);
            d.addProperty("deviceMac", mac);
            d.addProperty("deviceName", "BP monitor");
            d.addProperty("deviceCustomName", "BP monitor");
            d.addProperty("deviceCiphertextId", "0C05");
            d.addProperty("individualization", "3077");
            d.addProperty("protocolVersion", "0");
            d.addProperty("connectType", 2);
            d.addProperty("def", "Y");
            d.addProperty("bindTime", "2026-01-05 08:00:00");
            // Each member's device list is created on its first binding and then appended to.
            store.devices.computeIfAbsent(member.id, k -> new java.util.ArrayList<>()).add(d);
        }
    }

    /** Saves a reading as the app does (saveUserBloodPressure) at time "yyyy-MM-dd HH:mm:ss"; returns the server's answer. */
    protected String save(int systolic, int diastolic, int pulse, String time) throws Exception {
        // Returns the server's raw answer; all values are sent as strings.
        return call(token, "POST", "api/pressure/saveUserBloodPressure.v360", "userId", user.id, "systolic", String.valueOf(systolic),
                "diastolic", String.valueOf(diastolic), "pulseRate", String.valueOf(pulse), "testTime", time);
    }

    protected static View bloodHome(FragmentActivity home) throws Exception {
        // A one-element array lets the lambda hand the found view back out.
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // Only a blood-pressure fragment whose view already exists counts; if several
                // match, the last one is kept.
                if (f instanceof IndexBloodFragment && f.getView() != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }
}
