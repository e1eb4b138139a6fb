/*
 * Tests signing out from the menu against the test server. Each test seeds and signs in an
 * account, opens the menu, taps the sign-out button and confirms the dialog's right button. The
 * first checks where the app lands and what account state is left. The second counts how many
 * sign-out records reach a server that refuses them.
 */
package com.kaltura.kcp.view.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.SignInFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Sign out from the menu. */
public class SignOutJobTest extends MenuTest {

    @Test
    public void signOutReturnsToSignInWithTheAccountCleared() {
        seedAccount();
        signIn();
        MainActivity main = openMenu();

        main.findViewById(R.id.signOutButton).performClick();
        tapDialogButton(R.id.customDialog_rightButton);

        assertTrue(app.runUntil(5000, () -> app.current() instanceof LauncherActivity
                && fragmentIn(app.current(), R.id.fragmentLayout) instanceof SignInFragment));
        assertTrue(main.isFinishing());
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        assertEquals("", user.getEmail());
        assertEquals("", user.getToken());
        assertEquals("", user.getUserPassword());
        // 6000 is the user type for which SeriesActivity shows its sign-in button.
        assertEquals(6000, user.getUserType());
        assertTrue(app.runUntil(5000, () -> server.logs.get("access").stream()
                .anyMatch(log -> log.get("action_type").getAsString().equals("SIGNOUT"))));
    }

    @Test
    public void aSignOutRecordTheServerKeepsRefusingIsSentFourTimesAtMost() {
        // Every SIGNOUT and ERROR access record sent is refused, so each send fails.
        server.refusedLogs.add("SIGNOUT");
        server.refusedLogs.add("ERROR");
        seedAccount();
        signIn();
        MainActivity main = openMenu();

        main.findViewById(R.id.signOutButton).performClick();
        tapDialogButton(R.id.customDialog_rightButton);
        app.run(90000);
        long signOuts = accessLogs("SIGNOUT");
        long errors = accessLogs("ERROR");
        // The extra 15 s, with counts unchanged, shows sending has stopped rather than slowed.
        app.run(15000);

        // the first record and three retries, 3 s apart; the ERROR records stop as well
        assertEquals(4, signOuts);
        assertEquals(signOuts, accessLogs("SIGNOUT"));
        assertEquals(errors, accessLogs("ERROR"));
    }

    /**
     * Counts every access record with this action type, refused ones included.
     */
    private long accessLogs(String actionType) {
        return server.logs.get("access").stream().filter(log -> log.get("action_type").getAsString().equals(actionType)).count();
    }
}
