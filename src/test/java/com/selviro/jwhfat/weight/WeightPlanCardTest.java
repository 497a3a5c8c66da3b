/*
 * Checks the weight-plan card and the food and sport recommendation pages of the home screen
 * against the plans, weighings and food choices the test server holds. Tests seed data through the
 * server's own API with api() and kept(), or write a plan straight into the store with plan(), and
 * then open the home page with openHome(). backHome() takes the same kept controller through pause
 * and resume, so the page can show data changed while it was open. closeHome() destroys it after
 * each test. page() finds a recommendation fragment, opens() taps a view and returns the page the
 * started CommunityActivity gets, and names()/shownNames() compare the server's lists with the
 * rows shown.
 */
package com.selviro.jwhfat.weight;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.record.HistoryRecordActivity;
import com.selviro.jwhfat.ui.fragment.food.IndexRecommendFragment;
import com.selviro.jwhfat.ui.fragment.index.IndexPageFragment;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.FamilyUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weight plan on the home page (weight mode): its card and the day's food and sport recommendations. */
@RunWith(RobolectricTestRunner.class)
public class WeightPlanCardTest extends WeighingTestBase {

    /**
     * Format of the server's weighing dates and plan createTime. All dates are taken relative to
     * now, so plan weeks and day counts come out the same on any day the tests run.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /**
     * Kept so backHome can cycle the same activity and closeHome can destroy it; null when a test
     * never opened the home page.
     */
    private ActivityController<IndexActivity> home;

    /** The app from its icon to the home page, kept so that it can be left and come back to. */
    private IndexActivity openHome() throws Exception {
        // launch() starts the app from its icon. The activity it starts next must be the home
        // page, and that same intent is used to build it.
        Intent next = nextStarted(launch());
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs the activity through create, start and resume; window focus is then given
        // as a shown screen has it.
        home = Robolectric.buildActivity(IndexActivity.class, next).setup().windowFocusChanged(true);
        settle();
        return home.get();
    }

    /** Back on the home page after the screen it opened has closed. */
    private void backHome() throws Exception {
        // Focus loss, pause, resume and focus again, as when a screen opened on top closes. The
        // second test relies on this to see the plan it replaced while the page was open.
        home.windowFocusChanged(false).pause().resume().windowFocusChanged(true);
        settle();
    }

    @After
    public void closeHome() {
        // The guard keeps the teardown from throwing a NullPointerException when the test ended
        // before openHome built the controller.
        if (home != null) home.pause().stop().destroy();
    }

