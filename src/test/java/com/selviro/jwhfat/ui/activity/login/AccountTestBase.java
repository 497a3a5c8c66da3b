package com.selviro.jwhfat.ui.activity.login;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.LoginEntity;
import com.selviro.jwhfat.repository.DataRepository;
import com.selviro.jwhfat.repository.PublicMutableLiveData;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.mine.SettingActivity;
import com.selviro.jwhfat.ui.activity.user.AccountActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Md5AES;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubserver.Member;
import stubserver.Store;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stub server, the process-wide statics reset, moving through screens, captcha and codes. */
public abstract class AccountTestBase {
    private static final AtomicInteger SEQ = new AtomicInteger();
    /** Real time to let the server answer (Thread.sleep only moves Robolectric's clock). */
    private static final CountDownLatch PAUSE = new CountDownLatch(1);
    /** The screens this test started (the process's statics outlive a test). */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();
    protected StubServer server;
    protected Store store;

    @Before
    public void startServer() throws Exception {
        server = StubServer.shared();
        store = server.store();
        server.setMaintenance(null);
        STARTED.clear();
        AppCache.getAppConfig().setAgreePrivacyPolicy(true).save();
        // ButterKnife ignores clicks until a main-thread post re-enables them; a test that ended
        // before that post ran would leave every later click ignored.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The gallery ignores an open within 600 ms of its last one; that time is static and
        // outlives a test, while each test's clock starts again.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        lastOpen.setLong(null, -1_000_000L);
        // Screens of earlier tests stay registered with the default EventBus; a fresh one keeps
        // them from answering this test's messages (e.g. logging out on 11002).
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // A new process starts with a new LiveData; the JVM keeps the last test's, whose pending
        // postValue (dropped with that test's looper) would swallow every later post.
        DataRepository.INSTANCE.setCurrentUser(new PublicMutableLiveData<>());
    }

    /** An address no other test uses (the server lives as long as the JVM). */
    protected static String newEmail() {
        return "user" + System.nanoTime() % 1_000_000 + "x" + SEQ.incrementAndGet() + "@mail.test";
    }

    protected static String newPhone() {
        return String.format("139%08d", (System.nanoTime() / 1000 + SEQ.incrementAndGet()) % 100_000_000);
    }

