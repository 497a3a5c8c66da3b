/*
 * Checks the Mine tab's own-profile editor and the health overview against my own user's starting
 * record (Sam, born 1990-05-01, shown as a boy). The avatar tests grant the image permission, so
 * tapping the head requests an upload token and then starts the picture selector; pickPhoto hands
 * a file back as the selection. Saving sends updateInfo, and the results are read both from the
 * stored records and from the Mine tab after coming back. The last test shortens the store's token
 * validity and restores it in finally, so the tests after it get working tokens.
 */
package com.selviro.jwhfat.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.user.HealthViewActivity;
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;

import stubserver.FamilyUser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My own profile (Mine tab header) and the health overview (Mine tab, health). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends HomeTestBase {

    /** A picture in the app's files, as the gallery hands it over. */
    @Test
    public void myProfileIsEditedWithANewAvatar() throws Exception {
        IndexActivity index = home();
        click(index, MINE_TAB);
        click(index, R.id.ll_main);
        UpdateUserInfoActivity edit = follow(index, UpdateUserInfoActivity.class);
        settle();
        assertEquals("Sam", textOf(decor(edit), R.id.et_nick_name));
        assertEquals("1990-05-01", textOf(decor(edit), R.id.tv_birthday));

        // The image permission is granted up front, so the head tap goes on to the token request
        // and the picture selector.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        int asked = count("getStsToken");
        click(edit, R.id.rl_head);
        // The token request is awaited before the started selector intent is read.
        waitForRequest("getStsToken", asked);
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), gallery.getComponent().getClassName());
        File png = pickPhoto("me.png");

        ((EditText) edit.findViewById(R.id.et_nick_name)).setText("Samuel");
        ((EditText) edit.findViewById(R.id.et_signature)).setText("Runs on Sundays");
        click(edit, R.id.linaly_sex);
        click(shown(decor(edit), R.id.iv_sex_women));
        // Sex is picked in a popup, the women icon and then its confirm, and is stored as GIRL.
        click(shown(decor(edit), R.id.tv_confirm));
        asked = count("updateInfo");
        click(edit, R.id.btn_save);
        waitForRequest("updateInfo", asked);
        assertTrue(edit.isFinishing());

        FamilyUser mine = user(me.mainUserId);
        assertEquals("Samuel", mine.nickName);
        // Both the member record and my account record carry the new nickname, while the signature
        // is checked on the account only.
        assertEquals("Samuel", me.nickName);
        assertEquals("Runs on Sundays", me.selfIntroduction);
        assertEquals("GIRL", mine.sex);
        String prefix = server.ossEndpoint() + "/jh-qingleme/header/";
        assertTrue(mine.avatar, mine.avatar.startsWith(prefix) && mine.avatar.endsWith(".png"));
        // The object key is the avatar address with the endpoint and the slash after it cut off:
        // for endpoint E, the avatar E/jh-qingleme/header/x.png is stored under
        // jh-qingleme/header/x.png, and its bytes must equal the picked file's.
        assertArrayEquals("uploaded to the object store", Files.readAllBytes(png.toPath()),
                store.objects.get(mine.avatar.substring(server.ossEndpoint().length() + 1)).bytes);

        back(index);
        // The Mine tab's header is checked only after the getUser request that follows coming
        // back.
        waitForRequest("getUser", asked);
        assertEquals("Samuel", textOf(decor(index), R.id.tv_username));
        assertEquals("Runs on Sundays", textOf(decor(index), R.id.tv_content));
    }

    @Test
    public void theHealthOverviewShowsMyProfileAndMyPlan() throws Exception {
        // A plan with status 1 is seeded for my own user; intention "1" shows as weight reduction,
        // and duration 12 as 12 weeks.
        JsonObject plan = new JsonObject();
        plan.addProperty("status", 1);
        plan.addProperty("intention", "1");
        plan.addProperty("activityLevel", "2");
        plan.addProperty("duration", 12);
        synchronized (store) {
            store.plans.put(me.mainUserId, plan);
        }
        IndexActivity index = home();
        click(index, MINE_TAB);
        click(index, R.id.linlay_health);
        HealthViewActivity health = follow(index, HealthViewActivity.class);
        settle();
        // The expected age is whole years since the 1990-05-01 birthday, so it is worked out at
        // run time: it reads 33 on the day before a birthday and 34 on the day itself.
        int age = Period.between(LocalDate.of(1990, 5, 1), LocalDate.now()).getYears();
        assertEquals("Sam", textOf(decor(health), R.id.tv_username));
        assertEquals(age + " " + str(R.string.unit_age), textOf(decor(health), R.id.tv_age));
        assertEquals(str(R.string.boy), textOf(decor(health), R.id.tv_sex));
        // No weighing is stored, so the weight shows "--".
        assertEquals("no weighing yet", "--", textOf(decor(health), R.id.tv_tz_kg));
        assertEquals(View.VISIBLE, health.findViewById(R.id.btn_xy_sq).getVisibility());
        assertEquals(View.VISIBLE, health.findViewById(R.id.line_tzgl2).getVisibility());
        assertEquals(str(R.string.Weight_reduction), textOf(decor(health), R.id.tv_tzgl_plan));
        assertEquals("12 " + str(R.string.choose_week), textOf(decor(health), R.id.tv_tzgl_week));
    }

    @Test
    public void anAvatarTheObjectStoreRefusesLeavesTheOldOne() throws Exception {
        synchronized (store) {
            // A validity of -1 ms gives tokens that have already run out when issued, so the
            // avatar upload is refused.
            store.stsValidMillis = -1;
        }
        try {
            IndexActivity index = home();
            click(index, MINE_TAB);
            click(index, R.id.ll_main);
            UpdateUserInfoActivity edit = follow(index, UpdateUserInfoActivity.class);
            settle();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            int asked = count("getStsToken");
            click(edit, R.id.rl_head);
            waitForRequest("getStsToken", asked);
            pickPhoto("me.png");
            // The refusal shows up as a toast, and the profile can still be saved afterwards.
            assertEquals("服务端异常", toast());
            asked = count("updateInfo");
            click(edit, R.id.btn_save);
            waitForRequest("updateInfo", asked);
            // The avatar keeps its default path, so the failed upload left no new address in the
            // record.
            assertTrue("the default head stays", user(me.mainUserId).avatar.endsWith("/default/boy.png"));
        } finally {
            synchronized (store) {
                // 60 * 60_000 ms is one hour, the token validity the other tests run with.
                store.stsValidMillis = 60 * 60_000;
            }
        }
    }
}
