/*
 * Tests the drinking report. Drinks are seeded relative to today with drank(), and the report is
 * opened from the drink screen. The report's totals are checked for today, for two range tabs and
 * for a range picked in the calendar. The record list reached from the report is used to delete a
 * drink and to check that deleting without a selection is refused. Tab switches and list actions
 * are each followed by settle before the screen is read, so the views show the reloaded data.
 */
package com.selviro.jwhfat.drink;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkRecordActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkRecordListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import stubserver.DrinkApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Drinking reports by day and by range, and the record list with delete. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends DrinkTestBase {

    private DrinkRecordActivity report() throws Exception {
        DrinkActivity drink = drinkScreen();
        click(drink, R.id.ll_drink_total);
        DrinkRecordActivity report = follow(drink, DrinkRecordActivity.class);
        settle();
        return report;
    }

    @Test
    public void theReportAndDeletingARecord() throws Exception {
        // Today: 500 + 700 = 1200 ml in 2 drinks. Also 2100 ml yesterday, 1000 ml 3 days ago and
        // 900 ml 40 days ago.
        drank(500, 0, "08:10:00");
        DrinkApi.Drink noon = drank(700, 0, "12:30:00");
        drank(2100, 1, "09:00:00");
        drank(1000, 3, "10:00:00");
        drank(900, 40, "10:00:00");
        DrinkRecordActivity report = report();
        assertEquals("2", text(report, R.id.tv_drink_count));
        assertEquals("1200", text(report, R.id.tv_total_volume));
        // 1200 ml is below the target, so today is not met.
        assertEquals(report.getString(R.string.v3_not_standard), text(report, R.id.tv_standard_status));

        TabLayout tabs = report.findViewById(R.id.tab_drink_record);
        tabs.getTabAt(1).select();
        settle();
        // Tab 1 counts today, yesterday and 3 days ago. The drink 40 days ago is outside.
        assertEquals("days with drinks", "3", text(report, R.id.tv_drink_count));
        // Only yesterday's 2100 ml reaches the target.
        assertEquals("1", text(report, R.id.tv_standard_day));
        assertEquals("4300", text(report, R.id.tv_total_volume));
        // 4300 / 3 days with drinks = 1433.3, shown as 1433. The average is over days with drinks.
        assertEquals("1433", text(report, R.id.tv_avg_volume));
        tabs.getTabAt(2).select();
        settle();
        assertEquals("3", text(report, R.id.tv_drink_count));

        tabs.getTabAt(0).select();
        settle();
        click(report, R.id.tv_tool_bar_title_right);
        DrinkRecordListActivity list = follow(report, DrinkRecordListActivity.class);
        settle();
        List<View> rows = rows(decor(list), R.id.rv_drink_record);
        assertEquals(2, rows.size());
        // 700 ml at 12:30 comes before 500 ml at 08:10.
        assertEquals("newest first", "700", textOf(rows.get(0), R.id.tv_volume));
        click(list, R.id.tv_tool_bar_title_right);
        // Selects the newest row, the noon drink, before deleting.
        rows(decor(list), R.id.rv_drink_record).get(0).performClick();
        click(list, R.id.tv_delete);
        waitFor(() -> { synchronized (store) { return !water().drinks.contains(noon); } });
        settle();
        assertEquals(1, rows(decor(list), R.id.rv_drink_record).size());
        assertEquals("500", textOf(rows(decor(list), R.id.rv_drink_record).get(0), R.id.tv_volume));
    }

    /** A day that reaches the target is met; deleting needs a selection. */
    @Test
    public void aDayAtTheTargetIsMet() throws Exception {
        // 1200 + 800 = 2000 ml is exactly the target, and that counts as met.
        drank(1200, 0, "08:00:00");
        drank(800, 0, "15:00:00");
        DrinkRecordActivity report = report();
        assertEquals(report.getString(R.string.v3_is_standard), text(report, R.id.tv_standard_status));
        click(report, R.id.tv_tool_bar_title_right);
        DrinkRecordListActivity list = follow(report, DrinkRecordListActivity.class);
        settle();
        View first = rows(decor(list), R.id.rv_drink_record).get(0);
        assertEquals(list.getString(R.string.v3_is_standard), textOf(first, R.id.tv_standard_status));
        click(list, R.id.tv_tool_bar_title_right);
        click(list, R.id.tv_delete);
        // Delete with nothing selected only shows a toast. The store keeps both drinks and the
        // list stays open.
        assertEquals(list.getString(R.string.v3_please_select_delete_item), toast());
        synchronized (store) {
            assertEquals(2, water().drinks.size());
        }
        assertFalse(list.isFinishing());
    }

    /** A range picked in the title's calendar, from the 1st of this month to today, is the report's range. */
    @Test
    public void aCustomRangeFromTheCalendar() throws Exception {
        LocalDate today = LocalDate.now();
        // Days back to the 1st of this month. For example, on the 10th this is 9.
        int sinceFirst = today.getDayOfMonth() - 1;
        drank(400, 0, "08:00:00");
        // A drink on the 1st, which is inside the range. The next one falls in the previous month,
        // outside it.
        drank(600, sinceFirst, "09:00:00");
        drank(900, sinceFirst + 1, "09:00:00");
        DrinkRecordActivity report = report();
        click(report, R.id.tv_tool_bar_title);
        View calendar = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View month = find(calendar, v -> v instanceof com.haibin.calendarview.BaseView);
        tapDay(month, today.withDayOfMonth(1));
        tapDay(month, today);
        click(calendar.findViewById(R.id.tv_calcender_confirm));
        settle();
        String from = String.format("%02d.01", today.getMonthValue());
        String to = String.format("%02d.%02d", today.getMonthValue(), today.getDayOfMonth());
        // If today is the 1st, both ends are the same and the title shows one date.
        assertEquals(from.equals(to) ? from : from + "-" + to, text(report, R.id.tv_tool_bar_title));
        // 400 ml today + 600 ml on the 1st = 1000 ml. On the 1st both drinks are today and the
        // total is the same.
        assertEquals("1000", text(report, R.id.tv_total_volume));
    }

    /** Taps the day's cell in the calendar's month grid (weeks start on Sunday). */
    private static void tapDay(View month, LocalDate day) {
        // getValue() % 7 turns Monday..Sunday (1..7) into the Sunday-first column of the 1st
        // (Sunday becomes 0). Adding day − 1 gives the cell index. For example, a month starting
        // on Wednesday puts the 10th at 3 + 9 = 12: row 1, column 5.
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // The tap lands in the cell's centre in a grid of 7 columns and 6 rows.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7, y = (index / 7 + 0.5f) * month.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up 50 ms later at the same point make a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
