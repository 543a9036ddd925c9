/*
 * Checks the recently played list on the hub and that tapping an entry starts playback. The test
 * seeds the history database before the hub is built, because the hub reads the history when it
 * opens. It then drives the tap through to PlaybackService by hand and checks the queue and the
 * current item. song builds a Song shaped as the stub backend serves it, with links and art on the
 * stub's port.
 */
package com.obronia.cineflix.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Util.MusicDB;
import com.obronia.cineflix.Util.PlaybackService;
import com.obronia.cineflix.Util.PlaybackTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes as Android does: no cached art file gives no bitmap
public class RecentlyPlayedTest {

    /** A song as the music API gives it, with its five stream links. */
    public static Song song(String id, String title) {
        List<String> links = new ArrayList<>();
        // One link per bitrate in kbps, so s1 gets links from s1_12kbps.mp4 through
        // s1_320kbps.mp4.
        for (String q : new String[]{"12", "48", "96", "160", "320"}) {
            links.add("http://127.0.0.1:8642/media/songs/" + id + "_" + q + "kbps.mp4");
        }
        return new Song(id, title, null, "http://127.0.0.1:8642/images/" + id + "-500x500.png", "Album", links,
                200000, "Arjun Rao", "Hindi", "al1", 2023);
    }

    @After
    public void tearDown() {
        PlaybackTest.settle();
    }

    @Test
    public void theSongsPlayedBeforeShowNewestFirstAndATapPlaysThem() {
        Host.start();
        PlaybackService service = Host.bindPlaybackService();
        Application app = RuntimeEnvironment.getApplication();
        MusicDB db = new MusicDB(app, null);
        db.addRecord(song("s1", "Barish Mein"));
        db.addRecord(song("s4", "Neon Streets"));
        // Pins s1's date so the two rows sort in a definite order, with s4 first as the assertions
        // below expect.
        db.getWritableDatabase().execSQL("UPDATE history SET date = ? WHERE id = ?", new Object[]{"05-03-2024-09:15:42 PM", "s1"});

        // The records are already written, so the hub shows the history section as it opens.
        HomeActivity home = MusicTabTest.home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.music_history_lyt).getVisibility());
        RecyclerView history = home.findViewById(R.id.music_history_recycler);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("Neon Streets", ((TextView) MusicTabTest.row(history, 0).findViewById(R.id.song_title)).getText().toString());
        assertEquals("Barish Mein", ((TextView) MusicTabTest.row(history, 1).findViewById(R.id.song_title)).getText().toString());

        while (shadowOf(app).getNextStartedService() != null) ;
        // With earlier service starts drained by the loop above, the next started service is the
        // one this click starts.
        MusicTabTest.row(history, 0).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        // Index 0 is the first row, Neon Streets.
        assertEquals(0, start.getIntExtra("index", -1));
        // Starting a service under Robolectric does not deliver the intent, so the test hands it
        // to the bound service itself.
        service.onStartCommand(start, 0, 1);
        Host.waitFor(() -> true);
        // The queue follows the history order, and playback starts at the tapped entry.
        assertEquals(List.of("s4", "s1"), PlaybackTest.queue(service.getPlayer()));
        assertEquals("s4", service.getPlayer().getCurrentMediaItem().mediaId);
    }
}
