package com.selviro.jwhfat.drink;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.drink.DrinkActivity;
import com.selviro.jwhfat.ui.component.IndexDrinkView;

import org.robolectric.Robolectric;

import java.time.LocalDate;

import stubserver.DrinkApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The drinking-water tests' start: a signed-in member, the drink screen opened from the home card. */
public abstract class DrinkTestBase extends DeviceTestBase {

    /** The member's water data on the server. */
    protected DrinkApi.Water water() {
        synchronized (store) {
            return store.water.computeIfAbsent(me.id, k -> new DrinkApi.Water());
        }
    }

    /** A cup the member added earlier (common; in use if asked). */
    protected DrinkApi.Cup cup(String sign, int volume, int shape, boolean inUse, boolean common) {
        synchronized (store) {
            DrinkApi.Cup c = new DrinkApi.Cup();
            c.id = store.nextId();
            c.sign = sign;
            c.volume = volume;
            c.shape = shape;
            c.isinuse = inUse ? 1 : 0;
            c.iscommon = common ? 1 : 0;
            c.userId = me.id;
            c.createTime = "2026-01-05 08:00:00";
            water().cups.add(c);
            return c;
        }
    }

    /** A drink the member logged earlier, daysAgo days before today at time ("HH:mm:ss"). */
    protected DrinkApi.Drink drank(int ml, int daysAgo, String time) {
        synchronized (store) {
            DrinkApi.Drink d = new DrinkApi.Drink();
            d.id = store.nextId();
            d.drinkWaterVolume = ml;
            d.createTime = LocalDate.now().minusDays(daysAgo) + " " + time;
            water().drinks.add(d);
            water().drinks.sort((a, b) -> a.createTime.compareTo(b.createTime));
            return d;
        }
    }

    /** Home -> the drink card of the tools -> the drink screen. */
    protected DrinkActivity drinkScreen() throws Exception {
        IndexActivity index = home();
        View card = find(decor(index), IndexDrinkView.class);
        assertNotNull("the home page shows the drink card", card);
        card.performClick();
        DrinkActivity drink = follow(index, DrinkActivity.class);
        settle();
        return drink;
    }

    /** The drink screen's menu (toolbar icon) -> its entry id (analysis or cups) -> that screen. */
    protected <T extends Activity> T fromMenu(DrinkActivity drink, int entry, Class<T> expected) throws Exception {
        click(drink, R.id.iv_tool_bar_title_right);
        View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.findViewById(entry).performClick();
        T next = follow(drink, expected);
        settle();
        return next;
    }

    /** Starts the screen that from opened for a result (returnResult hands its result back). */
    protected static <T extends Activity> T forResult(Activity from, Class<T> expected) throws Exception {
        Intent next = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(expected.getName(), next.getComponent().getClassName());
        shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Hands the finished screen's result back to the screen that opened it. */
    protected static void returnResult(Activity from, Activity finished) throws InterruptedException {
        Intent request = new Intent(finished.getIntent());
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    /** The first view of the type under root. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }
}
