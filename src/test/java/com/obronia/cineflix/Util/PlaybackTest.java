package com.obronia.cineflix.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.obronia.cineflix.Fragment.MusicTabTest;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as Android does: no cached art file gives no bitmap
public class PlaybackTest {
    PlaybackService service;
    HomeActivity home;

    @Before
    public void setUp() {
        Host.start();
        FApp.songsPlaylist = null;
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        prefs.audioQuality = Song.KEY_STREAM_320KBPS;
        prefs.save();
        service = Host.bindPlaybackService();
    }

    /** The Music tab's first trending album (Monsoon Hearts: s1, s2, s3) opened, its song at pos tapped,
     * and the start the tap asks for handed to the bound service as the system would. */
    public static HomeActivity playFromTheFirstAlbum(PlaybackService service, int pos) {
        HomeActivity home = MusicTabTest.musicTab(MusicTabTest.home());
        MusicTabTest.sections(home);
        RecyclerView songs = MusicTabTest.firstAlbumSongs(home);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedService() != null) ;
        MusicTabTest.row(songs, pos).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(PlaybackService.class.getName(), start.getComponent().getClassName());
        service.onStartCommand(start, 0, 1);
        Host.waitFor(() -> true);
        return home;
    }

    /** Lets late answers (autoplay songs) arrive within this test, not the next one's player. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        Host.waitFor(() -> System.currentTimeMillis() > end);
    }

    @After
    public void tearDown() {
        settle();
    }

    public static List<String> queue(ExoPlayer player) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < player.getMediaItemCount(); i++) ids.add(player.getMediaItemAt(i).mediaId);
        return ids;
    }

    public static List<String> history() {
        List<String> ids = new ArrayList<>();
        for (Song song : new MusicDB(RuntimeEnvironment.getApplication(), null).getAllHistory()) ids.add(song.id);
        return ids;
    }

    @Test
    public void theTappedListPlaysFromTheTappedSongInTheChosenQualityAndIsRemembered() {
        home = playFromTheFirstAlbum(service, 1);
        ExoPlayer player = service.getPlayer();
        assertEquals(List.of("s1", "s2", "s3"), queue(player));
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertTrue(player.getPlayWhenReady());
        assertEquals("http://127.0.0.1:8642/media/songs/s2_320kbps.mp4",
                player.getCurrentMediaItem().localConfiguration.uri.toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(history().contains("s2"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(List.of("s2"), history());
    }

    @Test
    public void theLastSongTappedGetsRecommendedSongsAppended() {
        home = playFromTheFirstAlbum(service, 2);
        ExoPlayer player = service.getPlayer();
        // the other Hindi songs not already queued: s6, s7, in the order their details arrive
        Host.waitFor(() -> player.getMediaItemCount() == 5);
        assertEquals(List.of("s1", "s2", "s3"), queue(player).subList(0, 3));
        assertEquals(Set.of("s6", "s7"), Set.copyOf(queue(player).subList(3, 5)));
        assertEquals(2, player.getCurrentMediaItemIndex());
    }
}
