/*
 * Plays an episode from its detail screen on mobile data, which passes through the Wi-Fi-only
 * prompt, and is registered as a new household device along the way. It then checks the 30 s
 * position reports, the pause bookmark, the frozen clock while paused and the watch-analytics
 * events. Finally it closes the player back to the episode screen.
 */
package com.kaltura.kcp.view.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.standin.ContentRoutes;
import com.kaltura.kcp.standin.PlaybackRoutes;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** An episode plays from its detail screen; its bookmarks and watch analytics reach the servers. */
public class PlaybackJobTest extends PlayerJobTest {

    @Test
    public void anEpisodePlaysFromItsDetailScreenAndItsBookmarkReachesTheServer() {
        // onWifi() is not called here, so the network stays mobile data and the Wi-Fi-only prompt
        // appears.
        signIn();
        EpisodeActivity episode = openFromRail("Pick of the week", "2010");

        // on mobile data the Wi-Fi-only setting asks first
        pressPlay(episode);
        Dialog wifi = ShadowDialog.getLatestDialog();
        assertEquals(BGString.text_wifi_only_detail, ((TextView) wifi.findViewById(R.id.customDialog_description)).getText().toString());
        // The right button accepts playing without Wi-Fi.
        wifi.findViewById(R.id.customDialog_rightButton).performClick();

        // this phone is new to the household: the server refuses it (1003), the app adds it and tries again
        PlayerActivity player = playing();
        assertEquals("2010", playedItem(player).getAssetId());
        assertTrue(PlaybackRoutes.of(server).devices(household()).stream().anyMatch(d -> d.udid.equals(udid())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Child 2 of the time layout shows the duration, while child 0 shows the position.
        assertEquals("1:00:00", ((TextView) ((ViewGroup) player.findViewById(R.id.timeLayout)).getChildAt(2)).getText().toString());

        // the player reports where the user is every 30 s
        app.run(31000);
        assertEquals("HIT", bookmark("2010").action);
        // More than 25 s shows the report carries the real playing position.
        assertTrue(bookmark("2010").position > 25);

        tapScreen(player);
        player.findViewById(R.id.playPauseButton).performClick();
        assertTrue(app.runUntil(5000, () -> "PAUSE".equals(bookmark("2010").action)));
        String shown = position(player);
        // Three seconds of run while paused must leave the shown position unchanged.
        app.run(3000);
        assertEquals(shown, position(player));
        ContentRoutes.Bookmark paused = bookmark("2010");
        // The bookmark is in seconds, formatted as 00:ss. For example, 34 gives "00:34", so this
        // holds only while the pause falls within the first minute.
        assertEquals(shown, String.format("00:%02d", paused.position));

        // the watch analytics heard the start, the play and the pause of this episode
        List<String> watch = server.logs.get("watch").stream().filter(log -> "2010".equals(log.get("asset_id").getAsString()))
                .map(log -> log.get("action_type").getAsString()).collect(Collectors.toList());
        assertTrue(watch.toString(), watch.containsAll(List.of("START", "PLAY", "PAUSE")));

        // close leaves the player for the episode's screen
        player.findViewById(R.id.closeButton).performClick();
        // Both conditions are needed: the player finishing and the episode screen back on top.
        assertTrue(app.runUntil(5000, () -> player.isFinishing() && app.current() instanceof EpisodeActivity));
    }
}
