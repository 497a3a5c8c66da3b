/*
 * Covers the rules behind a member's own recipes: drafts kept in the app cache, the editor's
 * checks before anything is sent, editing a taken-down recipe and deleting one. Each test drives
 * the screens as a user would, from the cookbook list into the editor. Screens that the editor or
 * the detail page start are built by hand from their intents, and their results are handed back
 * with returned. Outcomes are read from toasts, AppCache and the stub store.
 */
package com.selviro.jwhfat.food;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.enums.CookType;
import com.selviro.jwhfat.ui.activity.cookbook.CookBookListActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CookbookDetialActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CreateCookbookSetpOneActivity;
import com.selviro.jwhfat.ui.activity.cookbook.CreateCookbookSetpTwoActivity;
import com.selviro.jwhfat.ui.component.UploadImageView;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.CookbookApi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules that listing, writing and publishing one's recipes rest on: drafts kept on the phone, the editor's checks, editing a taken-down recipe, deleting. */
@RunWith(RobolectricTestRunner.class)
public class CookbookRulesTest extends CookbookTestBase {

    /**
     * Opens the editor through the list's toolbar action on the right and follows the step one
     * screen it starts.
     */
    private CreateCookbookSetpOneActivity create(CookBookListActivity list) throws Exception {
        click(list.findViewById(R.id.tv_tool_bar_title_right));
        CreateCookbookSetpOneActivity one = follow(list, CreateCookbookSetpOneActivity.class);
        settle();
        return one;
    }

    /**
     * Adds the cover through the screen's own upload view. own takes the direct child with this
     * id, not a step row's view with the same id. The test then waits until the upload gives a
     * non-empty URL instead of checking at once.
     */
    private static void cover(CreateCookbookSetpOneActivity one) throws Exception {
        UploadImageView cover = (UploadImageView) own(one, R.id.upload_image);
        click(cover.findViewById(R.id.iv_add_setp_image));
        pickPhoto("cover.png");
        waitFor(() -> !cover.getImageUrl().isEmpty());
    }

    /**
     * Leaving an unfinished editor offers to keep a draft. Confirming saves the draft in AppCache
     * only, and the list's drafts page shows it.
     */
    @Test
    public void aDraftIsKeptOnThePhoneAndPublishedLater() throws Exception {
        CookBookListActivity list = cookbooks();
        CreateCookbookSetpOneActivity one = create(list);
        cover(one);
        type(one, R.id.et_cook_name, "Pumpkin soup");
        typeIngredient(one, 0, "Pumpkin", "300", str(R.string.text_g));
        one.onBackPressed();
        // Runs the main looper so the back-press dialog is showing before confirmDialog looks for
        // it.
        shadowOf(getMainLooper()).idle();
        confirmDialog();
        // Confirming the keep-draft dialog closes the editor.
        assertTrue(one.isFinishing());
        assertEquals(1, AppCache.getCookSketch().size());
        back(list);
        ((TabLayout) list.findViewById(R.id.tab_cook_book_list)).getTabAt(1).select();
        settle();
        // After tab 1 is selected, the drafts page lists the draft by its name.
        assertEquals(List.of("Pumpkin soup"), names(tab(list, CookType.SKETCH), R.id.rv_cookbook));

        // the draft reopens in the editor with what was written, steps included
        rows(tab(list, CookType.SKETCH), R.id.rv_cookbook).get(0).performClick();
        // Tapping the draft row reopens the editor filled from the draft.
        CreateCookbookSetpOneActivity draft = follow(list, CreateCookbookSetpOneActivity.class);
        settle();
        assertEquals("Pumpkin soup", text(draft, R.id.et_cook_name));
        assertEquals("300" + str(R.string.text_g), textOf(food(draft, 0), R.id.tv_food_weight));
        assertEquals(str(R.string.release), text(draft, R.id.tv_next));
        type(draft, R.id.et_cook_describe, "Smooth and warm");
        click(draft, R.id.ll_select_time);
        choose(draft, str(R.string.sp_15_30));
        click(draft, R.id.ll_select_difficulty);
        choose(draft, str(R.string.sp_Zero_basis));
        typeIngredient(draft, 1, "Onion", "1", str(R.string.sp_boxing));
        typeIngredient(draft, 2, "Cream", "50", str(R.string.sp_unit1));
        View step = rows(decor(draft), R.id.rv_cook_setp).get(0);
        ((EditText) view(step, R.id.et_describe)).setText("Roast, then blend");
        click(view(step, R.id.iv_add_setp_image));
        pickPhoto("step.png");
        // Finds the step row again on every poll and waits for its photo upload to give a URL.
        waitFor(() -> !((UploadImageView) view(rows(decor(draft), R.id.rv_cook_setp).get(0), R.id.upload_image)).getImageUrl().isEmpty());
        // Publishing from the draft closes the editor, shows the success toast and clears the
        // draft from AppCache.
        click(draft, R.id.tv_next);
        waitFor(draft::isFinishing);
        assertEquals(str(R.string.sp_push_success), toast());
        assertTrue("a published draft is no longer kept", AppCache.getCookSketch().isEmpty());
        synchronized (store) {
            // Takes the first recipe the store holds, read under the store's lock; this test
            // publishes only one.
            CookbookApi.Recipe r = store.cookbooks.values().iterator().next();
            assertEquals("Pumpkin soup", r.name);
            assertEquals(2, r.duration);
            // Three ingredient rows were saved: the one kept in the draft and the two added here.
            assertEquals(3, r.details.size());
        }
    }

