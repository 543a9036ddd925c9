/*
 * Opens LiveTVActivity in three ways: from a home tile, from a search suggestion, and directly
 * with a category intent. listed waits for the channel grid to fill and returns its size. menu
 * reads the toolbar's menu, so the visibility of the TPLAY logout item can be checked against
 * whether a sign-in is stored in the default shared preferences. Every test starts Host and binds
 * the playback service first.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Host;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.R;
import com.obronia.cineflix.TvTaps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveTVActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
    }

    private LiveTVActivity openNext() {
        // Builds the screen from the last intent the app started and consumes that intent, so each
        // call must follow a tap that started LiveTVActivity.
        return Robolectric.buildActivity(LiveTVActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static int listed(LiveTVActivity screen) {
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        // Waits only until the adapter holds at least one item, then returns the count at that
        // moment.
        Host.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return grid.getAdapter().getItemCount();
    }

    private static Menu menu(LiveTVActivity screen) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
    }

    @Test
    public void aHomeTileListsTheChannelsOfItsCategory() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        RecyclerView tiles = home.findViewById(R.id.featured_content_recycler);
        // The tiles arrive after loading, so this wait keeps row from working on a list that has
        // no adapter yet.
        Host.waitFor(() -> tiles.getAdapter() != null);
        TvTaps.row(tiles, 4).performClick(); // "Live News"

        LiveTVActivity news = openNext();
        assertEquals(3, listed(news));
        assertEquals("News Channels", news.getSupportActionBar().getTitle().toString());
        // No TPLAY username or password has been stored yet, so the logout item must be hidden.
        assertFalse(menu(news).findItem(R.id.logout_tv).isVisible()); // no TPLAY sign-in stored
    }

    @Test
    public void aLanguageWithNoChannelToastsAndCloses() { // a language with channels: SearchTest
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TvTaps.row(search.findViewById(R.id.suggestion_recyclerview), 4).performClick(); // "Kannada Channels"
        LiveTVActivity kannada = openNext();
        // A language with no channels makes the screen finish itself, so the test waits on
        // isFinishing instead of on a count.
        Host.waitFor(kannada::isFinishing);
        assertEquals("No channels available right now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tplayListsItsFeedAndLogoutClearsTheStoredSignIn() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("tplay_un", "viewer").putString("tplay_pw", "secret").commit();
        // The category is given in mixed case ("tPlAy"), and three channels still come back, so
        // the category match ignores case.
        Intent intent = new Intent(app, LiveTVActivity.class).putExtra("type", "Category").putExtra("channelCat", "tPlAy");
        LiveTVActivity tplay = Robolectric.buildActivity(LiveTVActivity.class, intent).setup().get();
        assertEquals(3, listed(tplay));

        assertTrue(menu(tplay).findItem(R.id.logout_tv).isVisible());
        // performIdentifierAction runs the item as a tap would. Logging out must clear the stored
        // username, finish the screen and show a toast.
        menu(tplay).performIdentifierAction(R.id.logout_tv, 0);
        assertNull(new Prefs(app).tplay_un);
        assertTrue(tplay.isFinishing());
        assertEquals("Logout success", ShadowToast.getTextOfLatestToast());
    }
}
