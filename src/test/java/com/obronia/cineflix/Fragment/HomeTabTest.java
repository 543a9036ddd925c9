/*
 * Exercises the hub's home tab. It checks that dashboard taps route to movie, show or live TV
 * screens by item type, and that the providers row depends on the adult-content preference. It
 * also covers featured tiles that open live TV categories or a link chooser, the recent-songs
 * history feeding the playback service, and a dashboard spinner that stops when the request fails.
 * The static home and tap helpers are shared with the other tab tests. The cached dashboard is
 * cleared before each test so that every test fetches it again.
 */
package com.obronia.cineflix.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Adapter.ProviderContentActivity;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.LiveTVActivity;
import com.obronia.cineflix.Ui.MovieDetailsActivity;
import com.obronia.cineflix.Ui.ShowDetailsActivity;
import com.obronia.cineflix.Ui.SplashActivity;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.MusicDB;
import com.obronia.cineflix.Util.PlaybackService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ProxySelector;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    Application app;

    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
        app = RuntimeEnvironment.getApplication();
        // A dashboard cached by an earlier test would skip the request and the spinner these tests
        // check.
        FApp.dashboardList = null;
    }

    /** The launcher, then the hub's home tab (its first destination). */
    static HomeActivity home() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Taps the row at pos as the user would, after scrolling it into view. */
    static void tap(RecyclerView list, int pos) {
        // The row is scrolled into view and its holder awaited first, because only laid-out rows
        // have view holders to click.
        list.scrollToPosition(pos);
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Host.waitFor(() -> true);
    }

    Intent next() {
        // Each call takes one start from the application-wide queue, so the starts are read in the
        // order they were made.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void dashboardTapOpensTheItemByItsType() {
        HomeActivity home = home();
        RecyclerView dashboard = home.findViewById(R.id.dashboard_recycler);
        Host.waitFor(() -> dashboard.getAdapter() != null && dashboard.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, home.findViewById(R.id.dashboard_loading).getVisibility());
        // Drops a start left over from opening the hub, so the next call returns the start caused
        // by the tap.
        next();

        // Row 0 is a movie, row 1 a show and row 2 the IPL item. Each opens its own screen, and
        // the IPL row passes "IPL" as the channel category.
        tap(dashboard, 0);
        Intent movie = next();
        assertEquals(MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("m1", movie.getStringExtra("id"));
        tap(dashboard, 1);
        Intent show = next();
        assertEquals(ShowDetailsActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("sh1", show.getStringExtra("id"));
        tap(dashboard, 2);
        Intent ipl = next();
        assertEquals(LiveTVActivity.class.getName(), ipl.getComponent().getClassName());
        assertEquals("IPL", ipl.getStringExtra("channelCat"));
        // the IPL channels list and the other TV item: Adapter/DashboardIplTest
    }

    @Test
    public void providersRowListsAdultProvidersOnlyWhenAllowedAndOpensTheProvider() {
        RecyclerView providers = home().findViewById(R.id.providers_recycler);
        // Five providers appear without the adult flag. Row 1 opens ProviderContentActivity with
        // provider "prime" as a Serializable extra.
        Host.waitFor(() -> providers.getAdapter().getItemCount() == 5);
        tap(providers, 1);
        Intent open = next();
        assertEquals(ProviderContentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("prime", ((Provider) open.getSerializableExtra("provider")).id);

        // commit() writes the preference before a fresh hub is built, which then shows six
        // providers.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("adultContent", true).commit();
        RecyclerView all = home().findViewById(R.id.providers_recycler);
        Host.waitFor(() -> all.getAdapter().getItemCount() == 6);
    }

    @Test
    public void featuredTilesOpenTheirLiveTvCategories() {
        RecyclerView tiles = home().findViewById(R.id.featured_content_recycler);
        assertEquals(7, tiles.getAdapter().getItemCount());
        next();
        // a category's channel list: Ui/LiveTVActivityTest
        String[] categories = {"Sports", null, "Music", "Movies", "News", "Entertainment", "Devotional"};
        for (int i = 0; i < 7; i++) {
            if (categories[i] == null) continue;
            tap(tiles, i);
            Intent open = next();
            assertEquals(LiveTVActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("Category", open.getStringExtra("type"));
            assertEquals(categories[i], open.getStringExtra("channelCat"));
        }
    }

    @Test
    public void liveNowPlaysTheChosenLink() {
        RecyclerView tiles = home().findViewById(R.id.featured_content_recycler);
        next();
        tap(tiles, 1);
        // Tile 1 opens a dialog with two links. Picking item 1, "HINDI", starts the player with
        // that link as an hls stream.
        ListView links = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, links.getAdapter().getCount());
        assertEquals("HINDI", links.getAdapter().getItem(1).toString());
        links.performItemClick(null, 1, 1);
        Intent play = next();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        Playback playback = play.getParcelableExtra("playback");
        assertEquals(FApp.DOWNLOAD_GUIDE_VIDEO, playback.liveTV.channelUrl);
        assertEquals("hls", play.getStringExtra("urlType"));
    }

    @Test
    public void recentSongsShowNewestFirstAndATapPlaysThem() {
        // Seeds two history rows whose date strings make s2 the newer song, so it is listed first.
        MusicDB db = new MusicDB(app, null);
        db.getWritableDatabase().execSQL("INSERT INTO history (id, title, date) VALUES (?, ?, ?), (?, ?, ?)",
                new Object[]{"s1", "Old Song", "01-01-2024-10:00:00 AM", "s2", "New Song", "02-01-2024-10:00:00 AM"});
        HomeActivity home = home();
        RecyclerView songs = home.findViewById(R.id.music_history_recycler);
        assertEquals(View.VISIBLE, home.findViewById(R.id.music_history_lyt).getVisibility());
        assertEquals(2, songs.getAdapter().getItemCount());

        while (shadowOf(app).getNextStartedService() != null) ;
        // Tapping row 1, the older song, passes index 1. The whole history becomes FApp.songList,
        // newest first, so index 1 is "Old Song".
        tap(songs, 1);
        Intent play = shadowOf(app).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("index", -1));
        assertEquals("s2", FApp.songList.get(0).id);
        assertEquals("Old Song", FApp.songList.get(1).title);
    }

    @Test
    public void aFailedDashboardRequestStopsItsSpinner() {
        // networkDown returns the previous ProxySelector, and the finally block puts it back so
        // later tests have a network. The spinner must stop, and the dashboard gets no adapter.
        ProxySelector up = Host.networkDown();
        try {
            HomeActivity home = home();
            View spinner = home.findViewById(R.id.dashboard_loading);
            Host.waitFor(() -> spinner.getVisibility() == View.GONE);
            assertNull(((RecyclerView) home.findViewById(R.id.dashboard_recycler)).getAdapter());
        } finally {
            ProxySelector.setDefault(up);
        }
    }
}
