/*
 * Checks MusicDB's play history and queue. The history test starts PlaybackService with a song
 * index, as a tap in a song list would, and advances fake time until the play is recorded. It then
 * reads the row back field by field. The queue test repeats the delete-then-add merge so that a
 * song already queued moves to the end. tearDown settles playback after each test.
 */
package com.obronia.cineflix.Util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obronia.cineflix.Fragment.RecentlyPlayedTest;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Song;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as Android does: no cached art file gives no bitmap
public class MusicDBTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * A new database helper is created for each test instance, on the application context.
     */
    MusicDB db = new MusicDB(app, null);

    static List<String> ids(List<Song> songs) {
        List<String> ids = new ArrayList<>();
        for (Song song : songs) ids.add(song.id);
        return ids;
    }

    /** Starts the service as a song list's tap does, then lets the song play past the history delay. */
    void playAWhile(PlaybackService service, int index) {
        // The "index" extra picks a song from FApp.songList, and startId is 1.
        service.onStartCommand(new Intent(app, PlaybackService.class).putExtra("index", index), 0, 1);
        // 31 seconds of fake main-looper time carry the play past the history delay, so the row is
        // written before the next call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
    }

    @After
    public void tearDown() {
        // Any playback left over from a test is settled before the next test starts.
        PlaybackTest.settle();
    }

    @Test
    public void aSongPlayedTwiceKeepsOneHistoryRowReadBackWhole() {
        Host.start();
        PlaybackService service = Host.bindPlaybackService();
        Song neon = RecentlyPlayedTest.song("s4", "Neon Streets");
        // A mutable copy is stored, because the playback code reads the song to play from this
        // static list by index.
        FApp.songList = new ArrayList<>(List.of(neon, RecentlyPlayedTest.song("s1", "Barish Mein")));
        playAWhile(service, 0);
        playAWhile(service, 0);

        List<Song> history = db.getAllHistory();
        // Playing the same song twice leaves one history row, not two.
        assertEquals(List.of("s4"), ids(history));
        Song row = history.get(0);
        assertEquals(List.of("Neon Streets", "Arjun Rao", "Hindi", "Album", "al1"),
                List.of(row.title, row.primaryArtists, row.language, row.album, row.albumId));
        // The stream list and the duration must survive the write and the read as well as the text
        // fields.
        assertEquals(neon.streamList, row.streamList);
        assertEquals(neon.duration, row.duration);
    }

    @Test
    public void mergingAListIntoTheQueueKeepsOneEntryPerSongAtItsNewPlace() {
        for (String id : new String[]{"s1", "s2", "s3"}) db.addToQueue(RecentlyPlayedTest.song(id, id));
        // SongAdapter's merge: an id already queued is deleted, then added again
        for (String id : new String[]{"s1", "s4"}) {
            Song song = RecentlyPlayedTest.song(id, id);
            if (db.ifExistsInQueue(song.id)) db.deleteFromQueue(song);
            db.addToQueue(song);
        }
        // s1 has been removed and added again, so it moves from first place to third, and s4 is
        // appended after it.
        assertEquals(List.of("s2", "s3", "s1", "s4"), ids(db.getQueuedPlaylist()));
        assertEquals(2, db.getIndexOfSongFromQueue("s1"));
        // An id that is not queued also returns 0, the same as the first position, so a result of
        // 0 does not prove the song is in the queue.
        assertEquals(0, db.getIndexOfSongFromQueue("s9"));
    }
}
