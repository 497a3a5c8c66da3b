/*
 * Checks account management against the stub server: linking and unlinking WeChat and QQ, merging
 * another member's social login, fingerprint login, deleting the account, logging out per product
 * flavour, an expired session, and the reported login device. For social links, `install` makes
 * the client app present and `answerClient` plays that app by answering the intent the app starts
 * with a result. Each test creates its own member through the base class and reads server-side
 * fields such as `social` and `loginDevice` directly.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.ui.activity.login.LoginSoicalActivityOld;
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity;
import com.selviro.jwhfat.ui.activity.mine.SettingActivity;
import com.selviro.jwhfat.ui.popup.MessagePopup;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Linking accounts, merging another account in, fingerprint login, deleting the account, logging out, the login device reported, an expired session. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest extends AccountTestBase {

    /**
     * Registers an empty package with the shadow package manager so the app finds that client
     * installed.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Plays the WeChat / QQ app: answers the sign-in the Umeng stand-in handed to it. */
    private static void answerClient(Activity a, String pkg, String openId, String name) throws Exception {
        settle();
        // The next started intent must target the client package. Its result carries the id as
        // both `openid` and `uid`, plus the name and an empty icon url.
        Intent auth = nextStarted(a);
        assertEquals(pkg, auth.getPackage());
        shadowOf(a).receiveResult(auth, Activity.RESULT_OK, new Intent()
                .putExtra("openid", openId).putExtra("uid", openId).putExtra("name", name).putExtra("iconurl", ""));
        settle();
    }

    private static boolean checked(Activity a, int id) {
        // Reads the checked state of the `Switch` with that id on the account screen.
        return ((Switch) a.findViewById(id)).isChecked();
    }

    @Test
    public void linksAndUnlinksWeChat() throws Exception {
        install("com.tencent.mm");
        install("com.tencent.mobileqq");
        Member m = newMember(newEmail(), null);
        AccountActivity account = account(m);
        assertFalse(checked(account, R.id.switch_wechat));
        click(account, R.id.linlay_wechat);
        // `System.nanoTime()` makes the WeChat id unique, so no other member already holds it.
        answerClient(account, "com.tencent.mm", "wx-" + System.nanoTime(), "Wei");
        assertTrue(checked(account, R.id.switch_wechat));
        assertTrue(m.social.containsKey("WX"));

        click(account, R.id.linlay_wechat);
        // Tapping a linked row asks for confirmation before unlinking, and `m.social` must then
        // lose "WX".
        confirmDialog();
        settle();
        assertFalse(checked(account, R.id.switch_wechat));
        assertFalse(m.social.containsKey("WX"));
    }

    @Test
    public void linksNeedTheClientAndAPhoneOrEmail() throws Exception {
        // A member with neither phone nor email.
        Member social = newMember(null, null);
        AccountActivity account = account(social);
        click(account, R.id.linlay_qq);
        // Without QQ installed the row only shows `v3_install_qq`. Once it is installed, the
        // missing phone or email gives `v3_first_bind_phone`, and no client intent is started.
        assertEquals(account.getString(R.string.v3_install_qq), toast());
        account.finish();
        install("com.tencent.mobileqq");
        account = account(social);
        click(account, R.id.linlay_qq);
        assertEquals(account.getString(R.string.v3_first_bind_phone), toast());
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void aQqAccountOfAnotherMemberIsMergedIn() throws Exception {
        install("com.tencent.mobileqq");
        String qq = "qq-" + System.nanoTime();
        Member other = newMember(null, null);
        other.social.put("QQ", qq);
        // The other member holds the QQ id and has no phone or email, which makes it a candidate
        // to be merged into `m`.
        other.loginType = 1;
        Member m = newMember(newEmail(), null);
        AccountActivity account = account(m);
        click(account, R.id.linlay_qq);
        answerClient(account, "com.tencent.mobileqq", qq, "Qin");

        RecyclerView list = account.findViewById(R.id.rv_account_merge);
        // The merge list must show two rows. Picking the first and submitting deletes the other
        // member, moves the QQ id to `m`, and keeps `m` as the cached user.
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.shadow_layout).performClick();
        click(account, R.id.shadow_submit);
        settle();
        assertNull(member(other.id));
        assertEquals(qq, m.social.get("QQ"));
        assertEquals(m.id, AppCache.getUserId());
        assertTrue(checked(account, R.id.switch_qq));
    }

    @Test
    public void anAccountWithItsOwnPhoneIsNotMerged() throws Exception {
        install("com.tencent.mm");
        String wx = "wx-" + System.nanoTime();
        Member other = newMember(newPhone(), null);
        other.social.put("WX", wx);
        Member m = newMember(newEmail(), null);
        AccountActivity account = account(m);
        // Counts the log entries with "-> 20010" before linking; exactly one more must appear, and
        // no merge list is offered.
        int refused = count("-> 20010");
        click(account, R.id.linlay_wechat);
        answerClient(account, "com.tencent.mm", wx, "Wei");
        assertEquals(refused + 1, count("-> 20010"));
        assertNull("no merge is offered", account.findViewById(R.id.rv_account_merge));
        // The WeChat id stays with the other member, who has a phone, and `m` gains no "WX".
        assertEquals(wx, other.social.get("WX"));
        assertFalse(m.social.containsKey("WX"));
    }

    @Test
    public void theLinkedElsewhereNoticeShowsAgainOnALaterAccountScreen() throws Exception {
        install("com.tencent.mm");
        String wx = "wx-" + System.nanoTime();
        Member other = newMember(newPhone(), null);
        other.social.put("WX", wx);
        Member m = newMember(newEmail(), null);
        AccountActivity account = account(m);
        click(account, R.id.linlay_wechat);
        answerClient(account, "com.tencent.mm", wx, "Wei");
        // A `MessagePopup` notice appears. After `closeScreens()`, a new account screen must show
        // it again, with `v3_how_unbind` on its cancel button.
        assertNotNull(find(decor(account), v -> v instanceof MessagePopup));
        closeScreens();

        account = account(m);
        click(account, R.id.linlay_wechat);
        answerClient(account, "com.tencent.mm", wx, "Wei");
        View notice = find(decor(account), v -> v instanceof MessagePopup);
        assertNotNull("the notice shows on the new screen", notice);
        assertEquals(account.getString(R.string.v3_how_unbind), textOf(notice, R.id.tv_dialog_cancle));
    }

    @Test
    public void turnsFingerprintLoginOnAndOff() throws Exception {
        Member m = newMember(newEmail(), "secret12");
        AccountActivity account = account(m);
        // With no fingerprint hardware detected, the tap only opens a dialog with the
        // `New_LoginRegister_closefingerprint` text.
        click(account, R.id.linlay_finger);
        assertTrue(dialog().isShowing());
        assertEquals(account.getString(R.string.New_LoginRegister_closefingerprint), ((android.widget.TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        dialog().dismiss();

        ShadowFingerprintManager fm = Shadow.extract(account.getSystemService(FingerprintManager.class));
        // Reports hardware with one enrolled fingerprint, so the next tap starts authentication. A
        // success turns the switch on and stores the flag and `m.id` in the app config.
        fm.setIsHardwareDetected(true);
        fm.setDefaultFingerprints(1);
        click(account, R.id.linlay_finger);
        settle();
        fm.authenticationSucceeds();
        settle();
        assertTrue(checked(account, R.id.switch_finger));
        assertTrue(AppCache.getAppConfig().isInputFingerprint());
        assertEquals(m.id, AppCache.getAppConfig().getFingerprintUserId());

        click(account, R.id.linlay_finger);
        // Turning it off goes through the dialog's `tv_dialog_cancle` view and clears the config
        // flag.
        dialog().findViewById(R.id.tv_dialog_cancle).performClick();
        assertFalse(checked(account, R.id.switch_finger));
        assertFalse(AppCache.getAppConfig().isInputFingerprint());
    }

    @Test
    public void deletesTheAccount() throws Exception {
        Member m = newMember(newEmail(), "secret12");
        AccountActivity account = account(m);
        click(account, R.id.linlay_delete_user);
        confirmDialog();
        assertEquals(LoginWithGoogleActivity.class.getName(), nextStarted(account).getComponent().getClassName());
        // After deletion the member is gone from the server and the cached token is the empty
        // string.
        assertNull(member(m.id));
        assertEquals("", AppCache.getToken());
    }

    @Test
    public void aRefusedDeletionKeepsTheSession() throws Exception {
        Member m = newMember(newEmail(), "secret12");
        AccountActivity account = account(m);
        String token = AppCache.getToken();
        // In maintenance the server refuses the delete. The test waits until one more
        // `member/delete` request has been counted, then expects no screen change and the same
        // token.
        server.setMaintenance("Back at 10:00");
        int asked = count("member/delete");
        click(account, R.id.linlay_delete_user);
        confirmDialog();
        waitFor(() -> count("member/delete") > asked);
        settle();
        assertNull(shadowOf(account).getNextStartedActivity());
        assertEquals(token, AppCache.getToken());
    }

    @Test
    public void logsOutToEachFlavoursLoginScreen() throws Exception {
        for (String product : new String[]{"Google", "Huawei"}) {
            // Runs the logout once per flavour: "Google" must lead to `LoginWithGoogleActivity`,
            // and "Huawei" to `LoginSoicalActivityOld`.
            flavour(product);
            signIn(newMember(newEmail(), "secret12"));
            SettingActivity settings = (SettingActivity) start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
            click(settings, R.id.logout);
            confirmDialog();
            Class<?> expected = product.equals("Google") ? LoginWithGoogleActivity.class : LoginSoicalActivityOld.class;
            assertEquals(expected.getName(), nextStarted(settings).getComponent().getClassName());
            assertEquals("", AppCache.getToken());
            assertFalse(AppCache.getLoginData().isLogin());
        }
    }

    @Test
    public void aSessionTheServerNoLongerKnowsEndsInTheLoginScreen() throws Exception {
        Member m = newMember(newEmail(), "secret12");
        signIn(m);
        synchronized (store) {
            // The server forgets the member's tokens, so opening the account screen must send the
            // app to the login screen and clear the cached token.
            store.dropTokens(m);
        }
        Activity account = start(new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class));
        assertEquals(LoginWithGoogleActivity.class.getName(), nextStarted(account).getComponent().getClassName());
        assertEquals("", AppCache.getToken());
    }

    @Test
    public void theHomeScreenReportsTheLoginDevice() throws Exception {
        Member m = newMember(newEmail(), "secret12");
        signIn(m);
        start(new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class));
        String device = AppUtils.getDevicesInfo(RuntimeEnvironment.getApplication());
        // The home screen must report `AppUtils.getDevicesInfo` to the server, which the test sees
        // once it equals the member's `loginDevice`.
        waitFor(() -> device.equals(m.loginDevice));
    }
}
