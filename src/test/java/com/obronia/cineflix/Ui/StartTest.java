/*
 * Checks app start-up: SplashActivity starts HomeActivity, whose dashboard and provider lists fill
 * from the backend, and each bottom-navigation tab then swaps the fragment shown in the navigation
 * host. setUp starts the backend and binds the playback service before any activity of either test
 * is built.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obronia.cineflix.Fragment.ForYouFragment;
import com.obronia.cineflix.Fragment.LiveTvFragment;
import com.obronia.cineflix.Fragment.MoviesFragment;
import com.obronia.cineflix.Fragment.MusicFragment;
import com.obronia.cineflix.Fragment.WebShowsFragment;

import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
    }

    @Test
    public void launcherOpensTheHubWithTheHomeTabFilled() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts HomeActivity during setup(), so the started intent is already recorded
        // here.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView dashboard = home.findViewById(R.id.dashboard_recycler);
        RecyclerView providers = home.findViewById(R.id.providers_recycler);
        // The dashboard must show exactly 4 rows, and the provider strip at least one entry.
        Host.waitFor(() -> dashboard.getAdapter() != null && dashboard.getAdapter().getItemCount() == 4
                && providers.getAdapter() != null && providers.getAdapter().getItemCount() > 0);
        assertTrue(home.findViewById(R.id.featured_content_recycler) != null);
    }

    @Test
    public void eachBottomTabOpensItsFragment() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        // tabs and fragments are parallel arrays: tab i must show fragment i. Home comes last, so
        // the loop also checks returning to it after the other tabs.
        int[] tabs = {R.id.navigation_movies, R.id.navigation_music, R.id.navigation_tv, R.id.navigation_shows, R.id.navigation_home};
        Class<?>[] fragments = {MoviesFragment.class, MusicFragment.class, LiveTvFragment.class, WebShowsFragment.class, ForYouFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            // Draining the main looper commits the navigation transaction before the host is
            // inspected.
            shadowOf(Looper.getMainLooper()).idle();
            NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The current destination is the primary navigation fragment of the NavHostFragment's
            // child manager.
            assertEquals(fragments[i], host.getChildFragmentManager().getPrimaryNavigationFragment().getClass());
        }
    }
}
