/*
 * Shows a grid of movies fetched as one JSON array from a movies endpoint, filtered by a
 * spoken-language spinner and by the adult-content preference, and paged in steps of maxCount as
 * the phone grid is scrolled to its end. LoadMovies is the single loading path: the response is
 * parsed on a worker thread, the chosen slice is copied into newMovies, and the shared movieList
 * is then replaced or extended on the UI thread before the adapter is notified. movieList and
 * currentCount are parked in FApp when state is saved and picked up again in onCreate, which skips
 * the first fetch. A second path lists folders and files into fileList and can filter them by name
 * into a FileAdapter, and initErrorLayout serves both paths for empty and failed results.
 */
package com.obronia.cineflix.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.obronia.cineflix.Adapter.FileAdapter;
import com.obronia.cineflix.Adapter.MovieAdapter;
import com.obronia.cineflix.Adapter.MovieParentAdapter;
import com.obronia.cineflix.ContentCategory;
import com.obronia.cineflix.ContentCategoryAdapter;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.MovieModel;
import com.obronia.cineflix.Model.SBResult;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.Share;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class MoviesFragment extends Fragment{

    public static MoviesFragment newInstance() {
        MoviesFragment fragment = new MoviesFragment();
        return fragment;
    }

    public MoviesFragment() {
        // Required empty public constructor
    }


    Prefs prefs;

    GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    private ArrayList<Movie> movieList;
    private ArrayList<Movie> sortedList;
    private LinearLayout sortLayout;
    private ArrayList<ContentCategory> languageList;
    ViewGroup errorLayout;
    public ProgressBar progressBar;
    private MovieAdapter adapter;
    private ContentCategoryAdapter categoryAdapter;
    private MovieParentAdapter movieParentAdapter;
    private RecyclerView languageRecycler;
    private Spinner languageSpinner;
    FirebaseFirestore firestore;
    private VolleySingleton volleySingleton;
    private Share share;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isLoading = false;
    int returndate;

    private RecyclerView trendingRecycler;
    private HorizontalGridView languageGridView;

    // TVBox
    private VerticalGridView verticalGridView;

    // Pagination variables
    int count=0;
    /**
     * Page size for phone grids: an "All Languages" load copies at most this many array entries,
     * starting at the requested position.
     */
    int maxCount = 25;
    long moviesCount = 0;
    /**
     * Index into the server's JSON array where the next page starts; LoadMovies sets it to the
     * first index it did not read, and it is stored in FApp.movieListIndex so a restored list
     * keeps paging from the same place.
     */
    int currentCount = 0;
    boolean maxReached=false;

    // MainActivitySection
    String selectedLanguage = "All Languages";
    String selectedGenre = "All Genre";

    private RecyclerView categoryRecyclerView;

    // allMovies folder section
    private List<SBResult> searchedList;
    public FileAdapter fileAdapter;

    Query moviesRef;
    QueryDocumentSnapshot lastDocument = null;
    int lastDocIndex = 0;
    boolean isTVBox =false;

    private boolean isScrolling = false;
    /**
     * True only when onCreate found a non-empty movie list in FApp; it skips the first fetch,
     * keeps the spinner's first selection from reloading, and keeps initErrorLayout from showing
     * the error layout.
     */
    private boolean isStateRestored = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FApp.movieList is the same list object that onSaveInstanceState stored, so this fragment
        // and FApp share it; an empty saved list is reused but still leads to a fresh load.
        if( FApp.movieList != null){
            movieList = FApp.movieList;
            if(!movieList.isEmpty()) {
                isStateRestored = true;
            }
            // Restoring the index lets the next scroll-triggered page continue after the last
            // entry already read instead of starting again from zero.
            currentCount = FApp.movieListIndex;
        }else{
            isStateRestored = false;
            movieList = new ArrayList<>();
            fileList = new ArrayList<>();
        }
        languageList = new ArrayList<>();
        // TV boxes get a VerticalGridView with no scroll listener, and LoadMovies reads the whole
        // array for them in one request instead of paging.
        isTVBox = Utils.isTvBox(getContext().getApplicationContext());

        searchedList = new ArrayList<>();
        prefs = new Prefs(getContext().getApplicationContext());
        firestore = FirebaseFirestore.getInstance();
        volleySingleton = VolleySingleton.getInstance(getContext().getApplicationContext());

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ALL_MOVIES_SCREEN");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
        FirebaseAnalytics.getInstance(getContext().getApplicationContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_movies, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The swipe-to-refresh container is looked up only off TV boxes, so swipeRefreshLayout
        // stays null on a TV box and each use of it below sits behind the same check.
        if (!Utils.isTvBox(getContext().getApplicationContext())) {
            swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_lyt);
            swipeRefreshLayout.setEnabled(false);
        }

        trendingRecycler = view.findViewById(R.id.trending_recycler);
        trendingRecycler = view.findViewById(R.id.trending_recycler);
        trendingRecycler.setVisibility(View.GONE);

        // One adapter over the shared movieList serves either the TV grid or the phone
        // RecyclerView; LoadMovies changes movieList in place and then notifies this adapter.
        adapter = new MovieAdapter(getContext().getApplicationContext(), movieList);

        if(isTVBox){
            verticalGridView= view.findViewById(R.id.recycler_view);
            // The column count comes from a resource integer, so it can differ per screen
            // configuration.
            verticalGridView.setNumColumns(getResources().getInteger(R.integer.span_count));
            verticalGridView.setAdapter(adapter);
        }else {
            recyclerView = view.findViewById(R.id.recycler_view);
            // Tells RecyclerView that content changes do not resize the view itself, so inserts
            // from page loads avoid a full relayout of the parent.
            recyclerView.setHasFixedSize(true);
            recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());

            gridLayoutManager = new GridLayoutManager(getContext().getApplicationContext(), getResources().getInteger(R.integer.span_count));
            if (!Utils.isTvBox(getContext().getApplicationContext())) {
                recyclerView.setLayoutManager(gridLayoutManager);
            } else {
                recyclerView.setLayoutManager(gridLayoutManager);
            }
            recyclerView.setAdapter(adapter);
        }


        // Screen size
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int RECYCLER_WIDTH = displayMetrics.widthPixels;
        int RECYCLER_HEIGHT = displayMetrics.heightPixels;

        progressBar = view.findViewById(R.id.progress_bar);
        errorLayout = view.findViewById(R.id.error_lyt);
        errorLayout.setVisibility(View.GONE);
        languageSpinner = view.findViewById(R.id.language_spinner);
        languageSpinner.setEnabled(false);
        languageSpinner.setVisibility(View.GONE);
        sortLayout = view.findViewById(R.id.sort_lyt);
        sortedList = new ArrayList<>();


        // Must run after languageSpinner is found, since it installs the spinner's adapter; its
        // entry at position 0 is "All Languages", the same string selectedLanguage starts with.
        setLangList();


        // first load, unless the list was restored
        if (!isStateRestored) {
            // Skipped when a non-empty list came back from FApp, so returning to this screen shows
            // the kept movies without a network call.
            LoadMovies(false, 0);
        }
        share = new Share(getContext().getApplicationContext(), getActivity());


        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();
                selectedLanguage=selectedItem;
                // Changing language restarts from position 0 with a full reload. While the list is
                // restored, the initial selection of the first entry makes no reload.
                lastDocIndex = 0;
                lastDocument = null;
                // Filter movies based on the selected language
                if (!isStateRestored || position != 0) {
                    // Clearing the flag makes every later selection reload, including a return to
                    // position 0, and lets initErrorLayout show errors again.
                    isStateRestored = false;
                    LoadMovies(false, 0);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        if(!Utils.isTvBox(getContext().getApplicationContext())) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The indicator is switched off by a fixed 1200 ms timer below, whether or not
                    // the reload started here has finished or failed by then.
                    swipeRefreshLayout.setRefreshing(true);
                    try {
                        lastDocIndex = 0;
                        lastDocument = null;
                        LoadMovies(false, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Refreshing delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }, 1200); // 1200 is delay in milliseconds
                }
            });
        }

        // adding scroll listener to Movies Recycler View
        // loads more movies if end reached
        if (!isTVBox) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A positive direction asks whether the list can still scroll down; false
                    // means the last rows are on screen, so the next page is requested from
                    // currentCount.
                    if (recyclerView.canScrollVertically(130)) {
                        // Still scrolling
                    } else {
                        // To Load More
                        try {
                            // isLoading is set at the start of LoadMovies and cleared only when
                            // the request ends, so the many scroll callbacks fired at the bottom
                            // do not queue duplicate requests for the same page.
                            if (!isLoading) {
                                LoadMovies(true, currentCount);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

            });
        }

        // if the list was restored, hides the loading icon
        if(isStateRestored){
            progressBar.setVisibility(View.GONE);
        }

    }



    //________________________________________________________  All Folder section started _____________________________________________

    // all movies and folders
    public List<SBResult> fileList;
    List<String> backDestList = new ArrayList<>();

    /**
     * Each name is lowercased and trimmed before the contains test but term is used as given, so
     * term should be lowercase: "batman" matches "The Batman", while "Batman" does not; an empty
     * term matches every entry.
     */
    private void searchMovie(String term){
        searchedList.clear();
        for(SBResult result : fileList){
            if(result.name.toLowerCase(Locale.ROOT).trim().contains(term)){
                searchedList.add(result);
            }
        }
        // A new FileAdapter over searchedList replaces recyclerView's adapter, which relies on the
        // phone layout where recyclerView was assigned.
        fileAdapter = new FileAdapter(getActivity(),getContext().getApplicationContext(),this, backDestList, searchedList);
        recyclerView.setAdapter(fileAdapter);
    }

    /**
     * Requests one folder listing, turns each folder and each file into an SBResult tagged
     * "folder" or "file", appends them to fileList without clearing it first, and refreshes
     * fileAdapter, which must already exist.
     */
    private void loadAllFilesAndFolders(){
        errorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Prepare the url to send the request to
        String url = FApp.SB_FOLDER_LIST_API+"?key=YOUR_API_KEY&fld_id=37650";
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url,
                response -> {

                    try{
                        // Folders are added before files, so in fileList every folder from a
                        // response precedes every file from it.
                        JSONArray folders = response.getJSONObject("result").getJSONArray("folders");
                        for (int i = 0; i < folders.length(); i++) {
                            JSONObject folder = folders.getJSONObject(i);
                            SBResult sbResult = new SBResult();
                            sbResult.id = folder.getString("fld_id");
                            // Names arrive HTML-escaped; unescapeHtml4 turns entities such as
                            // &amp; back into characters before they are shown or searched.
                            sbResult.name = StringEscapeUtils.unescapeHtml4(folder.getString("name"));
                            sbResult.type = "folder";

                            // adding items to lists
                            fileList.add(sbResult);
                        }

                        JSONArray files = response.getJSONObject("result").getJSONArray("files");
                        for (int i = 0; i < files.length(); i++) {
                            JSONObject file = files.getJSONObject(i);
                            SBResult sbResult = new SBResult();
                            sbResult.id = file.getString("file_code");
                            sbResult.name = StringEscapeUtils.unescapeHtml4(file.getString("title"));
                            sbResult.type = "file";

                            // adding items to lists
                            fileList.add(sbResult);
                        }
                        fileAdapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);

                        // The empty check uses the adapter's count, so an empty listing shows "No
                        // Data" with a retry button.
                        if(fileAdapter.getItemCount()==0){
                            initErrorLayout(R.drawable.cloud_error,"No Data",true);
                        }else{
                            errorLayout.setVisibility(View.GONE);
                        }

                    }catch (Exception e){
                        // A missing "result", "folders" or "files" key, or a missing field in any
                        // entry, throws here and shows the server error; entries added before the
                        // failure stay in fileList.
                        progressBar.setVisibility(View.GONE);
                        initErrorLayout(R.drawable.cloud_error,"Server error",true);
                        if(e.getMessage()!=null){
                            Log.e("EXC: ", e.getMessage());
                        }
                        e.printStackTrace();
                    }
                },
                error -> {
                    progressBar.setVisibility(View.GONE);
                    initErrorLayout(R.drawable.cloud_error,"Server error",true);
                    if(error.getMessage()!=null){
                        Log.e("ERR: ", error.getMessage());
                    }
                    error.printStackTrace();
                });

        // Adds the request to the queue
        volleySingleton.addToRequestQueue(jsonObjectRequest, "LOAD_ALL_FILES_FOLDERS");
    }

    // Loads all the movies
    private void LoadMovies(boolean updaterMode, int pos){
        // updaterMode true appends to movieList and false replaces it; pos is the array index to
        // start reading from, 0 for fresh loads and currentCount for scroll pages.
        progressBar.setVisibility(View.VISIBLE);
        isLoading = true;
        String url = FApp.MOVIES_API;

        // Volley delivers the response on the main thread; parsing and filtering move to a new
        // Thread so a long array does not block the UI, and every list and view change is posted
        // back with runOnUiThread.
        StringRequest stringRequest = new StringRequest(url, response -> {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONArray moviesArray = new JSONArray(response);
                        int max = moviesArray.length();

                        // A fresh load replaces the current list
                        final ArrayList<Movie> newMovies = new ArrayList<>();

                        // setting the loop end (copiedMax): one page for all languages, everything otherwise
                        int copiedMax;
                        if(isTVBox){
                            copiedMax = max;
                        }else {
                            if (!selectedLanguage.equals("All Languages")) {
                                copiedMax = max;
                            } else {
                                // With maxCount 25 and a 60-entry array, successive pages read
                                // indices 0 to 24, 25 to 49, then 50 to 59, because 75 exceeds 60
                                // and copiedMax falls back to max.
                                if((pos+maxCount)<= max){
                                    copiedMax = (pos+maxCount);
                                }else {
                                    copiedMax = max;
                                }
                            }
                        }
                        // When pos equals max the loop reads nothing and an empty append follows;
                        // only a pos past the end of the array takes the else branch.
                        if(pos<=max) {
                            int i = pos;
                            for (; i < copiedMax; i++) {
                                Movie movie = FApp.parseJsonToMovie(moviesArray.getJSONObject(i));
                                // An entry is kept only if it passes the language test (skipped
                                // for "All Languages"), is not adult or has adultContent enabled
                                // in prefs, and isMovieExists reports its id as absent.
                                if(!selectedLanguage.equals("All Languages")){
                                    if(movie.language.contains(selectedLanguage)) {
                                        if (movie.adult) {
                                            if (prefs.adultContent) {
                                                if (!isMovieExists(movie.id)) {
                                                    newMovies.add(movie);
                                                }
                                            }
                                        } else {
                                            if (!isMovieExists(movie.id)) {
                                                newMovies.add(movie);
                                            }
                                        }
                                    }
                                }else{
                                    if (movie.adult) {
                                        if (prefs.adultContent) {
                                            if (!isMovieExists(movie.id)) {
                                                newMovies.add(movie);
                                            }
                                        }
                                    } else {
                                        if (!isMovieExists(movie.id)) {
                                            newMovies.add(movie);
                                        }
                                    }
                                }
                            }
                            // Updating adapter and UI
                            currentCount = i;

                            // currentCount now holds the loop end even when the filters dropped
                            // every entry in the slice, so the next scroll page starts after it
                            // rather than rereading the same indices.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A fresh load clears and refills movieList and redraws every
                                    // row; a page load appends and notifies only the inserted
                                    // range, for example start 25 with 25 items, so existing rows
                                    // keep their positions.
                                    if (!updaterMode) {
                                        movieList.clear();
                                        movieList.addAll(newMovies);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        int start = movieList.size();
                                        movieList.addAll(newMovies);
                                        adapter.notifyItemRangeInserted(start, newMovies.size());
                                    }
                                    isLoading = false;

                                    progressBar.setVisibility(View.GONE);
                                    languageSpinner.setEnabled(true);
                                    if (adapter.getItemCount() == 0) {
                                        initErrorLayout(R.drawable.cloud_error, "No Data", true);
                                    } else {
                                        errorLayout.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }else{
                            // getActivity can return null once the fragment is detached while the
                            // worker thread is still running, so posting to the UI thread here and
                            // in the catch below happens only with an activity present.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBar.setVisibility(View.GONE);
                                        isLoading = false;
                                    }
                                });
                            }
                            maxReached = true;
                        }
                    } catch (Exception e) {
                        // Any JSON or parsing failure on the worker thread lands here; clearing
                        // isLoading lets a later scroll to the end try again, and the server error
                        // is shown.
                        e.printStackTrace();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.GONE);
                                    isLoading = false;
                                    initErrorLayout(R.drawable.cloud_error, "Server error", true);
                                }
                            });
                        }
                    }
                }
            }).start();
        }, error -> {
            // The Volley error callback runs on the main thread, so views are changed directly
            // without posting.
            error.printStackTrace();
            progressBar.setVisibility(View.GONE);
            isLoading = false;
            initErrorLayout(R.drawable.cloud_error, "Server error", true);
        });
        // Adds the request to the queue
        volleySingleton.addToRequestQueue(stringRequest,"FETCH_MOVIES");
    }

    // fills the language spinner
    private void setLangList(){
        // The first entry must stay "All Languages": LoadMovies compares selectedLanguage against
        // that exact string to turn off language filtering and to apply paging, and the spinner
        // listener treats position 0 specially while the list is restored.
        List<String> list = new ArrayList<>();
        list.clear();
        list.add("All Languages");
        list.add("English");
        list.add("Hindi");
        list.add("Bhojpuri");
        list.add("Bengali");
        list.add("Gujarati");
        list.add("Kannada");
        list.add("Malayalam");
        list.add("Marathi");
        list.add("Tamil");
        list.add("Telugu");
        // The label of each entry is what onItemSelected copies into selectedLanguage, and
        // LoadMovies tests movie.language with contains against it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext().getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, list);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);

        languageSpinner.setAdapter(adapter);
    }

    /**
     * Reads every document of the Firestore MOVIES collection and converts each to a MovieModel.
     */
    private List<MovieModel> loadMovies(String language, String category) {
        List<MovieModel> movies = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);

        if (!language.equals("none")) {
            category.equals("none");
        }

        // Start the movies fetch task
        FirebaseFirestore.getInstance().collection("MOVIES").get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                for (QueryDocumentSnapshot document : task.getResult()) {
                    movies.add(document.toObject(MovieModel.class));
                }
                Toast.makeText(getContext().getApplicationContext(),""+movies.size(),Toast.LENGTH_SHORT);
            }else {
                Toast.makeText(getContext().getApplicationContext(),"error: "+task.getException().getMessage(),Toast.LENGTH_SHORT);
            }

        } );

        // The Firestore query completes asynchronously, so the list is returned empty and filled
        // later on the main thread by the completion listener; a caller reading it right away sees
        // no movies.
        return movies;
    }

    // shows the error layout
    // can hide/show retry button and error message
    private void initErrorLayout(int errorImage, String message, Boolean retryBtn) {

        // The error views are looked up inside errorLayout on each call, and the retry listener
        // set below replaces the previous one, so one click starts one reload.
        ImageView errorIV = errorLayout.findViewById(R.id.error_image);
        TextView errorMsg = errorLayout.findViewById(R.id.error_message);
        MaterialButton button = errorLayout.findViewById(R.id.retry_btn);

        // The layout is made visible only before any list data exists, that is when nothing was
        // restored and currentCount is still 0; in other cases only its image, text and button are
        // updated while its visibility stays as it was.
        if(!isStateRestored && currentCount==0){
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }

        // hide or show the retry button
        if (retryBtn) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        //retry button click
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // calls fetch movies again
                lastDocIndex = 0;
                lastDocument = null;
                // Retry always starts over with a fresh load from index 0 that replaces whatever
                // movieList held.
                LoadMovies(false, 0);
            }
        });

        // hide or show error msg
        if (message != null) {

            errorMsg.setVisibility(View.VISIBLE);
            try {
                // When the device is offline the given message is replaced by "Network Error"; an
                // exception here, such as from a detached fragment with no context, is caught and
                // leaves the previous text in place.
                if (FApp.isNetworkAvailable(getContext().getApplicationContext())) {
                    errorMsg.setText(message);
                } else {
                    errorMsg.setText("Network Error");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            errorMsg.setVisibility(View.GONE);
            errorMsg.setText("");
        }

        // hide or show the error image
        if (errorImage == 0) {
            errorIV.setVisibility(View.GONE);
        } else {
            errorIV.setImageResource(errorImage);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The live list object and paging index go into FApp fields rather than the Bundle, so
        // they last only as long as the process; onCreate reads them back on the next creation.
        FApp.movieList = movieList;
        FApp.movieListIndex = currentCount;
    }

    private boolean isMovieExists(String movieId) {
        return false;
    }
}
