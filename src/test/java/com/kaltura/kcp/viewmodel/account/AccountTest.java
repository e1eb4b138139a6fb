/*
 * Gives account tests the way from launch to the sign-in fragment and from there to the other
 * account screens. It also holds small readers of the stored account, the top dialog and the
 * server's request log. signInScreen sets launcher, and screen() reads it, so signInScreen must
 * run first.
 */
package com.kaltura.kcp.viewmodel.account;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.StandInServer;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.SignInFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The account jobs' runs: the app from its start to the screens of its account fragments. */
public abstract class AccountTest extends AppTest {
    /**
     * Set by signInScreen; screen() fails if this is still null.
     */
    protected LauncherActivity launcher;

    /** Starts the app with no stored account and waits for its sign-in screen. */
    protected View signInScreen() {
        launcher = launch(LauncherActivity.class);
        // The sign-in fragment appears only after the launcher's start, so it is polled for up to
        // 20 s.
        assertTrue(app.runUntil(20000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignInFragment));
        return screen();
    }

    /** The view of the fragment the launcher shows now. */
    protected View screen() {
        // Reads whichever fragment fills the launcher's layout now, so it follows the flow from
        // screen to screen.
        return fragmentIn(launcher, R.id.fragmentLayout).getView();
    }

    /** Types into a BgInputLayout field as the keyboard would. */
    protected static void type(View screen, int field, String text) {
        ((BgInputLayout) screen.findViewById(field)).getEditText().setText(text);
    }

    /** Fills the sign-in form and taps the button. */
    protected static void signIn(View screen, String email, String password) {
        // Fills both fields before the click, because the button acts on their current text.
        type(screen, R.id.emailBgInputLayout, email);
        type(screen, R.id.passwordBgInputLayout, password);
        screen.findViewById(R.id.signinButton).performClick();
    }

    /** The account the app keeps on the device. */
    protected static UserInfoItem stored() {
        // A new instance each call reads whatever the app stored most recently.
        return new UserInfoItem(RuntimeEnvironment.getApplication());
    }

    protected boolean onMain() {
        // True only while the main screen is the current activity.
        return app.current() instanceof MainActivity;
    }

    /** The view showing the text, as a user finds a button by its label. */
    protected static View withText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // Returns the first view found with the text, or null when none has it.
        return views.isEmpty() ? null : views.get(0);
    }

    /** The dialog on top, if it is showing. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or when the latest one has been dismissed.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    protected static String text(Dialog dialog, int id) {
        // Assumes the id belongs to a TextView inside this dialog.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected int requests(String path) {
        // Counts every request the server recorded for this path.
        return server.requests(path).size();
    }

    protected StandInServer.Request lastRequest(String path) {
        // Throws when no request went to this path.
        return server.requests(path).get(server.requests(path).size() - 1);
    }
}
