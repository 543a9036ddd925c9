/*
 * Displays songs as rows whose layout depends on the playFrom mode. A tapped row moves the home
 * screen's player to that row's index, and each row's button starts a download flow. The button
 * opens a guide dialog; continuing calls generateDownloadUrl, which sends the 160kbps stream URL
 * to one link service. When that service's status is not success, the URL goes to a second
 * service, then BrowserActivity opens with a Song copy carrying the shortened link. Both link
 * requests go on the shared Volley queue, and failures end in a toast.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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

import org.json.JSONObject;

public class QueueAdapter extends RecyclerView.Adapter<QueueAdapter.SongVH> {
    Activity activity;
    Context context;
    ArrayList<Song> songList;
    MusicDB musicDB;
    String playFrom;
    Prefs prefs;
    FirebaseAuth auth;
    private final VolleySingleton requestQueue;

    /**
     * playFrom must not be null, since equals is called on it; values other than
     * "played_from_queue" and "played_from_history" use the song_item layout.
     */
    public QueueAdapter(Activity activity,Context context, ArrayList<Song> songList,String playFrom) {
        this.activity = activity;
        this.context = context;
        this.songList = songList;
        this.playFrom = playFrom;
        musicDB = new MusicDB(context.getApplicationContext(),activity);
        prefs = new Prefs(context.getApplicationContext());
        auth = FirebaseAuth.getInstance();
        requestQueue = VolleySingleton.getInstance(context.getApplicationContext());
    }

    @NonNull
    @Override
    public SongVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // song_item is inflated first and replaced when playFrom names the queue or history mode.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.song_item, parent, false);
        if (playFrom.equals("played_from_queue"))
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.song_item_queue, parent, false);
        else if (playFrom.equals("played_from_history"))
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.music_item_vertical, parent, false);
        return new SongVH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SongVH holder, int position) {
        Song song = songList.get(position);

        try {
            // Besides loading the art into the row, the same URL is handed to
            // MusicUtil.saveArtBitmap under the song id on every bind.
            Glide.with(context.getApplicationContext()).load(song.highQImage).into(holder.albumArt);
            MusicUtil.saveArtBitmap(context.getApplicationContext(),song.id,song.highQImage);
        }catch (Exception e){e.printStackTrace();}

        try {
            holder.songTitle.setText(song.title);
        }catch (Exception e){e.printStackTrace();}

        try {
            holder.songArtist.setText(song.primaryArtists);
        }catch (Exception e){e.printStackTrace();}

        try {
            holder.songLanguage.setText(song.language);
        }catch (Exception e){e.printStackTrace();}

        try  {
            holder.songAlbum.setText(song.album);
        }catch (Exception e){e.printStackTrace();}

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap acts only when the host is HomeActivity with a bound playback service and
                // a player. It then seeks to the row's current binding position at offset 0, so
                // row order is taken to match the player's item order.
                if (activity instanceof HomeActivity){
                    PlaybackService playbackService = HomeActivity.playbackService;
                    if (playbackService!=null && HomeActivity.isPlaybackBound) {
                        if (playbackService.getPlayer()!=null) {
                            playbackService.getPlayer().seekTo(holder.getBindingAdapterPosition(),0);
                        }
                    }
                }
            }
        });

        holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDownloadGuideDialog(song);
            }
        });
    }

    private boolean isSignedIn(){
        return auth.getCurrentUser()!=null;
    }

    @Override
    public int getItemCount() {
        return songList.size();
    }

    class SongVH extends RecyclerView.ViewHolder {
        ImageView albumArt,isPlayingIcon;
        TextView songTitle,songArtist,songLanguage,songAlbum;
        ImageButton downloadBtn;
        public SongVH(@NonNull View itemView) {
            super(itemView);
            // Some row layouts have no playing icon, so it is hidden only when it exists.
            isPlayingIcon = itemView.findViewById(R.id.is_playing_icon);
            if (isPlayingIcon!=null)
                isPlayingIcon.setVisibility(View.GONE);
            albumArt = itemView.findViewById(R.id.album_art);
            songTitle = itemView.findViewById(R.id.song_title);
            songArtist = itemView.findViewById(R.id.song_artist);
            songLanguage = itemView.findViewById(R.id.song_language);
            songAlbum = itemView.findViewById(R.id.song_album);
            downloadBtn = itemView.findViewById(R.id.download_btn);
            // The download button is hidden on TV boxes and in history mode; every row layout used
            // here must contain download_btn.
            downloadBtn.setVisibility(Utils.isTvBox(context.getApplicationContext()) || playFrom
                    .equals("played_from_history") ? View.GONE:View.VISIBLE);
        }
    }
    /**
     * Shortens url with the first service and, on success, starts intent with the shortened link.
     * Only a reply whose status is not "success" falls back to the second service; a network error
     * or a parse exception on the first reply ends with a toast.
     */
    public void generateDownloadUrl(String url,Song song,Intent intent){

        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Generating link...");
        dialog.show();

        StringRequest request = new StringRequest(FApp.ROCKLINKS_API_CREATE + url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Both services' replies are read the same way: a "status" field equal to
                // "success" and the link under "shortenedUrl".
                if (jsonObject.getString("status").equals("success")){
                    String downloadUrl = jsonObject.getString("shortenedUrl");
                    intent.putExtra("openFor", "songDownload");
                    // The intent carries a copy whose 160kbps stream entry is the shortened link,
                    // so the Song object that the list holds keeps its own stream.
                    intent.putExtra("song", SongAdapter.withDownloadLink(song, downloadUrl));
                    activity.startActivity(intent);
                }else {
                    if (!dialog.isShowing())
                        dialog.show();

                    // The same url goes to the second service; its reply, error or parse failure
                    // each closes the dialog if it is showing, and any outcome other than success
                    // shows the same toast.
                    StringRequest request1 = new StringRequest(FApp.HYPERSHORTS_API_CREATE + url, response1 -> {
                        try {
                            JSONObject jsonObject1 = new JSONObject(response1);
                            if (jsonObject1.getString("status").equals("success")){
                                String downloadUrl1 = jsonObject1.getString("shortenedUrl");
                                intent.putExtra("openFor", "songDownload");
                                intent.putExtra("song", SongAdapter.withDownloadLink(song, downloadUrl1));
                                activity.startActivity(intent);
                            }else {
                                Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
                            }


                        }catch (Exception e){
                            Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                        if (dialog.isShowing())
                            dialog.dismiss();

                    }, error -> {
                        if (dialog.isShowing())
                            dialog.dismiss();

                        Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
                    });

                    // Each link request is queued with its own tag on the app-wide queue.
                    requestQueue.addToRequestQueue(request1,"DROPLINK_SHORT_LINK");
                }

            }catch (Exception e){
                Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

            if (dialog.isShowing())
                dialog.dismiss();

        }, error -> {

            if (dialog.isShowing())
                dialog.dismiss();

            Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
        });
        requestQueue.addToRequestQueue(request, "ROCKLINKS_SHORT_LINK");
    }

    /**
     * Reads the song's 160kbps stream entry as the URL to shorten and prepares the BrowserActivity
     * intent before asking. Continue passes both to generateDownloadUrl. Download Guide opens the
     * guide video in whatever app handles ACTION_VIEW and shows an error toast if starting it
     * throws, for example when no app can open it.
     */
    private void showDownloadGuideDialog(Song song){
        final String url = song.streamList.get(Song.KEY_STREAM_160KBPS);
        final Intent intent = new Intent(activity, BrowserActivity.class);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle("Do you know ?");
        builder.setMessage("You have to complete verification to download any content from app. If you doesn't know process watch Downloading Guide or proceed for download");
        builder.setPositiveButton("Continue to Download", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                generateDownloadUrl(url,song,intent);
            }
        });
        builder.setNeutralButton("Download Guide", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse(FApp.DOWNLOAD_GUIDE_VIDEO));
                    activity.startActivity(intent1);
                }catch (Exception e){
                    Toast.makeText(context.getApplicationContext(),"!!!ERROR!!!",Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.show();
    }

}
