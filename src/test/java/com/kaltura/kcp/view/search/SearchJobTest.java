package com.kaltura.kcp.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.ContentRoutes;
import com.kaltura.kcp.standin.StandInServer;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.viewmodel.item.ContentsItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search tab: the typed words searched by title and cast, re-sorting, paging on scroll, opening a series. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SearchJobTest extends AppTest {

    static final String EMAIL = "joon@example.com";
    static final String PASSWORD = "secret12";

    /** Signs in through the app's auto sign-in from the stored account and opens the search tab. */
    View openSearch() {
        server.accounts.addUser(EMAIL, PASSWORD, "Joon", "Lee");
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        user.setUserId(EMAIL);
        user.setUserPassword(PASSWORD);
        launch(LauncherActivity.class);
        assertTrue(app.runUntil(30000, () -> app.current() instanceof MainActivity));
        MainActivity main = (MainActivity) app.current();
        main.findViewById(R.id.bottom_search).performClick();
        assertTrue(app.runUntil(5000, () -> main.findViewById(R.id.searchEditText) != null
                && main.findViewById(R.id.searchEditText).isShown()));
        return fragmentIn(main, R.id.fragmentLayout).getView();
    }

    /** The searches the app sent (asset/list by name or cast), oldest first. */
    List<JsonObject> searches() {
        List<JsonObject> list = new ArrayList<>();
        for (StandInServer.Request r : server.requests("/asset/action/list")) {
            JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
            JsonObject filter = body.getAsJsonObject("filter");
            if (filter.has("kSql") && filter.get("kSql").getAsString().contains("~")) list.add(body);
        }
        return list;
    }

    static String filter(JsonObject search, String name) {
        return search.getAsJsonObject("filter").get(name).getAsString();
    }

    static int pageIndex(JsonObject search) {
        return search.getAsJsonObject("pager").get("pageIndex").getAsInt();
    }

    /** The titles of the result rows, as shown. */
    List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(text(row(list, i), 0));
        }
        return titles;
    }

    View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        app.run(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The n-th text of a result row: 0 its title, 1 its description. */
    static String text(View row, int n) {
        ViewGroup texts = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        return ((TextView) texts.getChildAt(n)).getText().toString();
    }

    /** A finger tap, for the refine panel's rows, which act on touch. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Ticks a search type (title, actor) in the open refine panel. */
    static void tickSearchType(View screen, String title) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewById(R.id.refineView).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        tap(((View) found.get(0).getParent()).findViewById(R.id.clickView));
    }

    @Test
    public void searchesByTitleAndCastResortsAndOpensASeries() {
        View screen = openSearch();
        EditText query = screen.findViewById(R.id.searchEditText);
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);
        View sort = screen.findViewById(R.id.sortImageButton);

        // the refine panel: search the cast as well as the title
        sort.performClick();
        app.run(500);
        tickSearchType(screen, BGString.refine_title_actor);
        sort.performClick();
        app.run(500);
        assertEquals(View.GONE, screen.findViewById(R.id.refineLayout).getVisibility());

        // two series by name, one by its cast, no episodes; newest first, with their posters
        query.setText("Moon");
        assertTrue(app.runUntil(20000, () -> list.isShown() && list.getAdapter().getItemCount() == 3));
        assertEquals(Arrays.asList("Moonlit Garden", "Blue Moon Bakery", "Hidden Korea"), titles(list));
        assertEquals("Series", text(row(list, 0), 1));
        for (int i = 0; i < 3; i++) {
            ImageView poster = row(list, i).findViewById(R.id.posterImageView);
            assertTrue(app.runUntil(10000, () -> poster.getDrawable() != null));
        }
        assertEquals(1, searches().size());
        JsonObject sent = searches().get(0);
        assertEquals("(or Main cast~'Moon' Name~'Moon')", filter(sent, "kSql"));
        assertEquals("537", filter(sent, "typeIn"));
        assertEquals("START_DATE_DESC", filter(sent, "orderBy"));
        assertEquals(1, pageIndex(sent));

        // re-sorted A to Z
        sort.performClick();
        app.run(500);
        tap(screen.findViewById(R.id.refineView).findViewById(R.id.atozLayout));
        sort.performClick();
        assertTrue(app.runUntil(20000, () -> searches().size() == 2 && list.isShown() && list.getAdapter().getItemCount() == 3));
        assertEquals("NAME_ASC", filter(searches().get(1), "orderBy"));
        assertEquals(Arrays.asList("Blue Moon Bakery", "Hidden Korea", "Moonlit Garden"), titles(list));

        // a result opens its series
        row(list, 2).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof SeriesActivity));
        ContentsItem opened = (ContentsItem) app.current().getIntent().getSerializableExtra("contentItem");
        assertEquals("1001", opened.getAssetId());
        app.run(2000);
    }

    /** 25 series match "Archive", newest first: a page of 20, then 5. Returns them in that order. */
    List<JsonObject> addArchiveSeries() {
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            JsonObject series = ContentRoutes.of(server).asset("1001").deepCopy();
            series.addProperty("id", 3000 + i);
            series.addProperty("name", String.format("Archive %02d", i));
            series.addProperty("startDate", 1600000000L - i * 86400L);
            series.getAsJsonObject("tags").remove("Category");
            ContentRoutes.of(server).addAsset(series);
            added.add(series);
        }
        return added;
    }

    /** Types "Archive" and waits for the first page of 20. */
    RecyclerView searchArchive() {
        View screen = openSearch();
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("Archive");
        assertTrue(app.runUntil(20000, () -> list.isShown() && list.getAdapter().getItemCount() == 20));
        return list;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        addArchiveSeries();
        RecyclerView list = searchArchive();
        assertEquals(1, searches().size());
        assertEquals("Name~'Archive'", filter(searches().get(0), "kSql"));

        list.scrollToPosition(19);
        assertTrue(app.runUntil(20000, () -> list.getAdapter().getItemCount() == 25));
        assertEquals(2, pageIndex(searches().get(1)));
        assertEquals("Archive 21", text(row(list, 20), 0));
        assertEquals("Archive 25", text(row(list, 24), 0));

        // nothing more to load
        app.run(2000);
        assertEquals(2, searches().size());
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void aNextPageThatStartsWithAShownSeriesStillAddsTheRest() {
        List<JsonObject> archive = addArchiveSeries();
        RecyclerView list = searchArchive();

        // Archive 22 gets a newer start and moves to the top, so the second page now begins
        // with Archive 20, which is already shown
        archive.get(21).addProperty("startDate", 1700000000L);
        list.scrollToPosition(19);
        assertTrue(app.runUntil(20000, () -> list.getAdapter().getItemCount() == 24));
        assertEquals(Arrays.asList("Archive 21", "Archive 23", "Archive 24", "Archive 25"), titles(list).subList(20, 24));
    }

    @Test
    public void searchesNothingUnderTwoLettersAndShowsAnEmptyResult() {
        View screen = openSearch();
        EditText query = screen.findViewById(R.id.searchEditText);
        View defaultView = screen.findViewById(R.id.defaultLayout);
        View emptyView = screen.findViewById(R.id.emptyLayout);

        // one letter: no search
        query.setText("M");
        sleep(1500);
        app.run(1000);
        assertEquals(0, searches().size());
        assertTrue(defaultView.isShown());

        // no match: the empty view names the words
        query.setText("Zebra");
        assertTrue(app.runUntil(20000, emptyView::isShown));
        assertEquals("\"Zebra\"", ((TextView) screen.findViewById(R.id.searchWordTextView)).getText().toString());
        assertEquals(1, searches().size());

        // the close button clears the words and brings back the default view
        screen.findViewById(R.id.closeImageButton).performClick();
        app.run(500);
        assertEquals("", query.getText().toString());
        assertTrue(defaultView.isShown());
        sleep(1500);
        app.run(500);
        assertEquals(1, searches().size());

        // the same words typed again are searched again
        query.setText("Zebra");
        assertTrue(app.runUntil(20000, emptyView::isShown));
        assertEquals(2, searches().size());
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
