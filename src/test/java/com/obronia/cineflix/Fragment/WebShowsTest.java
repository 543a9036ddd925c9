/*
 * Tests the shows tab's grid: its listing and details intent, the adult-content preference, the
 * language spinner, paging, and error with retry. openShowsTab reaches the tab through the splash
 * and the hub and pulls the fragment from the NavHostFragment. card creates and binds a fresh view
 * holder outside the grid instead of scrolling it. waitForShows needs both the expected count and
 * a hidden progress bar, so a load still in flight is not taken as finished.
 */
package com.obronia.cineflix.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.ShowDetailsActivity;
import com.obronia.cineflix.Ui.SplashActivity;
import com.obronia.cineflix.Util.FApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ProxySelector;

@RunWith(RobolectricTestRunner.class)
public class WebShowsTest {
    private WebShowsFragment shows;
    private RecyclerView grid;

    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
        // Clears the static show list in FApp so each test starts with no shows held from another
        // test.
        FApp.showList = null;
    }

    private void openShowsTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_shows);
        // idle runs the queued main-looper work without moving the clock, so the navigation has
        // finished before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The primary navigation fragment of the host is the shown destination, here the shows
        // fragment.
        shows = (WebShowsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        grid = shows.getView().findViewById(R.id.recycler_view);
    }

    private View card(int pos) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The holder is never attached to the grid, but binding still sets its texts and click
        // listener. The details test relies on that listener.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    private String nameAt(int pos) {
        return ((TextView) card(pos).findViewById(R.id.show_name)).getText().toString();
    }

    private void waitForShows(int count) {
        // Reads the fragment's progressBar field directly; both conditions must hold in the same
        // looper slice.
        Host.waitFor(() -> grid.getAdapter().getItemCount() == count && shows.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void showsTabListsTheShowsAndATapOpensTheirDetails() {
        openShowsTab();
        waitForShows(4);
        assertEquals("The Hill Station", nameAt(0));
        card(0).performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the show's id as the extra "id".
        assertEquals("sh1", details.getStringExtra("id"));
        assertEquals("Campus Days", nameAt(3));
    }

    @Test
    public void adultShowsAreListedOnlyWhenAdultContentIsOn() {
        // Writes to the default preferences file (package name plus "_preferences"). commit
        // finishes the write before the tab opens and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0)
                .edit().putBoolean("adultContent", true).commit();
        openShowsTab();
        // With adult content on, five shows are listed instead of four.
        waitForShows(5);
        assertEquals("Late Night Tales", nameAt(3));
    }

    @Test
    public void languageSpinnerKeepsTheShowsInThatLanguage() {
        openShowsTab();
        waitForShows(4);
        Spinner languages = shows.getView().findViewById(R.id.lang_spinner);
        // The spinner offers eight languages; position 2 is English.
        assertEquals(8, languages.getCount());
        languages.setSelection(2);
        waitForShows(2);
        assertEquals("English", languages.getSelectedItem());
        assertEquals("Code Red", nameAt(0));
        assertEquals("Campus Days", nameAt(1));
    }

    @Test
    public void theGridLoadsPageAfterPageAtTheBottom() {
        openShowsTab();
        waitForShows(4);
        // Two shows per page from the next load on. The first load above already used the default
        // size.
        shows.maxCount = 2; // five shows in the feed: two a page
        Spinner languages = shows.getView().findViewById(R.id.lang_spinner);
        languages.setSelection(3);
        waitForShows(1);
        languages.setSelection(0);
        // After returning to position 0, the count passes through 2 (one page) before later pages
        // bring it to 4.
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        waitForShows(4);
        // Position 2 is the first show of the second page.
        assertEquals("Kaatru", nameAt(2));
    }

    @Test
    public void aFailedRequestShowsTheErrorAndRetryReloads() {
        ProxySelector up = Host.networkDown();
        // Declared outside the try because the retry below uses it after the network is restored.
        View error;
        try {
            openShowsTab();
            error = shows.getView().findViewById(R.id.error_lyt);
            Host.waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("Server error", ((TextView) error.findViewById(R.id.error_message)).getText().toString());
        } finally {
            ProxySelector.setDefault(up);
        }
        error.findViewById(R.id.retry_btn).performClick();
        waitForShows(4);
        assertEquals(View.GONE, error.getVisibility());
    }
}
