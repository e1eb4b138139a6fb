package com.kaltura.kcp.viewmodel.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.Accounts;
import com.kaltura.kcp.standin.ShadowFacebookGraph;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.account.SignInFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

@Config(shadows = {ShadowFacebookGraph.Host.class, ShadowFacebookGraph.Connection.class})
public class FacebookJobTest extends AppTest {

    /** Hands the app the token as FacebookActivity does when the user has logged in to Facebook. */
    private void facebookLogsIn(Activity activity, String token) throws Exception {
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(login);
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        Object request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Accounts.Social social = server.accounts.social(Accounts.FACEBOOK, token);
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), social.socialId,
                Arrays.asList("user_photos", "email", "user_birthday", "public_profile"), Collections.emptyList(), Collections.emptyList(),
                AccessTokenSource.WEB_VIEW, new Date(System.currentTimeMillis() + 3600_000L), new Date(), new Date(System.currentTimeMillis() + 3600_000L));
        Class<?> resultClass = Class.forName("com.facebook.login.LoginClient$Result");
        Method create = resultClass.getDeclaredMethod("createTokenResult", Class.forName("com.facebook.login.LoginClient$Request"), AccessToken.class);
        create.setAccessible(true);
        Intent data = new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) create.invoke(null, request, accessToken));
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void signInWithALinkedFacebookAccountOpensMain() throws Exception {
        ShadowLog.stream = System.out;
        Accounts.Account fay = server.accounts.addUser("fay@example.com", "secret12", "Fay", "Kim");
        server.accounts.linkSocial(fay, Accounts.FACEBOOK, "fb-1");
        server.accounts.registerSocial(Accounts.FACEBOOK, "fb-token-1", "fb-1", "fay@example.com", "Fay", "Kim");
        LauncherActivity launcher = launch(LauncherActivity.class);
        assertTrue(app.runUntil(20000, () -> fragmentIn(launcher, R.id.fragmentLayout) instanceof SignInFragment));

        fragmentIn(launcher, R.id.fragmentLayout).getView().findViewById(R.id.facebookButton).performClick();
        facebookLogsIn(launcher, "fb-token-1");

        assertTrue(app.runUntil(10000, () -> app.current() instanceof MainActivity));
        assertEquals("fay@example.com", new UserInfoItem(RuntimeEnvironment.getApplication()).getUserId());
    }
}
