/*
 * Drives the food library's own tab into the custom food form, fills it, picks a picture through
 * the gallery and saves, then reads the saved food back from the test server and its object store.
 * pickPicture relies on the permissions that galleryReady grants before each test, and it waits
 * for the upload token request before it looks for the gallery screen. The rules test checks two
 * things: the form stops bad input before any save call, and the server rejects the same kinds of
 * input on its own.
 */
package com.selviro.jwhfat.food;

import android.Manifest;
import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.food.CustomFoodActivity;
import com.selviro.jwhfat.ui.activity.food.FoodLibraryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A food of one's own, with its picture, from the food library's own tab. */
@RunWith(RobolectricTestRunner.class)
public class CustomFoodTest extends FoodLibraryKit {

    /**
     * Granted ahead of each test, so that choosing a picture goes straight to the gallery rather
     * than stopping at a permission prompt.
     */
    @Before
    public void galleryReady() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
    }

    /** The form's "new food" with a picture picked in the gallery and uploaded. */
    private void pickPicture(CustomFoodActivity form) throws Exception {
        // The count taken before the click lets the wait below tell a new upload token request
        // from ones made earlier in the test.
        int asked = count("getStsToken");
        click(form, R.id.iv_select_food_image);
        confirmDialog();
        waitFor(() -> count("getStsToken") > asked);
        settle();
        // Read only after the wait and the settle, once the token request has gone out and the
        // form has had its turn to open the gallery.
        Intent gallery = shadowOf(form).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        pickPhoto("granola.png");
    }

    @Test
    public void aFoodOfMyOwnIsMadeWithAPictureAndListedInMyTab() throws Exception {
        FoodLibraryActivity library = library(nutritionScale());
        tab(library, 3);
        click(find(decor(library), v -> v.getId() == R.id.tv_custom_food));
        CustomFoodActivity form = follow(library, CustomFoodActivity.class);
        type(form, R.id.et_food_name, "Granola bar");
        type(form, R.id.et_calorie, "420");
        type(form, R.id.et_protein, "8.5");
        pickPicture(form);
        click(form, R.id.tv_save);
        settle();
        // Saving closes the form with result code 10005 when the name, calories and picture all
        // pass the form's checks.
        assertTrue(form.isFinishing());
        assertEquals(10005, result(form));

        // With no own food made before, the first row of the own list (searchType 3) is the one
        // just saved, and its id opens the details.
        com.alibaba.fastjson.JSONObject mine = ok(api("POST", "api/food/getFood.v320", "searchType", "3")).getJSONArray("list").getJSONObject(0);
        com.alibaba.fastjson.JSONObject detail = ok(api("POST", "api/food/queryFoodDetails.v320", "id", mine.getString("id")));
        // the form drops spaces from the name
        assertEquals("Granolabar", detail.getString("foodName"));
        assertEquals(420, detail.getDoubleValue("kcal"), 0);
        assertEquals(8.5, detail.getDoubleValue("protein"), 0);
        assertEquals(1, detail.getIntValue("isCustom"));
        String image = detail.getString("image");
        // The picture is kept as a URL: the part after the endpoint and its slash is the key under
        // which the store holds the uploaded object.
        assertTrue(image, image.startsWith(server.ossEndpoint() + "/jh-qingleme/foodImg/"));
        assertTrue(store.objects.containsKey(image.substring(server.ossEndpoint().length() + 1)));
        // Coming back from the form reloads the own tab, which now lists the saved name.
        back(library);
        assertEquals("Granolabar", names(tab(library, 3)));
    }

    /** The form's rules (name, calories up to 20000, a picture) and the server's. */
    @Test
    public void formAndServerRules() throws Exception {
        FoodLibraryActivity library = library(nutritionScale());
        int saved = count("food/addOrUpdate");
        tab(library, 3);
        click(find(decor(library), v -> v.getId() == R.id.tv_custom_food));
        CustomFoodActivity form = follow(library, CustomFoodActivity.class);
        // A name of spaces only is refused as no name, since the form drops spaces.
        type(form, R.id.et_food_name, "  ");
        click(form, R.id.tv_save);
        assertEquals(str(R.string.input_food_name), toast());
        type(form, R.id.et_food_name, "Granola bar");
        // One over the 20000 limit; the toast's text ends with that limit.
        type(form, R.id.et_calorie, "20001");
        click(form, R.id.tv_save);
        assertTrue(toast(), toast().endsWith("20000"));
        type(form, R.id.et_calorie, "420");
        click(form, R.id.tv_save);
        assertEquals(str(R.string.v3_please_upload_picture), toast());
        // None of the three refusals closes the form or reaches the save call, whose count stays
        // where it was before.
        assertFalse(form.isFinishing());
        assertEquals(saved, count("food/addOrUpdate"));

        // The server checks on its own: an empty name gets code 11000, and calories over 20000 or
        // a negative fat get 00005; none of the three is stored, so the own tab stays empty.
        assertEquals("11000", code(api("POST", "api/food/addOrUpdate.v320", "kcal", "100", "foodName", "")));
        assertEquals("00005", code(api("POST", "api/food/addOrUpdate.v320", "kcal", "20001", "foodName", "Cake")));
        assertEquals("00005", code(api("POST", "api/food/addOrUpdate.v320", "kcal", "100", "fat", "-1", "foodName", "Cake")));
        assertEquals(0, ok(api("POST", "api/food/getFood.v320", "searchType", "3")).getIntValue("count"));
    }
}
