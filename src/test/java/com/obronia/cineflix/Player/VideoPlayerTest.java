/*
 * Starts PlayerActivity and EmbedPlayer under Robolectric with intents built the way their callers
 * build them, then reads the media item that the view's player has loaded. PlayerActivity must
 * give a DASH item that carries the movie's licence URI when urlType is "mx_drm", and no DRM
 * configuration when urlType is "hls". EmbedPlayer loads its url extra into the WebView, but when
 * streamHLS is set it plays streamUrl as HLS in its player view instead.
 */
package com.obronia.cineflix.Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.EmbedPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two video screens play what their callers hand them. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * The layout may hold either a PlayerView or a StyledPlayerView under the id, and both expose
     * getPlayer, so the cast follows the view's actual type. Any other view type makes the second
     * cast throw ClassCastException.
     */
    private static MediaItem playing(Activity activity, int viewId) {
        Object view = activity.findViewById(viewId);
        return (view instanceof PlayerView ? ((PlayerView) view).getPlayer() : ((StyledPlayerView) view).getPlayer()).getCurrentMediaItem();
    }

    @Test
    public void thePlayerPlaysTheMovieWithItsLicenceOnlyForDrm() {
        Movie movie = new Movie();
        movie.stream = "http://127.0.0.1:8642/media/movies/m6.mpd";
        movie.drmLicense = "http://127.0.0.1:8642/licence/m6";
        Playback playback = new Playback();
        playback.movie = movie;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("playback", playback).putExtra("urlType", "mx_drm");
        // setup runs create, start and resume, so the player already holds its item when get
        // returns.
        MediaItem item = playing(Robolectric.buildActivity(PlayerActivity.class, intent).setup().get(), R.id.video_view);
        assertEquals(movie.stream, item.localConfiguration.uri.toString());
        assertEquals("application/dash+xml", item.localConfiguration.mimeType);
        assertEquals(movie.drmLicense, item.localConfiguration.drmConfiguration.licenseUri.toString());

        // The intent is reused with only urlType replaced, and a new activity is built from it so
        // that onCreate reads the changed extra.
        intent.putExtra("urlType", "hls");
        assertNull(playing(Robolectric.buildActivity(PlayerActivity.class, intent).setup().get(), R.id.video_view)
                .localConfiguration.drmConfiguration);
    }

    @Test
    public void theEmbedPlayerPlaysAnHlsStreamElseOpensThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedPlayer.class)
                .putExtra("url", "http://127.0.0.1:8642/embed/e1").putExtra("title", "Episode");
        EmbedPlayer page = Robolectric.buildActivity(EmbedPlayer.class, intent).setup().get();
        assertEquals("http://127.0.0.1:8642/embed/e1", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The url extra stays on the reused intent, so the second screen receives both url and
        // streamUrl, and the assertions show that streamHLS decides which one is used.
        intent.putExtra("streamHLS", true).putExtra("streamUrl", "http://127.0.0.1:8642/media/e1.m3u8");
        MediaItem item = playing(Robolectric.buildActivity(EmbedPlayer.class, intent).setup().get(), R.id.player_view);
        assertEquals("http://127.0.0.1:8642/media/e1.m3u8", item.localConfiguration.uri.toString());
        assertEquals("application/x-mpegURL", item.localConfiguration.mimeType);
    }
}