    /** The food (1) or sport (2) page of the recommendation tabs. */
    private static View page(IndexActivity index, int type) {
        // The recommendation pages are child fragments of the IndexPageFragment, so each child
        // manager is searched. The first IndexRecommendFragment whose "type" argument matches is
        // returned.
        for (Fragment f : index.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof IndexPageFragment)) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof IndexRecommendFragment && c.getArguments().getInt("type") == type) return c.getView();
            }
        }
        // Throwing here makes a missing page fail at the lookup rather than later at a null view.
        throw new AssertionError("no recommendation page " + type);
    }

    /** The web page a tap on v opens (CommunityActivity's page extra). */
    private static String opens(IndexActivity index, View v) {
        click(v);
        // Robolectric's getNextStartedActivity removes the intent it returns, so each opens() call
        // sees the activity its own tap started.
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("page");
    }

    /** A call to the server as the member (what the plan's web pages send), its data. */
    private JsonElement api(String method, String path, String... kv) throws Exception {
        // The server's envelope carries code "0" on success; any other code fails the test with
        // the whole response as the message.
        JsonObject r = JsonParser.parseString(call(AppCache.getToken(), method, path, kv)).getAsJsonObject();
        assertEquals(r.toString(), "0", r.get("code").getAsString());
        return r.get("data");
    }

    /** The names of a recommended list (a dish shows the first word of its name, an activity its whole name). */
    private static List<String> names(JsonArray list, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list) {
            String name = e.getAsJsonObject().get(key).getAsString();
            // Only a dish name is cut at its first space, e.g. "Toast with jam" becomes "Toast";
            // an activity name is kept whole.
            out.add(key.equals("foodName") ? name.split(" ")[0] : name);
        }
        return out;
    }

    /** The names in the rows of a recommendation page. */
    private static List<String> shownNames(View page) {
        List<String> out = new ArrayList<>();
        // One text per row, in row order, so the result equals names() only when the order matches
        // too.
        for (View row : rows(page, R.id.rv_recommend_list)) out.add(textOf(row, R.id.tv_food_name));
        return out;
    }

    @Test
    public void withoutAPlanTheCardOffersOneWithAPlanItShowsItsWeekAndTheDaysMeals() throws Exception {
        // A weighing two days old and no plan yet: the home page has a weight, but the card still
        // offers to make a plan.
        kept("[{id: 1, weight: 80.0, resistanceValue: 0, date: '" + LocalDateTime.now().minusDays(2).format(TIME) + "', type: 1}]");
        IndexActivity index = openHome();
        View card = decor(index).findViewById(R.id.index_plan_view);
        assertEquals(str(R.string.weight_target), textOf(card, R.id.tv_plan_title));
        assertEquals(str(R.string.New_home_customized), textOf(card, R.id.tv_submit));
        assertEquals(View.GONE, card.findViewById(R.id.ll_plan_progress).getVisibility());
        View food = page(index, 1);
        assertEquals(View.VISIBLE, food.findViewById(R.id.ll_recommend_cover).getVisibility());
        assertEquals(View.GONE, food.findViewById(R.id.ll_recommend_list).getVisibility());
        // With no plan, the card's button leads to the plan-creation page.
        assertEquals("pages/weightplan/weightplan-create", opens(index, card.findViewById(R.id.tv_submit)));

        // the plan page makes a plan (lose 5 kg in 10 weeks); a weighing after it; back on the home page
        api("POST", "api/plan/create.v3150", "intention", "1", "activityLevel", "2", "duration", "10", "initWeight", "80", "targetWeight", "75");
        // Dated one second ahead, so this weighing is the latest, newer than the plan just
        // created.
        kept("[{id: 2, weight: 79.0, resistanceValue: 0, date: '" + LocalDateTime.now().plusSeconds(1).format(TIME) + "', type: 1}]");
        backHome();
        // backHome() has reloaded the same activity, so card still refers to the view found before
        // the plan existed.
        assertEquals(str(R.string.New_home_Weight_management), textOf(card, R.id.tv_plan_title));
        assertEquals(str(R.string.Weight_reduction) + " Week 1", textOf(card, R.id.tv_plan_description));
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_plan_progress).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_submit).getVisibility());
        // week 1 of 10 aims at 79.5 kg: 1 kg lost is 200 % of the week's half kilo
        assertEquals("80.00kg", textOf(card, R.id.tv_current_weight));
        assertEquals("79.50kg", textOf(card, R.id.tv_target_weight));
        assertEquals("200%", textOf(card, R.id.tv_indicator));
        // the latest weighing and the plan's weekly trend (one week, one point)
        assertEquals("79.00", text(index, R.id.tv_weight));
        // 1.00kg is 80.0 less the latest 79.0, shown without a sign.
        assertEquals("1.00kg", text(index, R.id.tv_weight_change));
        LineChart trend = decor(index).findViewById(R.id.chart_weight);
        assertEquals(1, trend.getLineData().getEntryCount());
        assertEquals("79.00", text(index, R.id.tv_chart_weight));

        // the meal of the hour from the day's recommendation; a dish opens the plan's detail
        JsonObject day = api("GET", "api/plan/recommend.v3150", "date", LocalDate.now().toString()).getAsJsonObject();
        // The meal shown depends on the hour the test runs. The title is therefore only checked to
        // be one of the three meals.
        String meal = textOf(food, R.id.tv_recommend_title);
        List<String> meals = Arrays.asList(str(R.string.New_home_Recommended_Breakfast), str(R.string.New_home_Lunch_Recommendation), str(R.string.New_home_Dinner_Recommendation));
        assertTrue(meal, meals.contains(meal));
        assertEquals(View.GONE, food.findViewById(R.id.ll_recommend_cover).getVisibility());
        // indexOf(meal) picks the day's list in the same order as meals: 0 breakfast, 1 lunch, 2
        // dinner.
        assertEquals(names(day.getAsJsonArray(new String[]{"breakfast", "lunch", "dinner"}[meals.indexOf(meal)]), "foodName"), shownNames(food));
        // activeIndex=1 opens the food part of the plan detail; a sport row below opens
        // activeIndex=2.
        assertEquals("pages/weightplan/weightplan-detail?activeIndex=1", opens(index, rows(food, R.id.rv_recommend_list).get(0)));

        // the sport tab: the day's activities; one opens the sport detail
        click(index, R.id.ll_tab_sport);
        // The sport tab moves the view pager to its second page, index 1.
        assertEquals(1, ((ViewPager2) decor(index).findViewById(R.id.vp_index_page)).getCurrentItem());
        View sport = page(index, 2);
        assertEquals(str(R.string.New_home_sport1), textOf(sport, R.id.tv_recommend_title));
        assertEquals(names(day.getAsJsonArray("motions"), "name"), shownNames(sport));
        assertEquals("pages/weightplan/weightplan-detail?activeIndex=2", opens(index, rows(sport, R.id.rv_recommend_list).get(0)));
    }

    /** A plan as the server keeps it, begun daysAgo days ago, for the main user now weighing current kg. */
    private void plan(String intention, int daysAgo, int weeks, double init, double target, double current) {
        JsonObject p = new JsonObject();
        // The id comes from daysAgo, so plans with different starts get different ids.
        p.addProperty("id", "p" + daysAgo);
        p.addProperty("intention", intention);
        p.addProperty("activityLevel", "2");
        p.addProperty("duration", weeks);
        p.addProperty("initWeight", init);
        p.addProperty("targetWeight", target);
        // The start is dated daysAgo back. The test below expects 21 days back to read as "In 22
        // days" and 10 days back as "In 11 days".
        p.addProperty("createTime", LocalDateTime.now().minusDays(daysAgo).format(TIME));
        synchronized (store) {
            FamilyUser u = store.users.get(me.mainUserId);
            u.currentWeight = current;
            // Plans are put under the user's id, so a second call for the same user replaces the
            // first plan.
            store.plans.put(me.mainUserId, p);
        }
    }

    @Test
    public void aStageThatRanOutOrReachedItsTargetIsToldOnTheCard() throws Exception {
        // 2 weeks to lose 2 kg, 3 weeks ago, 0.5 kg lost: not completed
        plan("1", 21, 2, 80, 78, 79.5);
        IndexActivity index = openHome();
        View card = decor(index).findViewById(R.id.index_plan_view);
        assertEquals(str(R.string.New_home_regret), textOf(card, R.id.tv_plan_title));
        // 0.50kg is 80 less the current 79.5, against the 2 kg the stage aimed at.
        assertEquals("In 22 days you lost,0.50kg", textOf(card, R.id.tv_plan_description));
        assertEquals(str(R.string.New_home_next_stage), textOf(card, R.id.tv_submit));
        assertEquals("pages/weightplan/weightplan-detail?activeIndex=1", opens(index, card.findViewById(R.id.tv_plan_title)));
        assertEquals("pages/weightplan/weightplan-create", opens(index, card.findViewById(R.id.tv_submit)));

        // keeping the weight, 10 days in and 0.4 kg over the start when the 1 week ended: completed
        plan("3", 10, 1, 60, 60, 60.4);
        // The store changed under the open page; backHome makes the card show the keep-weight plan
        // written just above.
        backHome();
        assertEquals(str(R.string.New_home_congratulations), textOf(card, R.id.tv_plan_title));
        // 0.40kg is 60.4 less the starting 60, for a plan with intention 3 and an equal start and
        // target.
        assertEquals("In 11 days your weight changed by,0.40kg", textOf(card, R.id.tv_plan_description));
        assertEquals(str(R.string.New_Start_new_stage), textOf(card, R.id.tv_submit));
    }

    @Test
    public void aTapOnTheProgressOfARunningPlanOpensItsDetail() throws Exception {
        // A plan created through the API starts now, so it is running, and the card shows its
        // progress instead of a result.
        api("POST", "api/plan/create.v3150", "intention", "1", "activityLevel", "2", "duration", "10", "initWeight", "80", "targetWeight", "75");
        IndexActivity index = openHome();
        View progress = decor(index).findViewById(R.id.index_plan_view).findViewById(R.id.ll_plan_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("pages/weightplan/weightplan-detail?activeIndex=1", opens(index, progress));
    }

    @Test
    public void theRoundingOfTheDishPicturesDoesNotReachLaterPicturesOfTheScreen() throws Exception {
        api("POST", "api/plan/create.v3150", "intention", "1", "activityLevel", "2", "duration", "10", "initWeight", "80", "targetWeight", "75");
        IndexActivity index = openHome();
        assertFalse(rows(page(index, 1), R.id.rv_recommend_list).isEmpty());
        // A picture loaded through Glide after the dish rows were drawn must carry no
        // transformation. This shows that the rounding set for the dishes stayed on their own
        // requests.
        assertFalse(Glide.with(index).load("https://img.example/avatar.png").isTransformationSet());
    }

    @Test
    public void theRingsCountTodaysIntakeAndSportAgainstTheBudget() throws Exception {
        api("POST", "api/plan/create.v3150", "intention", "1", "activityLevel", "2", "duration", "10", "initWeight", "80", "targetWeight", "75");
        // 1500 g of toast (247 kcal per 100 g): 3705 kcal, more than a day's budget
        api("POST", "api/foodChoose/addChoose.v330", "userId", me.mainUserId, "selectTime", "", "type", "1", "foodId", "9003", "weight", "1500");
        IndexActivity index = openHome();
        // The budget is read back from the server, so the expected figures follow whatever BMR the
        // server works out for this member.
        int bmr = api("GET", "api/user/queryFirstPageTabInfo.v3150", "userId", me.mainUserId).getAsJsonObject().get("bmr").getAsInt();
        // The bounds keep the exceeded case meaningful: a budget of 3705 kcal or more would leave
        // no excess to show.
        assertTrue(bmr > 1000 && bmr < 3705);
        View food = page(index, 1);
        assertEquals(str(R.string.YB_exceeded), textOf(food, R.id.tv_surplus_title));
        assertEquals("3705", textOf(food, R.id.tv_consume_kcal));
        // The excess is intake less budget; with a 1600 kcal budget, for example, the page would
        // show 2105.
        assertEquals(String.valueOf(3705 - bmr), textOf(food, R.id.tv_surplus_kcal));
        View sport = page(index, 2);
        assertEquals(str(R.string.New_home_Can_be_consumed), textOf(sport, R.id.tv_surplus_title));
        assertEquals("0", textOf(sport, R.id.tv_consume_kcal));
        // With no sport logged, the sport page shows 0 burnt and the whole budget still to burn.
        assertEquals(String.valueOf(bmr), textOf(sport, R.id.tv_surplus_kcal));

        // the ring and the meal shortcuts open today's intake on its tab, for the meal tapped
        assertTrue(opens(index, food.findViewById(R.id.cpv_food)).startsWith("pages/yb-checkin/yb-checkin?activeIndex=1&"));
        List<View> shortcuts = rows(sport, R.id.rv_menu);
        // Shortcuts lead to the check-in page by position: the second opens tab 1 with type=2, and
        // the fifth opens tab 2 with type=7. The middle of the query is not checked.
        assertTrue(opens(index, shortcuts.get(1)).matches("pages/yb-checkin/yb-checkin\\?activeIndex=1&.*&type=2"));
        assertTrue(opens(index, shortcuts.get(4)).matches("pages/yb-checkin/yb-checkin\\?activeIndex=2&.*&type=7"));
    }

    @Test
    public void aFamilyMembersHomeShowsTheirWeighingsInsteadOfThePlan() throws Exception {
        FamilyUser mum;
        synchronized (store) {
            // The new member becomes the default user (def "Y") and the main user stops being it,
            // so the home page opens on her.
            mum = store.addUser(me);
            mum.nickName = "Mum";
            mum.sex = "GIRL";
            mum.birthday = "1965-01-01";
            mum.height = 162;
            mum.userAgeGroup = 3;
            store.mainUser(me).def = "N";
            mum.def = "Y";
        }
        // Her weighings are saved under her own id, since kept() always saves for the main user.
        api("POST", "api/user/saveOfflineData.v3100", "userId", mum.id, "params", "[{id: 1, weight: 61.0, resistanceValue: 0, date: '"
                + LocalDateTime.now().minusDays(3).format(TIME) + "', type: 1}, {id: 2, weight: 60.2, resistanceValue: 0, date: '"
                + LocalDateTime.now().minusDays(1).format(TIME) + "', type: 1}]");
        IndexActivity index = openHome();
        assertEquals("Mum", text(index, R.id.tv_change_user));
        // For her, the plan part is hidden and the plain weight chart is shown.
        assertEquals(View.GONE, decor(index).findViewById(R.id.ll_weight_plan).getVisibility());
        assertEquals(View.VISIBLE, decor(index).findViewById(R.id.ll_line_chart).getVisibility());
        assertEquals("60.20", text(index, R.id.tv_weight));
        // her weighings, oldest first, labelled by day
        LineChart chart = decor(index).findViewById(R.id.home_line_chat);
        assertEquals(2, chart.getLineData().getEntryCount());
        // Entry 1 holds the newer weighing (60.2 kg), so the chart runs oldest first.
        assertEquals(60.2f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0.01f);
        assertEquals(LocalDateTime.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM-dd")),
                chart.getXAxis().getValueFormatter().getFormattedValue(1f));
        click(index, R.id.ll_more_data);
        assertEquals(HistoryRecordActivity.class.getName(), shadowOf(index).getNextStartedActivity().getComponent().getClassName());
    }
}
