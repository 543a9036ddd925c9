/*
 * Drives SearchActivity under Robolectric against the backend that Host starts, covering
 * mixed-type results, the type spinner, autocomplete, language suggestions and the "q" launch
 * extra. setUp clears the static FApp caches so that each test starts as a fresh process would,
 * and open() then blocks until the movie, channel and show lists have all been fetched. The
 * helpers read result rows by forcing a fixed measure and layout, because Robolectric does not lay
 * views out by itself. search() submits text the way the keyboard's search key does. The last test
 * depends on those static lists outliving one activity.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * The application context builds every intent, and its shadow records starts made through the
     * application rather than through the activity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The backend is started before the caches are cleared, so the activity's first fetch has
        // a server to reach.
        Host.start();
        // a new process: nothing fetched yet
        FApp.keywordsList = null;
        // Every list must start as null, because open() polls for non-null; a list left over from
        // an earlier test would let it return before this activity fetched anything.
        FApp.movieSearchList = null;
        FApp.channelsSearchList = null;
        FApp.showSearchList = null;
    }

    private SearchActivity open(Intent intent) {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Only the three search lists are awaited, so keywordsList can still be loading here; the
        // autocomplete test polls its adapter for that reason.
        Host.waitFor(() -> FApp.movieSearchList != null && FApp.channelsSearchList != null && FApp.showSearchList != null);
        return a;
    }

    private static View child(ViewGroup rv, int i) {
        // An EXACTLY spec of 1080 by 4000 followed by layout creates the child rows; without it
        // getChildAt returns null. The height leaves room for every row these tests touch.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getChildAt(i);
    }

    private static int count(SearchActivity a) {
        RecyclerView rv = a.findViewById(R.id.search_recycler);
        // A list with no adapter yet counts as zero results, so polling before the first search
        // does not throw.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String first(SearchActivity a) {
        View row = child(a.findViewById(R.id.search_recycler), 0);
        // The row's show_name view is read even for channel and movie results, because the tests
        // expect every result type to put its title there.
        return ((TextView) row.findViewById(R.id.show_name)).getText().toString();
    }

    private static void search(SearchActivity a, String text) {
        AutoCompleteTextView box = a.findViewById(R.id.search_box);
        box.setText(text);
        // Calling onEditorAction with IME_ACTION_SEARCH runs the editor listener the activity
        // installed, as pressing search on the keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void mixedSearchListsEveryTypeAndTapsOpenDetailsOrPlay() {
        SearchActivity a = open(new Intent(app, SearchActivity.class));
        search(a, "ds");
        RecyclerView rv = a.findViewById(R.id.search_recycler);
        // The results are ordered show, channel, movie, so positions 0, 1 and 2 are used below to
        // reach each type's tap handler.
        assertEquals(3, count(a)); // Campus Days (show), Kids Zone (channel), Laugh Riot (movie)
        assertEquals(View.VISIBLE, a.findViewById(R.id.result_lyt).getVisibility());

        // A show row starts ShowDetailsActivity and a movie row starts MovieDetailsActivity, each
        // carrying the record's id in the "id" extra.
        child(rv, 0).performClick();
        Intent show = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowDetailsActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("sh5", show.getStringExtra("id"));
        child(rv, 2).performClick();
        Intent movie = shadowOf(a).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("m9", movie.getStringExtra("id"));

        // The channel tap is expected to hand the stream to the installed player package, so the
        // package is registered first. That start is read from the application's shadow, not the
        // activity's.
        PackageInfo player = new PackageInfo();
        player.packageName = "com.obronia.videoplayer";
        player.setLongVersionCode(1);
        shadowOf(app.getPackageManager()).installPackage(player);
        child(rv, 1).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals("com.obronia.videoplayer", play.getComponent().getPackageName());
        assertEquals("Kids Zone", play.getStringExtra("title"));
        // The data URI must end with the channel's live playlist path, and the channel name goes
        // along in the "title" extra.
        assertTrue(play.getData().toString().endsWith("media/live/ch_kids1.m3u8"));
    }

    @Test
    public void typeSpinnerKeepsOneTypeAndNoMatchShowsTheEmptyText() {
        SearchActivity a = open(new Intent(app, SearchActivity.class));
        search(a, "ds");
        Spinner spinner = a.findViewById(R.id.type_spinner);
        spinner.setSelection(2); // Channels
        // The filter is applied asynchronously, so the test polls until one row is left and it is
        // the expected channel.
        Host.waitFor(() -> count(a) == 1 && first(a).equals("Kids Zone"));
        spinner.setSelection(3); // Web Shows
        Host.waitFor(() -> count(a) == 1 && first(a).equals("Campus Days"));

        // A query that matches nothing leaves the adapter with no items and makes empty_text
        // visible.
        search(a, "zzzz");
        assertEquals(0, count(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void autocompleteOffersTitlesAndKeywordsAndAPickSearches() {
        SearchActivity a = open(new Intent(app, SearchActivity.class));
        AutoCompleteTextView box = a.findViewById(R.id.search_box);
        // The adapter is fetched once. The test expects the activity to refill this same object,
        // so the polling lambdas see each update.
        ListAdapter tags = box.getAdapter();
        box.setText("silent");
        // Suggestions come from titles, such as "Silent River", and from keywords, such as
        // "hacker", filtered by the typed text.
        Host.waitFor(() -> tags.getCount() == 1 && "Silent River".equals(tags.getItem(0)));
        box.setText("hack");
        Host.waitFor(() -> tags.getCount() == 1 && "hacker".equals(tags.getItem(0)));
        box.showDropDown();
        // The dropdown lives in a popup window. child() lays that list out so row 0 exists before
        // performItemClick is called.
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        child(list, 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Picking a suggestion writes it into the box and runs the search straight away, with no
        // editor action.
        assertEquals("hacker", box.getText().toString());
        assertEquals(1, count(a)); // Code Red
    }

    @Test
    public void channelLanguageSuggestionOpensThoseChannels() {
        SearchActivity a = open(new Intent(app, SearchActivity.class));
        RecyclerView suggestions = a.findViewById(R.id.suggestion_recyclerview);
        // The suggestion strip holds 11 entries, and position 0 is the Hindi channel entry.
        assertEquals(11, suggestions.getAdapter().getItemCount());
        child(suggestions, 0).performClick(); // Hindi Channels
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LiveTVActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hindi", next.getStringExtra("channelLang"));

        // LiveTVActivity, built from the started intent, uses the "channelLang" extra to load a
        // grid of 7 channels.
        LiveTVActivity tv = Robolectric.buildActivity(LiveTVActivity.class, next).setup().get();
        RecyclerView grid = tv.findViewById(R.id.recycler_view);
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 7);
    }

    @Test
    public void queryExtraSearchesAndASecondSearchReusesTheFetchedLists() {
        SearchActivity first = open(new Intent(app, SearchActivity.class).putExtra("q", "night"));
        Host.waitFor(() -> count(first) == 3); // Chennai Nights, Late Night Tales, Midnight Desire
        // The reference is kept so that identity can be compared after the second activity runs.
        List<?> movies = FApp.movieSearchList;

        SearchActivity second = Robolectric.buildActivity(SearchActivity.class,
                new Intent(app, SearchActivity.class).putExtra("q", "sea")).setup().get();
        Host.waitFor(() -> count(second) == 2); // Kaatru, Ocean Call
        // assertSame passes only if the second search did not fetch again and replace the static
        // list object.
        assertSame(movies, FApp.movieSearchList);
    }
}
