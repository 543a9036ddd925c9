/*
 * Drives the provider content screen under Robolectric against the test host and checks several
 * behaviours: the order of its titles, its type chips and search box, the details screen that a
 * tap opens, the adult-content preference, the empty state, and being destroyed before its feeds
 * load. Every test starts the host and binds the playback service before any screen is built. The
 * open helper reaches the screen the way its callers do, through a "provider" extra, and waits for
 * loading to end. The titles helper turns a whole grid into one string, so an assertion also
 * checks the order.
 */
package com.obronia.cineflix.Adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Ui.MovieDetailsActivity;
import com.obronia.cineflix.Ui.ShowDetailsActivity;
import com.obronia.cineflix.Ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderContentTest {
    Application app;

    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Appends each row's show_name text followed by ';', so three rows give "A;B;C;" and an empty
     * adapter gives "". Each position is scrolled to and awaited first, because RecyclerView only
     * binds holders for rows it has laid out, and findViewHolderForAdapterPosition returns null
     * for the others.
     */
    static String titles(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The lambda needs an effectively final copy of the loop index.
            int pos = i;
            Host.waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
            text.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.show_name)).getText()).append(';');
        }
        return text.toString();
    }

    /** The provider screen as its callers open it, with the Serializable "provider" extra. */
    ProviderContentActivity open(String id) {
        // The id and the name are both set to the given id, so the screen can use either field for
        // the lookup.
        Provider provider = new Provider();
        provider.id = id;
        provider.name = id;
        Intent intent = new Intent(app, ProviderContentActivity.class).putExtra("provider", provider);
        ProviderContentActivity screen = Robolectric.buildActivity(ProviderContentActivity.class, intent).setup().get();
        // Returns only after the progress bar is GONE, so callers see either the loaded grid or
        // the empty state, never a half-filled list.
        Host.waitFor(() -> screen.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void providerFromHomeListsItsTitlesNewestFirstFiltersThemAndOpensDetails() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen's next started activity is the intent that opens the hub, so the hub
        // is built the way the launcher reaches it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        RecyclerView providers = home.findViewById(R.id.providers_recycler);
        RecyclerView dashboard = home.findViewById(R.id.dashboard_recycler);
        // The dashboard adapter and the first provider row must both exist before the provider row
        // can be clicked.
        Host.waitFor(() -> dashboard.getAdapter() != null && providers.findViewHolderForAdapterPosition(0) != null);
        providers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        ProviderContentActivity screen = Robolectric.buildActivity(ProviderContentActivity.class, intent).setup().get();
        RecyclerView grid = screen.findViewById(R.id.content_recycler);
        // All five titles of both types are listed, and the expected string fixes the order the
        // screen sorts them into.
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals("Campus Days;Laugh Riot;Desert Storm;Silent River;The Hill Station;", titles(grid));

        // The movies chip leaves three of the five titles. The shows chip then leaves two. Tapping
        // the shows chip a second time clears the filter and brings back all five.
        screen.findViewById(R.id.movies_chip).performClick();
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals("Laugh Riot;Desert Storm;Silent River;", titles(grid));
        screen.findViewById(R.id.shows_chip).performClick();
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.shows_chip).performClick();
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 5);

        ((EditText) screen.findViewById(R.id.search_box)).setText("  Laugh ");
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        // The movie result opens MovieDetailsActivity with its id. The show result below opens
        // ShowDetailsActivity instead, so the tap chooses the screen by the item's type.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m9", details.getStringExtra("id"));
        ((EditText) screen.findViewById(R.id.search_box)).setText("Station");
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent show = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowDetailsActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("sh1", show.getStringExtra("id"));
    }

    @Test
    public void adultMoviesOnlyWhenAllowedAndAProviderWithoutTitlesSaysSo() {
        RecyclerView grid = open("velvet").findViewById(R.id.content_recycler);
        assertEquals("Late Night Tales;", titles(grid));
        // commit() writes the preference synchronously, so the next open reads the new value.
        // Without the flag the provider lists one title; with it, three.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("adultContent", true).commit();
        assertEquals(3, ((RecyclerView) open("velvet").findViewById(R.id.content_recycler)).getAdapter().getItemCount());

        // This provider has no titles, so the grid stays empty and the empty text becomes visible.
        ProviderContentActivity none = open("sonyliv");
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.content_recycler)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void leavingBeforeTheFeedsArriveClosesTheScreen() {
        // The provider has a name but no id. The activity is created and destroyed straight away,
        // without setup, and the test passes if no exception escapes while the requests are still
        // pending.
        Provider provider = new Provider();
        provider.name = "velvet";
        Robolectric.buildActivity(ProviderContentActivity.class, new Intent(app, ProviderContentActivity.class).putExtra("provider", provider)).create().destroy();
    }
}
