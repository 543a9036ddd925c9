/*
 * Shows a list of Song entries as rows whose layout depends on playFrom, each with album art,
 * title, artists, language and album. Tapping a row plays the list. If HomeActivity's bound
 * PlaybackService is running, the whole list is moved to the end of the queue stored in MusicDB,
 * and the player is reloaded from that queue at the tapped song. Otherwise the list is handed over
 * through FApp.songList and the service is started with the tapped index. The download button
 * opens a dialog whose Continue action asks one link-shortening endpoint, then a second one on a
 * non-success reply, and opens BrowserActivity with a copy of the song that carries the returned
 * link.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.BrowserActivity;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.MusicDB;
import com.obronia.cineflix.Util.MusicUtil;
import com.obronia.cineflix.Util.PlaybackService;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongVH> {
    Context context;
    Activity activity;
    ArrayList<Song> songList;
    ArrayList<Song> lastPlayedList;
    /**
     * Chooses the row layout and is sent to the service as "playedFrom". "played_from_queue" and
     * "played_from_history" each get their own layout, and any other value gets song_item.
     */
    String playFrom;
    String albumTitle;
    int lastPlayedPosition;
    boolean isPlaybackBound = false;
    private PlaybackService playbackService;
    Prefs prefs;
    MusicDB musicDB;

    FirebaseAuth auth;
    /**
     * Static, so the latest constructor call sets it for every instance and for the static
     * download methods. An adapter must therefore have been built before generateDownloadUrl runs.
     */
    private static VolleySingleton requestQueue;
    /**
     * When true, getItemCount shows at most the first ten songs.
     */
    boolean loadForHistory = false;

    public SongAdapter(Activity activity, Context context, ArrayList<Song> songList, String playFrom, String albumTitle) {
        this.activity = activity;
        this.context = context;
        this.songList = songList;
        this.playFrom = playFrom;
        this.albumTitle = albumTitle;
        // Holds the playback queue that the tap handler rewrites.
        musicDB = new MusicDB(context.getApplicationContext(), activity);
        requestQueue = VolleySingleton.getInstance(context.getApplicationContext());
        prefs = new Prefs(context.getApplicationContext());
        auth = FirebaseAuth.getInstance();
    }

    public boolean isLoadForHistory() {
        return loadForHistory;
    }

    public void setLoadForHistory(boolean loadForHistory) {
        this.loadForHistory = loadForHistory;
    }

    @NonNull
    @Override
    public SongVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout according to where the songs are played from
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_item, parent, false);
        // equals is called on playFrom, so it must not be null.
        if (playFrom.equals("played_from_queue")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.song_item_queue, parent, false);
        } else if (playFrom.equals("played_from_history")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_item_vertical, parent, false);
        }
        return new SongVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SongVH holder, int position) {
        Song song = songList.get(position);

        //set album art
        try {
            // The load and the save both run on every bind, so scrolling back to a row saves its
            // art again under the same song id.
            Glide.with(context.getApplicationContext()).load(song.highQImage).into(holder.albumArt);
            MusicUtil.saveArtBitmap(context, song.id, song.highQImage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //set song title
        try {
            holder.songTitle.setText(song.title);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //set song artists
        try {
            holder.songArtist.setText(song.primaryArtists);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //set song language
        try {
            holder.songLanguage.setText(song.language);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //set song album
        try {
            holder.songAlbum.setText(song.album);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //set onclick function to play song
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing unless the adapter is hosted by HomeActivity.
                if (activity instanceof HomeActivity) {
                    PlaybackService playbackService = HomeActivity.playbackService;

                    // The direct path needs all three: a service instance, a started service, and
                    // a bound one. If any is missing, the else branch starts the service instead.
                    if (playbackService != null && playbackService.isServiceStarted && HomeActivity.isPlaybackBound) {
                        //Add song list to queued playlist
                        for (Song song : songList) {
                            if (musicDB.ifExistsInQueue(song.id)) {
                                musicDB.deleteFromQueue(song);
                            }
                            musicDB.addToQueue(song);
                        }

                        // The player is cleared and then refilled from the stored queue, so songs
                        // queued earlier stay ahead of this list.
                        playbackService.getPlayer().clearMediaItems();
                        List<MediaItem> mediaItemList = new ArrayList<>();
                        for (int i = 0; i < musicDB.getQueuedPlaylist().size(); i++) {
                            mediaItemList.add(playbackService.createMediaItem(musicDB.getQueuedPlaylist().get(i)));
                        }
                        // The player is rebuilt from the full stored queue and starts at this
                        // row's song among the entries appended last, at 0 ms.
                        playbackService.getPlayer().setMediaItems(mediaItemList, mediaItemList.size() - songList.size() + holder.getBindingAdapterPosition(), 0);
                    } else {
                        // Here the list goes through the static FApp.songList rather than the
                        // intent, which carries only "playedFrom" and "index".
                        Intent intent = new Intent(activity, PlaybackService.class);
                        intent.putExtra("playedFrom", playFrom);
                        FApp.songList = songList;
                        intent.putExtra("index", holder.getBindingAdapterPosition());
                        // From Android O, a service started from the background must use
                        // startForegroundService, and it then has to call startForeground soon
                        // after.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.startForegroundService(intent);
                        } else {
                            activity.startService(intent);
                        }
                    }
                }
            }
        });

        // The download flow uses static methods and reads no adapter state other than
        // requestQueue.
        holder.downloadBtn.setOnClickListener(v -> {
            showDownloadGuideDialog(context, activity, song);
        });
    }

    private boolean isSignedIn() {
        return auth.getCurrentUser() != null;
    }

    @Override
    public int getItemCount() {
        // Example: with 25 history songs, 10 rows are shown; with 4 songs, 4 rows are shown.
        if (isLoadForHistory()) {
            return Math.min(songList.size(), 10);
        } else {
            return songList.size();
        }
    }

    /**
     * This calls the first shortener. On status "success" the shortened URL is sent as the song's
     * 160 kbps stream in the opened intent. A non-success reply falls back to the second
     * shortener, while a network error only shows a toast.
     */
    public static void generateDownloadUrl(Context context, Activity activity, String songUrl, Song song, Intent intent) {
        // The dialog stays up while the first request is running; every reply or error of that
        // request ends by dismissing it.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Generating link...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(FApp.ROCKLINKS_API_CREATE + songUrl, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The reply must be JSON with a "status" field. A missing field or malformed body
                // throws, and the catch below shows a toast.
                if (jsonObject.getString("status").equals("success")) {
                    String url = jsonObject.getString("shortenedUrl");

                    intent.putExtra("openFor", "songDownload");
                    // The intent carries a copy, so the caller's Song keeps its own stream.
                    intent.putExtra("song", withDownloadLink(song, url));
                    activity.startActivity(intent);
                } else {
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }

                    StringRequest stringRequest2 = new StringRequest(FApp.HYPERSHORTS_API_CREATE + songUrl, response2 -> {
                        try {
                            JSONObject jsonObject2 = new JSONObject(response2);
                            if (jsonObject2.getString("status").equals("success")) {
                                String url2 = jsonObject2.getString("shortenedUrl");

                                intent.putExtra("openFor", "songDownload");
                                intent.putExtra("song", withDownloadLink(song, url2));
                                activity.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Failed to load, try again", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            Toast.makeText(context, "Failed to load, try again", Toast.LENGTH_SHORT).show();
                            ex.printStackTrace();
                        }
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }, error -> {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(context, "Failed to load, try again", Toast.LENGTH_SHORT).show();
                    });
                    // The second request is queued under its own tag, separate from the first one.
                    requestQueue.addToRequestQueue(stringRequest2, "DROPLINK_SHORT_LINK");
                }
            } catch (Exception ex) {
                Toast.makeText(context, "Failed to load, try again", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }, error -> {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(context, "Failed to load, try again", Toast.LENGTH_SHORT).show();
        });
        // Volley runs both callbacks on the main thread, so the dialog and the toasts are handled
        // there.
        requestQueue.addToRequestQueue(stringRequest, "ROCKLINKS_SHORT_LINK");
    }

    /** A copy of the song whose 160 kbps stream is the given link. */
    public static Song withDownloadLink(Song song, String link) {
        // The stream list is copied, so setting the 160 kbps slot leaves the original song's list
        // untouched. set throws if the list has no entry at that index.
        List<String> streams = new ArrayList<>(song.streamList);
        streams.set(Song.KEY_STREAM_160KBPS, link);
        // Every other field is carried over unchanged.
        return new Song(song.id, song.title, song.dateAdded, song.highQImage, song.album, streams, song.duration, song.primaryArtists, song.language, song.albumId, song.year);
    }

    public static void showDownloadGuideDialog(Context context, Activity activity, Song song) {
        // The stream URL is read when the dialog is built, before any button is pressed.
        String songUrl = song.streamList.get(Song.KEY_STREAM_160KBPS);
        // The same intent is shared with the Continue action and gets its extras only after a link
        // is returned.
        Intent intent = new Intent(activity, BrowserActivity.class);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
        materialAlertDialogBuilder.setTitle("Do you know ?");
        materialAlertDialogBuilder.setMessage("You have to complete verification to download any content from app. If you doesn't know process watch Downloading Guide or proceed for download");
        materialAlertDialogBuilder.setPositiveButton("Continue to Download", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                generateDownloadUrl(context, activity, songUrl, song, intent);
            }
        });
        materialAlertDialogBuilder.setNeutralButton("Download Guide", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // This local intent shadows the BrowserActivity one. It opens the guide video
                    // in any app that handles the URL, and any failure shows a toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(FApp.DOWNLOAD_GUIDE_VIDEO));
                    activity.startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(context, "!!!ERROR!!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        materialAlertDialogBuilder.show();
    }

    /**
     * Only isPlayingIcon is null-checked, because some layouts lack it; when present it is always
     * hidden.
     */
    class SongVH extends RecyclerView.ViewHolder {

        ImageView isPlayingIcon, albumArt;
        TextView songTitle, songArtist, songLanguage, songAlbum;
        ImageButton downloadBtn;

        public SongVH(@NonNull View itemView) {
            super(itemView);

            isPlayingIcon = itemView.findViewById(R.id.is_playing_icon);
            if (isPlayingIcon != null) {
                isPlayingIcon.setVisibility(View.GONE);
            }
            albumArt = itemView.findViewById(R.id.album_art);
            songTitle = itemView.findViewById(R.id.song_title);
            songArtist = itemView.findViewById(R.id.song_artist);
            songLanguage = itemView.findViewById(R.id.song_language);
            songAlbum = itemView.findViewById(R.id.song_album);
            downloadBtn = itemView.findViewById(R.id.download_btn);
            // The download button is hidden on TV boxes and in history mode, so downloads can
            // start only from the other modes on devices that are not TV boxes.
            downloadBtn.setVisibility((Utils.isTvBox(context.getApplicationContext()) ||
                    playFrom.equals("played_from_history")) ? View.GONE : View.VISIBLE);
        }
    }
}
