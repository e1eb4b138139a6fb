/*
 * Tests the favorites and watch-history lists of the my-lists tab. The data is created on the
 * server through its API with a session from a second device. The phone therefore only sees it by
 * loading it from the server after sign-in. Each test checks that rows are ordered newest first,
 * then long-presses the top row, deletes it and confirms. It then waits until both the server and
 * the list have dropped the item, and checks that the screen left delete mode. The helpers open
 * the tab and list, bind rows by scrolling to them, read asset ids through data binding, and post
 * JSON to the login and API routes.
 */
package com.kaltura.kcp.view.mykocowa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ItemContentListBinding;
import com.kaltura.kcp.standin.ContentRoutes;
import com.kaltura.kcp.standin.DetailRoutes;
import com.kaltura.kcp.utils.string.BGString;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;
import com.kaltura.kcp.view.home.HomeJobTest;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The favorites and watch history lists of the My KOCOWA tab: their rows, opening one, delete mode. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MyListsJobTest extends AppTest {

    /**
     * The same email HomeJobTest.signIn uses, so the phone signs into the account the data was
     * seeded for.
     */
    static final String EMAIL = HomeJobTest.EMAIL;

    @Test
    public void favoritesListTheFavoriteAssetsNewestFirstAndDeletingOneLeavesTheOther() throws Exception {
        // The session from the second device's login; every seeding call below is made with it.
        String ks = ksOnAnotherDevice();
        // Favorite 1001 is added before 2005, so newest first the list must read 2005 then 1001.
        ott("favorite", "add", ks, "\"favorite\":{\"objectType\":\"KalturaFavorite\",\"assetId\":\"1001\"}");
        ott("favorite", "add", ks, "\"favorite\":{\"objectType\":\"KalturaFavorite\",\"assetId\":\"2005\"}");
        MainActivity main = HomeJobTest.signIn(server, app);

        RecyclerView list = open(main, R.id.favoriteImage, R.id.favoriteRecyclerView);
        // Waits up to 10000 ms for both favorites to arrive from the server.
        assertTrue(app.runUntil(10000, () -> list.getAdapter().getItemCount() == 2));
        assertEquals(List.of("2005", "1001"), assetIds(list));

        // a long press enters delete mode with that row checked; delete asks, yes deletes
        row(list, 0).performLongClick();
        // The long press enters delete mode with that row checked; the pause lets the mode switch
        // settle before the delete bar is used.
        app.run(500);
        main.findViewById(R.id.deleteConfirmButton).performClick();
        confirm();
        // Both conditions must hold together: the server keeps only 1001 and the list shows one
        // row.
        assertTrue(app.runUntil(10000, () -> DetailRoutes.of(server).favorites(EMAIL).equals(List.of("1001"))
                && list.getAdapter().getItemCount() == 1));
        assertEquals(List.of("1001"), assetIds(list));
        assertDefaultState(main, list);

        // a row opens its content
        row(list, 0).performClick();
        // Tapping the remaining favorite, asset 1001, opens SeriesActivity.
        assertTrue(app.runUntil(10000, () -> app.current() instanceof SeriesActivity));
        // Lets the opened screen run its startup before the test ends.
        app.run(2000);
    }

    @Test
    public void historyListsTheWatchedEpisodesNewestFirstAndDeletingOneCleansItAtTheServer() throws Exception {
        String ks = ksOnAnotherDevice();
        // Two bookmarks are saved as paused plays, 2001 before 2006, so newest first the history
        // reads 2006 then 2001.
        ott("bookmark", "add", ks, "\"bookmark\":{\"objectType\":\"KalturaBookmark\",\"id\":2001,\"type\":\"media\",\"position\":60,"
                + "\"playerData\":{\"objectType\":\"KalturaBookmarkPlayerData\",\"action\":\"PAUSE\"}}");
        ott("bookmark", "add", ks, "\"bookmark\":{\"objectType\":\"KalturaBookmark\",\"id\":2006,\"type\":\"media\",\"position\":30,"
                + "\"playerData\":{\"objectType\":\"KalturaBookmarkPlayerData\",\"action\":\"PAUSE\"}}");
        MainActivity main = HomeJobTest.signIn(server, app);

        RecyclerView list = open(main, R.id.historyImage, R.id.historyRecyclerView);
        assertTrue(app.runUntil(10000, () -> list.getAdapter().getItemCount() == 2));
        assertEquals(List.of("2006", "2001"), assetIds(list));

        row(list, 0).performLongClick();
        app.run(500);
        main.findViewById(R.id.deleteConfirmButton).performClick();
        confirm();
        // Deleting the row must remove the bookmark for 2006 from the server.
        assertTrue(app.runUntil(10000, () -> !ContentRoutes.of(server).bookmarks(EMAIL).containsKey("2006")
                && list.getAdapter().getItemCount() == 1));
        assertEquals(List.of("2001"), assetIds(list));
        assertDefaultState(main, list);
        // The server's history, queried with the same session, now counts one asset.
        assertEquals(1, ott("assetHistory", "list", ks, "\"filter\":{\"objectType\":\"KalturaAssetHistoryFilter\",\"daysLessThanOrEqual\":182}")
                .getAsJsonObject("result").get("totalCount").getAsInt());
    }

    /** Opens the My KOCOWA tab and, by the row of that icon, one of its lists. */
    RecyclerView open(MainActivity main, int rowIcon, int listId) {
        ((BottomNavigationView) main.findViewById(R.id.bottomNavView)).setSelectedItemId(R.id.bottom_my_kocowa);
        // The tab builds its content after the selection, so the wait is until the icon is shown;
        // the click below then goes to the icon's parent row.
        assertTrue(app.runUntil(5000, () -> main.findViewById(rowIcon) != null && main.findViewById(rowIcon).isShown()));
        ((View) main.findViewById(rowIcon).getParent()).performClick();
        // The list view appears only once the row has opened it.
        assertTrue(app.runUntil(5000, () -> main.findViewById(listId) != null));
        return main.findViewById(listId);
    }

    View row(RecyclerView list, int position) {
        // A RecyclerView only binds rows near what is shown, so it scrolls first; an unbound
        // position would give no view holder.
        list.scrollToPosition(position);
        app.run(300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    List<String> assetIds(RecyclerView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's data binding holds the bound item, from which the asset id is read; every
            // row costs a scroll and a 300 ms run.
            ItemContentListBinding binding = DataBindingUtil.getBinding(row(list, i));
            ids.add(binding.getContentsItem().getContentItem().getAssetId());
        }
        return ids;
    }

    /** After a delete the list is out of delete mode: no delete bar, no tick boxes, Delete (not Cancel) in the top bar. */
    void assertDefaultState(MainActivity main, RecyclerView list) {
        // Leaving delete mode is asynchronous, so the wait is for the delete bar to be GONE.
        assertTrue(app.runUntil(2000, () -> main.findViewById(R.id.deleteLayout).getVisibility() == View.GONE));
        ItemContentListBinding row = DataBindingUtil.getBinding(row(list, 0));
        // isDeleteShow drives the row's tick box; false means the row is back in normal mode.
        assertFalse(row.getContentsItem().isDeleteShow.get());
        // In normal mode the top bar offers Delete, while Cancel, shown only during delete mode,
        // is hidden.
        assertEquals(View.VISIBLE, topBarButton(main, BGString.button_delete).getVisibility());
        assertEquals(View.GONE, topBarButton(main, BGString.cancel).getVisibility());
    }

    static View topBarButton(MainActivity main, String text) {
        ViewGroup bar = main.findViewById(R.id.appbarLayout);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            // Compares the exact text of the app bar's direct children; contentEquals compares
            // against any CharSequence, styled text included.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child;
        }
        throw new AssertionError("no " + text + " in the top bar");
    }

    /** Answers yes in the delete dialog. */
    void confirm() {
        // The most recent dialog Robolectric has seen must also be showing before its button is
        // pressed.
        assertTrue(app.runUntil(5000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.customDialog_rightButton).performClick();
    }

    /** The user's ks from a sign-in on another device (a TV), whose lists the phone then shows. */
    String ksOnAnotherDevice() throws Exception {
        // Adds the user only when absent, so the helper works whether or not the account already
        // exists.
        if (server.accounts.get(EMAIL) == null) server.accounts.addUser(EMAIL, HomeJobTest.PASSWORD, "Mia", "Kim");
        JsonObject login = post("/api/v02/user/login", "{\"userId\":\"" + EMAIL + "\",\"password\":\"" + HomeJobTest.PASSWORD
                + "\",\"udid\":\"tv-1\",\"brandId\":3,\"action\":1}");
        // The session token is read from object.ks in the login response.
        return login.getAsJsonObject("object").get("ks").getAsString();
    }

    JsonObject ott(String service, String action, String ks, String members) throws Exception {
        // The API path is versioned, and the body repeats the version and the session; members is
        // spliced in as raw JSON members, without braces.
        return post("/v4_7_2/api_v3/service/" + service + "/action/" + action,
                "{\"apiVersion\":\"4.7.2\",\"ks\":\"" + ks + "\"," + members + "}");
    }

}
