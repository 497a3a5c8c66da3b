/*
 * Robolectric tests of the baby record list, reached from the home chart through the history
 * screen. After the toolbar's right button is pressed, tapping rows ticks them and tv_delete
 * removes the ticked records on the stub server. The first test checks that the list is newest
 * first and that deleting two records leaves the middle one, whose weight becomes the baby's
 * current weight. The second test checks that a pull-to-refresh clears any earlier ticks.
 */
package com.selviro.jwhfat.baby;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.record.BabyWeightRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The baby's records, listed from the history screen, and deleting two of them. */
@RunWith(RobolectricTestRunner.class)
public class BabyRecordListTest extends BabyKit {
    /**
     * The same pattern that addRecord expects for createTime.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Scrolls the record at position into view and taps it. */
    private static void tick(RecyclerView records, int position) throws Exception {
        records.scrollToPosition(position);
        // Scrolling lays out the row later, so the test waits for the view holder before clicking
        // it.
        waitFor(() -> records.findViewHolderForAdapterPosition(position) != null);
        records.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void listsTheRecordsOfTheWeekAndDeletesTheTickedOnes() throws Exception {
        withBaby("GIRL", LocalDate.now().minusMonths(5));
        String oldest = addRecord(LocalDateTime.now().minusDays(3).format(TIME), 6.1, 62, 40.5);
        String middle = addRecord(LocalDateTime.now().minusDays(2).format(TIME), 6.3, 63, 40.8);
        String newest = addRecord(LocalDateTime.now().minusHours(3).format(TIME), 6.4, 63.5, 41.0);

        View root = recordList(3);
        RecyclerView records = view(root, R.id.rv_baby_record);
        // The first row is the newest record, 6.4 kg.
        assertEquals("6.40", ((TextView) view(records.getChildAt(0), R.id.tv_weight)).getText().toString());

        view(root, R.id.tv_tool_bar_title_right).performClick();
        // Positions 0 and 2 are the newest and the oldest of the three records.
        tick(records, 0);
        tick(records, 2);
        view(root, R.id.tv_delete).performClick();

        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertFalse(store.records.containsKey(newest));
        assertFalse(store.records.containsKey(oldest));
        assertTrue(store.records.containsKey(middle));
        // With those two records gone, the store's current weight falls back to the remaining
        // record, 6.3 kg.
        assertEquals(6.3, baby.currentWeight, 0.001);
    }

    @Test
    public void aTickMadeBeforeARefreshDeletesNothing() throws Exception {
        withBaby("GIRL", LocalDate.now().minusMonths(5));
        String oldest = addRecord(LocalDateTime.now().minusDays(3).format(TIME), 6.1, 62, 40.5);
        String newest = addRecord(LocalDateTime.now().minusHours(3).format(TIME), 6.4, 63.5, 41.0);

        View root = recordList(2);
        RecyclerView records = view(root, R.id.rv_baby_record);

        view(root, R.id.tv_tool_bar_title_right).performClick();
        // Ticks the newest record before the refresh.
        tick(records, 0);
        // pull to refresh: the list is loaded again, with nothing ticked
        SwipeRefreshLayout refresh = view(root, R.id.srflay_baby);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // Both rows must be loaded again and the refresh finished before the next tick.
        waitFor(() -> !refresh.isRefreshing() && records.getAdapter().getItemCount() == 2);
        // After the refresh only position 1, the oldest record, is ticked, so only that record may
        // be deleted.
        tick(records, 1);
        view(root, R.id.tv_delete).performClick();

        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertFalse(store.records.containsKey(oldest));
        // The newest record, ticked only before the refresh, is kept.
        assertTrue(store.records.containsKey(newest));
    }

    /** The baby's record list, reached from the home chart's "more" and the history's toolbar, once it shows count records. */
    private View recordList(int count) throws Exception {
        FragmentActivity home = home();
        View page = babyHome(home).getView();
        com.github.mikephil.charting.charts.LineChart chart = view(page, R.id.baby_chart);
        // Waiting for count chart entries makes sure the home page has the records before its
        // buttons are used.
        waitFor(() -> chart.getLineData() != null && chart.getLineData().getEntryCount() == count);
        view(page, R.id.ll_more_data).performClick();
        // The history screen is the activity the home page started; its toolbar button then starts
        // the list.
        Activity history = start(nextStarted(home));
        view(history.getWindow().getDecorView(), R.id.tv_tool_bar_title_right).performClick();
        Activity list = start(nextStarted(history));
        assertTrue(list instanceof BabyWeightRecordActivity);
        View root = list.getWindow().getDecorView();
        RecyclerView records = view(root, R.id.rv_baby_record);
        // The rows may arrive after the activity starts, so the helper returns only once all count
        // records are listed.
        waitFor(() -> records.getAdapter().getItemCount() == count);
        return root;
    }
}
