/*
 * Checks deep links end to end. open builds a link from the app's deep_link_domain string,
 * resolves it through the package manager as a browser would, and launches the single match, which
 * must be DeeplinkActivity. storedUser prepares a cold start with stored credentials. The first
 * test follows a series link through the launch, then opens two more links in the running app and
 * checks that no extra launcher is started. The second checks a favorites link on a cold start.
 */
package com.kaltura.kcp.view.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.home.HomeJobTest;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Deep links: a shared link opens its content after the app's start, or in the running app by the DEEPLINK broadcast. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class DeeplinkJobTest extends AppTest {

    /** A link as the share dialog builds it, opened as a browser would: the activity the system resolves for it. */
    Activity open(String path) {
        // The path is appended to the domain string resource, so a path must begin with a slash.
        Uri link = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.deep_link_domain) + path);
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // MATCH_DEFAULT_ONLY counts only filters that include the default category. Exactly one
        // activity must match, with the path as the failure message.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(path, 1, found.size());
        assertEquals(DeeplinkActivity.class.getName(), found.get(0).activityInfo.name);
        // setClassName pins the view intent to the resolved activity, so the launch carries the
        // link as its data.
        return app.launch(DeeplinkActivity.class, view.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name));
    }

    static ContentsItem opened(Activity screen) {
        // Reads the content a detail screen was started with from its "contentItem" extra.
        return (ContentsItem) screen.getIntent().getSerializableExtra("contentItem");
    }

    /** A signed-in user whose app is not running: the account is stored for the app's auto sign-in. */
    void storedUser() {
        // no main screen of an earlier test's app stays behind in this JVM
        MainActivity.sMainActivity = null;
        // The same fixed device id that SeriesDetailJobTest writes before its sign-in.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877");
        server.accounts.addUser(HomeJobTest.EMAIL, HomeJobTest.PASSWORD, "Mia", "Kim");
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        user.setUserId(HomeJobTest.EMAIL);
        user.setUserPassword(HomeJobTest.PASSWORD);
    }

    @Test
    public void aSeriesLinkOpensThatSeriesAfterLaunchAndLinksInTheRunningAppGoByBroadcast() {
        storedUser();

        // With the main screen not running, the link goes through the launcher's start.
        open("/series/moonlit-garden/1001");

        // the launcher signs in, fetches the content, and the main screen opens it
        assertTrue(app.runUntil(30000, () -> app.current() instanceof SeriesActivity));
        // The series is opened with asset 1001 and media type 537, as the series screen expects.
        assertEquals("1001", opened(app.current()).getAssetId());
        assertEquals(537, opened(app.current()).getMediaType());
        // The main screen's static instance is kept so the favorites link can later be shown to
        // land on that same instance.
        MainActivity main = MainActivity.sMainActivity;
        app.run(3000);
        // Counts the launchers started so far. Later links must not raise this count.
        long launchers = app.started().stream().filter(a -> a instanceof LauncherActivity).count();

        // while the main screen runs, an episode link is fetched by the link's screen and handed over by broadcast
        Activity link = open("/episode/the-last-detective-ep-2/2006");
        assertTrue(app.runUntil(10000, () -> app.current() instanceof EpisodeActivity));
        assertEquals("2006", opened(app.current()).getAssetId());
        assertTrue(link.isFinishing());
        assertEquals(launchers, app.started().stream().filter(a -> a instanceof LauncherActivity).count());
        app.run(3000);

        // a favorites link: the detail screens close and the main screen shows the favorites
        link = open("/favorites");
        // The favorites list must show on the same main instance, not on a new one.
        assertTrue(app.runUntil(10000, () -> app.current() == main && main.findViewById(R.id.favoriteRecyclerView) != null
                && main.findViewById(R.id.favoriteRecyclerView).isShown()));
        assertTrue(link.isFinishing());
        assertEquals(launchers, app.started().stream().filter(a -> a instanceof LauncherActivity).count());
        app.run(2000);
    }

    @Test
    public void aFavoritesLinkOpensTheFavoritesAfterLaunch() {
        storedUser();

        // On a cold start the favorites link must reach the main screen through the launcher.
        open("/favorites");

        // the launcher signs in and hands the link's type on: the main screen opens on the favorites
        assertTrue(app.runUntil(30000, () -> app.current() instanceof MainActivity
                && app.current().findViewById(R.id.favoriteRecyclerView) != null
                && app.current().findViewById(R.id.favoriteRecyclerView).isShown()));
    }
}
