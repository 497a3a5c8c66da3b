package com.selviro.jwhfat.drink;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkRecordActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkRecordListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.DrinkApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** H5: drinking reports by day and by range, and the record list with delete. */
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
        drank(500, 0, "08:10:00");
        DrinkApi.Drink noon = drank(700, 0, "12:30:00");
        drank(2100, 1, "09:00:00");
        drank(1000, 3, "10:00:00");
        drank(900, 40, "10:00:00");
        DrinkRecordActivity report = report();
        assertEquals("2", text(report, R.id.tv_drink_count));
        assertEquals("1200", text(report, R.id.tv_total_volume));
        assertEquals(report.getString(R.string.v3_not_standard), text(report, R.id.tv_standard_status));

        TabLayout tabs = report.findViewById(R.id.tab_drink_record);
        tabs.getTabAt(1).select();
        settle();
        assertEquals("days with drinks", "3", text(report, R.id.tv_drink_count));
        assertEquals("1", text(report, R.id.tv_standard_day));
        assertEquals("4300", text(report, R.id.tv_total_volume));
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
        assertEquals("newest first", "700", textOf(rows.get(0), R.id.tv_volume));
        click(list, R.id.tv_tool_bar_title_right);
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
        assertEquals(list.getString(R.string.v3_please_select_delete_item), toast());
        synchronized (store) {
            assertEquals(2, water().drinks.size());
        }
        assertFalse(list.isFinishing());
    }
}
