/*
 * Drives the app's Google sign-in, account linking and Google sign-up against the test server,
 * standing in for the Google SDK's account picker. Each test taps a Google button.
 * userPicksAccount then waits for the next SignInHubActivity the app started, builds an account
 * from the server's social record for the token, and returns it to the requesting activity as a
 * RESULT_OK result. mPicks counts the hubs already answered, so a flow that asks twice is answered
 * on two separate hubs, in start order. The @Before step registers the Google identity g-1 for
 * token g-token-1, and each test decides whether an app account exists or is linked to it.
 */
package com.kaltura.kcp.viewmodel.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.kaltura.kcp.R;
import com.kaltura.kcp.standin.Accounts;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.account.SignUpFragment;
import com.kaltura.kcp.viewmodel.account.AccountTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** With Google: sign in, link an unknown Google account (1030), sign up. */
public class GoogleJobTest extends AccountTest {
    /**
     * Index of the next hub to answer. JUnit builds a fresh test instance for each test, so it
     * restarts at 0 every time.
     */
    private int mPicks = 0;

    @Before
    public void googleAccount() {
        server.accounts.registerSocial(Accounts.GOOGLE, "g-token-1", "g-1", "gina@example.com", "Gina", "Park");
    }

    /**
     * The user picks the token's Google account in the SDK's sign-in screen (SignInHubActivity, which the
     * app starts), and the SDK hands the app that account, as the screen's result does.
     */
    private void userPicksAccount(Activity requester, String token) throws Exception {
        // Waits until one more hub has started than have been answered; with mPicks at 1, for
        // example, it needs a second hub. The assert fails the test if none appears in time.
        assertTrue(app.runUntil(5000, () -> hubs().size() > mPicks));
        Activity hub = hubs().get(mPicks++);
        Accounts.Social social = server.accounts.social(Accounts.GOOGLE, token);
        // expirationTime is in epoch seconds, one hour ahead (millis / 1000 + 3600). The names and
        // email come from the social record registered for the token.
        JSONObject account = new JSONObject()
                .put("id", social.socialId).put("tokenId", token).put("email", social.email)
                .put("displayName", social.firstName + " " + social.lastName)
                .put("givenName", social.firstName).put("familyName", social.lastName)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", "o-" + social.socialId)
                .put("grantedScopes", new JSONArray().put("openid").put("email").put("profile"));
        Intent data = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()));
        // The hub's own start intent identifies the request, so Robolectric delivers the result
        // under the request code the app used when it started the hub.
        shadowOf(requester).receiveResult(hub.getIntent(), Activity.RESULT_OK, data);
        hub.finish();
    }

    private List<Activity> hubs() {
        List<Activity> hubs = new ArrayList<>();
        // mPicks indexes positions in this list, so answering the right hub depends on
        // app.started() keeping start order.
        for (Activity activity : app.started()) if (activity instanceof SignInHubActivity) hubs.add(activity);
        return hubs;
    }

    @Test
    public void signInWithALinkedGoogleAccountOpensMain() throws Exception {
        Accounts.Account gina = server.accounts.addUser("gina@example.com", "secret12", "Gina", "Park");
        // Linked ahead of time, so sign-in should go straight to main without a linking offer.
        server.accounts.linkSocial(gina, Accounts.GOOGLE, "g-1");

        signInScreen().findViewById(R.id.googleButton).performClick();
        userPicksAccount(launcher, "g-token-1");

        assertTrue(app.runUntil(10000, this::onMain));
        assertEquals("gina@example.com", stored().getUserId());
        assertEquals("g-1", stored().getGoogleId());
        assertEquals("g-token-1", stored().getGoogleIdToken());
        // The session token the app stored must belong to gina on the server.
        assertEquals(gina, server.accounts.byToken(stored().getToken()));
    }

    @Test
    public void anUnknownGoogleAccountIsLinkedToTheAccountOfItsEmail() throws Exception {
        // An account with the same email but no Google link, which leads the app to offer linking.
        Accounts.Account gina = server.accounts.addUser("gina@example.com", "secret12", "Gina", "Park");

        signInScreen().findViewById(R.id.googleButton).performClick();
        userPicksAccount(launcher, "g-token-1");

        assertTrue(app.runUntil(10000, () -> dialog() != null));
        Dialog offer = dialog();
        assertEquals(BGString.dialog_message_error_unregistered_google, text(offer, R.id.customDialog_description));
        // The right button accepts the linking offer.
        offer.findViewById(R.id.customDialog_rightButton).performClick();
        assertTrue(app.runUntil(10000, this::onMain));
        assertEquals("g-1", gina.googleId);
        // The app's /user/login body carries the Google id under the key facebookId.
        assertEquals("g-1", lastRequest("/user/login").json().get("facebookId").getAsString());
    }

    @Test
    public void signUpWithGoogleMakesTheAccountAndSignsIn() throws Exception {
        withText(signInScreen(), BGString.button_create_account).performClick();
        assertTrue(app.runUntil(5000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignUpFragment));

        screen().findViewById(R.id.googleSignInButton).performClick();
        userPicksAccount(launcher, "g-token-1");
        // once registered, the app asks for the account again to sign in with it
        userPicksAccount(launcher, "g-token-1");

        assertTrue(app.runUntil(10000, this::onMain));
        // The account was created from the social record's email and linked to g-1.
        Accounts.Account gina = server.accounts.get("gina@example.com");
        assertEquals("g-1", gina.googleId);
        assertEquals(gina, server.accounts.byToken(stored().getToken()));
    }
}
