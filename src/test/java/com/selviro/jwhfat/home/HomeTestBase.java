package com.selviro.jwhfat.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.FamilyUser;
import stubserver.Member;
import stubserver.Store;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home and members tests' start: a member with a finished profile on the stub server, logged in. */
public abstract class HomeTestBase {
    private static final AtomicLong PHONE = new AtomicLong(13600000000L + System.nanoTime() % 1_000_000);
    protected StubServer server;
    protected Store store;
    protected Member me;

    @Before
    public void signIn() throws Exception {
        server = StubServer.shared();
        store = server.store();
        server.setMaintenance(null);
        synchronized (store) {
            me = store.createMember(String.valueOf(PHONE.incrementAndGet()));
            FamilyUser main = store.mainUser(me);
            me.nickName = main.nickName = "Sam";
            me.sex = main.sex = "BOY";
            me.birthday = main.birthday = "1990-05-01";
            me.height = main.height = 178;
        }
        // the session as a login through the server leaves it (LoginEntity.doNext follows)
        LoginEntity login = JSON.parseObject(store.login(me, "").toString(), LoginEntity.class);
        AppCache.saveLoginData(login);
        AppCache.saveCurrentUserInfo(login.getUser());
        AppCache.getAppConfig().setAgreePrivacyPolicy(true).setShowGuide(false).setShowWeightPlanGuide(false).save();
    }

    /** A family user of mine, as the server keeps it. */
    protected FamilyUser user(String id) {
        synchronized (store) {
            return store.users.get(id);
        }
    }

    protected List<FamilyUser> users() {
        synchronized (store) {
            return new ArrayList<>(store.usersOf(me.id));
        }
    }

    protected FamilyUser addUser(String nick, String sex, String birthday, int userType) {
        synchronized (store) {
            FamilyUser u = store.addUser(me);
            u.nickName = nick;
            u.sex = sex;
            u.birthday = birthday;
            u.userType = userType;
            u.userAgeGroup = userType == 2 ? 1 : 3;
            return u;
        }
    }

    /** The app started from its icon, through the splash screen to the home screen. */
    protected IndexActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IndexActivity index = follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), IndexActivity.class);
        settle();
        return index;
    }

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    protected static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent);
        STARTED.add(controller);
        return controller.setup().get();
    }

    /** Back on a after the screen it opened has closed. */
    protected static void back(Activity a) throws InterruptedException {
        for (ActivityController<?> c : STARTED) if (c.get() == a) c.pause().resume();
        settle();
    }

    /** Closes this test's screens, so that they leave the app-wide event bus. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : STARTED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        STARTED.clear();
    }

    /** The next screen a opens, asserted by class, and started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity a, Class<T> expected) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        T started = (T) start(next[0]);
        settle();
        return started;
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        boolean ok;
        while (!(ok = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("timed out", ok);
    }

    /** Lets the requests in flight finish and their answers reach the screens. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 12; i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** How many requests to a path containing part the server has answered. */
    protected int count(String part) {
        int n = 0;
        for (String line : server.log()) if (line.contains(" /api/") && line.contains(part)) n++;
        return n;
    }

    /** Waits until the server has answered one more request to part than before. */
    protected void waitForRequest(String part, int before) throws InterruptedException {
        waitFor(() -> count(part) > before);
        settle();
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static void click(View v) {
        assertNotNull(v);
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(root(a).findViewById(id));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root (popups included when root is the window) that matches. */
    protected static View find(View root, Predicate<View> p) {
        if (root.isShown() && p.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The shown view with this id (the last shown one when popups stack several). */
    protected static View shown(View root, int id) {
        View[] last = new View[1];
        find(root, v -> {
            if (v.getId() == id) last[0] = v;
            return false;
        });
        return last[0];
    }

    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) return "";
        View v = ShadowToast.getLatestToast().getView();
        return v == null ? String.valueOf(ShadowToast.getTextOfLatestToast()) : String.valueOf(((TextView) v.findViewById(R.id.toast_tv)).getText());
    }

    protected static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The app's cached current user. */
    protected static UserInfoEntity current() {
        return AppCache.getCurrentUserInfo();
    }


    static final int MINE_TAB = R.id.bbi_mine_index;
}
