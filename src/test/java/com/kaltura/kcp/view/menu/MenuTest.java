/*
 * Shared setup for the menu tests. seedAccount creates the account on the server, signIn stores
 * its credentials and launches the app, and openMenu switches the main screen to the Menu tab. The
 * calls must come in that order, because signIn only stores what seedAccount created and openMenu
 * works on the current activity. The view and dialog helpers wait for or read what each menu page
 * shows.
 */
package com.kaltura.kcp.view.menu;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.Accounts.Account;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The menu jobs' start: a seeded account signed in by the app's auto sign-in, then the Menu tab. */
public abstract class MenuTest extends AppTest {

    protected static final String EMAIL = "mia@example.com";
    protected static final String PASSWORD = "secret12";

    /** Seeds the account on the stand-in. */
    protected Account seedAccount() {
        // Gender and birth date are set beyond the basic fields, so pages that show the profile
        // have values to display.
        Account account = server.accounts.addUser(EMAIL, PASSWORD, "Mia", "Kim");
        account.gender = "Female";
        account.birthDate = "1990-03-15";
        return account;
    }

    /** Stores the account as sign-in does, starts the app and waits for the main screen. */
    protected MainActivity signIn() {
        // Writing the credentials into UserInfoItem before launch is what lets the launcher sign
        // in by itself.
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        user.setUserId(EMAIL);
        user.setUserPassword(PASSWORD);
        launch(LauncherActivity.class);
        assertTrue(app.runUntil(20000, () -> app.current() instanceof MainActivity));
        return (MainActivity) app.current();
    }

    /** Selects the Menu tab of the bottom navigation. */
    protected MainActivity openMenu() {
        // Works on whatever activity is current, so signIn must have reached MainActivity first.
        MainActivity main = (MainActivity) app.current();
        main.findViewById(R.id.bottom_menu).performClick();
        assertTrue(app.runUntil(5000, () -> isShown(main.findViewById(R.id.menuFragmentLayout))));
        return main;
    }

    /** Opens an entry of the menu (myInfoLayout, settingsLayout, helpCenterLayout) and waits for its page. */
    protected void openMenuEntry(MainActivity main, int entryId, int pageViewId) {
        main.findViewById(entryId).performClick();
        // The page counts as open only when its view is attached and shown; a null view keeps the
        // wait going.
        assertTrue(app.runUntil(5000, () -> isShown(main.findViewById(pageViewId))));
    }

    protected static boolean isShown(View view) {
        // isShown is false whenever the view or any of its ancestors is not visible.
        return view != null && view.isShown();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The custom dialog on screen, or null. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing; one that was dismissed gives null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps a button of the custom dialog on screen. */
    protected void tapDialogButton(int buttonId) {
        // Waits for the dialog and its button, since the dialog may appear only after the app
        // finishes work started by the previous tap.
        assertTrue(app.runUntil(5000, () -> dialog() != null && dialog().findViewById(buttonId) != null));
        dialog().findViewById(buttonId).performClick();
    }
}
