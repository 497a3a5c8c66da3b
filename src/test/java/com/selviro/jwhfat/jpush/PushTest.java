/*
 * Feeds push intents to JpushService and a message to MyFirebaseMessagingService under
 * Robolectric, finds the resulting notification by its text and checks what it opens. Each JPush
 * arrival idles the main looper, so work posted by the service has run before the notifications
 * are read. One JPush test sends a notification push, whose content intent opens the message page.
 * The other sends a custom message, whose full-screen intent targets the home screen.
 */
package com.selviro.jwhfat.jpush;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.selviro.jwhfat.service.JpushService;
import com.selviro.jwhfat.service.MyFirebaseMessagingService;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.notify.NotifyInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Pushes arriving through JPush reach JPUSHReceiver, which shows them and opens their screens. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Hands a push to the app's JPush service, as JPush's connection does when one arrives. */
    private void arrive(Intent push) {
        // startCommand(0, 1) delivers the intent with no flags as start id 1, once per arriving
        // push.
        Robolectric.buildService(JpushService.class, push).create().startCommand(0, 1);
        shadowOf(getMainLooper()).idle();
    }

    /** The notification on screen whose text is text (the last one posted). */
    private Notification shown(String text) {
        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification found = null;
        // Every posted notification is scanned and the last match in the manager's list wins, so a
        // repeated text resolves to the later entry.
        for (Notification n : manager.getAllNotifications()) {
            if (text.equals(n.extras.getString(Notification.EXTRA_TEXT))) found = n;
        }
        assertNotNull("no notification " + text, found);
        return found;
    }

    @Test
    public void anOpenedNotificationShowsItsMessagePage() throws Exception {
        arrive(new Intent().putExtra("cn.jpush.android.TITLE", "Weekly report")
                .putExtra("cn.jpush.android.ALERT", "Your weekly report is ready")
                .putExtra("cn.jpush.android.EXTRA", "http://127.0.0.1/notice/42"));
        Notification shown = shown("Your weekly report is ready");

        // Sending the content intent acts as a tap on the notification, and idling lets the
        // started activity be recorded.
        shown.contentIntent.send();
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The push's EXTRA value reaches the message page as its html extra.
        assertEquals("http://127.0.0.1/notice/42", opened.getStringExtra("html"));
    }

    @Test
    public void aCustomMessageIsShownAndOpensTheHomeScreen() throws Exception {
        arrive(new Intent().putExtra("cn.jpush.android.TITLE", "Reminder")
                .putExtra("cn.jpush.android.MESSAGE", "Time to weigh in"));
        Notification shown = shown("Time to weigh in");
        // The full-screen intent is not fired; its saved intent is inspected instead and must
        // target the home screen and carry the message text.
        Intent open = shadowOf(shown.fullScreenIntent).getSavedIntent();
        assertEquals(IndexActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Time to weigh in", open.getStringExtra("cn.jpush.android.MESSAGE"));
    }

    @Test
    public void aFirebaseNotificationArrivingInTheForegroundIsShown() throws Exception {
        // The service is created and handed the message directly, as happens when a message
        // arrives while the app is in the foreground.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage("sender", null, new RemoteMessage.Notification("Reminder", "Time to weigh in")));
        shown("Time to weigh in");
    }
}
