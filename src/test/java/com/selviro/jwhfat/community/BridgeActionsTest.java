/*
 * Drives the community screen's JavaScript bridge from the page's side. Each test opens
 * CommunityActivity, mostly on today's diary through openTodayIntake, sends numbered actions with
 * request, and then reads the app's answer with reply or checks which screen the action started.
 * Actions that answer are checked by their data: status bar height, user, units, birthday, height
 * and upload result. Actions that navigate are checked through the next started intent and whether
 * the community screen finishes. Back handling is exercised by pushing web history entries and
 * sending lifecycle shown messages.
 */
package com.selviro.jwhfat.community;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.device.DeviceTestBase;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.device.DeviceTypeListActivity;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.healthkit.ConnectHuaweiHealthActivity;
import com.selviro.jwhfat.ui.activity.mine.FeedbackDetailActivity;
import com.selviro.jwhfat.ui.activity.user.UpdateUserInfoActivity;
import com.selviro.jwhfat.ui.view.VerticalRulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The native side of every bridge action, as the bundled pages call them. */
@RunWith(RobolectricTestRunner.class)
public class BridgeActionsTest extends WebPagesTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the diary the way the app does, then opens the intent recorded as started on the
     * application, so each caller gets a fresh community screen.
     */
    private Page diary() throws Exception {
        CommunityActivity.openTodayIntake(app, 1);
        return open(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void statusBarUserAndUnits() throws Exception {
        Page page = diary();
        page.request(1, null);
        assertTrue(page.reply(1).getIntValue("height") > 0);
        page.request(3, null);
        JSONObject user = page.reply(3);
        assertEquals(main.id, user.getString("id"));
        assertEquals("Kim", user.getString("nickName"));
        page.request(17, null);
        JSONObject units = page.reply(17);
        assertEquals("kg", units.getJSONObject("weightUnit").getString("unit"));
        assertEquals(1.0, units.getJSONObject("heightUnit").getDoubleValue("transfer"), 0);
        // an action no one handles is answered by nothing
        page.request(99, "{}");
        // reply(17) evaluated an empty script on the web view, so the last script holds no
        // responseFromApp call; null here therefore means action 99 wrote no answer.
        assertNull(page.lastReply());
    }

    @Test
    public void screensThePagesOpen() throws Exception {
        Page page = diary();
        page.request(6, "{\"id\":\"4711\"}");
        // Action 6 passes the id from its data on as the feedback screen's "id" extra.
        assertEquals("4711", next(page.activity, FeedbackDetailActivity.class).getStringExtra("id"));
        page.request(9, null);
        assertEquals("edit", next(page.activity, UpdateUserInfoActivity.class).getStringExtra("TYPE"));
        page.request(13, null);
        next(page.activity, ConnectHuaweiHealthActivity.class);
        // Opening the connect screen leaves the community screen running; only action 11 below
        // finishes it.
        assertFalse(page.activity.isFinishing());
        page.request(11, null);
        assertTrue(page.activity.isFinishing());
    }

    @Test
    public void bindingADeviceOpensDeviceAddingFromTheHome() throws Exception {
        DeviceTestBase.readyForDevices();
        IndexActivity index = home();
        CommunityActivity.openWeightplanDetail(index);
        Page page = open(next(index, CommunityActivity.class));
        // Checks that the bundled page really issues action 10, so the request below plays a call
        // the page makes.
        assertTrue(asset(page.url()).contains("App.request(10)"));
        page.request(10, null);
        // The device list is expected as the next screen started from the home activity, not from
        // the community screen, which stays open.
        next(index, DeviceTypeListActivity.class);
        assertFalse(page.activity.isFinishing());
    }

    @Test
    public void birthdayAndHeightPickers() throws Exception {
        Page page = diary();
        page.request(14, "{}");
        // With no birthDay in the data, no view with the confirm id exists anywhere, so anywhere
        // returns null.
        assertNull("no birthday asked, no picker", anywhere(R.id.tv_confirm));
        page.request(14, "{\"birthDay\":\"1990-05-01\"}");
        // Confirming without touching the picker must hand back the same date that was sent.
        click(anywhere(R.id.tv_confirm));
        assertEquals("1990-05-01", page.reply(14).getString("birthDay"));

        page.request(15, "{\"type\":\"height\",\"value\":175}");
        View ruler = anywhere(v -> v instanceof VerticalRulerView);
        long t = System.currentTimeMillis();
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // Moves the pointer down by 3 × 30 dp, scaled to pixels by the display density; the reply
        // below is expected near 178, three above the 175 sent, within a tolerance of 1.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100 + 3 * 30 * ruler.getResources().getDisplayMetrics().density, 0));
        // Idles the main looper so the ruler's posted updates run before save is clicked.
        shadowOf(getMainLooper()).idle();
        click(ruler.getRootView().findViewById(R.id.btn_save));
        JSONObject height = page.reply(15);
        assertEquals("height", height.getString("type"));
        assertEquals(178, height.getDoubleValue("value"), 1);
    }

    @Test
    public void aPhotoIsUploadedForThePage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        CommunityActivity.openTodayIntake(app, 1);
        Page page = open(shadowOf(app).getNextStartedActivity());
        page.shown("message-list");
        // the page asks the server for its upload key and hands it to the app
        JSONObject sts = ok(api("POST", "api/oss/getStsToken.v330"));
        // The token object is serialised to text and then written again as a JSON string literal,
        // so the page data carries it as a quoted string value rather than a nested object.
        page.request(2, "{\"count\":1,\"path\":\"feedback\",\"stsToken\":" + JSONObject.toJSONString(sts.toJSONString()) + "}");
        Intent gallery = shadowOf(page.activity).getNextStartedActivity();
        // Only a fragment of the started class name is checked.
        assertTrue(gallery.getComponent().getClassName().contains("PictureSelector"));
        File photo = File.createTempFile("photo", ".jpg");
        // Writes 2048 zero bytes; the same size is read back from the uploaded address below.
        Files.write(photo.toPath(), new byte[2048]);
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the selector's result listener directly with one picked file, as the selector
        // would after the user's choice; the app then uploads the file and answers action 2.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        JSONObject uploaded = page.reply(2);
        assertEquals("success", uploaded.getString("status"));
        String url = uploaded.getString("data");
        // the photo is stored where the address says
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals(2048, in.readAllBytes().length);
        }
    }

    @Test
    public void backClosesTheTabPagesAndWalksBackElsewhere() throws Exception {
        Page page = diary();
        // a page opened over another one (here the plan form): back returns to the one before
        shadowOf(page.web).pushEntryToHistory(page.url());
        shadowOf(page.web).pushEntryToHistory("file:///android_asset/community/pages/weightplan/weightplan-create.html#from=1");
        page.shown("weightplan-create");
        // With history to go back to, back stays inside the web view and the activity stays open.
        page.activity.onBackPressed();
        assertFalse(page.activity.isFinishing());
        page.shown("yb-checkin");
        // After the tab page reports itself shown, back closes the activity instead of walking the
        // history.
        page.activity.onBackPressed();
        assertTrue(page.activity.isFinishing());
    }
}
