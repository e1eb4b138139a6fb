/*
 * Drives the episode screen through sign-in, the home rail and the series list, then checks what
 * the screen shows and where its buttons lead. openEpisode waits until the like count, the like
 * and favorite loads and the bookmark request for the asset have all finished, so each test starts
 * on a loaded screen. The player and purchase screens are not run: startOf takes their start
 * intent off the queue, and the tests check its extras. Several helpers read views by their
 * position in the layout, so they depend on the episode layout's child order.
 */
package com.kaltura.kcp.view.contentsDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ActivityEpisodeBinding;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.player.PlayerActivity;
import com.kaltura.kcp.view.purchase.MainPurchaseActivity;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The episode screen: opened from its series, the next episodes, continue or start over, and the buy prompt. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class EpisodeDetailJobTest extends AppTest {

    /** Signs in, opens Moonlit Garden from home and taps its episode at the given place. */
    EpisodeActivity openEpisode(int index) {
        MainActivity main = SeriesDetailJobTest.signIn(server, app);
        SeriesActivity series = SeriesDetailJobTest.openFromHome(app, main, SeriesDetailJobTest.DRAMA_RAIL, 1);
        RecyclerView episodes = SeriesDetailJobTest.binding(series).episodeRecyclerView;
        // Scrolling and then running 200 ms lets the holder at index be laid out;
        // findViewHolderForAdapterPosition returns null for an unbound position.
        episodes.scrollToPosition(index);
        app.run(200);
        episodes.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.posterImageCardView).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof EpisodeActivity));
        EpisodeActivity episode = (EpisodeActivity) app.current();
        ActivityEpisodeBinding screen = binding(episode);
        // Boolean.TRUE.equals treats a still-null loading flag as not loading, and the bookmark
        // check is matched to this episode's asset id.
        assertTrue(app.runUntil(10000, () -> !likeText(screen).isEmpty()
                && !Boolean.TRUE.equals(screen.getContentDetailViewModel().isLikeLoading.get())
                && !Boolean.TRUE.equals(screen.getContentDetailViewModel().isFavoriteLoading.get())
                && server.requests("/bookmark/action/list").stream().anyMatch(r -> r.body.contains("\"assetIdIn\":\"" + item(episode).getAssetId() + "\""))));
        // Another 1500 ms lets the responses to those requests reach the views.
        app.run(1500);
        return episode;
    }

    static ActivityEpisodeBinding binding(Activity episode) {
        // The first child of the content frame is the root the activity inflated, and getBinding
        // returns the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) episode.findViewById(android.R.id.content)).getChildAt(0));
    }

    static ContentsItem item(Activity screen) {
        return (ContentsItem) screen.getIntent().getSerializableExtra("contentItem");
    }

    static String likeText(ActivityEpisodeBinding screen) {
        // Only one of the outline and filled like buttons is visible; the count is the second
        // child of that button's parent.
        View shown = screen.likeOutlineImageButton.getVisibility() == View.VISIBLE ? screen.likeOutlineImageButton : screen.likeFillImageButton;
        return ((TextView) ((ViewGroup) shown.getParent()).getChildAt(1)).getText().toString();
    }

    /** The first list of the episode list block (the next episodes). */
    static RecyclerView nextEpisodes(ActivityEpisodeBinding screen) {
        // Picks the list by position (child 1 of episodeLayout), so reordering that layout breaks
        // this helper.
        return (RecyclerView) screen.episodeLayout.getChildAt(1);
    }

    /**
     * Lets the app run until it starts the given screen, and takes that start, so the screen itself
     * (another job's) is not run here.
     */
    Intent startOf(Class<? extends Activity> screen) throws InterruptedException {
        // Advances the main looper 50 ms at a time, up to 10000 ms of looper time. peek leaves a
        // start in the queue, and only a start of the requested screen is taken off it.
        for (int waited = 0; waited < 10000; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // A short real sleep gives other threads wall-clock time between looper steps.
            Thread.sleep(5);
        }
        // Reached after 200 polls without the screen being started.
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    @Test
    public void anEpisodeOpensFromItsSeriesWithTheNextEpisodes() {
        // Index 1 is the second episode of the list, which is asset 2002.
        EpisodeActivity episode = openEpisode(1);
        ActivityEpisodeBinding screen = binding(episode);

        assertEquals("2002", item(episode).getAssetId());
        assertEquals("Moonlit Garden Episode 2", screen.episodeTitleTextView.getText().toString());
        assertEquals("103", likeText(screen));
        assertEquals(View.VISIBLE, screen.playButton.getVisibility());
        assertEquals(View.GONE, screen.buyButton.getVisibility());
        // the episodes after this one, in order
        assertTrue(app.runUntil(5000, () -> nextEpisodes(screen).getAdapter() != null && nextEpisodes(screen).getAdapter().getItemCount() == 2));
        List<String> next = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            next.add(((TextView) nextEpisodes(screen).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.episodeTextView)).getText().toString().trim());
        }
        assertEquals(Arrays.asList("EP.3", "EP.4"), next);
        // The next episodes must come from a list request that filters for episode numbers greater
        // than 2.
        assertTrue(server.requests("/asset/action/list").stream().anyMatch(r -> r.body.contains("Episode number>2")));
    }

    @Test
    public void aBookmarkedEpisodeOffersToContinueOrStartOver() throws Exception {
        // The same account that openEpisode signs in with, created first so the other device can
        // log in as it.
        server.accounts.addUser(SeriesDetailJobTest.EMAIL, SeriesDetailJobTest.PASSWORD, "Jun", "Park");
        // the user stopped episode 2 at 10:00 on another device
        JsonObject login = post("/api/v02/user/login", "{\"userId\":\"" + SeriesDetailJobTest.EMAIL + "\",\"password\":\"" + SeriesDetailJobTest.PASSWORD
                + "\",\"udid\":\"tv-1\",\"brandId\":3,\"action\":1}");
        // The ks from the other device's login authorizes the bookmark it adds.
        String ks = login.getAsJsonObject("object").get("ks").getAsString();
        // A position of 600 seconds is the 10:00 the prompt must show, and id 2002 is episode 2,
        // which openEpisode(1) opens.
        post("/v4_7_2/api_v3/service/bookmark/action/add", "{\"apiVersion\":\"4.7.2\",\"ks\":\"" + ks + "\",\"bookmark\":{\"objectType\":\"KalturaBookmark\",\"id\":2002,"
                + "\"type\":\"media\",\"position\":600,\"playerData\":{\"objectType\":\"KalturaBookmarkPlayerData\",\"action\":\"STOP\",\"fileId\":20021}}}");

        // on Wi-Fi (Robolectric's network is mobile data, which asks first)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        ActivityEpisodeBinding screen = binding(openEpisode(1));
        screen.playButton.performClick();
        // The start-over button's parent is the choice panel; its first child is the text holding
        // the resume time.
        View choice = (View) screen.startoverButton.getParent();
        // With a bookmark present, play opens this choice instead of playing, and the play button
        // is hidden.
        assertTrue(app.runUntil(3000, () -> choice.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, screen.playButton.getVisibility());
        assertTrue(((TextView) ((ViewGroup) choice).getChildAt(0)).getText().toString().contains("10:00"));

        // start over plays from the beginning once the asset is allowed where the user is
        screen.startoverButton.performClick();
        // Start over sends position 0 even though the bookmark is at 600.
        Intent player = startOf(PlayerActivity.class);
        assertEquals(0, ((ContentsItem) player.getSerializableExtra("contentsItem")).getPosition());
        assertEquals("2002", ((ContentsItem) player.getSerializableExtra("contentsItem")).getAssetId());
        // Playback starts only after an asset-rule request naming 2002 has been sent.
        assertTrue(server.requests("/userAssetRule/action/list").stream().anyMatch(r -> r.body.contains("2002")));
    }

    @Test
    public void aLockedEpisodeOffersToBuyAndOpensThePurchaseScreen() throws Exception {
        // Index 2 is the third episode, which this user cannot play, so buy is shown and play is
        // hidden.
        ActivityEpisodeBinding screen = binding(openEpisode(2));
        assertEquals(View.VISIBLE, screen.buyButton.getVisibility());
        assertEquals(View.GONE, screen.playButton.getVisibility());

        screen.buyButton.performClick();
        // startOf fails the test unless the purchase screen is started within its time limit.
        Intent purchase = startOf(MainPurchaseActivity.class);
        assertEquals(MainPurchaseActivity.class.getName(), purchase.getComponent().getClassName());
    }
}
