/*
 * Checks ShowDetailsActivity against Host's backend: the record, the episodes of each season, the
 * provider badge and rating, related shows, the cast sheet, save, share and trailer, a show with
 * no seasons, and a failed request. open() launches with an "id" extra and blocks until the
 * record, the season spinner and the related list are ready, and the details field then serves the
 * text() and episodes() helpers. Rows are bound through the adapter directly instead of being laid
 * out. The failure test swaps the default ProxySelector and restores it in a finally block.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Adapter.ProviderContentActivity;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.SavedDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ProxySelector;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailsTest {
    /**
     * Set by open(), or directly in the failure test, and read by text() and episodes().
     */
    private ShowDetailsActivity details;

    @Before
    public void setUp() {
        Host.start();
    }

    /** Opens the details as WebShowAdapter does and waits for the record, its seasons and its TMDB cast. */
    private void open(String id, int seasons) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailsActivity.class).putExtra("id", id);
        details = Robolectric.buildActivity(ShowDetailsActivity.class, intent).setup().get();
        Spinner spinner = details.findViewById(R.id.season_spinner);
        // A visible main_layout marks the record as loaded. The caller passes the number of
        // seasons the feed holds, 0 for a show without seasons, so that the condition can become
        // true.
        Host.waitFor(() -> details.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE
                && spinner.getCount() == seasons && ((RecyclerView) details.findViewById(R.id.featured_recycler)).getAdapter() != null);
    }

    /**
     * Creates and binds a holder for one position without a layout pass, so any position works.
     * The returned view is not attached to the list, but the listeners set during binding still
     * fire on performClick.
     */
    static View row(RecyclerView list, int pos) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
        adapter.bindViewHolder(holder, pos);
        return holder.itemView;
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private String episodes() {
        RecyclerView list = details.findViewById(R.id.episode_recycler);
        StringBuilder names = new StringBuilder();
        // Each name is followed by ';', so three episodes read "Arrival;The Storm;Old Letters;"
        // and an empty list reads "".
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.append(((TextView) row(list, i).findViewById(R.id.episode_name)).getText()).append(';');
        }
        return names.toString();
    }

    @Test
    public void detailsShowTheRecordAndEachSeasonsEpisodesInItsOrder() {
        open("sh1", 2);
        assertEquals("The Hill Station", text(R.id.show_name));
        assertEquals("Hindi", text(R.id.show_lang));
        assertEquals("Drama", text(R.id.show_genre));
        // The episodes arrive after the spinner is filled, so they are polled rather than read
        // once.
        Host.waitFor(() -> episodes().equals("Arrival;The Storm;Old Letters;"));
        ((Spinner) details.findViewById(R.id.season_spinner)).setSelection(1);
        Host.waitFor(() -> episodes().equals("Return;Snowfall;"));
    }

    @Test
    public void providerBadgeRatingAndMoreLikeThisComeFromTheirFeeds() {
        open("sh1", 2);
        // The provider title and the rating text come from separate feeds after the record, so
        // both are polled together.
        Host.waitFor(() -> text(R.id.provider_title).equals("Netflix") && text(R.id.rating_text).equals("78%"));
        details.findViewById(R.id.provider_horizontal_layout).performClick();
        Intent provider = shadowOf(details).getNextStartedActivity();
        assertEquals(ProviderContentActivity.class.getName(), provider.getComponent().getClassName());
        // The provider travels as a Serializable extra, and its id is what the test compares.
        assertEquals("netflix", ((Provider) provider.getSerializableExtra("provider")).id);
        // sh3 shares the genre, sh5 the language; sh4 (Hindi) is adult
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.featured_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aCastTapOpensTheSheetWhoseSearchLooksTheNameUp() {
        open("sh1", 2);
        RecyclerView cast = details.findViewById(R.id.crew_recycler);
        // The cast list is filled later than open() waits for, so it has its own poll for 3
        // members.
        Host.waitFor(() -> cast.getAdapter() != null && cast.getAdapter().getItemCount() == 3);
        row(cast, 0).performClick();
        // The bottom sheet is the latest dialog Robolectric recorded.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.search_cast_name_btn).performClick();
        Intent search = shadowOf(details).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The cast member's name is sent in the "q" extra, the one that SearchActivity searches on
        // at launch.
        assertEquals("Kavya Iyer", search.getStringExtra("q"));
    }

    @Test
    public void saveAddsTheShowToMyListAndASecondTapRemovesIt() {
        open("sh1", 2);
        View save = details.findViewById(R.id.save_btn);
        // The button stays disabled until the record has loaded, so it is clicked only once
        // enabled.
        Host.waitFor(save::isEnabled);
        // This second SavedDB reads the store that the button writes to, so each click is visible
        // here. The button toggles: add, then remove.
        SavedDB saved = new SavedDB(details, null);
        save.performClick();
        assertTrue(saved.ifRecordExists("sh1"));
        save.performClick();
        assertFalse(saved.ifRecordExists("sh1"));
    }

    @Test
    public void shareAndTrailerHandTheNameOn() {
        open("sh1", 2);
        details.findViewById(R.id.share_btn).performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps an inner intent whose text begins with "Watch ", then the show name
        // and a newline.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("Watch The Hill Station\n"));
        details.findViewById(R.id.trailer_btn).performClick();
        Intent trailer = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, trailer.getAction());
        // The show name is URL-encoded into the trailer search query, so spaces become %20.
        assertEquals("https://www.youtube.com/results?search_query=The%20Hill%20Station%20trailer", trailer.getDataString());
    }

    @Test
    public void aShowMissingFromTheDetailsFeedHasNoSeasonsAndNoRating() {
        open("sh5", 0);
        assertEquals("Campus Days", text(R.id.show_name));
        // showsResponse is read as a field. Its being set means the details feed has answered, and
        // a hidden rating_layout means no entry was found for this id.
        Host.waitFor(() -> details.showsResponse != null && details.findViewById(R.id.rating_layout).getVisibility() == View.GONE);
        // Draining the main looper lets any pending UI work finish, so the spinner and episode
        // list are checked in their final state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((Spinner) details.findViewById(R.id.season_spinner)).getCount());
        // With no seasons, the episode list never receives an adapter.
        assertNull(((RecyclerView) details.findViewById(R.id.episode_recycler)).getAdapter());
    }

    @Test
    public void aFailedRecordRequestStopsTheSpinnerAndSaysSo() {
        // networkDown returns the previous selector. The finally block puts it back even when
        // waitFor throws, so later tests can still reach the backend.
        ProxySelector direct = Host.networkDown();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDetailsActivity.class).putExtra("id", "sh1");
            details = Robolectric.buildActivity(ShowDetailsActivity.class, intent).setup().get();
            Host.waitFor(() -> details.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        } finally {
            ProxySelector.setDefault(direct);
        }
        // A failed request hides progress_bar and shows this toast.
        assertEquals("Failed to load show", ShadowToast.getTextOfLatestToast());
    }
}
