/*
 * Shows the music screen: a list of category rows fetched from a playlists API for the user's
 * chosen languages, and a search mode that swaps in grouped search results from a search API.
 * Lifecycle setup restores earlier lists from static FApp fields, binds the views and loads the
 * category rows only when nothing was restored. Both fetches go through the shared Volley queue,
 * parse the JSON on a separate background thread, then return to the main thread to fill adapters
 * and hide the progress bar. Failures route to initErrorLayout, whose retry button repeats
 * whichever load failed. onSaveInstanceState writes the lists back to FApp so the next instance
 * can pick them up in onCreate.
 */
package com.obronia.cineflix.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.Adapter.AlbumAdapter;
import com.obronia.cineflix.Adapter.JSSearchModelAdapter;
import com.obronia.cineflix.Adapter.MusicCategoryAdapter;
import com.obronia.cineflix.Adapter.SongAdapter;
import com.obronia.cineflix.Model.JSSearch;
import com.obronia.cineflix.Model.JSSearchModel;
import com.obronia.cineflix.Model.MusicCategory;
import com.obronia.cineflix.Model.SongAlbum;
import com.obronia.cineflix.Model.SongFolder;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.SettingsActivity1;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment hosting two recyclers that are shown one at a time: trendingRecycler for the category
 * rows and songRecycler for search results.
 */
public class MusicFragment extends Fragment {

    private TextInputEditText searchBox;
    private JSSearchModelAdapter searchModelAdapter;
    /**
     * The search adapter holds a reference to this exact list, so after onViewCreated it must only
     * be cleared and refilled in place; assigning a new list would leave the adapter showing the
     * old one.
     */
    ArrayList<JSSearchModel> searchModelList = new ArrayList<>();
    private RecyclerView songRecycler, trendingRecycler;
    /**
     * Taken from FApp.songsPlaylist in onCreate and written back to it in onSaveInstanceState;
     * whether it is non-empty decides isStateRestored.
     */
    private ArrayList<SongFolder> songsPlaylist;
    private SongAdapter songAdapter;
    private ArrayList<SongAlbum> albumList;
    private AlbumAdapter albumAdapter;
    /**
     * Shared error panel filled by initErrorLayout for both the category load and the search.
     */
    ViewGroup errorLayout;
    private ProgressBar progressBar;
    TextView changeLangBtn;
    LinearLayoutManager linearLayoutManager;
    GridLayoutManager gridLayoutManager;
    private FirebaseAuth auth;
    RequestQueue queue;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Prefs prefs;
    /**
     * Shared queue wrapper used by both loadTrendingSongs and searchSong.
     */
    private VolleySingleton requestQueue;
    /**
     * True only when onCreate found a non-empty FApp.songsPlaylist; it skips the initial category
     * fetch and stops initErrorLayout from showing the error panel.
     */
    private boolean isStateRestored = false;
    /**
     * Tracks whether search results are the current view; saved to outState and read back in
     * onViewCreated to choose which recycler to show.
     */
    private boolean isSearched = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getContext() is used throughout this method, so it relies on the fragment being attached
        // when onCreate runs.
        super.onCreate(savedInstanceState);

        requestQueue = VolleySingleton.getInstance(getContext().getApplicationContext());


        // Restores lists kept in static FApp fields by an earlier instance. The search list is
        // reused only when FApp.isMusicSearched is set; otherwise it starts empty.
        if (FApp.songsPlaylist != null) {
            songsPlaylist = FApp.songsPlaylist;

            if (FApp.isMusicSearched) {
                isSearched = true;
                searchModelList = FApp.musicSearchList;
            } else {
                isSearched = false;
                searchModelList = new ArrayList<>();
            }
            // Restoration counts only if the playlist has entries, so an empty restored list still
            // triggers a fresh category fetch in onViewCreated.
            isStateRestored = songsPlaylist != null && !songsPlaylist.isEmpty();

        } else {
            // No saved playlist: start with empty lists so the adapters created later never see
            // null.
            isStateRestored = false;
            songsPlaylist = new ArrayList<>();
            searchModelList = new ArrayList<>();
        }

