/*
 * Fills a household to PlaybackRoutes.DEVICE_LIMIT with backdated devices, then signs in and plays
 * from a new phone. It checks that playback succeeds, that the household is still at the limit,
 * and that the oldest device has given way to this phone's udid.
 */
package com.kaltura.kcp.view.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kaltura.kcp.standin.PlaybackRoutes;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** Error 1003: a device new to a full household takes the place of the oldest one and plays. */
public class DeviceLimitJobTest extends PlayerJobTest {

    @Test
    public void aNewDeviceOverTheLimitReplacesTheOldestAndPlays() throws Exception {
        onWifi();
        server.accounts.addUser(EMAIL, PASSWORD, "Jun", "Park");
        // Device dates are in epoch seconds, counted back from now in whole days.
        long now = System.currentTimeMillis() / 1000;
        // Device i is backdated 100 - i days, so tv-0 is 100 days old and tv-6 is 94 days old.
        // tv-7 is instead 400 days old, which makes it clearly the oldest.
        for (int i = 0; i < PlaybackRoutes.DEVICE_LIMIT; i++) {
            // "tv-7" was added first
            PlaybackRoutes.of(server).addDevice(household(), "tv-" + i, "TV " + i, 3, now - 86400L * (i == 7 ? 400 : 100 - i));
        }
        signIn();

        pressPlay(openFromRail("Pick of the week", "2010"));

        PlayerActivity player = playing();
        assertEquals("2010", playedItem(player).getAssetId());
        List<String> devices = PlaybackRoutes.of(server).devices(household()).stream().map(d -> d.udid).collect(Collectors.toList());
        assertEquals(PlaybackRoutes.DEVICE_LIMIT, devices.size());
        // The message prints the device list when the swap did not happen as expected.
        assertTrue(devices.toString(), !devices.contains("tv-7") && devices.contains(udid()));
        // Exactly two multirequest calls are allowed, so any additional retry fails the test.
        assertEquals(2, server.requests("/service/multirequest").size());
    }
}
