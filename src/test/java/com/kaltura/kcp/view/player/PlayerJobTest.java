/*
 * Gives every player test one path: sign in through the stored account, reach the loaded home,
 * scroll rails to an episode poster, press play, and read the player's controller. The state
 * shared across these helpers is the server's account for EMAIL, which is created by whichever
 * helper runs first. Another shared piece is the app's current activity, which every helper polls
 * through app.runUntil. watchedElsewhere must run before signIn for its bookmark to show on the
 * home rails.
 */
package com.kaltura.kcp.view.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemRailEpisodeDetailBinding;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.ContentRoutes;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URL;

/**
 * What the playback job tests share: a signed-in user on the home screen, an episode opened from a
 * home rail, the play button, and the player's controller as the user sees it.
 *
 * The app's OTT session provider is a process-wide singleton that keeps the base URL it was made
 * with, and every test starts the stand-in on a new port: so each class has one test that plays.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class PlayerJobTest extends AppTest {

    /**
     * signIn, watchedElsewhere, bookmark and household all use this one account.
     */
    static final String EMAIL = "jun@example.com";
    static final String PASSWORD = "secret12";

    /** Signs in through the app's auto sign-in from the stored account; ends on the loaded home. */
    MainActivity signIn() {
        // A fixed ANDROID_ID is stored before the launcher starts, so every run starts from the
        // same secure setting.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "7a6b5c4d3e2f1a0b");
        // The account is added only when missing, because watchedElsewhere may already have
        // created it.
        if (server.accounts.get(EMAIL) == null) server.accounts.addUser(EMAIL, PASSWORD, "Jun", "Park");
        // Storing the id and password in UserInfoItem is what lets the launcher sign in on its
        // own.
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        user.setUserId(EMAIL);
        user.setUserPassword(PASSWORD);
        app.launch(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        // More than one home row means the rails have loaded, not just the home screen.
        assertTrue(app.runUntil(30000, () -> app.current() instanceof MainActivity && home() != null
                && home().getAdapter().getItemCount() > 1));
        return (MainActivity) app.current();
    }

    RecyclerView home() {
        // Returns null when the current activity has no home list, so callers check for null
        // before using it.
        return app.current().findViewById(R.id.homeRecyclerView);
    }

    /** The user watched an episode on another device (a TV): its player left this bookmark. */
    void watchedElsewhere(String assetId, int position) throws Exception {
        if (server.accounts.get(EMAIL) == null) server.accounts.addUser(EMAIL, PASSWORD, "Jun", "Park");
        // Logs in as another udid (tv-1) to get a ks that belongs to a different device.
        JsonObject login = post("/api/v02/user/login", "{\"userId\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD
                + "\",\"udid\":\"tv-1\",\"brandId\":3,\"action\":1}");
        String ks = login.getAsJsonObject("object").get("ks").getAsString();
        // The asset id goes into the JSON unquoted, so it must be numeric. The position is in
        // seconds, and the action is PAUSE.
        post("/v4_7_2/api_v3/service/bookmark/action/add", "{\"apiVersion\":\"4.7.2\",\"ks\":\"" + ks
                + "\",\"bookmark\":{\"objectType\":\"KalturaBookmark\",\"id\":" + assetId + ",\"type\":\"media\",\"position\":"
                + position + ",\"playerData\":{\"objectType\":\"KalturaBookmarkPlayerData\",\"action\":\"PAUSE\"}}}");
    }

    /** Opens an episode of the home rail with this title by its poster, as the user does. */
    EpisodeActivity openFromRail(String railTitle, String assetId) {
        // Rails fill in asynchronously, so the rail must have items before it is scanned.
        RecyclerView items = rail(railTitle);
        assertTrue(app.runUntil(5000, () -> items.getAdapter().getItemCount() > 0));
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            // Each position is scrolled into view and run briefly, because
            // findViewHolderForAdapterPosition returns null for items not laid out.
            items.scrollToPosition(i);
            app.run(100);
            View item = items.findViewHolderForAdapterPosition(i).itemView;
            ItemRailEpisodeDetailBinding binding = DataBindingUtil.getBinding(item);
            // The match is made on the asset id in the item's data binding, not on any text shown.
            if (binding.getContentsItem().getContentItem().getAssetId().equals(assetId)) {
                item.findViewById(R.id.posterImageCardView).performClick();
                assertTrue(app.runUntil(10000, () -> app.current() instanceof EpisodeActivity));
                return (EpisodeActivity) app.current();
            }
        }
        // Reached when no item in the rail has this asset id.
        throw new AssertionError("no episode " + assetId + " in the rail " + railTitle);
    }

    /** The items of the home's episode rail with this title, scrolled into view. */
    RecyclerView rail(String title) {
        RecyclerView list = home();
        // Rows are scanned in order and the first one with a matching title wins.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            app.run(300);
            View view = list.findViewHolderForAdapterPosition(row).itemView;
            TextView name = view.findViewById(R.id.episodeRailTitle);
            // Rows without a rail title are skipped. A title still empty after 5 s fails the match
            // and costs that wait.
            if (name != null && app.runUntil(5000, () -> name.getText().length() > 0) && title.equals(name.getText().toString())) {
                return view.findViewById(R.id.episodeRailRecyclerView);
            }
        }
        // Reached when no home row has this title.
        throw new AssertionError("no rail " + title);
    }

    /** Presses the play button of the episode screen once its details have loaded. */
    void pressPlay(EpisodeActivity episode) {
        View play = episode.findViewById(R.id.playButton);
        // The button can show before the details are ready, so it must also be enabled. The extra
        // 500 ms lets the screen settle before the click.
        assertTrue(app.runUntil(10000, () -> play.getVisibility() == View.VISIBLE && play.isEnabled()));
        app.run(500);
        play.performClick();
    }

    /** The phone is on Wi-Fi (Robolectric's network is mobile data). */
    static void onWifi() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The fake network state is Wi-Fi and connected, which is what the Wi-Fi-only prompt
        // checks.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Waits for the player screen and for its media to play. */
    PlayerActivity playing() {
        // A max above 0 means the duration is known. A position other than 00:00 means the media
        // is actually advancing.
        assertTrue(app.runUntil(20000, () -> app.current() instanceof PlayerActivity && seekBar((PlayerActivity) app.current()).getMax() > 0
                && !"00:00".equals(position((PlayerActivity) app.current()))));
        return (PlayerActivity) app.current();
    }

    static ContentsItem playedItem(PlayerActivity player) {
        // Returns the ContentsItem the player was started with, read from its intent extra.
        return (ContentsItem) player.getIntent().getSerializableExtra(PlayerActivity.INTENT_CONTENTS_ITEM);
    }

    static SeekBar seekBar(PlayerActivity player) {
        return player.findViewById(R.id.seekBar);
    }

    /** The position the controller shows, e.g. "00:35". */
    static String position(PlayerActivity player) {
        ViewGroup time = player.findViewById(R.id.timeLayout);
        // Returns 00:00 while the controller is absent, so playing() keeps waiting instead of
        // failing.
        return time == null ? "00:00" : ((TextView) time.getChildAt(0)).getText().toString();
    }

    /** A tap on the video, which shows the controller. */
    void tapScreen(PlayerActivity player) {
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; the one-second run afterwards lets the controller appear.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        player.findViewById(R.id.touchView).dispatchTouchEvent(down);
        app.run(1000);
    }

    /** The user drags the seek bar's thumb to a share (0..1) of its length and lets go. */
    void dragSeekBar(PlayerActivity player, double share) {
        SeekBar bar = seekBar(player);
        // x lies inside the track between the paddings. For width 1000 with paddings of 50 and
        // share 0.995, x = 50 + 0.995 × 900 = 945.5.
        float x = (float) (bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()));
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger lifts 50 ms later at the same point, so the drag is a press and release at
        // one spot.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.run(500);
    }

    ContentRoutes.Bookmark bookmark(String assetId) {
        // Returns null while the server holds no bookmark for this asset.
        return ContentRoutes.of(server).bookmarks(EMAIL).get(assetId);
    }

    static String udid() {
        // Reads the udid the app uses for this phone, which is what the household's device list is
        // checked against.
        return new UserInfoItem(RuntimeEnvironment.getApplication()).getUUID();
    }

    int household() {
        // Needs the account to exist, because get returns null otherwise and the field access then
        // fails.
        return server.accounts.get(EMAIL).householdId;
    }

    /** Whether a text shows anywhere under a view. */
    static boolean shows(View view, String text) {
        // isShown also requires every ancestor to be visible, so hidden text does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return true;
        // The search is depth-first and returns on the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
