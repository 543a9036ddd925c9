/*
 * Exercises the Music tab's search against the stub backend, on a HomeActivity reached through the
 * splash screen. setUp waits until the trending sections have loaded, so each test starts with
 * trending shown and the search results hidden. The search helper fills the box and fires the
 * keyboard action. The groups, row and songs helpers read the nested RecyclerViews back out: an
 * outer list of titled groups, each holding an inner list of rows. Every read goes through
 * Host.waitFor because responses arrive asynchronously.
 */
package com.obronia.cineflix.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.SplashActivity;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.PlaybackService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicSearchTest {
    ActivityController<HomeActivity> controller;
    HomeActivity home;
    RecyclerView results;

    @Before
    public void setUp() {
        Host.start();
        // The service binding must be in place before HomeActivity is built, because the hub binds
        // the service as it starts.
        Host.bindPlaybackService();
        // Clears the static playlist so that no value left in FApp by another test shapes this
        // screen.
        FApp.songsPlaylist = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // HomeActivity is built from the intent the splash screen actually started, so it receives
        // whatever extras the splash passes on.
        controller = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        home = MusicTabTest.musicTab(controller.get());
        // Called only to wait until the four trending sections are loaded; its returned list is
        // discarded.
        MusicTabTest.sections(home);
        results = home.findViewById(R.id.song_recycler);
    }

    /** Types the query and presses the keyboard's search key. */
    void search(String query) {
        EditText box = home.findViewById(R.id.search_box);
        box.setText(query);
        // setText alone does not run a search; the IME search action does. A later test shows that
        // clearing the text restores trending without this call.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Each group's title followed by its rows' titles, once count groups have arrived. */
    List<String> groups(int count) {
        // Waits for exactly count groups; if the adapter settles on a different number, the wait
        // runs out after 30 s instead of returning early.
        Host.waitFor(() -> results.getAdapter().getItemCount() == count);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each group is scrolled into view first, because RecyclerView only lays out visible
            // positions. For "open road", groups(3) yields three group titles, each followed by
            // its one row, which makes six strings.
            View group = MusicTabTest.row(results, i);
            texts.add(((TextView) group.findViewById(R.id.search_title)).getText().toString());
            RecyclerView rows = group.findViewById(R.id.search_recycler);
            for (int k = 0; k < rows.getAdapter().getItemCount(); k++) {
                texts.add(((TextView) MusicTabTest.row(rows, k).findViewById(R.id.search_title)).getText().toString());
            }
        }
        return texts;
    }

    /** Row k of group g. */
    View row(int g, int k) {
        return MusicTabTest.row(MusicTabTest.row(results, g).findViewById(R.id.search_recycler), k);
    }

    /** Taps row k of group g. */
    void tap(int g, int k) {
        row(g, k).performClick();
        // A condition that is already true runs the main looper for exactly one 10 ms slice,
        // letting the work posted by the click run.
        Host.waitFor(() -> true);
    }

    DialogFragment dialog(String tag) {
        Host.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The names in a dialog's song list, once it holds count songs and nothing more arrives. */
    static List<String> songs(DialogFragment dialog, int listId, int count) {
        RecyclerView list = dialog.requireView().findViewById(listId);
        // Waits for at least count rows, then 500 ms more of wall-clock time. The exact-count
        // assertion that follows can therefore catch an extra page that arrives late, rather than
        // passing before it lands.
        Host.waitFor(() -> list.getAdapter().getItemCount() >= count);
        long settle = System.currentTimeMillis() + 500;
        Host.waitFor(() -> System.currentTimeMillis() > settle);
        assertEquals(count, list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) MusicTabTest.row(list, i).findViewById(R.id.song_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void searchGroupsTheResultsAndEachKindOpens() {
        search("open road");
        assertEquals(View.GONE, home.findViewById(R.id.trending_recycler).getVisibility());
        // Three groups (Top Results, Songs, Albums), each holding the one match.
        assertEquals(List.of("Top Results", "Open Road", "Songs", "Open Road", "Albums", "Open Road"), groups(3));
        // Group 2 is Albums; its row shows the album's song count in the singular.
        assertEquals("1 song", ((TextView) row(2, 0).findViewById(R.id.search_song_count)).getText().toString());

        // The empty while loop below drains every service start recorded so far, so the next
        // getNextStartedService returns the one the tap starts.
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) ;
        tap(1, 0);
        // peek waits for the start without consuming it, so the next line can still take it.
        Host.waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), play.getComponent().getClassName());
        // The intent's index extra points into FApp.songList; with the -1 default a missing extra
        // would throw here instead of matching.
        assertEquals("Open Road", FApp.songList.get(play.getIntExtra("index", -1)).title);

        // Tapping the album row opens the dialog tagged "Playlist Details", which lists that
        // album's songs.
        tap(2, 0);
        assertEquals(List.of("Open Road"), songs(dialog("Playlist Details"), R.id.album_songs_recycler, 1));

        ((EditText) home.findViewById(R.id.search_box)).setText("");
        // Clearing the box brings trending back at once; no looper run happens between the clear
        // and this check.
        assertEquals(View.VISIBLE, home.findViewById(R.id.trending_recycler).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
    }

    /**
     * The short screen makes the first page of songs overflow the list, so scrolling to the bottom
     * can ask for the next page.
     */
    @Test
    @Config(qualifiers = "h360dp") // a screen where the first page's songs overflow the list
    public void anArtistOpensWithItsSongsPagedAsTheListIsScrolled() {
        search("arjun");
        assertEquals(List.of("Top Results", "Arjun Rao", "Artists", "Arjun Rao"), groups(2));
        tap(1, 0);
        DialogFragment artist = dialog("Artist Details");
        RecyclerView list = artist.requireView().findViewById(R.id.artist_songs_recycler);
        assertEquals(List.of("Barish Mein", "Bheegi Raat"), songs(artist, R.id.artist_songs_recycler, 2));
        // A 10,000 px scroll reaches the bottom of any list here, which triggers loading of the
        // second page.
        list.scrollBy(0, 10_000);
        assertEquals(List.of("Barish Mein", "Bheegi Raat", "Sawan Aaya", "Tere Bina"),
                songs(artist, R.id.artist_songs_recycler, 4));
        // the last page: scrolling to the bottom again loads nothing more
        list.scrollBy(0, -10_000);
        // Scrolling back up and then down again reaches the bottom a second time. songs then waits
        // its 500 ms and still requires exactly four rows.
        list.scrollBy(0, 10_000);
        assertEquals(4, songs(artist, R.id.artist_songs_recycler, 4).size());
        assertEquals("Arjun Rao", ((TextView) artist.requireView().findViewById(R.id.artist_title)).getText().toString());
    }

    @Test
    public void searchKeepsOnlyTheGroupsWithHitsAndShowsWhenNothingMatches() {
        search("night");
        // "night" hits only songs, so just two groups are kept: Top Results and Songs.
        assertEquals(List.of("Top Results", "Midnight Drive", "Songs", "Midnight Drive", "Bhangra Night"), groups(2));

        search("zzz");
        // A query with no hits empties the results and shows the error layout instead.
        Host.waitFor(() -> home.findViewById(R.id.error_lyt).getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals("Data not found", ((TextView) home.findViewById(R.id.error_message)).getText().toString());
    }

    @Test
    public void aTwoLetterQueryChangesNothing() {
        // A two-letter query starts nothing. Trending stays visible, the results stay empty, and
        // the progress bar never appears.
        search("op");
        Host.waitFor(() -> true);
        assertEquals(View.VISIBLE, home.findViewById(R.id.trending_recycler).getVisibility());
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void theResultsShownStayShownWhenTheScreenIsRecreated() {
        search("night");
        groups(2);
        // recreate destroys and rebuilds the activity. home and results are fetched again because
        // the old views belong to the destroyed instance.
        home = controller.recreate().get();
        results = home.findViewById(R.id.song_recycler);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.trending_recycler).getVisibility());
        assertEquals(List.of("Top Results", "Midnight Drive", "Songs", "Midnight Drive", "Bhangra Night"), groups(2));
    }
}
