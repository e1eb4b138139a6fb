/*
 * Exercises the series detail screen for a signed-in user. signIn stores credentials so the
 * launcher signs in on its own, and openFromHome finds a home rail by its title, taps a poster and
 * waits until episodes, related series, the like count and the like and favorite states have
 * answered. The read helpers (binding, likeText, liked, favorite, texts) inspect views rather than
 * view models, so the assertions follow what is shown on screen. The tests drive sort, like,
 * favorite and share, and check both the screen and the server's records. The static helpers and
 * constants are also used by GuestDetailJobTest.
 */
package com.kaltura.kcp.view.contentsDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kaltura.kcp.AppTest;
import com.kaltura.kcp.R;
import com.kaltura.kcp.databinding.ActivitySeriesBinding;
import com.kaltura.kcp.model.data.UserInfoItem;
import com.kaltura.kcp.standin.AppRunner;
import com.kaltura.kcp.standin.ContentRoutes;
import com.kaltura.kcp.standin.DetailRoutes;
import com.kaltura.kcp.standin.StandInServer;
import com.kaltura.kcp.view.LauncherActivity;
import com.kaltura.kcp.view.MainActivity;
import com.kaltura.kcp.view.contentsDetail.series.SeriesActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The series screen: opened from a home rail, its episodes and related series, like and favorite. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SeriesDetailJobTest extends AppTest {
    /**
     * These credentials are shared with GuestDetailJobTest, which adds the same account to the
     * server at its own sign-in step.
     */
    static final String EMAIL = "jun@example.com";
    static final String PASSWORD = "secret12";
    /** The home rail of the drama channel: 1004, 1001 (Moonlit Garden), 1002, 1003. */
    static final String DRAMA_RAIL = "Popular drama";

    /** Seeds the account and signs in through the app's auto sign-in from the stored account. */
    static MainActivity signIn(StandInServer server, AppRunner app) {
        // Writes a fixed secure ANDROID_ID before launch, so the app reads the same device id in
        // every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1d2c3b4a596877");
        // The account is added only when missing, so signIn can run against a server that already
        // has it.
        if (server.accounts.get(EMAIL) == null) server.accounts.addUser(EMAIL, PASSWORD, "Jun", "Park");
        UserInfoItem user = new UserInfoItem(RuntimeEnvironment.getApplication());
        user.setUserId(EMAIL);
        user.setUserPassword(PASSWORD);
        app.launch(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        // Waits up to 30 s for the main screen with at least six home rows, so the rail
        // openFromHome looks for has been built.
        assertTrue(app.runUntil(30000, () -> app.current() instanceof MainActivity && homeList(app.current()) != null
                && homeList(app.current()).getAdapter().getItemCount() >= 6));
        return (MainActivity) app.current();
    }

    /**
     * Returns null when the activity has no home list, which the signIn wait checks before reading
     * the adapter.
     */
    static RecyclerView homeList(Activity main) {
        return main.findViewById(R.id.homeRecyclerView);
    }

    /** Taps the poster of a home series rail's item (the rail found by its title) and waits for the series screen to settle. */
    static SeriesActivity openFromHome(AppRunner app, MainActivity main, String railTitle, int item) {
        RecyclerView home = homeList(main);
        RecyclerView rail = null;
        // Walks the home rows in order. Each row is scrolled into view and run for 200 ms so its
        // holder is bound. Rows without a series rail title, such as banners and episode rails,
        // give a null title and are skipped. The loop stops at the first row whose title matches.
        for (int row = 0; rail == null && row < home.getAdapter().getItemCount(); row++) {
            home.scrollToPosition(row);
            app.run(200);
            View shown = home.findViewHolderForAdapterPosition(row).itemView;
            TextView title = shown.findViewById(R.id.seriesRailTitle);
            if (title != null && title.getText().toString().equals(railTitle)) rail = shown.findViewById(R.id.seriesRailRecyclerView);
        }
        // An effectively final copy, so the lambda below can read it.
        RecyclerView items = rail;
        // If no rail matched, items is null and the wait fails with the rail title as its message.
        // Otherwise it waits until the rail has more than item entries: item 1 needs at least two.
        assertTrue(railTitle, app.runUntil(5000, () -> items != null && items.getAdapter().getItemCount() > item));
        items.scrollToPosition(item);
        app.run(100);
        // The click goes to the poster card inside the item, and that card is what opens the
        // series screen.
        items.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.posterImageCardView).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof SeriesActivity));
        SeriesActivity series = (SeriesActivity) app.current();
        ActivitySeriesBinding screen = binding(series);
        // settled: the lists, the like count and the like and favorite states have answered
        assertTrue(app.runUntil(10000, () -> screen.episodeRecyclerView.getAdapter() != null && screen.episodeRecyclerView.getAdapter().getItemCount() > 0
                && screen.relatedSeriesRecyclerView.getAdapter().getItemCount() > 0 && !likeText(screen).isEmpty()
                && !Boolean.TRUE.equals(screen.getContentDetailViewModel().isLikeLoading.get())
                && !Boolean.TRUE.equals(screen.getContentDetailViewModel().isFavoriteLoading.get())));
        // the screen takes taps once the opening lock is off
        app.run(1200);
        return series;
    }

    static ActivitySeriesBinding binding(Activity series) {
        // The data-binding root is the first child of the content frame.
        // DataBindingUtil.getBinding gives null if that view was not inflated through data
        // binding.
        return DataBindingUtil.getBinding(((ViewGroup) series.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The like count under the like button that shows (outline when not liked, filled when liked). */
    static String likeText(ActivitySeriesBinding screen) {
        // Whichever like button is visible, its count text is the second child of that button's
        // parent.
        View shown = screen.likeOutlineImageButton.getVisibility() == View.VISIBLE ? screen.likeOutlineImageButton : screen.likeFillImageButton;
        return ((TextView) ((ViewGroup) shown.getParent()).getChildAt(1)).getText().toString();
    }

    static boolean liked(ActivitySeriesBinding screen) {
        // All three checks must hold, so a half-switched state in which both buttons' parents show
        // is not counted as liked.
        return screen.likeFillImageButton.getVisibility() == View.VISIBLE && ((View) screen.likeFillImageButton.getParent()).getVisibility() == View.VISIBLE
                && ((View) screen.likeOutlineImageButton.getParent()).getVisibility() != View.VISIBLE;
    }

    /** Whether the favorite button shows its "remove" state. */
    static boolean favorite(ActivitySeriesBinding screen) {
        // Child 0 of the favorite button is the add state and child 1 the remove state. Favorite
        // means remove shows and add is hidden.
        return screen.favoriteButton.getChildAt(1).getVisibility() == View.VISIBLE && screen.favoriteButton.getChildAt(0).getVisibility() != View.VISIBLE;
    }

    /** The texts of a horizontal list's items, each scrolled into view. */
    List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Each item is scrolled into view with a 100 ms run so its holder exists before its text
        // is read. trim drops padding, such as a leading space in an episode label.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.run(100);
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString().trim());
        }
        // Scrolling back to the first item leaves position 0 bound. The related-series tap in the
        // first test relies on this to find its holder.
        list.scrollToPosition(0);
        app.run(100);
        return texts;
    }

    void back(Activity screen) {
        screen.onBackPressed();
        // Waits until the main screen is current again, then runs 500 ms more so it settles before
        // the next openFromHome.
        assertTrue(app.runUntil(5000, () -> app.current() instanceof MainActivity));
        app.run(500);
    }

    @Test
    public void aSeriesOpensFromHomeWithItsEpisodesRelatedSeriesAndSortToggle() {
        MainActivity main = signIn(server, app);
        SeriesActivity series = openFromHome(app, main, DRAMA_RAIL, 1);
        ActivitySeriesBinding screen = binding(series);

        assertEquals("Moonlit Garden", screen.seriesTitleTextView.getText().toString());
        assertEquals("310", likeText(screen));
        // The language value is the second child of the country label's parent, which holds the
        // label and value pair.
        assertEquals("English, Spanish, Portuguese", ((TextView) ((ViewGroup) screen.countryTextView.getParent()).getChildAt(1)).getText().toString());
        // the episodes of the series oldest first, and the related series best rated first
        assertEquals(Arrays.asList("EP.1", "EP.2", "EP.3", "EP.4"), texts(screen.episodeRecyclerView, R.id.episodeTextView));
        assertEquals(Arrays.asList("The Last Detective", "Palace Secrets", "Weekend Kitchen", "Midnight Hospital"),
                texts(screen.relatedSeriesRecyclerView, R.id.titleTextView));
        // The episode list request must ask for the series by SeriesId S1001, and its body must
        // also contain 536.
        assertTrue(server.requests("/asset/action/list").stream().anyMatch(r -> r.body.contains("SeriesId='S1001'") && r.body.contains("536")));

        // the sort toggle loads the list again newest first
        screen.sortImageButton.performClick();
        // A count of 4 with the progress layout gone marks the reloaded list as complete. A count
        // check alone could pass on the old list.
        assertTrue(app.runUntil(5000, () -> screen.episodeRecyclerView.getAdapter().getItemCount() == 4
                && screen.episodeProgressLayout.getVisibility() == View.GONE));
        assertEquals(Arrays.asList("EP.4", "EP.3", "EP.2", "EP.1"), texts(screen.episodeRecyclerView, R.id.episodeTextView));
        // A second toggle restores oldest first, which shows that the toggle flips both ways.
        screen.sortImageButton.performClick();
        assertTrue(app.runUntil(5000, () -> screen.episodeRecyclerView.getAdapter().getItemCount() == 4
                && screen.episodeProgressLayout.getVisibility() == View.GONE));
        assertEquals(Arrays.asList("EP.1", "EP.2", "EP.3", "EP.4"), texts(screen.episodeRecyclerView, R.id.episodeTextView));

        // a related series opens its own screen
        screen.relatedSeriesRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.posterImageCardView).performClick();
        assertTrue(app.runUntil(10000, () -> app.current() instanceof SeriesActivity && app.current() != series));
        ActivitySeriesBinding related = binding(app.current());
        assertEquals("The Last Detective", related.seriesTitleTextView.getText().toString());
        // The related series loads its own count, 540, and its four episodes. This shows the new
        // screen is not reusing the first one's data.
        assertTrue(app.runUntil(10000, () -> likeText(related).equals("540") && related.episodeRecyclerView.getAdapter().getItemCount() == 4));
        app.run(1500);
    }

    @Test
    public void likeThenUnlikeChangesTheCountAndStateAndSurvivesReopening() {
        MainActivity main = signIn(server, app);
        SeriesActivity series = openFromHome(app, main, DRAMA_RAIL, 1);
        ActivitySeriesBinding screen = binding(series);
        assertEquals("310", likeText(screen));
        assertFalse(liked(screen));

        // One like raises the count from 310 to 311, both on screen and in the server's per-asset
        // total.
        screen.likeOutlineImageButton.performClick();
        assertTrue(app.runUntil(5000, () -> liked(screen)));
        assertEquals("311", likeText(screen));
        // The server records the like against this user, which is why it shows again on a fresh
        // screen.
        assertEquals(List.of("1001"), DetailRoutes.of(server).likedAssets(EMAIL));
        assertEquals(311, ContentRoutes.of(server).likes("1001"));

        // the like is the user's: it shows again when the series is opened anew
        back(series);
        SeriesActivity again = openFromHome(app, main, DRAMA_RAIL, 1);
        ActivitySeriesBinding reopened = binding(again);
        assertTrue(liked(reopened));
        assertEquals("311", likeText(reopened));

        // In the liked state the filled button is the one showing, and tapping it unlikes.
        reopened.likeFillImageButton.performClick();
        assertTrue(app.runUntil(5000, () -> !liked(reopened) && likeText(reopened).equals("310")));
        assertEquals(List.of(), DetailRoutes.of(server).likedAssets(EMAIL));
        assertEquals(310, ContentRoutes.of(server).likes("1001"));

        back(again);
        // A third fresh screen reads the state back from the server, confirming that the unlike
        // was stored.
        ActivitySeriesBinding third = binding(openFromHome(app, main, DRAMA_RAIL, 1));
        assertFalse(liked(third));
        assertEquals("310", likeText(third));
        app.run(500);
    }

    @Test
    public void aSeriesAddedToFavoritesIsFollowedAndRemovingItUnfollows() {
        MainActivity main = signIn(server, app);
        SeriesActivity series = openFromHome(app, main, DRAMA_RAIL, 1);
        ActivitySeriesBinding screen = binding(series);
        assertFalse(favorite(screen));

        // Child 0 is the add state. One tap both follows the series and stores it as a favorite on
        // the server.
        screen.favoriteButton.getChildAt(0).performClick();
        // The wait covers both the screen's switch to remove and the server's follow list, because
        // the two can answer at different times.
        assertTrue(app.runUntil(5000, () -> favorite(screen) && DetailRoutes.of(server).followed(EMAIL).equals(List.of("1001"))));
        assertEquals(List.of("1001"), DetailRoutes.of(server).favorites(EMAIL));

        back(series);
        SeriesActivity again = openFromHome(app, main, DRAMA_RAIL, 1);
        ActivitySeriesBinding reopened = binding(again);
        assertTrue(favorite(reopened));

        // Child 1 is the remove state. It must clear both the follow and the favorite.
        reopened.favoriteButton.getChildAt(1).performClick();
        assertTrue(app.runUntil(5000, () -> !favorite(reopened) && DetailRoutes.of(server).followed(EMAIL).isEmpty()));
        assertEquals(List.of(), DetailRoutes.of(server).favorites(EMAIL));
        app.run(1500);
    }

    @Test
    public void shareOffersTheMailAppsAndSendsTheSeriesLink() {
        // a mail app that can compose a text message
        ComponentName compose = new ComponentName("com.example.email", "com.example.email.ComposeActivity");
        // A filter for ACTION_SEND with the default category and text/plain, which a composed text
        // message resolves to.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            send.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        // The activity and its filter are registered before signIn, so the package manager already
        // knows them when the share dialog lists apps.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(compose);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(compose, send);
        MainActivity main = signIn(server, app);
        ActivitySeriesBinding screen = binding(openFromHome(app, main, DRAMA_RAIL, 1));

        screen.shareButtonLayout.getChildAt(0).performClick();
        app.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        GridView apps = dialog.findViewById(R.id.chooseGridView);
        // The one registered compose activity is the only app the dialog offers.
        assertEquals(1, apps.getAdapter().getCount());
        View mail = apps.getChildAt(0);
        assertEquals("com.example.email", ((TextView) mail.findViewById(R.id.appNameTextView)).getText().toString());

        mail.performClick();
        // Starts made from the chooser are recorded on the application, not on the series
        // activity.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(compose, shared.getComponent());
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Moonlit Garden", shared.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text must carry the series share link, built from the title and asset id 1001.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://share.vodapp.example/series/Moonlit-Garden/1001"));
        // Choosing an app also dismisses the dialog.
        assertFalse(dialog.isShowing());
        app.run(300);
    }
}
