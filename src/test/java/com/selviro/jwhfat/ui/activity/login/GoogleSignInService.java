package com.selviro.jwhfat.ui.activity.login;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.json.JSONException;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plain stand-in for Google's sign-in service (the Play services account chooser behind the
 * library's SignInHubActivity, which a JVM does not have): it answers the sign-in intent the app
 * started with the account a run gives, in the result intent the real library reads
 * ("googleSignInAccount", or "googleSignInStatus" on failure). The app's code, the real
 * play-services-auth client and GoogleSignIn.getSignedInAccountFromIntent run unchanged.
 */
final class GoogleSignInService {
    static final String SIGN_IN_ACTIVITY = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInService() {
    }

    /** Signs in with the account (id, e-mail, name, photo URL or null). */
    static void answer(Activity activity, Intent signIn, String id, String email, String name, String photo) throws JSONException {
        assertEquals(SIGN_IN_ACTIVITY, signIn.getComponent().getClassName());
        String json = "{\"id\":\"" + id + "\",\"email\":\"" + email + "\",\"displayName\":\"" + name + "\""
                + (photo == null ? "" : ",\"photoUrl\":\"" + photo + "\"")
                + ",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600) + "\""
                + ",\"obfuscatedIdentifier\":\"" + id + "\",\"grantedScopes\":[\"email\",\"profile\"]}";
        GoogleSignInAccount account = GoogleSignInAccount.zab(json);
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
    }

    /** The user closed the account chooser. */
    static void cancel(Activity activity, Intent signIn) {
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_CANCELED,
                new Intent().putExtra("googleSignInStatus", new Status(SIGN_IN_CANCELLED)));
    }
}
