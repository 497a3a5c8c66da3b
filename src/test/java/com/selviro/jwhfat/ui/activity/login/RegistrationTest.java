/*
 * Walks a brand-new user from the app's start through e-mail code registration and the profile
 * setup screen, then checks both the server's member record and the saved session. Choices are
 * made by accepting the default of each picker dialog or popup, so the expected sex, birthday and
 * height are those defaults. A second test checks that the setup screen refuses to save, with a
 * toast, while the nickname or sex is missing.
 */
package com.selviro.jwhfat.ui.activity.login;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user registers from the app's start with an e-mail code and completes the profile. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AccountTestBase {

    /**
     * An unknown e-mail plus its code registers a member and opens setup rather than home.
     */
    @Test
    public void aNewUserRegistersByEmailCodeCompletesTheProfileAndStaysSignedIn() throws Exception {
        String email = newEmail();
        LoginWithGoogleActivity google = follow(launch(), LoginWithGoogleActivity.class);
        ((CheckBox) google.findViewById(R.id.cb_agreement)).setChecked(true);
        click(google, R.id.ll_email_login);
        LoginActivity login = follow(google, LoginActivity.class);
        type(login, R.id.et_phone, email);
        click(login, R.id.tv_phone_login);
        type(login, R.id.et_password, requestCode(login, R.id.tv_get_phone_code, email));
        click(login, R.id.btn_login);

        SetupUserinfoActivity setup = follow(login, SetupUserinfoActivity.class);
        Member member = store.memberByAccount(email);
        // A freshly registered member has an empty birthday until the profile is saved.
        assertTrue(member.birthday.isEmpty());
        type(setup, R.id.et_nick_name, "Mia");
        // Confirming each picker without changing it keeps its default, which gives the "GIRL",
        // "2000-01-01" and 160 values asserted below.
        click(setup, R.id.tv_sex);
        click(setup, R.id.tv_confirm);
        settle();
        click(setup, R.id.tv_birthday);
        click(setup, R.id.tv_confirm);
        settle();
        click(setup, R.id.tv_height);
        saveLatestPopupWindow();
        click(setup, R.id.tv_weight);
        saveLatestPopupWindow();
        click(setup, R.id.btn_save);

        assertEquals(IndexActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
        // The same `Member` object read before saving is checked here, so these assertions rely on
        // the store updating it in place.
        assertEquals("Mia", member.nickName);
        assertEquals("GIRL", member.sex);
        assertEquals("2000-01-01", member.birthday);
        assertEquals(160, member.height, 0.01);
        assertFalse(AppCache.getLoginData().isNewUser());

        // The next start goes straight to the home screen with the saved session.
        assertEquals(IndexActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
        // After a relaunch, the session must still belong to the registered member.
        assertEquals(member.id, AppCache.getUserId());
    }

    /**
     * `performClick` returns true only when the popup's save button has a listener, so the assert
     * also proves the popup was wired up.
     */
    private static void saveLatestPopupWindow() throws InterruptedException {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.getContentView().findViewById(R.id.btn_save).performClick());
        settle();
    }

    @Test
    public void aProfileWithoutNicknameOrSexIsNotSent() throws Exception {
        // `newMember` sets a nickname, so it is blanked here to give the setup screen an
        // incomplete profile.
        Member m = newMember(newEmail(), null);
        m.nickName = "";
        signIn(m);
        Activity setup = start(new android.content.Intent(RuntimeEnvironment.getApplication(), SetupUserinfoActivity.class));
        click(setup, R.id.btn_save);
        assertEquals(setup.getString(R.string.v3_input_heart_reate), toast());
        type(setup, R.id.et_nick_name, "Leo");
        click(setup, R.id.btn_save);
        assertEquals(setup.getString(R.string.select_sex_text), toast());
        settle();
        // Both refusals happen in the app, so after `settle()` the server still holds the empty
        // nickname.
        assertEquals("", m.nickName);
    }
}
