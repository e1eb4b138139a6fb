/*
 * Plays an episode on a connected cast session instead of the phone, and checks what the receiver
 * gets. The receiver should get the right asset, the account's ks and its format, and start from
 * the bookmark. Reopening the episode opens the expanded controls once more, not once per earlier
 * play. While the receiver plays, bookmarks keep reaching the server every 30 s. Signing out
 * through the menu and its confirm dialog must end the session and clear the receiver.
 */
package com.kaltura.kcp.view.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import com.kaltura.kcp.R;
import com.kaltura.kcp.standin.PurchaseRoutes;
import com.kaltura.kcp.standin.ShadowCastOnDevice;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;
import com.kaltura.kcp.view.googlecast.ExpandedControlsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The cast job: a subscriber connects a TV on an episode screen, plays the episode there and signs out. */
public class CastJobTest extends PlayerJobTest {

    @Test
    public void theConnectedTvPlaysTheEpisodeFromItsBookmarkSavesBookmarksAndStopsAtSignOut() throws Exception {
        onWifi();
        watchedElsewhere("2013", 3000);
        // The account gets a subscription first, because the cast button below is expected only
        // for a subscriber.
        PurchaseRoutes.of(server).subscribe(server.accounts.get(EMAIL), "kcp_monthly", "stripe", null);
        MainActivity main = signIn();
        EpisodeActivity episode = openFromRail("Continue Watching", "2013");

        // a subscriber sees the cast button and picks the TV
        Toolbar toolbar = episode.findViewById(R.id.toolbar);
        // The menu item can exist before it is made visible, so both conditions are polled.
        assertTrue(app.runUntil(5000, () -> toolbar.getMenu().findItem(R.id.media_route_menu_item) != null
                && toolbar.getMenu().findItem(R.id.media_route_menu_item).isVisible()));
        // The returned session stands for the TV and is queried directly in the assertions that
        // follow.
        CastSession tv = ShadowCastOnDevice.connect();

        // play, continue from the bookmark: the TV loads the episode and the expanded controls open
        pressPlay(episode);
        View startOver = episode.findViewById(R.id.startoverButton);
        assertTrue(app.runUntil(5000, () -> ((View) startOver.getParent()).getVisibility() == View.VISIBLE));
        ((ViewGroup) startOver.getParent()).getChildAt(0).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof ExpandedControlsActivity));

        RemoteMediaClient receiver = tv.getRemoteMediaClient();
        MediaInfo media = receiver.getMediaInfo();
        assertEquals("2013", media.getContentId());
        // The load request's custom data carries the session ks. Resolving it on the server proves
        // the receiver plays as this account.
        JSONObject request = media.getCustomData().getJSONObject("mediaInfo");
        assertEquals(EMAIL, server.accounts.byKs(request.getString("ks")).email);
        assertEquals("Chromecast_DASH_Web", request.getJSONArray("formats").getString(0));
        assertTrue(receiver.isPlaying());
        // The stream position is in milliseconds, and /1000 compares it with the bookmark's 3000 s
        // within 2 s.
        assertEquals(3000, receiver.getApproximateStreamPosition() / 1000, 2);

        // the episode opened again and played in the session: the controls open once more, not once per play so far
        app.current().onBackPressed();
        assertTrue(app.runUntil(5000, () -> app.current() == episode));
        episode.onBackPressed();
        assertTrue(app.runUntil(5000, () -> app.current() == main));
        EpisodeActivity again = openFromRail("Continue Watching", "2013");
        pressPlay(again);
        View startOverAgain = again.findViewById(R.id.startoverButton);
        assertTrue(app.runUntil(5000, () -> ((View) startOverAgain.getParent()).getVisibility() == View.VISIBLE));
        ((ViewGroup) startOverAgain.getParent()).getChildAt(0).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof ExpandedControlsActivity));
        // The extra second gives a stray second opening of the controls time to appear before
        // counting.
        app.run(1000);
        // started() lists every activity started in the run. 2 means one open per play, whereas
        // opening once per play so far would make the second play add two and total 3.
        assertEquals(2, app.started().stream().filter(a -> a instanceof ExpandedControlsActivity).count());

        // while the TV plays, the app saves its position every 30 s, in seconds
        app.run(31000);
        // 3000 s plus about 30 s of remote play gives 3030, within 3 s.
        assertEquals(3030, bookmark("2013").position, 3);

        // sign-out disconnects: the TV stops and the session ends
        main.findViewById(R.id.bottom_menu).performClick();
        assertTrue(app.runUntil(5000, () -> main.findViewById(R.id.signOutButton) != null));
        main.findViewById(R.id.signOutButton).performClick();
        // The right button of the sign-out dialog confirms it. Every check after this runs without
        // any further waiting.
        ShadowDialog.getLatestDialog().findViewById(R.id.customDialog_rightButton).performClick();
        assertFalse(tv.isConnected());
        assertFalse(receiver.isPlaying());
        assertNull(receiver.getMediaInfo());
        // No current cast session left in the shared CastContext means the session really ended,
        // not just paused.
        assertNull(CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession());

    }
}
