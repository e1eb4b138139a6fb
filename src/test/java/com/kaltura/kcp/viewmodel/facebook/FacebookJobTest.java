/*
 * Covers Facebook sign-in, relaunch, linking of an unknown Facebook account and Facebook sign-up,
 * with the ShadowFacebookGraph Host and Connection shadows installed. Before each test the SDK
 * session is cleared and one Facebook identity is registered on the server. facebookLogsIn plays
 * the part of the Facebook login screen. It takes the FacebookActivity intent the app started,
 * builds an AccessToken for the registered identity and returns it as the SDK's login result, so
 * the app carries on as after a real login.
 */
package com.kaltura.kcp.viewmodel.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.kaltura.kcp.R;
import com.kaltura.kcp.standin.Accounts;
import com.kaltura.kcp.standin.ShadowFacebookGraph;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.SignUpFragment;
import com.kaltura.kcp.viewmodel.account.AccountTest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/** With Facebook: sign in, link an unknown Facebook account (1030), sign up. */
@Config(shadows = {ShadowFacebookGraph.Host.class, ShadowFacebookGraph.Connection.class})
public class FacebookJobTest extends AccountTest {

    @Before
    public void noFacebookSession() {
        // tests of this class share the SDK's process-wide session
        LoginManager.getInstance().logOut();
        // Registered on every run but linked to an account only where a test calls linkSocial.
        server.accounts.registerSocial(Accounts.FACEBOOK, "fb-token-1", "fb-1", "fay@example.com", "Fay", "Kim");
    }

    /**
     * The user logs in to Facebook in the SDK's screen (FacebookActivity, which the app starts), and the SDK
     * hands the app the token of that login, as LoginClient does.
     */
    private void facebookLogsIn(Activity requester, String token) throws Exception {
        // The app must have started an activity for result from requester. Otherwise login is null
        // and the test fails here.
        ShadowActivity.IntentForResult login = shadowOf(requester).getNextStartedActivityForResult();
        assertNotNull(login);
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        // The app's own login request is taken from the intent, so the result built below answers
        // that request.
        Object request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // An expiry an hour ahead keeps the token valid for the whole test.
        Date inAnHour = new Date(System.currentTimeMillis() + 3600_000L);
        // The token's user id is the social id the server holds for this token, so the app's
        // profile lookup finds the registered identity.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(),
                server.accounts.social(Accounts.FACEBOOK, token).socialId,
                Arrays.asList("user_photos", "email", "user_birthday", "public_profile"), Collections.emptyList(),
                Collections.emptyList(), AccessTokenSource.WEB_VIEW, inAnHour, new Date(), inAnHour);
        // createTokenResult is not public, hence the reflection and setAccessible. It builds the
        // parcelable result put under the LoginFragment result key.
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result").getDeclaredMethod("createTokenResult",
                Class.forName("com.facebook.login.LoginClient$Request"), AccessToken.class);
        tokenResult.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) tokenResult.invoke(null, request, accessToken));
        // Delivering the result with RESULT_OK to requester resumes the app's Facebook login
        // handling.
        shadowOf(requester).receiveResult(login.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void signInWithALinkedFacebookAccountOpensMain() throws Exception {
        Accounts.Account fay = server.accounts.addUser("fay@example.com", "secret12", "Fay", "Kim");
        server.accounts.linkSocial(fay, Accounts.FACEBOOK, "fb-1");

        signInScreen().findViewById(R.id.facebookButton).performClick();
        facebookLogsIn(launcher, "fb-token-1");

        assertTrue(app.runUntil(10000, this::onMain));
        assertEquals("fay@example.com", stored().getUserId());
        // The Facebook id and token are stored along with the user id. The relaunch test relies on
        // that token being sent again.
        assertEquals("fb-1", stored().getFacebookId());
        assertEquals("fb-token-1", stored().getFacebookToken());
        assertEquals(fay, server.accounts.byToken(stored().getToken()));
    }

    @Test
    public void theNextLaunchSignsInWithTheFacebookSession() throws Exception {
        Accounts.Account fay = server.accounts.addUser("fay@example.com", "secret12", "Fay", "Kim");
        server.accounts.linkSocial(fay, Accounts.FACEBOOK, "fb-1");
        signInScreen().findViewById(R.id.facebookButton).performClick();
        facebookLogsIn(launcher, "fb-token-1");
        assertTrue(app.runUntil(10000, this::onMain));

        launch(LauncherActivity.class);

        assertTrue(app.runUntil(20000, () -> app.started().stream().filter(a -> a instanceof MainActivity).count() == 2));
        assertEquals(2, requests("/user/login"));
        // The relaunch's login sends the stored Facebook token, not a password.
        assertEquals("fb-token-1", lastRequest("/user/login").json().get("facebookToken").getAsString());
    }

    @Test
    public void aFacebookSessionWhoseProfileTheProviderNoLongerGivesLaunchesIntoSignIn() {
        Date inAnHour = new Date(System.currentTimeMillis() + 3600_000L);
        // The current SDK session carries a token the server never registered. The launch
        // therefore falls back to the sign-in screen without any login request.
        AccessToken.setCurrentAccessToken(new AccessToken("fb-token-revoked", FacebookSdk.getApplicationId(), "fb-1",
                Arrays.asList("email", "public_profile"), Collections.emptyList(), Collections.emptyList(),
                AccessTokenSource.WEB_VIEW, inAnHour, new Date(), inAnHour));
        stored().setFacebookToken("fb-token-revoked");

        signInScreen();
        assertEquals(0, requests("/user/login"));
    }

    @Test
    public void anUnknownFacebookAccountIsLinkedToTheAccountOfItsEmail() throws Exception {
        Accounts.Account fay = server.accounts.addUser("fay@example.com", "secret12", "Fay", "Kim");

        signInScreen().findViewById(R.id.facebookButton).performClick();
        facebookLogsIn(launcher, "fb-token-1");

        assertTrue(app.runUntil(10000, () -> dialog() != null));
        Dialog offer = dialog();
        // An account exists for the Facebook e-mail but has no link. Accepting the offer links it,
        // and the login request carries action "2".
        assertEquals(BGString.dialog_message_error_unregistered_facebook, text(offer, R.id.customDialog_description));
        offer.findViewById(R.id.customDialog_rightButton).performClick();
        assertTrue(app.runUntil(10000, this::onMain));
        assertEquals("fb-1", fay.facebookId);
        assertEquals("2", lastRequest("/user/login").json().get("action").getAsString());
    }

    @Test
    public void signUpWithFacebookMakesTheAccountAndSignsIn() throws Exception {
        withText(signInScreen(), BGString.button_create_account).performClick();
        assertTrue(app.runUntil(5000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignUpFragment));

        // The sign-up screen has its own Facebook button. The account is created from the Facebook
        // profile's name and e-mail and is signed in at once.
        screen().findViewById(R.id.facebookButton).performClick();
        facebookLogsIn(launcher, "fb-token-1");

        assertTrue(app.runUntil(10000, this::onMain));
        Accounts.Account fay = server.accounts.get("fay@example.com");
        assertEquals("fb-1", fay.facebookId);
        assertEquals("Fay", fay.firstName);
        assertEquals(fay, server.accounts.byToken(stored().getToken()));
    }
}
