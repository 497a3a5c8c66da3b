/*
 * Covers the body-composition report opened from the home card. The tests check which record it
 * shows, the full list of items, one item's ranges and level, and the share chooser. They also
 * check how sex, age and heart rate change what is shown. Records come from JSON given to kept
 * with fixed dates. openItem finds an item row by name in the "more" list and opens it. Each
 * screen is reached through follow, and pass gives delayed work time to run before the assertions.
 */
package com.selviro.jwhfat.weight;

import android.app.AlertDialog;
import android.widget.ListView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.report.HealthReportActivity;
import com.selviro.jwhfat.ui.activity.report.MoreReportActivity;
import com.selviro.jwhfat.ui.activity.report.ReportInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The latest body-composition report from the home card, every item, one item with its ranges, shared as an image. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends WeighingTestBase {

    @Test
    public void theHomeCardOpensTheReportItsItemsAndTheirRangesAndSharesIt() throws Exception {
        kept("[{id: 1, weight: 66.0, resistanceValue: 480, date: '2024-05-01 07:30:00', type: 1},"
                + "{id: 2, weight: 64.5, resistanceValue: 500, date: '2024-05-08 07:30:00', type: 1}]");
        IndexActivity index = startApp();
        click(index, R.id.linlay_report);
        HealthReportActivity report = follow(index, HealthReportActivity.class);
        settle();
        // The report shows the later of the two records, 64.5 kg on 2024-05-08, not the first.
        assertEquals("64.50", text(report, R.id.tv_current_weight));
        assertEquals("2024-05-08 07:30:00", text(report, R.id.tv_date));

        // the last cell of the grid opens every item
        List<android.view.View> cells = rows(decor(report), R.id.rv_health_report);
        cells.get(cells.size() - 1).performClick();
        MoreReportActivity more = follow(report, MoreReportActivity.class);
        List<String> items = rowTexts(decor(more), R.id.rv_more_report);
        assertTrue(items.toString(), items.size() > 10);
        int bmi = -1;
        // Rows are searched for the name between | signs, so "|BMI|" matches only that field. The
        // last match wins, and -1 remains if none matches.
        for (int i = 0; i < items.size(); i++) if (items.get(i).contains("|BMI|")) bmi = i;
        // 64.5 kg at 1.70 m
        assertTrue(items.get(bmi), items.get(bmi).contains("22.32"));

        ReportInfoActivity info = openItem(more, "BMI");
        assertEquals("22.32", text(info, R.id.tv_weight));
        assertEquals("18.50", text(info, R.id.tv_value_2));
        assertEquals("24.00", text(info, R.id.tv_value_3));
        // The BMI range runs from 18.50 to 24.00; 22.32 falls between them and is rated Normal.
        assertEquals("Normal", text(info, R.id.tv_report_level));

        report.findViewById(R.id.app_toolbar).findViewById(R.id.iv_tool_bar_title_right).performClick();
        // pass(500) gives the share chooser time to appear; it must list 4 choices.
        pass(500);
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(chooser.isShowing());
        ListView platforms = chooser.getListView();
        assertEquals(4, platforms.getAdapter().getCount());
    }

    @Test
    public void aManOfSixtyHasHisBodyFatRatedOnTheMensRanges() throws Exception {
        synchronized (store) {
            store.users.get(me.mainUserId).sex = "BOY";
            // Sex BOY and a 1960 birthday select the body-fat ranges for a man of that age.
            store.users.get(me.mainUserId).birthday = "1960-01-01";
        }
        kept("[{id: 1, weight: 70.0, resistanceValue: 450, date: '2024-05-08 07:30:00', type: 1}]");
        IndexActivity index = startApp();
        click(index, R.id.linlay_report);
        HealthReportActivity report = follow(index, HealthReportActivity.class);
        settle();
        List<android.view.View> cells = rows(decor(report), R.id.rv_health_report);
        cells.get(cells.size() - 1).performClick();
        MoreReportActivity more = follow(report, MoreReportActivity.class);
        ReportInfoActivity info = openItem(more, "Body fat rate");
        assertEquals("12.00%", text(info, R.id.tv_value_2));
        assertEquals("23.00%", text(info, R.id.tv_value_3));
        // For 70.0 kg and impedance 450, the range reads 12.00% to 23.00% and the level is
        // Standard.
        assertEquals("Standard", text(info, R.id.tv_report_level));
    }

    @Test
    public void aFastHeartRateIsTaggedFastOnTheReport() throws Exception {
        // A type 2 record without resistanceValue; its pulse rate is set to 135 afterwards, under
        // the store lock.
        kept("[{id: 1, weight: 64.5, date: '2024-05-08 07:30:00', type: 2}]");
        synchronized (store) {
            records().get(0).pulseRate = 135;
        }
        IndexActivity index = startApp();
        click(index, R.id.linlay_report);
        HealthReportActivity report = follow(index, HealthReportActivity.class);
        settle();
        pass(1000);
        // A rate of 135 must be tagged with the v3_faster_text label.
        assertEquals(report.getString(R.string.v3_faster_text), text(report, R.id.tv_hear_rate_tag));
    }

    /** Opens the item of the "more" report whose row names it, as a tap on that row. */
    private static ReportInfoActivity openItem(MoreReportActivity more, String name) throws Exception {
        // The last row naming the item is chosen. If none names it, at stays -1 and get throws,
        // failing the test.
        List<String> items = rowTexts(decor(more), R.id.rv_more_report);
        int at = -1;
        for (int i = 0; i < items.size(); i++) if (items.get(i).contains("|" + name + "|")) at = i;
        rows(decor(more), R.id.rv_more_report).get(at).performClick();
        ReportInfoActivity info = follow(more, ReportInfoActivity.class);
        // pass(500) lets the item screen fill in its values before they are read.
        pass(500);
        return info;
    }
}
