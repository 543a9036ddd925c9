/*
 * Robolectric tests of the music player screens, driven through a bound PlaybackService. setUp
 * starts the host, clears the shared FApp.songsPlaylist and binds the service; tearDown settles
 * pending playback work so it does not leak into the next test. The first test follows the mini
 * player into the full player sheet and through its speed, queue, equalizer and share actions. The
 * second counts "Timer-" threads to check that track changes don't pile up progress timers, and
 * that a recreated activity unbinds and stops receiving updates.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obronia.cineflix.Fragment.MusicTabTest;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.PlaybackService;
import com.obronia.cineflix.Util.PlaybackTest;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as Android does: no cached art file gives no bitmap
public class PlayerTest {
    PlaybackService service;

    @Before
    public void setUp() {
        Host.start();
        // Clears the static playlist so songs from an earlier test don't carry over.
        FApp.songsPlaylist = null;
        service = Host.bindPlaybackService();
    }

    /**
     * Reads the text of the view with this id; it must be a TextView or the cast fails.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        PlaybackTest.settle();
    }

    @Test
    public void theMiniPlayerShowsTheSongAndOpensTheFullPlayer() {
        HomeActivity home = PlaybackTest.playFromTheFirstAlbum(service, 0);
        View mini = home.findViewById(R.id.now_playing_lyt);
        assertEquals(View.VISIBLE, mini.getVisibility());
        assertEquals("Barish Mein", text(mini, R.id.playing_song_title));
        assertEquals("Arjun Rao", text(mini, R.id.playing_song_artists));
        assertEquals(215000, ((CircularProgressIndicator) mini.findViewById(R.id.exo_progress_bar)).getMax());

        mini.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PlayerBottomSheet);
        View root = sheet.findViewById(R.id.root_layout);
        assertEquals("Barish Mein", text(root, R.id.song_title));
        // Lyrics load asynchronously, so the test waits for them before checking the full text.
        Host.waitFor(() -> text(root, R.id.lyrics_text).startsWith("Barish mein"));
        assertEquals("Barish mein bheegi raat\nTere bina kya baat", text(root, R.id.lyrics_text));

        // speed: the dialog's bar sets the player's speed
        root.findViewById(R.id.speed_btn).performClick();
        Dialog speed = ShadowDialog.getLatestDialog();
        ((SeekBar) speed.findViewById(R.id.speed_seekbar)).setProgress(150);
        ExoPlayer player = service.getPlayer();
        // A progress of 150 gives speed 1.5f.
        assertEquals(1.5f, player.getPlaybackParameters().speed, 0.001f);
        assertEquals("1.5X", text(speed.getWindow().getDecorView(), R.id.current_speed));
        ((SeekBar) speed.findViewById(R.id.speed_seekbar)).setProgress(0);
        // A progress of 0 gives 0.01f, not zero, so the bar's lowest setting still plays.
        assertEquals(0.01f, player.getPlaybackParameters().speed, 0.001f);
        speed.findViewById(R.id.reset_speed_btn).performClick();
        assertEquals(1.0f, player.getPlaybackParameters().speed, 0.001f);
        speed.dismiss();

        // queue: the album's songs; a tap goes to that song
        root.findViewById(R.id.playlist_btn).performClick();
        Dialog queueSheet = ShadowDialog.getLatestDialog();
        RecyclerView queue = queueSheet.findViewById(R.id.queue_recycler);
        // The queue fills asynchronously; the first album has 3 songs.
        Host.waitFor(() -> queue.getAdapter().getItemCount() == 3);
        assertEquals("Sawan Aaya", text(MusicTabTest.row(queue, 2), R.id.song_title));
        MusicTabTest.row(queue, 2).performClick();
        // Tapping row 2 moves the player to index 2 at once, while the sheet's title updates
        // later.
        assertEquals(2, player.getCurrentMediaItemIndex());
        Host.waitFor(() -> text(root, R.id.song_title).equals("Sawan Aaya"));
        queueSheet.dismiss();

        root.findViewById(R.id.equalizer_btn).performClick();
        Intent equalizer = shadowOf(home).getNextStartedActivity();
        assertEquals(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL, equalizer.getAction());
        // The equalizer intent must carry the player's own audio session; the -1 default makes a
        // missing extra fail.
        assertEquals(player.getAudioSessionId(), equalizer.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1));

        root.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The share intent is wrapped in a chooser as EXTRA_INTENT; its text names the song picked
        // from the queue.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Listen Sawan Aaya with me"));
    }

    /**
     * Counts live threads whose names start with "Timer-", the default naming of java.util.Timer
     * threads.
     */
    static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    @Test
    public void trackChangesKeepOneProgressTimerAndARecreatedHubLetsGoOfThePlayer() {
        HomeActivity home = PlaybackTest.playFromTheFirstAlbum(service, 0);
        ExoPlayer player = service.getPlayer();
        PlaybackTest.settle();
        // Baseline taken after settling, so the timer of the first track is already counted.
        long timers = timerThreads();
        player.seekToNextMediaItem();
        player.seekToNextMediaItem();
        // After two track changes the count must fall back to at most the baseline, so no change
        // leaves an extra timer running.
        Host.waitFor(() -> timerThreads() <= timers);

        // rotation: the old hub unbinds, and the service's player no longer updates it
        home.recreate();
        Host.waitFor(() -> true);
        Application app = RuntimeEnvironment.getApplication();
        // Exactly one connection is unbound: the one of the activity instance that recreate
        // replaced.
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        player.seekToPreviousMediaItem();
        Host.waitFor(() -> true);
        // home still refers to the old instance; seeking from index 2 back to 1 must not change
        // its mini player, which keeps the title of index 2.
        assertEquals("Sawan Aaya", text(home.findViewById(R.id.now_playing_lyt), R.id.playing_song_title));
    }
}
