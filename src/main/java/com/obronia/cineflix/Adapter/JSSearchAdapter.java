/*
 * Shows one section of search results as rows with art, title, an optional song count and a
 * description, and handles taps by result type. For songs it fetches full details from
 * FApp.SONG_FETCH_API plus the id through Volley, then parses the JSON on FApp.executorService and
 * builds a Song. A tap on a song row starts PlaybackService with it. The download button shows a
 * progress dialog and then hands the Song to SongAdapter.showDownloadGuideDialog. Album, playlist
 * and artist rows open detail dialogs instead, which needs the host activity to be an
 * AppCompatActivity.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.obronia.cineflix.Model.JSSearch;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.ArtistDetailsDialog;
import com.obronia.cineflix.Ui.PlaylistDetailsDialog;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.MusicDB;
import com.obronia.cineflix.Util.PlaybackService;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSSearchAdapter extends RecyclerView.Adapter<JSSearchAdapter.ViewHolder> {
    Activity activity;
    Context context;
    List<JSSearch> searchList;
    MusicDB musicDB;
    /**
     * Holds the last Song built by getSongModel. Every row of this adapter shares it, and each
     * parsed entry overwrites it.
     */
    Song song;
    /**
     * One dialog for the whole adapter, created from the activity. The download button shows it,
     * and the download path dismisses it once a Song has been built.
     */
    ProgressDialog pd;
    public JSSearchAdapter(Activity activity, Context context, List<JSSearch> searchList) {
        this.activity = activity;
        this.context = context;
        this.searchList = searchList;
        // Each adapter instance makes its own MusicDB and ProgressDialog. JSSearchModelAdapter
        // creates a new adapter on every bind, so these are made again each time.
        musicDB = new MusicDB(context.getApplicationContext(), activity);
        pd = new ProgressDialog(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.js_search_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Indexes searchList directly, so the list must not change size without the adapter being
        // notified.
        JSSearch search = searchList.get(position);

        // Loading with the application context ties the image request to the app rather than to
        // the activity's lifecycle.
        Glide.with(context.getApplicationContext())
                .load(search.image)
                .into(holder.albumArt);
        holder.searchTitle.setText(search.title);
        // Only albums with at least one song show a count. For example, 1 gives "1 song" and 12
        // gives "12 songs", while 0 or any non-album type hides the view.
        if(search.type.equals("album") && search.songCount >= 1) {
            holder.searchSongCount.setVisibility(View.VISIBLE);
            if(search.songCount > 1) {
                String str = search.songCount + " songs";
                holder.searchSongCount.setText(str);
            } else {
                String str = search.songCount + " song";
                holder.searchSongCount.setText(str);
            }
        } else {
            // The view is hidden explicitly because a recycled holder may still be showing a count
            // from an earlier album row.
            holder.searchSongCount.setVisibility(View.GONE);
        }
        holder.searchDescription.setText(search.description);
        // Only song rows get a download button. The else branch resets holders recycled from song
        // rows.
        if(search.type.equals("song")) {
            holder.downloadBtn.setVisibility(View.VISIBLE);
        } else  {
            holder.downloadBtn.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind and capture this position's item, so a recycled
        // holder never acts on an older result.
        holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pd.setMessage("Generating Link, please wait...");
                pd.show();
                // Passing false selects the download path. The dialog shown above stays up until
                // that path builds a Song.
                getSongModel(search.id, false);
            }
        });

        // Dispatches on the result type. A type other than song, album, playlist or artist makes
        // the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(search.type.equals("song")) {
                    getSongModel(search.id, true);
                } else if(search.type.equals("album") || search.type.equals("playlist")) {
                    // This cast throws ClassCastException if the adapter was given a plain
                    // Activity.
                    AppCompatActivity compatActivity = (AppCompatActivity) activity;
                    PlaylistDetailsDialog dialog = new PlaylistDetailsDialog();
                    Bundle bundle = new Bundle();
                    // The playlist dialog receives id, type and image through its arguments, while
                    // the artist dialog below gets only the id.
                    bundle.putString("id", search.id);
                    bundle.putString("type", search.type);
                    bundle.putString("image", search.image);
                    dialog.setArguments(bundle);
                    dialog.show(compatActivity.getSupportFragmentManager(), "Playlist Details");
                } else if(search.type.equals("artist")) {
                    AppCompatActivity compatActivity = (AppCompatActivity) activity;
                    ArtistDetailsDialog dialog = new ArtistDetailsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", search.id);
                    dialog.setArguments(bundle);
                    dialog.show(compatActivity.getSupportFragmentManager(), "Artist Details");
                }
            }
        });
    }

    /**
     * Fetches details for one song id and, for each entry in the response's data array that yields
     * at least one link, builds a Song. When shouldPlay is true it starts playback; otherwise it
     * opens the download guide. The work is asynchronous: Volley delivers the response, then
     * parsing moves to FApp.executorService.
     */
    private void getSongModel(String id, boolean shouldPlay) {
        // The id is appended to the base URL as is, with no encoding.
        String endpoint = FApp.SONG_FETCH_API+""+id;

        // The URL-only constructor makes a GET request with no body.
        JsonObjectRequest req = new JsonObjectRequest(endpoint,
                response -> {
                    // Volley delivers its callback on the main thread, so the JSON parsing is
                    // moved onto the shared executor.
                    FApp.executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject songDataObj;
                            try {
                                // If "data" is missing, this throws and the outer catch ends the
                                // whole parse, so no Song is built.
                                JSONArray data = response.getJSONArray("data");
                                for(int i = 0; i < data.length(); i++) {
                                    JSONObject obj = data.getJSONObject(i);
                                    // Each field starts as null and stays null if its own try
                                    // block fails, so one missing key does not throw away the rest
                                    // of the song.
                                    String title = null, imageLink = null, albumName = null, albumId = null,
                                            singers = null, language = null;
                                    try {
                                        title = StringEscapeUtils.unescapeHtml4(obj.getString("name"));
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }
                                    try {
                                        // Getting Image Link
                                        JSONArray image = obj.getJSONArray("image");
                                        // Takes the third image entry. An array with fewer than
                                        // three entries throws here, and imageLink stays null.
                                        imageLink = image.getJSONObject(2).getString("link");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // Getting album info
                                        JSONObject album = obj.getJSONObject("album");
                                        albumName = StringEscapeUtils.unescapeHtml4(album.getString("name"));
                                        albumId = album.getString("id");
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }

                                    // Getting all the song links
                                    List<String> songLinks = new ArrayList<>();
                                    try {
                                        // Each downloadUrl entry adds at most one link, in array
                                        // order. The 12, 48, 96, 160 and 320kbps qualities are
                                        // kept and any other quality is skipped. An unreadable
                                        // link is stored as "#none", so an entry with quality
                                        // "96kbps" and no link still adds "#none".
                                        JSONArray downloadUrl = obj.getJSONArray("downloadUrl");
                                        for(int d = 0; d < downloadUrl.length(); d++) {
                                            songDataObj = downloadUrl.getJSONObject(d);
                                            String link = "#none";
                                            if(!songDataObj.getString("quality").equals("12kbps")) {
                                                if(songDataObj.getString("quality").equals("48kbps")) {
                                                    try {
                                                        link = songDataObj.getString("link");
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }
                                                    songLinks.add(link);
                                                } else if (songDataObj.getString("quality").equals("96kbps")) {
                                                    try {
                                                        link = songDataObj.getString("link");
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }
                                                    songLinks.add(link);
                                                } else if (songDataObj.getString("quality").equals("160kbps")) {
                                                    try {
                                                        link = songDataObj.getString("link");
                                                    } catch (Exception ex) {
                                                        ex.printStackTrace();
                                                    }
                                                    songLinks.add(link);
                                                } else if (songDataObj.getString("quality").equals("320kbps")) {
                                                    try {
                                                        link = songDataObj.getString("link");
                                                    } catch (JSONException ex) {
                                                        ex.printStackTrace();
                                                    }
                                                    songLinks.add(link);
                                                }
                                            } else {
                                                // 12kbps links are added too, falling back to "#none"
                                                try {
                                                    link = songDataObj.getString("link");
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                                songLinks.add(link);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    // Getting song's duration
                                    long songDuration = 0;
                                    try {
                                        // Multiplies the parsed value by 1000, so "215" becomes
                                        // 215000. A missing or non-numeric value leaves 0.
                                        songDuration = Long.parseLong(obj.getString("duration"));
                                        songDuration = songDuration * 1000;
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    // Getting the primary artists
                                    try {
                                        singers = StringEscapeUtils.unescapeHtml4(obj.getString("primaryArtists"));
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }

                                    // Getting the language
                                    try {
                                        String lang = obj.getString("language");
                                        // Making the first letter capital
                                        lang = lang.substring(0, 1).toUpperCase(Locale.ROOT) + lang.substring(1);
                                        language = lang;
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                    }

                                    // Getting the songs year
                                    int songYear = 0;
                                    try {
                                        // A missing or non-numeric year leaves songYear at 0.
                                        songYear = Integer.parseInt(obj.getString("year"));
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                    // A Song is built only when at least one link was collected,
                                    // and a "#none" placeholder counts.
                                    if(songLinks.size() >= 1) {
                                        // Uses the requested id, not an id read from the entry, so
                                        // every entry in data gets the same id.
                                        song = new Song(id, title, null, imageLink, albumName,
                                                songLinks, songDuration, singers, language, albumId, songYear);

                                        if(shouldPlay) {
                                            // Playback gets a one-song list. It is published
                                            // through the static FApp.songList, and the intent
                                            // carries index 0 to pick its only song.
                                            ArrayList<Song> songList = new ArrayList<>();
                                            songList.add(song);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("songlist", songList);
                                            Intent intent = new Intent(activity, PlaybackService.class);
                                            // Tags the playback as started from search for the
                                            // service to read.
                                            intent.putExtra("playedFrom", "played_from_search");

                                            FApp.songList = songList;
                                            intent.putExtra("index", 0);
                                            // From Android O, a service that must keep running has
                                            // to be started with startForegroundService.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                activity.startForegroundService(intent);
                                            } else {
                                                activity.startService(intent);
                                            }
                                        } else {
                                            // Receives both the application context and the
                                            // activity.
                                            SongAdapter.showDownloadGuideDialog(context.getApplicationContext(), activity, song);
                                            // The isShowing guard avoids dismissing a dialog that
                                            // is not on screen.
                                            if (pd != null && pd.isShowing()) {
                                                pd.dismiss();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                }, error -> {
            // The same handler serves both play and download requests, so a failed download also
            // shows "Failed to Play". The log uses "Something caused" when the error or its
            // message is null.
            Toast.makeText(activity, "Failed to Play", Toast.LENGTH_SHORT).show();
            String msg = "Something caused";
            if(error != null && error.getMessage() != null)
                msg = error.getMessage();

            Log.e("PLAYBACK_ERROR", msg);
        });

        // Queues the request on the app-wide Volley queue under the tag "SONG_DETAILS_REQUEST".
        VolleySingleton.getInstance(context.getApplicationContext()).addToRequestQueue(req, "SONG_DETAILS_REQUEST");
    }
    @Override
    public int getItemCount() {
        return searchList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so binding never calls findViewById.
     */
    class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView albumArt;
        TextView searchTitle, searchSongCount, searchDescription;
        ImageButton downloadBtn;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            albumArt = itemView.findViewById(R.id.album_art);
            searchTitle = itemView.findViewById(R.id.search_title);
            searchSongCount = itemView.findViewById(R.id.search_song_count);
            searchDescription = itemView.findViewById(R.id.search_description);
            downloadBtn = itemView.findViewById(R.id.download_btn);
        }
    }
}
