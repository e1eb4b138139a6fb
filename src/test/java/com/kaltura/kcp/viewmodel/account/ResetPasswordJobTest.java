/*
 * Drives the reset-password flow through the real screens. Each test opens the sign-in screen,
 * taps forgot-password and waits for the reset fragment. It then types an address and taps the
 * reset button. Last, it checks the mails and requests the server recorded and which fragment the
 * launcher's R.id.fragmentLayout holds. The helpers only read that container, so each check is
 * true only after the matching runUntil has let the app's loop swap fragments.
 */
package com.kaltura.kcp.viewmodel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.standin.Accounts;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.account.ResetPasswordFragment;
import com.kaltura.kcp.view.account.WaitFragment;

import org.junit.Test;

/** Reset the password from the sign-in screen, then the wait screen. */
public class ResetPasswordJobTest extends AccountTest {

    private View resetScreen() {
        signInScreen().findViewById(R.id.forgotpassword).performClick();
        // screen() is called only after this wait succeeds, so the view it returns is read once
        // the reset fragment is in place.
        assertTrue(app.runUntil(5000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof ResetPasswordFragment));
        return screen();
    }

    private boolean onWait() {
        return fragmentIn(launcher, R.id.fragmentLayout) instanceof WaitFragment;
    }

    @Test
    public void theResetMailIsSentAndTheWaitScreenCanSendItAgain() throws Exception {
        server.accounts.addUser("ann@example.com", "secret12", "Ann", "Lee");
        View reset = resetScreen();

        type(reset, R.id.emailBgInputLayout, "ann@example.com");
        reset.findViewById(R.id.resetPasswordButton).performClick();

        assertTrue(app.runUntil(10000, this::onWait));
        // Exactly one mail must exist after the first tap. The resend below is then told apart by
        // the count reaching 2.
        assertEquals(1, server.accounts.mails("ann@example.com").size());
        Accounts.Mail mail = server.accounts.lastMail("ann@example.com");
        assertEquals(Accounts.Mail.RESET, mail.kind);

        screen().findViewById(R.id.didntgetTextview).performClick();
        // The resend from the wait screen is checked only by waiting until a second mail exists
        // for the address.
        assertTrue(app.runUntil(10000, () -> server.accounts.mails("ann@example.com").size() == 2));

        // the link of the mail sets the new password
        server.accounts.lastMail("ann@example.com").follow("newpass34");
        assertEquals("newpass34", server.accounts.get("ann@example.com").password);
    }

    @Test
    public void anAddressWithoutAccountIsMarkedOnTheResetScreen() {
        View reset = resetScreen();

        type(reset, R.id.emailBgInputLayout, "nobody@example.com");
        reset.findViewById(R.id.resetPasswordButton).performClick();

        // Waits for both one reset request and a dialog, so the field error and button state below
        // are read after the server's answer is handled.
        assertTrue(app.runUntil(10000, () -> requests("/user/password/reset") == 1 && dialog() != null));
        // The error sits on the TextInputLayout inside the BgInputLayout, hence the nested lookup.
        TextInputLayout field = reset.findViewById(R.id.emailBgInputLayout).findViewById(R.id.textInputLayout);
        assertEquals(BGString.dialog_message_error_email_does_not_exists, field.getError().toString());
        assertFalse(reset.findViewById(R.id.resetPasswordButton).isEnabled());
        assertFalse(onWait());
    }

    @Test
    public void sendingAgainForAnAddressWithoutAccountShowsTheServersError() {
        server.accounts.addUser("ann@example.com", "secret12", "Ann", "Lee");
        View reset = resetScreen();
        type(reset, R.id.emailBgInputLayout, "ann@example.com");
        reset.findViewById(R.id.resetPasswordButton).performClick();
        assertTrue(app.runUntil(10000, this::onWait));
        // the address a social sign-in left on the device, whose account was never made
        stored().setEmail("gina@example.com");

        // The typed address still has an account, yet the second request fails. So the resend uses
        // the address stored on the device, not the one in the form.
        screen().findViewById(R.id.didntgetTextview).performClick();

        assertTrue(app.runUntil(10000, () -> requests("/user/password/reset") == 2 && dialog() != null));
        // The title is compared as a whole string, with the codes exactly as the app formats them.
        assertEquals("Error [ -3101 : 2000 ]", text(dialog(), R.id.customDialog_title));
        // A failed resend leaves the user on the wait screen.
        assertTrue(onWait());
    }
}
