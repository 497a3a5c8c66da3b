/*
 * Opens the meal library from the diet diary's web page, finds a dish by search, collects it in
 * the add-food popup and adds it to dinner, then reads the day's meals from the backend. The
 * page's "+ Add" is sent by calling the web view's JavaScript bridge with the message the page
 * would send. The own-dish test posts a JSON body itself, since that call takes JSON rather than
 * form fields. It then checks that own dishes stay out of the food library's own tab and away from
 * other members.
 */
package com.selviro.jwhfat.food;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.base.BaseWebviewFragment;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.food.MealLibraryActivity;
import com.selviro.jwhfat.ui.activity.food.SearchFoodActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meal library the diet diary adds a meal from: search, collect, add. */
@RunWith(RobolectricTestRunner.class)
public class MealLibraryTest extends FoodLibraryKit {
    /**
     * The day the dish is added for, and the day whose meals are read back afterwards.
     */
    private final String today = LocalDate.now().toString();

    @Test
    public void aDishFoundBySearchIsCollectedAndAddedToDinner() throws Exception {
        IndexActivity index = home();
        // The second tool on the home screen opens the diet diary.
        click(((RecyclerView) find(decor(index), v -> v.getId() == R.id.rv_tools)).getChildAt(1));
        CommunityActivity diary = follow(index, CommunityActivity.class);
        settle();
        // The diary's page runs in a web view whose class name contains "smtt"; its bridge is
        // registered under "app".
        WebView web = (WebView) find(decor(diary), v -> v instanceof WebView && v.getClass().getName().contains("smtt"));
        BaseWebviewFragment<?>.JsBridge bridge = (BaseWebviewFragment<?>.JsBridge) shadowOf(web).getJavascriptInterface("app");
        // the page's "+ Add" at dinner
        bridge.requestToApp("{\"action\":7,\"data\":{\"addFoodType\":\"3\",\"addFoodDate\":\"" + today + "\"}}");
        settle();
        MealLibraryActivity library = follow(diary, MealLibraryActivity.class);
        settle();
        assertEquals(str(R.string.v3_add_dinner), text(library, R.id.tv_tool_bar_title));

        click(library, R.id.ll_search);
        Intent asked = nextStarted(library);
        // The meal library asks the search screen for type 2, and the same screen then lists
        // dishes rather than library foods.
        assertEquals(2, asked.getIntExtra("type", 0));
        SearchFoodActivity search = (SearchFoodActivity) start(asked);
        EditText box = decor(search).findViewById(R.id.et_search);
        box.setText("egg");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        RecyclerView found = decor(search).findViewById(R.id.rv_search_food);
        // Names stop at their first space; both dishes listed contain "egg".
        assertEquals("Boiled|Tomato", names(found));
        click(row(found, "Tomato"));
        shadowOf(library).receiveResult(asked, result(search), shadowOf(search).getResultIntent());
        // The returned dish opens the add-food popup, which is ready once its weight ruler exists,
        // so the test waits on that view.
        waitFor(() -> popup(R.id.rule_food_weight) != null);
        assertEquals("Tomato scrambled eggs", ((android.widget.TextView) popup(R.id.tv_food_name)).getText().toString());

        click(popup(R.id.ll_collect));
        settle();
        assertEquals(str(R.string.v3_collect), ((android.widget.TextView) popup(R.id.tv_collect)).getText().toString());
        // No weight is set in the popup, and the dish reaches the server at 100 g.
        click(popup(R.id.tv_save));
        assertEquals("1", text(library, R.id.tv_food_count));
        click(library, R.id.tv_save);
        waitFor(library::isFinishing);
        assertEquals(10002, result(library));

        // Meals are indexed from 0, so dinner is index 2; the collected list (searchType 2) then
        // starts with the dish collected above.
        JSONObject day = ok(api("GET", "api/foodChoose/queryChooseByDay.v3150", "userId", me.mainUserId, "day", today));
        JSONArray dinner = day.getJSONArray("meals").getJSONObject(2).getJSONArray("foods");
        assertEquals("Tomato scrambled eggs", dinner.getJSONObject(0).getString("foodName"));
        assertEquals(100, dinner.getJSONObject(0).getDoubleValue("weight"), 0);
        assertEquals("Tomato scrambled eggs", ok(api("GET", "api/appFood/page.v3150", "searchType", "2")).getJSONArray("list").getJSONObject(0).getString("foodName"));
    }

    /** Own dishes (a JSON body) are the meal library's, their member's only; collecting takes "1" or "0". */
    @Test
    public void ownDishRules() throws Exception {
        // This call takes a JSON body, not form fields, so it is made by hand with the token in
        // the query string.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/appFood/addOrUpdate.v3150?token=" + com.selviro.jwhfat.utils.AppCache.getToken()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"kcal\":\"180\",\"protein\":\"6\",\"fat\":\"7\",\"carbohydrate\":\"22\",\"foodName\":\"Grandma's stew\",\"image\":\"\"}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            ok(com.alibaba.fastjson.JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
        JSONObject own = ok(api("GET", "api/appFood/page.v3150", "searchType", "4")).getJSONArray("list").getJSONObject(0);
        assertEquals("Grandma's stew", own.getString("foodName"));
        // An own dish is not an own food: the food library's own tab stays empty.
        assertEquals(0, ok(api("POST", "api/food/getFood.v320", "searchType", "3")).getIntValue("count"));
        JSONObject detail = ok(api("GET", "api/appFood/queryFoodDetails.v3150", "id", own.getString("id")));
        assertEquals("", detail.getString("healthLight"));
        assertTrue(detail.getBooleanValue("isMealFood"));

        // Collecting takes "1" or "0"; "yes" gets 00005.
        assertEquals("00005", code(api("GET", "api/appFood/collectFood.V3150", "id", "9001", "collect", "yes")));
        String other;
        synchronized (store) {
            other = store.issueToken(store.createMember(null));
        }
        // Another member can neither read nor delete the dish (11005); the owner's delete empties
        // the own-dish list.
        assertEquals("11005", code(apiAs(other, "GET", "api/appFood/queryFoodDetails.v3150", "id", own.getString("id"))));
        assertEquals("11005", code(apiAs(other, "GET", "api/appFood/delFood.v3150", "id", own.getString("id"))));
        ok(api("GET", "api/appFood/delFood.v3150", "id", own.getString("id")));
        assertEquals(0, ok(api("GET", "api/appFood/page.v3150", "searchType", "4")).getIntValue("count"));
    }
}
