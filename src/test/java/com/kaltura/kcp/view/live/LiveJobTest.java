/*
 * Tests the live screen reached from the main screen's live icon, against a server whose show
 * start time the test controls through LiveRoutes. signIn seeds an account, optionally subscribes
 * it, stores the credentials and launches the app, which signs in without help. The tests then
 * cover three cases. A subscriber waits through the countdown until the player opens on a signed
 * stream URL. A user without a plan is offered the subscription and sent to billing. The schedule
 * carousel is read through the child nearest its centre, using centred.
 */
package com.kaltura.kcp.view.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.standin.LiveRoutes;
import com.kaltura.kcp.standin.PurchaseRoutes;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.player.LivePlayerActivity;
import com.kaltura.kcp.view.purchase.BillingActivity;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The live job: the live icon opens the channel; a subscriber watches the show once it is on air. */
public class LiveJobTest extends AppTest {

    /** Seeds the account, stores it as the sign-in does, and starts the app, which signs in by itself. */
    private MainActivity signIn(String email, boolean subscribed) {
        // The account only exists on the server here; storing the same credentials in UserInfoItem
        // is what makes the launcher sign in automatically.
        Account account = server.accounts.addUser(email, "secret12", "Mia", "Kim");
        if (subscribed) PurchaseRoutes.of(server).subscribe(account, "kcp_monthly", "stripe", null);
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        user.setUserId(email);
        user.setUserPassword("secret12");
        launch(LauncherActivity.class);
        // The 20000 ms limit covers the launcher's whole sign-in path up to the main screen.
        assertTrue(app.runUntil(20000, () -> app.current() instanceof MainActivity));
        return (MainActivity) app.current();
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    @Test
    public void aSubscriberOpensLiveAndThePlayerStartsWhenTheShowGoesOnAir() {
        MainActivity main = signIn("sub@example.com", true);
        LiveRoutes live = LiveRoutes.of(server);
        // The show starts 4000 ms after this call, so at most 4 seconds remain on the countdown.
        live.startsIn(4000);

        main.findViewById(R.id.liveIconLayout).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof LiveActivity));
        LiveActivity screen = (LiveActivity) app.current();
        // the show, ready: the countdown to its start
        assertTrue(app.runUntil(10000, () -> text(screen, R.id.contentTitleText).equals("Stage Lights")
                && text(screen, R.id.countdownText).matches("00:00:0[0-4]")));
        // No viewer is counted while the show is still upcoming.
        assertEquals(0, live.views());

        // on air: the countdown poll sees it, the EPG brings the signed URL, the player opens on it
        assertTrue(app.runUntil(120000, () -> app.current() instanceof LivePlayerActivity));
        // The live screen finishes when it hands over to the player, so going back does not return
        // to the countdown.
        assertTrue(screen.isFinishing());
        String url = app.current().getIntent().getStringExtra(LivePlayerActivity.INTENT_KEY_URL);
        // The URL must point at the server's own stream path, and the query after ? carries the
        // signature.
        assertTrue(url, url.startsWith(server.url() + "/live/1/index.m3u8?"));
        assertTrue(app.runUntil(5000, () -> live.views() == 1));
        // the stream loads and keeps playing
        app.run(3000);
        // The player must actually request the playlist, and 3000 ms later it must still be the
        // current screen.
        assertFalse(server.requests("/live/1/index.m3u8").isEmpty());
        assertTrue(app.current() instanceof LivePlayerActivity);
    }

    @Test
    public void withoutAPlanTheShowOnAirIsNotPlayedAndSubscribeGoesToBillingWithThePrice() {
        MainActivity main = signIn("reg@example.com", false);
        // A negative offset means the show started a minute ago and is already on air when the
        // screen opens.
        LiveRoutes.of(server).startsIn(-60000);

        main.findViewById(R.id.liveIconLayout).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof LiveActivity));
        LiveActivity screen = (LiveActivity) app.current();
        assertTrue(app.runUntil(10000, () -> text(screen, R.id.currencyPriceText).equals("USD 6.99")
                && text(screen, R.id.contentTitleText).equals("Stage Lights")));
        // the show is on air, but neither played nor an error: the plan is offered
        app.run(2000);
        assertTrue(app.current() == screen);
        // Either no dialog was ever shown or the latest one is closed; an error dialog would fail
        // this.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // With no plan, the app must never ask the server to play the on-air show.
        assertTrue(server.requests("/live/onair/play").isEmpty());

        screen.findViewById(R.id.subcribeButtonLayout).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof BillingActivity));
        Intent billing = app.current().getIntent();
        // Billing is opened with the plan id, and with the price and currency split from the "USD
        // 6.99" text shown on screen.
        assertEquals("kcp_monthly", billing.getStringExtra("subscriptionId"));
        assertEquals("6.99", billing.getStringExtra("price"));
        assertEquals("USD", billing.getStringExtra("priceCurrency"));
        app.run(2000);
    }

    @Test
    public void theScheduleListsTheProgrammesAndTheCentredOneOpensItsSeries() {
        MainActivity main = signIn("fan@example.com", false);

        main.findViewById(R.id.liveIconLayout).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof LiveActivity));
        LiveActivity screen = (LiveActivity) app.current();
        RecyclerView schedule = screen.findViewById(R.id.scheduleScrollView);
        List<String> programmes = Arrays.asList("Stage Lights", "Midnight Hospital", "Weekend Kitchen");
        // the carousel settles with a programme in the centre and its name under it
        View[] centred = new View[1];
        // The carousel counts as settled once it holds all 3 programmes, is idle, and the name
        // shown under it matches the programme of the centred child. Checking all three together
        // avoids reading the name mid-scroll.
        assertTrue(app.runUntil(10000, () -> {
            if (schedule.getAdapter() == null || schedule.getAdapter().getItemCount() != 3 || schedule.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return false;
            centred[0] = centred(schedule);
            return centred[0] != null && programmes.get(schedule.getChildAdapterPosition(centred[0])).equals(text(screen, R.id.scheduleName));
        }));
        String name = text(screen, R.id.scheduleName);

        centred[0].findViewById(R.id.posterCardView).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof SeriesActivity));
        ContentsItem series = (ContentsItem) app.current().getIntent().getSerializableExtra("contentItem");
        assertEquals(name, series.title.get());
        // Each programme, in the order listed above, maps by index to the series asset it must
        // open.
        assertEquals(new String[] {"1006", "1004", "1005"}[programmes.indexOf(name)], series.getAssetId());
        app.run(2000);
    }

    /** The schedule item nearest the centre of the carousel. */
    private static View centred(RecyclerView list) {
        View best = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // left + right − width is twice the distance between the child's centre and the list's
            // centre, so the smallest absolute value is nearest. For example, with a width of
            // 1000, a child spanning 400 to 600 gives 0.
            if (best == null || Math.abs(child.getLeft() + child.getRight() - list.getWidth()) < Math.abs(best.getLeft() + best.getRight() - list.getWidth())) best = child;
        }
        return best;
    }
}
