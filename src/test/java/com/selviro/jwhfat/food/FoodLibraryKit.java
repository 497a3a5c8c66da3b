package com.selviro.jwhfat.food;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;
import com.selviro.jwhfat.ui.activity.weight.NutritionWeightActivity;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selviro.jwhfat.utils.AppCache;

import static org.junit.Assert.assertEquals;

/** The food library's tests: a signed-in member with a kitchen scale bound, whose screen opens the library. */
abstract class FoodLibraryKit extends DeviceTestBase {

    /** Devices tab → the kitchen scale's "measure": the nutrition scale screen. */
    protected NutritionWeightActivity nutritionScale() throws Exception {
        bound(4, "C8:47:8C:40:00:31", "Kitchen", "0C04", true);
        IndexActivity index = devicesTab();
        click(rows(decor(index), R.id.rey_view).get(0).findViewById(R.id.tv_go_weight));
        NutritionWeightActivity scale = follow(index, NutritionWeightActivity.class);
        settle();
        return scale;
    }

    /** The intent the nutrition scale opened the library with. */
    protected Intent libraryIntent;

    /** The nutrition scale's "choose food": the food library. */
    protected FoodLibraryActivity library(NutritionWeightActivity scale) throws Exception {
        click(scale, R.id.ll_select_food);
        libraryIntent = nextStarted(scale);
        assertEquals(FoodLibraryActivity.class.getName(), libraryIntent.getComponent().getClassName());
        FoodLibraryActivity library = (FoodLibraryActivity) start(libraryIntent);
        settle();
        return library;
    }

    /** The list of a library tab (0 common, 1 collected, 2 history, 3 own), once loaded. */
    protected static RecyclerView tab(FragmentActivity a, int position) throws InterruptedException {
        click(((com.google.android.material.tabs.TabLayout) decor(a).findViewById(R.id.tb_food)).getTabAt(position).view);
        settle();
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_food + ":" + position);
        return f.getView().findViewById(R.id.rv_food_list);
    }

    /** Lays the list out as on a phone's screen. */
    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
    }

    /** The names a list shows. */
    protected static String names(RecyclerView rv) {
        layout(rv);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View name = rv.getChildAt(i).findViewById(R.id.tv_food_name);
            if (name != null) sb.append(sb.length() > 0 ? "|" : "").append(((android.widget.TextView) name).getText());
        }
        return sb.toString();
    }

    /** The row of a list that shows name. */
    protected static View row(RecyclerView rv, String name) {
        layout(rv);
        for (int i = 0; i < rv.getChildCount(); i++) if (withText(rv.getChildAt(i), name) != null) return rv.getChildAt(i);
        throw new AssertionError(name + " not in " + names(rv));
    }

    /** A backend call in the signed-in session (form fields, the token added). */
    protected JSONObject api(String method, String path, String... fields) throws Exception {
        return apiAs(AppCache.getToken(), method, path, fields);
    }

    protected JSONObject apiAs(String token, String method, String path, String... fields) throws Exception {
        return JSON.parseObject(call(token, method, path, fields));
    }

    /** The data of a successful call. */
    protected static JSONObject ok(JSONObject envelope) {
        assertEquals(envelope.toJSONString(), "0", envelope.getString("code"));
        return envelope.getJSONObject("data");
    }

    protected static String code(JSONObject envelope) {
        return envelope.getString("code");
    }

    /** A view of the shown add-food popup (CustomAddFoodDialog). */
    protected static View popup(int id) {
        View dialog = anywhere(v -> v instanceof com.selviro.jwhfat.ui.view.CustomAddFoodDialog);
        return dialog == null ? null : dialog.findViewById(id);
    }

    /** The activity's result code. */
    protected static int result(Activity a) {
        return org.robolectric.Shadows.shadowOf(a).getResultCode();
    }
}
