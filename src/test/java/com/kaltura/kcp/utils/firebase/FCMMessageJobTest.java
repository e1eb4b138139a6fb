/*
 * Runs a push message through the app from start to finish. The messaging service turns the data
 * message's title and body into one posted notification. Sending that notification's content
 * intent then starts the app, which signs in the stored user and opens the episode screen. The
 * test checks that the screen received the message's deep-link asset id and media type.
 */
package com.kaltura.kcp.utils.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import com.google.firebase.messaging.RemoteMessage;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.home.HomeJobTest;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Push: a message's data becomes a notification, and tapping it opens the message's content through the deep link. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class FCMMessageJobTest extends AppTest {

    @Test
    public void aPushMessagesNotificationOpensItsEpisode() throws Exception {
        // a signed-in user whose app is not running
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877");
        server.accounts.addUser(HomeJobTest.EMAIL, HomeJobTest.PASSWORD, "Mia", "Kim");
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        // The credentials are stored before the service runs, so the app already has a user when
        // the notification is tapped.
        user.setUserId(HomeJobTest.EMAIL);
        user.setUserPassword(HomeJobTest.PASSWORD);

        // Firebase hands the service a data message
        RemoteMessage message = new RemoteMessage.Builder("463@fcm.googleapis.com")
                .addData("title", "New episode")
                .addData("body", "The Last Detective Episode 2 is out")
                .addData("deeplink_mediaType", "536")
                .addData("deeplink_assetId", "2006")
                .build();
        // setupService takes the service through its creation lifecycle, and the message is
        // delivered by a direct call, without Firebase.
        Robolectric.setupService(FCMMessageService.class).onMessageReceived(message);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification: the single message must produce one, and none is left over
        // from earlier.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New episode", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The Last Detective Episode 2 is out", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // the user taps it: the app starts, signs in and opens the episode
        notification.contentIntent.send();
        // send() only queues the start; runUntil drives the app for up to 30000 ms until the
        // episode screen is on top.
        assertTrue(app.runUntil(30000, () -> app.current() instanceof EpisodeActivity));
        // The deep-link strings arrive converted: the asset id "2006" stays a string, while the
        // media type "536" becomes the int 536.
        ContentsItem opened = (ContentsItem) app.current().getIntent().getSerializableExtra("contentItem");
        assertEquals("2006", opened.getAssetId());
        assertEquals(536, opened.getMediaType());
        // Runs the app for another 2000 ms, so work the episode screen starts can proceed while
        // the server is still up.
        app.run(2000);
    }
}
