/*
 * Exercises e-mail sign-in through the launcher's sign-in fragment and through MainSigninActivity
 * started on its own. Tests type credentials with the inherited signIn helper and advance the app
 * with runUntil. They then compare what stored() holds with the server's account records and
 * sessions. One test relaunches LauncherActivity to show that stored credentials sign in again
 * without the form. Others cover field validation, the form being cleared after a wrong password,
 * and the activation-mail offer for an account that is not activated. Every test adds the accounts
 * it needs itself.
 */
package com.kaltura.kcp.viewmodel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.textfield.TextInputLayout;
import com.kaltura.kcp.R;
import com.kaltura.kcp.component.BgInputLayout;
import com.kaltura.kcp.model.data.OttSessionProviderSingleton;
import com.kaltura.kcp.standin.Accounts;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.MainSigninActivity;
import com.kaltura.kcp.view.account.SignInFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** Sign in with e-mail and password, and the auto sign-in of the next launch. */
public class SignInJobTest extends AccountTest {

    @Test
    public void signInOpensMainAndKeepsTheSessionTheServerHandedOut() {
        Accounts.Account ann = server.accounts.addUser("ann@example.com", "secret12", "Ann", "Lee");

        // The address is typed in mixed case, but the user id checked below is all lower case, so
        // the stored address is lower-cased.
        signIn(signInScreen(), "Ann@Example.com", "secret12");

        assertTrue(app.runUntil(10000, this::onMain));
        assertEquals("ann@example.com", stored().getUserId());
        assertEquals("secret12", stored().getUserPassword());
        assertEquals(ann.userIdentifier, stored().getCleengId());
        assertEquals(ann.householdId, stored().getHouseholdId());
        // the SGW token and the OTT ks the app keeps are the ones of the stand-in's session
        assertEquals(ann, server.accounts.byToken(stored().getToken()));
        AtomicReference<String> ks = new AtomicReference<>();
        // The result comes through a callback, and the assertion reads it right after the call
        // without waiting. The test therefore relies on the callback having run within
        // getSessionToken.
        OttSessionProviderSingleton.getInstance().getSessionToken(result -> ks.set(result.getResult()));
        assertEquals(ann, server.accounts.byKs(ks.get()));
        // and the device configuration follows with the device's udid
        assertTrue(app.runUntil(3000, () -> requests("/configurations/action/serveByDevice") == 1));
        // The udid sent with the device configuration request must equal the UUID the app stored.
        assertEquals(stored().getUUID(), lastRequest("/serveByDevice").json().get("udid").getAsString());
    }

    @Test
    public void theNextLaunchSignsInWithTheStoredAccount() {
        server.accounts.addUser("ann@example.com", "secret12", "Ann", "Lee");
        signIn(signInScreen(), "ann@example.com", "secret12");
        assertTrue(app.runUntil(10000, this::onMain));

        LauncherActivity next = launch(LauncherActivity.class);

        // The first MainActivity came from the form. A count of 2 means the relaunch opened its
        // own MainActivity, and the two /user/login requests show it signed in again rather than
        // reusing the session.
        assertTrue(app.runUntil(20000, () -> app.started().stream().filter(a -> a instanceof MainActivity).count() == 2));
        assertTrue(next.isFinishing());
        assertEquals(2, requests("/user/login"));
    }

    @Test
    public void aStoredFacebookTokenWithoutAFacebookSessionGoesStraightToSignIn() {
        // what a Facebook sign-in leaves behind once the Facebook SDK's own session is gone
        stored().setFacebookToken("fb-token-1");
        // Wall-clock time is taken because the check is that the sign-in screen appears without
        // waiting out the launch's timeout. Under 14000 ms rules that wait out.
        long start = System.currentTimeMillis();

        signInScreen();

        // without waiting for the launch's timeout, which comes 15 s after the start
        assertTrue(System.currentTimeMillis() - start < 14000);
        assertEquals(0, requests("/user/login"));
    }

