/*
 * Checks what the splash screen does on launch. With the agreement not yet accepted, it shows a
 * dialog: accepting saves the choice and opens LoginWithGoogleActivity, refusing closes the app,
 * and the terms link opens the bundled terms page for the locale. With the agreement accepted
 * beforehand, a newer version on the stub server holds the splash behind an update popup, and the
 * Huawei flavour routes to its own login screen. setUp clears the server's newest version and the
 * agreement flag, so every test starts with no update and the dialog showing unless it calls
 * agreeBeforehand.
 */
package com.selviro.jwhfat.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.common.WebviewActivity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.ui.activity.login.LoginSoicalActivityOld;
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: agreement, version check and the route to the flavour's login screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AccountTestBase {

    @Before
    public void setUp() throws Exception {
        server.setNewestVersion(null, false, null, null);
        AppCache.getAppConfig().setAgreePrivacyPolicy(false).save();
    }

    private static void agreeBeforehand() {
        AppCache.getAppConfig().setAgreePrivacyPolicy(true).save();
    }

    @Test
    public void acceptingTheAgreementSavesItAndGoesOnToLogin() throws Exception {
        Activity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.tv_content);
        // The dialog text includes content1, the same text termsOpen later finds its link in.
        assertTrue(content.getText().toString().contains(splash.getString(R.string.content1)));

        dialog.findViewById(R.id.tv_dialog_ok).performClick();

        assertFalse(dialog.isShowing());
        assertTrue(AppCache.getAppConfig().isAgreePrivacyPolicy());
        // Accepting both saves the flag and starts the Google login screen, finishing the splash.
        assertEquals(LoginWithGoogleActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theTermsLinkOfTheAgreementOpensTheBundledTerms() throws Exception {
        termsOpen("user_service_en.html");
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void inChineseTheTermsLinkOpensTheChineseTerms() throws Exception {
        termsOpen("user_service_cn.html");
    }

    private static void termsOpen(String page) throws Exception {
        Activity splash = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The link is a ClickableSpan over the content1 text; the span at its first character is
        // clicked as a tap on it would be.
        int at = text.toString().indexOf(splash.getString(R.string.content1));
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(content);

        Intent next = nextStarted(splash);
        assertEquals(WebviewActivity.class.getName(), next.getComponent().getClassName());
        // The terms are a file in the app's assets: the English page by default, the cn page under
        // zh-rCN.
        assertEquals("file:///android_asset/" + page, next.getStringExtra("url"));
        // Opening the asset checks that the page ships with the app, not only that its address is
        // right.
        try (InputStream in = splash.getAssets().open(page)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("</body>"));
        }
    }

    @Test
    public void refusingTheAgreementClosesTheApp() throws Exception {
        Activity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_no).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(AppCache.getAppConfig().isAgreePrivacyPolicy());
        // 3 s of idle time lets any delayed step run; none starts a screen, so refusing leads
        // nowhere.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdatePopup() throws Exception {
        agreeBeforehand();
        // 99.0.0 is above the app's own version, so the version check reports an update.
        server.setNewestVersion("99.0.0", false, "Faster weighing", "https://example.com/app");
        Activity splash = launch();

        waitFor(() -> splash.getWindow().getDecorView().findViewById(R.id.tv_update_version) != null);
        TextView version = splash.getWindow().getDecorView().findViewById(R.id.tv_version);
        assertTrue(version.getText().toString().contains("99.0.0"));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("the countdown waits for the popup", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loggedOutTheOtherFlavourGetsItsOwnLoginScreen() throws Exception {
        agreeBeforehand();
        // Without a newer version from setUp no popup is found, and the flavour alone picks
        // LoginSoicalActivityOld.
        flavour("Huawei");
        Activity splash = launch();

        View popup = splash.getWindow().getDecorView().findViewById(R.id.tv_update_version);
        assertNull(popup);
        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(LoginSoicalActivityOld.class.getName(), next.getComponent().getClassName());
    }
}
