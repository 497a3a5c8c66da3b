/*
 * Walks the main recipe paths end to end. The first test lists published, draft and unpublished
 * recipes and searches them. It opens one recipe's web page and adds its ingredients to a weighing
 * list through the page's script bridge. The second writes a recipe from a weighed food and typed
 * ingredients, publishes it through the two editor screens and checks exactly what the server
 * stored. The last checks that saving units twice keeps their count.
 */
package com.selviro.jwhfat.food;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.CookbookEntity;
import com.selviro.jwhfat.enums.CookType;
import com.selviro.jwhfat.ui.activity.cookbook.CookBookListActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CookSearchActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CookUnitActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CookbookDetialActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CreateCookbookSetpOneActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CreateCookbookSetpTwoActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightHistoryActivity;
import com.selviro.jwhfat.ui.component.UploadImageView;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.CookbookApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My recipes (published, drafts, unpublished), search, open, add to a list; and writing and publishing one. */
@RunWith(RobolectricTestRunner.class)
public class CookbookTest extends CookbookTestBase {

    @Test
    public void myRecipesAreListedSearchedOpenedAndAddedToAList() throws Exception {
        // Two recipes are published, then one is taken down, so the list has one published and one
        // unpublished recipe.
        String salad = publish("Apple yogurt salad");
        String pie = publish("Apple pie");
        CookbookApi.takeDown(store, pie, "cover photo not allowed");
        // A draft is saved only in AppCache, never sent to the server.
        CookbookEntity.CookbookListEntity.CookbookListItem draft = new CookbookEntity.CookbookListEntity.CookbookListItem();
        draft.setId("1700000000000");
        draft.setName("Pumpkin soup");
        draft.setUserId(AppCache.getUserId());
        AppCache.saveCookSketch(draft);

        CookBookListActivity list = cookbooks();
        // The published page shows only the salad; the taken-down pie is not listed there.
        assertEquals(List.of("Apple yogurt salad"), names(tab(list, CookType.PUBLISH), R.id.rv_cookbook));
        ((TabLayout) list.findViewById(R.id.tab_cook_book_list)).getTabAt(2).select();
        settle();
        // After tab 2 is selected, the drafts page holds the cached draft and the unpublished page
        // holds the pie.
        assertEquals(List.of("Pumpkin soup"), names(tab(list, CookType.SKETCH), R.id.rv_cookbook));
        assertEquals(List.of("Apple pie"), names(tab(list, CookType.REMOVED), R.id.rv_cookbook));

        click(list, R.id.ll_search);
        CookSearchActivity search = follow(list, CookSearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("apple");
        // Search runs on the keyboard's search action, not on each typed letter.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Both recipes containing "apple" are found, the published one first and then the
        // unpublished one.
        assertEquals("published, then unpublished", List.of("Apple yogurt salad", "Apple pie"), names(decor(search), R.id.rv_search_food));

        rows(decor(search), R.id.rv_search_food).get(0).performClick();
        CookbookDetialActivity detail = follow(search, CookbookDetialActivity.class);
        WebView web = web(detail);
        // The detail screen loads the bundled web page, passing the recipe id, session token and
        // platform in the URL fragment.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.equals("file:///android_asset/community/index.html#/pages/cookbook/cookbook-detail?id=" + salad
                + "&token=" + AppCache.getToken() + "&type=android"));
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("community/pages/cookbook/cookbook-detail.html")) {
            // Checks that the page's script names this endpoint, so the direct call below makes
            // the same request the page does.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("'api/cookbook/queryMyCookbookInfo.v3130'"));
        }
        // the page loads the recipe as its script does
        JSONObject shown = api("api/cookbook/queryMyCookbookInfo.v3130", "id", salad).getJSONObject("data");
        assertEquals("Apple yogurt salad", shown.getString("name"));
        // The three ingredients given by publish come back in detailList.
        assertEquals(3, shown.getJSONArray("detailList").size());

        // "Add to my list": the page hands over the ingredients weighed in grams (action 12)
        CookbookDetialActivity.JsBridge bridge = (CookbookDetialActivity.JsBridge) shadowOf(web).getJavascriptInterface("app");
        // Calls the bridge that the page sees as "app" with action 12 and two foods in grams; the
        // bridge answers "ok" at once.
        assertEquals("ok", bridge.requestToApp("{\"action\":12,\"data\":["
                + "{\"foodname\":\"Apple\",\"foodId\":\"9013\",\"weight\":150,\"weighTime\":\"2024-05-01 12:00:00\"},"
                + "{\"foodname\":\"Plain yogurt\",\"foodId\":\"9014\",\"weight\":100,\"weighTime\":\"2024-05-01 12:00:00\"}]}"));
        settle();
        // The app asks for a name for the new list.
        answerInput("Salad");
        // Waits until the store counts one join on the salad, since the add finishes after the
        // dialog closes.
        waitFor(() -> recipe(salad).joinCount == 1);
        settle();
        assertEquals(str(R.string.AddSuccess), toast());
        confirmDialog();
        // Confirming the success dialog opens the weighing history screen.
        follow(detail, NutritionWeightHistoryActivity.class);
    }

    @Test
    public void aRecipeIsWrittenWithAWeighedIngredientAndPublished() throws Exception {
        // Records a weighed banana of 118 g on the server beforehand, so the weighing list has a
        // row to pick.
        JSONObject saved = api("api/food/saveUserFoodWeighRecords.v360", "recordTag", "Banana",
                "records", "[{\"foodname\":\"Banana\",\"foodId\":\"9015\",\"weight\":118,\"weighTime\":\"2024-05-01 08:00:00\"}]");
        assertEquals(saved.toJSONString(), "0", saved.getString("code"));
        CookBookListActivity list = cookbooks();
        click(list.findViewById(R.id.tv_tool_bar_title_right));
        CreateCookbookSetpOneActivity one = follow(list, CreateCookbookSetpOneActivity.class);
        settle();
        // own picks the screen's cover upload view, not one inside a row.
        UploadImageView cover = (UploadImageView) own(one, R.id.upload_image);
        click(cover.findViewById(R.id.iv_add_setp_image));
        pickPhoto("cover.png");
        waitFor(() -> !cover.getImageUrl().isEmpty());
        type(one, R.id.et_cook_name, "Oat breakfast bowl");
        type(one, R.id.et_cook_describe, "Warm oats with fruit");
        click(one, R.id.ll_select_time);
        choose(one, str(R.string.sp_15_30));
        click(one, R.id.ll_select_difficulty);
        choose(one, str(R.string.sp_Easy));

        // a food weighed on the kitchen scale earlier, picked from the weighing list
        click(one, R.id.ll_select_list);
        Intent weighedIntent = nextStarted(one);
        // Starts the weighing list by hand from the intent the editor sent, so its result can be
        // returned.
        NutritionWeightHistoryActivity weighed = (NutritionWeightHistoryActivity) start(weighedIntent);
        settle();
        // Ticks the first weighed food and saves; once the result is returned, the banana fills
        // ingredient row 0.
        click(view(rows(decor(weighed), R.id.rv_weight_history).get(0), R.id.iv_add_food));
        click(weighed, R.id.tv_save);
        returned(one, weighedIntent, weighed);
        assertEquals("Banana", textOf(food(one, 0), R.id.tv_food_name));
        // typed ingredients: a name, then an amount in a unit (spoon is chosen among the units first)
        click(view(food(one, 1), R.id.tv_food_name));
        answerInput("Honey");
        click(view(food(one, 1), R.id.tv_food_weight));
        // The unit picker is reached from the number pad that opened for row 1.
        click(find(decor(one), v -> v.getId() == R.id.ll_select_cook_unit));
        Intent unitsIntent = nextStarted(one);
        CookUnitActivity units = (CookUnitActivity) start(unitsIntent);
        for (View row : rows(decor(units), R.id.rv_cook_unit)) {
            // Selects every unit row whose name equals the spoon text.
            if (str(R.string.sp_spoon).equals(textOf(row, R.id.tv_unit_name))) click(row);
        }
        click(units, R.id.tv_save);
        // After the picker's result comes back, the pad offers a spoon tab, which keyIn selects.
        returned(one, unitsIntent, units);
        keyIn(one, "2", str(R.string.sp_spoon));
        assertEquals("2" + str(R.string.sp_spoon), textOf(food(one, 1), R.id.tv_food_weight));
        click(view(food(one, 2), R.id.tv_food_name));
        answerInput("Milk");
        click(view(food(one, 2), R.id.tv_food_weight));
        keyIn(one, "200", str(R.string.sp_unit1));

        click(one, R.id.tv_next);
        Intent twoIntent = nextStarted(one);
        // Next on step one starts the step two screen, checked by class name.
        assertEquals(CreateCookbookSetpTwoActivity.class.getName(), twoIntent.getComponent().getClassName());
        CreateCookbookSetpTwoActivity two = (CreateCookbookSetpTwoActivity) start(twoIntent);
        settle();
        View step = rows(decor(two), R.id.rv_cook_setp).get(0);
        ((EditText) view(step, R.id.et_describe)).setText("Simmer the oats in milk, add honey");
        click(view(step, R.id.iv_add_setp_image));
        pickPhoto("step1.png");
        waitFor(() -> !((UploadImageView) view(rows(decor(two), R.id.rv_cook_setp).get(0), R.id.upload_image)).getImageUrl().isEmpty());
        click(two, R.id.tv_publish);
        waitFor(two::isFinishing);
        // Once step two's publish result is handed back, step one closes too.
        returned(one, twoIntent, two);
        assertTrue(one.isFinishing());

        // Takes the first key in the store; only this recipe was saved in this test.
        CookbookApi.Recipe r = recipe(store.cookbooks.keySet().iterator().next());
        assertEquals("Oat breakfast bowl", r.name);
        // The 15 to 30 choice is stored as duration 2, and Easy as difficulty 2.
        assertEquals(2, r.duration);
        assertEquals("Easy, the second", 2, r.difficulty);
        // The cover was uploaded to the stub server's storage endpoint under the cookbook image
        // path.
        assertTrue(r.cover, r.cover.startsWith(server.ossEndpoint() + "/jh-qingleme/cookbook/image/"));
        // The weighed banana keeps its food id and nutrition values, and its 118 is sent as
        // "118.00". Typed ingredients have an empty food id and zero nutrition, with honey in unit
        // 14 and milk in unit 43.
        assertEquals("[{\"foodId\":\"9015\",\"name\":\"Banana\",\"consumption\":\"118.00\",\"unit\":0,\"kcal\":89.0,\"protein\":1.1,\"fat\":0.3,\"carbohydrate\":22.8},"
                + "{\"foodId\":\"\",\"name\":\"Honey\",\"consumption\":\"2\",\"unit\":14,\"kcal\":0.0,\"protein\":0.0,\"fat\":0.0,\"carbohydrate\":0.0},"
                + "{\"foodId\":\"\",\"name\":\"Milk\",\"consumption\":\"200\",\"unit\":43,\"kcal\":0.0,\"protein\":0.0,\"fat\":0.0,\"carbohydrate\":0.0}]", r.details.toString());
        assertEquals(1, r.steps.size());
        assertEquals("Simmer the oats in milk, add honey", r.steps.get(0).getAsJsonObject().get("description").getAsString());

        back(list);
        // Back on the list, the new recipe is on the published page.
        assertEquals(List.of("Oat breakfast bowl"), names(tab(list, CookType.PUBLISH), R.id.rv_cookbook));
    }

    @Test
    public void unitsSavedWithTwoTapsAreKeptOnce() throws Exception {
        // Goes through the home screen first, so the unit count is read after the app has started
        // as a signed-in member.
        cookbooks();
        int before = AppCache.getCookUnit().size();
        CookUnitActivity units = (CookUnitActivity) start(new Intent(RuntimeEnvironment.getApplication(), CookUnitActivity.class));
        click(units, R.id.tv_save);
        click(units, R.id.tv_save);
        // Two saves in a row leave the cached unit count as it was.
        assertEquals(before, AppCache.getCookUnit().size());
    }
}