        this.auth = FirebaseAuth.getInstance();
        prefs = new Prefs(getContext().getApplicationContext());

        // A new empty list each time; loadTrendingSongs clears it before a load.
        albumList = new ArrayList<>();

        // Logs a screen_view analytics event on every onCreate, so a recreated fragment logs it
        // again.
        Bundle screenParams = new Bundle();
        screenParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MUSIC_SCREEN");
        screenParams.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
        FirebaseAnalytics.getInstance(this.getContext().getApplicationContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, screenParams);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_music, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_lyt);
        // Pull-to-refresh is switched off; reloads happen only through the retry button or a new
        // search.
        swipeRefreshLayout.setEnabled(false);

        TextInputLayout searchBoxLayout = view.findViewById(R.id.search_box_lyt);
        searchBox = searchBoxLayout.findViewById(R.id.search_box);
        errorLayout = view.findViewById(R.id.error_lyt);
        progressBar = view.findViewById(R.id.progress_bar);
        changeLangBtn = view.findViewById(R.id.change_lang_btn);
        songRecycler = view.findViewById(R.id.song_recycler);

        linearLayoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        songRecycler.setLayoutManager(linearLayoutManager);

        trendingRecycler = view.findViewById(R.id.trending_recycler);
        // The grid manager is built with a span count taken from resources, while trendingRecycler
        // below gets a plain vertical LinearLayoutManager.
        gridLayoutManager = new GridLayoutManager(getContext().getApplicationContext(), getResources().getInteger(R.integer.span_count));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext().getApplicationContext());
        trendingRecycler.setLayoutManager(layoutManager);

        // Bound to searchModelList as it stands after onCreate, which may already hold restored
        // results from FApp.musicSearchList.
        searchModelAdapter = new JSSearchModelAdapter(getActivity(), getContext().getApplicationContext(), searchModelList);
        songRecycler.setAdapter(searchModelAdapter);

        // After a configuration change, the saved isSearched flag decides which recycler is
        // visible. Without saved state, the XML defaults apply until onStart adjusts them.
        if (savedInstanceState != null) {
            isSearched = savedInstanceState.getBoolean("isSearched");
            if (isSearched) {
                songRecycler.setVisibility(View.VISIBLE);
                trendingRecycler.setVisibility(View.GONE);
            } else {
                trendingRecycler.setVisibility(View.VISIBLE);
                songRecycler.setVisibility(View.GONE);
            }
        }

        // The language list that builds the category URL lives in Prefs, so this button only
        // points the user to the settings screen.
        changeLangBtn.setOnClickListener(view1 -> {
            Toast.makeText(getContext().getApplicationContext(), "Change music language in general tab", Toast.LENGTH_SHORT).show();

            Intent intent = new Intent(getActivity(), SettingsActivity1.class);
            startActivity(intent);
        });

        // Only onTextChanged does work: clearing the box switches back to the category rows right
        // away, without waiting for a search action.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int in, int out) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int in, int out) {
                // cs.length() < 1 is true only for an empty box; a single space still counts as
                // text here.
                if (cs.length() < 1) {
                    trendingRecycler.setVisibility(View.VISIBLE);
                    songRecycler.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable ed) {
            }
        });

        // Handles the keyboard search key. The length check uses the lowercased, trimmed text, but
        // searchSong gets the raw box text and trims it itself without lowercasing.
        searchBox.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String query = textView.getText().toString().toLowerCase(Locale.ROOT).trim();
                // Example: "  ab " trims to "ab" (length 2), so neither branch runs and the
                // visible list stays as it is. "abc" (length 3) runs the search and switches to
                // results, and an empty box shows the category rows.
                if (query.length() > 2) {
                    searchSong(searchBox.getText().toString());
                    songRecycler.setVisibility(View.VISIBLE);
                    trendingRecycler.setVisibility(View.GONE);

                } else if (query.length() < 1) {
                    trendingRecycler.setVisibility(View.VISIBLE);
                    songRecycler.setVisibility(View.GONE);
                }
                // Returning true consumes the search key even for 1–2 character queries, so the
                // keyboard gets no default handling.
                return true;
            }
            return false;
        });

        // With a restored state the category request is skipped, so no network call is made for
        // it.
        if (!isStateRestored) {
            loadTrendingSongs();
        }

        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fetches the category rows for the selected languages and shows them in trendingRecycler. Up
     * to four categories are built from one response, in a fixed order: Trending Now, Top Charts,
     * New Releases, Editorial Picks.
     */
    private void loadTrendingSongs() {

        progressBar.setVisibility(View.VISIBLE);

        // albumList is emptied at the start of each load, including retries.
        if (albumList != null && albumList.size() >= 1) {
            albumList.clear();
        }

        // Languages are appended as one comma-separated value; for example, a selection of hindi
        // and english gives the API base followed by "hindi,english".
        String url = FApp.JSVN_PLAYLISTS_API + String.join(",", prefs.selectedLanguages);
        // Local to this call and captured by the callbacks, so a retry builds a fresh list and
        // never adds to an older one.
        List<MusicCategory> categoryList = new ArrayList<>();
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                url,
                response -> {

                    // Parsing runs on a new plain thread so large responses do not block the main
                    // thread. Every view change inside is posted back with runOnUiThread.
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {

                            try {
                                // Missing "data", "trending", "albums", "charts" or "playlists"
                                // throws and lands in the outer catch, which shows the retryable
                                // "Server error".
                                JSONObject data = response.getJSONObject("data");

                                // load trending albums
                                List<SongFolder> songFolders = new ArrayList<>();
                                JSONObject trendingObject = data.getJSONObject("trending");
                                JSONArray albumArr = trendingObject.getJSONArray("albums");
                                // Each field is read in its own try, so a missing id, name or
                                // image leaves that value null and parsing goes on to the next
                                // field and item.
                                for (int k = 0; k < albumArr.length(); k++) {
                                    JSONObject jsonObject = albumArr.getJSONObject(k);
                                    String albumId = null, albumName = null, albumThumbnail = null, albumUrl = null;
                                    try {
                                        albumId = jsonObject.getString("id");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        albumUrl = jsonObject.getString("type");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // Names arrive HTML-escaped, so entities such as &amp; are
                                        // turned back into plain characters before display.
                                        String unescaped = StringEscapeUtils.unescapeHtml4(jsonObject.getString("name"));
                                        albumName = unescaped;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    try {
                                        JSONArray imageArray = jsonObject.getJSONArray("image");
                                        // The thumbnail link is taken from the third entry of the
                                        // image array; an array with fewer entries leaves the
                                        // thumbnail null.
                                        albumThumbnail = imageArray.getJSONObject(2).getString("link");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Only items whose type is "album" or "playlist" become
                                    // folders; other types are dropped from the row.
                                    if (albumUrl.equals("album") || albumUrl.equals("playlist")) {
                                        SongFolder folder = new SongFolder(albumId, albumName, albumThumbnail, albumUrl);
                                        // The public fields are assigned again after the
                                        // constructor gets the same four values, so the folder
                                        // holds these values even if the constructor stores them
                                        // elsewhere.
                                        folder.id = albumId;
                                        folder.title = albumName;
                                        folder.image = albumThumbnail;
                                        folder.type = albumUrl;

                                        songFolders.add(folder);
                                    }
                                }

                                // The row is added even when no item passed the type filter, so
                                // the category list keeps its fixed order.
                                categoryList.add(new MusicCategory("Trending Now", songFolders));
                                // trending albums loaded


                                // load top charts
                                List<SongFolder> playlistFolders = new ArrayList<>();
                                // Top Charts uses the same per-field parsing and type filter, but
                                // reads the title from "title" instead of "name".
                                JSONArray chartsArray = data.getJSONArray("charts");
                                for (int k = 0; k < chartsArray.length(); k++) {
                                    JSONObject jsonObject = chartsArray.getJSONObject(k);
                                    String playlistId = null, playlistName = null, playlistThumbnail = null, playlistUrl = null;

                                    try {
                                        playlistId = jsonObject.getString("id");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        playlistUrl = jsonObject.getString("type");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        // Chart entries carry "title", unlike albums, which use
                                        // "name".
                                        String unescaped = StringEscapeUtils.unescapeHtml4(jsonObject.getString("title"));
                                        playlistName = unescaped;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        JSONArray imageArray = jsonObject.getJSONArray("image");
                                        playlistThumbnail = imageArray.getJSONObject(2).getString("link");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (playlistUrl.equals("album") || playlistUrl.equals("playlist")) {
                                        SongFolder folder = new SongFolder(playlistId, playlistName, playlistThumbnail, playlistUrl);
                                        folder.id = playlistId;
                                        folder.title = playlistName;
                                        folder.image = playlistThumbnail;
                                        folder.type = playlistUrl;

                                        playlistFolders.add(folder);
                                    }
                                }

                                categoryList.add(new MusicCategory("Top Charts", playlistFolders));
                                //loaded top charts

                                //load new albums data
                                List<SongFolder> newReleasesFolders = new ArrayList<>();
                                // New Releases reads the top-level "albums" array, not the one
                                // nested under "trending", with the same parsing as the trending
                                // albums.
                                JSONArray albumsArray = data.getJSONArray("albums");
                                for (int k = 0; k < albumsArray.length(); k++) {
                                    JSONObject jsonObject = albumsArray.getJSONObject(k);
                                    String albumId = null, albumName = null, albumThumbnail = null, albumUrl = null;

                                    try {
                                        albumId = jsonObject.getString("id");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        albumUrl = jsonObject.getString("type");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        String unescaped = StringEscapeUtils.unescapeHtml4(jsonObject.getString("name"));
                                        albumName = unescaped;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    try {
                                        JSONArray imageArray = jsonObject.getJSONArray("image");
                                        albumThumbnail = imageArray.getJSONObject(2).getString("link");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (albumUrl.equals("album") || albumUrl.equals("playlist")) {
                                        SongFolder folder = new SongFolder(albumId, albumName, albumThumbnail, albumUrl);
                                        folder.id = albumId;
                                        folder.title = albumName;
                                        folder.image = albumThumbnail;
                                        folder.type = albumUrl;

                                        newReleasesFolders.add(folder);
                                    }
                                }

                                categoryList.add(new MusicCategory("New Releases", newReleasesFolders));
                                //loaded new albums data


                                //load playlists data
                                List<SongFolder> editorialPicks = new ArrayList<>();
                                // Editorial Picks come from the top-level "playlists" array and
                                // read "title" like the charts.
                                JSONArray editorialArray = data.getJSONArray("playlists");
                                for (int k = 0; k < editorialArray.length(); k++) {
                                    JSONObject jsonObject = editorialArray.getJSONObject(k);
                                    String id = null, name = null, thumbnail = null, url = null;

                                    try {
                                        id = jsonObject.getString("id");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        url = jsonObject.getString("type");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    try {
                                        String unescaped = StringEscapeUtils.unescapeHtml4(jsonObject.getString("title"));
                                        name = unescaped;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    try {
                                        JSONArray imageArray = jsonObject.getJSONArray("image");
                                        thumbnail = imageArray.getJSONObject(2).getString("link");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (url.equals("album") || url.equals("playlist")) {
                                        SongFolder folder = new SongFolder(id, name, thumbnail, url);
                                        folder.id = id;
                                        folder.title = name;
                                        folder.image = thumbnail;
                                        folder.type = url;

                                        editorialPicks.add(folder);
                                    }
                                }

                                categoryList.add(new MusicCategory("Editorial Picks", editorialPicks));
                                //loaded playlists data

                                if (getActivity() != null) {
                                    // If the fragment has detached while parsing, getActivity() is
                                    // null and the parsed rows are dropped without touching any
                                    // view.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // A new adapter is created per load, so a retry
                                            // replaces the rows instead of appending to them.
                                            MusicCategoryAdapter musicCategoryAdapter = new MusicCategoryAdapter(getContext().getApplicationContext(), getActivity(), categoryList);
                                            trendingRecycler.setAdapter(musicCategoryAdapter);
                                            // loadType 1 ties the error panel's retry button back
                                            // to loadTrendingSongs.
                                            if (musicCategoryAdapter.getItemCount() == 0) {
                                                initErrorLayout(R.drawable.list_error, "Data not found", false, 1);
                                            } else {
                                                errorLayout.setVisibility(View.GONE);
                                            }
                                            progressBar.setVisibility(View.GONE);
                                        }
                                    });
                                }

                            } catch (Exception e) {
                                // Any parse failure outside the per-field try blocks ends up here
                                // and replaces the whole screen with the retryable error.
                                e.printStackTrace();

                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            progressBar.setVisibility(View.GONE);
                                            initErrorLayout(R.drawable.cloud_error, "Server error", true, 1);
                                        }
                                    });
                                }
                            }
                        }
                    };
                    // Each successful response starts its own thread; nothing here joins or
                    // cancels it.
                    new Thread(runnable).start();
                },
                error -> {
                    // Volley delivers error callbacks on the main thread, so views can be changed
                    // here directly.
                    progressBar.setVisibility(View.GONE);
                    initErrorLayout(R.drawable.cloud_error, "Server error", true, 1);
                }
        );

        // Adding the request to the shared queue starts it; the callbacks above run when it
        // completes.
        requestQueue.addToRequestQueue(objectRequest, "LOAD_TRENDING_SAAVN");
    }

    /**
     * Runs a search for the given text and fills searchModelList with up to five groups: Top
     * Results, Songs, Albums, Artists and Playlists, in that order.
     */
    private void searchSong(String searchTxt) {

        // Trimmed before encoding; case is left as typed.
        String txt = searchTxt.trim();
        progressBar.setVisibility(View.VISIBLE);


        String url = FApp.JSVN_SEARCH_API;
        // A new queue is built here, but the request below is sent through the shared
        // requestQueue.
        queue = Volley.newRequestQueue(getContext().getApplicationContext());
        JsonObjectRequest objectRequest = new JsonObjectRequest(
                url + Uri.encode(txt),
                response -> {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // Results are gathered into a local list. The shown list is cleared
                            // and refilled in place on the main thread, never replaced, and the
                            // UI is refreshed only through notifyDataSetChanged. If parsing fails,
                            // the shown list is emptied.
                            List<JSSearchModel> results = new ArrayList<>();

                            try {
                                // All five sections must be present with a "data" array; if any is
                                // missing, the whole search fails into the catch with "Data fetch
                                // error".
                                JSONArray topResultsArr = response.getJSONObject("topquery").getJSONArray("data");
                                JSONArray songsArr = response.getJSONObject("songs").getJSONArray("data");
                                JSONArray albumsArr = response.getJSONObject("albums").getJSONArray("data");
                                JSONArray artistsArr = response.getJSONObject("artists").getJSONArray("data");
                                JSONArray playListArray = response.getJSONObject("playlists").getJSONArray("data");

                                List<JSSearch> topResultList = new ArrayList<>();
                                for (int i = 0; i < topResultsArr.length(); i++) {
                                    JSONObject jsonObject = topResultsArr.getJSONObject(i);
                                    JSSearch result = new JSSearch();
                                    // id, title, type and image are required. If any item lacks
                                    // one, the exception escapes the loop and discards the whole
                                    // search, not just that item.
                                    result.id = jsonObject.getString("id");
                                    result.title = jsonObject.getString("title");
                                    result.type = jsonObject.getString("type");
                                    // The size token in the image URL is replaced, so a link
                                    // containing "50x50" becomes the same link with "500x500".
                                    // Links without that token are kept unchanged.
                                    String image = jsonObject.getString("image").replace("50x50", "500x500");
                                    result.image = image;
                                    // description is optional: a missing one leaves the field
                                    // unset and the item is still added.
                                    try {
                                        result.description = jsonObject.getString("description");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    topResultList.add(result);
                                }
                                // A group is added only when it has at least one item, so the
                                // adapter never shows an empty heading.
                                if (topResultList.size() >= 1) {
                                    results.add(new JSSearchModel("Top Results", topResultList));
                                }

                                // search songs
                                List<JSSearch> songList = new ArrayList<>();
                                for (int i = 0; i < songsArr.length(); i++) {
                                    JSONObject jsonObject = songsArr.getJSONObject(i);
                                    JSSearch result = new JSSearch();
                                    result.id = jsonObject.getString("id");
                                    result.title = jsonObject.getString("title");
                                    result.type = jsonObject.getString("type");
                                    String image = jsonObject.getString("image").replace("50x50", "500x500");
                                    result.image = image;
                                    try {
                                        result.description = jsonObject.getString("description");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    songList.add(result);
                                }
                                if (songList.size() >= 1) {
                                    results.add(new JSSearchModel("Songs", songList));
                                }
                                // searched songs can be found

                                // search albums
                                List<JSSearch> albumList = new ArrayList<>();
                                for (int i = 0; i < albumsArr.length(); i++) {
                                    JSONObject jsonObject = albumsArr.getJSONObject(i);
                                    JSSearch result = new JSSearch();
                                    result.id = jsonObject.getString("id");
                                    result.title = jsonObject.getString("title");
                                    result.type = jsonObject.getString("type");
                                    String image = jsonObject.getString("image").replace("50x50", "500x500");
                                    result.image = image;
                                    try {
                                        // The song count is the number of ", "-separated pieces in
                                        // "songIds"; for example, "a1, b2, c3" gives 3. A missing
                                        // field leaves songCount unset.
                                        result.songCount = jsonObject.getString("songIds").split(", ").length;
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        result.description = jsonObject.getString("description");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    albumList.add(result);
                                }
                                if (albumList.size() >= 1) {
                                    results.add(new JSSearchModel("Albums", albumList));
                                }
                                // searched albums can be found

                                // search artists
                                List<JSSearch> artistList = new ArrayList<>();
                                // Artist entries are parsed like the others but get no song count.
                                for (int i = 0; i < artistsArr.length(); i++) {
                                    JSONObject jsonObject = artistsArr.getJSONObject(i);
                                    JSSearch result = new JSSearch();
                                    result.id = jsonObject.getString("id");
                                    result.title = jsonObject.getString("title");
                                    result.type = jsonObject.getString("type");
                                    String image = jsonObject.getString("image").replace("50x50", "500x500");
                                    result.image = image;

                                    try {
                                        result.description = jsonObject.getString("description");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    artistList.add(result);
                                }
                                if (artistList.size() >= 1) {
                                    results.add(new JSSearchModel("Artists", artistList));
                                }
                                // searched artists can be found

                                // search playlist
                                List<JSSearch> playList = new ArrayList<>();
                                for (int i = 0; i < playListArray.length(); i++) {
                                    JSONObject jsonObject = playListArray.getJSONObject(i);
                                    JSSearch result = new JSSearch();
                                    result.id = jsonObject.getString("id");
                                    result.title = jsonObject.getString("title");
                                    result.type = jsonObject.getString("type");
                                    String image = jsonObject.getString("image").replace("50x50", "500x500");
                                    result.image = image;
                                    try {
                                        result.description = jsonObject.getString("description");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    playList.add(result);
                                }
                                if (playList.size() >= 1) {
                                    results.add(new JSSearchModel("Playlists", playList));
                                }
                                // searched playlists can be found

                                isSearched = true;

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Refilled in place so the adapter created in
                                        // onViewCreated keeps pointing at the same list object.
                                        searchModelList.clear();
                                        searchModelList.addAll(results);
                                        searchModelAdapter.notifyDataSetChanged();
                                        progressBar.setVisibility(View.GONE);
                                        // A search that parses fine but yields no group shows
                                        // "Data not found" without a retry button, since repeating
                                        // the same query would return the same result.
                                        if (searchModelAdapter.getItemCount() == 0) {
                                            initErrorLayout(R.drawable.list_error, "Data not found", false, 2);
                                        } else {
                                            errorLayout.setVisibility(View.GONE);
                                        }

                                    }
                                });

                            } catch (Exception e) {
                                // On a parse failure the search counts as not done, so the results
                                // are not saved to FApp on the next save.
                                isSearched = false;
                                e.printStackTrace();

                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // Old results are cleared so they are not left on
                                            // screen beneath the error panel.
                                            searchModelList.clear();
                                            searchModelAdapter.notifyDataSetChanged();
                                            progressBar.setVisibility(View.GONE);
                                            // loadType 2 ties the retry button back to searchSong
                                            // with whatever text is in the box at that moment.
                                            initErrorLayout(R.drawable.cloud_error, "Data fetch error", true, 2);
                                        }
                                    });
                                }
                            }
                        }
                    }
                    ;

                    // Same pattern as loadTrendingSongs: parse off the main thread, then post view
                    // changes back to it.
                    new Thread(runnable).start();

                },
                error -> {
                    // A network or HTTP failure also resets isSearched, and the retryable "Server
                    // error" is shown.
                    isSearched = false;
                    progressBar.setVisibility(View.GONE);
                    error.printStackTrace();
                    initErrorLayout(R.drawable.cloud_error, "Server error", true, 2);
                }
        );

        // The tag differs from the category load, so the two requests are queued and tracked
        // separately.
        requestQueue.addToRequestQueue(objectRequest, "SONG_SEARCH_REQUEST");
    }

    /**
     * Keeps the two recyclers exclusive when the fragment becomes visible again: trendingRecycler
     * is hidden exactly when songRecycler is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (songRecycler.getVisibility() == View.VISIBLE) {
            trendingRecycler.setVisibility(View.GONE);
        } else {
            trendingRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills and shows the shared error panel. imageRes of 0 hides the image, flag controls the
     * retry button, and loadType (1 = categories, 2 = search) selects what retry does.
     */
    private void initErrorLayout(int imageRes, String message, Boolean flag, int loadType) {
        ImageView noConnImg;
        TextView errorMsgTxtView;
        MaterialButton button;

        noConnImg = errorLayout.findViewById(R.id.error_image);
        errorMsgTxtView = errorLayout.findViewById(R.id.error_message);
        button = errorLayout.findViewById(R.id.retry_btn);

        // When state was restored from FApp, the panel is filled but not made visible and the
        // progress bar is left alone, so the restored content stays in view.
        if (!isStateRestored) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        if (flag) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on every call, so retry always repeats the most
        // recent failed load type.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The search retry checks the untrimmed box length (> 2), unlike the search key,
                // which checks the trimmed length; "ab " passes here but not there.
                if (loadType == 1) {
                    // load trending songs
                    loadTrendingSongs();
                } else if (loadType == 2) {
                    // load search
                    if (searchBox.getText().toString().length() > 2)
                        searchSong(searchBox.getText().toString());
                }
            }
        });
        if (message != null) {
            errorMsgTxtView.setVisibility(View.VISIBLE);
            // With no network, every message is replaced by "Network Error", so the caller's text
            // appears only when a connection exists.
            if (FApp.isNetworkAvailable(errorLayout.getContext().getApplicationContext())) {
                errorMsgTxtView.setText(message);
            } else {
                errorMsgTxtView.setText("Network Error");
            }

        } else {
            errorMsgTxtView.setVisibility(View.GONE);
            errorMsgTxtView.setText("");
        }

        // A zero resource id means no image; any other id is set as the drawable.
        if (imageRes == 0) {
            noConnImg.setVisibility(View.GONE);
        } else {
            noConnImg.setImageResource(imageRes);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The bundle keeps only the isSearched flag; the lists themselves go into static FApp
        // fields instead.
        super.onSaveInstanceState(outState);
        // outState keeps only which list is shown, read back in onViewCreated. The lists are kept
        // in static FApp fields, so they last as long as the process and are read back in onCreate.
        outState.putBoolean("isSearched", isSearched);
        // The playlist is always written back, even when empty; onCreate then treats an empty one
        // as not restored.
        FApp.songsPlaylist = songsPlaylist;
        // The FApp search fields are written only when a search is active. Otherwise they keep
        // their earlier values, including a true isMusicSearched from a previous search.
        if (isSearched) {
            FApp.isMusicSearched = true;
            FApp.musicSearchList = searchModelList;
        }

    }


}
