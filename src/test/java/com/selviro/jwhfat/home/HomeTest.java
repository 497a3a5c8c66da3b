/*
 * Checks the home screen against the stub server. It covers the home mode picked from the mode
 * menu and kept in the app config, when the first-use guides show, the maintenance notice, an
 * invite extra, the weight ruler's save, and where the tool cards lead. homeFragment finds the
 * fragment filling the home tab. opens taps a view and names the screen it started, together with
 * that screen's page extra. Each test sets the config or the store first and only then opens the
 * home screen with home().
 */
package com.selviro.jwhfat.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.jwhfat.R;
import com.google.gson.JsonObject;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.component.IndexDrinkView;
import com.selviro.jwhfat.ui.fragment.index.IndexBabyFragment;
import com.selviro.jwhfat.ui.fragment.index.IndexPageFragment;
import com.selviro.jwhfat.ui.popup.SystemUpgradePopup;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.FamilyUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/** The home screen: its tabs, the home modes, the first-use guides and the maintenance notice. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends HomeTestBase {

    /** The fragment in the home tab (slot 0 of the pager). */
    static Fragment homeFragment(IndexActivity index) {
        // Takes the first fragment that is added, not detached and whose class name starts with
        // Index; returns null if there is none.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isDetached() && f.getClass().getSimpleName().startsWith("Index")) return f;
        }
        return null;
    }

    @Test
    public void theChosenHomeModeFillsTheHomeTabAndIsKept() throws Exception {
        IndexActivity index = home();
        assertTrue(homeFragment(index) instanceof IndexPageFragment);

        click(index, R.id.iv_change_index);
        RecyclerView modes = (RecyclerView) shown(decor(index), R.id.rv_index_menu);
        // The menu offers four modes. Picking and confirming the fourth, baby, saves page type 6.
        assertEquals("nutrition, blood pressure, jump rope, baby", 4, modes.getAdapter().getItemCount());
        click(modes.getChildAt(3));
        click(shown(decor(index), R.id.tv_confirm));
        settle();
        assertTrue(homeFragment(index) instanceof IndexBabyFragment);
        assertEquals(6, AppCache.getAppConfig().getIndexPageType());

        // A second home() builds a new screen from the saved config, so the baby fragment shows
        // again.
        assertTrue("kept for the next start", homeFragment(home()) instanceof IndexBabyFragment);
    }

    @Test
    public void confirmingTheModeMenuWithoutAChoiceKeepsTheHomeMode() throws Exception {
        AppCache.getAppConfig().setIndexPageType(6).save();
        IndexActivity index = home();
        assertTrue(homeFragment(index) instanceof IndexBabyFragment);

        // The menu is opened and confirmed with nothing picked, so both the fragment and the saved
        // type stay as they were.
        click(shown(decor(index), R.id.ll_switch_index));
        click(shown(decor(index), R.id.tv_confirm));
        settle();
        assertTrue(homeFragment(index) instanceof IndexBabyFragment);
        assertEquals(6, AppCache.getAppConfig().getIndexPageType());
    }

    @Test
    public void withoutAWeightPlanTheGuidesShowOnceOneAfterTheOther() throws Exception {
        // Both guide flags are set and the store holds no plan for this member, so the guides
        // show.
        AppCache.getAppConfig().setShowGuide(true).setShowWeightPlanGuide(true).save();
        IndexActivity index = home();
        View next = shown(decor(index), R.id.tv_next);
        // The tv_next view found before the loop is clicked four times, with a check before each
        // click that a next button is still shown. After the fourth click none is left, and the
        // plan button ends the guide.
        for (int page = 0; page < 4; page++) {
            assertNotNull("guide page " + page, shown(decor(index), R.id.tv_next));
            click(next);
            settle();
        }
        assertNull(shown(decor(index), R.id.tv_next));
        click(shown(decor(index), R.id.tv_get_plan));
        Intent plan = shadowOf(index).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("pages/weightplan/weightplan-create", plan.getStringExtra("page"));

        // A new home screen shows no guide, so the first run cleared the need for it.
        assertNull("shown once", shown(decor(home()), R.id.tv_next));
    }

    @Test
    public void aMemberWithAWeightPlanGetsNoGuide() throws Exception {
        // A plan with status 1 and a target weight is stored for this member.
        JsonObject plan = new JsonObject();
        plan.addProperty("status", 1);
        plan.addProperty("targetWeight", 70);
        synchronized (store) {
            store.plans.put(me.mainUserId, plan);
        }
        AppCache.getAppConfig().setShowGuide(true).save();
        IndexActivity index = home();
        assertNull(shown(decor(index), R.id.tv_next));
        // The guide is skipped, yet the config flag stays true.
        assertTrue(AppCache.getAppConfig().isShowGuide());
    }

    @Test
    public void aMaintenanceAnswerShowsOneNoticeWithTheServersText() throws Exception {
        IndexActivity index = home();
        server.setMaintenance("Back at 10:00");
        // The getUser count before the tap lets waitForRequest wait for the Mine tab's own answer.
        int asked = count("getUser");
        click(index, MINE_TAB);
        waitForRequest("getUser", asked);
        List<View> notices = new ArrayList<>();
        // The predicate always returns false, so the walk covers the whole tree and collects each
        // SystemUpgradePopup instead of stopping at the first.
        find(decor(index), v -> v instanceof SystemUpgradePopup && notices.add(v) && false);
        assertEquals("the Mine tab's two requests show one notice", 1, notices.size());
        assertEquals("Back at 10:00", textOf(notices.get(0), R.id.tv_content));
    }

    @Test
    public void anInviteExtraDoesNotCrashTheHomeScreen() throws Exception {
        // An invite type and id ride on the start intent; the screen only has to still be open
        // after it settles.
        IndexActivity index = (IndexActivity) start(new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class)
                .putExtra("type", "invite").putExtra("id", "42"));
        settle();
        assertFalse(index.isFinishing());
    }

    @Test
    public void savingTheUntouchedWeightRulerSavesTheWeightItShows() throws Exception {
        synchronized (store) {
            // The initial weight is changed after the @Before sign-in, so the member signs in
            // again before the home screen opens.
            store.mainUser(me).initialWeight = 72;
        }
        signIn(me);
        IndexActivity index = home();
        click(index, R.id.iv_edit_weight);
        View ruler = anywhere(R.id.rule_weight);
        // The untouched ruler shows 72. Saving it sends saveManualData, and the store must then
        // hold a record of 72 for the main user.
        assertEquals(72, Double.parseDouble(textOf(ruler.getRootView(), R.id.et_weight)), 0.01);
        int saved = count("saveManualData");
        click(ruler.getRootView().findViewById(R.id.btn_save));
        waitForRequest("saveManualData", saved);
        synchronized (store) {
            assertTrue(store.records.values().stream().anyMatch(r -> r.userId.equals(me.mainUserId) && r.weight == 72));
        }
    }

    /** The screen a tap on v opens. */
    static String opens(IndexActivity index, View v) {
        click(v);
        Intent next = shadowOf(index).getNextStartedActivity();
        // The regex keeps only what follows the last dot of the class name, and a page extra is
        // appended after a space, as in "CommunityActivity pages/…".
        return next.getComponent().getShortClassName().replaceAll(".*\\.", "") + (next.hasExtra("page") ? " " + next.getStringExtra("page") : "");
    }

    @Test
    public void theToolCardsOpenTheirScreens() throws Exception {
        IndexActivity index = home();
        RecyclerView tools = (RecyclerView) shown(decor(index), R.id.rv_tools);
        assertEquals("drink, diet, sport, cookbook", 4, tools.getAdapter().getItemCount());
        // The drink card is tapped on its IndexDrinkView child and the others on the whole card;
        // the two check-in cards differ only in activeIndex.
        assertEquals("DrinkActivity", opens(index, find(tools.getChildAt(0), v -> v instanceof IndexDrinkView)));
        assertTrue(opens(index, tools.getChildAt(1)).startsWith("CommunityActivity pages/yb-checkin/yb-checkin?activeIndex=1&"));
        assertTrue(opens(index, tools.getChildAt(2)).startsWith("CommunityActivity pages/yb-checkin/yb-checkin?activeIndex=2&"));
        assertEquals("CookBookListActivity", opens(index, tools.getChildAt(3)));
    }

    @Test
    public void aBabyInTheBabyModeAlsoGetsTheWeightAndGrowthCards() throws Exception {
        // The baby has userType 2 and is eight months old. With def set to Y on the baby and N on
        // the main user, and page type 6 saved, the tool list grows from four cards to six.
        FamilyUser baby = addUser("Mia", "GIRL", LocalDate.now().minusMonths(8).toString(), 2);
        synchronized (store) {
            store.mainUser(me).def = "N";
            baby.def = "Y";
        }
        AppCache.getAppConfig().setIndexPageType(6).save();
        IndexActivity index = home();
        RecyclerView tools = (RecyclerView) shown(decor(index), R.id.rv_tools);
        assertEquals(6, tools.getAdapter().getItemCount());
        assertEquals("HistoryRecordActivity", opens(index, tools.getChildAt(4)));
        // The growth card opens its add screen from its iv_add_grow button.
        assertEquals("AddGrowRecordActivityOld", opens(index, shown(tools.getChildAt(5), R.id.iv_add_grow)));
    }
}
