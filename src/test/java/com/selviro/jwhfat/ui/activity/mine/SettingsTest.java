/*
 * Checks the settings screen and the about page reached from the Mine tab, plus the beta offer on
 * the Mine tab itself. Tests seed server state in `store` or set versions on `server`, drive the
 * screens, and assert on the server's records, popups, toasts and started intents. Server settings
 * changed for one test are reset in `finally` so later tests start from the defaults.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.content.Intent;
import android.widget.Switch;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.common.WebviewActivity;
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity;
import com.selviro.jwhfat.ui.popup.BetaUpdataPopup;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The settings screen from the Mine tab; and the beta offer on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MineTestBase {

    /**
     * Settings opens from the `iv_setting` view on the Mine tab.
     */
    private SettingActivity settings() throws Exception {
        return fromMine(R.id.iv_setting, SettingActivity.class);
    }

    @Test
    public void theWaterReminderSwitchShowsAndChangesTheServersSwitch() throws Exception {
        synchronized (store) {
            // The member's push switches hold "water", so the reminder switch must start checked.
            store.pushSwitches.put(me.id, new java.util.HashSet<>(Set.of("water")));
        }
        SettingActivity settings = settings();
        Switch water = (Switch) view(settings, R.id.st_notify);
        assertTrue(water.isChecked());

        // Unchecking the switch must remove "water" from the member's switch set on the server.
        water.setChecked(false);
        settle();
        synchronized (store) {
            assertFalse(store.pushSwitches.get(me.id).contains("water"));
        }
    }

    @Test
    public void aboutUsOffersANewerVersionInThePopup() throws Exception {
        AboutUsActivity about = open(settings(), R.id.tv_about_us, AboutUsActivity.class);
        assertTrue(text(about, R.id.name_version).endsWith("v1.0.0"));
        // Offers version 99.0.0, not forced. The `finally` below clears it back to nulls so later
        // tests see nothing newer.
        server.setNewestVersion("99.0.0", false, "Faster weighing", "https://example.com/app");
        try {
            click(about, R.id.tv_update_version);
            // The update popup counts as shown once a `tv_version` view appears in the about
            // window.
            waitFor(() -> about.getWindow().getDecorView().findViewById(R.id.tv_version) != null);
            assertEquals("V 99.0.0", text(about, R.id.tv_version));
        } finally {
            server.setNewestVersion(null, false, null, null);
        }
    }

    @Test
    public void aboutUsWithNothingNewerSaysSoAndOpensThePrivacyPage() throws Exception {
        AboutUsActivity about = open(settings(), R.id.tv_about_us, AboutUsActivity.class);
        click(about, R.id.tv_update_version);
        settle();
        // With no newer version, no popup view is found, and the toast must be
        // `v3_is_newest_version` instead.
        assertNull(about.getWindow().getDecorView().findViewById(R.id.tv_version));
        assertEquals(about.getString(R.string.v3_is_newest_version), toast());

        click(about, R.id.tv_privacy);
        Intent page = nextStarted(about);
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(about.getString(R.string.agreement_privacy), page.getStringExtra("title"));
        // The privacy page must be a `WebviewActivity` with the `agreement_privacy` title and a
        // url ending in "privacyen.html".
        assertTrue(page.getStringExtra("url").endsWith("privacyen.html"));
    }

    @Test
    public void aMemberFlaggedForInnerTestsIsOfferedTheBetaOnTheMineTab() throws Exception {
        synchronized (store) {
            // Flags the main user with "Y" and sets a beta version. The popup on the Mine tab must
            // then show "9.9.9", and `betaVersion` is cleared in `finally`.
            store.mainUser(me).innerPushSign = "Y";
            store.betaVersion = "9.9.9";
        }
        try {
            mineTab();
            waitFor(() -> anywhere(v -> v instanceof BetaUpdataPopup) != null);
            assertEquals("9.9.9", textOf(anywhere(v -> v instanceof BetaUpdataPopup), R.id.tv_version));
        } finally {
            synchronized (store) {
                store.betaVersion = null;
            }
        }
    }

    @Test
    public void loggingOutEndsTheSessionAndShowsTheLoginScreen() throws Exception {
        SettingActivity settings = settings();
        click(settings, R.id.logout);
        // After confirming, the login screen starts, `AppCache` reports no login, and the settings
        // screen finishes.
        confirmDialog();
        assertEquals(LoginWithGoogleActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        assertFalse(AppCache.getLoginData().isLogin());
        assertTrue(settings.isFinishing());
    }
}
