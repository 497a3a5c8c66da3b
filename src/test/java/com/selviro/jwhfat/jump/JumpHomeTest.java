/*
 * Checks the rope home page: its totals for today and its chart of daily counts, built from seeded
 * sessions. It also checks that switching the home to the weight mode outlives the rope page's 10
 * s timer. That second test picks the mode row in the index menu and confirms it. It then advances
 * the main looper 11 s before checking the stored page type and that the activity is still open.
 */
package com.selviro.jwhfat.jump;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The rope home shows today's totals and the count of each of the last days that had sessions; and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class JumpHomeTest extends JumpTestBase {

    @Test
    public void theRopeHomeShowsTodaysTotalsAndTheDailyChart() throws Exception {
        kept(0, "08:00:00", 300, 150, 0, "");
        kept(0, "19:30:00", 200, 90, 2, "");
        kept(2, "09:00:00", 120, 60, 1, "");
        kept(9, "09:00:00", 999, 600, 0, "");
        IndexActivity index = home();
        View page = ropeHome(index);
        // The count reaching 500 (300 + 200 today) marks the page's load.
        waitFor(() -> textOf(page, R.id.tv_jump_count).equals("500"));
        // 300 and 200 jumps: 28 + 18 kcal, 150 + 90 s
        assertEquals("46", textOf(page, R.id.tv_jump_kcal));
        // 150 + 90 = 240 s reads as 00:04:00 here, with hours, unlike the history's 04:00.
        assertEquals("00:04:00", textOf(page, R.id.tv_jump_times));
        LineChart chart = view(page, R.id.home_line_chat);
        waitFor(() -> chart.getLineData() != null);
        // two days in the last seven, oldest first
        assertEquals(2, chart.getLineData().getDataSetByIndex(0).getEntryCount());
        // The session nine days back is outside the seven days, which leaves the day two back with
        // 120 and today with 500.
        assertEquals(120f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(500f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
    }

    @Test
    public void theHomeSwitchedAwayFromRopeModeWithinTenSecondsStaysUp() throws Exception {
        IndexActivity index = home();
        click(view(ropeHome(index), R.id.ll_switch_index));
        View mode = withText(anywhere(R.id.rv_index_menu), str(R.string.v3_index_weight_model));
        while (mode.getParent() != anywhere(R.id.rv_index_menu)) mode = (View) mode.getParent();
        // The mode is found by its label in the menu list and climbed up to the list's direct
        // child, so the click lands on the whole row rather than the label.
        click(mode);
        click(anywhere(R.id.tv_confirm));
        // past the rope page's 10 s timer for its pop
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        // After the timer's time has passed, the chosen page type 2 is still stored and the home
        // activity is still up.
        assertEquals(2, AppCache.getAppConfig().getIndexPageType());
        assertFalse(index.isFinishing());
    }
}
