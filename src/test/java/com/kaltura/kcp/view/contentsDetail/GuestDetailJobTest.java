/*
 * Drives a guest through the series screen. The launch is run until the sign-in fragment shows,
 * and then the main screen is launched directly. A series is opened with SeriesDetailJobTest's
 * helpers, and the test checks that favorite and like both start sign-in for a result without
 * reaching the server. After the guest signs in, the sign-in screen's result is handed to the
 * series screen by hand. The test then waits for a second, live series screen and confirms that
 * the server saw requests made under the new user's session.
 */
package com.kaltura.kcp.view.contentsDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.databinding.ActivitySeriesBinding;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.MainSigninActivity;
import com.kaltura.kcp.view.account.SignInFragment;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;


/**
 * A guest (user type 6000, no account stored) on the series screen. The current sign-in screen offers
 * no way in without an account, so after the launch has stored the configuration and reached sign-in,
 * the main screen is started as it is for a guest.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GuestDetailJobTest extends AppTest {

    /** The series screen built anew in place of the given one, or null. */
    SeriesActivity recreated(SeriesActivity series) {
        // Scans every activity started so far. A match must be a different SeriesActivity instance
        // that is neither finishing nor destroyed, so the original screen is never returned.
        for (Activity screen : app.started()) {
            if (screen instanceof SeriesActivity && screen != series && !screen.isFinishing() && !screen.isDestroyed()) return (SeriesActivity) screen;
        }
        // Returning null keeps the runUntil poll waiting until the rebuilt screen exists.
        return null;
    }

    @Test
    public void aGuestsLikeOrFavoriteAsksForSignInAndTheScreenIsBuiltAgainSignedIn() {
        // With no stored account the launcher stops at its sign-in fragment. Waiting for it means
        // the launch has got that far before MainActivity is started by hand.
        LauncherActivity launcher = launch(LauncherActivity.class);
        assertTrue(app.runUntil(20000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignInFragment));
        MainActivity main = launch(MainActivity.class);
        // At least six home rows are needed so that the drama rail can be found by openFromHome.
        assertTrue(app.runUntil(20000, () -> SeriesDetailJobTest.homeList(main).getAdapter().getItemCount() >= 6));
        SeriesActivity series = SeriesDetailJobTest.openFromHome(app, main, SeriesDetailJobTest.DRAMA_RAIL, 1);
        ActivitySeriesBinding screen = SeriesDetailJobTest.binding(series);
        // A guest still sees the public like count, and the sign-in button is visible.
        assertEquals("310", SeriesDetailJobTest.likeText(screen));
        assertEquals(View.VISIBLE, screen.signInButton.getVisibility());

        // favorite and like each ask for sign-in instead of calling the server
        screen.favoriteButton.getChildAt(0).performClick();
        // getNextStartedActivityForResult consumes the recorded start, so the call after the like
        // tap sees only that tap's start.
        ShadowActivity.IntentForResult favorite = shadowOf(series).getNextStartedActivityForResult();
        assertEquals(MainSigninActivity.class.getName(), favorite.intent.getComponent().getClassName());
        // Both taps use request code 101. The like's request intent is reused later when the
        // result is delivered.
        assertEquals(101, favorite.requestCode);
        // the guest turns it down
        assertTrue(app.runUntil(10000, () -> app.current() instanceof MainSigninActivity
                && fragmentIn(app.current(), R.id.fragmentLayout) instanceof SignInFragment));
        // Backing out of sign-in returns to the series screen with no result, so it can be tapped
        // again.
        app.current().onBackPressed();
        assertTrue(app.runUntil(5000, () -> app.current() == series));
        screen.likeOutlineImageButton.performClick();
        ShadowActivity.IntentForResult like = shadowOf(series).getNextStartedActivityForResult();
        assertEquals(MainSigninActivity.class.getName(), like.intent.getComponent().getClassName());
        assertEquals(101, like.requestCode);
        // No socialaction or favorite requests at all means both taps stopped inside the app.
        assertTrue(server.requests("/socialaction/").isEmpty());
        assertTrue(server.requests("/favorite/").isEmpty());

        // the guest signs in there; its result builds the series screen again for the user
        server.accounts.addUser(SeriesDetailJobTest.EMAIL, SeriesDetailJobTest.PASSWORD, "Jun", "Park");
        // The like tap opened a second sign-in screen, and its form must be present before it is
        // filled in.
        assertTrue(app.runUntil(10000, () -> app.current() instanceof MainSigninActivity
                && fragmentIn(app.current(), R.id.fragmentLayout) instanceof SignInFragment));
        MainSigninActivity signin = (MainSigninActivity) app.current();
        View form = fragmentIn(signin, R.id.fragmentLayout).getView();
        ((BgInputLayout) form.findViewById(R.id.emailBgInputLayout)).getEditText().setText(SeriesDetailJobTest.EMAIL);
        ((BgInputLayout) form.findViewById(R.id.passwordBgInputLayout)).getEditText().setText(SeriesDetailJobTest.PASSWORD);
        form.findViewById(R.id.signinButton).performClick();
        // The sign-in screen finishing with result code 201 is what the series screen reacts to.
        assertTrue(app.runUntil(10000, signin::isFinishing));
        assertEquals(201, shadowOf(signin).getResultCode());
        // Feeds the sign-in screen's result code and data to the series screen as the answer to
        // the like's request.
        shadowOf(series).receiveResult(like.intent, shadowOf(signin).getResultCode(), shadowOf(signin).getResultIntent());

        // (the main screen is started again on top, and the series screen under it is built anew)
        assertTrue(app.runUntil(10000, () -> recreated(series) != null));
        // recreated is called again because the first call sat inside the poll. The wait above
        // guarantees it is not null here.
        ActivitySeriesBinding signedIn = SeriesDetailJobTest.binding(recreated(series));
        // Boolean.TRUE.equals treats a null loading flag as not loading, so the wait ends once
        // both calls have answered.
        assertTrue(app.runUntil(10000, () -> !Boolean.TRUE.equals(signedIn.getContentDetailViewModel().isLikeLoading.get())
                && !Boolean.TRUE.equals(signedIn.getContentDetailViewModel().isFavoriteLoading.get())));
        assertEquals(View.GONE, signedIn.signInIconLayout.getVisibility());
        // Reads the session token from the first like-list request body and maps it back to an
        // account. This shows the rebuilt screen asked as the signed-in user.
        String ks = server.requests("/socialaction/action/list").get(0).json().get("ks").getAsString();
        assertEquals(SeriesDetailJobTest.EMAIL, server.accounts.byKs(ks).email);
        assertEquals(1, server.requests("/favorite/action/list").size());
        // Runs the app a further 500 ms so queued work settles before the test ends.
        app.run(500);
    }
}