    @Test
    public void fromAnotherScreenSignInReturnsTheResultInsteadOfOpeningMain() {
        server.accounts.addUser("ann@example.com", "secret12", "Ann", "Lee");
        // Started directly rather than through the launcher, as a sign-in asked for by another
        // screen would be. The close button is shown in this case.
        MainSigninActivity signin = app.launch(MainSigninActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainSigninActivity.class));
        View screen = fragmentIn(signin, R.id.fragmentLayout).getView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.closeButton).getVisibility());

        signIn(screen, "ann@example.com", "secret12");

        assertTrue(app.runUntil(10000, signin::isFinishing));
        // The caller receives result code 201 with BUNDLE_KEY_MAIN_SIGNIN set to true.
        // MainActivity is not opened, yet the account is still stored.
        assertEquals(201, shadowOf(signin).getResultCode());
        assertTrue(shadowOf(signin).getResultIntent().getBooleanExtra(SignInFragment.BUNDLE_KEY_MAIN_SIGNIN, false));
        assertFalse(onMain());
        assertEquals("ann@example.com", stored().getUserId());
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void onATabletATapBesideTheSignInClosesIt() {
        MainSigninActivity signin = app.launch(MainSigninActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainSigninActivity.class));
        assertTrue(fragmentIn(signin, R.id.fragmentLayout) instanceof SignInFragment);

        // The sw600dp-land qualifier selects the tablet layout, whose touchView finishes the
        // activity. The assertion runs without advancing the loop, so the finish happens within
        // the click.
        signin.findViewById(R.id.touchView).performClick();

        assertTrue(signin.isFinishing());
    }

    @Test
    public void anEmptyOrMalformedEmailIsMarkedAndSendsNothing() {
        View screen = signInScreen();
        BgInputLayout email = screen.findViewById(R.id.emailBgInputLayout);
        BgInputLayout password = screen.findViewById(R.id.passwordBgInputLayout);
        assertTrue(password.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);

        // An address without a dot after the at sign counts as malformed, and with it the sign-in
        // button stays disabled.
        type(screen, R.id.emailBgInputLayout, "ann@example");
        type(screen, R.id.passwordBgInputLayout, "secret12");
        assertFalse(screen.findViewById(R.id.signinButton).isEnabled());
        // Done on the keyboard sends nothing either; the field leaving focus shows why
        email.getEditText().requestFocus();
        password.getEditText().requestFocus();
        password.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(BGString.error_not_email_type, ((TextInputLayout) email.findViewById(R.id.textInputLayout)).getError().toString());

        // An empty field gives its own message, different from the malformed one, again shown when
        // focus leaves it.
        type(screen, R.id.emailBgInputLayout, "");
        email.getEditText().requestFocus();
        password.getEditText().requestFocus();
        assertEquals(BGString.error_null_email, ((TextInputLayout) email.findViewById(R.id.textInputLayout)).getError().toString());
        assertFalse(screen.findViewById(R.id.signinButton).isEnabled());

        // Runs the loop a second so any request queued by Done or by the focus changes would have
        // been sent before zero login requests is asserted.
        app.run(1000);
        assertEquals(0, requests("/user/login"));
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndClearsTheForm() {
        server.accounts.addUser("ann@example.com", "secret12", "Ann", "Lee");
        View screen = signInScreen();

        signIn(screen, "ann@example.com", "wrong-pass");

        assertTrue(app.runUntil(10000, () -> dialog() != null));
        assertEquals(BGString.error_wrong_id_password, text(dialog(), R.id.customDialog_description));
        // After a wrong password both fields are emptied, which also disables the button, and the
        // stored token stays empty.
        assertEquals("", ((BgInputLayout) screen.findViewById(R.id.emailBgInputLayout)).getText());
        assertEquals("", ((BgInputLayout) screen.findViewById(R.id.passwordBgInputLayout)).getText());
        assertFalse(screen.findViewById(R.id.signinButton).isEnabled());
        assertFalse(onMain());
        assertEquals("", stored().getToken());
    }

    @Test
    public void anAccountNotActivatedYetGetsItsActivationMailAgain() throws Exception {
        // Unlike the accounts made with addUser, this account answers sign-in with the
        // not-activated message until its mail's link is followed.
        Accounts.Account bob = server.accounts.create("bob@example.com", "secret12", "Bob", "Ray", "", "");
        View screen = signInScreen();

        signIn(screen, "bob@example.com", "secret12");

        assertTrue(app.runUntil(10000, () -> dialog() != null));
        Dialog offer = dialog();
        assertEquals(BGString.dialog_message_error_not_activated, text(offer, R.id.customDialog_description));
        assertEquals(BGString.button_not_activated_resend, text(offer, R.id.customDialog_rightButton));
        // The right button of the offer asks the server to send the activation mail again. The
        // launcher then shows the resend_active_mail text.
        offer.findViewById(R.id.customDialog_rightButton).performClick();
        assertTrue(app.runUntil(5000, () -> server.accounts.lastMail("bob@example.com") != null));
        assertEquals(Accounts.Mail.ACTIVATION, server.accounts.lastMail("bob@example.com").kind);
        assertTrue(app.runUntil(3000, () -> withText(launcher.getWindow().getDecorView(), BGString.resend_active_mail) != null));

        // the user follows the mail's link, then signs in
        server.accounts.lastMail("bob@example.com").follow();
        assertTrue(bob.activated);
        // The form still holds the credentials after the not-activated answer, so tapping the
        // button again is enough once the account is active.
        screen.findViewById(R.id.signinButton).performClick();
        assertTrue(app.runUntil(10000, this::onMain));
        assertNotNull(server.accounts.byToken(stored().getToken()));
    }
}
