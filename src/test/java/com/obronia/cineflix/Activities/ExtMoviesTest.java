/*
 * Robolectric tests that drive ExtMovies' search box and check what a tap on the first result
 * starts. searchAndTap types a query, fires the keyboard action, waits for the grid to receive a
 * new adapter and taps row 0. It returns the started Intent, or null when the results are empty.
 * The tests then read the Playback and urlType extras of that Intent.
 */
package com.obronia.cineflix.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.ExternalMoviesTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExtMoviesTest {
    private ExtMovies activity;
    private RecyclerView grid;

    @Before
    public void setUp() {
        Host.start();
        activity = Robolectric.buildActivity(ExtMovies.class).setup().get();
        grid = activity.findViewById(R.id.movies_recycler);
    }

    private Intent searchAndTap(String query) {
        // Completion is detected by the grid holding a different adapter object, so the search has
        // to install a new adapter even when it finds nothing, or the wait cannot succeed.
        RecyclerView.Adapter<?> before = grid.getAdapter();
        EditText box = activity.findViewById(R.id.search_box);
        box.setText(query);
        // IME_MASK_ACTION keeps only the action bits of imeOptions, so the same action the
        // keyboard's key would send is fired.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION); // the keyboard's action key
        Host.waitFor(() -> grid.getAdapter() != before);
        // With no rows there is nothing to tap, and the null returned is what the no-hit tests
        // compare against.
        if (grid.getAdapter().getItemCount() == 0) return null;
        ExternalMoviesTest.row(grid, 0).performClick();
        // getNextStartedActivity removes the Intent it returns, so each call sees only the start
        // caused by this tap.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aSearchListsTheMoviesAndATapPlaysTheStream() {
        Intent play = searchAndTap("dreams");
        assertEquals(3, grid.getAdapter().getItemCount());
        Playback playback = play.getParcelableExtra("playback");
        assertEquals("Mumbai Dreams", playback.movie.name);
        assertEquals(BuildConfig.SERVER_URL + "media/catalogue/x1.m3u8", playback.movie.stream);
        // An .m3u8 stream is expected with urlType "hls", and the .mpd one below with "mx_drm".
        assertEquals("hls", play.getStringExtra("urlType"));
    }

    @Test
    public void aProtectedMoviePlaysItsDashStreamUnderItsLicence() {
        Intent play = searchAndTap("fire trail");
        Playback playback = play.getParcelableExtra("playback");
        assertEquals(BuildConfig.SERVER_URL + "media/catalogue/x2.mpd", playback.movie.stream);
        assertEquals("mx_drm", play.getStringExtra("urlType"));
        assertTrue(playback.movie.drmLicense.endsWith("content_id=x2"));
    }

    @Test
    public void aSearchWithNoHitsClearsTheEarlierResults() {
        searchAndTap("dreams");
        // The second search must leave zero rows; if the earlier rows stayed, searchAndTap would
        // tap one and return an Intent.
        assertEquals(null, searchAndTap("no such title"));
    }

    @Test
    public void showsAreLeftOut() {
        // An empty grid for this query is what marks shows as left out of the movie search.
        assertEquals(null, searchAndTap("cricket"));
    }
}
