/*
 * Exercises the login screens of the two app flavours, driving real activities against the shared
 * stub server and checking the session that `AppCache` keeps afterwards. The private helpers reach
 * a screen the way a user would: launch the app, tick the agreement box, then tap through. Each
 * test makes its own account with `newEmail()` or `newPhone()`, because the server's members
 * outlive a test. Replies from the external sign-in and chat clients are given with
 * `receiveResult` on the screen that asked for them.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.bean.LoginConfigEntity;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two flavours' login screens and the phone / e-mail login behind them. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    /**
     * The default flavour launches into `LoginWithGoogleActivity`. From there, the e-mail entry
     * opens `LoginActivity`, but only once the agreement box is ticked.
     */
    private LoginActivity emailLogin() throws Exception {
        LoginWithGoogleActivity google = follow(launch(), LoginWithGoogleActivity.class);
        ((CheckBox) google.findViewById(R.id.cb_agreement)).setChecked(true);
        click(google, R.id.ll_email_login);
        return follow(google, LoginActivity.class);
    }

    /**
     * The product metadata is read when the app launches, so it has to be set before `launch()`.
     * That is what routes the start to the older social screen.
     */
    private LoginSoicalActivityOld socialLogin() throws Exception {
        flavour("Huawei");
        LoginSoicalActivityOld screen = follow(launch(), LoginSoicalActivityOld.class);
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        return screen;
    }

    @Test
    public void signsInWithEmailAndPassword() throws Exception {
        String email = newEmail();
        Member m = newMember(email, "secret12");
        LoginActivity login = emailLogin();
        type(login, R.id.et_phone, email);
        // The member's password is "secret12", so this typed value signs in only if the app drops
        // the spaces before sending it.
        type(login, R.id.et_password, " secret 12 ");
        click(login, R.id.btn_login);

        assertEquals(IndexActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(m.id, AppCache.getUserId());
        assertEquals(m.mainUserId, AppCache.getCurrentUserId());
        assertTrue(AppCache.getToken().length() > 0);
    }

    @Test
    public void signingInKeepsTheRememberedAccount() throws Exception {
        String email = newEmail();
        newMember(email, "secret12");
        // The `loginType` number 5 is used as it stands. The test checks that the saved account is
        // filled into the field and is still saved after a successful login.
        LoginConfigEntity saved = new LoginConfigEntity();
        saved.setAccount(email);
        saved.setLoginType(5);
        AppCache.saveLoginConfig(saved);
        LoginActivity login = emailLogin();
        assertEquals(email, text(login, R.id.et_phone));
        type(login, R.id.et_password, "secret12");
        click(login, R.id.btn_login);

        assertEquals(IndexActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(email, AppCache.getLoginConfig().getAccount());
    }

    /**
     * The field starts hidden. The first tap must reveal it and the second must hide it again.
     */
    @Test
    public void theFirstTapOnShowPasswordShowsIt() throws Exception {
        LoginActivity login = emailLogin();
        EditText password = login.findViewById(R.id.et_password);
        click(login, R.id.linlay_show_password);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.linlay_show_password);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void wrongPasswordUnknownAccountAndWrongCodeAreRefusedWithTheServersWords() throws Exception {
        String email = newEmail();
        newMember(email, "secret12");
        LoginActivity login = emailLogin();
        type(login, R.id.et_phone, email);
        type(login, R.id.et_password, "secret99");
        click(login, R.id.btn_login);
        // A server refusal shows up as a toast carrying the server's own message, so each step
        // waits for that exact text.
        waitFor(() -> toast().equals("wrong password"));

        type(login, R.id.et_phone, newEmail());
        type(login, R.id.et_password, "secret12");
        click(login, R.id.btn_login);
        waitFor(() -> toast().equals("account not registered"));

        type(login, R.id.et_phone, email);
        click(login, R.id.tv_phone_login);
        String code = requestCode(login, R.id.tv_get_phone_code, email);
        // This picks a code sure to differ from the real one. If the server sent 000000, the test
        // types 111111; otherwise it types 000000.
        type(login, R.id.et_password, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitFor(() -> toast().equals("wrong or expired verification code"));
        // "12a" is refused by the app itself before any request. That is why the toast can be
        // asserted at once, without `waitFor`.
        type(login, R.id.et_password, "12a");
        click(login, R.id.btn_login);
        assertEquals(login.getString(R.string.please_input_vertify_code), toast());
        // None of the refused attempts may open a screen or leave a session token behind.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", AppCache.getToken());
    }

    /**
     * A cancelled chooser must give the error toast. A fresh id and e-mail then register a new
     * member, which leads to profile setup; the server should have stored the account's name and
     * photo URL, and login type 6 should be remembered.
     */
    @Test
    public void signsInWithTheGoogleAccountTheServiceGives() throws Exception {
        LoginWithGoogleActivity google = follow(launch(), LoginWithGoogleActivity.class);
        click(google, R.id.ll_google_login);
        Intent signIn = nextStarted(google);
        GoogleSignInService.cancel(google, signIn);
        assertEquals(google.getString(R.string.v3_onekey_error), toast());

        click(google, R.id.ll_google_login);
        GoogleSignInService.answer(google, nextStarted(google), "g-" + System.nanoTime(), newEmail(), "Ann Lee", "https://photos.example/ann.png");
        nextStartedIs(google, SetupUserinfoActivity.class);
        Member m = member(AppCache.getUserId());
        assertEquals("Ann Lee", m.nickName);
        assertEquals("https://photos.example/ann.png", m.avatar);
        assertEquals(6, AppCache.getLoginConfig().getLoginType());
    }

    /**
     * Without the agreement ticked, the tap only asks for it. With the agreement ticked but no
     * client package installed, authorisation fails. After `install`, the other button's tap
     * starts an intent aimed at that package, and its result extras sign the user in as a new
     * member whose social id is stored under "WX".
     */
    @Test
    public void weChatSignInNeedsTheAgreementAndTheClient() throws Exception {
        flavour("Huawei");
        LoginSoicalActivityOld screen = follow(launch(), LoginSoicalActivityOld.class);
        click(screen, R.id.ll_login_wechat);
        assertEquals(screen.getString(R.string.v3_please_check_agree), toast());
        click(screen, R.id.ll_agreement);
        click(screen, R.id.ll_login_wechat);
        settle();
        assertEquals(screen.getString(R.string.v3_authorization_failed), toast());

        install("com.tencent.mm");
        click(screen, R.id.ll_wechat_login);
        settle();
        Intent auth = nextStarted(screen);
        assertEquals("com.tencent.mm", auth.getPackage());
        String openId = "wx-" + System.nanoTime();
        shadowOf(screen).receiveResult(auth, Activity.RESULT_OK, new Intent()
                .putExtra("openid", openId).putExtra("uid", "union-1").putExtra("name", "Wei").putExtra("iconurl", ""));
        nextStartedIs(screen, SetupUserinfoActivity.class);
        Member m = member(AppCache.getUserId());
        assertEquals(openId, m.social.get("WX"));
        assertEquals("Wei", m.nickName);
    }

    /**
     * With no SIM, the one-key tap gives an error toast. With a ready SIM whose number carries a
     * "+86 " prefix, it must sign in the existing member holding the bare number, who has no
     * password. Since that member already exists, the app goes straight home and remembers login
     * type 7.
     */
    @Test
    public void oneKeyLoginUsesTheSimCardsNumber() throws Exception {
        LoginSoicalActivityOld screen = socialLogin();
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager tm = screen.getSystemService(TelephonyManager.class);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_NUMBERS);
        click(screen, R.id.ll_onekey_login);
        assertEquals(screen.getString(R.string.v3_onekey_error), toast());

        String phone = newPhone();
        Member m = newMember(phone, null);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(tm).setLine1Number("+86 " + phone);
        click(screen, R.id.ll_onekey_login);
        nextStartedIs(screen, IndexActivity.class);
        assertEquals(m.id, AppCache.getUserId());
        assertEquals(7, AppCache.getLoginConfig().getLoginType());
    }

    /**
     * A phone number unknown to the server becomes a member once its SMS code is entered. That new
     * member is sent to profile setup.
     */
    @Test
    public void phoneRouteRegistersBySmsCode() throws Exception {
        LoginSoicalActivityOld screen = socialLogin();
        click(screen, R.id.ll_phone_login);
        LoginActivity login = follow(screen, LoginActivity.class);
        String phone = newPhone();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_phone_login);
        type(login, R.id.et_password, requestCode(login, R.id.tv_get_phone_code, phone));
        click(login, R.id.btn_login);
        nextStartedIs(login, SetupUserinfoActivity.class);
        assertNotNull(store.memberByAccount(phone));
        assertEquals(store.memberByAccount(phone).id, AppCache.getUserId());
    }

    /**
     * Registering a bare `PackageInfo` with the shadow package manager makes the app see the
     * package as installed.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Unlike `follow`, this only checks the class of the next started screen and does not start
     * it.
     */
    private static void nextStartedIs(Activity a, Class<?> expected) throws InterruptedException {
        assertEquals(expected.getName(), nextStarted(a).getComponent().getClassName());
    }
}
