/* Stand-in for Firebase Messaging's FirebaseMessagingService (the real library needs ~60 artifacts
   and Play services): a plain Service with the two callbacks a subclass overrides. No messages or
   tokens arrive in this build, as there is no Firebase connection. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