    @Test
    public void theEditorSaysWhatIsMissingAndSendsNothing() throws Exception {
        int sent = count("saveMyCookbook");
        CookBookListActivity list = cookbooks();
        CreateCookbookSetpOneActivity one = create(list);
        // An empty editor is refused at once with tips1.
        click(one, R.id.tv_next);
        assertEquals(str(R.string.sp_tips1), toast());
        cover(one);
        type(one, R.id.et_cook_name, "Toast");
        type(one, R.id.et_cook_describe, "Crisp");
        click(one, R.id.ll_select_time);
        choose(one, str(R.string.sp_15min));
        click(one, R.id.ll_select_time);
        // Cover, name, description and time are set but difficulty is not, and next gives tips5.
        click(one, R.id.tv_next);
        assertEquals(str(R.string.sp_tips5), toast());
        click(one, R.id.ll_select_difficulty);
        choose(one, str(R.string.sp_Easy));
        // a name without an amount, then an amount of zero (the pad leaves it empty)
        click(view(food(one, 0), R.id.tv_food_name));
        // An ingredient with a name but no amount is refused with the weight message.
        answerInput("Bread");
        click(one, R.id.tv_next);
        assertEquals(str(R.string.sp_food_weight), toast());
        click(view(food(one, 0), R.id.tv_food_weight));
        keyIn(one, "0", str(R.string.text_g));
        // Keying 0 leaves the amount text empty, so zero counts as no amount.
        assertEquals("", textOf(food(one, 0), R.id.tv_food_weight));
        // the pad takes at most three whole digits and two decimals
        click(view(food(one, 0), R.id.tv_food_weight));
        keyIn(one, "1234", str(R.string.text_g));
        // With 1234 keyed, the fourth whole digit is dropped and the amount shows 123.
        assertEquals("123" + str(R.string.text_g), textOf(food(one, 0), R.id.tv_food_weight));
        click(one, R.id.tv_next);
        // With one complete ingredient, next gives tips6. It goes on to step two only after rows 1
        // and 2 are filled.
        assertEquals(str(R.string.sp_tips6), toast());
        typeIngredient(one, 1, "Butter", "1.255", str(R.string.text_g));
        // 1.255 keeps two decimals and shows 1.25.
        assertEquals("1.25" + str(R.string.text_g), textOf(food(one, 1), R.id.tv_food_weight));
        typeIngredient(one, 2, "Jam", "1", str(R.string.sp_bowl));

        click(one, R.id.tv_next);
        // Takes the intent for step two and starts that screen by hand.
        Intent twoIntent = nextStarted(one);
        CreateCookbookSetpTwoActivity two = (CreateCookbookSetpTwoActivity) start(twoIntent);
        settle();
        click(two, R.id.tv_publish);
        // Publishing from step two without step photos gives tips8.
        assertEquals(str(R.string.sp_tips8), toast());
        click(view(rows(decor(two), R.id.rv_cook_setp).get(1), R.id.iv_add_setp_image));
        pickPhoto("step.png");
        waitFor(() -> !((UploadImageView) view(rows(decor(two), R.id.rv_cook_setp).get(1), R.id.upload_image)).getImageUrl().isEmpty());
        click(two, R.id.tv_publish);
        // Once the second step row has a photo, publishing gives tips7 formatted with 2.
        assertEquals(String.format(str(R.string.sp_tips7), 2), toast());
        assertEquals(sent, count("saveMyCookbook"));
    }

