package com.selviro.jwhfat.baby;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.record.BabyWeightRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static com.selviro.jwhfat.baby.BabyKit.view;
import static com.selviro.jwhfat.baby.BabyKit.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F5: the baby's records, listed from the history screen, and deleting two of them. */
@RunWith(RobolectricTestRunner.class)
public class BabyRecordListTest {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Scrolls the record at position into view and taps it. */
    private static void tick(RecyclerView records, int position) throws Exception {
        records.scrollToPosition(position);
        waitFor(() -> records.findViewHolderForAdapterPosition(position) != null);
        records.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void listsTheRecordsOfTheWeekAndDeletesTheTickedOnes() throws Exception {
        BabyKit kit = new BabyKit("GIRL", LocalDate.now().minusMonths(5));
        String oldest = kit.addRecord(LocalDateTime.now().minusDays(3).format(TIME), 6.1, 62, 40.5);
        String middle = kit.addRecord(LocalDateTime.now().minusDays(2).format(TIME), 6.3, 63, 40.8);
        String newest = kit.addRecord(LocalDateTime.now().minusHours(3).format(TIME), 6.4, 63.5, 41.0);

        FragmentActivity home = BabyKit.launchHome();
        View page = BabyKit.babyHome(home).getView();
        com.github.mikephil.charting.charts.LineChart chart = view(page, R.id.baby_chart);
        waitFor(() -> chart.getLineData() != null && chart.getLineData().getEntryCount() == 3);
        view(page, R.id.ll_more_data).performClick();
        Activity history = BabyKit.next(home);
        view(history.getWindow().getDecorView(), R.id.tv_tool_bar_title_right).performClick();
        Activity list = BabyKit.next(history);
        assertTrue(list instanceof BabyWeightRecordActivity);

        View root = list.getWindow().getDecorView();
        RecyclerView records = view(root, R.id.rv_baby_record);
        waitFor(() -> records.getAdapter().getItemCount() == 3);
        assertEquals("6.40", ((TextView) view(records.getChildAt(0), R.id.tv_weight)).getText().toString());

        view(root, R.id.tv_tool_bar_title_right).performClick();
        tick(records, 0);
        tick(records, 2);
        view(root, R.id.tv_delete).performClick();

        waitFor(() -> records.getAdapter().getItemCount() == 1);
        assertFalse(kit.store.records.containsKey(newest));
        assertFalse(kit.store.records.containsKey(oldest));
        assertTrue(kit.store.records.containsKey(middle));
        assertEquals(6.3, kit.baby.currentWeight, 0.001);
    }
}
