/*
 * Drives the app from SplashActivity to the home hub and checks two dashboard taps: an ordinary TV
 * item starts playback with the channel's title and stream URL, and the IPL item opens
 * LiveTVActivity listing two IPL channels. setUp also clears the static dashboard list so the hub
 * cannot reuse one from an earlier test.
 */
package com.obronia.cineflix.Adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.TvTaps;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.LiveTVActivity;
import com.obronia.cineflix.Ui.SplashActivity;
import com.obronia.cineflix.Util.FApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardIplTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
        FApp.dashboardList = null; // a static cache: an earlier test's hub leaves its dashboard there
    }

    @Test
    public void aTvItemPlaysItsChannelAndTheIplItemOpensTheIplChannels() {
        // Version code 1 is the lowest FApp accepts, so the TV tap plays instead of prompting for
        // an install.
        TvTaps.installPlayer(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The hub is built from the Intent the splash actually started, so the launcher hand-off
        // is part of what is tested.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        RecyclerView dashboard = home.findViewById(R.id.dashboard_recycler);
        // The dashboard fills in later; the wait ends only once all four items are present.
        Host.waitFor(() -> dashboard.getAdapter() != null && dashboard.getAdapter().getItemCount() == 4);
        TvTaps.row(dashboard, 3).performClick(); // "Desh News": a TV item that is not IPL
        // The TV tap's start is awaited, whereas the IPL tap's Intent is read at once, so that one
        // must start during the click.
        Host.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals("Desh News", play.getStringExtra("title"));
        assertEquals(BuildConfig.SERVER_URL + "media/live/ch_news1.m3u8", play.getDataString());

        TvTaps.row(dashboard, 2).performClick(); // "IPL Live"
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveTVActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView grid = Robolectric.buildActivity(LiveTVActivity.class, next).setup().get().findViewById(R.id.recycler_view);
        // The IPL list loads later, so the count is checked only after rows appear.
        Host.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("IPL Live Hindi", ((TextView) TvTaps.row(grid, 0).findViewById(R.id.channel_name)).getText().toString());
    }
}
