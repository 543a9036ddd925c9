/*
 * Exercises the Movies tab of the hub. It checks that a movie tap opens details whose watch button
 * starts the player, and that some movies go straight to the player as hls or mx_drm. It also
 * covers the adult-content preference, paging of the grid on scroll, details for an unknown id,
 * and the error layout with its retry. The cached movie list is cleared before each test so every
 * test loads it from the server.
 */
package com.obronia.cineflix.Fragment;

import static org.junit.Assert.assertTrue;

import java.util.List;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

import android.widget.Spinner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.MovieDetailsActivity;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.net.ProxySelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoviesTabTest {
    Application app;

    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
        app = RuntimeEnvironment.getApplication();
        // A cached movie list would fill the grid without a request, hiding both the paging and
        // the error paths.
        FApp.movieList = null;
    }

    /** Launcher, hub, then the Movies tab of the bottom bar; returns its grid once filled. */
    RecyclerView moviesTab(int count) {
        HomeActivity home = HomeTabTest.home();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_movies);
        // The fragment's view only exists once the tab switch has been applied, so its grid is
        // awaited before it is read.
        Host.waitFor(() -> home.findViewById(R.id.recycler_view) != null);
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        Host.waitFor(() -> grid.getAdapter().getItemCount() == count);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        return grid;
    }

    Intent tap(RecyclerView grid, int pos) {
        HomeTabTest.tap(grid, pos);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void movieTapOpensDetailsWhoseWatchPlaysIt() {
        Intent details = tap(moviesTab(7), 0);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m1", details.getStringExtra("id"));

        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, details).setup().get();
        // The watch button is enabled only after the movie's details have loaded.
        Host.waitFor(() -> screen.findViewById(R.id.watch_btn).isEnabled());
        screen.findViewById(R.id.watch_btn).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The expected stream is FApp.BASE_API with "api/" replaced by the movie's media path, so
        // a base ending in api/ becomes the same base followed by media/movies/m1.m3u8.
        assertEquals(FApp.BASE_API.replace("api/", "media/movies/m1.m3u8"), ((Playback) play.getParcelableExtra("playback")).movie.stream);
        assertEquals("hls", play.getStringExtra("urlType"));
    }

    @Test
    public void mxMoviesGoStraightToThePlayer() {
        RecyclerView grid = moviesTab(7);
        // Rows 3 and 4 skip the details screen. m5 plays as hls and m6 as mx_drm.
        Intent hls = tap(grid, 3);
        assertEquals(PlayerActivity.class.getName(), hls.getComponent().getClassName());
        assertEquals("m5", ((Playback) hls.getParcelableExtra("playback")).movie.id);
        assertEquals("hls", hls.getStringExtra("urlType"));
        Intent dash = tap(grid, 4);
        assertEquals("m6", ((Playback) dash.getParcelableExtra("playback")).movie.id);
        assertEquals("mx_drm", dash.getStringExtra("urlType"));
    }

    @Test
    public void adultMoviesOnlyWhenAllowedAndTheGridPagesOnScrollToTheEnd() {
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("adultContent", true).commit();
        RecyclerView grid = moviesTab(9);
        MoviesFragment movies = FragmentManager.findFragment(grid);
        movies.maxCount = 4; // nine movies in the feed: pages of four
        List<Integer> sizes = new ArrayList<>();
        // Records the adapter's item count after every full change or insertion, so the page sizes
        // reached can be checked afterwards.
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sizes.add(grid.getAdapter().getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                sizes.add(grid.getAdapter().getItemCount());
            }
        });
        Spinner languages = grid.getRootView().findViewById(R.id.language_spinner);
        // Switching the language away and back reloads the grid under the new maxCount. The wait
        // for a size of 4 confirms that the first page holds four movies.
        languages.setSelection(1);
        Host.waitFor(() -> !sizes.isEmpty());
        languages.setSelection(0);
        Host.waitFor(() -> sizes.contains(4));
        // Each scroll to the end loads the next page, which gives 8 items and then 9, the
        // remaining one. The later scrolls find nothing more, so the count stops at 9.
        for (int i = 0; i < 4; i++) {
            grid.scrollBy(0, 5000);
            Host.waitFor(() -> grid.getRootView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        }
        assertTrue(sizes.containsAll(List.of(4, 8, 9)));
        assertEquals(9, grid.getAdapter().getItemCount());
    }

    @Test
    public void detailsOfAnIdNotInTheFeedOfferNoWatch() {
        Intent intent = new Intent(app, MovieDetailsActivity.class).putExtra("id", "m404");
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // The condition only becomes true after two seconds of wall-clock time, which gives the
        // failed lookup time to finish. The watch button must still be disabled then.
        long until = System.currentTimeMillis() + 2000;
        Host.waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(screen.findViewById(R.id.watch_btn).isEnabled());
    }

    @Test
    public void aFailedLoadShowsTheErrorLayoutWhoseRetryLoadsTheGrid() {
        ProxySelector up = Host.networkDown();
        RecyclerView grid;
        View error;
        try {
            // With the network down, the grid is expected to stay at zero items while the error
            // layout appears. Restoring the ProxySelector first lets the retry load all seven
            // movies and hide the error.
            grid = moviesTab(0);
            error = grid.getRootView().findViewById(R.id.error_lyt);
            Host.waitFor(() -> error.getVisibility() == View.VISIBLE);
        } finally {
            ProxySelector.setDefault(up);
        }
        assertEquals("Server error", ((TextView) error.findViewById(R.id.error_message)).getText().toString());
        error.findViewById(R.id.retry_btn).performClick();
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 7 && error.getVisibility() == View.GONE);
    }
}
