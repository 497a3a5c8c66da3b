package com.selviro.jwhfat.blood;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.fragment.index.IndexBloodFragment;
import com.selviro.jwhfat.utils.AppCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.FamilyUser;
import stubserver.Member;
import stubserver.Store;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The blood-pressure tests' start: an adult member on the stub server, logged in, home in blood-pressure mode. */
final class BloodKit {
    final StubServer server;
    final Store store;
    final Member member;
    final FamilyUser user;
    final String token;

    BloodKit() throws Exception {
        // A new process starts with a new LiveData; the JVM keeps the last test's (see BabyKit).
        com.selviro.jwhfat.repository.DataRepository.INSTANCE.setCurrentUser(new com.selviro.jwhfat.repository.PublicMutableLiveData<>());
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = StubServer.shared();
        store = server.store();
        synchronized (store) {
            member = store.createMember("1" + (3000000000L + System.nanoTime() % 999999999L));
            user = store.mainUser(member);
            member.nickName = user.nickName = "Ann";
            member.sex = user.sex = "GIRL";
            member.birthday = user.birthday = "1970-03-02";
            member.height = user.height = 165;
            user.def = "Y";
            token = store.issueToken(member);
        }
        LoginEntity login = JSON.parseObject(store.loginEntity(member, token).toString(), LoginEntity.class);
        login.setLogin(true);
        AppCache.saveLoginData(login);
        AppCache.saveCurrentUserInfo(JSON.parseObject(stubserver.Router.GSON.toJson(user), UserInfoEntity.class));
        AppCache.getAppConfig().setAgreePrivacyPolicy(true).setShowGuide(false).setShowWeightPlanGuide(false)
                .setIndexPageType(4).save();
    }

    /** The monitor the member bound earlier (SE: the app connects), as the server keeps it. */
    void bindMonitor(String mac) {
        synchronized (store) {
            com.google.gson.JsonObject d = new com.google.gson.JsonObject();
            d.addProperty("id", store.nextId());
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
            store.devices.computeIfAbsent(member.id, k -> new java.util.ArrayList<>()).add(d);
        }
    }

    /** Saves a reading as the app does (saveUserBloodPressure) at time "yyyy-MM-dd HH:mm:ss"; returns the server's answer. */
    String save(int systolic, int diastolic, int pulse, String time) throws Exception {
        String body = "token=" + token + "&userId=" + user.id + "&systolic=" + systolic + "&diastolic=" + diastolic
                + "&pulseRate=" + pulse + "&testTime=" + URLEncoder.encode(time, StandardCharsets.UTF_8);
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/pressure/saveUserBloodPressure.v360"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Bluetooth, location and their permissions granted, no simulated device in range. */
    static void readyToMeasure() {
        com.clj.fastble.sim.SimDevices.clear();
        com.clj.fastble.BleManager.getInstance().setBluetoothEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /** Taps the app's icon and follows the splash screen to the home screen. */
    static FragmentActivity launchHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        return (FragmentActivity) next(splash);
    }

    /** Starts the activity that from has started (Robolectric only records it). */
    static Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
    }

    static View bloodHome(FragmentActivity home) throws Exception {
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof IndexBloodFragment && f.getView() != null) found[0] = f.getView();
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper (100 ms of app time a step) while waiting, up to about 10 s of real time. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            java.util.concurrent.TimeUnit.MILLISECONDS.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static <T extends View> T view(View root, int id) {
        T v = root.findViewById(id);
        assertNotNull(v);
        return v;
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) view(root, id)).getText().toString();
    }
}
