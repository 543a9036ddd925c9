/*
 * Opens the hub's TV tab and checks three things: the channel grid loads, the language spinner
 * narrows it, and the tplay button opens LiveTVActivity. It also checks that a failed request
 * shows the error layout and that its retry button loads the channels once the network is back.
 */
package com.obronia.cineflix.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.TvTaps;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.LiveTVActivity;
import com.obronia.cineflix.Ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ProxySelector;

@RunWith(RobolectricTestRunner.class)
public class LiveTvFragmentTest {
    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
    }

    private static HomeActivity openTvTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_tv);
        // Idling the main looper lets the tab switch from setSelectedItemId take effect before the
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void tvTabListsTheChannelsFiltersThemByLanguageAndOpensTplay() {
        HomeActivity home = openTvTab();
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 15);

        ((Spinner) home.findViewById(R.id.lang_spinner)).setSelection(3); // Tamil
        // Only two channels remain for that language. Row 1's meta line lists every language of
        // the channel, joined by a comma.
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        assertEquals("Tamil,Telugu", ((TextView) TvTaps.row(grid, 1).findViewById(R.id.channel_meta)).getText().toString());

        home.findViewById(R.id.tplay_tv).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveTVActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tPlAy", next.getStringExtra("channelCat"));
    }

    @Test
    public void retryAfterAFailedRequestLoadsTheChannels() {
        // The network is down only while the tab opens. It is restored in finally before the
        // retry, so the retry can fetch all fifteen channels and hide the error layout.
        ProxySelector direct = Host.networkDown();
        HomeActivity home;
        try {
            home = openTvTab();
            View error = home.findViewById(R.id.error_lyt);
            Host.waitFor(() -> error.getVisibility() == View.VISIBLE);
            assertEquals("Server error", ((TextView) error.findViewById(R.id.error_message)).getText().toString());
        } finally {
            ProxySelector.setDefault(direct);
        }
        home.findViewById(R.id.retry_btn).performClick();
        RecyclerView grid = home.findViewById(R.id.recycler_view);
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 15);
        assertEquals(View.GONE, home.findViewById(R.id.error_lyt).getVisibility());
    }
}
