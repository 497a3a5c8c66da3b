/*
 * Covers cup management: a capacity measured on a simulated kitchen scale, a typed capacity,
 * choosing common cups, deleting a cup, and the limit of 8 cups. Tests seed the member's cups into
 * the stub server store with cup() and drive the screens through the base class helpers. They read
 * the stored cups back under the store's lock. In the measuring flow, the empty and full weights
 * are taken in order on one MeasureCapacityActivity, and the difference comes back to the capacity
 * screen through returnResult.
 */
package com.selviro.jwhfat.drink;

import android.view.View;

import com.clj.fastble.sim.NutritionScalePeripheral;
import com.clj.fastble.sim.SimDevices;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.drink.AddDrinkCupActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;
import com.selviro.jwhfat.ui.activity.drink.MeasureCapacityActivity;
import com.selviro.jwhfat.ui.activity.drink.MyCupListActivity;
import com.selviro.jwhfat.ui.activity.drink.SetCupCapacityActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.DrinkApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Adding a cup (capacity measured on the kitchen scale), setting common cups, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class CupsTest extends DrinkTestBase {
    /**
     * The same address is used for the binding and for the simulated peripheral, so the app pairs
     * the bound device with the one in range.
     */
    private static final String SCALE = "C8:47:8C:40:00:41";

    /**
     * Takes a copy under the store lock, so assertions iterate a snapshot and not the live list
     * the server side changes.
     */
    private List<DrinkApi.Cup> cups() {
        synchronized (store) {
            return new ArrayList<>(water().cups);
        }
    }

    /** The bound kitchen scale in range (a chipsea one: grams, no decimals). */
    private NutritionScalePeripheral kitchenScale() throws Exception {
        // Type 4 is the type the tests wait for with getDeivceByType(4) before the measuring entry
        // appears.
        bound(4, SCALE, "Kitchen", "0C04", true);
        // With decimals 0 the weights appear as whole grams, as in "120g".
        NutritionScalePeripheral scale = new NutritionScalePeripheral(new JSONObject(
                "{mac: '" + SCALE + "', awake: true, protocol: 'chipsea', name: 'Kitchen', decimals: 0}"));
        // Added to the simulated devices so the app finds the scale in range.
        SimDevices.add(scale);
        return scale;
    }

    /** Taps a row of the cup list (the cup's own view inside the swipe layout). */
    private static void tap(View row) {
        ((View) row.findViewById(R.id.tv_cup_name).getParent()).performClick();
    }

    /** Drink screen -> an empty cup slot -> a shape -> the capacity screen. */
    private SetCupCapacityActivity capacityScreen(DrinkActivity drink, int shapeRow) throws Exception {
        // The left slot is empty in these tests because no cup was seeded, so tapping it leads to
        // adding a cup.
        click(drink, R.id.ll_cup_left);
        AddDrinkCupActivity shapes = follow(drink, AddDrinkCupActivity.class);
        // shapeRow is zero-based. The saved shape is row + 1: row 1 gives shape 2 and row 4 gives
        // shape 5, as the tests assert.
        rows(decor(shapes), R.id.rv_cup).get(shapeRow).performClick();
        click(shapes, R.id.tv_next);
        SetCupCapacityActivity capacity = forResult(shapes, SetCupCapacityActivity.class);
        settle();
        return capacity;
    }

    /** The scale shows a stable weight (grams) and the step's button. */
    private static void weigh(NutritionScalePeripheral scale, MeasureCapacityActivity measure, double grams) throws Exception {
        scale.measure("{weightG: " + grams + "}");
        View next = measure.findViewById(R.id.tv_next);
        // The step's button appears only once the reading is taken, so waiting for it stands for a
        // stable weight.
        waitFor(() -> next.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aCupMeasuredOnTheKitchenScale() throws Exception {
        NutritionScalePeripheral scale = kitchenScale();
        DrinkActivity drink = drinkScreen();
        // The measuring entry depends on the bound scale, so the device list must contain type 4
        // first.
        waitFor(() -> AppCache.getDeviceList() != null && AppCache.getDeviceList().getDeivceByType(4) != null);
        SetCupCapacityActivity capacity = capacityScreen(drink, 1);
        View measureEntry = capacity.findViewById(R.id.ll_measure_cup);
        waitFor(() -> measureEntry.getVisibility() == View.VISIBLE);

        click(capacity, R.id.ll_measure_cup);
        MeasureCapacityActivity measure = forResult(capacity, MeasureCapacityActivity.class);
        // First weighing: the empty cup, 120 g.
        weigh(scale, measure, 120);
        assertEquals("120g", text(measure, R.id.tv_weight));
        click(measure, R.id.tv_next);
        assertEquals(measure.getString(R.string.v3_measure_cup_tips2), text(measure, R.id.tv_tips));
        // Second weighing: the full cup, 470 g.
        weigh(scale, measure, 470);
        click(measure, R.id.tv_next);
        assertTrue(measure.isFinishing());
        returnResult(capacity, measure);
        // 470 g − 120 g = 350 g of water, shown as 350 ml.
        assertEquals("350ml", text(capacity, R.id.tv_volume));

        click(capacity, R.id.tv_save);
        waitFor(capacity::isFinishing);
        List<DrinkApi.Cup> cups = cups();
        assertEquals(1, cups.size());
        assertEquals(350, cups.get(0).volume);
        assertEquals(2, cups.get(0).shape);
        // With no other cup stored, the new cup is put in use.
        assertEquals("the first cup is the one in use", 1, cups.get(0).isinuse);
    }

    /** A full cup lighter than the empty one is refused and weighed again. */
    @Test
    public void theFullCupMustWeighMore() throws Exception {
        NutritionScalePeripheral scale = kitchenScale();
        DrinkActivity drink = drinkScreen();
        waitFor(() -> AppCache.getDeviceList() != null && AppCache.getDeviceList().getDeivceByType(4) != null);
        SetCupCapacityActivity capacity = capacityScreen(drink, 0);
        View measureEntry = capacity.findViewById(R.id.ll_measure_cup);
        waitFor(() -> measureEntry.getVisibility() == View.VISIBLE);
        click(capacity, R.id.ll_measure_cup);
        MeasureCapacityActivity measure = forResult(capacity, MeasureCapacityActivity.class);
        weigh(scale, measure, 300);
        click(measure, R.id.tv_next);
        // 250 g is less than the 300 g empty cup, so the reading is refused: a toast shows and the
        // button turns into weigh-again.
        weigh(scale, measure, 250);
        assertEquals(measure.getString(R.string.error_measure), toast());
        assertEquals(measure.getString(R.string.v3_weight_again_text), text(measure, R.id.tv_next));
        // Tapping weigh-again keeps the screen open for a new full weighing instead of finishing.
        click(measure, R.id.tv_next);
        assertTrue("weighing again", !measure.isFinishing());
        // The empty weight of 300 g is kept, so 550 g − 300 g gives 250 ml.
        weigh(scale, measure, 550);
        click(measure, R.id.tv_next);
        returnResult(capacity, measure);
        assertEquals("250ml", text(capacity, R.id.tv_volume));
    }

    /** Typed capacities; without a kitchen scale the measuring entry stays hidden. */
    @Test
    public void aCupWithATypedCapacity() throws Exception {
        DrinkActivity drink = drinkScreen();
        SetCupCapacityActivity capacity = capacityScreen(drink, 4);
        // No scale is bound in this test, so measuring is not offered.
        assertEquals(View.GONE, capacity.findViewById(R.id.ll_measure_cup).getVisibility());
        click(capacity, R.id.tv_volume);
        answerInput("420");
        assertEquals("420ml", text(capacity, R.id.tv_volume));
        click(capacity, R.id.tv_cup_name);
        answerInput("Flask");
        click(capacity, R.id.tv_save);
        waitFor(capacity::isFinishing);
        DrinkApi.Cup c = cups().get(0);
        assertEquals(420, c.volume);
        // Shape row 4 is stored as shape 5.
        assertEquals(5, c.shape);
        assertEquals("Flask", c.sign);
    }

    /** Choosing common cups, the cup in use still counts towards the 8 cups. */
    @Test
    public void theCupInUseCountsTowardsTheLimitWhileChoosingCommonCups() throws Exception {
        cup("Mug", 400, 2, true, true);
        // One cup in use plus 7 spares makes 8, the limit.
        for (int i = 0; i < 7; i++) cup("Spare " + i, 200, 1, false, false);
        DrinkActivity drink = drinkScreen();
        MyCupListActivity list = fromMenu(drink, R.id.ll_drink_cup_manange, MyCupListActivity.class);
        // The toolbar's right button switches the list into choosing common cups.
        click(list, R.id.tv_tool_bar_title_right);
        settle();
        click(list, R.id.tv_add_cup);
        // The cup in use is not listed while choosing, yet adding is still refused, so it is
        // counted.
        assertEquals(list.getString(R.string.Cups_added_at_most), toast());
    }

    /** A common cup is put in use on the drink screen; in the cup list: two common cups beside the one in
     *  use, delete any but the one in use, at most 8 cups. */
    @Test
    public void commonCupsAndDeletingInTheList() throws Exception {
        // Mug starts in use and common, Bottle common only, Glass and Tea neither.
        DrinkApi.Cup mug = cup("Mug", 400, 2, true, true);
        DrinkApi.Cup bottle = cup("Bottle", 600, 3, false, true);
        DrinkApi.Cup glass = cup("Glass", 250, 1, false, false);
        DrinkApi.Cup tea = cup("Tea", 150, 4, false, false);
        DrinkActivity drink = drinkScreen();
        // The cup in use is shown in the left slot and the other common cup in the centre.
        assertEquals("Mug", text(drink, R.id.tv_cup_name_left));
        assertEquals("Bottle", text(drink, R.id.tv_cup_name));
        click(drink, R.id.ll_center_cup);
        // The flag is read under the store lock, like every other read of the store.
        waitFor(() -> { synchronized (store) { return bottle.isinuse == 1; } });
        settle();
        assertEquals(0, mug.isinuse);
        assertEquals("600ml", text(drink, R.id.tv_cup_capacity));
        MyCupListActivity list = fromMenu(drink, R.id.ll_drink_cup_manange, MyCupListActivity.class);
        // All 4 stored cups are listed outside choosing mode.
        assertEquals(4, rows(decor(list), R.id.rv_cup_list).size());

        click(list, R.id.tv_tool_bar_title_right);
        settle();
        List<View> rows = rows(decor(list), R.id.rv_cup_list);
        // Bottle is in use now, so choosing offers only the other 3 cups.
        assertEquals("the cup in use is not offered", 3, rows.size());
        tap(rows.get(1));
        tap(rows(decor(list), R.id.rv_cup_list).get(2));
        tap(rows(decor(list), R.id.rv_cup_list).get(0));
        // One of these taps goes past two chosen cups and is refused with this toast.
        assertEquals("two at most", list.getString(R.string.v3_set_common_tips), toast());
        tap(rows(decor(list), R.id.rv_cup_list).get(2));
        click(list, R.id.tv_save);
        waitFor(() -> { synchronized (store) { return glass.iscommon == 1; } });
        settle();
        assertEquals(0, mug.iscommon);
        // After saving, Glass and the in-use Bottle are common, and Mug and Tea are not.
        assertEquals("the cup in use stays common", 1, bottle.iscommon);
        assertEquals(0, tea.iscommon);

        SwipeRecyclerView rv = list.findViewById(R.id.rv_cup_list);
        rows(decor(list), R.id.rv_cup_list);
        // Child 1 is the cup in use, and no delete item is found in it.
        assertEquals("no delete for the cup in use", null, withText(rv.getChildAt(1), list.getString(R.string.v3_toolbar_delete)));
        rv.smoothOpenRightMenu(0);
        View delete = withText(rv.getChildAt(0), list.getString(R.string.v3_toolbar_delete));
        assertNotNull(delete);
        ((View) delete.getParent()).performClick();
        waitFor(() -> cups().size() == 3);
        // 4 cups minus the deleted Mug leaves 3.
        assertTrue(!cups().contains(mug));

        // 3 remaining plus 5 spares is 8 again.
        for (int i = 0; i < 5; i++) cup("Spare " + i, 200, 1, false, false);
        // The list is reopened so it loads the 8 cups before adding is tried.
        list.finish();
        list = fromMenu(drink, R.id.ll_drink_cup_manange, MyCupListActivity.class);
        click(list, R.id.tv_add_cup);
        assertEquals(list.getString(R.string.Cups_added_at_most), toast());
    }
}
