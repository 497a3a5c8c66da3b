/*
 * Tests the blood-pressure screens, mostly fed with readings saved straight through the server API
 * before the home opens. They cover the home's latest reading and morning chart, the hand-entry
 * dialog's check and save, and the report's advice. They also cover the history with its record
 * list, where a selected record is deleted. Because other tests' members share the store, every
 * server-side check filters by this member's user id.
 */
package com.selviro.jwhfat.blood;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.record.BloodRecordActivity;
import com.selviro.jwhfat.ui.activity.record.BloodRecordListActivity;
import com.selviro.jwhfat.ui.activity.report.BloodReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.BloodApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The blood-pressure home, a reading entered by hand, the report, the history and the record list. */
@RunWith(RobolectricTestRunner.class)
public class BloodRecordsTest extends BloodKit {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Gives a time a number of days back at the given hour, 10 minutes past; for example, ago(2,
     * 8) is two days ago at 08:10:00.
     */
    private static String ago(int days, int hour) {
        return LocalDateTime.now().minusDays(days).withHour(hour).withMinute(10).withSecond(0).format(TIME);
    }

    @Test
    public void theHomeShowsTheLatestReadingAndItsTrend() throws Exception {
        save(118, 76, 64, ago(2, 8));
        // The newest reading is 152/96 with a pulse of 81, one day ago at 20:10, so the home must
        // show it rather than the older 118/76.
        save(152, 96, 81, ago(1, 20));
        FragmentActivity home = home();
        View page = bloodHome(home);
        waitFor(() -> textOf(page, R.id.tv_systolic).equals("152"));
        assertEquals("81", textOf(page, R.id.tv_heart_rate));
        LineChart chart = view(page, R.id.blood_chart_morning);
        // The chart fills after the data loads, so the test waits for entries before counting
        // them.
        waitFor(() -> chart.getLineData() != null && chart.getLineData().getEntryCount() > 0);
        assertEquals(2, chart.getLineData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void aReadingEnteredByHandIsCheckedThenSaved() throws Exception {
        FragmentActivity home = home();
        View page = bloodHome(home);
        view(page, R.id.ll_record_pressure).performClick();
        // The record-pressure tap opens the hand-entry form as the newest alert dialog.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        View form = dialog.getWindow().getDecorView();
        ((EditText) view(form, R.id.et_systolic)).setText("80");
        ((EditText) view(form, R.id.et_diastolic)).setText("85");
        ((EditText) view(form, R.id.et_pulseRate)).setText("70");
        // A diastolic of 85 against a systolic of 80 is rejected with a toast, and the dialog
        // stays open.
        view(form, R.id.btn_save).performClick();
        waitFor(() -> "Diastolic pressure must be lower than systolic pressure".equals(toast()));
        assertTrue(dialog.isShowing());

        ((EditText) view(form, R.id.et_systolic)).setText("126");
        // With a systolic of 126 the diastolic of 85 is lower, so the save goes through and closes
        // the dialog.
        view(form, R.id.btn_save).performClick();
        waitFor(() -> !dialog.isShowing());
        BloodApi.Reading r;
        synchronized (store) {
            // Readings from other members are subtracted, so exactly one reading must belong to
            // this member.
            assertEquals(1, store.pressures.size() - others());
            r = store.pressures.values().stream().filter(x -> x.userId.equals(user.id)).findFirst().get();
        }
        assertEquals(126, r.systolic);
        assertEquals(85, r.diastolic);
        assertEquals(70, r.pulseRate);
        // The home picks up the new reading without being reopened.
        waitFor(() -> textOf(page, R.id.tv_systolic).equals("126"));
    }

    @Test
    public void theReportGradesTheReadingAndGivesAdvice() throws Exception {
        // The reading is taken today at 09:10.
        save(165, 95, 110, ago(0, 9));
        FragmentActivity home = home();
        View page = bloodHome(home);
        waitFor(() -> textOf(page, R.id.tv_systolic).equals("165"));
        view(page, R.id.ll_blood_report).performClick();
        Activity report = start(nextStarted(home));
        assertTrue(report instanceof BloodReportActivity);
        View root = report.getWindow().getDecorView();
        // 165 is grade 2 (160-179), 95 grade 1: the higher grade counts; a pulse of 110 is fast.
        String[] advice = report.getResources().getStringArray(R.array.blood_suggest);
        String[] heart = report.getResources().getStringArray(R.array.heart_rate_suggest);
        // The suggestion text starts with the blood-pressure advice for the grade and ends with
        // the heart-rate advice.
        waitFor(() -> textOf(root, R.id.tv_suggest).startsWith(advice[4]));
        assertTrue(textOf(root, R.id.tv_suggest).endsWith(heart[3]));
    }

    @Test
    public void theHistoryCountsTheGradesAndTheListDeletesARecord() throws Exception {
        save(118, 76, 64, ago(3, 8));
        save(145, 88, 72, ago(2, 19));
        // Three readings from three different days: 118/76, 145/88 and 85/55, the last being the
        // newest.
        save(85, 55, 58, ago(1, 7));
        FragmentActivity home = home();
        View page = bloodHome(home);
        view(page, R.id.tv_more_report).performClick();
        Activity history = start(nextStarted(home));
        assertTrue(history instanceof BloodRecordActivity);
        View root = history.getWindow().getDecorView();
        // The week tab: 3 readings, one normal, one grade 1, one low; morning 2, evening 1.
        ((com.google.android.material.tabs.TabLayout) view(root, R.id.tab_blood)).getTabAt(1).select();
        TextView max = view(root, R.id.tv_systolic_max);
        // Of the three systolic values, 145 is the highest and 85 the lowest.
        waitFor(() -> max.getText().toString().equals("145"));
        assertEquals("85", textOf(root, R.id.tv_systolic_min));

        // On the history screen the right toolbar button opens the record list.
        view(root, R.id.tv_tool_bar_title_right).performClick();
        Activity list = start(nextStarted(history));
        assertTrue(list instanceof BloodRecordListActivity);
        View listRoot = list.getWindow().getDecorView();
        RecyclerView rows = view(listRoot, R.id.rv_blood_record);
        // Both conditions are needed: the adapter holds all three records, and at least one row
        // has been laid out to read from.
        waitFor(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() > 0);
        // The list puts the newest reading first, 85/55 from one day ago.
        assertEquals("85/55", textOf(rows.getChildAt(0), R.id.tv_blood));
        // On the list the same toolbar button switches the rows into select mode.
        view(listRoot, R.id.tv_tool_bar_title_right).performClick();
        waitFor(() -> view(rows.getChildAt(0), R.id.cb_select).getVisibility() == View.VISIBLE);
        ((android.widget.CheckBox) view(rows.getChildAt(0), R.id.cb_select)).setChecked(true);
        view(listRoot, R.id.tv_delete).performClick();
        // Once the newest row is deleted, the next newest, 145/88, moves to the top.
        waitFor(() -> rows.getChildCount() >= 1 && textOf(rows.getChildAt(0), R.id.tv_blood).equals("145/88"));
        synchronized (store) {
            assertFalse(store.pressures.values().stream().anyMatch(r -> r.userId.equals(user.id) && r.systolic == 85));
            assertEquals(2, store.pressures.values().stream().filter(r -> r.userId.equals(user.id)).count());
        }
    }

    /** Readings of other tests' members (the server is shared). */
    private long others() {
        // Counts the readings that belong to other members; callers call this while holding the
        // store's lock.
        return store.pressures.values().stream().filter(r -> !r.userId.equals(user.id)).count();
    }
}
