/*
 * Tests the settings screen and the help center. A language change must relaunch MainActivity with
 * Portuguese strings and store the choice. The Wi-Fi-only and autoplay toggles must be written to
 * preferences and read back on reopening. The help center web view must load the server's page
 * and, once its sign-in page finishes, load a single-sign-on URL that carries the user's token.
 * The shadowed WebView only records the URLs it is given, so pages are fetched directly with
 * HttpURLConnection and the client callback is called by hand.
 */
package com.kaltura.kcp.view.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kaltura.kcp.R;
import com.kaltura.kcp.data.database.preferences.Preferences;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.MenuRoutes;
import com.kaltura.kcp.view.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Settings (app settings, language) and the help center. */
public class SettingJobTest extends MenuTest {

    @Test
    public void switchingTheLanguageRelaunchesWithTheNewStrings() {
        seedAccount();
        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.settingsLayout, R.id.languageRadioButton2);

        // The second language button is pt, as the stored preference below confirms.
        main.findViewById(R.id.languageRadioButton2).performClick();
        tapDialogButton(R.id.customDialog_rightButton);

        // The new language is applied by starting a fresh MainActivity and finishing the old one.
        assertTrue(app.runUntil(5000, () -> app.current() instanceof MainActivity && app.current() != main));
        assertTrue(main.isFinishing());
        MainActivity relaunched = (MainActivity) app.current();
        // The home tab's title is read from the relaunched navigation menu, proving the strings
        // were reloaded in Portuguese.
        assertEquals("Página Inicial", title(relaunched, R.id.bottom_home));
        assertEquals("pt", Preferences.get(RuntimeEnvironment.getApplication(), "pre_setting_language", ""));
    }

    @Test
    public void wifiOnlyAndAutoplayAreStoredAndShownOnReopening() {
        seedAccount();
        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.settingsLayout, R.id.wifiOnlySwitchButton);
        // Wi-Fi-only starts checked, so the single click below turns it off.
        assertTrue(switchIn(main, R.id.wifiOnlySwitchLayout).isChecked());

        // The clicks go to the row buttons and not to the switches; each click flips its setting.
        main.findViewById(R.id.wifiOnlySwitchButton).performClick();
        main.findViewById(R.id.autoPlaySwitchButton).performClick();
        // Lets the click handlers and the preference writes run.
        app.run(200);
        // Both defaults are true, so only stored false values pass.
        assertFalse(Preferences.get(main, "pre_wifi", true));
        assertFalse(Preferences.get(main, "pre_autoplay", true));

        main.onBackPressed();
        assertTrue(app.runUntil(5000, () -> isShown(main.findViewById(R.id.menuFragmentLayout))));
        // After going back to the menu and reopening, the switches must be filled from the stored
        // preferences.
        openMenuEntry(main, R.id.settingsLayout, R.id.wifiOnlySwitchButton);
        assertFalse(switchIn(main, R.id.wifiOnlySwitchLayout).isChecked());
        assertFalse(switchIn(main, R.id.autoPlaySwitchLayout).isChecked());
    }

    @Test
    public void theHelpCenterShowsTheHelpPageAndSignsTheUserInThroughTheGateway() throws Exception {
        seedAccount();
        signIn();
        MainActivity main = openMenu();
        openMenuEntry(main, R.id.helpCenterLayout, R.id.webview);
        WebView web = main.findViewById(R.id.webview);
        // The help page lives on the test server under the en-us path, and the app must load
        // exactly this URL.
        String home = server.url() + "/hc/en-us";
        assertEquals(home, shadowOf(web).getLastLoadedUrl());
        // Fetches the page as the web view would and checks that the server serves the help home.
        assertTrue(get(home).contains("How can we help you?"));

        // The help center's sign-in page finishes loading: the app signs the user in with the gateway.
        String signIn = home + "/signin?return_to=" + URLEncoder.encode(home, "UTF-8");
        // The sign-in page carries the home URL, URL-encoded, as its return_to parameter.
        assertTrue(get(signIn).contains("Sign in"));
        // The shadowed WebView fires no callbacks, so onPageFinished is called as it would be once
        // the sign-in page has loaded.
        shadowOf(web).getWebViewClient().onPageFinished(web, signIn);
        // The app reacts by loading a gateway URL; the wait is for that load to be recorded.
        assertTrue(app.runUntil(5000, () -> shadowOf(web).getLastLoadedUrl().contains("/zendesk/sso")));
        String sso = shadowOf(web).getLastLoadedUrl();
        // The gateway URL is on the API host and passes the user's stored token as a query
        // parameter.
        assertTrue(sso.startsWith(server.url() + "/api/v02/zendesk/sso?"));
        assertTrue(sso.contains("token=" + new UserInfoItem(main).getToken()));

        // Following that URL signs in the user's email, and the server records it as its first
        // help sign-in.
        assertTrue(get(sso).contains("Signed in to the Help Center as " + EMAIL));
        assertEquals(EMAIL, MenuRoutes.of(server).helpSignIns().get(0));
    }

    /** The title of an item of the bottom navigation. */
    private static String title(MainActivity main, int itemId) {
        // Reads an item's title from the bottom navigation menu, so the check sees the text
        // actually bound to the tab.
        return ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).getMenu().findItem(itemId).getTitle().toString();
    }

    /**
     * Returns the first CompoundButton among the layout's direct children only, and fails the test
     * when there is none.
     */
    private static CompoundButton switchIn(MainActivity main, int layoutId) {
        ViewGroup layout = main.findViewById(layoutId);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof CompoundButton) return (CompoundButton) layout.getChildAt(i);
        }
        throw new AssertionError("no switch");
    }

    /** Opens a page as the web view would. */
    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        int status = connection.getResponseCode();
        // A status of 400 or more has its body in the error stream; the try-with-resources closes
        // the stream whichever one is taken.
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            // The assertion runs inside the try, so the stream is closed even when the status is
            // not 200.
            assertEquals(200, status);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
