/*
 * Drives the weight-plan web pages inside CommunityActivity under Robolectric and checks the stub
 * server's plan endpoints. The creation test starts on the health overview and answers the page's
 * native requests through the Page helper: request 3 for the current weight and 15 for the number
 * pad. It then posts the plan and reads it back through info, recommend and the health overview.
 * Other tests repeat the pad in jin, share the detail page's card and exercise the server's plan
 * rules by changing the main user's weight in the shared store.
 */
package com.selviro.jwhfat.community;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.CountryUnitBean;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.user.HealthViewActivity;
import com.selviro.jwhfat.ui.view.CustomRuleView;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.DeviceUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;
import java.util.Base64;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The weight plan's pages: make a plan, its detail and recommendations, share it. */
@RunWith(RobolectricTestRunner.class)
public class WeightPlanPagesTest extends WebPagesTestBase {

    /** Drags a ruler in the shown picker by dx pixels (left raises the value). */
    private static float drag(View ruler, float dx) {
        // All three events share the down time t; the move and up follow 50 and 60 ms later at x =
        // 300 + dx, so a positive dx drags right and lowers the value.
        long t = System.currentTimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300 + dx, 10, 0));
        // Idling the main looper lets the ruler finish the gesture before its value is read; the
        // cast below requires a CustomRuleView.
        shadowOf(getMainLooper()).idle();
        return ((CustomRuleView) ruler).getCurrentValue();
    }

    @Test
    public void aPlanIsMadeOnItsPageThenItsDetailShowsIt() throws Exception {
        HealthViewActivity health = start(HealthViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), HealthViewActivity.class));
        // The weight-management button must start CommunityActivity on the plan-creation page.
        click(health.findViewById(R.id.btn_tzgl_zd));
        Intent intent = next(health, CommunityActivity.class);
        assertEquals("pages/weightplan/weightplan-create", page(intent));
        Page create = open(intent);
        // The page's script must name the endpoint it posts to, so a rename on either side fails
        // here.
        assertTrue(asset(create.url()).contains("'api/plan/create.v3150'"));
        create.shown("weightplan-create");

        // Request 3 has no payload; its reply gives the form's starting weight, 80 kg for the main
        // user.
        create.request(3, null);
        assertEquals(80.0, create.reply(3).getDoubleValue("currentWeight"), 0.001);
        // the target on the number pad: the ruler picks 80 kg minus what the drag gives
        create.request(15, "{\"type\":\"targetWeight\",\"value\":80}");
        View ruler = anywhere(R.id.rule_head);
        // A 200-pixel drag to the right must leave the target below the 80 kg the pad opened at.
        float picked = drag(ruler, 200);
        assertTrue(picked < 80);
        click(ruler.getRootView().findViewById(R.id.btn_save));
        JSONObject target = create.reply(15);
        assertEquals("targetWeight", target.getString("type"));
        assertEquals(picked, target.getDoubleValue("value"), 0.05);
        // Rounds to one decimal before posting, e.g. 77.96 gives 779.6, rounded to 780, then 78.0.
        double goal = Math.round(target.getDoubleValue("value") * 10) / 10.0;

        // the form goes to the server, the page then replaces itself with the plan's detail
        JSONObject plan = ok(api("POST", "api/plan/create.v3150", "userId", main.id, "intention", "1", "activityLevel", "2",
                "duration", "12", "initWeight", "80", "targetWeight", String.valueOf(goal)));
        // Status 1 is the value the rules test reads for a plan still under way.
        assertEquals(1, plan.getIntValue("status"));
        create.shown("weightplan-detail");
        JSONObject info = ok(api("GET", "api/plan/info.v3150", "userId", main.id));
        assertEquals(goal, info.getDoubleValue("targetWeight"), 0.001);
        assertEquals(1, info.getIntValue("currentWeek"));
        // Recommendations for today's ISO date: the stub gives 2 breakfast items and 3 exercises.
        JSONObject rec = ok(api("GET", "api/plan/recommend.v3150", "date", LocalDate.now().toString()));
        assertEquals(2, rec.getJSONArray("breakfast").size());
        assertEquals(3, rec.getJSONArray("motions").size());

        // back from the detail closes the web screen; the health overview shows the plan
        create.activity.onBackPressed();
        assertTrue(create.activity.isFinishing());
        health = start(HealthViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), HealthViewActivity.class));
        assertEquals(View.VISIBLE, health.findViewById(R.id.line_tzgl2).getVisibility());
        // Intention 1 shows as weight reduction, and duration 12 as "12 " plus the week string.
        assertEquals(str(R.string.Weight_reduction), ((TextView) health.findViewById(R.id.tv_tzgl_plan)).getText().toString());
        assertEquals("12 " + str(R.string.choose_week), ((TextView) health.findViewById(R.id.tv_tzgl_week)).getText().toString());
    }

    @Test
    public void inJinTheWeightPadOpensAtThePagesKilogramsAndGivesKilograms() throws Exception {
        // The unit is switched to jin in AppCache before any screen starts, so the overview and
        // the pad both read it.
        DeviceUnit unit = AppCache.getDeviceUnit();
        unit.setFatUnitBean(new CountryUnitBean.UnitBean("斤", 2));
        AppCache.saveDeviceUnit(unit);
        try {
            HealthViewActivity health = start(HealthViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), HealthViewActivity.class));
            click(health.findViewById(R.id.btn_tzgl_zd));
            Page create = open(next(health, CommunityActivity.class));
            // the page hands the pad its weight as it keeps it, in kg
            String ask = asset(create.url()).lines().filter(l -> l.contains("App.request(15")).findFirst().orElse("");
            // The line is its own failure message: the page must pass kilograms with no conversion
            // of its own.
            assertTrue(ask, ask.contains("value: kg") && !ask.contains("transfer"));
            create.request(15, "{\"type\":\"targetWeight\",\"value\":74}");
            View ruler = anywhere(R.id.rule_head);
            // The pad converts for display: 74 kg shows as 148.0 jin.
            assertEquals("148.0" + str(R.string.catty), ((TextView) ruler.getRootView().findViewById(R.id.tv_head_size)).getText().toString());
            // one gradation up
            assertEquals(148.1f, drag(ruler, -10 * ruler.getResources().getDisplayMetrics().density), 0.001f);
            click(ruler.getRootView().findViewById(R.id.btn_save));
            // The reply is converted back: 148.1 jin gives 74.05 kg.
            assertEquals(74.05, create.reply(15).getDoubleValue("value"), 0.001);
        } finally {
            // Runs even when an assertion above fails.
            AppCache.saveDeviceUnit(null);
        }
    }

    @Test
    public void theSharedDetailHandsItsCardToTheShareSheet() throws Exception {
        CommunityActivity.openWeightplanDetailAndShare(RuntimeEnvironment.getApplication());
        // The static entry starts its screen from the application, so the intent is read from the
        // application's shadow.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("pages/weightplan/weightplan-detail?activeIndex=1&action=share", page(share));
        Page detail = open(share);
        // the page draws its card and shares it as a PNG
        String png = "data:image/png;base64," + Base64.getEncoder().encodeToString(tinyPng());
        // Request 4 hands the card over as a data URI of a 4x4 PNG.
        detail.request(4, "{\"type\":\"image\",\"value\":\"" + png + "\"}");
        android.app.AlertDialog chooser = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals(4, chooser.getListView().getAdapter().getCount());
        shadowOf(chooser.getListView()).performItemClick(0);
        settle();
        // Picking the first of the four targets must log, under "UMShare", a WEIXIN share carrying
        // an image.
        assertTrue(ShadowLog.getLogsForTag("UMShare").stream().anyMatch(l -> l.msg.contains("share to WEIXIN") && l.msg.contains("UMImage")));
    }

    /** The plan's rules: a healthy, gradual target; one running plan; progress from the weighings. */
    @Test
    public void weightPlanRules() throws Exception {
        // too fast (more than 1 kg a week) and too low (BMI below 18.5 at 175 cm is 56.7 kg)
        assertEquals("00031", api("POST", "api/plan/create.v3150", "intention", "1", "activityLevel", "2", "duration", "4",
                "initWeight", "80", "targetWeight", "70").getString("code"));
        // A 55 kg target is below the 56.7 kg minimum for 175 cm.
        assertEquals("00031", api("POST", "api/plan/create.v3150", "intention", "1", "activityLevel", "2", "duration", "0",
                "initWeight", "80", "targetWeight", "55").getString("code"));
        // 5 kg over 8 weeks is only 0.625 kg a week, yet intention 2 is refused with the same
        // code.
        assertEquals("00031", api("POST", "api/plan/create.v3150", "intention", "2", "activityLevel", "2", "duration", "8",
                "initWeight", "80", "targetWeight", "75").getString("code"));
        // 5 kg over 10 weeks is 0.5 kg a week, so this plan is accepted and stays running for the
        // steps below.
        ok(api("POST", "api/plan/create.v3150", "intention", "1", "activityLevel", "3", "duration", "10",
                "initWeight", "80", "targetWeight", "75"));
        // While it runs, a second plan gets a different code, even without a target.
        assertEquals("00030", api("POST", "api/plan/create.v3150", "intention", "3", "activityLevel", "1", "duration", "4",
                "initWeight", "80").getString("code"));

        // a weighing of 77 kg: 3 of 5 kg done; the target reached ends the plan as achieved
        weigh(77);
        // 80 − 77 = 3 kg of 5, so 60 %; the 2 kg left count 7700 kcal each.
        JSONObject info = ok(api("GET", "api/plan/info.v3150"));
        assertEquals(1, info.getIntValue("status"));
        assertEquals(3.0, info.getDoubleValue("changeWeight"), 0.001);
        assertEquals(60, info.getIntValue("changePercent"));
        assertEquals(2 * 7700, info.getIntValue("leaveKcal"));
        // 74.8 kg passes the 75 kg target, so status becomes 3 with an achievement time.
        weigh(74.8);
        info = ok(api("GET", "api/plan/info.v3150"));
        assertEquals(3, info.getIntValue("status"));
        assertFalse(info.getString("achieveTime").isEmpty());
        // reached stays reached, and a new plan may start
        weigh(76);
        assertEquals(3, ok(api("GET", "api/plan/info.v3150")).getIntValue("status"));
        ok(api("POST", "api/plan/create.v3150", "intention", "3", "activityLevel", "1", "duration", "4", "initWeight", "76"));
        // another member's user is refused
        assertEquals("11003", api("POST", "api/plan/create.v3150", "userId", otherUser(), "intention", "3",
                "activityLevel", "1", "duration", "4", "initWeight", "70").getString("code"));
    }

    /** The main user's newest weighing (what the records leave as its current weight). */
    private void weigh(double kg) {
        // Locks on store like the other helpers, since the stub server reads the same member.
        synchronized (store) {
            main.currentWeight = kg;
        }
    }

    private String otherUser() {
        synchronized (store) {
            // Maps the second session's token to its member, then returns that member's main user
            // id.
            return store.mainUser(store.members.get(store.memberForToken(otherSession()).id)).id;
        }
    }

    private static byte[] tinyPng() throws Exception {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
