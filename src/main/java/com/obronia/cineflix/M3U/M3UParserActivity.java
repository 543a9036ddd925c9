/*
 * Shows a layout, then hands a task to the executor held in FApp that opens a bundled asset
 * playlist, parses it with M3UParser and measures the wall-clock time taken. The result is posted
 * back with runOnUiThread and shown as a toast with the playlist name and the elapsed
 * milliseconds. An IOException from opening or parsing is only printed.
 */
package com.obronia.cineflix.M3U;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

public class M3UParserActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m3u_parser);
        FApp.threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    long startTime = getTime();
                    InputStream stream = getAssets().open("tsnehplay.m3u8");
                    M3UPlaylist playlist = new M3UParser().parseFile(stream);
                    long finishTime = getTime();
                    // runOnUiThread moves the toast onto the main thread, since this code runs
                    // inside the task given to the executor.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For a playlist named Sports parsed in 42 ms the text reads
                            // "playlist: Sports (42ms)".
                            Toast.makeText(getApplicationContext(), "playlist: "
                                    .concat(playlist.getPlaylistName()
                                            .concat(" (")
                                            .concat(""+(finishTime - startTime))
                                            .concat("ms)")), Toast.LENGTH_LONG).show();
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private long getTime(){
        return Calendar.getInstance().getTimeInMillis();
    }
}
