package com.selviro.jwhfat.ui.activity.mine;

import android.app.Activity;
import android.view.View;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;

import org.junit.Before;

import stubserver.FeedbackApi;
import stubserver.Member;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's screens: a member signed in through the server, the app started, the Mine tab open. */
public abstract class MineTestBase extends AccountTestBase {
    protected Member me;

    @Before
    public void signInMember() {
        me = newMember(newPhone(), null);
        signIn(me);
    }

    /** The app started from its icon, on the home screen with the Mine tab selected. */
    protected IndexActivity mineTab() throws Exception {
        IndexActivity index = home();
        click(index, R.id.bbi_mine_index);
        settle();
        return index;
    }

    /** A feedback thread of mine, with no replies yet, stored on the server. */
    protected FeedbackApi.Thread feedbackThread(String content) {
        FeedbackApi.Thread thread = new FeedbackApi.Thread();
        synchronized (store) {
            thread.id = store.nextId();
            thread.memberId = me.id;
            thread.content = content;
            thread.createTime = "2026-01-02 10:00:00";
            store.feedback.add(thread);
        }
        return thread;
    }

    /** The screen the Mine tab's view id opens. */
    protected <T extends Activity> T fromMine(int id, Class<T> screen) throws Exception {
        return open(mineTab(), id, screen);
    }

    /** Taps the view with id on a's screen and follows to the screen it opens. */
    protected <T extends Activity> T open(Activity a, int id, Class<T> expected) throws Exception {
        click(a, id);
        T next = follow(a, expected);
        settle();
        return next;
    }

    protected static View view(Activity a, int id) {
        View v = a.getWindow().getDecorView().findViewById(id);
        assertTrue("no view " + a.getResources().getResourceName(id), v != null);
        return v;
    }

    /** Waits for condition running only the main looper's due tasks: no clock advance, so no frames are drawn. */
    protected static void waitWithoutFrames(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }
}
