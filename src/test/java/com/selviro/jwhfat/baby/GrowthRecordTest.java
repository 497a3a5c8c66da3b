/*
 * Tests the growth record entered by hand, opened from the add button of the growth card on the
 * baby home. Each value is set in the same way: open its picker, drag the ruler in the top window,
 * and save the picker. The screen's own save then either stores a record on the stub server and
 * starts the report, or, with no length set, only shows a tip and stays open.
 */
package com.selviro.jwhfat.baby;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.report.BabyReportActivity;
import com.selviro.jwhfat.ui.activity.user.AddGrowRecordActivityOld;
import com.selviro.jwhfat.ui.view.CustomRuleView;
import com.selviro.jwhfat.ui.view.VerticalRulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubserver.Record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A growth record entered by hand, from the growth card of the baby home. */
@RunWith(RobolectricTestRunner.class)
public class GrowthRecordTest extends BabyKit {

    private Activity openFromGrowthCard() throws Exception {
        FragmentActivity home = home();
        View page = babyHome(home).getView();
        // The add button may not exist until the growth card is built, so the test polls for it
        // before clicking.
        waitFor(() -> page.findViewById(R.id.iv_add_grow) != null);
        page.findViewById(R.id.iv_add_grow).performClick();
        Activity add = start(nextStarted(home));
        assertTrue(add instanceof AddGrowRecordActivityOld);
        return add;
    }

    @Test
    public void aRecordEnteredByHandIsSavedAndItsReportOpens() throws Exception {
        withBaby("BOY", LocalDate.now().minusMonths(8));
        Activity add = openFromGrowthCard();

        view(add.getWindow().getDecorView(), R.id.opv_weight).performClick();
        // The weight picker uses the same rule_head ruler id as the head-size picker.
        drag((CustomRuleView) view(topWindow(), R.id.rule_head), 8.4f);
        view(topWindow(), R.id.btn_save).performClick();
        view(add.getWindow().getDecorView(), R.id.opv_height).performClick();
        drag((VerticalRulerView) view(topWindow(), R.id.rule_view), 70 - 30, 30);
        view(topWindow(), R.id.btn_save).performClick();
        view(add.getWindow().getDecorView(), R.id.opv_head_size).performClick();
        drag((CustomRuleView) view(topWindow(), R.id.rule_head), 44.5f);
        view(topWindow(), R.id.btn_save).performClick();
        view(add.getWindow().getDecorView(), R.id.tv_save).performClick();

        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent report = shadowOf(add).getNextStartedActivity();
        assertEquals(BabyReportActivity.class.getName(), report.getComponent().getClassName());
        // The report intent carries the new record's id in its "id" extra, which is used to fetch
        // the record from the store.
        Record r = store.records.get(report.getStringExtra("id"));
        assertEquals(baby.id, r.userId);
        assertEquals(8.4, r.weight, 0.001);
        assertEquals(70, r.height, 0.001);
        assertEquals(44.5, r.circumference, 0.001);
        // Type 1 marks a record entered by hand, unlike the 0 that a scale reading gets.
        assertEquals(1, r.type);
        // After a successful save the add screen finishes itself.
        assertTrue(add.isFinishing());
    }

    @Test
    public void withoutALengthNothingIsSaved() throws Exception {
        withBaby("GIRL", LocalDate.now().minusMonths(3));
        Activity add = openFromGrowthCard();

        view(add.getWindow().getDecorView(), R.id.opv_weight).performClick();
        drag((CustomRuleView) view(topWindow(), R.id.rule_head), 5.6f);
        view(topWindow(), R.id.btn_save).performClick();
        // Only a weight has been set when save is tapped; the length is left empty.
        view(add.getWindow().getDecorView(), R.id.tv_save).performClick();

        assertEquals(add.getString(R.string.yec_put_tip2), toast());
        // The store is shared with other tests, so the check is limited to this baby's records.
        assertTrue(store.records.values().stream().noneMatch(r -> r.userId.equals(baby.id)));
        // The screen stays open so the missing length can still be entered.
        assertFalse(add.isFinishing());
    }
}
