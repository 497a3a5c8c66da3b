package com.selviro.jwhfat.community;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.food.FoodInfoActivity;
import com.selviro.jwhfat.ui.activity.food.MealLibraryActivity;
import com.selviro.jwhfat.ui.view.CustomAddFoodDialog;
import com.selviro.jwhfat.ui.view.CustomRuleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The diet diary page: meals eaten, a meal added through the meal library, a food edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DiaryPageTest extends WebPagesTestBase {
    private final String today = LocalDate.now().toString();

    /** The app from its icon to the home screen, then the home's "diet" card. */
    private Page diaryFromHome() throws Exception {
        Activity home = home();
        RecyclerView tools = (RecyclerView) find(decor(home), v -> v.getId() == R.id.rv_tools);
        click(tools.getChildAt(1));
        Intent intent = next(home, CommunityActivity.class);
        assertEquals("pages/yb-checkin/yb-checkin?activeIndex=1&stepState=false&type=", page(intent));
        return open(intent);
    }

    private JSONArray meal(int type) throws Exception {
        JSONObject day = ok(api("GET", "api/foodChoose/queryChooseByDay.v3150", "userId", main.id, "day", today));
        return day.getJSONArray("meals").getJSONObject(type - 1).getJSONArray("foods");
    }

    /** A view of the shown food dialog. */
    private static View dialog(int id) {
        return anywhere(v -> v instanceof CustomAddFoodDialog).findViewById(id);
    }

    /** Drags the shown ruler by dx pixels (left raises the value) and gives its value. */
    private static float drag(int rulerId, float dx) {
        View ruler = anywhere(rulerId);
        long t = System.currentTimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300 + dx, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300 + dx, 10, 0));
        shadowOf(getMainLooper()).idle();
        return ((CustomRuleView) ruler).getCurrentValue();
    }

    @Test
    public void aMealIsAddedThroughTheLibraryThenEditedAndDeleted() throws Exception {
        Page diary = diaryFromHome();
        assertTrue(asset(diary.url()).contains("'api/foodChoose/queryChooseByDay.v3150'"));
        diary.shown("yb-checkin");
        diary.request(3, null);
        assertEquals(main.id, diary.reply(3).getString("id"));

        // "+ Add" at lunch opens the meal library for that meal and day
        diary.request(7, "{\"addFoodType\":\"2\",\"addFoodDate\":\"" + today + "\"}");
        Intent libraryIntent = next(diary.activity, MealLibraryActivity.class);
        assertEquals("2", libraryIntent.getStringExtra("addFoodType"));
        MealLibraryActivity library = start(MealLibraryActivity.class, libraryIntent);
        RecyclerView dishes = (RecyclerView) find(decor(library), v -> v.getId() == R.id.rv_food_list);
        waitFor(() -> dishes.getAdapter() != null && dishes.getAdapter().getItemCount() > 1);
        click(dishes.getChildAt(0));
        waitFor(() -> anywhere(R.id.rule_food_weight) != null);
        float grams = drag(R.id.rule_food_weight, -300);
        assertTrue(grams > 100);
        click(dialog(R.id.tv_save));
        click(library.findViewById(R.id.tv_save));
        waitFor(library::isFinishing);
        assertEquals(10002, shadowOf(library).getResultCode());

        // the library's result reaches the page, which reloads the day
        shadowOf(diary.activity).receiveResult(libraryIntent, shadowOf(library).getResultCode(), null);
        diary.reply(7);
        JSONArray lunch = meal(2);
        assertEquals(1, lunch.size());
        JSONObject eaten = lunch.getJSONObject(0);
        assertEquals(Math.round(grams), eaten.getDoubleValue("weight"), 0.6);
        assertEquals("Oatmeal porridge with milk", eaten.getString("foodName"));

        // tapping the food: its dialog changes the weight
        String item = "{\"id\":\"" + eaten.getString("id") + "\",\"foodId\":\"" + eaten.getString("foodId") + "\",\"type\":2,\"weight\":" + eaten.getDoubleValue("weight") + "}";
        diary.request(8, item);
        waitFor(() -> anywhere(R.id.tv_delete) != null);
        float changed = drag(R.id.rule_food_weight, 200);
        click(dialog(R.id.tv_save));
        assertEquals("success", diary.reply(8).getString("status"));
        assertEquals(changed, meal(2).getJSONObject(0).getDoubleValue("weight"), 0.06);

        // its nutrients open in the food screen
        diary.request(16, "{\"dietId\":\"" + eaten.getString("foodId") + "\"}");
        Intent info = next(diary.activity, FoodInfoActivity.class);
        assertEquals(eaten.getString("foodId"), info.getStringExtra("foodId"));
        assertTrue(info.getBooleanExtra("isMealFood", false));

        // and its dialog deletes it
        diary.request(8, item);
        waitFor(() -> anywhere(R.id.tv_delete) != null);
        click(dialog(R.id.tv_delete));
        diary.reply(7);
        assertEquals(0, meal(2).size());
    }

    /** The diary's rules: meal types, weights, days, whose records; the day's totals against the advice. */
    @Test
    public void diaryRules() throws Exception {
        String food = "[{\"foodId\":\"9013\",\"weight\":150,\"name\":\"Apple\"},{\"foodId\":\"9002\",\"weight\":50,\"name\":\"Boiled egg\"}]";
        ok(api("POST", "api/foodChoose/addChoose.v330", "userId", main.id, "foodId", "", "weight", "", "selectTime", today, "type", "4", "food", food));
        // 150 g apple (52 kcal/100 g) and 50 g egg (144 kcal/100 g): 78 + 72 kcal
        JSONObject day = ok(api("GET", "api/foodChoose/queryChooseByDay.v3150", "userId", main.id, "day", today));
        assertEquals(150, day.getIntValue("intakeKcal"));
        assertEquals(150, day.getJSONArray("meals").getJSONObject(3).getIntValue("kcal"));
        JSONObject clockin = ok(api("POST", "api/companion/queryClockinDetail.v3150", "day", today));
        assertEquals(150, clockin.getIntValue("intakeKcal"));
        assertEquals(0.45 + 6.3, clockin.getDoubleValue("intakeProtein"), 0.05);
        // advice: Mifflin-St Jeor for 80 kg, 175 cm, his age, light activity
        int age = java.time.Period.between(LocalDate.parse("1990-05-01"), LocalDate.now()).getYears();
        long bmr = Math.round((10 * 80 + 6.25 * 175 - 5 * age + 5) * 1.375);
        assertEquals(bmr, clockin.getIntValue("adviceKcal"));

        // nothing is added when one food is wrong; meal type, weight and day are checked
        String bad = "[{\"foodId\":\"9013\",\"weight\":100},{\"foodId\":\"nope\",\"weight\":100}]";
        assertEquals("11005", api("POST", "api/foodChoose/addChoose.v330", "userId", main.id, "selectTime", today, "type", "1", "food", bad).getString("code"));
        assertEquals("00005", api("POST", "api/foodChoose/addChoose.v330", "userId", main.id, "selectTime", today, "type", "5", "food", food).getString("code"));
        assertEquals("00005", api("POST", "api/foodChoose/addChoose.v330", "userId", main.id, "selectTime", today, "type", "1",
                "food", "[{\"foodId\":\"9013\",\"weight\":0}]").getString("code"));
        assertEquals("00005", api("POST", "api/foodChoose/addChoose.v330", "userId", main.id, "selectTime", LocalDate.now().plusDays(1).toString(),
                "type", "1", "food", food).getString("code"));
        assertEquals(2, meal(4).size());
        assertEquals(0, meal(1).size());

        // an intake of another member is neither changed nor deleted; a food that is not the record's is refused
        String id = meal(4).getJSONObject(0).getString("id");
        assertEquals("00005", api("POST", "api/foodChoose/editChooseFoodWeight.v320", "id", id, "foodId", "9002", "weight", "80").getString("code"));
        assertEquals("11005", apiWith(otherSession(), "POST", "api/foodChoose/delChooseFood.v320", "id", id).getString("code"));
        ok(api("POST", "api/foodChoose/delChooseFood.v320", "id", id));
        assertEquals(1, meal(4).size());
    }
}