    @Test
    public void aTakenDownRecipeIsEditedFromItsPageAndPublishedAgainThenDeleted() throws Exception {
        // Publishes a recipe through the server and then takes it down, so it is listed on the
        // unpublished page.
        String id = publish("Apple pie");
        CookbookApi.takeDown(store, id, "cover photo not allowed");
        CookBookListActivity list = cookbooks();
        ((TabLayout) list.findViewById(R.id.tab_cook_book_list)).getTabAt(2).select();
        settle();
        // After tab 2 is selected, opens the first row of the unpublished page.
        rows(tab(list, CookType.REMOVED), R.id.rv_cookbook).get(0).performClick();
        Intent detailIntent = nextStarted(list);
        // Starts the detail page by hand from its intent so that its result can later be handed
        // back to the list.
        CookbookDetialActivity detail = (CookbookDetialActivity) start(detailIntent);
        // The detail page's toolbar action on the right opens the editor in edit mode.
        click(detail.findViewById(R.id.tv_tool_bar_title_right));
        Intent editIntent = nextStarted(detail);
        CreateCookbookSetpOneActivity edit = (CreateCookbookSetpOneActivity) start(editIntent);
        settle();
        assertEquals(str(R.string.sp_edit_menu), text(edit, R.id.tv_tool_bar_title));
        assertEquals("Apple pie", text(edit, R.id.et_cook_name));
        // Row 1 is Honey, which publish saved with consumption 1 and unit 14; it shows as 1
        // followed by the spoon text.
        assertEquals("1" + str(R.string.sp_spoon), textOf(food(edit, 1), R.id.tv_food_weight));
        type(edit, R.id.et_cook_name, "Apple tart");
        // In edit mode, next saves the change directly and closes the editor with the update
        // toast.
        click(edit, R.id.tv_next);
        waitFor(edit::isFinishing);
        assertEquals(str(R.string.sp_update_success), toast());
        assertEquals("Apple tart", recipe(id).name);
        // The edited recipe is back to status 1, published again.
        assertEquals("published again", 1, recipe(id).status);
        // Results are handed back in reverse order of opening: editor to detail, then detail to
        // list.
        returned(detail, editIntent, edit);
        returned(list, detailIntent, detail);
        back(list);
        // After the round trip the list shows page 0, the published page.
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.vp_cook_book_list)).getCurrentItem());
        assertEquals(List.of("Apple tart"), names(tab(list, CookType.PUBLISH), R.id.rv_cookbook));

        click(view(rows(tab(list, CookType.PUBLISH), R.id.rv_cookbook).get(0), R.id.iv_delete_sketch));
        // Deleting asks first; the confirmation sends the delete.
        confirmDialog();
        settle();
        assertEquals(str(R.string.v3_delete_ok), toast());
        // The recipe is gone from the store, and the published page is empty.
        assertEquals(null, recipe(id));
        assertEquals(List.of(), names(tab(list, CookType.PUBLISH), R.id.rv_cookbook));
    }
}
