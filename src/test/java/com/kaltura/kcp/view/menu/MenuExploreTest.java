package com.kaltura.kcp.view.menu;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class MenuExploreTest extends AppTest {

    static void dump(View v, String indent) {
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = "";
        try { id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : ""; } catch (Exception e) {}
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + text + (v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE"));
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void explore() throws Exception {
        ShadowLog.stream = System.out;
        server.accounts.addUser("mia@example.com", "secret12", "Mia", "Kim");
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        user.setUserId("mia@example.com");
        user.setUserPassword("secret12");
        launch(LauncherActivity.class);
        boolean ok = app.runUntil(20000, () -> app.current() instanceof MainActivity);
        assertTrue(ok);
        Activity main = app.current();
        app.run(5000);
        for (String f : new String[]{"com.google.android.gms.appid", "com.google.firebase.messaging"}) {
            System.out.println("PREFS " + f + " " + RuntimeEnvironment.getApplication().getSharedPreferences(f, 0).getAll());
        }
        if (true) return;
        app.run(2000);
        dump(main.getWindow().getDecorView(), "");
        main.findViewById(R.id.bottom_menu).performClick();
        app.run(2000);
        androidx.fragment.app.Fragment f = fragmentIn(main, R.id.fragmentLayout);
        System.out.println("FRAG " + f + " view " + (f == null ? null : f.getView()) + " parent " + (f == null || f.getView() == null ? null : f.getView().getParent()));
        dump(main.getWindow().getDecorView(), "");
        main.findViewById(R.id.myInfoLayout).performClick();
        app.run(3000);
        System.out.println("##### MYINFO");
        dump(main.getWindow().getDecorView(), "");
        main.onBackPressed();
        app.run(1000);
        main.findViewById(R.id.settingsLayout).performClick();
        app.run(3000);
        System.out.println("##### SETTINGS");
        dump(main.getWindow().getDecorView(), "");
        main.onBackPressed();
        app.run(1000);
        main.findViewById(R.id.helpCenterLayout).performClick();
        app.run(3000);
        System.out.println("##### HELP");
        dump(main.getWindow().getDecorView(), "");
        System.out.println("WEB " + org.robolectric.Shadows.shadowOf((android.webkit.WebView) main.findViewById(R.id.webview)).getLastLoadedUrl());
        for (com.kaltura.kcp.standin.StandInServer.Request r : server.requests()) System.out.println("REQ " + r.path + "?" + r.query + " " + r.body.substring(0, Math.min(150, r.body.length())));
    }
}
