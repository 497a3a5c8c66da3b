/*
 * Drives rope sessions end to end against a simulated rope, from the home screen's rope page
 * through the session screen, checking the rope's own state (mode, goal, status, totals) and the
 * sessions the stub server stores. Each test taps a start button, which sets the rope's mode and
 * goal before anything else is tapped. A tap on start, a wait for status 3 and simulated time then
 * produce counts that the screen must mirror. Stopping ends either in a saved session and the
 * report screen, or, below ten jumps, in no session and the screen closing.
 */
package com.selviro.jwhfat.jump;

import android.content.Intent;
import android.view.View;

import com.clj.fastble.sim.JumpRopePeripheral;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpReportActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.RopeApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Skipping with the rope in two modes, the counts live on screen, the session saved and its report opened. */
@RunWith(RobolectricTestRunner.class)
public class JumpSessionTest extends JumpTestBase {

    @Test
    public void inCountModeTheRopeStopsAtTheTargetAndTheSessionIsSaved() throws Exception {
        // At 300 a minute the rope makes 5 jumps a second, so the 500-jump goal takes 100 s;
        // tripEvery 150 is the value the saved skipContinuation is compared to.
        JumpRopePeripheral rope = rope("{jumpsPerMinute: 300, tripEvery: 150}");
        IndexActivity index = home();
        JumpStartActivity start = session(index, R.id.ll_start_jump_count);
        // The count button puts the rope in mode 2 with a goal of 500 before start is tapped.
        assertEquals(2, rope.mode());
        assertEquals(500, rope.goal());
        View root = decor(start);
        click(view(root, R.id.tv_start_jump));
        // after the start countdown the rope counts, 5 jumps a second; the screen follows it
        waitFor(() -> rope.status() == 3);
        // 20 s at 5 jumps a second gives about 100 jumps, hence the lower bound; tv_jump_count
        // must equal the rope's total at that same moment.
        pass(20_000);
        assertTrue(rope.total() >= 100);
        assertEquals(String.valueOf(rope.total()), textOf(root, R.id.tv_jump_count));
        // 500 jumps take 100 s
        pass(80_000);
        // Reaching the goal by itself makes the session screen start the report and finish.
        Intent report = nextStarted(start);
        assertEquals(JumpReportActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(start.isFinishing());
        RopeApi.Session s = sessions().get(0);
        // The report is opened for the session just saved: its id extra is the newest server
        // session's id.
        assertEquals(report.getStringExtra("id"), s.id);
        assertEquals(500, s.skipCount);
        assertEquals(100, s.skipTime);
        assertEquals(150, s.skipContinuation);
        // Worked through: 500 jumps in 100 s is 500 × 60 / 100 = 300 a minute, and 500 × 0.0935 =
        // 46.75 cut to an int is the calorie 46, the same rule the base class's kept uses.
        assertEquals(300, s.skipSpeed);
        assertEquals(2, s.model);
        assertEquals(46, s.calorie);
        // the speed samples are a second of the phone's clock apart: the split is a JSON array
        assertTrue(s.splitRecords, s.splitRecords.startsWith("["));
    }

    @Test
    public void inCountModeTheTargetStaysShownBeforeTheStart() throws Exception {
        JumpRopePeripheral rope = rope("{jumpsPerMinute: 120}");
        JumpStartActivity start = session(home(), R.id.ll_start_jump_count);
        assertEquals(500, rope.goal());
        // the rope has reported its state since the mode was set
        assertEquals("500", textOf(decor(start), R.id.tv_count_time));
    }

    @Test
    public void freeModeIsPausedThenStoppedAndSaved() throws Exception {
        // The weight start button opens mode 0, which has no goal, so only pause and stop end it.
        JumpRopePeripheral rope = rope("{jumpsPerMinute: 120}");
        IndexActivity index = home();
        JumpStartActivity start = session(index, R.id.iv_start_weight);
        assertEquals(0, rope.mode());
        View root = decor(start);
        click(view(root, R.id.tv_start_jump));
        waitFor(() -> rope.status() == 3);
        // At 120 a minute, 2 jumps a second; 12 s gives the 24 jumps the lower bound below
        // expects.
        pass(12_000);
        assertEquals(String.valueOf(rope.total()), textOf(root, R.id.tv_jump_count));
        // pause: the rope stops counting
        click(view(root, R.id.tv_start_jump));
        pass(1500);
        assertEquals(4, rope.status());
        assertShown(view(root, R.id.iv_stop));
        // Read once the pause has settled, so these are the values the saved session must hold.
        int jumps = rope.total(), seconds = rope.seconds();
        assertTrue(jumps >= 24);
        pass(3000);
        assertEquals(jumps, rope.total());
        click(view(root, R.id.iv_stop));
        pass(500);
        // A stop with enough jumps asks to save (v3_jump_save_tips); confirming saves and opens
        // the report.
        assertEquals(str(R.string.v3_jump_save_tips), textOf(dialog().getWindow().getDecorView(), R.id.tv_content));
        confirmDialog();
        Intent report = nextStarted(start);
        assertEquals(JumpReportActivity.class.getName(), report.getComponent().getClassName());
        RopeApi.Session s = sessions().get(0);
        assertEquals(jumps, s.skipCount);
        assertEquals(seconds, s.skipTime);
        assertEquals(0, s.model);
        assertEquals(2, rope.status());
    }

    @Test
    public void fewerThanTenJumpsAreNotSaved() throws Exception {
        // 30 a minute is one jump every 2 s, so 3 s of counting gives 1 or 2 jumps, under the ten
        // a save needs.
        JumpRopePeripheral rope = rope("{jumpsPerMinute: 30}");
        IndexActivity index = home();
        JumpStartActivity start = session(index, R.id.ll_start_jump_count_down);
        // the timed mode starts at five minutes
        assertEquals(1, rope.mode());
        assertEquals(5, rope.goal());
        View root = decor(start);
        click(view(root, R.id.tv_start_jump));
        waitFor(() -> rope.status() == 3);
        pass(3000);
        assertTrue(rope.total() > 0 && rope.total() < 10);
        click(view(root, R.id.iv_stop));
        pass(2000);
        // Below ten jumps the stop dialog shows v3_jump_stop_tips instead of the save question,
        // and its cancel button closes the session screen with nothing saved.
        assertEquals(str(R.string.v3_jump_stop_tips), textOf(dialog().getWindow().getDecorView(), R.id.tv_content));
        click(dialog().findViewById(R.id.tv_dialog_cancle));
        pass(1000);
        assertTrue(start.isFinishing());
        assertEquals(2, rope.status());
        assertTrue(sessions().isEmpty());
    }

    @Test
    public void oneMinuteModeIsAOneMinuteCountdownAndNothingStartsWithoutTheRope() throws Exception {
        JumpRopePeripheral rope = rope("{jumpsPerMinute: 120}");
        IndexActivity index = home();
        JumpStartActivity start = session(index, R.id.ll_start_jump_one_minute);
        assertEquals(1, rope.mode());
        // Mode 1 is shared with the timed mode; the goal, 1 here against 5 there, sets the
        // countdown shown as 01:00.
        assertEquals(1, rope.goal());
        assertEquals("01:00", textOf(decor(start), R.id.tv_count_time));
        // the rope goes out of reach: the screen says so, and start asks to connect first
        com.clj.fastble.sim.SimDevices.remove(rope);
        waitFor(() -> textOf(decor(start), R.id.tv_connect_status).equals(str(R.string.baidu_volue_blue_connect_error)));
        click(view(decor(start), R.id.tv_start_jump));
        assertEquals(str(R.string.v3_please_first_connect), toast());
    }
}
