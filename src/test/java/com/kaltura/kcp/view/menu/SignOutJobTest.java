/*
 * Signs out from the menu and confirms the dialog. The test then checks that the app returns to
 * the launcher's sign-in fragment and finishes the main screen. Stored email, token and password
 * must be cleared, the user type reset, and a SIGNOUT access log reach the server.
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

        // Sign-out asks for confirmation; the right dialog button confirms it.
        main.findViewById(R.id.signOutButton).performClick();
        tapDialogButton(R.id.customDialog_rightButton);

        assertTrue(app.runUntil(5000, () -> app.current() instanceof LauncherActivity
                && fragmentIn(app.current(), R.id.fragmentLayout) instanceof SignInFragment));
        assertTrue(main.isFinishing());
        // A fresh UserInfoItem reads what is persisted, not what the finished screen held in
        // memory.
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        assertEquals("", user.getEmail());
        assertEquals("", user.getToken());
        assertEquals("", user.getUserPassword());
        assertEquals(6000, user.getUserType());
        // The log is sent after the screen change, so the test waits for it in the server's access
        // logs.
        assertTrue(app.runUntil(5000, () -> server.logs.get("access").stream()
                .anyMatch(log -> log.get("action_type").getAsString().equals("SIGNOUT"))));
    }
}
