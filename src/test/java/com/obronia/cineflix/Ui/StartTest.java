package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView dashboard = home.findViewById(R.id.dashboard_recycler);
        RecyclerView providers = home.findViewById(R.id.providers_recycler);
        Host.waitFor(() -> dashboard.getAdapter() != null && dashboard.getAdapter().getItemCount() == 4
                && providers.getAdapter() != null && providers.getAdapter().getItemCount() > 0);
        assertTrue(home.findViewById(R.id.featured_content_recycler) != null);
    }
}
