/*
 * Drives the channel tabs of the main screen end to end, against a server whose recorded requests
 * the tests inspect. Each test signs in, then openTab selects a tab and waits for its list. From
 * there the tests read row bindings through row and ids, and refine opens the refine panel to
 * change the genres and the sort. listRequests then picks out the list requests sent for one
 * channel id, so each test can check both what the app asked for and what it shows. Rows 0 and 1
 * of every list are the banner and the refine row; content starts at adapter position 2.
 */
package com.kaltura.kcp.view.home.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemCategoryEpisodeDetailBinding;
import com.kaltura.kcp.databinding.ItemCategorySeriesDetailBinding;
import com.kaltura.kcp.standin.StandInServer;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.home.HomeJobTest;
import com.kaltura.kcp.view.home.HomeViewPagerAdapter;
import com.kaltura.kcp.view.player.PlayerActivity;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A channel tab: its list, paging, genre refine and sort, and its episode rows. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CategoryJobTest extends AppTest {

    /** Taps a channel tab and returns its page once its first list has come. */
    HomeCategoryFragment openTab(MainActivity main, int index) {
        // Clicking the tab view itself goes through the same path a user tap takes. The short run
        // afterwards lets the pager switch pages before the fragment is looked up.
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(index).view.performClick();
        app.run(300);
        View home = fragmentIn(main, R.id.fragmentLayout).getView();
        // The page is taken from the pager's adapter by the same index as the tab, so tab order
        // and page order must match.
        HomeViewPagerAdapter pages = (HomeViewPagerAdapter) ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.viewpager)).getAdapter();
        HomeCategoryFragment page = (HomeCategoryFragment) pages.getItem(index);
        // More than 2 items means at least one content row beyond the banner and refine rows, so
        // the first list response has been bound. Waiting only for visibility could return an
        // empty list.
        assertTrue(app.runUntil(10000, () -> list(page).getVisibility() == View.VISIBLE && list(page).getAdapter().getItemCount() > 2));
        // The home layout must be hidden once a channel tab is showing; this guards against
        // reading the wrong page.
        assertEquals(View.GONE, home.findViewById(R.id.mameHomeLayout).getVisibility());
        return page;
    }

    static RecyclerView list(HomeCategoryFragment page) {
        return page.getView().findViewById(R.id.categoryContentsRecyclerView);
    }

    /** The binding of a list row, scrolled into view. */
    <T extends ViewDataBinding> T row(HomeCategoryFragment page, int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out. Scrolling
        // first and running 200 ms gives the list time to bind the row.
        list(page).scrollToPosition(position);
        app.run(200);
        return DataBindingUtil.getBinding(list(page).findViewHolderForAdapterPosition(position).itemView);
    }

    /** The asset ids of the list's rows, after its banner and refine rows. */
    List<String> ids(HomeCategoryFragment page) {
        List<String> ids = new ArrayList<>();
        // Starting at 2 skips the banner and refine rows. Each row is scrolled into view in turn,
        // so this works for lists longer than the screen.
        for (int i = 2; i < list(page).getAdapter().getItemCount(); i++) {
            ViewDataBinding binding = row(page, i);
            // Series rows and episode rows use different bindings. Any row that is not a series
            // binding is cast as an episode binding, so another row type here would throw.
            ContentsItem item = binding instanceof ItemCategorySeriesDetailBinding
                    ? ((ItemCategorySeriesDetailBinding) binding).getContentsListViewModel().getContentItem()
                    : ((ItemCategoryEpisodeDetailBinding) binding).getContentsListViewModel().getContentItem();
            ids.add(item.getAssetId());
        }
        return ids;
    }

    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up event 50 ms apart at (1,1) form a tap. This reaches views that act on
        // touch events, which performClick does not deliver.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Opens the refine panel from the list's refine row, picks the genres and the sort, and closes it. */
    void refine(HomeCategoryFragment page, int sortLayoutId, String... genres) {
        // Position 1 is the refine row, whose refine icon opens the panel.
        ViewDataBinding refineRow = row(page, 1);
        refineRow.getRoot().findViewById(R.id.refineImageView).performClick();
        app.run(1000);
        View panel = page.getView().findViewById(R.id.refineView);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.refineLayout).getVisibility());
        ListView genreList = findListView(panel);
        for (String genre : genres) {
            // Only the genre rows currently laid out as children of the list are searched. A genre
            // whose text matches no child is silently skipped, and a matching row is touched once,
            // which toggles it.
            for (int i = 0; i < genreList.getChildCount(); i++) {
                View genreRow = genreList.getChildAt(i);
                if (genre.equals(((TextView) ((ViewGroup) genreRow).getChildAt(0)).getText().toString())) {
                    touch(genreRow.findViewById(R.id.clickView));
                }
            }
        }
        // The sort choice is a layout id such as atozLayout or newestLayout. It is always applied,
        // even when no genres are given.
        touch(panel.findViewById(sortLayoutId));
        // The panel closes through refineImageView2, and the 1000 ms run lets the resulting list
        // request go out.
        page.getView().findViewById(R.id.refineImageView2).performClick();
        app.run(1000);
    }

    static ListView findListView(View view) {
        // Depth-first search that returns the first ListView under the view, or null if the
        // subtree has none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findListView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<StandInServer.Request> listRequests(StandInServer server, String channel) {
        List<StandInServer.Request> found = new ArrayList<>();
        for (StandInServer.Request r : server.requests("/asset/action/list")) {
            // A request belongs to the channel when its JSON body carries the exact pair
            // "idEqual":"<channel>". The list keeps the order the requests were made in, so the
            // last element is the most recent.
            if (r.body.contains("\"idEqual\":\"" + channel + "\"")) found.add(r);
        }
        return found;
    }

    @Test
    public void aCategoryListsItsSeriesAGenreRefineNarrowsThemAndASortReordersThem() {
        MainActivity main = HomeJobTest.signIn(server, app);

        HomeCategoryFragment drama = openTab(main, 2);
        assertEquals(Arrays.asList("1004", "1001", "1002", "1003"), ids(drama));
        // The last list request for the channel is checked for the tab's default order,
        // START_DATE_DESC.
        assertTrue(listRequests(server, "342582").get(listRequests(server, "342582").size() - 1).body.contains("\"orderBy\":\"START_DATE_DESC\""));

        refine(drama, R.id.atozLayout, BGString.refine_title_crime, BGString.refine_title_medical);
        assertTrue(app.runUntil(10000, () -> listRequests(server, "342582").stream().anyMatch(r -> r.body.contains("NAME_ASC"))));
        StandInServer.Request refined = listRequests(server, "342582").get(listRequests(server, "342582").size() - 1);
        // The two picked genres are sent joined by or; the expected text lists Medical before
        // Crime, which is the reverse of the order they were picked in.
        assertTrue(refined.body, refined.body.contains("\"kSql\":\"(or genre='Medical' genre='Crime')\""));
        // 4 items means the banner and refine rows plus the 2 matching series; the wait's result
        // is not asserted, and the ids check that follows decides.
        app.runUntil(5000, () -> list(drama).getAdapter().getItemCount() == 4);
        assertEquals(Arrays.asList("1004", "1002"), ids(drama));

        refine(drama, R.id.ztoaLayout);
        assertTrue(app.runUntil(10000, () -> listRequests(server, "342582").stream().anyMatch(r -> r.body.contains("NAME_DESC"))));
        app.run(1000);
        // Z-to-A gives the same two series in reverse order, so position 3, the second content
        // row, is now series 1004.
        assertEquals(Arrays.asList("1002", "1004"), ids(drama));

        // a series opens its detail screen
        ((ItemCategorySeriesDetailBinding) row(drama, 3)).getRoot().findViewById(R.id.posterImageCardView).performClick();
        // The series detail screen receives the tapped row's item in the "contentItem" extra.
        assertTrue(app.runUntil(10000, () -> app.current() instanceof SeriesActivity));
        assertEquals("1004", ((ContentsItem) app.current().getIntent().getSerializableExtra("contentItem")).getAssetId());
    }

    @Test
    public void aRefineThatMatchesNothingShowsTheEmptyList() {
        MainActivity main = HomeJobTest.signIn(server, app);
        HomeCategoryFragment drama = openTab(main, 2);
        assertEquals(View.GONE, drama.getView().findViewById(R.id.emptyListLayout).getVisibility());

        refine(drama, R.id.newestLayout, BGString.refine_title_horror);

        assertTrue(app.runUntil(10000, () -> drama.getView().findViewById(R.id.emptyListLayout).getVisibility() == View.VISIBLE));
        // 2 items means only the banner and refine rows remain, and the empty-list layout shows
        // instead of content.
        assertEquals(2, list(drama).getAdapter().getItemCount());
    }

    @Test
    public void anEpisodeChannelPagesOnScroll() {
        MainActivity main = HomeJobTest.signIn(server, app);

        HomeCategoryFragment newest = openTab(main, 0);
        // 22 items is the 2 header rows plus a first page of 20 episodes.
        assertEquals(22, list(newest).getAdapter().getItemCount());

        list(newest).scrollToPosition(21);
        app.run(500);
        // Scrolling past the last row triggers the next page; 27 items means 5 more episodes were
        // appended.
        list(newest).scrollBy(0, 200);
        assertTrue(app.runUntil(10000, () -> list(newest).getAdapter().getItemCount() == 27));
        // the tab's own requests carry its sort; the home rail of the same channel sends none
        List<StandInServer.Request> pages = listRequests(server, "342613");
        // The request without orderBy is dropped, so index 0 is the tab's first page and index 1
        // the page that scrolling fetched.
        pages.removeIf(r -> !r.body.contains("orderBy"));
        assertTrue(pages.get(1).body.contains("\"pageIndex\":2"));
        List<String> ids = ids(newest);
        assertEquals(Arrays.asList("2021", "2020", "2016"), ids.subList(0, 3));
        // ids skips the 2 header rows, so positions 19 to 24 of ids are adapter rows 21 to 26: the
        // end of page one and the five appended episodes.
        assertEquals(Arrays.asList("2025", "2024", "2012", "2011", "2010", "2009"), ids.subList(19, 25));
        // no page past the total
        list(newest).scrollBy(0, 2000);
        app.run(1000);
        assertEquals(2, listRequests(server, "342613").stream().filter(r -> r.body.contains("orderBy")).count());
    }

    @Test
    public void anEpisodeRowPlaysFromItsBookmarkOrOffersThePlan() throws Exception {
        // Seeds a bookmark for asset 2014 at position 1200, paused, before the app signs in and
        // loads bookmarks.
        HomeJobTest.watchedElsewhere(server, new String[] {"2014", "1200", "PAUSE"});
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The app sees an active, connected Wi-Fi network before sign-in, so network checks made
        // during play pass.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MainActivity main = HomeJobTest.signIn(server, app);

        HomeCategoryFragment newest = openTab(main, 0);

        // free with ads: play; subscribers only: the plan
        ItemCategoryEpisodeDetailBinding free = row(newest, 2);
        assertEquals("2021", free.getContentsListViewModel().getContentItem().getAssetId());
        assertEquals(View.VISIBLE, free.playButton.getVisibility());
        // Row 4 is the third episode, 2016, which offers the subscribe button in place of play.
        ItemCategoryEpisodeDetailBinding locked = row(newest, 4);
        assertEquals("2016", locked.getContentsListViewModel().getContentItem().getAssetId());
        assertEquals(View.GONE, locked.playButton.getVisibility());
        assertEquals(View.VISIBLE, locked.subscribeButton.getVisibility());

        // the bookmarked episode offers to continue where the user left it, or to start over
        ItemCategoryEpisodeDetailBinding watched = row(newest, 6);
        assertEquals("2014", watched.getContentsListViewModel().getContentItem().getAssetId());
        assertEquals(1200, watched.getContentsListViewModel().getContentItem().getPosition());
        watched.playButton.performClick();
        app.run(300);
        assertEquals(View.VISIBLE, ((View) watched.continueButton.getParent()).getVisibility());
        // A position of 1200 is expected to be shown as 20:00, read as 1200 seconds. The button
        // text is included in the failure message.
        assertTrue(watched.continueButton.getText().toString(), watched.continueButton.getText().toString().contains("20:00"));
        assertEquals(View.GONE, watched.playButton.getVisibility());

        // continuing plays it from there in the player
        watched.continueButton.performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof PlayerActivity));
        // The player is given the item under the key "contentsItem", spelled differently from the
        // series screen's "contentItem". Its position carries the bookmark into playback.
        ContentsItem playing = (ContentsItem) app.current().getIntent().getSerializableExtra("contentsItem");
        assertEquals("2014", playing.getAssetId());
        assertEquals(1200, playing.getPosition());
        // The first user asset rule request must concern the played episode, 2014.
        assertTrue(server.requests("/userAssetRule/").get(0).body.contains("2014"));
    }
}
