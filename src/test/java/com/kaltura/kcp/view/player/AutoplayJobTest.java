/*
 * Runs one resume-to-autoplay journey against the test server through the helpers it inherits. It
 * seeds a bookmark at 3000 s for asset 2013 from another device. The user resumes from that
 * bookmark on Wi-Fi and drags the seek bar almost to the end. The test then waits for the player
 * to switch to asset 2014, and checks that 2013's bookmark is marked finished and that 2014 has
 * gained a bookmark.
 */
package com.kaltura.kcp.view.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kaltura.kcp.R;
import com.kaltura.kcp.view.contentsDetail.episode.EpisodeActivity;

import org.junit.Test;

/** Continue from the bookmark, seek, and at the end autoplay opens the next episode. */
public class AutoplayJobTest extends PlayerJobTest {

    @Test
    public void continuingFromTheBookmarkPlaysToTheEndAndTheNextEpisodeFollows() throws Exception {
        onWifi();
        watchedElsewhere("2013", 3000);
        signIn();
        EpisodeActivity episode = openFromRail("Continue Watching", "2013");

        pressPlay(episode);
        View startOver = episode.findViewById(R.id.startoverButton);
        // The resume button sits in the same parent as the start-over button, and that parent
        // stays hidden until the bookmark is known.
        assertTrue(app.runUntil(5000, () -> ((View) startOver.getParent()).getVisibility() == View.VISIBLE));
        TextView resume = (TextView) ((ViewGroup) startOver.getParent()).getChildAt(0);
        // 3000 s is 50 minutes, so the label reads 50:00.
        assertEquals("Continue from 50:00", resume.getText().toString());
        resume.performClick();

        PlayerActivity player = playing();
        assertEquals("2013", playedItem(player).getAssetId());
        // A position starting with 50:0 proves playback began at the bookmark rather than at zero.
        assertTrue(position(player), position(player).startsWith("50:0"));
        assertTrue(app.runUntil(5000, () -> "FIRST_PLAY".equals(bookmark("2013").action)));
        // The delta of 2 lets the first-play bookmark land a second or two after 3000.
        assertEquals(3000, bookmark("2013").position, 2);

        // the user drags the thumb close to the end
        tapScreen(player);
        // 99.5% of the track puts the thumb in the last minute, which the next assertion checks.
        dragSeekBar(player, 0.995);
        assertTrue(position(player), position(player).startsWith("59:"));

        // at the end the next episode of the series plays in the player
        assertTrue(app.runUntil(60000, () -> app.current() instanceof PlayerActivity
                && "2014".equals(playedItem((PlayerActivity) app.current()).getAssetId())));
        assertTrue(bookmark("2013").finished);
        // This waits until 2014's media is actually playing before its bookmark is expected.
        playing();
        assertTrue(app.runUntil(5000, () -> bookmark("2014") != null));
    }
}
