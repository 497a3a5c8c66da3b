/*
 * Drives the account-security screens end to end under Robolectric, checking both the UI and the
 * stub server's Member records. It covers a password reset by e-mailed code, setting and then
 * changing a password, binding a phone and changing the e-mail, and the refusals for an unknown
 * account or a phone already in use. Each test creates its own member with a fresh e-mail or
 * phone. It walks the screens with the base class's click, type, follow and requestCode, then
 * checks what the UI shows and what ended up on the Member object or in AppCache. Stored passwords
 * are compared with the value Md5AES.encryption gives for the plain text.
 */
package com.selviro.jwhfat.ui.activity.user;

import android.content.Intent;
import android.widget.CheckBox;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.login.AccountTestBase;
import com.selviro.jwhfat.ui.activity.login.LoginActivity;
import com.selviro.jwhfat.ui.activity.login.LoginWithGoogleActivity;
import com.selviro.jwhfat.utils.AppCache;
import com.selviro.jwhfat.utils.Md5AES;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A forgotten password, a first / changed password, the account's phone and e-mail. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends AccountTestBase {

    @Test
    public void resetsAForgottenPasswordByEmailCode() throws Exception {
        String email = newEmail();
        Member m = newMember(email, "oldpass1");
        LoginWithGoogleActivity google = follow(launch(), LoginWithGoogleActivity.class);
        ((CheckBox) google.findViewById(R.id.cb_agreement)).setChecked(true);
        click(google, R.id.ll_email_login);
        LoginActivity login = follow(google, LoginActivity.class);
        type(login, R.id.et_phone, email);
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        // The forget-password screen arrives with the account typed on the login screen already
        // filled in, so only the code has to be entered.
        assertEquals(email, text(forget, R.id.et_phone));

        // requestCode taps the get-code button for this address, and its result is typed as the
        // code.
        type(forget, R.id.et_code, requestCode(forget, R.id.tv_get_sms_code, email));
        click(forget, R.id.tv_next);
        // settle lets the code check complete before the password step's fields are filled.
        settle();
        type(forget, R.id.et_password, "newpass1");
        // Mismatched entries come first: newpass1 against newpass2 must be rejected with the
        // disagree toast and leave the screen open for the corrected retype below.
        type(forget, R.id.et_password2, "newpass2");
        click(forget, R.id.tv_next);
        assertEquals(forget.getString(R.string.input_pswd_disagree_text), toast());
        type(forget, R.id.et_password2, "newpass1");
        click(forget, R.id.tv_next);
        // The screen finishing marks success, and the stored password is then checked on the
        // member itself.
        waitFor(forget::isFinishing);
        assertEquals(Md5AES.encryption("newpass1"), m.password);
    }

    @Test
    public void anUnknownAccountCannotBeReset() throws Exception {
        String email = newEmail();
        // This screen is started directly with loginType 5 rather than through the login screens,
        // for an address that no member was created for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class).putExtra("loginType", 5);
        ForgetPasswordActivity forget = (ForgetPasswordActivity) start(intent);
        type(forget, R.id.et_phone, email);
        type(forget, R.id.et_code, requestCode(forget, R.id.tv_get_sms_code, email));
        click(forget, R.id.tv_next);
        waitFor(() -> toast().equals("account not registered"));
        // The next button not showing the btn_confirm_edit label means the screen stayed on the
        // code step and did not move on to new passwords.
        assertFalse(text(forget, R.id.tv_next).equals(forget.getString(R.string.btn_confirm_edit)));
    }

    @Test
    public void setsAFirstPasswordThenChangesIt() throws Exception {
        // The member is created with a null password, so the change-password row opens a form
        // where no old password is typed.
        Member m = newMember(newEmail(), null);
        AccountActivity account = account(m);
        click(account, R.id.linlay_change_password);
        SetPasswordActivity set = follow(account, SetPasswordActivity.class);
        type(set, R.id.et_new_pwd, "first123");
        type(set, R.id.et_new_pwd2, "first123");
        click(set, R.id.btn_submit);
        waitFor(set::isFinishing);
        assertEquals(Md5AES.encryption("first123"), m.password);
        // Besides the stored value, the cached login data must now report a password, before the
        // second visit types an old one.
        assertTrue(AppCache.getLoginData().isHasPassword());

        click(account, R.id.linlay_change_password);
        SetPasswordActivity change = follow(account, SetPasswordActivity.class);
        type(change, R.id.et_old_pwd, "wrong123");
        type(change, R.id.et_new_pwd, "second12");
        type(change, R.id.et_new_pwd2, "second12");
        click(change, R.id.btn_submit);
        // A wrong old password is refused by a toast and the form stays open; only the retry with
        // first123 finishes it and stores second12.
        waitFor(() -> toast().equals("wrong password"));
        assertFalse(change.isFinishing());
        type(change, R.id.et_old_pwd, "first123");
        click(change, R.id.btn_submit);
        waitFor(change::isFinishing);
        assertEquals(Md5AES.encryption("second12"), m.password);
    }

    @Test
    public void bindsAPhoneThenChangesTheEmailAndSignsOut() throws Exception {
        String email = newEmail();
        Member m = newMember(email, "secret12");
        AccountActivity account = account(m);
        // With no phone bound yet, the phone row reads as the bind-phone label.
        assertEquals(account.getString(R.string.v3_setting_bind_phone), text(account, R.id.tv_phone_setting));
        click(account, R.id.linlay_change_phone);
        PhoneSettingActivity bind = follow(account, PhoneSettingActivity.class);
        String phone = newPhone();
        type(bind, R.id.et_old_phone, phone);
        type(bind, R.id.et_code, requestCode(bind, R.id.tv_get_phone_code, phone));
        click(bind, R.id.btn_phone_next);
        waitFor(bind::isFinishing);
        // Binding must update both the member on the stub server and the cached login data.
        assertEquals(phone, m.mobile);
        assertEquals(phone, AppCache.getLoginData().getMobile());

        click(account, R.id.linlay_change_email);
        PhoneSettingActivity verify = follow(account, PhoneSettingActivity.class);
        // For the e-mail change, the same PhoneSettingActivity first verifies the current address,
        // shown pre-filled, with a code sent to it.
        assertEquals(email, text(verify, R.id.et_old_phone));
        type(verify, R.id.et_code, requestCode(verify, R.id.tv_get_phone_code, email));
        click(verify, R.id.btn_phone_next);
        SetNewPhoneActivity change = follow(verify, SetNewPhoneActivity.class);
        String newEmail = newEmail();
        type(change, R.id.et_new_phone, newEmail);
        type(change, R.id.et_code, requestCode(change, R.id.tv_get_phone_code, newEmail));
        click(change, R.id.btn_submit);
        // Submitting the new address signs the user out: the next activity started is the Google
        // login screen, the cached token is emptied, and the member now carries the new e-mail.
        assertEquals(LoginWithGoogleActivity.class.getName(), nextStarted(change).getComponent().getClassName());
        assertEquals(newEmail, m.email);
        assertEquals("", AppCache.getToken());
    }

    @Test
    public void aPhoneOfAnotherAccountIsRefused() throws Exception {
        String taken = newPhone();
        // The phone number becomes the account name of another member, so it counts as registered
        // when this member tries to bind it.
        newMember(taken, null);
        Member m = newMember(newEmail(), null);
        AccountActivity account = account(m);
        click(account, R.id.linlay_change_phone);
        PhoneSettingActivity bind = follow(account, PhoneSettingActivity.class);
        type(bind, R.id.et_old_phone, taken);
        type(bind, R.id.et_code, requestCode(bind, R.id.tv_get_phone_code, taken));
        click(bind, R.id.btn_phone_next);
        waitFor(() -> toast().equals("this phone number is already registered"));
        // The refused member keeps an empty mobile, and the bind screen stays open.
        assertEquals("", m.mobile);
        assertFalse(bind.isFinishing());
    }
}
