/*
 * Seeds a bookmark at 600 s for asset 2025 and has the user continue from it. It expects the
 * geo-block message on the episode screen instead of the player. After waiting, the app must still
 * be on the episode screen with its play button visible, and no multirequest call may have reached
 * the server.
 */
package com.kaltura.kcp.view.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;

import org.junit.Test;

/** The geo check before playback (userAssetRule/list) lets an asset play only when no rule applies. */
public class GeoBlockJobTest extends PlayerJobTest {

    @Test
    public void aGeoBlockedEpisodeDoesNotPlay() throws Exception {
        onWifi();
        // watched in a country where it may be shown; here a geo rule covers it
        watchedElsewhere("2025", 600);
        // Seeding the bookmark before sign-in is what puts 2025 on the Continue Watching rail.
        signIn();
        EpisodeActivity episode = openFromRail("Continue Watching", "2025");

        pressPlay(episode);
        // the bookmark offers to continue; the user does
        View startOver = episode.findViewById(R.id.startoverButton);
        assertTrue(app.runUntil(5000, () -> ((View) startOver.getParent()).getVisibility() == View.VISIBLE));
        TextView resume = (TextView) ((ViewGroup) startOver.getParent()).getChildAt(0);
        // 600 s is 10 minutes, hence the 10:00 label.
        assertEquals("Continue from 10:00", resume.getText().toString());
        resume.performClick();

        // The message may sit in any visible view of the window, so the whole decor view is
        // searched.
        assertTrue(app.runUntil(5000, () -> shows(episode.getWindow().getDecorView(), BGString.geo_block_play)));
        // The extra two seconds give a late start of the player time to happen before the screen
        // is checked.
        app.run(2000);
        assertTrue(app.current() instanceof EpisodeActivity);
        assertEquals(View.VISIBLE, episode.findViewById(R.id.playButton).getVisibility());
        // An empty multirequest list shows the block stopped playback before the playback request
        // was ever sent.
        assertTrue(server.requests("/service/multirequest").isEmpty());
    }

}
