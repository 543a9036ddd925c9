/*
 * Opens ShowDetailsActivity for a show id, waits until its first season's episodes are listed,
 * then binds single rows by hand and taps them. The cases cover an .m3u8 episode handed to the
 * external player, the install prompt when that player is missing, a dood episode sent to
 * EmbedPlayer, and the download flow, whose short link is followed one hop to the stream.
 */
package com.obronia.cineflix.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.EmbedPlayer;
import com.obronia.cineflix.Ui.ShowDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class EpisodeAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShowDetailsActivity details;
    private RecyclerView episodes;

    @Before
    public void setUp() {
        Host.start();
    }

    /** The show's details, once its first season's episodes are listed under that season's title. */
    private void open(String id, int count) {
        details = Robolectric.buildActivity(ShowDetailsActivity.class, new Intent(app, ShowDetailsActivity.class).putExtra("id", id)).setup().get();
        episodes = details.findViewById(R.id.episode_recycler);
        // Matching seasonId as well as the count keeps the wait from ending on an adapter that has
        // the right number of rows but is not the first season's.
        Host.waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == count
                && "Season 1".equals(((EpisodeAdapter) episodes.getAdapter()).seasonId));
    }

    private EpisodeAdapter.ViewHolder row(int pos) {
        EpisodeAdapter adapter = (EpisodeAdapter) episodes.getAdapter();
        // Rows are created and bound directly on the adapter, so one can be tapped without the
        // RecyclerView laying it out; view type 0 is used for every row.
        EpisodeAdapter.ViewHolder holder = adapter.createViewHolder(episodes, 0);
        adapter.bindViewHolder(holder, pos);
        return holder;
    }

    private void installPlayerApp() {
        PackageInfo player = new PackageInfo();
        player.packageName = "com.obronia.videoplayer";
        // Version code 1 equals GV_VIDEO_MIN_VERSION_CODE, the lowest that
        // FApp.isGVVideoLatestVersion accepts.
        player.setLongVersionCode(1);
        shadowOf(app.getPackageManager()).installPackage(player);
    }

    @Test
    public void aTapHandsTheEpisodeToThePlayerApp() {
        installPlayerApp();
        open("sh1", 3);
        row(0).itemView.performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals("com.obronia.videoplayer", play.getComponent().getPackageName());
        assertEquals(BuildConfig.SERVER_URL + "media/mxplay/sh1-s1e1.m3u8", play.getDataString());
        // Matches FApp.getStreamType's choice for an .m3u8 URL.
        assertEquals("application/x-mpegURL", play.getType());
        // This title joins show, season and episode with spaces, unlike the dash-separated title
        // EmbedPlayer receives below.
        assertEquals("The Hill Station Season 1 Arrival", play.getStringExtra("title"));
    }

    @Test
    public void withoutThePlayerAppATapAsksToInstallItFromTheStore() {
        // No player is installed in this test, so the tap must prompt rather than start anything.
        open("sh3", 1);
        row(0).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Install Needed", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The positive button leads to the player package's store page through a market: URI.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.obronia.videoplayer", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void aDoodEpisodeOpensInTheEmbedPlayer() {
        open("sh2", 2);
        row(1).itemView.performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(EmbedPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("Code Red - Season 1 - Trace", play.getStringExtra("title"));
        assertTrue(play.getBooleanExtra("streamHLS", false));
        Playback playback = play.getParcelableExtra("playback");
        // The Playback extra carries the episode with its dood address unchanged.
        assertEquals(BuildConfig.SERVER_URL + "media/dood/e/sh2s1e2", playback.episode.epUrl);
    }

    @Test
    public void downloadOpensTheShortLinkThatLeadsToTheEpisode() throws Exception {
        open("sh1", 3);
        // The download button first shows a confirmation dialog, and its positive button starts
        // the short-link step.
        row(0).downloadBtn.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The view Intent may start after the click returns, so the test waits for it.
        Host.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().startsWith(BuildConfig.SERVER_URL + "rocklinks/go/"));
        HttpURLConnection link = (HttpURLConnection) new URL(download.getDataString()).openConnection();
        // With redirects not followed, the server's 302 and Location header stay visible, proving
        // the short link points at the episode's stream rather than just resolving somewhere.
        link.setInstanceFollowRedirects(false);
        assertEquals(302, link.getResponseCode());
        assertEquals(BuildConfig.SERVER_URL + "media/mxplay/sh1-s1e1.m3u8", link.getHeaderField("Location"));
    }
}
