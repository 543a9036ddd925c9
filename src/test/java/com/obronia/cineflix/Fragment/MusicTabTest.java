/*
 * Tests the Music tab: its four trending sections, the album dialog, the language setting round
 * trip through SettingsActivity1, and the error and retry path. The static helpers (home,
 * musicTab, row, sections, firstAlbumSongs) are shared with the search and history tests. home
 * launches the splash and then the hub, and musicTab selects the tab. sections waits for four
 * sections and flattens each section's title and album names into one list.
 */
package com.obronia.cineflix.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.PlaylistDetailsDialog;
import com.obronia.cineflix.Ui.SettingsActivity1;
import com.obronia.cineflix.Ui.SplashActivity;
import com.obronia.cineflix.Util.FApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MusicTabTest {
    HomeActivity home;

    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
        // Clears the static playlist in FApp so that no value from another test carries over.
        FApp.songsPlaylist = null;
    }

    /** The launcher, then the hub. */
    public static HomeActivity home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** The hub's Music tab. */
    public static HomeActivity musicTab(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_music);
        // Runs one looper slice so the navigation to the Music tab completes.
        Host.waitFor(() -> true);
        return home;
    }

    /** The row at pos, scrolled into view. */
    public static View row(RecyclerView list, int pos) {
        // scrollToPosition only requests a scroll; the layout happens on the looper, so the view
        // is looked up only once the wait sees it laid out.
        list.scrollToPosition(pos);
        Host.waitFor(() -> list.getLayoutManager().findViewByPosition(pos) != null);
        return list.getLayoutManager().findViewByPosition(pos);
    }

    /** Each section's title followed by its items' names, once the trending list has loaded. */
    public static List<String> sections(HomeActivity home) {
        RecyclerView trending = home.findViewById(R.id.trending_recycler);
        // The adapter stays null until the tab's data has arrived, so that is checked before the
        // count. Four is the number of sections this tab shows.
        Host.waitFor(() -> trending.getAdapter() != null && trending.getAdapter().getItemCount() == 4);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            View row = row(trending, i);
            texts.add(((TextView) row.findViewById(R.id.category_title)).getText().toString());
            RecyclerView items = row.findViewById(R.id.category_recycler);
            for (int k = 0; k < items.getAdapter().getItemCount(); k++) {
                // The inner horizontal list is scrolled through the same row helper, since its
                // off-screen albums have no views either.
                texts.add(((TextView) row(items, k).findViewById(R.id.album_name)).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void musicTabListsTheFourSectionsAndAnAlbumOpensItsSongs() {
        home = musicTab(home());
        // Twelve strings: four section titles, each followed by its two album names.
        assertEquals(List.of("Trending Now", "Monsoon Hearts", "City Lights", "Top Charts", "Hindi Top 5", "Global Hits",
                "New Releases", "Dil Ki Baat", "Open Road", "Editorial Picks", "Rainy Day Mix", "Road Trip"), sections(home));

        RecyclerView songs = firstAlbumSongs(home);
        // getRootView climbs from the song list to the dialog's root, where the album title lives.
        assertEquals("Monsoon Hearts", ((TextView) songs.getRootView().findViewById(R.id.album_title)).getText().toString());
    }

    /** Taps the first trending album (Monsoon Hearts) of the filled tab; returns the song list of the dialog it opens, once filled. */
    public static RecyclerView firstAlbumSongs(HomeActivity home) {
        RecyclerView trending = home.findViewById(R.id.trending_recycler);
        // Taps the first album of the first section. Its inner list is reached through row 0 of
        // the outer list.
        row(row(trending, 0).findViewById(R.id.category_recycler), 0).performClick();
        Host.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Playlist Details") != null);
        PlaylistDetailsDialog dialog = (PlaylistDetailsDialog) home.getSupportFragmentManager().findFragmentByTag("Playlist Details");
        RecyclerView songs = dialog.requireView().findViewById(R.id.album_songs_recycler);
        // Returns only once the album's three songs are listed.
        Host.waitFor(() -> songs.getAdapter().getItemCount() == 3);
        return songs;
    }

    @Test
    public void changeLanguageOpensTheSettingsAndTheTabFollowsTheChoice() {
        home = musicTab(home());
        sections(home);
        home.findViewById(R.id.change_lang_btn).performClick();
        // The language button starts SettingsActivity1. The intent is taken from the hub's shadow
        // and then used to build that activity by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity1.class.getName(), intent.getComponent().getClassName());

        SettingsActivity1 settings = Robolectric.buildActivity(SettingsActivity1.class, intent).setup().get();
        // The language list is read as the first child of the settings container.
        ListView languages = (ListView) ((android.view.ViewGroup) settings.findViewById(R.id.settings)).getChildAt(0);
        for (int i = 0; i < languages.getCount(); i++) {
            // Clicks the Punjabi and English rows by their labels, whatever their positions. The
            // expected sections below show the tab following that choice.
            if (languages.getItemAtPosition(i).equals("Punjabi") || languages.getItemAtPosition(i).equals("English")) {
                languages.performItemClick(null, i, i);
            }
        }
        settings.finish();

        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        // Leaving the tab and coming back makes it load again, with the language now saved.
        nav.setSelectedItemId(R.id.navigation_home);
        nav.setSelectedItemId(R.id.navigation_music);
        Host.waitFor(() -> true);
        // Ten strings now, so the section contents depend on the languages chosen.
        assertEquals(List.of("Trending Now", "Monsoon Hearts", "Punjab Beats", "Top Charts", "Hindi Top 5", "Punjabi Party",
                "New Releases", "Dil Ki Baat", "Editorial Picks", "Rainy Day Mix"), sections(home));
    }

    @Test
    public void aFailedRequestShowsTheErrorAndRetryLoadsTheTab() {
        // Keeps the previous selector so the finally block can restore it even if the wait fails;
        // otherwise later tests would run with the network down.
        ProxySelector direct = Host.networkDown();
        try {
            home = musicTab(home());
            Host.waitFor(() -> home.findViewById(R.id.error_lyt).getVisibility() == View.VISIBLE);
        } finally {
            ProxySelector.setDefault(direct);
        }
        // Checked after the network is restored; the message stays as it was shown.
        assertEquals("Server error", ((TextView) home.findViewById(R.id.error_message)).getText().toString());
        home.findViewById(R.id.retry_btn).performClick();
        // Twelve strings again means retry reloaded the whole tab.
        assertEquals(12, sections(home).size());
        assertEquals(View.GONE, home.findViewById(R.id.error_lyt).getVisibility());
    }
}
