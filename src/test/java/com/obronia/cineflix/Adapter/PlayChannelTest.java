/*
 * Checks how a channel tap reaches the external player, from a LiveTVActivity category grid and
 * from SearchActivity results. With the player at the required version, a tap starts it with
 * title, stream, MIME type and DRM extras. A missing or outdated player shows an install or update
 * prompt and starts nothing. A TPLAY channel first asks for a sign-in, and once that is saved it
 * is not asked again.
 */
package com.obronia.cineflix.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.R;
import com.obronia.cineflix.TvTaps;
import com.obronia.cineflix.Ui.LiveTVActivity;
import com.obronia.cineflix.Ui.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayChannelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.start();
        Host.bindPlaybackService();
    }

    /** The grid of LiveTVActivity for one category, once its channels have arrived. */
    private RecyclerView channels(String category) {
        // type "Category" together with channelCat selects one category of channels for the grid.
        Intent intent = new Intent(app, LiveTVActivity.class).putExtra("type", "Category").putExtra("channelCat", category);
        RecyclerView grid = Robolectric.buildActivity(LiveTVActivity.class, intent).setup().get().findViewById(R.id.recycler_view);
        // Channels arrive later, so the grid is returned only once it holds rows.
        Host.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    private Intent played() {
        // getNextStartedActivity removes the Intent it returns and gives null when nothing
        // started, which the assertNull checks rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    private static String dialogMessage() {
        // AlertDialog shows its message in android.R.id.message, so this reads the latest dialog's
        // text whatever its title.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aTapHandsTheChannelToThePlayerApp() {
        TvTaps.installPlayer(1);
        TvTaps.row(channels("Sports"), 1).performClick(); // Arena Sports Tamil, with DRM
        Intent play = played();
        assertEquals("com.obronia.videoplayer", play.getComponent().getPackageName());
        assertEquals("Arena Sports Tamil", play.getStringExtra("title"));
        assertEquals(BuildConfig.SERVER_URL + "media/live/ch_sports2.mpd", play.getDataString());
        // DASH type, as FApp.getStreamType gives for an .mpd URL.
        assertEquals("application/dash+xml", play.getType());
        assertTrue(play.getBooleanExtra("drm", false));
        // The licence address travels as the drm_license_uri extra alongside the drm flag.
        assertEquals(BuildConfig.SERVER_URL + "media/license/ch_sports2", play.getStringExtra("drm_license_uri"));
    }

    @Test
    public void withoutTheCurrentPlayerAppATapOffersToInstallOrUpdateIt() {
        // Nothing is installed yet, so the first tap must offer an install.
        View row = TvTaps.row(channels("Sports"), 0);
        row.performClick();
        assertTrue(dialogMessage().startsWith("Install GV Player"));
        TvTaps.installPlayer(0); // older than the version the app needs
        row.performClick();
        assertTrue(dialogMessage().startsWith("Update GV Player"));
        // Neither tap may start the player; each only raises a dialog.
        assertNull(played());
    }

    @Test
    public void aTplayChannelAsksForTheSignInFirst() {
        TvTaps.installPlayer(1);
        // The category is passed in mixed case, and rows still have to arrive for channels() to
        // return.
        RecyclerView grid = channels("tPlAy");
        TvTaps.row(grid, 0).performClick();
        Dialog login = ShadowDialog.getLatestDialog();
        // Signing in with empty fields shows a toast and starts nothing.
        login.findViewById(R.id.tplay_login_btn).performClick();
        assertEquals("Enter your TPLAY username and password", ShadowToast.getTextOfLatestToast());
        assertNull(played());

        ((EditText) login.findViewById(R.id.username_field)).setText("viewer");
        ((EditText) login.findViewById(R.id.password_field)).setText("secret");
        ((CheckBox) login.findViewById(R.id.save_credentials_check)).setChecked(true);
        login.findViewById(R.id.tplay_login_btn).performClick();
        assertEquals("TP Cinema", played().getStringExtra("title"));
        assertEquals("viewer", new Prefs(app).tplay_un);

        TvTaps.row(grid, 2).performClick(); // signed in now: plays without asking
        assertEquals("TP Kids", played().getStringExtra("title"));
        // The same dialog being the latest shows the second tap opened no new sign-in.
        assertSame(login, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aSearchResultChannelOffersTheInstallThenPlaysWithItsDrm() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TextView box = search.findViewById(R.id.search_box);
        RecyclerView results = search.findViewById(R.id.search_recycler);
        box.setText("arena");
        // The search action is resent on every poll, so a search fired before the data is ready is
        // simply repeated until two results show.
        Host.waitFor(() -> {
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            return results.getAdapter() != null && results.getAdapter().getItemCount() == 2;
        });
        View row = TvTaps.row(results, 1); // Arena Sports Tamil
        row.performClick();
        assertTrue(dialogMessage().startsWith("Install GV Player"));
        // After the install, tapping the same row again plays the channel with its DRM extras.
        TvTaps.installPlayer(1);
        row.performClick();
        Intent play = played();
        assertEquals("Arena Sports Tamil", play.getStringExtra("title"));
        assertTrue(play.getBooleanExtra("drm", false));
        assertEquals(BuildConfig.SERVER_URL + "media/license/ch_sports2", play.getStringExtra("drm_license_uri"));
    }
}
