/*
 * Seeds rope sessions through kept, whose arguments are days back, time of day, jumps, seconds,
 * mode and a speed series. It then walks the history from the rope home: weekList checks the today
 * and 7-day ranges on the way and opens the session list. The tests then delete from that list,
 * open and share a session's report, or open a report for a session removed from the store in the
 * meantime. The screens are polled with waitFor until their values arrive, and list rows run
 * newest first.
 */
package com.selviro.jwhfat.jump;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpRecordActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpRecordListActivity;
import com.selviro.jwhfat.ui.activity.jump.JumpReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubserver.RopeApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The history by range and the session list with delete; and a session's report, shared. */
@RunWith(RobolectricTestRunner.class)
public class JumpHistoryTest extends JumpTestBase {

    /** Home → "more" → the history (today) → the 7-day tab → the list of those sessions. */
    private JumpRecordListActivity weekList(IndexActivity index) throws Exception {
        // The history opens on today, and its total reaching 500 (300 + 200) marks the first load.
        click(view(ropeHome(index), R.id.tv_more_report));
        JumpRecordActivity history = follow(index, JumpRecordActivity.class);
        View root = decor(history);
        waitFor(() -> textOf(root, R.id.tv_jump_total).equals("500"));
        // today: two sessions, 300 + 200 jumps in 150 + 90 s, one chart point each
        assertEquals("46", textOf(root, R.id.tv_jump_kcal));
        // Today's 150 + 90 = 240 s reads as 04:00, and the two sessions as 2.
        assertEquals("04:00", textOf(root, R.id.tv_jump_times));
        assertEquals("2", textOf(root, R.id.tv_jump_frequency));
        LineChart chart = view(root, R.id.home_line_chat);
        waitFor(() -> chart.getLineData() != null);
        // Today's chart has one point per session, with the earlier 300-jump one first.
        assertEquals(300f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);

        // 7 days: three sessions on two days (the one 12 days back is out), one point a day
        Object today = chart.getLineData();
        ((TabLayout) view(root, R.id.tab_jump_record)).getTabAt(1).select();
        // The 7-day totals are 300 + 200 + 120 = 620 jumps over 3 sessions.
        waitFor(() -> textOf(root, R.id.tv_jump_total).equals("620"));
        assertEquals("3", textOf(root, R.id.tv_jump_frequency));
        // today's chart also has two points: wait for the 7-day one
        waitFor(() -> chart.getLineData() != today && chart.getLineData().getDataSetByIndex(0).getEntryCount() == 2);
        // The day three back comes first with 120, then today with 300 + 200 = 500.
        assertEquals(120f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(500f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);

        click(view(root, R.id.tv_tool_bar_title_right));
        JumpRecordListActivity list = follow(history, JumpRecordListActivity.class);
        // Three rows: the 12-day-old session lies outside the week.
        waitFor(() -> rows(decor(list), R.id.rv_jump_record).size() == 3);
        return list;
    }

    @Test
    public void theHistoryShowsEachRangeAndTheListDeletesASession() throws Exception {
        // Mode 2 is shown as the count mode; the 12-day-old session stays in the store but never
        // reaches the week list.
        kept(0, "08:00:00", 300, 150, 0, "");
        RopeApi.Session evening = kept(0, "19:30:00", 200, 90, 2, "");
        kept(3, "09:00:00", 120, 60, 1, "");
        kept(12, "09:00:00", 400, 200, 0, "");
        JumpRecordListActivity list = weekList(home());
        View root = decor(list);
        List<View> rows = rows(root, R.id.rv_jump_record);
        // newest first, a date heading over the first session of each day
        assertEquals("200", textOf(rows.get(0), R.id.tv_jump_count));
        assertEquals(str(R.string.v3_jump_mode_count), textOf(rows.get(0), R.id.tv_jump_type));
        assertEquals("19:30:00", textOf(rows.get(0), R.id.tv_date));
        assertShown(rows.get(0).findViewById(R.id.tv_date_title));
        // Rows 0 and 1 share today, so only row 0 carries the date heading; row 2 starts the day
        // three back.
        assertEquals(View.GONE, rows.get(1).findViewById(R.id.tv_date_title).getVisibility());
        assertShown(rows.get(2).findViewById(R.id.tv_date_title));

        // delete: nothing ticked is refused, then the evening session goes
        click(view(root, R.id.tv_tool_bar_title_right));
        // The rows are looked up again after delete mode is entered, since each row now shows its
        // check box.
        rows = rows(root, R.id.rv_jump_record);
        assertShown(rows.get(0).findViewById(R.id.cb_select));
        click(view(root, R.id.tv_delete));
        assertEquals(str(R.string.v3_please_select_delete_item), toast());
        ((CheckBox) rows.get(0).findViewById(R.id.cb_select)).setChecked(true);
        click(view(root, R.id.tv_delete));
        // The store drops from four sessions to three, because the 12-day-old one was never
        // listed; the list drops to two, with the 08:00 session on top.
        waitFor(() -> sessions().size() == 3);
        waitFor(() -> rows(root, R.id.rv_jump_record).size() == 2);
        assertEquals("300", textOf(rows(root, R.id.rv_jump_record).get(0), R.id.tv_jump_count));
        assertTrue(sessions().stream().noneMatch(s -> s.id.equals(evening.id)));
        assertEquals(View.GONE, view(root, R.id.tv_delete).getVisibility());
    }

    @Test
    public void aSessionsReportShowsItsTotalsAndSpeedChartAndIsShared() throws Exception {
        // Only the 08:00 session has a speed series, five values long.
        kept(0, "08:00:00", 300, 150, 0, "[110,122,125,118,121]");
        kept(0, "19:30:00", 200, 90, 2, "");
        kept(3, "09:00:00", 120, 60, 1, "");
        JumpRecordListActivity list = weekList(home());
        // Row 1 is the 08:00 free-mode session, below the newer 19:30 one.
        click(rows(decor(list), R.id.rv_jump_record).get(1));
        JumpReportActivity report = follow(list, JumpReportActivity.class);
        View root = decor(report);
        waitFor(() -> textOf(root, R.id.tv_jump_count).equals("300" + str(R.string.v3_jump_unit)));
        // 300 jumps give 28 kcal, the same figure the rope home uses.
        assertEquals("28", textOf(root, R.id.tv_jump_kcal));
        // the report's title (the cards have titles of their own)
        View title = find(root, v -> v.getId() == R.id.tv_title && !(v.getParent().getParent() instanceof RecyclerView));
        // A tv_title two levels under a RecyclerView belongs to an analysis card, so the report's
        // own title is the one that is not; it joins the done text with the mode name, and mode 0
        // shows as free mode.
        assertEquals(str(R.string.v3_jump_you_are_done_text) + str(R.string.v3_jump_mode_free), ((TextView) title).getText().toString());
        List<View> cards = rows(root, R.id.rv_jump_analyze);
        assertEquals(3, cards.size());
        // 300 jumps in 150 s: 120 a minute; the longest run; the time
        assertEquals("120", textOf(cards.get(0), R.id.tv_value));
        // 150 s is shown as 02:30.
        assertEquals("02:30", textOf(cards.get(1), R.id.tv_value));
        assertEquals("150", textOf(cards.get(2), R.id.tv_value));
        LineChart speed = view(root, R.id.home_line_chat);
        // The chart has one point per speed value, so index 2 is the third value, 125.
        assertEquals(5, speed.getLineData().getDataSetByIndex(0).getEntryCount());
        assertEquals(125f, speed.getLineData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0);

        click(view(root, R.id.tv_tool_bar_title_right));
        // Half a second is let pass before the latest alert dialog, the share chooser, is read.
        pass(500);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        assertTrue(chooser.getListView().getAdapter().getCount() > 0);
    }

    @Test
    public void aSessionDeletedMeanwhileHasNoReport() throws Exception {
        kept(0, "08:00:00", 300, 150, 0, "");
        RopeApi.Session gone = kept(0, "19:30:00", 200, 90, 2, "");
        kept(3, "09:00:00", 120, 60, 1, "");
        JumpRecordListActivity list = weekList(home());
        // the newest session is deleted from another phone while the list is open
        synchronized (store) {
            // The session is taken out of the store's map while the list still shows it, so the
            // report's request finds nothing.
            store.ropeSkips.remove(gone.id);
        }
        click(rows(decor(list), R.id.rv_jump_record).get(0));
        JumpReportActivity report = follow(list, JumpReportActivity.class);
        // The report shows the not-found message as a toast and builds no analysis cards.
        waitFor(() -> "record not found".equals(toast()));
        assertEquals(0, rows(decor(report), R.id.rv_jump_analyze).size());
    }
}
