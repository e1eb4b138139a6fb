/*
 * Tests push registration and topic subscription with Firebase replaced by two Robolectric shadows
 * declared here. One returns a fixed device token; the other appends every topic call to a static
 * list instead of reaching FCM. That list outlives each test, so @Before clears it. The tests note
 * its size before an action and compare only the operations added after it. Outcomes are read from
 * three places: the server's record of the token for the device's udid, the app's preferences, and
 * the recorded topic sequence.
 */
package com.kaltura.kcp.view.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kaltura.kcp.R;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.MenuRoutes;
import com.kaltura.kcp.view.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Push: the device's FCM token reaches the OTT server, and the push setting moves the FCM topics. FCM can't
 * be reached here: the device's token is given by a shadow, and another records the topic operations the
 * app asks Firebase Messaging for.
 */
@Config(shadows = {PushJobTest.ShadowDeviceToken.class, PushJobTest.ShadowTopics.class})
public class PushJobTest extends MenuTest {

    // The token every caller gets; the first test expects the server to hold exactly this value
    // for the device.
    static final String TOKEN = "fcm-device-token-1";

    /** The device has had its FCM token from Firebase. */
    @Implements(FirebaseInstanceId.class)
    public static class ShadowDeviceToken {
        /**
         * Replaces getToken on every FirebaseInstanceId, so the app receives TOKEN at once with no
         * network call.
         */
        @Implementation
        protected String getToken() {
            return TOKEN;
        }
    }

    /** Records the topic operations asked for: "S!topic" subscribe, "U!topic" unsubscribe. */
    @Implements(FirebaseMessaging.class)
    public static class ShadowTopics {
        /**
         * Static so that all FirebaseMessaging instances write to one list; it therefore carries
         * over between tests unless cleared.
         */
        static final List<String> sOperations = new ArrayList<>();

        @Implementation
        protected Task<Void> subscribeToTopic(String topic) {
            // The S! and U! prefixes let mixed subscribes and unsubscribes be compared as one
            // ordered list.
            sOperations.add("S!" + topic);
            // Returns an already successful task, so the app sees every topic call succeed.
            return Tasks.forResult(null);
        }

        @Implementation
        protected Task<Void> unsubscribeFromTopic(String topic) {
            sOperations.add("U!" + topic);
            return Tasks.forResult(null);
        }
    }

    @Before
    public void noTopicOperationsYet() {
        // Clears the shared list so that operations from an earlier test cannot satisfy this
        // test's assertions.
        ShadowTopics.sOperations.clear();
    }

    @Test
    public void theMainScreenRegistersTheDeviceTokenAndTheTopics() {
        seedAccount();
        signIn();

        // The udid the app sends along with the token, read from the same stored user info the app
        // uses.
        String udid = new UserInfoItem(RuntimeEnvironment.getApplication()).getUUID();
        // The server must end up holding TOKEN for this device's udid.
        assertTrue(app.runUntil(5000, () -> TOKEN.equals(MenuRoutes.of(server).pushToken(udid))));
        // The default is false, so the assertion only passes once the app has written the
        // registered flag.
        assertTrue(app.runUntil(5000, () -> Preferences.get(RuntimeEnvironment.getApplication(), "pre_is_reg_push", false)));
        // containsAll rather than equals, because sign-in may record other topic operations as
        // well.
        assertTrue(topicOperations().containsAll(Arrays.asList("S!android_all_v0", "S!android_en_v0")));
    }

    @Test
    public void pushOffUnsubscribesTheTopicsAndOnSubscribesThemAgain() {
        seedAccount();
        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.settingsLayout, R.id.switchPushNotiButton);
        // Operations recorded before this point, such as those from sign-in, are left out of the
        // comparisons below.
        int before = topicOperations().size();

        main.findViewById(R.id.switchPushNotiButton).performClick();
        app.run(200);
        // The default is true, so a missing key would fail; the switch must have written false.
        assertFalse(Preferences.get(main, "pre_push_notification", true));
        assertFalse(((CompoundButton) main.findViewById(R.id.pushNotiSwitch)).isChecked());
        // Turning push off unsubscribes every language topic, in the order all, en, pt, es, and
        // not only the current language.
        assertEquals(Arrays.asList("U!android_all_v0", "U!android_en_v0", "U!android_pt_v0", "U!android_es_v0"),
                topicOperations().subList(before, topicOperations().size()));

        before = topicOperations().size();
        // Turning push on again subscribes only the general topic and the topic for the current
        // language, en.
        main.findViewById(R.id.switchPushNotiButton).performClick();
        app.run(200);
        // The default is false here, so only a stored true passes.
        assertTrue(Preferences.get(main, "pre_push_notification", false));
        assertEquals(Arrays.asList("S!android_all_v0", "S!android_en_v0"), topicOperations().subList(before, topicOperations().size()));
    }

    @Test
    public void aLanguageChangeWhilePushIsOffSubscribesNoTopic() {
        seedAccount();
        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.settingsLayout, R.id.switchPushNotiButton);
        // Push is turned off first, so the language change below happens while push is off.
        main.findViewById(R.id.switchPushNotiButton).performClick();
        app.run(200);
        int before = topicOperations().size();

        // The third language button selects es, as the stored preference asserted at the end
        // shows.
        main.findViewById(R.id.languageRadioButton3).performClick();
        tapDialogButton(R.id.customDialog_rightButton);
        // A language change relaunches MainActivity, so the wait is for an instance other than
        // main.
        assertTrue(app.runUntil(5000, () -> app.current() instanceof MainActivity && app.current() != main));
        // Gives the relaunched screen time for its startup, which is when topic work would happen.
        app.run(1000);

        // Only the operations made after push was turned off are examined.
        List<String> operations = topicOperations().subList(before, topicOperations().size());
        assertTrue(operations.contains("U!android_all_v0"));
        // Every operation must be an unsubscribe: the relaunch may not subscribe any topic, not
        // even es.
        for (String operation : operations) {
            assertTrue(operation, operation.startsWith("U!"));
        }
        assertEquals("es", Preferences.get(main, "pre_setting_language", ""));
    }

    /** The topic operations the app asked Firebase Messaging for, oldest first. */
    private static List<String> topicOperations() {
        // Returns a copy so that callers can take subList views without them breaking when the
        // shadow appends more operations.
        return new ArrayList<>(ShadowTopics.sOperations);
    }
}
