/*
 * Builds a LiveProvider the way the home tile builds it and opens LiveProviderContentActivity on
 * it. The screen loads three channels from the provider's URL under FApp.BASE_API and lists them
 * in name order. Typing in the search box filters them, the empty text appears when nothing
 * matches, and clearing the box brings all three back.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.LiveProvider;
import com.obronia.cineflix.R;
import com.obronia.cineflix.TvTaps;
import com.obronia.cineflix.Util.FApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveProviderContentActivityTest {
    @Before
    public void setUp() {
        Host.start();
    }

    private static String name(RecyclerView list, int pos) {
        // Each lookup lays the list out again through TvTaps.row, which also scrolls to the
        // position, so rows are read as they show on screen.
        return ((TextView) TvTaps.row(list, pos).findViewById(R.id.channel_name)).getText().toString();
    }

    @Test
    public void aProvidersChannelsAreSortedByNameAndTheSearchBoxFiltersThem() {
        LiveProvider provider = new LiveProvider(); // as the "Sun Live" tile builds it
        provider.id = "sun";
        provider.name = "Sun NXT";
        provider.url = FApp.BASE_API + "sunnxtlive.json";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveProviderContentActivity.class).putExtra("provider", provider);
        LiveProviderContentActivity screen = Robolectric.buildActivity(LiveProviderContentActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.content_recycler);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Gemini Movies", name(list, 0));
        assertEquals("Sun Music", name(list, 2));

        EditText searchBox = screen.findViewById(R.id.search_box);
        assertTrue(searchBox.isShown());
        searchBox.setText("NEWS");
        // There is no wait after setText, so the filter must apply synchronously as the text
        // changes. "NEWS" in capitals still finds one channel, which shows that the match ignores
        // case.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Kiran News", name(list, 0));
        searchBox.setText("zzz");
        // When no channel matches, the empty-state text must become visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_text).getVisibility());
        searchBox.setText("");
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
