package com.selviro.jwhfat.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.base.BaseWebviewFragment;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.ui.fragment.community.CommunityFragment;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import stubserver.FamilyUser;
import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web-page tests' start: a member with a finished profile, logged in. The pages' scripts do
 * not run on this host (its WebView runs no JavaScript), so a test plays the page: it calls the
 * backend as the page's script does (api) and the app's bridge as the page does (request), and
 * reads what the app answers the page (reply).
 */
public abstract class WebPagesTestBase extends AccountTestBase {
    private static final AtomicLong PHONE = new AtomicLong(13500000000L + System.nanoTime() % 1_000_000);
    protected Member me;
    protected FamilyUser main;

    @Before
    public void signIn() throws Exception {
        synchronized (store) {
            me = store.createMember(String.valueOf(PHONE.incrementAndGet()));
            main = store.mainUser(me);
            me.nickName = main.nickName = "Kim";
            me.sex = main.sex = "BOY";
            me.birthday = main.birthday = "1990-05-01";
            me.height = main.height = 175;
            main.currentWeight = 80;
        }
        signIn(me);
        AppCache.getAppConfig().setShowGuide(false).setShowWeightPlanGuide(false).save();
    }

    // ---- screens ----

    protected static <T extends Activity> T start(Class<T> c, Intent intent) throws Exception {
        T a = c.cast(start(intent));
        settle();
        return a;
    }

    /** The screen a opened next, asserted by class. */
    protected static Intent next(Activity a, Class<? extends Activity> expected) throws InterruptedException {
        Intent next = nextStarted(a);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The page CommunityActivity was asked to show (its "page" extra). */
    protected static String page(Intent intent) {
        return intent.getExtras().getString("page");
    }

    // ---- the page's side ----

    /** The community screen with its web view. */
    protected static final class Page {
        final CommunityActivity activity;
        final CommunityFragment fragment;
        final WebView web;

        Page(CommunityActivity activity) {
            this.activity = activity;
            this.fragment = (CommunityFragment) ((FragmentActivity) activity).getSupportFragmentManager().getFragments().get(0);
            this.web = (WebView) find(decor(activity), v -> v instanceof WebView && v.getClass().getName().contains("smtt"));
        }

        /** The address the page was loaded from. */
        String url() {
            return shadowOf(web).getLastLoadedUrl();
        }

        /** The page calls app.requestToApp({"action": action, "data": data}). */
        void request(int action, String data) throws InterruptedException {
            BaseWebviewFragment<?>.JsBridge bridge = (BaseWebviewFragment<?>.JsBridge) shadowOf(web).getJavascriptInterface("app");
            assertEquals("ok", bridge.requestToApp("{\"action\":" + action + (data == null ? "" : ",\"data\":" + data) + "}"));
            settle();
        }

        /** What the app last handed the page's responseFromApp, or null. */
        JSONObject lastReply() {
            String js = shadowOf(web).getLastEvaluatedJavascript();
            if (js == null || !js.contains("responseFromApp(")) return null;
            String arg = js.substring(js.indexOf("responseFromApp(") + 16, js.lastIndexOf(')'));
            return JSON.parseObject((String) JSON.parse(arg));
        }

        /** Waits for the app's answer to action and gives its data. */
        JSONObject reply(int action) throws InterruptedException {
            waitFor(() -> lastReply() != null && lastReply().getIntValue("action") == action);
            JSONObject data = lastReply().getJSONObject("data");
            web.evaluateJavascript("", null); // later answers are told apart from this one
            return data;
        }

        /** The page reports that it shows (its lifecycle message). */
        void shown(String name) throws InterruptedException {
            request(0, "{\"lifecycleName\":\"onShow\",\"currentPage\":\"" + name + "\"}");
        }
    }

    /** CommunityActivity started as intent asks, with the page it loaded. */
    protected Page open(Intent intent) throws Exception {
        assertEquals(CommunityActivity.class.getName(), intent.getComponent().getClassName());
        Page p = new Page(start(CommunityActivity.class, intent));
        String url = p.url();
        assertTrue(url, url.startsWith("file:///android_asset/community/index.html#/" + page(intent)));
        assertTrue(url, url.contains("native=true") && url.contains("token=" + AppCache.getToken()) && url.contains("userId=" + main.id));
        return p;
    }

    /** The bundled file the address opens (index.html routes #/pages/a/b to pages/a/b.html). */
    protected static String asset(String url) throws IOException {
        String route = url.substring(url.indexOf("#/") + 2).split("\\?")[0];
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("community/" + route + ".html")) {
            return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().collect(Collectors.joining("\n"));
        }
    }

    /** A backend call as the pages' script makes it (js/bridge.js App.api): form fields with the token. */
    protected JSONObject api(String method, String path, String... fields) throws IOException {
        return apiWith(AppCache.getToken(), method, path, fields);
    }

    /** The same call in another session. */
    protected JSONObject apiWith(String token, String method, String path, String... fields) throws IOException {
        return JSON.parseObject(call(token, method, path, fields));
    }

    /** A session of a new member of its own. */
    protected String otherSession() {
        synchronized (store) {
            return store.issueToken(store.createMember(null));
        }
    }

    /** The data of a successful call. */
    protected JSONObject ok(JSONObject envelope) {
        assertEquals(envelope.toJSONString(), "0", envelope.getString("code"));
        return envelope.getJSONObject("data");
    }
}
