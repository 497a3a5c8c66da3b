/*
 * Tests the daily water target screen, opened from the target row of the drink screen. Each test
 * either types a value or moves the ruler, then submits. It then checks what the stub store saved,
 * the toast, the config flag for the standard dialog and, in the first test, the volume text that
 * the drink screen shows.
 */
package com.selviro.jwhfat.drink;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkTargetActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.zjun.widget.RuleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The daily drinking target. */
@RunWith(RobolectricTestRunner.class)
public class TargetTest extends DrinkTestBase {

    /**
     * Goes to the target screen through the drink screen's target row rather than starting it
     * directly. settle lets queued work run before the test reads any views.
     */
    private DrinkTargetActivity targetScreen() throws Exception {
        DrinkActivity drink = drinkScreen();
        click(drink, R.id.ll_drink_target);
        DrinkTargetActivity target = follow(drink, DrinkTargetActivity.class);
        settle();
        return target;
    }

    /**
     * Reads the saved target while holding the store's monitor, so the read is ordered with other
     * code that locks the same store.
     */
    private int target() {
        synchronized (store) {
            return water().target;
        }
    }

    @Test
    public void aTypedTargetIsSaved() throws Exception {
        DrinkTargetActivity target = targetScreen();
        // The target the screen shows before any input.
        assertEquals("2000", text(target, R.id.tv_drink_target));
        click(target, R.id.tv_drink_target);
        answerInput("2600");
        assertEquals("2600", text(target, R.id.tv_drink_target));
        assertEquals(target.getString(R.string.v3_drink_suggest2), text(target, R.id.tv_tips));
        click(target, R.id.btn_submit);
        // Submitting closes the screen, so waiting on isFinishing keeps the store and toast checks
        // from running before the save.
        waitFor(target::isFinishing);
        assertEquals(2600, target());
        assertEquals(target.getString(R.string.save_succeed), toast());
        // Saving 2600, which is above the 2000 the screen started from, turns this flag on; the
        // next test shows that saving 1500 leaves it off.
        assertTrue("a higher target may be reached again", AppCache.getAppConfig().isShowStandardDialog());
        assertEquals("2600ml", text(drinkScreen(), R.id.tv_target_volume));
    }

    /** The ruler keeps to 1000-5000 ml, typing below 1000 is refused, and a lower target leaves the notice off. */
    @Test
    public void theTargetKeepsToItsRange() throws Exception {
        DrinkTargetActivity target = targetScreen();
        click(target, R.id.tv_drink_target);
        // 800 is below 1000, so the dialog refuses it.
        answerInput("800");
        assertTrue("the dialog stays open", dialog().isShowing());
        dialog().dismiss();
        // The refused value never reaches the screen, which keeps 2000.
        assertEquals("2000", text(target, R.id.tv_drink_target));

        RuleView ruler = target.findViewById(R.id.rule_drink);
        // 600 is under the ruler's range, and the shown value becomes 1000, the lowest it allows.
        ruler.setCurrentValue(600);
        assertEquals("1000", text(target, R.id.tv_drink_target));
        ruler.setCurrentValue(1500);
        assertEquals(target.getString(R.string.v3_drink_suggest1), text(target, R.id.tv_tips));
        click(target, R.id.btn_submit);
        waitFor(target::isFinishing);
        assertEquals(1500, target());
        assertFalse(AppCache.getAppConfig().isShowStandardDialog());
    }
}
