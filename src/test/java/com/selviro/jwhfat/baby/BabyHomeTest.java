/*
 * Robolectric tests of the baby home page against the stub server. Each test sets up a member
 * whose default user is a baby, may save records through the server, opens home, and waits until
 * the page shows the expected weight before checking its text views and chart. The third test adds
 * a second baby without records, switches to it through the user list, and checks that the
 * weighing screen is started without a weight carried over from the first baby.
 */
package com.selviro.jwhfat.baby;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.selviro.jwhfat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.FamilyUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The baby home page (home in baby mode) with the latest weight, the growth card and the chart. */
@RunWith(RobolectricTestRunner.class)
public class BabyHomeTest extends BabyKit {
    /**
     * The same pattern that addRecord expects for createTime.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void showsTheLatestWeightItsChangeTheGrowthCardAndTheChart() throws Exception {
        withBaby("GIRL", LocalDate.now().minusMonths(6));
        String before = LocalDateTime.now().minusDays(7).format(TIME);
        // One record a week old and one an hour old, so the newer one is shown and the change is
        // measured against the older one.
        addRecord(before, 6.9, 65, 41.5);
        addRecord(LocalDateTime.now().minusHours(1).format(TIME), 7.2, 66.4, 42.0);

        View page = babyHome(home()).getView();
        TextView weight = view(page, R.id.tv_weight);
        // Waiting for the whole-number part makes sure the records have reached the page before
        // the other fields are read.
        waitFor(() -> "7".equals(weight.getText().toString()));

        // 7.2 kg is split into "7" and ".20"; the change is 7.20 − 6.90 = 0.30.
        assertEquals(".20", ((TextView) view(page, R.id.tv_weight_end)).getText().toString());
        assertEquals("6.90", ((TextView) view(page, R.id.tv_weight_target)).getText().toString());
        assertEquals("0.30", ((TextView) view(page, R.id.tv_weight_change)).getText().toString());
        // The change date is the older record's day, written with dots instead of dashes.
        assertTrue(((TextView) view(page, R.id.tv_change_date)).getText().toString().contains(before.substring(0, 10).replace('-', '.')));
        // A height of 66.4 cm is shown without decimals.
        assertEquals("66", ((TextView) view(page, R.id.tv_hight)).getText().toString());
        assertEquals("42.0", ((TextView) view(page, R.id.tv_head_size)).getText().toString());
        LineChart chart = view(page, R.id.baby_chart);
        waitFor(() -> chart.getLineData() != null && chart.getLineData().getEntryCount() == 2);
        LineDataSet set = chart.getLineData().getDataSetByIndex(0);
        // The chart entries are in time order, oldest first.
        assertEquals(6.9f, set.getEntryForIndex(0).getY(), 0.001);
        assertEquals(7.2f, set.getEntryForIndex(1).getY(), 0.001);
    }

    @Test
    public void aBabyWithoutRecordsShowsTheBirthWeightAndNoChart() throws Exception {
        withBaby("BOY", LocalDate.now().minusMonths(2));

        View page = babyHome(home()).getView();
        TextView weight = view(page, R.id.tv_weight);
        // With no records, the page shows the birth weight of 3 kg.
        waitFor(() -> "3".equals(weight.getText().toString()));

        assertEquals(".00", ((TextView) view(page, R.id.tv_weight_end)).getText().toString());
        LineChart chart = view(page, R.id.baby_chart);
        assertTrue(chart.getLineData() == null || chart.getLineData().getEntryCount() == 0);
    }

    @Test
    public void weighingABabyPickedWithoutRecordsDoesNotTakeThePreviousBabysWeight() throws Exception {
        withBaby("GIRL", LocalDate.now().minusMonths(6));
        addRecord(LocalDateTime.now().minusHours(1).format(TIME), 7.2, 66.4, 42.0);
        synchronized (store) {
            FamilyUser leo = store.addUser(member);
            leo.nickName = "Leo";
            leo.sex = "BOY";
            leo.birthday = LocalDate.now().minusMonths(2).toString();
            leo.userAgeGroup = 1;
            leo.userType = 2;
            leo.birthWeight = 3;
            leo.relationship = "4";
            leo.def = "N";
        }
        FragmentActivity home = home();
        View page = babyHome(home).getView();
        TextView weight = view(page, R.id.tv_weight);
        waitFor(() -> "7".equals(weight.getText().toString()));

        click(view(page, R.id.tv_change_user));
        settle();
        RecyclerView names = (RecyclerView) anywhere(R.id.rv_user_list);
        // The user-switch request count is read before the tap, so the wait below needs a new
        // request and cannot pass on an earlier one.
        int asked = count("selectOneUserTest");
        // Picks the list row, a direct child of the RecyclerView, that holds a TextView with the
        // second baby's name.
        click(find(names, v -> v.getParent() == names
                && find(v, t -> t instanceof TextView && "Leo".equals(((TextView) t).getText().toString())) != null));
        waitFor(() -> count("selectOneUserTest") > asked && "3".equals(weight.getText().toString()));
        settle();

        click(view(page, R.id.ll_go_weight));
        Intent measure = nextStarted(home);
        // The weighing screen must not receive the first baby's 7.2 kg as the current weight of a
        // baby with no records.
        assertFalse("Mia's 7.2 kg is not Leo's last weight", measure.hasExtra("currentWeight"));
    }
}
