/*
 * Shows one artist in a bottom sheet: the name, a picture whose colors tint the sheet and status
 * bar, and a paged list of songs. onCreate reads the artist id, and onViewCreated builds the list
 * around songList and then starts loadDetails and loadSongs. Each of those sends a Volley JSON
 * request through the shared queue and updates views in its callbacks. A scroll listener calls
 * loadSongs again whenever the list cannot scroll further down. loadingSongs keeps at most one
 * songs request in flight, and pageNo tracks which page comes next.
 */
package com.obronia.cineflix.Ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obronia.cineflix.Adapter.SongAdapter;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;
import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistDetailsDialog extends BottomSheetDialogFragment {
    /**
     * Filled from the "id" argument in onCreate, then appended to both request URLs and passed to
     * the adapter.
     */
    String artistId = "";
    CircularProgressIndicator progressBar;
    ImageView artistImage;
    TextView artistTitle;
    RecyclerView songsRecycler;
    SongAdapter songAdapter;
    /**
     * Rows appear by adding parsed songs to this list and then notifying songAdapter, which was
     * given it at creation.
     */
    ArrayList<Song> songList;
    /**
     * One-based number of the next songs page to request; page 1 also clears songList before its
     * results are added.
     */
    int pageNo = 1;
    /**
     * True while a songs request is in flight, so repeated scroll events don't send duplicates;
     * both the success and error callbacks reset it.
     */
    boolean loadingSongs = false;
    ViewGroup rootLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog must be created with an arguments Bundle; without one getArguments() returns
        // null and this line throws.
        artistId = getArguments().getString("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_artist_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootLayout = view.findViewById(R.id.root_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        artistImage = view.findViewById(R.id.artist_image);
        artistTitle = view.findViewById(R.id.artist_title);
        songsRecycler = view.findViewById(R.id.artist_songs_recycler);
        songsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        songList = new ArrayList<>();
        // songList is still empty here; later pages show up through the notifyDataSetChanged call
        // in loadSongs.
        songAdapter = new SongAdapter(getActivity(), getContext(), songList, "played_from_playlist", artistId);
        songsRecycler.setAdapter(songAdapter);

        songsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically only checks the sign of its argument, so 130 means downward
                // and false means the bottom is reached. The size check stops paging at 50 songs:
                // with 20 per page, 40 songs still load a third page, and 60 stop it.
                if (!recyclerView.canScrollVertically(130) && songList.size() < 50){
                    loadSongs();
                }
            }
        });

        // Both requests run at once; only loadDetails shows the progress bar, and whichever
        // callback finishes first hides it.
        loadDetails();
        loadSongs();
    }

    private void loadDetails(){
        progressBar.setVisibility(View.VISIBLE);

        String url = FApp.JSVN_ARTIST_DETAILS_API + artistId;

        JsonObjectRequest artistDetailsRequest = new JsonObjectRequest(url, object -> {
            try {
                // A missing "data" object or name throws into the outer catch, which logs it; the
                // progress bar is still hidden afterwards because the catch falls through.
                JSONObject dataObject = object.getJSONObject("data");
                artistTitle.setText(dataObject.getString("name"));
                JSONArray imageArrays = null;
                try {
                    imageArrays = dataObject.getJSONArray("image");
                    // The image at index 2 of the array is used; fewer than three entries throws
                    // and is caught below, so the name shows without a picture.
                    String image500 = imageArrays.getJSONObject(2).getString("link");
                    // Loading as a Bitmap into a CustomTarget gives onResourceReady the pixels
                    // needed for the palette.
                    Glide.with(getContext().getApplicationContext()).asBitmap().load(image500).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull @NotNull Bitmap resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {
                            artistImage.setImageBitmap(resource);
                            Palette.Builder builder = Palette.from(resource);
                            Palette palette = builder.generate();
                            // If the dialog or its window is already gone, the picture is still
                            // set but no colors are applied.
                            if (getDialog() != null && getDialog().getWindow() != null ) {
                                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                // Falls back to colorPrimaryDark when the palette finds no dark
                                // vibrant swatch; the same color tints the status bar and tops the
                                // background.
                                int o = palette.getDarkVibrantColor(getContext().getResources().getColor(R.color.colorPrimaryDark));
                                getDialog().getWindow().setStatusBarColor(o);
                                int[] colors = new int[2];
                                colors[0] = o;
                                colors[1] = Color.BLACK;
                                // Fades from that color at the top to black at the bottom across
                                // the whole root layout.
                                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                rootLayout.setBackground(gd);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }catch (Exception exception){
                Log.e("ARTIST_DETAILS_EXC", "ERROR: " + exception.getMessage());
                exception.printStackTrace();
            }

            // Reached after both successful and failed parsing, so the progress bar never stays up
            // once a response arrives.
            progressBar.setVisibility(View.GONE);
        }, error -> {
            Log.e("ARTIST_DETAILS_ERROR", "ERROR: " + error.getMessage());
            progressBar.setVisibility(View.GONE);
        });

        VolleySingleton.getInstance(getContext().getApplicationContext()).addToRequestQueue(artistDetailsRequest, "ARTIST_DETAILS_REQUEST");
    }

    private void loadSongs(){
        // Returns at once while another page is loading, so the listener can fire on every scroll
        // without queuing requests.
        if (loadingSongs) return;
        loadingSongs = true;
        // For example, with pageNo 2 this asks for the artist route, then the id, then
        // "/songs?page=2".
        String url = FApp.JSVN_ARTIST_ROUTE_API + artistId + "/songs?page=" + pageNo;

        JsonObjectRequest artistSongsRequest = new JsonObjectRequest(url, object -> {
            try {
                JSONObject dataObject = object.getJSONObject("data");
                JSONArray songsArray = dataObject.getJSONArray("results");
                // The first page replaces whatever the list held instead of appending to it.
                if (pageNo == 1){
                    songList.clear();
                }
                // Each field has its own try, so a missing or malformed field leaves its default
                // (null, 0 or an empty link list) instead of dropping the song.
                for (int i = 0; i < songsArray.length(); i++){
                    JSONObject songObject = songsArray.getJSONObject(i);
                    String id = null;
                    String name = null;
                    String description = null;
                    String image = null;
                    String album = null;
                    String albumId = null;
                    List<String> links = new ArrayList<>();
                    long duration = 0;
                    String language = null;
                    int year = 0;
                    try {
                        id = songObject.getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Names arrive HTML-escaped, for example "&amp;" becomes "&".
                        name = StringEscapeUtils.unescapeHtml4(songObject.getString("name"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        description = StringEscapeUtils.unescapeHtml4(songObject.getString("primaryArtists"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        image = songObject.getJSONArray("image").getJSONObject(2).getString("link");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        JSONObject albumObject = songObject.getJSONObject("album");
                        album = StringEscapeUtils.unescapeHtml4(albumObject.getString("name"));
                        albumId = albumObject.getString("id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Only links whose quality is one of the five listed values are kept, in
                        // the order the server lists them; any other quality is ignored. If a
                        // quality can't be read, the outer catch ends the loop but keeps the links
                        // gathered so far.
                        JSONArray linksArray = songObject.getJSONArray("downloadUrl");
                        for (int li = 0; li < linksArray.length(); li++){
                            JSONObject linkObject = linksArray.getJSONObject(li);
                            // Placeholder kept when a link can't be read
                            String link = "#none";
                            if (linkObject.getString("quality").equals("12kbps")){
                                try {
                                    link = linkObject.getString("link");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                links.add(link);
                            }else if (linkObject.getString("quality").equals("48kbps")){
                                try {
                                    link = linkObject.getString("link");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                links.add(link);
                            }else if (linkObject.getString("quality").equals("96kbps")){
                                try {
                                    link = linkObject.getString("link");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                links.add(link);
                            }else if (linkObject.getString("quality").equals("160kbps")){
                                try {
                                    link = linkObject.getString("link");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                links.add(link);
                            }else if (linkObject.getString("quality").equals("320kbps")){
                                try {
                                    link = linkObject.getString("link");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                links.add(link);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The server's seconds become milliseconds, so "245" gives 245000; a
                        // non-numeric value leaves 0.
                        duration = Long.parseLong(songObject.getString("duration")) * 1000L;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        language = songObject.getString("language");
                        // Capitalizes the first letter only, so "hindi" becomes "Hindi".
                        language = language.substring(0,1).toUpperCase(Locale.ROOT) + language.substring(1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // An absent or non-numeric year leaves 0.
                        year = Integer.parseInt(songObject.getString("year"));
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // Songs with no accepted link are skipped, so a page can add fewer songs than
                    // the server returned.
                    if (links.size() >= 1) {
                        Song song = new Song(id, name, null, image, album, links, duration, description, language, albumId, year);
                        songList.add(song);
                    }
                }
                // One refresh per page, after every song on it has been added.
                songAdapter.notifyDataSetChanged();
                // pageNo advances while the server reports more pages; after the last page,
                // scrolling loads nothing more.
                boolean lastPage = dataObject.getBoolean("lastPage");
                if (!lastPage){
                    pageNo += 1;
                } else {
                    // This removes every scroll listener on the recycler, not only the paging one.
                    songsRecycler.clearOnScrollListeners();
                }
            }catch (Exception exception){
                Log.e("ARTIST_SONGS_EXC", "ERROR: " + exception.getMessage());
                exception.printStackTrace();
            }
            // Cleared whether or not parsing succeeded, so a later scroll can start another
            // request.
            loadingSongs = false;
            progressBar.setVisibility(View.GONE);
        }, error -> {
            Log.e("ARTIST_SONGS_ERROR", "ERROR: " + error.getMessage());
            // A failed request also leaves pageNo unchanged, so the same page is retried on the
            // next bottom scroll.
            loadingSongs = false;
            progressBar.setVisibility(View.GONE);
        });

        // getContext() must be non-null here, which holds while the fragment is attached.
        VolleySingleton.getInstance(getContext().getApplicationContext()).addToRequestQueue(artistSongsRequest, "ARTIST_SONGS_REQUEST");
    }
}
