package com.selviro.jwhfat.home;

import android.view.View;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.UserInfoEntity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.After;
import org.junit.Before;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import stubserver.FamilyUser;
import stubserver.Member;

/** The home and members tests' start: a member with a finished profile on the stub server, logged in. */
public abstract class HomeTestBase extends AccountTestBase {
    private static final AtomicLong PHONE = new AtomicLong(13600000000L + System.nanoTime() % 1_000_000);
    protected Member me;

    @Before
    public void signIn() throws Exception {
        synchronized (store) {
            me = store.createMember(String.valueOf(PHONE.incrementAndGet()));
            FamilyUser main = store.mainUser(me);
            me.nickName = main.nickName = "Sam";
            me.sex = main.sex = "BOY";
            me.birthday = main.birthday = "1990-05-01";
            me.height = main.height = 178;
        }
        // the session as a login through the server leaves it (LoginEntity.doNext follows)
        signIn(me);
        AppCache.getAppConfig().setShowGuide(false).setShowWeightPlanGuide(false).save();
    }

    /** A family user of mine, as the server keeps it. */
    protected FamilyUser user(String id) {
        synchronized (store) {
            return store.users.get(id);
        }
    }

    protected List<FamilyUser> users() {
        synchronized (store) {
            return new ArrayList<>(store.usersOf(me.id));
        }
    }

    protected FamilyUser addUser(String nick, String sex, String birthday, int userType) {
        synchronized (store) {
            FamilyUser u = store.addUser(me);
            u.nickName = nick;
            u.sex = sex;
            u.birthday = birthday;
            u.userType = userType;
            u.userAgeGroup = userType == 2 ? 1 : 3;
            return u;
        }
    }

    /** Closes this test's screens, so that they leave the app-wide event bus. */
    @After
    public void closeTheScreens() {
        closeScreens();
    }

    /** Waits until the server has answered one more request to part than before. */
    protected void waitForRequest(String part, int before) throws InterruptedException {
        waitFor(() -> count(part) > before);
        settle();
    }

    /** The shown view with this id (the last shown one when popups stack several). */
    protected static View shown(View root, int id) {
        View[] last = new View[1];
        find(root, v -> {
            if (v.getId() == id) last[0] = v;
            return false;
        });
        return last[0];
    }

    /** The app's cached current user. */
    protected static UserInfoEntity current() {
        return AppCache.getCurrentUserInfo();
    }


    static final int MINE_TAB = R.id.bbi_mine_index;
}
