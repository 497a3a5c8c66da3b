/*
 * Covers the account-merge notice reached from the account screen, and checks the bundled
 * community pages as a set. The first test creates a second member holding the social id that the
 * sign-in will return, feeds that id back as the login result, follows the notice link into
 * CommunityActivity and closes it with action 11. The second test reads each routed page's HTML
 * and checks its shown name. It then collects the page's App.api calls by pattern and replays them
 * against the backend in a fresh member's session.
 */
package com.selviro.jwhfat.community;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.user.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account-merge notice page, and the bundle as a whole: every route the app opens is a page, every call a page makes is served. */
@RunWith(RobolectricTestRunner.class)
public class MergeNoticeAndBundleTest extends WebPagesTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theMergePopupOpensTheNotice() throws Exception {
        // Registers a package under this name with the shadowed package manager before the account
        // screen starts.
        PackageInfo qqApp = new PackageInfo();
        qqApp.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qqApp);
        // another member already signs in with this QQ account
        String qq = "qq-" + System.nanoTime();
        // The store is only changed inside synchronized(store), as in the base class's sign-in.
        synchronized (store) {
            Member other = store.createMember(null);
            // Stored under the same social id that the login result returns below, so the sign-in
            // meets an existing member.
            other.social.put("QQ", qq);
            other.loginType = 1;
            me.email = "kim" + System.nanoTime() + "@example.com";
        }
        AccountActivity account = start(AccountActivity.class, new Intent(app, AccountActivity.class));
        click(account.findViewById(R.id.linlay_qq));
        Intent auth = shadowOf(account).getNextStartedActivity();
        // Plays the login's return; openid and uid both carry the id already held by the other
        // member.
        shadowOf(account).receiveResult(auth, Activity.RESULT_OK, new Intent().putExtra("openid", qq).putExtra("uid", qq).putExtra("name", "Qin").putExtra("iconurl", ""));
        waitFor(() -> anywhere(R.id.tv_show_notice) != null);

        click(anywhere(R.id.tv_show_notice));
        Intent intent = next(account, CommunityActivity.class);
        assertEquals("pages/doc/account-merge-notice", page(intent));
        Page notice = open(intent);
        assertTrue(asset(notice.url()).contains("App.request(11)"));
        notice.shown("account-merge-notice");
        notice.request(11, null);
        assertTrue(notice.activity.isFinishing());
    }

    /** The pages the app opens exist, name themselves as the app knows them, and call only served paths. */
    @Test
    public void everyPageTheAppOpensExistsAndCallsServedPaths() throws Exception {
        // routes and names are parallel arrays: names[i] is the name the page at routes[i] must
        // report through App.shown.
        String[] routes = {"pages/weightplan/weightplan-create", "pages/weightplan/weightplan-detail", "pages/yb-checkin/yb-checkin",
                "pages/doc/account-merge-notice", "pages/cookbook/cookbook-detail", "pages/message/message-list"};
        String[] names = {"weightplan-create", "weightplan-detail", "yb-checkin", "account-merge-notice", "cookbook-detail", "message-list"};
        // Captures the method and path of each App.api call written with single quotes and one
        // space after the comma; calls written any other way are not counted.
        Pattern call = Pattern.compile("App\\.api\\('(GET|POST)', '([^']+)'");
        List<String> calls = new ArrayList<>();
        for (int i = 0; i < routes.length; i++) {
            // asset keeps the text after "#/" up to any "?", so this reads community/<route>.html.
            String html = asset("index.html#/" + routes[i]);
            assertTrue(routes[i], html.contains("App.shown('" + names[i] + "')"));
            Matcher m = call.matcher(html);
            while (m.find()) calls.add(m.group(1) + " " + m.group(2));
        }
        // Fourteen is the total over all six pages, with repeats included.
        assertEquals(14, calls.size());
        // the recipe page's call is served by the recipes' area (cookbook/*), not by the pages' own
        calls.remove("POST api/cookbook/queryMyCookbookInfo.v3130");
        // One new member's token serves every replayed call, and no form fields are sent.
        String token = otherSession();
        for (String c : calls) {
            String[] mp = c.split(" ");
            String code = apiWith(token, mp[0], mp[1]).getString("code");
            // Any code other than these two passes, so an answer with another error code still
            // counts as served.
            assertTrue(c + " -> " + code, !code.equals("11999") && !code.equals("1"));
        }
        // the router and the old-Android entry
        assertTrue(text("community/index.html").contains("location.replace(route + '.html#' + query)"));
        assertTrue(text("community/static/indexOnline.html").contains("../index.html"));
    }

    /**
     * Unlike asset, reads the given path under assets as it stands, with no routing.
     */
    private String text(String path) throws IOException {
        try (java.io.InputStream in = app.getAssets().open(path)) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
