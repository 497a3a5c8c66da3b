/*
 * Checks the unit settings screen opened from the Mine tab. A weighing of 70 is seeded so the home
 * screen shows a weight unit. The test then switches to the second tab, picks pound and inch rows,
 * and checks the choice in `AppCache`, in the radio buttons, and back on the home screen.
 */
package com.selviro.jwhfat.ui.activity.mine;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Record;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The unit settings from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class UnitsTest extends MineTestBase {

    /** The row of list showing unit. */
    private static View row(UnitSetActivity a, int list, String unit) {
        // Searches only the rows currently laid out as children, so a unit scrolled out of view is
        // reported as missing.
        RecyclerView rv = (RecyclerView) view(a, list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (unit.equals(((TextView) row.findViewById(R.id.tv_unit_name)).getText().toString())) return row;
        }
        // `fail` throws, so the `return null` after it is only there because the compiler requires
        // a return.
        fail("no row " + unit);
        return null;
    }

    @Test
    public void poundsChosenInTheInternationalUnitsShowOnTheHomeScreen() throws Exception {
        synchronized (store) {
            Record weighing = new Record();
            // The record belongs to the member's main user and is stamped with the store's current
            // time, so it counts as today's weighing.
            weighing.id = store.nextId();
            weighing.userId = me.mainUserId;
            weighing.createBy = me.id;
            weighing.createTime = store.nowText(Store.DATE_TIME);
            weighing.weight = 70;
            store.records.put(weighing.id, weighing);
        }
        IndexActivity index = mineTab();
        // Before any choice, the home screen's weight unit is "kg", and the "kg" row is checked.
        assertEquals("kg", text(index, R.id.tv_weight_unit));
        UnitSetActivity units = open(index, R.id.linlay_unit, UnitSetActivity.class);
        // On the first tab the height title is hidden; selecting tab 1 must show it together with
        // the height list.
        assertEquals(View.GONE, view(units, R.id.tv_height_title).getVisibility());
        assertTrue(((RadioButton) row(units, R.id.rv_unit_fat_set, "kg").findViewById(R.id.rb_unit)).isChecked());

        ((TabLayout) view(units, R.id.tablay_unit)).getTabAt(1).select();
        settle();
        assertEquals(View.VISIBLE, view(units, R.id.tv_height_title).getVisibility());
        // Taps each row's `ll_unit_content` container rather than the radio button itself.
        row(units, R.id.rv_unit_fat_set, "lb").findViewById(R.id.ll_unit_content).performClick();
        row(units, R.id.rv_unit_hight, "in").findViewById(R.id.ll_unit_content).performClick();
        idle();

        // The choices are in `AppCache` right after the taps, without leaving the screen.
        assertEquals("lb", AppCache.getDeviceUnit().getFatUnitBean().getUnit());
        assertEquals("in", AppCache.getDeviceUnit().getHeightUnitBean().getUnit());
        assertTrue(((RadioButton) row(units, R.id.rv_unit_fat_set, "lb").findViewById(R.id.rb_unit)).isChecked());
        assertFalse(((RadioButton) row(units, R.id.rv_unit_fat_set, "kg").findViewById(R.id.rb_unit)).isChecked());
        units.finish();
        settle();
        // After the unit screen closes, the home screen's weight unit must read "lb".
        assertEquals("lb", text(index, R.id.tv_weight_unit));
    }
}
