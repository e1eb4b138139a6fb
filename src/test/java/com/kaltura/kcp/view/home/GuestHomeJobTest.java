/*
 * Checks a guest's main screen. The launcher is run until sign-in shows, and then MainActivity is
 * launched directly until all seven home rows exist. The test checks the plan tab, the sign-in
 * icon, home requests made without history or a session token, and which taps lead to sign-in or
 * to the live screen.
 */
package com.kaltura.kcp.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.SignInFragment;
import com.kaltura.kcp.view.account.MainSigninActivity;
import com.kaltura.kcp.view.live.LiveActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;


/**
 * The main screen of a guest (user type 6000, no account stored). The current sign-in screen offers no
 * way in without an account, so after the launch has stored the configuration and reached sign-in, the
 * main screen is started as it is for a guest.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class GuestHomeJobTest extends AppTest {

    @Test
    public void aGuestGetsThePlanTabTheSignInIconAndNoContinueWatching() {
        LauncherActivity launcher = launch(LauncherActivity.class);
        assertTrue(app.runUntil(20000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignInFragment));
        MainActivity main = launch(MainActivity.class);
        // The guest home has seven rows, the same count as for a signed-in user.
        assertTrue(app.runUntil(20000, () -> HomeJobTest.homeList(main).getAdapter().getItemCount() == 7));

        // The plan is always the last tab.
        assertEquals("PLAN", HomeJobTest.tabTitles(main).get(HomeJobTest.tabTitles(main).size() - 1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.signInIconLayout).getVisibility());
        // the first rail is its channel: a guest has no watch history
        assertTrue(app.runUntil(5000, () -> server.requests("/asset/action/list").stream().anyMatch(r -> r.body.contains("\"342613\""))));
        assertTrue(server.requests("/assetHistory/").isEmpty());
        // No list request body holds a "ks" key, so guest requests carry no session token.
        assertTrue(server.requests("/asset/action/list").stream().noneMatch(r -> r.body.contains("\"ks\"")));

        // the sign-in icon and the my-lists tab ask a guest to sign in; home stays selected
        main.findViewById(R.id.signInIconLayout).performClick();
        // getNextStartedActivity consumes the start, so the next call sees only the tab's start.
        assertEquals(MainSigninActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        BottomNavigationView bottom = main.findViewById(R.id.bottomNavView);
        // Choosing the my-lists tab starts sign-in instead of switching pages.
        bottom.setSelectedItemId(R.id.bottom_my_kocowa);
        assertEquals(MainSigninActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.bottom_home, bottom.getSelectedItemId());

        // the live icon opens the live screen
        main.findViewById(R.id.liveIconLayout).performClick();
        // The live icon starts LiveActivity directly, with no sign-in step.
        Intent live = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
    }
}
