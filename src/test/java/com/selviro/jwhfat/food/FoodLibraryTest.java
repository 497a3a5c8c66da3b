/*
 * Exercises the food library screen the nutrition scale opens, the search screen it opens in turn,
 * and the backend calls behind its tabs. Foods picked in a tab or returned from search build up a
 * count and a kcal total. Saving, or confirming on back, finishes the library with result code
 * 10002 and the picked foods as a JSON array in the foodList extra. The rule test calls the
 * backend directly, using a second member's token to show that collections and own foods stay with
 * their member. The last test checks that own foods loaded over two pages are not listed twice
 * once the library is shown again.
 */
package com.selviro.jwhfat.food;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.FoodListItem;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.ui.activity.food.SearchFoodActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The food library the nutrition scale picks its foods from: tabs, search, the picked foods. */
@RunWith(RobolectricTestRunner.class)
public class FoodLibraryTest extends FoodLibraryKit {

    @Test
    public void foodsArePickedFromTheLibraryAndBySearchForTheScale() throws Exception {
        NutritionWeightActivity scale = nutritionScale();
        FoodLibraryActivity library = library(scale);
        RecyclerView common = tab(library, 0);
        assertTrue(names(common), names(common).startsWith("Oatmeal|Boiled|Whole|Soy|"));

        // search: the row found goes back to the library, which puts it in the car
        click(library, R.id.ll_search);
        // The search screen is started by hand from the intent the library asked for, and its
        // result is later fed back under that same intent.
        Intent asked = nextStarted(library);
        SearchFoodActivity search = (SearchFoodActivity) start(asked);
        EditText box = decor(search).findViewById(R.id.et_search);
        box.setText("salm");
        // The search runs on the keyboard's search action, so the typed text alone lists nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        RecyclerView found = decor(search).findViewById(R.id.rv_search_food);
        assertEquals("Salmon", names(found));
        click(row(found, "Salmon"));
        // Picking a row finishes the search screen at once; the library counts the food only once
        // it receives that result.
        assertTrue(search.isFinishing());
        shadowOf(library).receiveResult(asked, result(search), shadowOf(search).getResultIntent());
        settle();
        assertEquals("1", text(library, R.id.tv_food_count));

        // lists show a name up to its first space
        click(row(common, "Boiled"));
        settle();
        assertEquals("2", text(library, R.id.tv_food_count));
        // 208 + 144 kcal at 100 g each
        assertEquals("2" + str(R.string.v3_food_type_text) + "/352kcal", text(library, R.id.tv_food_total_kcal));

        click(library, R.id.tv_save);
        assertTrue(library.isFinishing());
        assertEquals(10002, result(library));
        // Each entry of the array is itself a JSON string, so it is parsed again; the foods come
        // in the order they were picked.
        JSONArray picked = JSON.parseArray(shadowOf(library).getResultIntent().getStringExtra("foodList"));
        assertEquals("Salmon", JSON.parseObject(picked.getString(0)).getString("foodName"));
        assertEquals("Boiled egg", JSON.parseObject(picked.getString(1)).getString("foodName"));
    }

    @Test
    public void backAndSaveReturnsThePickedFoodsLikeSave() throws Exception {
        FoodLibraryActivity library = library(nutritionScale());
        click(row(tab(library, 0), "Boiled"));
        settle();
        // Back does not leave at once: once the looper has run, a dialog asks, and confirming it
        // returns the same result and foods as save.
        library.onBackPressed();
        shadowOf(getMainLooper()).idle();
        confirmDialog();
        assertEquals(10002, result(library));
        JSONArray picked = JSON.parseArray(shadowOf(library).getResultIntent().getStringExtra("foodList"));
        assertEquals("Boiled egg", JSON.parseObject(picked.getString(0)).getString("foodName"));
    }

