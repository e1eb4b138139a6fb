package com.kaltura.kcp.viewmodel.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.Accounts;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.SignInFragment;
import com.kaltura.kcp.view.account.SignUpFragment;

import com.kaltura.kcp.utils.string.BGString;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

public class GoogleJobTest extends AppTest {

    private Intent googleAnswers(String token) throws Exception {
        Accounts.Social social = server.accounts.social(Accounts.GOOGLE, token);
        JSONObject json = new JSONObject()
                .put("id", social.socialId).put("tokenId", token).put("email", social.email)
                .put("displayName", social.firstName + " " + social.lastName)
                .put("givenName", social.firstName).put("familyName", social.lastName)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", "o-" + social.socialId)
                .put("grantedScopes", new JSONArray().put("openid").put("email").put("profile"));
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(json.toString()));
    }

    private int mPicks = 0;

    /**
     * The user picks the token's Google account in the SDK's sign-in screen (SignInHubActivity, which
     * the app starts), and the SDK hands the app the result.
     */
    private void userPicksAccount(Activity requester, String token) throws Exception {
        assertTrue(app.runUntil(5000, () -> hubs().size() > mPicks));
        Activity hub = hubs().get(mPicks++);
        shadowOf(requester).receiveResult(hub.getIntent(), Activity.RESULT_OK, googleAnswers(token));
        hub.finish();
    }

    private List<Activity> hubs() {
        List<Activity> hubs = new ArrayList<>();
        for (Activity activity : app.started()) if (activity instanceof SignInHubActivity) hubs.add(activity);
        return hubs;
    }

    private static View withText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.get(0);
    }

    @Test
    public void signUpWithGoogle() throws Exception {
        ShadowLog.stream = System.out;
        server.accounts.registerSocial(Accounts.GOOGLE, "g-token-1", "g-1", "gina@example.com", "Gina", "Park");
        LauncherActivity launcher = launch(LauncherActivity.class);
        assertTrue(app.runUntil(20000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignInFragment));
        withText(fragmentIn(launcher, R.id.fragmentLayout).getView(), BGString.button_create_account).performClick();
        assertTrue(app.runUntil(5000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignUpFragment));
        fragmentIn(launcher, R.id.fragmentLayout).getView().findViewById(R.id.googleSignInButton).performClick();
        userPicksAccount(launcher, "g-token-1");
        userPicksAccount(launcher, "g-token-1");
        assertTrue(app.runUntil(10000, () -> app.current() instanceof MainActivity));
        assertEquals("gina@example.com", new UserInfoItem(RuntimeEnvironment.getApplication()).getUserId());
    }
}
