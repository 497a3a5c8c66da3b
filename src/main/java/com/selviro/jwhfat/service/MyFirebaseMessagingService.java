/*
 * Receives Firebase Cloud Messaging callbacks and turns an incoming notification payload into a
 * local system notification that opens IndexActivity. onMessageReceived first checks whether the
 * message carries a data map and calls scheduleJob if so. It then forwards any notification body
 * to sendNotification. onNewToken logs each refreshed token and passes it to
 * sendRegistrationToServer. sendNotification builds the tap intent, makes sure the channel exists
 * on Android 8.0 and later, and posts the notification under a fixed ID.
 */
package com.selviro.jwhfat.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.IndexActivity;
import com.selviro.jwhfat.utils.LogUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d("onCreate");
    }

    /**
     * 有消息到来时的回调方法
     * 当应用处于前台或者消息为纯data时此方法可用，其他情况Notification消息会自动进入系统通知栏
     * Notification的消息内容可以通过RemoteMessage获得
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtils.d("onMessageReceived:"+remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            scheduleJob();
        }

        // The notification part is null for data-only messages, so only messages that carry a
        // notification block produce a local notification here.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            sendNotification(notification.getBody());
        }
    }

    private void scheduleJob() {
    }

    private void handleNow() {
    }

    /**
     * 返回新令牌时回调该方法
     */
    @Override
    public void onNewToken(String token) {
        LogUtils.d("onNewToken:" + token);
        sendRegistrationToServer(token);
    }

    /**
     * 此处可处理获取到的token，例如发送到服务器保存
     */
    private void sendRegistrationToServer(String token) {
        // TODO: Implement this method to send token to your app server.
    }

    /**
     * 创建并显示通知
     */
    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, IndexActivity.class);
        // CLEAR_TOP brings an existing IndexActivity in the task to the front and finishes the
        // activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE stops other apps from
        // altering it, and apps targeting Android 12 or later must state mutability explicitly.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        // The builder and the channel created below must use this same ID, because on API 26 and
        // later a notification posted to a channel that does not exist is not shown.
        String channelId = "123123";
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.icon_bmi)
                        .setContentTitle("123")
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        /*
          从Android O开始，所有必须在其通道上发布的通知才成为通道，
          所述
          NotificationChannel
          类及补充的
          NotificationManager.createNotificationChannel (NotificationChannel)
          方法必须用于通道创建。如果您的应用程序针对API <26版本运行，则可以安全地忽略此代码段
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Channel human readable title";
            // Creating a channel whose ID already exists does not recreate it, so running this on
            // every message is harmless, but the importance of an existing channel is not raised
            // this way.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // With the fixed ID 0, each new message replaces the notification that is still showing
        // rather than adding another one.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }



}