    /** The library's rules: tabs, categories, names, pages; collections and own foods stay the member's. */
    @Test
    public void libraryRules() throws Exception {
        // Category 12 of the common list has two foods, and with no category, 24 foods at 20 a
        // page leave 4 on page 2.
        JSONObject fish = ok(api("POST", "api/food/getFood.v320", "searchType", "1", "foodType", "12", "foodName", "", "page", "1", "rows", "20", "searchTab", "common"));
        assertEquals(2, fish.getIntValue("count"));
        assertEquals("Steamed sea bass", fish.getJSONArray("list").getJSONObject(0).getString("foodName"));
        JSONObject second = ok(api("POST", "api/food/getFood.v320", "searchType", "1", "foodType", "", "foodName", "", "page", "2", "rows", "20"));
        assertEquals(24, second.getIntValue("count"));
        assertEquals(4, second.getJSONArray("list").size());
        // A search type outside those the tabs use is refused with 00005.
        assertEquals("00005", code(api("POST", "api/food/getFood.v320", "searchType", "7")));

        // collected, then eaten: the collected and history tabs
        ok(api("POST", "api/food/addOrCancelCollectFood.v320", "foodId", "9020", "isCollect", "1"));
        assertEquals("Shiitake mushroom", ok(api("POST", "api/food/getFood.v320", "searchType", "2")).getJSONArray("list").getJSONObject(0).getString("foodName"));
        assertEquals(1, ok(api("POST", "api/food/queryFoodDetails.v320", "id", "9020")).getIntValue("isCollect"));
        ok(api("POST", "api/food/addOrCancelCollectFood.v320", "foodId", "9020", "isCollect", "0"));
        assertEquals(0, ok(api("POST", "api/food/getFood.v320", "searchType", "2")).getIntValue("count"));
        String today = LocalDate.now().toString();
        // Food 9013 is chosen twice (120 g and 80 g) and 9017 once, yet the history counts 2, as
        // each food is listed once however often it was chosen.
        ok(api("POST", "api/foodChoose/addChoose.v330", "userId", me.mainUserId, "selectTime", today, "type", "1",
                "food", "[{\"foodId\":\"9013\",\"weight\":120},{\"foodId\":\"9017\",\"weight\":200},{\"foodId\":\"9013\",\"weight\":80}]"));
        JSONObject history = ok(api("POST", "api/food/queryFoodChooseHistory.v320", "userId", me.mainUserId, "page", "1", "rows", "999"));
        assertEquals("Apple", history.getJSONArray("list").getJSONObject(0).getString("foodName"));
        assertEquals(2, history.getIntValue("count"));

        // an own food is listed for its member only, and only its member deletes it
        ok(api("POST", "api/food/addOrUpdate.v320", "kcal", "320", "protein", "9", "fat", "", "carbohydrate", "60", "foodName", "Granola", "image", ""));
        JSONObject own = ok(api("POST", "api/food/getFood.v320", "searchType", "3")).getJSONArray("list").getJSONObject(0);
        assertEquals("Granola", own.getString("foodName"));
        String other;
        synchronized (store) {
            // A second member with a token of its own, made under the store's lock.
            other = store.issueToken(store.createMember(null));
        }
        assertEquals(0, ok(apiAs(other, "POST", "api/food/getFood.v320", "searchType", "3")).getIntValue("count"));
        assertEquals("11005", code(apiAs(other, "POST", "api/food/delCustomFood.v330", "foodId", own.getString("id"))));
        // A library food such as 9001 cannot be deleted either; it gets the same 11005 as another
        // member's own food.
        assertEquals("11005", code(api("POST", "api/food/delCustomFood.v330", "foodId", "9001")));
        ok(api("POST", "api/food/delCustomFood.v330", "foodId", own.getString("id")));
        assertEquals(0, ok(api("POST", "api/food/getFood.v320", "searchType", "3")).getIntValue("count"));
    }

    /** Own foods past the first page (20 a page), scrolled to and then back on the library: each shown once. */
    @Test
    public void ownFoodsOfTwoPagesAreListedOnceAfterComingBack() throws Exception {
        // Twenty-one own foods fill one page of 20 and put one on a second page.
        for (int i = 1; i <= 21; i++) {
            ok(api("POST", "api/food/addOrUpdate.v320", "kcal", "100", "protein", "1", "fat", "1", "carbohydrate", "1", "foodName", "Own" + i, "image", ""));
        }
        FoodLibraryActivity library = library(nutritionScale());
        RecyclerView own = tab(library, 3);
        // Laying out near the end of the first page loads the next one; after the settle, position
        // 20 (Own21) can be shown.
        own.scrollToPosition(19);
        names(own);
        settle();
        own.scrollToPosition(20);
        assertTrue(names(own), names(own).contains("Own21"));

        // Coming back reloads the own tab; the adapter's data must then hold each name once, which
        // comparing the set's size with the list's checks.
        back(library);
        List<String> shown = new ArrayList<>();
        // The swipe list wraps the food adapter, so the adapter's data is read through
        // getOriginAdapter.
        for (Object food : ((BaseQuickAdapter<?, ?>) ((SwipeRecyclerView) own).getOriginAdapter()).getData()) {
            shown.add(((FoodListItem) food).getFoodName());
        }
        assertEquals(shown.toString(), new HashSet<>(shown).size(), shown.size());
    }
}
