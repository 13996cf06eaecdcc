/*
 * Turns incoming Firebase Cloud Messaging data payloads into system notifications that open
 * MainActivity. onMessageReceived reads the title, description and imageUrl keys. Without an image
 * it posts a big-text notification at once. With an image, getImage loads the picture through
 * Glide and posts a big-picture notification when the bitmap arrives, or the text form if loading
 * fails. Both posting methods register the same "General" channel on Android O and later and share
 * the NOTIFICATION_ID counter, and each new registration token subscribes the device to the "all"
 * and "retail" topics.
 */
package com.syvinor.retail.services;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syvinor.retail.R;
import com.syvinor.retail.activities.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {



    @Override
    public void onNewToken(String token) {
        Log.e("TOKEN :", token);
        super.onNewToken(token);

        // Subscribing here, on every new token, registers this install for messages sent to these
        // two topics.
        FirebaseMessaging.getInstance().subscribeToTopic("all");
        FirebaseMessaging.getInstance().subscribeToTopic("retail");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);


        Log.v("FCM1101", "Remote Message Received");

        // Only exceptions thrown while this method runs are caught and logged; the Glide callbacks
        // in getImage run later, outside this block.
        try {
            if (remoteMessage.getData() != null) {
                String url = remoteMessage.getData().get("imageUrl");
                String title = remoteMessage.getData().get("title");
                String content = remoteMessage.getData().get("description");

                // A missing imageUrl key gives null and selects the text-only notification; any
                // present value goes to getImage, which fetches it asynchronously and posts the
                // notification later.
                if (url == null) {
                    sendNotificationWith(title, content);
                } else {
                    getImage(remoteMessage);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Message not shown", e);
        }
    }

    /**
     * Pre-incremented before each notify, so the first notification uses id 1 and each later one
     * gets a new id; it belongs to this service instance and starts again at 0 in a new instance.
     */
    private int NOTIFICATION_ID = 0;
    private static final String TAG = "MyFirebaseMessagingServ";

    private void sendNotificationWithPicture(Bitmap bitmap, String title, String content) {

        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.bigPicture(bitmap);
        // Passing null hides the large icon while the notification is expanded, so the bitmap
        // given to setLargeIcon shows only in the collapsed view.
        bigPictureStyle.bigLargeIcon(null);


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity and removes activities above it
        // rather than stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // Request code 0 with an equal intent means every notification from this service shares
        // one PendingIntent.
        PendingIntent resultIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating a channel whose id already exists does not add
        // a second one, so doing it per notification keeps a single "General" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            @SuppressLint("WrongConstant") NotificationChannel channel = new NotificationChannel("General", "Notification", NotificationManager.IMPORTANCE_MAX);
            channel.setDescription("Generic Notifications");

            channel.enableLights(true);
            // Values are milliseconds alternating off and on: wait 0, vibrate 1000, pause 500,
            // vibrate 1000.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);

            manager.createNotificationChannel(channel);
        }


        // The channel id must match the one created above; below API 26 the builder's vibrate,
        // sound and priority take effect instead of channel settings.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "General")
                .setSmallIcon(R.drawable.logo)
                .setVibrate(new long[]{0, 1000, 500, 1000})
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(content)
                .setContentIntent(resultIntent)
                .setStyle(bigPictureStyle)
                .setLargeIcon(bitmap)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX);


        manager.notify(++NOTIFICATION_ID, builder.build());
    }

    private void sendNotificationWith(String title, String content) {

        // BigTextStyle shows the full description when expanded, while setContentText supplies the
        // single collapsed line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(content);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        PendingIntent resultIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            @SuppressLint("WrongConstant")
            NotificationChannel channel = new NotificationChannel("General", "Notification", NotificationManager.IMPORTANCE_MAX);
            channel.setDescription("Generic Notifications");

            channel.enableLights(true);
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);

            manager.createNotificationChannel(channel);
        }


        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "General")
                .setSmallIcon(R.drawable.logo)
                .setVibrate(new long[]{0, 1000, 500, 1000})
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentText(content)
                .setContentIntent(resultIntent)
                .setStyle(bigTextStyle)
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_MAX);


        manager.notify(++NOTIFICATION_ID, builder.build());
    }

    private void getImage(final RemoteMessage remoteMessage) {
        // Read once as finals so the Glide callbacks can still use them after this method has
        // returned.
        final String title = remoteMessage.getData().get("title");
        final String content = remoteMessage.getData().get("description");

        if (remoteMessage.getData() != null) {

            Handler handler = new Handler(Looper.getMainLooper());

            // override(SIZE_ORIGINAL) decodes the image at its full size, since there is no view
            // to size it to; the result comes back through onResourceReady or onLoadFailed.
            Glide.with(this).applyDefaultRequestOptions(new RequestOptions().override(Target.SIZE_ORIGINAL)).asBitmap().load(remoteMessage.getData().get("imageUrl")).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    // A failed download still produces a notification, only without the picture.
                    sendNotificationWith(title, content);
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    sendNotificationWithPicture(bitmap, title, content);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });

        }
    }
}
