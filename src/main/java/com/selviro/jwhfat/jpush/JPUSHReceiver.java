/*
 * Receives JPush SDK broadcasts and reacts by intent action: received custom messages and
 * notifications become a local notification built in processCustomMessage, and a tapped
 * notification opens NotifyInfoActivity with the push's EXTRA string. processCustomMessage reads
 * the bundle's title, message and EXTRA JSON, may play a ringtone, sets up the notification
 * channel on Android 8 and later, then posts under a fixed id. printBundle only formats extras for
 * logging.
 */
package com.selviro.jwhfat.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.ui.activity.notify.NotifyInfoActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JPUSHReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    //默认展示的3条通知
    private static final int NOTIFICATION_SHOW_SHOW_AT_MOST = 3;

    /**
     * The action is matched against a fixed chain of string constants, so at most one branch runs
     * per broadcast; unknown actions are only logged.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // Extras can be null for an intent sent without them; printBundle then throws on the
            // next line and the catch below logs it, so no branch runs.
            Bundle bundle = intent.getExtras();
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            Log.e("SHAN", "cecccv = " + bundle.get("cn.jpush.android.ALERT"));
            Log.e("SHAN", "ffffffffffffff" + intent.getAction());
            Log.e("SHAN", "ffffffffffffff1" + "cn.jpush.android.intent.MESSAGE_RECEIVED");
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.e("SHAN---", "ffffffffffffff" + bundle);
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.e("SHAN---", "dddddddddddddd" + bundle);

                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

                processCustomMessage(context, bundle);


            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

                Log.e("SHAN--", "eeeeeeeeeeeeeee" + bundle);
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");

                // The custom-message branch calls the same method, so both kinds of push yield the
                // same local notification, each replacing the previous one.
                processCustomMessage(context, bundle);

                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                Log.e("SHAN", "ggggggggggggg");
                Log.e("SHAN", "用户点击打开了通知" + bundle.get("cn.jpush.android.ALERT"));
                // The raw EXTRA string is passed unparsed under the key html and is null when the
                // push carried none.
                String html = bundle.getString("cn.jpush.android.EXTRA");
                Intent intent1 = new Intent(context, NotifyInfoActivity.class);
                intent1.putExtra("html", html);
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // Activity; starting an activity from it otherwise fails.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.d(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Catching Exception keeps a malformed push, such as one without extras, from escaping
            // onReceive.
            Log.e(TAG, "[MyReceiver] onReceive failed - " + intent.getAction(), e);
        }


    }

    private void processCustomMessage(Context context, Bundle bundle) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        String title = bundle.getString("cn.jpush.android.TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");


        Intent openClickIntent = new Intent(context, IndexActivity.class);
        // Copying every extra lets IndexActivity read the same keys the push carried.
        openClickIntent.putExtras(bundle);
        openClickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Log.e("JIGUANG-Example", "processCustomMessage: extras----->" + extras);
        if (!TextUtils.isEmpty(extras)) {
            try {
                JSONObject json = new JSONObject(extras);
                if (null != json && json.length() > 0) {
                    // getString throws JSONException when sound is absent, as does a non-JSON
                    // EXTRA in the constructor, and the catch then skips the ringtone. For example
                    // {"sound":"ding"} plays it, while {"sound":"nothing"} and {} stay silent; an
                    // empty EXTRA never reaches this point.
                    String sound = json.getString("sound");
                    Log.e("SHAN", "processCustomMessage: " + sound);
                    if (!"nothing".equals(sound)) {
                        // 自定义播放铃声的方法
                        RingtoneManager.getRingtone(context, null).play();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Channels exist only from API 26; older versions ignore the builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotifyMgr =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (mNotifyMgr != null) {
                NotificationChannelGroup group = new NotificationChannelGroup("MyGroupId", "自定义通知组");
                mNotifyMgr.createNotificationChannelGroup(group);


                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Re-creating an existing channel does not change its importance, lights or
                // vibration, so later edits here only reach installs where the channel is new.
                NotificationChannel notificationChannel = new NotificationChannel("1", "default", importance);
                notificationChannel.setGroup("MyGroupId");

                notificationChannel.enableLights(true);
                notificationChannel.enableVibration(true);

                mNotifyMgr.createNotificationChannel(notificationChannel);
            }
        }

        // The channel id "1" must match the channel created above, or Android 8 and later drops
        // the notification.
        builder = new NotificationCompat.Builder(context, "1");

        // Opens the home screen with the push's extras (immutable, as Android 12 and later require).
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                0, openClickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.setSmallIcon(R.mipmap.ic_device_bodyfat);
        builder.setContentTitle(title);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_device_bodyfat));
        builder.setContentText(message);
        builder.setWhen(System.currentTimeMillis());
        // With highPriority true the system may show a heads-up banner or, on a locked screen,
        // launch the same PendingIntent directly.
        builder.setFullScreenIntent(pendingIntent, true);
        builder.setAutoCancel(true);

        builder.setTicker(message);

        Notification notification = builder.build();


        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 100, together with request code 0 and FLAG_UPDATE_CURRENT on the
        // PendingIntent, means each push replaces the shown notification and its tap target
        // carries only the latest extras.
        manager.notify(100, notification);


    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Keys with a known type, the int notification id and the boolean connection flag, use
            // typed getters; all others use the generic get.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.d(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each top-level JSON key becomes its own line, e.g. {"sound":"nothing"} gives
                    // "key:cn.jpush.android.EXTRA, value: [sound - nothing]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure logs once and keeps lines already appended, so the other
                    // keys are still printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    private void showNotification(Context context, String msg) {


    }
}
