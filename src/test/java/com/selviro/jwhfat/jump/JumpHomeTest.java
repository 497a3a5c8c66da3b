package com.selviro.jwhfat.jump;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** I1: the rope home shows today's totals and the count of each of the last days that had sessions. */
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
        waitFor(() -> textOf(page, R.id.tv_jump_count).equals("500"));
        // 300 and 200 jumps: 28 + 18 kcal, 150 + 90 s
        assertEquals("46", textOf(page, R.id.tv_jump_kcal));
        assertEquals("00:04:00", textOf(page, R.id.tv_jump_times));
        LineChart chart = view(page, R.id.home_line_chat);
        waitFor(() -> chart.getLineData() != null);
        // two days in the last seven, oldest first
        assertEquals(2, chart.getLineData().getDataSetByIndex(0).getEntryCount());
        assertEquals(120f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(500f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
    }
}
