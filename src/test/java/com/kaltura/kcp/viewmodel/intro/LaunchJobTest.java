/*
 * Launches LauncherActivity against the test server and checks what the launch stores and shows
 * before it reaches the sign-in fragment. A test may first edit the server's configuration JSON
 * through configuration(), either to force an update dialog or to drop a key. The checks read
 * Preferences, the Room splash table, and the server's request and log records. The splash test
 * launches twice to see the stored image reused.
 */
package com.kaltura.kcp.viewmodel.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.data.database.room.RoomSingleton;
import com.kaltura.kcp.data.database.room.table.SplashViewTable;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.account.SignInFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launch job: configuration, splash, update and migration dialogs, analytics session. */
public class LaunchJobTest extends AppTest {

    private JsonObject configuration() {
        // getAsJsonObject returns the member itself, not a copy, so edits made through it change
        // the configuration the server holds for the next launch.
        return server.data.getAsJsonObject("configuration");
    }

    private boolean onSignIn(LauncherActivity launcher) {
        return fragmentIn(launcher, R.id.fragmentLayout) instanceof SignInFragment;
    }

    @Test
    public void launchStoresTheConfigurationStartsTheSessionAndReachesSignIn() {
        LauncherActivity launcher = launch(LauncherActivity.class);

        assertTrue(app.runUntil(20000, () -> onSignIn(launcher)));
        // The stored lists are checked only for values the server's fixture contains, not for
        // their whole format.
        String channels = Preferences.get(RuntimeEnvironment.getApplication(), "pre_mainchannel_list", "");
        assertTrue(channels.contains("342582"));
        assertTrue(Preferences.get(RuntimeEnvironment.getApplication(), "pre_banner_list", "").contains("banner-1.png"));
        assertTrue(Preferences.get(RuntimeEnvironment.getApplication(), "pre_rail_list", "").contains("Popular drama"));
        // Exactly one configuration fetch per launch.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/configuration")).count());

        // analytics: auth, then the session's START access log
        assertTrue(app.runUntil(5000, () -> server.logs.containsKey("access")));
        assertFalse(server.requests("/common/request_auth").isEmpty());
        // Index 0 is the first access entry, so START must be the first action logged.
        assertEquals("START", server.logs.get("access").get(0).get("action_type").getAsString());
    }

    @Test
    public void theNextLaunchShowsTheStoredSplash() {
        LauncherActivity first = launch(LauncherActivity.class);
        assertTrue(app.runUntil(20000, () -> onSignIn(first)));
        // The splash image may still be saving when sign-in shows, so the test waits again until a
        // row with its bytes exists.
        assertTrue(app.runUntil(5000, () -> {
            SplashViewTable view = RoomSingleton.getInstance(RuntimeEnvironment.getApplication()).splashViewDao().getLastView();
            return view != null && view.imageBytes != null;
        }));
        // Nothing was stored before this first launch, so no splash is shown.
        assertEquals(View.GONE, first.findViewById(R.id.splashLayout).getVisibility());

        LauncherActivity second = launch(LauncherActivity.class);
        // Checked right after launch, before the app is run, so the splash shown must come from
        // storage rather than from a new download.
        assertEquals(View.VISIBLE, second.findViewById(R.id.splashLayout).getVisibility());
        assertEquals(2, RoomSingleton.getInstance(RuntimeEnvironment.getApplication()).splashViewDao().getLastView().version);
        // the same version is not downloaded again
        assertTrue(app.runUntil(20000, () -> onSignIn(second)));
        // Counts image downloads across both launches.
        assertEquals(1, server.requests("/images/splash").size());
    }

    @Test
    public void aNewerForcedVersionShowsTheUpdateDialogInsteadOfSignIn() {
        // A forced update needs a newest version above the app's own, and the test relies on 1.2.0
        // being above it.
        configuration().getAsJsonObject("version").addProperty("newestClientVersion", "1.2.0");
        configuration().getAsJsonObject("version").addProperty("isforceupdate", 1);

        LauncherActivity launcher = launch(LauncherActivity.class);

        assertTrue(app.runUntil(20000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(BGString.dialog_message_update, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Running on a while longer shows that the dialog keeps the launch from moving on to
        // sign-in.
        app.run(3000);
        assertFalse(onSignIn(launcher));
    }

    @Test
    public void aConfigurationWithoutOneOfItsKeysIsNotStored() {
        configuration().remove("railList");

        LauncherActivity launcher = launch(LauncherActivity.class);

        assertTrue(app.runUntil(20000, () -> onSignIn(launcher)));
        // Dropping railList also leaves the main channel list unstored: the configuration is
        // stored whole or not at all.
        assertEquals("", Preferences.get(RuntimeEnvironment.getApplication(), "pre_mainchannel_list", ""));
        // No splash is stored either, yet the launch still reaches sign-in.
        assertNull(RoomSingleton.getInstance(RuntimeEnvironment.getApplication()).splashViewDao().getLastView());
        // The incomplete configuration is not fetched again during the launch.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals("/configuration")).count());
    }
}
