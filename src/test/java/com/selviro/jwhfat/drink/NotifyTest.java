/*
 * Tests drinking reminders. The reminder screen is reached from the drink screen, its push switch,
 * time pickers, interval list and repeat-days screen are driven, and the result is compared with
 * the plan and push switches in the stub server store. The first test builds a new plan from the
 * defaults. The second seeds a plan and an enabled switch under the store lock, then checks that
 * the screen shows them, that saving updates the same plan, and what happens once the switch is
 * turned off.
 */
package com.selviro.jwhfat.drink;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkNotifyActivity;
import com.selviro.jwhfat.ui.activity.drink.NotifyRepeatActivity;
import com.selviro.jwhfat.widget.OptionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

import stubserver.DrinkApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Drinking reminders: times, interval, repeat days and the push switch. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest extends DrinkTestBase {

    private DrinkNotifyActivity notifyScreen() throws Exception {
        DrinkActivity drink = drinkScreen();
        click(drink, R.id.ll_drink_notify);
        DrinkNotifyActivity notify = follow(drink, DrinkNotifyActivity.class);
        settle();
        return notify;
    }

    private static String content(DrinkNotifyActivity a, int id) {
        return ((OptionView) a.findViewById(id)).getContent();
    }

    private boolean pushOn() {
        synchronized (store) {
            // A member with no entry gets an empty set, so push counts as off.
            return store.pushSwitches.getOrDefault(me.id, new HashSet<>()).contains("water");
        }
    }

    private DrinkApi.Plan plan() {
        synchronized (store) {
            return water().plan;
        }
    }

    /** The last shown view with the id (popups stack on the screen). */
    private static View lastShown(View root, int id) {
        // This node is a candidate only if it has the id and is shown.
        View found = root.getId() == id && root.isShown() ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = lastShown(((ViewGroup) root).getChildAt(i), id);
                // A later match in the depth-first walk replaces an earlier one, so views attached
                // later, such as a newer popup, win.
                if (v != null) found = v;
            }
        }
        return found;
    }

    @Test
    public void aReminderPlanIsSaved() throws Exception {
        DrinkNotifyActivity notify = notifyScreen();
        Switch push = notify.findViewById(R.id.st_notify);
        assertFalse(push.isChecked());
        // Flipping the switch updates the server's push switch at once, before any save.
        push.setChecked(true);
        settle();
        assertTrue(pushOn());

        click(notify, R.id.ov_start_time);
        // Confirms the picker unchanged, which gives the default 08:00. The end picker's default
        // is 20:00.
        lastShown(decor(notify), R.id.tv_confirm).performClick();
        assertEquals("08:00", content(notify, R.id.ov_start_time));
        click(notify, R.id.ov_end_time);
        lastShown(decor(notify), R.id.tv_confirm).performClick();
        assertEquals("20:00", content(notify, R.id.ov_end_time));
        click(notify, R.id.ov_gap);
        // The interval items read as the number plus the minute word, and the item's parent is the
        // clickable row.
        View item = withText(decor(notify), "45" + notify.getString(R.string.minute_text));
        assertNotNull(item);
        ((View) item.getParent()).performClick();
        assertEquals("45 min", content(notify, R.id.ov_gap));

        click(notify, R.id.ov_repate_type);
        NotifyRepeatActivity repeat = forResult(notify, NotifyRepeatActivity.class);
        List<View> days = rows(decor(repeat), R.id.rv_repeat);
        assertEquals(7, days.size());
        // After tapping zero-based rows 5 and 6, the saved days are "1,2,3,4,5", shown as the
        // workday label.
        days.get(5).performClick();
        // The rows are fetched again after the first click before the next one is tapped.
        rows(decor(repeat), R.id.rv_repeat).get(6).performClick();
        click(repeat, R.id.tv_save);
        returnResult(notify, repeat);
        assertEquals(notify.getString(R.string.hs_drink_workday), content(notify, R.id.ov_repate_type));

        click(notify, R.id.tv_save);
        waitFor(notify::isFinishing);
        DrinkApi.Plan p = plan();
        assertEquals("08:00", p.startTime);
        assertEquals("20:00", p.endTime);
        assertEquals(45, p.intervalTime);
        assertEquals("1,2,3,4,5", p.duplicate);
        // Status 0 is stored for a plan that is on.
        assertEquals("on", 0, p.status);
    }

    /** A saved plan is shown again and saving edits it; switched off, only the switch is sent. */
    @Test
    public void theSavedPlanIsEditedOrSwitchedOff() throws Exception {
        DrinkApi.Plan p = new DrinkApi.Plan();
        synchronized (store) {
            p.id = store.nextId();
            p.startTime = "07:30";
            p.endTime = "21:00";
            p.intervalTime = 60;
            // Shown as Mon、Wed、Sun, so day 1 is Monday, 3 Wednesday and 0 Sunday.
            p.duplicate = "1,3,0";
            p.status = 0;
            water().plan = p;
            store.pushSwitches.computeIfAbsent(me.id, k -> new HashSet<>()).add("water");
        }
        DrinkNotifyActivity notify = notifyScreen();
        assertTrue(((Switch) notify.findViewById(R.id.st_notify)).isChecked());
        assertEquals("07:30", content(notify, R.id.ov_start_time));
        assertEquals("21:00", content(notify, R.id.ov_end_time));
        assertEquals("60 min", content(notify, R.id.ov_gap));
        assertEquals("Mon、Wed、Sun", content(notify, R.id.ov_repate_type));
        click(notify, R.id.tv_save);
        waitFor(notify::isFinishing);
        assertEquals(notify.getString(R.string.v3_change_ok), toast());
        // Same id: saving edited the existing plan instead of adding one.
        assertEquals("the same plan", p.id, plan().id);
        assertEquals("1,3,0", plan().duplicate);

        notify = notifyScreen();
        ((Switch) notify.findViewById(R.id.st_notify)).setChecked(false);
        settle();
        // Switching off clears the push switch at once.
        assertFalse(pushOn());
        click(notify, R.id.tv_save);
        // Checked right after the click with no wait, so the screen finishes straight away here,
        // with a different toast from an edit.
        assertTrue(notify.isFinishing());
        assertEquals(notify.getString(R.string.save_succeed), toast());
    }
}