    protected static void flavour(String product) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData.putString("PRODUCT", product);
    }

    /** The app started from its launcher intent. */
    protected static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    protected static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent);
        STARTED.add(controller);
        return controller.setup().get();
    }

    /** The app started from its icon: signed in, it opens the home screen. */
    protected IndexActivity home() throws Exception {
        IndexActivity index = follow(launch(), IndexActivity.class);
        settle();
        return index;
    }

    /** Back on a after the screen it opened has closed. */
    protected static void back(Activity a) throws InterruptedException {
        for (ActivityController<?> c : STARTED) if (c.get() == a) c.pause().resume();
        settle();
    }

    /** Closes this test's screens, so that they leave the app-wide singletons. */
    protected static void closeScreens() {
        for (ActivityController<?> c : STARTED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        STARTED.clear();
    }

    /** Idles the main thread until condition holds (evaluated once a round, so it may consume). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int round = 0; round < 500; round++) {
            if (condition.getAsBoolean()) return;
            PAUSE.await(20, TimeUnit.MILLISECONDS);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        fail("timed out");
    }

    /** Lets the requests in flight finish and their answers reach the screens. */
    protected static void settle() throws InterruptedException {
        // Answers often start further requests (a screen loads in steps): on a slow machine keep
        // going until the server has logged nothing new for five rounds.
        String last = null;
        for (int i = 0, quiet = 0; i < 15 || (quiet < 5 && i < 200); i++) {
            PAUSE.await(20, TimeUnit.MILLISECONDS);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            List<String> log;
            try {
                log = StubServer.shared().log();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            String now = log.isEmpty() ? "" : log.get(log.size() - 1);
            quiet = now.equals(last) ? quiet + 1 : 0;
            last = now;
        }
    }

    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next screen the activity opens, asserted by class and started. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        Intent next = nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (T) start(next);
    }

    protected static void click(Activity a, int id) {
        click(decor(a).findViewById(id));
    }

    protected static void click(View v) {
        assertNotNull(v);
        assertTrue(v.performClick());
        shadowOf(getMainLooper()).idle();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.getWindow().getDecorView().findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    protected static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view with id under root, asserted there. */
    protected static <T extends View> T view(View root, int id) {
        T v = root.findViewById(id);
        assertNotNull(v);
        return v;
    }

    /** The first shown view under root (popups included when root is the window) that matches. */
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

    /** The first shown view in any window (the screens, dialogs and popup windows), newest window first. */
    protected static View anywhere(Predicate<View> p) {
        android.view.WindowManagerGlobal wm = android.view.WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View v = find(wm.getRootView(names[i]), p);
            if (v != null) return v;
        }
        return null;
    }

    protected static View anywhere(int id) {
        return anywhere(v -> v.getId() == id);
    }

    protected static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The text of the last toast (the app's toasts have their own view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        if (toast.getView() == null) return String.valueOf(ShadowToast.getTextOfLatestToast());
        StringBuilder sb = new StringBuilder();
        texts(toast.getView(), sb);
        return sb.toString();
    }

    protected static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the app's two-button dialog (dialog_model_item). */
    protected static void confirmDialog() {
        Dialog d = dialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Taps the screen's "get code" button, slides the captcha's piece and answers the code the server
     * then "sends" to target (read from its log).
     */
    protected String requestCode(Activity a, int getCodeButton, String target) throws Exception {
        String before = server.lastCodeSentTo(target);
        int asked = count("getCaptcha");
        int checks = count("checkCaptcha");
        click(a, getCodeButton);
        View drag = a.getWindow().getDecorView().findViewById(R.id.dragView);
        waitFor(() -> count("getCaptcha") > asked && drag.getWidth() > 0);
        settle();
        float y = drag.getHeight() - 20 * drag.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 120, y, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 120, y, 0));
        waitFor(() -> count("checkCaptcha") > checks);
        waitFor(() -> {
            String code = server.lastCodeSentTo(target);
            return code != null && !code.equals(before);
        });
        settle();
        return server.lastCodeSentTo(target);
    }

    /** A call to the server as a member's app or page makes it (form fields with the session
     *  token, in the query for GET); the answer's text. */
    protected static String call(String token, String method, String path, String... fields) throws IOException {
        StringBuilder form = new StringBuilder("token=" + URLEncoder.encode(token, StandardCharsets.UTF_8));
        for (int i = 0; i < fields.length; i += 2) {
            form.append('&').append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.shared().baseUrl() + path
                + (method.equals("GET") ? "?" + form : "")).openConnection();
        c.setRequestMethod(method);
        if (!method.equals("GET")) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Answers the gallery the app opened with a small picture (PictureSelector's result callback). */
    protected static File pickPhoto(String fileName) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = LocalMedia.generateLocalMedia(f.getPath(), "image/png");
        picked.setRealPath(f.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        settle();
        return f;
    }

    /** How many requests to the path the server has answered so far. */
    protected int count(String pathPart) {
        int n = 0;
        for (String line : server.log()) if (line.contains("/api/") && line.contains(pathPart)) n++;
        return n;
    }

    /** A member with a complete profile and the given password (as the app sends it). */
    protected Member newMember(String account, String password) {
        synchronized (store) {
            Member m = store.createMember(account);
            m.nickName = "Tester";
            m.birthday = "1990-05-01";
            m.height = 170;
            m.sex = "BOY";
            store.users.get(m.mainUserId).nickName = m.nickName;
            store.users.get(m.mainUserId).birthday = m.birthday;
            store.users.get(m.mainUserId).height = m.height;
            if (password != null) {
                m.password = Md5AES.encryption(password);
                m.hasPassword = true;
            }
            return m;
        }
    }

    /** The app's session for m, as a login through the server leaves it. */
    protected LoginEntity signIn(Member m) {
        String json;
        synchronized (store) {
            json = store.login(m, "").toString();
        }
        LoginEntity login = new Gson().fromJson(json, LoginEntity.class);
        AppCache.saveLoginData(login);
        AppCache.saveCurrentUserInfo(login.getUser());
        return login;
    }

    protected Member member(String id) {
        synchronized (store) {
            return store.members.get(id);
        }
    }

    /** Mine -> Settings -> Account, signed in as m. */
    protected AccountActivity account(Member m) throws Exception {
        signIn(m);
        SettingActivity settings = (SettingActivity) start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(settings, R.id.linlay_account_setting);
        AccountActivity account = follow(settings, AccountActivity.class);
        settle();
        return account;
    }
}
