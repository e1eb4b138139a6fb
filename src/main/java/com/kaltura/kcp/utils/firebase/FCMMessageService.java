/*
 * Turns incoming Firebase Cloud Messaging data messages into a system notification.
 * onMessageReceived pulls the title, body, image-url and deeplink fields out of the message's data
 * map, then passes them to showNotification. showNotification builds a notification whose tap
 * opens DeeplinkActivity. When there is an image URL, it first fetches the image through OkHttp
 * and posts the notification from the download callback. Every notification uses one fixed ID, so
 * each new message replaces the one shown before.
 */
package com.kaltura.kcp.utils.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.kaltura.kcp.R;
import com.kaltura.kcp.common.CLog;
import com.kaltura.kcp.common.Common;
import com.kaltura.kcp.utils.FileUtils;
import com.kaltura.kcp.view.deeplink.DeeplinkActivity;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FCMMessageService extends FirebaseMessagingService {

    /**
     * This ID names both the notification channel created on API 26+ and the channel the builder
     * posts to; if the two differ, the notification does not appear on those versions.
     */
    public static final String INTERNAL_NOTIFICATION = "notification_kocowa";
    public static final String INTERNAL_MSG_NOTIFICATION = "message_notification";
    public static final String INTERNAL_DATA_NOTIFICATION = "data_notification";
    /**
     * Because the ID is fixed, notify() replaces any notification still showing from an earlier
     * message instead of adding a second one.
     */
    private static final int NOTIFICATION_ID = 1223;

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        FileUtils.writeLog("FCM Received new message");
        CLog.e("FCM", "FCM Received new message");
        if (remoteMessage.getData() != null) {
            Map<String, String> data = remoteMessage.getData();
            String title = "";
            String body = "";
            String imageUrl = "";
            int mediaType = 0;
            String assetId = "";
            // Map.get returns null for an absent key instead of throwing, so each field can end up
            // null; only a thrown exception keeps the empty-string default.
            try {
                title = data.get("title");
            } catch (Exception e) {
                CLog.err(e);
            }

            try {
                body = data.get("body");
            } catch (Exception e) {
                CLog.err(e);
            }

            try {
                imageUrl = data.get("image-url");
            } catch (Exception e) {
                CLog.err(e);
            }

            try {
                // parseInt throws on a missing or non-numeric value, leaving mediaType at 0; for
                // example "12" gives 12, while an absent key gives 0, which later means no
                // deep-link extras are attached.
                mediaType = Integer.parseInt(data.get("deeplink_mediaType"));
            } catch (Exception e) {
                CLog.err(e);
            }

            try {
                assetId = data.get("deeplink_assetId");
            } catch (Exception e) {
                CLog.err(e);
            }

            CLog.e("FCM", "" +
                    "\ntitle :: " + title +
                    "\nbody :: " + body +
                    "\nimageUrl :: " + imageUrl +

                    "\nmediaType :: " + mediaType +
                    "\nassetId :: " + assetId
            );

            showNotification(title, body, imageUrl, mediaType, assetId);
        } else {
            CLog.e("FCM", "RemoteMessage data is null!!");
        }
    }

    private void showNotification(String title, String body, String imageUrl, int mediaType, String assetId) {
        // Nothing is posted when the title, body and image URL are all judged empty by
        // Common.isNullString.
        if (Common.isNullString(title) && Common.isNullString(body) && Common.isNullString(imageUrl)) {
            return;
        }

        final NotificationManager notificationManager = (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), INTERNAL_NOTIFICATION);
        // Channels are required from API 26. Creating a channel whose ID already exists on later
        // messages leaves that channel's importance unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel notificationChannel = new NotificationChannel(INTERNAL_NOTIFICATION, "notification_timer_service", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription("notification_timer_service");
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(FCMMessageService.this, DeeplinkActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A mediaType of 0 means the message had no usable deep-link type, so DeeplinkActivity
        // starts without mediaType or assetId extras.
        if (mediaType != 0) {
            intent.putExtra("mediaType", mediaType);
            intent.putExtra("assetId", assetId);
        }

        // Request code 1 is the same for every message, and FLAG_UPDATE_CURRENT swaps the extras
        // of the existing PendingIntent for the latest ones, so a tap always carries the newest
        // asset.
        PendingIntent pendingIntent = PendingIntent.getActivity
                (
                        this,
                        1,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );

        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launcher);

        // With an image URL, posting is deferred to the download callbacks; both outcomes post the
        // same builder, so a failed fetch still shows the text-only notification.
        if (Common.isNotNullString(imageUrl)) {
            imageDownload(imageUrl, new OnImageDownload() {
                @Override
                public void onComplete(Bitmap bm) {
                    builder.setLargeIcon(bm);

                    notificationManager.notify(NOTIFICATION_ID, builder.build());
                }

                @Override
                public void onError() {
                    notificationManager.notify(NOTIFICATION_ID, builder.build());
                }
            });
        } else {
            notificationManager.notify(NOTIFICATION_ID, builder.build());
        }
    }

    private interface OnImageDownload {
        void onComplete(Bitmap bm);

        void onError();
    }

    private void imageDownload(String apiUrl, OnImageDownload onImageDownload) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(apiUrl)
                .build();

        okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                // onResponse also runs for HTTP error statuses. The body bytes go straight to
                // decodeStream, which returns null when they are not an image, and that null
                // becomes the large icon. This callback runs on an OkHttp background thread, so
                // notify() is called from there.
                Bitmap bm = BitmapFactory.decodeStream(response.body().byteStream());
                onImageDownload.onComplete(bm);
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Network-level failures land here, and the notification is posted without a large
                // icon.
                onImageDownload.onError();
            }
        });
    }
}
