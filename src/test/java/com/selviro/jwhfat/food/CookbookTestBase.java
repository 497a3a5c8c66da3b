package com.selviro.jwhfat.food;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.enums.CookType;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CookBookListActivity;
import com.selviro.jwhfat.ui.fragment.cookbook.CookBookFragment;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.CookbookApi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recipes: a signed-in member (DeviceTestBase), the cookbook screens reached from the home's tool card. */
public abstract class CookbookTestBase extends DeviceTestBase {

    /** The member lets the app read the phone's pictures. */
    @Before
    public void photosAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** The app from its icon to the home screen, then its "cookbook" tool card (4th: drink, diet, sport, cookbook). */
    protected CookBookListActivity cookbooks() throws Exception {
        IndexActivity home = home();
        RecyclerView tools = home.findViewById(R.id.rv_tools);
        assertNotNull(tools);
        View card = tools.getChildAt(3);
        assertNotNull(card);
        card.performClick();
        CookBookListActivity list = follow(home, CookBookListActivity.class);
        settle();
        return list;
    }

    /** The page of the list for one tab (published, drafts, unpublished). */
    protected static View tab(CookBookListActivity list, CookType type) {
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) {
            if (f instanceof CookBookFragment && f.getArguments().getSerializable("type") == type) return f.getView();
        }
        throw new AssertionError("no page for " + type);
    }

    /** The recipe names a list shows (rows of the recycler view id under root). */
    protected static List<String> names(View root, int id) {
        List<String> names = new ArrayList<>();
        for (View row : rows(root, id)) {
            View name = row.findViewById(R.id.tv_cook_name);
            if (name != null) names.add(textOf(row, R.id.tv_cook_name));
        }
        return names;
    }

    /** A backend call as the app's pages make it (form fields with the session token). */
    protected static JSONObject api(String path, String... fields) throws Exception {
        return JSON.parseObject(call(AppCache.getToken(), "POST", path, fields));
    }

    /** Publishes a recipe of the member through the server (3 ingredients, 1 step); gives its id. */
    protected static String publish(String name) throws Exception {
        JSONObject env = api("api/cookbook/saveMyCookbook.v3130", "name", name, "cover", "http://img.test/cover.png",
                "duration", "2", "difficulty", "1", "authority", "1", "story", "Quick and light",
                "details", "[{\"foodId\":\"9013\",\"name\":\"Apple\",\"consumption\":\"150\",\"unit\":0,\"kcal\":52},"
                        + "{\"foodId\":\"\",\"name\":\"Honey\",\"consumption\":\"1\",\"unit\":14},"
                        + "{\"foodId\":\"9014\",\"name\":\"Plain yogurt\",\"consumption\":\"100\",\"unit\":0,\"kcal\":72}]",
                "steps", "[{\"sort\":0,\"description\":\"Cut and mix\",\"stepImage\":\"http://img.test/s1.png\"}]",
                "kcal", "150", "protein", "3.9", "fat", "3.6", "carbohydrate", "27.6");
        assertEquals(env.toJSONString(), "0", env.getString("code"));
        return env.getString("data");
    }

    protected CookbookApi.Recipe recipe(String id) {
        synchronized (store) {
            return store.cookbooks.get(id);
        }
    }

    /** The system web view inside the screen's X5 web view. */
    protected static WebView web(Activity a) {
        return (WebView) find(decor(a), v -> v instanceof WebView);
    }

    /** The screen's own view with id (a direct child of its layout, not one inside a list row). */
    protected static View own(Activity a, int id) {
        ViewGroup content = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) if (content.getChildAt(i).getId() == id) return content.getChildAt(i);
        throw new AssertionError("no view " + id);
    }

    /** Types a value on the shown number pad (NumberInputKeyboard), picks the unit tab and confirms. */
    protected static void keyIn(Activity a, String digits, String unit) {
        List<View> keys = rows(decor(a), R.id.rv_keyboard);
        for (char c : digits.toCharArray()) {
            if (c == '0') click(find(decor(a), v -> v.getId() == R.id.tv_zero));
            else if (c == '.') click(find(decor(a), v -> v.getId() == R.id.tv_dot));
            else click(keys.get(c - '1'));
        }
        TabLayout tabs = (TabLayout) find(decor(a), v -> v.getId() == R.id.tab_number);
        for (int i = 0; i < tabs.getTabCount(); i++) if (unit.contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        shadowOf(getMainLooper()).idle();
        click(find(decor(a), v -> v.getId() == R.id.tv_confirm));
    }

    /** Row i of the editor's ingredient list as it is now. */
    protected static View food(Activity one, int i) {
        return rows(decor(one), R.id.rv_cookbook_food_list).get(i);
    }

    /** Types ingredient i of the editor: its name, then its amount on the number pad in unit. */
    protected static void typeIngredient(Activity one, int i, String name, String amount, String unit) {
        click(view(food(one, i), R.id.tv_food_name));
        answerInput(name);
        click(view(food(one, i), R.id.tv_food_weight));
        keyIn(one, amount, unit);
    }

    /** Picks the row with text in the shown bottom list. */
    protected static void choose(Activity a, String text) {
        View label = withText(decor(a), text);
        assertNotNull(text, label);
        click((View) label.getParent());
    }

    /** Hands the result of the finished screen back to the one that opened it with intent. */
    protected static void returned(Activity to, Intent intent, Activity finished) throws InterruptedException {
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }
}
