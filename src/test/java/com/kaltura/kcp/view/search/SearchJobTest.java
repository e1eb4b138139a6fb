package com.kaltura.kcp.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.model.data.UserInfoItem;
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

/** The search tab: typed words searched by title and cast, paging on scroll, re-sorting, opening a series. */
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
        app.run(3000);
        ViewGroup c = main.findViewById(R.id.fragmentLayout);
        System.out.println("DBG before " + c.getChildCount() + " " + fragmentIn(main, R.id.fragmentLayout));
        main.findViewById(R.id.bottom_menu).performClick();
        for (int i = 0; i < 10; i++) { app.run(100); Object f = fragmentIn(main, R.id.fragmentLayout); System.out.println("DBG " + i + " " + c.getChildCount() + " " + f + " " + (f == null ? null : ((androidx.fragment.app.Fragment) f).getView())); }
        assertTrue(app.runUntil(5000, () -> fragmentIn(main, R.id.fragmentLayout) instanceof SearchFragment
                && fragmentIn(main, R.id.fragmentLayout).getView() != null));
        return fragmentIn(main, R.id.fragmentLayout).getView();
    }

    /** The asset/list searches the app sent, as their filter and pager. */
    List<JsonObject> searches() {
        List<JsonObject> list = new ArrayList<>();
        for (StandInServer.Request r : server.requests("/asset/action/list")) {
            JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
            if ("KalturaSearchAssetFilter".equals(body.getAsJsonObject("filter").get("objectType").getAsString())
                    && body.getAsJsonObject("filter").has("typeIn")
                    && body.getAsJsonObject("filter").get("kSql").getAsString().contains("~")) list.add(body);
        }
        return list;
    }

    /** The titles of the result rows, as shown. */
    List<String> titles(View screen) {
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.run(100);
            titles.add(text(list.findViewHolderForAdapterPosition(i).itemView, 0));
        }
        return titles;
    }

    /** The n-th text of a row (0 title, 1 description). */
    static String text(View row, int n) {
        ViewGroup texts = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        return ((TextView) texts.getChildAt(n)).getText().toString();
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " h=" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Ticks a search type in the refine panel. */
    void tickSearchType(View screen, String title) {
        ArrayList<View> lists = new ArrayList<>();
        screen.findViewById(R.id.refineView).findViewsWithText(lists, title, View.FIND_VIEWS_WITH_TEXT);
        dump(screen.getRootView(), "");
        System.out.println("ACTOR=" + title);
        assertEquals(1, lists.size());
        View row = (View) lists.get(0).getParent();
        tap(row.findViewById(R.id.clickView));
    }

    @Test
    public void searchesTitleAndCastSortsAndOpensASeries() {
        View screen = openSearch();
        EditText query = screen.findViewById(R.id.searchEditText);
        RecyclerView list = screen.findViewById(R.id.searchRecyclerView);

        // the refine panel: search by actor as well as by title
        screen.findViewById(R.id.sortImageButton).performClick();
        app.run(500);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.refineLayout).getVisibility());
        tickSearchType(screen, BGString.refine_title_actor);
        screen.findViewById(R.id.sortImageButton).performClick();
        app.run(500);
        assertEquals(View.GONE, screen.findViewById(R.id.refineLayout).getVisibility());

        // two series by name, one by its cast; episodes are not searched; newest first
        query.setText("Moon");
        assertTrue(app.runUntil(20000, () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 3));
        assertEquals(Arrays.asList("Moonlit Garden", "Blue Moon Bakery", "Hidden Korea"), titles(screen));
        assertEquals("Series", text(list.findViewHolderForAdapterPosition(0).itemView, 1));
        JsonObject sent = searches().get(0);
        assertEquals("(or Main cast~'Moon' Name~'Moon')", sent.getAsJsonObject("filter").get("kSql").getAsString());
        assertEquals(537, sent.getAsJsonObject("filter").get("typeIn").getAsInt());
        assertEquals("START_DATE_DESC", sent.getAsJsonObject("filter").get("orderBy").getAsString());
        assertEquals(1, sent.getAsJsonObject("pager").get("pageIndex").getAsInt());
        assertEquals(20, sent.getAsJsonObject("pager").get("pageSize").getAsInt());

        // re-sort A to Z
        screen.findViewById(R.id.sortImageButton).performClick();
        app.run(500);
        tap(screen.findViewById(R.id.refineView).findViewById(R.id.atozLayout));
        screen.findViewById(R.id.sortImageButton).performClick();
        assertTrue(app.runUntil(20000, () -> searches().size() == 2 && list.getVisibility() == View.VISIBLE
                && list.getAdapter().getItemCount() == 3));
        assertEquals("NAME_ASC", searches().get(1).getAsJsonObject("filter").get("orderBy").getAsString());
        assertEquals(Arrays.asList("Blue Moon Bakery", "Hidden Korea", "Moonlit Garden"), titles(screen));

        // a result opens its series
        list.scrollToPosition(2);
        app.run(200);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof SeriesActivity));
        ContentsItem opened = (ContentsItem) app.current().getIntent().getSerializableExtra("contentItem");
        assertEquals("1001", opened.getAssetId());
        app.run(2000);
    }
}
