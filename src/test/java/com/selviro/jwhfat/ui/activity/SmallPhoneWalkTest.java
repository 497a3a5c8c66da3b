/*
 * Walks a new member's first launch by real touch events on a small phone screen: the agreement
 * dialog, the Google sign-in screen and its agreement box, email sign-in, then the device and mine
 * tabs of the home screen and the screen each of their buttons starts. Each touch draws the window
 * a few frames, checks that the control is shown, sized and at least partly inside the window,
 * then sends a down and an up at the centre of its visible part. A control laid out beyond a 360 ×
 * 740 dp screen therefore fails the walk. Text fields are filled with setText after they are
 * touched.
 */
package com.selviro.jwhfat.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.common.PermissionActivity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity;
import com.selviro.jwhfat.ui.activity.mine.MemberActivityNew;
import com.selviro.jwhfat.ui.activity.mine.SettingActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The way in from the first screen on a 360 x 740 dp phone, by touches on each control's centre. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class SmallPhoneWalkTest extends AccountTestBase {

    @Test
    public void fromTheAgreementThroughSignInToTheTabsAndTheirFirstScreens() throws Exception {
        String email = newEmail();
        newMember(email, "secret12");
        AppCache.getAppConfig().setAgreePrivacyPolicy(false).setShowGuide(false).setShowWeightPlanGuide(false).save();
        Activity splash = launch();
        touch(dialog().findViewById(R.id.tv_dialog_ok));
        LoginWithGoogleActivity google = follow(splash, LoginWithGoogleActivity.class);
        touch(google, R.id.cb_agreement);
        assertTrue(((CheckBox) google.findViewById(R.id.cb_agreement)).isChecked());
        touch(google, R.id.ll_email_login);
        LoginActivity login = follow(google, LoginActivity.class);
        touch(login, R.id.et_phone);
        ((TextView) login.findViewById(R.id.et_phone)).setText(email);
        touch(login, R.id.et_password);
        ((TextView) login.findViewById(R.id.et_password)).setText("secret12");
        touch(login, R.id.btn_login);
        IndexActivity index = follow(login, IndexActivity.class);
        settle();

        // Touches after each follow still go to index's window, so one walk reaches the
        // permission, member and settings screens in turn.
        touch(index, R.id.bbi_device_index);
        settle();
        touch(index, R.id.tv_add_device);
        follow(index, PermissionActivity.class);
        touch(index, R.id.bbi_mine_index);
        settle();
        touch(index, R.id.linlay_person);
        follow(index, MemberActivityNew.class);
        touch(index, R.id.iv_setting);
        follow(index, SettingActivity.class);
    }

    /** Touches the view with id that the screen shows (a tab's pages share ids), else the first one. */
    private static void touch(Activity a, int id) {
        View root = a.getWindow().getDecorView();
        // getGlobalVisibleRect is false for a view with no part on screen, so among views sharing
        // the id the one on the shown page is chosen.
        View onScreen = find(root, v -> v.getId() == id && v.getGlobalVisibleRect(new Rect()));
        touch(onScreen != null ? onScreen : root.findViewById(id));
    }

    /** A finger on v's centre, given to v's window as a phone gives it: v must be shown whole enough to be hit. */
    private static void touch(View v) {
        assertNotNull(v);
        View root = v.getRootView();
        // Frames come first, so pager pages are in place before size and position are measured.
        drawFrames(root);
        String name = v.getResources().getResourceEntryName(v.getId());
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        Rect r = new Rect();
        // intersect trims r to the part inside the window; the tap lands at the centre of that
        // part, so a half-hidden control is hit where it shows.
        assertTrue(name + " is off the screen", v.getGlobalVisibleRect(r)
                && r.intersect(0, 0, root.getWidth(), root.getHeight()) && r.width() > 0 && r.height() > 0);
        long t = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at one point make a plain tap.
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0);
        // Dispatched from the root, the events go to whatever view is on top at that point, as on
        // a phone, instead of calling v's listener.
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // Idling the main looper runs the click and whatever it posts before the next step.
        shadowOf(getMainLooper()).idle();
    }

    /** Draws the window as a phone's frames do: a pager's page moves into place only while it is drawn. */
    private static void drawFrames(View root) {
        // Three draws with 500 ms of idle time between them give moving pages time to settle; the
        // bitmap only serves as a drawing target.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 3; i++) {
            root.draw(new Canvas(bitmap));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }
}
