/*
 * Checks that the start countdown and voice interval picked on the settings screen, opened from
 * the session screen's toolbar, reach AppCache when that screen closes, and that the session then
 * waits the new countdown before the rope starts. The settings screen is built by hand from the
 * intent the session started, since Robolectric does not run started screens itself.
 */
package com.selviro.jwhfat.jump;

import android.os.SystemClock;
import android.view.View;

import com.clj.fastble.sim.JumpRopePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpSettingActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpStartActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start countdown and the voice interval, set from the session screen, kept and used. */
@RunWith(RobolectricTestRunner.class)
public class JumpSettingTest extends JumpTestBase {

    @Test
    public void theCountdownAndVoiceIntervalAreKeptAndTheCountdownIsUsed() throws Exception {
        JumpRopePeripheral rope = rope("{jumpsPerMinute: 120}");
        IndexActivity index = home();
        JumpStartActivity start = session(index, R.id.iv_start_weight);
        click(view(decor(start), R.id.tv_tool_bar_title_right));
        ActivityController<JumpSettingActivity> screen = Robolectric.buildActivity(JumpSettingActivity.class, nextStarted(start)).setup();
        JumpSettingActivity settings = screen.get();
        // Defaults are 5 s for the countdown and 60 s for the voice interval.
        assertEquals("5s", text(settings, R.id.tv_jump_count_down));
        assertEquals("60s", text(settings, R.id.tv_voice_time));
        click(settings, R.id.ll_jump_count_down);
        pick(settings, "10s");
        click(settings, R.id.ll_jump_voice_time);
        pick(settings, "300s");
        assertEquals("10s", text(settings, R.id.tv_jump_count_down));
        assertEquals("300s", text(settings, R.id.tv_voice_time));
        // back: the screen closes and keeps what was picked
        settings.onBackPressed();
        // AppCache is read only after the screen has also gone through pause, stop and destroy.
        screen.pause().stop().destroy();
        assertEquals(10, AppCache.getJumpSetting().getStartCountDownTime());
        assertEquals(300, AppCache.getJumpSetting().getVoiceTime());

        // back on the session: the countdown now lasts ten seconds
        back(start);
        View root = decor(start);
        // Simulated uptime from the tap to status 3 is the countdown; a window of 10 s to under 15
        // s passes the new setting and fails the old 5 s.
        long before = SystemClock.uptimeMillis();
        click(view(root, R.id.tv_start_jump));
        waitFor(() -> rope.status() == 3);
        long countdown = SystemClock.uptimeMillis() - before;
        assertTrue("started after " + countdown + " ms", countdown >= 10_000 && countdown < 15_000);
    }
}
