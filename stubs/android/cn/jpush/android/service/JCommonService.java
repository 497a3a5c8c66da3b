/* Stand-in for JPush's JCommonService (library not served): the SDK's service in the app's process,
   which JPush's cloud connection hands each arriving push to. There is no cloud here: a push is
   handed over by starting the service with it (the JPush bundle keys: cn.jpush.android.TITLE,
   MESSAGE, ALERT, EXTRA, MSG_ID). As JPush does, a push with an ALERT is a notification: it is
   shown, NOTIFICATION_RECEIVED is broadcast, and tapping it broadcasts NOTIFICATION_OPENED; any
   other push is a custom message, broadcast as MESSAGE_RECEIVED. Broadcasts go to the app's own
   receivers (package and category = the app's package). */
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

public class JCommonService extends Service {
    private static final String CHANNEL = "jpush_notification";
    private static int nextNotificationId = 1;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle push = intent == null ? null : intent.getExtras();
        if (push == null) {
            return START_NOT_STICKY;
        }
        if (push.getString("cn.jpush.android.ALERT") != null) {
            int id = nextNotificationId++;
            push.putInt("cn.jpush.android.NOTIFICATION_ID", id);
            PendingIntent open = PendingIntent.getBroadcast(this, id, toApp("cn.jpush.android.intent.NOTIFICATION_OPENED", push),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(this, CHANNEL);
            } else {
                builder = new Notification.Builder(this);
            }
            builder.setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(push.getString("cn.jpush.android.TITLE"))
                    .setContentText(push.getString("cn.jpush.android.ALERT"))
                    .setContentIntent(open)
                    .setAutoCancel(true);
            manager.notify(id, builder.build());
            sendBroadcast(toApp("cn.jpush.android.intent.NOTIFICATION_RECEIVED", push));
        } else {
            sendBroadcast(toApp("cn.jpush.android.intent.MESSAGE_RECEIVED", push));
        }
        return START_NOT_STICKY;
    }

    private Intent toApp(String action, Bundle push) {
        Intent intent = new Intent(action);
        intent.addCategory(getPackageName());
        intent.setPackage(getPackageName());
        intent.putExtras(push);
        return intent;
    }
}
