package com.selviro.jwhfat.drink;

import android.view.View;
import android.widget.PopupWindow;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.drink.AddDrinkCupActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.widget.VerticalSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.DrinkApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging a drink with the cup in use and watching today's progress. */
@RunWith(RobolectricTestRunner.class)
public class DrinkTest extends DrinkTestBase {

    private int drinks() {
        synchronized (store) {
            int n = 0;
            for (DrinkApi.Drink d : water().drinks) n += d.drinkWaterVolume;
            return n;
        }
    }

    /** Taps the drink button and waits until the server has answered. */
    private void drink(DrinkActivity drink) throws InterruptedException {
        int before = count("saveRecord");
        click(drink, R.id.ll_start_drink);
        waitFor(() -> count("saveRecord") > before);
        settle();
    }

    @Test
    public void drinkingTheCupInUseCountsTowardsToday() throws Exception {
        cup("", 300, 1, true, true);
        DrinkActivity drink = drinkScreen();
        assertEquals("0ml", text(drink, R.id.tv_drink_volume));
        assertEquals("2000ml", text(drink, R.id.tv_target_volume));

        drink(drink);
        assertEquals(300, drinks());
        assertEquals("300ml", text(drink, R.id.tv_drink_volume));
        // 300 of 2000 ml; 1700 ml more are 5.67 cups of 300 ml, shown as five and a half.
        assertTrue(text(drink, R.id.tv_drink_progress), text(drink, R.id.tv_drink_progress).startsWith("Progress 15 %"));
        assertTrue(text(drink, R.id.tv_drink_progress).endsWith("5.5 cups"));
    }

    /** Lowering the water line records what was drunk; raising it only refills the cup. */
    @Test
    public void theWaterLineRecordsWhatWasDrunk() throws Exception {
        cup("Mug", 500, 2, true, true);
        DrinkActivity drink = drinkScreen();
        VerticalSeekBar line = drink.findViewById(R.id.seekbar);
        line.setProgress(40);
        assertEquals("Drunk: 300ml", text(drink, R.id.tv_volume_tips));
        assertEquals(drink.getString(R.string.v3_confirm), text(drink, R.id.tv_start_drink));
        drink(drink);
        assertEquals(300, drinks());

        line.setProgress(100);
        assertEquals("Refill: 300ml", text(drink, R.id.tv_volume_tips));
        click(drink, R.id.ll_start_drink);
        settle();
        assertEquals("nothing more drunk", 300, drinks());
    }

    /** A custom amount goes to the record as typed; reaching the target shows the day's total once. */
    @Test
    public void aCustomAmountThatReachesTheTarget() throws Exception {
        cup("", 250, 3, true, true);
        drank(1900, 0, "08:00:00");
        AppCache.getAppConfig().setShowStandardDialog(true).save();
        DrinkActivity drink = drinkScreen();
        click(drink, R.id.ll_custom_capacity);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("200", ((android.widget.TextView) pop.findViewById(R.id.tv_custom_volume)).getText().toString());
        pop.findViewById(R.id.tv_custom_volume).performClick();
        answerInput("150");
        int before = count("saveRecord");
        PopupWindow custom = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.findViewById(R.id.btn_save).performClick();
        waitFor(() -> count("saveRecord") > before);
        settle();
        assertEquals(2050, drinks());
        // the latest popup is still the (dismissed) custom one until the day's total has come back
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != custom);
        PopupWindow standard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(standard.isShowing());
        assertEquals("2050ml", textOf(standard.getContentView(), R.id.tv_volume));
        assertTrue("shown once", !AppCache.getAppConfig().isShowStandardDialog());
    }

    /** Without a cup nothing is recorded, and an empty slot leads to adding one. */
    @Test
    public void withoutACupTheSlotsAddOne() throws Exception {
        DrinkActivity drink = drinkScreen();
        assertEquals(drink.getString(R.string.v3_please_select_cup_shape), text(drink, R.id.tv_drink_progress));
        click(drink, R.id.ll_start_drink);
        assertEquals(drink.getString(R.string.v3_please_select_cup_shape), toast());
        settle();
        assertEquals(0, drinks());
        click(drink, R.id.ll_center_cup);
        follow(drink, AddDrinkCupActivity.class);
    }
}
