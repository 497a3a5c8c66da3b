/*
 * Checks linking Huawei Health from the settings against the stub server's Huawei OAuth and
 * health-kit endpoints, and what the link does afterwards. link walks the settings, the connect
 * screen and the auth screen's web page, using allow to play the user's consent over HTTP and hand
 * the redirect back to the page. The auth screen's result is then given to the connect screen by
 * hand. After a link, the tests check that the next start imports today's steps, that unlinking
 * revokes the grant at Huawei, and that consent withdrawn on Huawei's side shows the screen
 * unlinked again.
 */
package com.selviro.jwhfat.ui.activity.healthkit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.mine.MineTestBase;
import com.selviro.jwhfat.ui.activity.mine.SettingActivity;
import com.selviro.jwhfat.ui.view.NewWebView;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.HealthDataApi;
import stubserver.HuaweiCloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Linking Huawei Health from the settings, and today's steps imported at the home screen's start. */
@RunWith(RobolectricTestRunner.class)
public class HuaweiHealthTest extends MineTestBase {

    @Before
    public void huaweiHealthInstalled() {
        PackageInfo health = new PackageInfo();
        health.packageName = "com.huawei.health";
        // Before each test a package named com.huawei.health is added to the shadow package
        // manager, and data access is opened in the stub's Huawei state.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(health);
        synchronized (store) {
            store.huawei.dataAccessOpen = true;
        }
    }

    /** Settings -> Huawei Health -> authorize: the user allows on Huawei's page, the page sends the code back. */
    private ConnectHuaweiHealthActivity link() throws Exception {
        SettingActivity settings = fromMine(R.id.iv_setting, SettingActivity.class);
        assertEquals(View.VISIBLE, view(settings, R.id.ll_connect_health).getVisibility());
        ConnectHuaweiHealthActivity connect = open(settings, R.id.ll_connect_health, ConnectHuaweiHealthActivity.class);
        click(connect, R.id.tv_auth);
        Intent request = nextStarted(connect);
        HuaweiAuthActivity auth = (HuaweiAuthActivity) start(request);

        // The auth screen's web view sits inside the NewWebView in fl_web; its shadow records the
        // address loaded.
        WebView page = (WebView) ((NewWebView) ((ViewGroup) view(auth, R.id.fl_web)).getChildAt(0)).getView();
        ShadowWebView web = shadowOf(page);
        String url = web.getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "oauth2/v3/authorize?"));
        // The redirect is loaded as the page would follow it, and progress 100 is reported by hand
        // because the shadow web view loads nothing; after this the auth screen holds its result.
        page.loadUrl(allow(url));
        web.getWebChromeClient().onProgressChanged(page, 100);

        assertEquals(100312, shadowOf(auth).getResultCode());
        // Robolectric does not pass results between screens, so the auth screen's code and data
        // are handed to the connect screen with receiveResult.
        shadowOf(connect).receiveResult(request, 100312, shadowOf(auth).getResultIntent());
        settle();
        return connect;
    }

    /** What "Allow" on the authorize page does: the address the page then redirects to. */
    private String allow(String authorizeUrl) throws Exception {
        StringBuilder form = new StringBuilder();
        // Each query pair of the authorize address goes back as a form field with its value
        // URL-encoded, a pair with no value as empty; the stub answers 302 with the redirect, code
        // included, in Location.
        for (String pair : authorizeUrl.substring(authorizeUrl.indexOf('?') + 1).split("&")) {
            String[] kv = pair.split("=", 2);
            form.append(kv[0]).append('=').append(URLEncoder.encode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8)).append('&');
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "oauth2/v3/authorize").openConnection();
        // Redirects are not followed so that the 302 and its Location can be read.
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(302, c.getResponseCode());
        return c.getHeaderField("Location");
    }

    @Test
    public void linkingImportsTodaysStepsAtTheNextStart() throws Exception {
        synchronized (store) {
            // Weight and sex are set on the server before sign-in; the 139 kcal expected below is
            // for these values.
            store.users.get(me.mainUserId).weight = 60;
            store.users.get(me.mainUserId).sex = "BOY";
        }
        signIn(me);
        ConnectHuaweiHealthActivity connect = link();
        assertTrue(AppCache.getAppConfig().isAuthHuaweiHealth());
        assertEquals(connect.getString(R.string.SZ_Cancel_authorization), text(connect, R.id.tv_auth));
        synchronized (store) {
            // The link registers exactly one data collector at Huawei.
            assertEquals(1, store.huawei.collectors.size());
        }
        // The home left open behind the settings imports today's data as soon as the link is made;
        // that row goes, so that what is checked below comes from the next start.
        waitWithoutFrames(() -> HealthDataApi.today(store, me.id) != null);
        synchronized (store) {
            store.healthDays.remove(me.id);
        }
        // Two step samples today, 2500 just after the day's start and 1500 a second ago, which
        // must add up to 4000.
        HuaweiCloud.addSample(store, "com.huawei.continuous.steps.delta", HuaweiCloud.todayStart() + 1000, 2500, 0);
        HuaweiCloud.addSample(store, "com.huawei.continuous.steps.delta", System.currentTimeMillis() - 1000, 1500, 0);

        // The splash routes the signed-in user to IndexActivity; that intent is started by hand so
        // the home runs its import.
        Intent home = nextStarted(launch());
        assertEquals(IndexActivity.class.getName(), home.getComponent().getClassName());
        start(home);
        waitWithoutFrames(() -> HealthDataApi.today(store, me.id) != null);
        HealthDataApi.Day today = HealthDataApi.today(store, me.id);
        assertEquals(4000, today.steps);
        assertEquals(139, today.kcal);
        assertEquals(2, today.origin);
    }

    @Test
    public void unlinkingWithdrawsTheConsentAtHuawei() throws Exception {
        ConnectHuaweiHealthActivity connect = link();
        click(connect, R.id.tv_auth);
        settle();
        assertFalse(AppCache.getAppConfig().isAuthHuaweiHealth());
        assertEquals(connect.getString(R.string.YB_authorize), text(connect, R.id.tv_auth));
        HttpURLConnection refresh = (HttpURLConnection) new URL(server.baseUrl() + "oauth2/v3/token").openConnection();
        refresh.setDoOutput(true);
        // The refresh token is still in AppCache after unlinking, and offering it to the token
        // endpoint shows whether the grant survives at Huawei.
        refresh.getOutputStream().write(("grant_type=refresh_token&client_id=YOUR_HUAWEI_CLIENT_ID&client_secret=YOUR_HUAWEI_CLIENT_SECRET"
                + "&refresh_token=" + AppCache.getHuaweiAuth().getRefresh_token()).getBytes(StandardCharsets.UTF_8));
        assertEquals("the grant is revoked at Huawei", 400, refresh.getResponseCode());
    }

    @Test
    public void consentWithdrawnAtHuaweiShowsTheScreenUnlinkedAgain() throws Exception {
        ConnectHuaweiHealthActivity connect = link();
        // Consent is withdrawn only in the stub's state while the app keeps its token and flag, so
        // a fresh connect screen has to learn of it from Huawei.
        HuaweiCloud.withdraw(store);
        Activity again = start(new Intent(connect, ConnectHuaweiHealthActivity.class));
        settle();
        assertFalse(AppCache.getAppConfig().isAuthHuaweiHealth());
        assertEquals(again.getString(R.string.YB_authorize), text(again, R.id.tv_auth));
    }
}
