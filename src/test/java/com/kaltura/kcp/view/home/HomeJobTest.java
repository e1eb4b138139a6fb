/*
 * Tests the signed-in main shell and its home tab. signIn seeds an account, stores its credentials
 * and launches LauncherActivity, then waits for seven home rows. row, rail, bannerTitles and
 * bannerButton scroll a home row into view and read its bound views or data-binding items.
 * watchedElsewhere posts login and bookmark calls straight to the server, setting up
 * continue-watching state before the app starts. homeList, tabTitles and the credentials are also
 * used by the guest and deep-link tests.
 */
package com.kaltura.kcp.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemRailEpisodeDetailBinding;
import com.kaltura.kcp.databinding.ItemRailSeriesDetailBinding;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.Accounts;
import com.kaltura.kcp.standin.AppRunner;
import com.kaltura.kcp.standin.StandInServer;
import com.kaltura.kcp.standin.ContentRoutes;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.live.LiveActivity;
import com.kaltura.kcp.view.menu.MenuFragment;
import com.kaltura.kcp.view.mykocowa.MyKocowaFragment;
import com.kaltura.kcp.view.search.SearchFragment;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The main shell and the home tab: sign-in lands here; channel tabs, banners, rails, continue watching, refresh. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeJobTest extends AppTest {

    /**
     * Shared with DeeplinkJobTest and GuestHomeJobTest. signIn and watchedElsewhere each add the
     * account only when it is missing, so either may create it.
     */
    public static final String EMAIL = "mia@example.com";
    public static final String PASSWORD = "secret12";

    /** Seeds an account and signs in through the app's own auto sign-in from the stored account. */
    public static MainActivity signIn(StandInServer server, AppRunner app) {
        if (server.accounts.get(EMAIL) == null) server.accounts.addUser(EMAIL, PASSWORD, "Mia", "Kim");
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        user.setUserId(EMAIL);
        user.setUserPassword(PASSWORD);
        app.launch(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        // Exactly seven rows, for both plain users and subscribers in these tests.
        assertTrue(app.runUntil(30000, () -> app.current() instanceof MainActivity && homeList(app.current()) != null
                && homeList(app.current()).getAdapter().getItemCount() == 7));
        return (MainActivity) app.current();
    }

    public static RecyclerView homeList(Activity main) {
        return main.findViewById(R.id.homeRecyclerView);
    }

    /** The home row at a position, scrolled into view. */
    View row(Activity main, int position) {
        RecyclerView list = homeList(main);
        list.scrollToPosition(position);
        // A 300 ms run lets the row be laid out. Without it findViewHolderForAdapterPosition gives
        // null and the next call fails.
        app.run(300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A rail's title and the asset ids of its first items, once its channel has answered. */
    List<String> rail(Activity main, int position, int count) {
        View row = row(main, position);
        // A row holds either an episode rail or a series rail, and the episode rail is checked
        // first.
        RecyclerView items = row.findViewById(R.id.episodeRailRecyclerView) != null
                ? row.findViewById(R.id.episodeRailRecyclerView) : row.findViewById(R.id.seriesRailRecyclerView);
        // The wait's result is ignored. If the channel never answers, the list is empty and only
        // the title is returned.
        app.runUntil(5000, () -> items.getAdapter().getItemCount() > 0);
        List<String> result = new ArrayList<>();
        TextView title = row.findViewById(R.id.episodeRailTitle) != null ? row.findViewById(R.id.episodeRailTitle) : row.findViewById(R.id.seriesRailTitle);
        result.add(title.getText().toString());
        // Reads at most count items: rail(main, 1, 3) gives the title and three ids, and 99 gives
        // every loaded item.
        for (int i = 0; i < Math.min(count, items.getAdapter().getItemCount()); i++) {
            items.scrollToPosition(i);
            app.run(100);
            View item = items.findViewHolderForAdapterPosition(i).itemView;
            Object binding = DataBindingUtil.getBinding(item);
            // Anything not bound as an episode item is cast as a series item, so a third item type
            // would fail here.
            ContentsItem content = binding instanceof ItemRailEpisodeDetailBinding
                    ? ((ItemRailEpisodeDetailBinding) binding).getContentsItem().getContentItem()
                    : ((ItemRailSeriesDetailBinding) binding).getContentsItem().getContentItem();
            result.add(content.getAssetId());
        }
        return result;
    }

    /** The titles of a banner row's pages. */
    Set<String> bannerTitles(Activity main, int position) {
        ViewPager pager = row(main, position).findViewById(R.id.viewpager);
        // Only the pages the ViewPager currently holds as children are read. The set merges
        // repeated titles, and the assertions compare with Set.of, which ignores order.
        Set<String> titles = new LinkedHashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            titles.add(((TextView) pager.getChildAt(i).findViewById(R.id.titleTextView)).getText().toString());
        }
        return titles;
    }

    View bannerButton(Activity main, int position, String title) {
        ViewPager pager = row(main, position).findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.titleTextView)).getText().toString().equals(title)) {
                // The first page whose title matches gives its link button. With no match, the
                // loop falls through to the failure below.
                return page.findViewById(R.id.linkButton);
            }
        }
        throw new AssertionError("no banner " + title);
    }

    public static List<String> tabTitles(Activity main) {
        TabLayout tabs = main.findViewById(R.id.tabs);
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a tab with no text into "null" instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    /** The user watched on another device: it signed in and its player sent these bookmarks (asset id, seconds, action). */
    public static void watchedElsewhere(StandInServer server, String[]... bookmarks) throws Exception {
        if (server.accounts.get(EMAIL) == null) server.accounts.addUser(EMAIL, PASSWORD, "Mia", "Kim");
        // Logs in under a separate udid, so the bookmarks come from another device's session.
        JsonObject login = post(server, "/api/v02/user/login", "{\"userId\":\"" + EMAIL + "\",\"password\":\"" + PASSWORD + "\",\"udid\":\"tv-1\",\"brandId\":3,\"action\":1}");
        String ks = login.getAsJsonObject("object").get("ks").getAsString();
        for (String[] mark : bookmarks) {
            // Each mark is an asset id, a position in seconds and an action. The file id is the
            // asset id with 1 appended, so 2006 gives 20061.
            JsonObject answer = post(server, "/v4_7_2/api_v3/service/bookmark/action/add", "{\"apiVersion\":\"4.7.2\",\"ks\":\"" + ks + "\",\"bookmark\":{\"objectType\":\"KalturaBookmark\",\"id\":"
                    + mark[0] + ",\"type\":\"media\",\"position\":" + mark[1] + ",\"playerData\":{\"objectType\":\"KalturaBookmarkPlayerData\",\"action\":\"" + mark[2] + "\",\"fileId\":"
                    + mark[0] + "1}}}");
            // Each bookmark call must answer with result true, or the continue-watching test would
            // start from the wrong state.
            assertTrue(answer.get("result").getAsBoolean());
        }
    }

    /** Whether the main screen shows a page of this class in its container. */
    static boolean shows(MainActivity main, Class<?> page) {
        androidx.fragment.app.Fragment fragment = fragmentIn(main, R.id.fragmentLayout);
        // The fragment's view must sit directly in the container, so a fragment that was added but
        // is not yet showing does not count.
        return page.isInstance(fragment) && fragment.getView() != null && fragment.getView().getParent() == main.findViewById(R.id.fragmentLayout);
    }

    @Test
    public void theBottomTabsSwitchTheMainScreensPages() {
        MainActivity main = signIn(server, app);
        BottomNavigationView bottom = main.findViewById(R.id.bottomNavView);

        // Each pair is a bottom tab id and the page it should show. Home comes last, so the final
        // check sees the home list rebuilt with its seven rows.
        for (Object[] tab : new Object[][] {{R.id.bottom_search, SearchFragment.class}, {R.id.bottom_my_kocowa, MyKocowaFragment.class},
                {R.id.bottom_menu, MenuFragment.class}, {R.id.bottom_home, HomeFragment.class}}) {
            bottom.setSelectedItemId((Integer) tab[0]);
            assertTrue(tab[1].toString(), app.runUntil(3000, () -> shows(main, (Class<?>) tab[1])));
        }
        assertEquals(7, homeList(main).getAdapter().getItemCount());
    }

    @Test
    public void signInLandsOnTheHomeTabWithChannelTabsBannersAndRails() {
        MainActivity main = signIn(server, app);

        assertEquals(R.id.bottom_home, ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).getSelectedItemId());
        assertTrue(fragmentIn(main, R.id.fragmentLayout) instanceof HomeFragment);
        assertEquals(View.GONE, main.findViewById(R.id.signInIconLayout).getVisibility());
        // the configuration's channels, the app's own channels, and the plan for a user without a subscription
        assertEquals(Arrays.asList("NEW", "PICK", "DRAMA", "VARIETY", "K-POP", "DRAMA", "VARIETY", "K-POP", "DOCU", "24HRS", "PLAN"), tabTitles(main));

        // banners: the top half first, the bottom half after the third rail
        assertEquals(Set.of("New this week", "Go live"), bannerTitles(main, 0));
        // Row 4 holds the bottom banners, because the third rail sits at row 3.
        assertEquals(Set.of("Moonlit Garden", "Watch without ads"), bannerTitles(main, 4));
        // rails, each filled from its channel: PICK in the channel's own order, the others newest first
        assertEquals(Arrays.asList("New episodes", "2021", "2020", "2016"), rail(main, 1, 3));
        // A count of 99 reads the whole rail. The PICK ids keep the channel's order rather than a
        // sort.
        assertEquals(Arrays.asList("Pick of the week", "2003", "2010", "2014", "2018", "2022", "2002", "2006", "2011"), rail(main, 2, 99));
        assertEquals(Arrays.asList("Popular drama", "1004", "1001", "1002", "1003"), rail(main, 3, 99));
        assertEquals(Arrays.asList("Variety shows", "1005"), rail(main, 5, 99));
        assertEquals(Arrays.asList("K-POP clips", "1006", "1007"), rail(main, 6, 99));

        // a rail pages on scroll: the channel's second page comes at the end of its first
        RecyclerView newest = row(main, 1).findViewById(R.id.episodeRailRecyclerView);
        // The first page holds 20 items. Scrolling to the last one and 200 px past it asks for
        // page 2, which adds 5 more, for 25.
        assertEquals(20, newest.getAdapter().getItemCount());
        newest.scrollToPosition(19);
        app.run(300);
        newest.scrollBy(200, 0);
        assertTrue(app.runUntil(10000, () -> newest.getAdapter().getItemCount() == 25));
        // The paging request is for the same channel, with pageIndex 2.
        assertTrue(server.requests("/asset/action/list").stream().anyMatch(r -> r.body.contains("\"342613\"") && r.body.contains("\"pageIndex\":2")));
    }

    @Test
    public void theBannersTurnByThemselvesAndLoop() {
        MainActivity main = signIn(server, app);
        ViewPager top = row(main, 0).findViewById(R.id.viewpager);
        // The top pager starts on item 1.
        assertEquals(1, top.getCurrentItem());

        // the home's timer turns the banners every few seconds of real time; the screen is drawn as the
        // display does, which moves the pager's scroll on
        Canvas screen = new Canvas(Bitmap.createBitmap(1233, 2673, Bitmap.Config.ARGB_8888));
        // Each poll draws the window, which moves the pager's scroll on. The wait allows 400000 ms
        // of app time.
        assertTrue(app.runUntil(400000, () -> { main.getWindow().getDecorView().draw(screen); return top.getCurrentItem() == 2; }));
        // past the last banner the first comes again
        assertTrue(app.runUntil(400000, () -> { main.getWindow().getDecorView().draw(screen); return top.getCurrentItem() == 1; }));
        assertEquals(Set.of("New this week", "Go live"), bannerTitles(main, 0));
    }

    @Test
    public void continueWatchingShowsTheUsersUnfinishedEpisodesNewestFirst() throws Exception {
        // Three bookmarks, one each paused, finished and stopped. The server marks 2001 finished
        // because of its FINISH action.
        watchedElsewhere(server, new String[] {"2006", "1200", "PAUSE"}, new String[] {"2001", "3600", "FINISH"}, new String[] {"2014", "300", "STOP"});
        assertTrue(ContentRoutes.of(server).bookmarks(EMAIL).get("2001").finished);

        MainActivity main = signIn(server, app);

        // the finished episode is left out; the rail does not ask for its own channel (the NEW tab does, sorted)
        assertEquals(Arrays.asList("Continue Watching", "2014", "2006"), rail(main, 1, 99));
        RecyclerView items = row(main, 1).findViewById(R.id.episodeRailRecyclerView);
        ItemRailEpisodeDetailBinding last = DataBindingUtil.getBinding(items.findViewHolderForAdapterPosition(1).itemView);
        // The episode label keeps its leading space here, unlike the trimmed texts in
        // SeriesDetailJobTest.
        assertEquals(" EP.2", last.episodeTextView.getText().toString());
        assertEquals(View.VISIBLE, last.seekBar.getVisibility());
        // The item carries the bookmark's 1200 seconds as its position, which the seek bar shows.
        assertEquals(1200, last.getContentsItem().getContentItem().getPosition());
        // Every request for channel 342613 carries an orderBy, so the rail itself never asks for
        // the channel unsorted.
        assertTrue(server.requests("/asset/action/list").stream().noneMatch(r -> r.body.contains("\"342613\"") && !r.body.contains("orderBy")));
    }

    @Test
    public void theLogoReloadsTheConfigurationAndRebuildsTheHome() {
        MainActivity main = signIn(server, app);
        JsonObject first = server.data.getAsJsonObject("configuration").getAsJsonObject("bannerList")
                .getAsJsonArray("objects").get(0).getAsJsonObject();
        // The title is set in every language, so the new banner text shows whatever locale the app
        // uses.
        for (String lang : new String[] {"en", "es", "zh-Hant", "zh-Hans", "pt"}) first.getAsJsonObject("title").addProperty(lang, "Summer specials");

        main.findViewById(R.id.toolbarLogoImageView).performClick();

        // A second /configuration request together with seven rows marks the reload as done.
        assertTrue(app.runUntil(10000, () -> server.requests().stream().filter(r -> r.path.equals("/configuration")).count() == 2
                && homeList(main).getAdapter().getItemCount() == 7));
        app.run(3000);
        assertEquals(Set.of("Summer specials", "Go live"), bannerTitles(main, 0));
        // the tabs are built again, not added twice
        assertEquals(11, tabTitles(main).size());
        assertEquals(Arrays.asList("Popular drama", "1004", "1001", "1002", "1003"), rail(main, 3, 99));
    }

    @Test
    public void eachBannerLinkTypeActs() {
        MainActivity main = signIn(server, app);

        // a web link opens the browser
        bannerButton(main, 0, "New this week").performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // A web banner opens ACTION_VIEW on the server's /web/new address.
        assertEquals(server.url() + "/web/new", web.getDataString());

        // live landing opens the live screen
        bannerButton(main, 0, "Go live").performClick();
        Intent live = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());

        // go to plan is offered to a user without a subscription
        assertEquals(View.VISIBLE, bannerButton(main, 4, "Watch without ads").getVisibility());
        // A user without a subscription sees the plan banner's button labelled "See plans".
        assertEquals("See plans", ((TextView) bannerButton(main, 4, "Watch without ads")).getText().toString());

        // a deep link fetches its series and opens the series screen
        bannerButton(main, 4, "Moonlit Garden").performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof SeriesActivity));
        ContentsItem opened = (ContentsItem) app.current().getIntent().getSerializableExtra("contentItem");
        assertEquals("1001", opened.getAssetId());
        assertEquals(537, opened.getMediaType());
        // The deep link is resolved by a list request for media_id 1001 before the series screen
        // opens.
        assertTrue(server.requests("/asset/action/list").stream().anyMatch(r -> r.body.contains("media_id='1001'")));
    }

    @Test
    public void aSubscriberHasNoPlanTabAndNoPlanBanner() {
        Accounts.Account account = server.accounts.addUser(EMAIL, PASSWORD, "Mia", "Kim");
        account.hasSubscription = true;
        JsonObject subscription = new JsonObject();
        subscription.addProperty("subscriptionId", "kcp_monthly");
        // The expiry is in seconds, 30 days ahead: 30 * 86400 = 2592000 seconds after now.
        subscription.addProperty("expiresAt", String.valueOf(System.currentTimeMillis() / 1000 + 30 * 86400));
        subscription.addProperty("status", "active");
        subscription.addProperty("paymentGateway", "android");
        account.subscriptions.add(subscription);

        MainActivity main = signIn(server, app);

        assertFalse(tabTitles(main).contains("PLAN"));
        // 10 tabs: the 11 of a plain user, minus PLAN.
        assertEquals(10, tabTitles(main).size());
        // The plan banner still shows for a subscriber, but its button is hidden.
        assertEquals(View.GONE, bannerButton(main, 4, "Watch without ads").getVisibility());
    }
}
