package com.selviro.jwhfat.baby;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.fragment.index.IndexBabyFragment;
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
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import stubserver.FamilyUser;
import stubserver.Member;
import stubserver.Store;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The baby tests' start: a member on the stub server with a baby, logged in as the app keeps it. */
final class BabyKit {
    final StubServer server;
    final Store store;
    final Member member;
    final FamilyUser parent;
    final FamilyUser baby;
    final String token;

    /** A member with a finished profile and one baby (the default user) born on birthday. */
    BabyKit(String sex, LocalDate birthday) throws Exception {
        // A new process starts with a new LiveData; the JVM keeps the last test's, whose pending
        // postValue (dropped with that test's looper) would swallow every later post.
        com.selviro.jwhfat.repository.DataRepository.INSTANCE.setCurrentUser(new com.selviro.jwhfat.repository.PublicMutableLiveData<>());
        // Same for ButterKnife's click debounce: its "enable again" post may have been dropped.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = StubServer.shared();
        store = server.store();
        synchronized (store) {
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
            baby.userAgeGroup = birthday.isAfter(LocalDate.now().minusYears(3)) ? 1 : 2;
            baby.userType = 2;
            baby.birthWeight = 3;
            baby.relationship = "3";
            parent.def = "N";
            baby.def = "Y";
            token = store.issueToken(member);
        }
        LoginEntity login = JSON.parseObject(store.loginEntity(member, token).toString(), LoginEntity.class);
        login.setLogin(true);
        AppCache.saveLoginData(login);
        AppCache.saveCurrentUserInfo(JSON.parseObject(stubserver.Router.GSON.toJson(baby), UserInfoEntity.class));
        AppCache.getAppConfig().setAgreePrivacyPolicy(true).setShowGuide(false).setShowWeightPlanGuide(false)
                .setIndexPageType(6).save();
    }

    /** A broadcast (SD, protocol 0) device the member bound earlier, as the server keeps it, switched on. */
    void bind(int type, String mac, String product) {
        synchronized (store) {
            com.google.gson.JsonObject d = new com.google.gson.JsonObject();
            d.addProperty("id", store.nextId());
            d.addProperty("deviceType", type);
            d.addProperty("deviceMac", mac);
            d.addProperty("deviceName", "Scale " + product);
            d.addProperty("deviceCustomName", "Scale " + product);
            d.addProperty("deviceCiphertextId", product);
            d.addProperty("individualization", String.valueOf(Integer.parseInt(product, 16)));
            d.addProperty("protocolVersion", "0");
            d.addProperty("connectType", 1);
            d.addProperty("def", "Y");
            d.addProperty("bindTime", "2026-01-05 08:00:00");
            store.devices.computeIfAbsent(member.id, k -> new java.util.ArrayList<>()).add(d);
        }
    }

    /** Bluetooth, location and their permissions granted, no simulated device in range. */
    static void readyToMeasure() {
        com.clj.fastble.sim.SimDevices.clear();
        com.clj.fastble.BleManager.getInstance().setBluetoothEnabled(true);
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /** Saves a record as the app does (saveBabyScaleData), at the given time "yyyy-MM-dd HH:mm:ss". */
    String addRecord(String time, double kg, double heightCm, double headCm) throws Exception {
        String body = "token=" + token + "&userId=" + baby.id + "&weight=" + kg + "&height=" + heightCm
                + "&circumference=" + headCm + "&type=1&createTime=" + URLEncoder.encode(time, StandardCharsets.UTF_8);
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "api/user/saveBabyScaleData.v390"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
                HttpResponse.BodyHandlers.ofString());
        assertTrue(r.body(), r.body().contains("\"code\":\"0\""));
        return com.google.gson.JsonParser.parseString(r.body()).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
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

    static IndexBabyFragment babyHome(FragmentActivity home) throws Exception {
        IndexBabyFragment[] found = new IndexBabyFragment[1];
        waitFor(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof IndexBabyFragment && f.getView() != null) found[0] = (IndexBabyFragment) f;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper (100 ms of app time a step) while waiting, up to about 10 s of real time. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            java.util.concurrent.TimeUnit.MILLISECONDS.sleep(20); // real time: Thread.sleep is the app clock here
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The newest window (a popup, a dialog) of the app. */
    static View topWindow() {
        java.util.List<View> views = android.view.WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    /** The text of the app's latest toast (Toasty shows its own layout). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(com.selviro.jwhfat.R.id.toast_tv)).getText().toString();
    }

    /** Drags a horizontal ruler until it shows value, as a finger would. */
    static void drag(com.selviro.jwhfat.ui.view.CustomRuleView rule, float value) {
        float x = 500;
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, x, 0));
        for (int i = 0; i < 20000 && Math.abs(rule.getCurrentValue() - value) > 0.001f; i++) {
            x += rule.getCurrentValue() < value ? -1 : 1;
            rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_MOVE, x, 0));
        }
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_UP, x, 0));
        assertTrue("ruler at " + rule.getCurrentValue(), Math.abs(rule.getCurrentValue() - value) < 0.001f);
    }

    /** Drags a vertical ruler by steps marks (space px each, as PopDialogUtils sets it). */
    static void drag(com.selviro.jwhfat.ui.view.VerticalRulerView rule, int steps, int space) {
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_DOWN, 0, 500));
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_MOVE, 0, 500 + steps * space));
        rule.dispatchTouchEvent(touch(android.view.MotionEvent.ACTION_UP, 0, 500 + steps * space));
    }

    private static android.view.MotionEvent touch(int action, float x, float y) {
        return android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    static <T extends View> T view(View root, int id) {
        T v = root.findViewById(id);
        assertNotNull(v);
        return v;
    }
}
