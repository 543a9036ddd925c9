/*
 * Checks the song download button in two places: the album song list in the music tab and the
 * now-playing queue. Both show a guide dialog. Its neutral button opens the guide video, and its
 * positive button opens the in-app browser on a short link. That link is asserted to redirect,
 * with a 302, to the song's 160 kbps file on the test server, and the browser is built to confirm
 * it loads that link. The playback queue is cleared before each test and settled after it.
 */
package com.obronia.cineflix.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.BrowserActivity;
import com.obronia.cineflix.Fragment.MusicTabTest;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.PlaybackService;
import com.obronia.cineflix.Util.PlaybackTest;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as Android does: no cached art file gives no bitmap
public class SongDownloadTest {
    PlaybackService service;

    @Before
    public void setUp() {
        Host.start();
        // The static playlist would otherwise carry over from an earlier test into this one.
        FApp.songsPlaylist = null;
        service = Host.bindPlaybackService();
    }

    /** Presses a button of the download guide dialog the download button opened. */
    static void guide(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must still be showing, or the button press would be meaningless.
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        Host.waitFor(() -> true);
    }

    /** After "Continue to Download": the browser opened for the song on a short link leading to its 160 kbps stream. */
    static void assertBrowserOpensTheShortLink(Activity activity, String songId) throws Exception {
        // peekNextStartedActivity leaves the start in the queue, so the wait does not consume it;
        // getNextStartedActivity then takes it.
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("songDownload", intent.getStringExtra("openFor"));
        // The browser receives the whole Song, and the entry at its 160 kbps key has been replaced
        // by the short link.
        String link = ((Song) intent.getSerializableExtra("song")).streamList.get(Song.KEY_STREAM_160KBPS);
        assertTrue(link.startsWith("http://127.0.0.1:8642/rocklinks/go/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // With redirects off, the 302 and its Location header can be read instead of being
        // followed to the file.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        assertEquals("http://127.0.0.1:8642/media/songs/" + songId + "_160kbps.mp4", connection.getHeaderField("Location"));

        // Building the browser from the same intent shows that it loads the short link itself.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals(link, shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @After
    public void tearDown() {
        PlaybackTest.settle();
    }

    @Test
    public void anAlbumSongsDownloadButtonShowsTheGuideThenOpensTheBrowserOnAShortLink() throws Exception {
        HomeActivity home = MusicTabTest.musicTab(MusicTabTest.home());
        MusicTabTest.sections(home);
        RecyclerView songs = MusicTabTest.firstAlbumSongs(home);

        MusicTabTest.row(songs, 1).findViewById(R.id.download_btn).performClick();
        // The neutral button opens the guide video as an ACTION_VIEW intent, not the browser.
        guide(DialogInterface.BUTTON_NEUTRAL);
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(FApp.DOWNLOAD_GUIDE_VIDEO, video.getDataString());

        MusicTabTest.row(songs, 1).findViewById(R.id.download_btn).performClick();
        guide(DialogInterface.BUTTON_POSITIVE);
        assertBrowserOpensTheShortLink(home, "s2");

        // the song keeps its own stream, so a second download shortens that again
        MusicTabTest.row(songs, 1).findViewById(R.id.download_btn).performClick();
        guide(DialogInterface.BUTTON_POSITIVE);
        assertBrowserOpensTheShortLink(home, "s2");
    }

    @Test
    public void aQueuedSongsDownloadButtonOpensTheBrowserOnAShortLink() throws Exception {
        // Playback starts at index 0 of the first album. The now-playing bar and then the playlist
        // button open the queue, which holds three songs, so row 2 is the third song, s3.
        HomeActivity home = PlaybackTest.playFromTheFirstAlbum(service, 0);
        home.findViewById(R.id.now_playing_lyt).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.playlist_btn).performClick();
        RecyclerView queue = ShadowDialog.getLatestDialog().findViewById(R.id.queue_recycler);
        Host.waitFor(() -> queue.getAdapter().getItemCount() == 3);
        MusicTabTest.row(queue, 2).findViewById(R.id.download_btn).performClick();
        guide(DialogInterface.BUTTON_POSITIVE);
        assertBrowserOpensTheShortLink(home, "s3");
    }
}
