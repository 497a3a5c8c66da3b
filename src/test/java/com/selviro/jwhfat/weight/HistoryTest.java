/*
 * Exercises the weight-history screens reached from the home chart: the trend chart with its time
 * span, tabs and target line, the record list, and deleting a record there. Records are placed on
 * the stub server by the base class's kept from JSON. Their dates are computed by daysAgo, so the
 * seven-day window is measured from the test's own clock.
 */
package com.selviro.jwhfat.weight;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;
import com.selviro.jwhfat.ui.activity.record.HistoryWeightActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The weight trend from the home chart, the list of records and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest extends WeighingTestBase {

    private static String daysAgo(int days) {
        // Formats now minus the given number of days in the yyyy-MM-dd HH:mm:ss pattern; 0 gives
        // the current time.
        return LocalDateTime.now().minusDays(days).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void theTrendShowsTheWeekAndARecordIsDeletedFromTheList() throws Exception {
        // The readings are 5, 2 and 20 days old, and only the first two fall within the last seven
        // days.
        kept("[{id: 1, weight: 66.0, resistanceValue: 480, date: '" + daysAgo(5) + "', type: 1},"
                + "{id: 2, weight: 65.2, resistanceValue: 490, date: '" + daysAgo(2) + "', type: 1},"
                + "{id: 3, weight: 70.0, resistanceValue: 490, date: '" + daysAgo(20) + "', type: 1}]");
        IndexActivity index = startApp();
        click(index, R.id.index_weight_chart);
        HistoryRecordActivity trend = follow(index, HistoryRecordActivity.class);
        settle();
        // the last 7 days: two weights, and the body-composition tabs as they have impedance
        LineChart chart = decor(trend).findViewById(R.id.record_line);
        assertEquals(2, chart.getLineData().getEntryCount());
        // Points run oldest to newest, so entry 1 is the 65.2 kg reading from two days ago.
        assertEquals(65.2f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01f);
        assertTrue(((TabLayout) decor(trend).findViewById(R.id.stb_title)).getTabCount() > 3);

        click(trend, R.id.tv_tool_bar_title_right);
        HistoryWeightActivity list = follow(trend, HistoryWeightActivity.class);
        settle();
        List<String> rows = rowTexts(decor(list), R.id.rv_history);
        // The list shows two rows, newest first, so row 0 carries 65.20.
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("65.20"));

        click(list, R.id.tv_tool_bar_title_right);
        // The title's right button switches the list to selection, and tapping row 0 selects the
        // 65.2 kg record for tv_delete.
        rows(decor(list), R.id.rv_history).get(0).performClick();
        click(list, R.id.tv_delete);
        settle();
        // The store keeps the other two records, with the 66.0 kg one now the newest, and the list
        // is left with one row.
        assertEquals(2, records().size());
        assertEquals(66.0, records().get(0).weight, 0.001);
        rows = rowTexts(decor(list), R.id.rv_history);
        assertEquals(rows.toString(), 1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("66.00"));
    }

    @Test
    public void theWeightTrendDrawsTheTargetLineAtTheTargetWeight() throws Exception {
        synchronized (store) {
            // The member's weight field serves as the target here. It is changed before signIn so
            // that the signed-in data carries 58.
            store.users.get(me.mainUserId).weight = 58;
        }
        signIn(me);
        kept("[{id: 1, weight: 66.0, resistanceValue: 480, date: '" + daysAgo(2) + "', type: 1}]");
        IndexActivity index = startApp();
        click(index, R.id.index_weight_chart);
        HistoryRecordActivity trend = follow(index, HistoryRecordActivity.class);
        settle();
        LineChart chart = decor(trend).findViewById(R.id.record_line);
        List<LimitLine> lines = chart.getAxisLeft().getLimitLines();
        assertEquals(1, lines.size());
        // Exactly one limit line is drawn on the left axis, at 58.
        assertEquals(58f, lines.get(0).getLimit(), 0.01f);
    }
}
