/*
 * Searches movies, live channels and web shows held in memory and shows the matches in a grid.
 * onCreate wires the views, then on FApp's thread pool it either reuses the lists cached in FApp
 * or queues three Volley requests whose handlers fill movieList, channelList and webShowList and
 * add titles and keywords to tagsList, the autocomplete source. A listener on the shared request
 * queue counts finished requests and, on the third, applies any "q" intent extra. Typed, picked,
 * spoken or passed queries go through createForSearch, which runs updateSearch over all three
 * lists. The type spinner narrows the search to one list, and every search refills searchList in
 * place, sorts it and refreshes SearchAdapter.
 */
package com.obronia.cineflix.Ui;

import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.obronia.cineflix.Adapter.SearchAdapter;
import com.obronia.cineflix.Adapter.SuggestionAdapter;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.Search;
import com.obronia.cineflix.Model.Suggestion;
import com.obronia.cineflix.Model.Type;
import com.obronia.cineflix.Model.WebShow;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its state is touched from two threads: the lists and tagsList are assigned on the thread-pool
 * thread in onCreate, while Volley response handlers, the spinner, the search box and the sorters
 * read and change them on the main thread.
 */
public class SearchActivity extends AppCompatActivity {
    private MaterialAutoCompleteTextView searchBox;
    private ImageButton voiceButton, backButton;
    private RecyclerView searchRecycler;
    /**
     * Reassigned on the thread-pool thread either to FApp.movieSearchList, so that later changes
     * also reach the cache, or to a new list that the movies response handler fills. The sorters
     * read whatever list this field points to when they run.
     */
    List<Movie> movieList;
    List<WebShow> webShowList;
    List<LiveTV> channelList;
    private SharedPreferences contentPrefs;
    SearchAdapter searchAdapter;
    /**
     * Result rows for the adapter. The sorters only clear and refill this list and never reassign
     * it, because this list object is the one passed to SearchAdapter.
     */
    private List<Search> searchList;
    private LinearLayout suggestionLyt, queriesLyt, filterLyt;
    private RecyclerView suggestionRecycler, queriesRecycler;
    private List<Suggestion> suggestionList;
    /**
     * Autocomplete entries for searchBox. This may be the same list object as FApp.keywordsList,
     * and the response handlers append to it while the dropdown adapter is built over it.
     */
    private List<String> tagsList;
    private RelativeLayout resultsLyt, bannerContainer;
    ProgressBar progressBar;
    TextView emptyText;
    Spinner typeSpinner;
    private ImageButton closeButton;
    UiModeManager uiModeManager;
    private VerticalGridView verticalGridView;
    /**
     * Number of REQUEST_FINISHED events seen by requestEventListener. It is never reset, so the
     * "== 3" test in the listener fires at most once per activity.
     */
    int loaded = 0;
    /**
     * Decides how the view with id search_recycler is taken: as a leanback VerticalGridView on a
     * TV box, otherwise as a RecyclerView. Only one of searchRecycler and verticalGridView is
     * assigned, and every search branches on this flag to reach it.
     */
    boolean isTVBox = false;
    ProgressDialog progressDialog;
    private VolleySingleton singleton;
    /**
     * Written on the thread-pool thread and read in onDestroy on the main thread, which is why the
     * field is volatile.
     */
    private volatile RequestQueue.RequestEventListener requestEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        isTVBox = Utils.isTvBox(this);
        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        singleton = VolleySingleton.getInstance(getApplicationContext());

        emptyText = findViewById(R.id.empty_text);
        progressBar = findViewById(R.id.progress_bar);

        movieList = new ArrayList<>();
        channelList = new ArrayList<>();
        webShowList = new ArrayList<>();
        contentPrefs = getSharedPreferences("contentPrefs", MODE_PRIVATE);
        searchList = new ArrayList<>();
        closeButton = findViewById(R.id.close_search);
        searchBox = findViewById(R.id.search_box);

        // Reuses the keywords that an earlier visit published at the end of the request listener.
        // The handlers below then keep extending that same list.
        if (FApp.keywordsList != null && !FApp.keywordsList.isEmpty())
            tagsList = FApp.keywordsList;
        else tagsList = new ArrayList<>();

        // The dropdown adapter is given the tagsList object itself, so it works from whatever the
        // response handlers have appended to it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(SearchActivity.this, android.R.layout.simple_dropdown_item_1line, tagsList);
        searchBox.setAdapter(adapter);
        searchBox.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a dropdown entry runs the search at once, without waiting for the IME
                // search action.
                String selectedItem = parent.getItemAtPosition(position).toString();
                createForSearch(selectedItem);
            }
        });

        voiceButton = findViewById(R.id.voice_btn);
        backButton = findViewById(R.id.back_btn);
        typeSpinner = findViewById(R.id.type_spinner);
        suggestionLyt = findViewById(R.id.suggestion_lyt);
        queriesLyt = findViewById(R.id.queries_lyt);
        resultsLyt = findViewById(R.id.result_lyt);
        filterLyt = findViewById(R.id.filter_lyt);
        suggestionList = new ArrayList<>();
        suggestionRecycler = findViewById(R.id.suggestion_recyclerview);
        // The language suggestions are laid out in two columns.
        LinearLayoutManager suggestionLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        suggestionRecycler.setLayoutManager(suggestionLayoutManager);
        queriesRecycler = findViewById(R.id.queries_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        queriesRecycler.setLayoutManager(manager);

        // The column count comes from a resource, so resource qualifiers can change it per device
        // configuration.
        GridLayoutManager manager1 = new GridLayoutManager(getApplicationContext(), getResources().getInteger(R.integer.span_count));

        // Both UI modes get the same column count. What differs is only the view type, which must
        // match the view the layout supplies for search_recycler.
        if (!isTVBox){
            searchRecycler = findViewById(R.id.search_recycler);
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                searchRecycler.setLayoutManager(manager1);
            else searchRecycler.setLayoutManager(manager1);
        } else {
            verticalGridView = findViewById(R.id.search_recycler);
            if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)
                verticalGridView.setNumColumns(manager1.getSpanCount());
            else verticalGridView.setNumColumns(manager1.getSpanCount());
        }

        // The adapter is created here but attached only when a search runs, inside each sorter.
        searchAdapter = new SearchAdapter(getApplicationContext(), searchList, this);
        resultsLyt.setVisibility(View.GONE);
        filterLyt.setVisibility(View.GONE);

        // resultsLyt was hidden just above, so this test always shows the suggestions when the
        // screen opens.
        if (resultsLyt.getVisibility() == View.GONE) {
            suggestionLyt.setVisibility(View.VISIBLE);
        } else suggestionLyt.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this);
        // The loading dialog appears only when the activity was started with a "q" query. It is
        // dismissed either when the third request finishes or in the cached-list branch below.
        if (getIntent() != null && getIntent().getStringExtra("q") != null){
            progressDialog.setMessage("Loading...");
            progressDialog.show();
        }

        // Runs on FApp's thread pool, but it only reads the caches and queues requests. Volley
        // delivers the parsed responses back on the main thread.
        FApp.threadPoolExecutor.execute(() -> {
            // A non-empty cache is reused as-is, so no movies request is queued and this activity
            // shares that list with FApp.
            if (FApp.movieSearchList != null && FApp.movieSearchList.size() >= 1){
                movieList = FApp.movieSearchList;
            } else {
                movieList = new ArrayList<>();
                if (tagsList == null) tagsList = new ArrayList<>();
                // The handler writes into the movieList field, which here is the new list created
                // just above.
                JsonArrayRequest request = new JsonArrayRequest(FApp.MOVIES_API, response -> {
                    try {
                        movieList.clear();
                        for(int i = 0; i < response.length(); i++) {
                            JSONObject object = response.getJSONObject(i);
                            Movie movie = new Movie();
                            movie.id = object.getString("id");
                            movie.name = object.getString("name");
                            if (tagsList != null && !tagsList.contains(movie.name)) tagsList.add(movie.name.trim());
                            movie.banner = object.getString("banner");
                            movie.language = object.getString("language");
                            try {
                                // The keywords are split on a bare comma, so each keyword keeps
                                // its spaces: "Action, Drama" gives "Action" and " Drama". Only
                                // the copies added to tagsList are trimmed. The sorters still
                                // match " Drama" against the query "drama", because contains
                                // ignores the leading space.
                                movie.keywordsList = new ArrayList<>(Arrays.asList(object.getString("keywords").split(",")));
                                // The title is added to the keywords because, once keywordsList is
                                // non-null, the sorters match only on keywords. Without this line,
                                // a query that matches just the title would miss.
                                movie.keywordsList.add(movie.name);

                                for (int k = 0; k < movie.keywordsList.size(); k++){
                                    String mk = movie.keywordsList.get(k).trim();
                                    if (!tagsList.contains(mk)) tagsList.add(mk);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            movieList.add(movie);
                        }
                        // The cache is filled only after the whole array has parsed without error,
                        // so a later visit can skip the request.
                        FApp.movieSearchList = movieList;

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);

                singleton.addToRequestQueue(request, "MOVIES_REQUEST");
            }

            if (FApp.channelsSearchList != null && FApp.channelsSearchList.size() >= 1){
                channelList = FApp.channelsSearchList;
            } else {
                channelList = new ArrayList<>();
                if (tagsList == null) tagsList = new ArrayList<>();
                // Channels arrive as a plain string and are parsed into a JSONArray here. Any
                // parse failure goes to the outer catch and leaves channelList empty.
                StringRequest request = new StringRequest(FApp.CHANNELS_API, response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        channelList.clear();
                        for(int i = 0; i < jsonArray.length(); i++){
                            JSONObject object = jsonArray.getJSONObject(i);
                            // Only the channel name goes into tagsList. Channel keywords are used
                            // for matching but never offered as autocomplete entries.
                            LiveTV liveTV = FApp.parseJsonToLiveTV(object);
                            if (tagsList != null && !tagsList.contains(liveTV.channelName)) tagsList.add(liveTV.channelName.trim());
                            try {
                                // This split also strips spaces around commas, so "news , hindi"
                                // gives "news" and "hindi". Both the try and the catch add the
                                // channel, so a missing "keywords" field never drops a channel.
                                liveTV.setKeywordsList(Arrays.asList(object.getString("keywords").split("\\s*,\\s*")));
                                channelList.add(liveTV);
                            } catch (Exception e){
                                channelList.add(liveTV);
                                e.printStackTrace();
                            }
                            // The cache is assigned inside the loop, so it points at channelList
                            // after the first channel. An empty array leaves it unset, and the
                            // next visit requests the channels again.
                            FApp.channelsSearchList = channelList;
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }

                }, Throwable::printStackTrace);

                singleton.addToRequestQueue(request, "CHANNELS_REQUEST");
            }

            if (FApp.showSearchList != null && FApp.showSearchList.size() >= 1){
                webShowList = FApp.showSearchList;
            } else {
                webShowList = new ArrayList<>();
                if (tagsList == null) tagsList = new ArrayList<>();

                StringRequest request = new StringRequest(FApp.SHOWS_API, response -> {
                    try {
                        JSONArray array = new JSONArray(response);
                        webShowList.clear();
                        for(int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            WebShow s = new WebShow();

                            // Each show field is read in its own try, so a missing field leaves
                            // only that field at WebShow's default value while the rest still fill
                            // in.
                            try {
                                s.contentId = object.getString("contentId");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.dateAdded = object.getString("dateAdded");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.showArt = object.getString("showArt");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.showGenre = object.getString("showGenre");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.showImage = object.getString("showImage");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.showLang = object.getString("showLang");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.showName = object.getString("showName");
                                // The show name becomes an autocomplete entry only when "showName"
                                // is present.
                                if (!tagsList.contains(s.showName)) tagsList.add(s.showName.trim());
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.showPrime = object.getString("showPrime");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.showStory = object.getString("showStory");
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            try {
                                s.tmdb = object.getString("tmdb");
                            } catch (Exception e){
                                e.printStackTrace();
                            }

                            try {
                                s.keywordsList = new ArrayList<>(Arrays.asList(object.getString("keywords").split("\\s*,\\s*")));
                                s.keywordsList.add(s.showName);

                                for (int k = 0; k < s.keywordsList.size(); k++){
                                    String mk = s.keywordsList.get(k).trim();
                                    if (!tagsList.contains(mk)) tagsList.add(mk);
                                }

                                webShowList.add(s);
                            } catch (Exception e){
                                webShowList.add(s);
                                e.printStackTrace();
                            }
                        }

                        // The cache is set once, after the loop. A failure inside the JSONArray
                        // parse skips it, and webShowList stays empty.
                        FApp.showSearchList = webShowList;
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
                singleton.addToRequestQueue(request, "SHOWS_REQUEST");
            }

            // Counts every REQUEST_FINISHED event on the shared queue, without checking which
            // request finished. On the third event it switches to the main thread, dismisses the
            // dialog and replays the "q" extra through createForSearch so the query runs against
            // the filled lists.
            requestEventListener = (request, event) -> {
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                    loaded++;

                    if (loaded == 3) {
                        runOnUiThread(() -> {
                            if (progressDialog != null && progressDialog.isShowing())
                                progressDialog.dismiss();

                            if (getIntent() != null && getIntent().getStringExtra("q") != null) {
                                searchBox.setText(getIntent().getStringExtra("q"));
                                createForSearch(searchBox.getText().toString());
                            }
                        });
                    }

                    FApp.keywordsList = tagsList;
                }
            };
            // The listener is added on the thread-pool thread, after the requests are queued.
            // onDestroy removes it again.
            singleton.getRequestQueue().addRequestEventListener(requestEventListener);

            // Check if movies, channels, and shows have been loaded
            if (movieList.size() >= 1 || channelList.size() >= 1 || webShowList.size() >= 1) {
                // Execute search if search query extra is provided
                if (getIntent() != null && getIntent().getStringExtra("q") != null) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss(); // Close progress dialog
                    }
                    // This runs on the executor thread right after the requests are queued, so the
                    // views are set on the main thread. Lists created above are still empty at this
                    // point, so this is reached only when a cached list was non-empty. The query can
                    // then be applied here and again when the third request finishes.
                    runOnUiThread(() -> {
                        searchBox.setText(getIntent().getStringExtra("q"));
                        createForSearch(searchBox.getText().toString());
                    });
                }
            }
        });

        // These run on the main thread right away, without waiting for the thread-pool work to
        // finish.
        createSuggestionsList();
        setTypeList();

        // The clear button starts hidden while the box is empty. createForSearch shows and hides
        // it afterwards.
        if (searchBox.getText().toString().length() < 1){
            closeButton.setVisibility(View.GONE);
        }

        // Only the IME search action is consumed. It also closes the autocomplete dropdown, which
        // could otherwise stay open over the results. Any other action returns false and gets its
        // default handling.
        searchBox.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                createForSearch(searchBox.getText().toString());
                searchBox.dismissDropDown();
                return true;
            }
            return false;
        });

        // Labels are matched by exact text against setTypeList. The one-type sorters run for any
        // query length, including empty: every string contains "", so an empty box with "Movies"
        // lists every movie that has keywords or a name. Mixed Content needs at least two
        // characters. The spinner also reports its first selection, position 0, once it is laid
        // out, which then searches only when the box already holds two characters.
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String sText = adapterView.getItemAtPosition(i).toString();
                if (sText.equals("Movies")){
                    movieSorter(searchBox.getText().toString());
                } else if (sText.equals("Channels")){
                    channelSorter(searchBox.getText().toString());
                } else if (sText.equals("Web Shows")){
                    showsSorter(searchBox.getText().toString());
                } else if (sText.equals("Mixed Content")){
                    if (searchBox.getText().toString().length() >= 2)
                        updateSearch(searchBox.getText().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the code onActivityResult checks to recognise the speech
                // result.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "en-US");

                try {
                    startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException e){
                    Toast.makeText(SearchActivity.this, "Your device does not support voice search", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed, so the first press clears the query and a press on
                // an empty box leaves the screen.
                onBackPressed();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the text is cleared. The results and suggestion layouts keep their current
                // visibility.
                searchBox.setText("");
            }
        });
    }

    /**
     * Two characters are the threshold: "a" hides the results and shows the suggestions, while
     * "ab" runs updateSearch and shows the results. updateSearch always searches all three lists,
     * whatever the spinner shows.
     */
    private void createForSearch(String text){
        if (text.length() < 2){
            closeButton.setVisibility(View.GONE);
            voiceButton.setVisibility(View.VISIBLE);
            resultsLyt.setVisibility(View.GONE);
            filterLyt.setVisibility(View.GONE);
            suggestionLyt.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
        } else {
            updateSearch(text);
            closeButton.setVisibility(View.VISIBLE);
            voiceButton.setVisibility(View.GONE);
            resultsLyt.setVisibility(View.VISIBLE);
            filterLyt.setVisibility(View.VISIBLE);
            suggestionLyt.setVisibility(View.GONE);
        }
    }

    /**
     * Eleven fixed entries, each holding a label, the type "CHANNELS" and a language. Their order
     * here is the order in which they are shown.
     */
    private void createSuggestionsList(){
        Suggestion suggestion = new Suggestion("Hindi Channels", "CHANNELS", "Hindi");
        suggestionList.add(suggestion);
        Suggestion suggestion2 = new Suggestion("Marathi Channels", "CHANNELS", "Marathi");
        suggestionList.add(suggestion2);
        Suggestion suggestion3 = new Suggestion("Telugu Channels", "CHANNELS", "Telugu");
        suggestionList.add(suggestion3);
        Suggestion suggestion4 = new Suggestion("Tamil Channels", "CHANNELS", "Tamil");
        suggestionList.add(suggestion4);
        Suggestion suggestion5 = new Suggestion("Kannada Channels", "CHANNELS", "Kannada");
        suggestionList.add(suggestion5);
        Suggestion suggestion6 = new Suggestion("Malayalam Channels", "CHANNELS", "Malayalam");
        suggestionList.add(suggestion6);
        Suggestion suggestion7 = new Suggestion("Bengali Channels", "CHANNELS", "Bengali");
        suggestionList.add(suggestion7);
        Suggestion suggestion8 = new Suggestion("Odia Channels", "CHANNELS", "Odia");
        suggestionList.add(suggestion8);
        Suggestion suggestion9 = new Suggestion("Punjabi Channels", "CHANNELS", "Punjabi");
        suggestionList.add(suggestion9);
        Suggestion suggestion10 = new Suggestion("Bhojpuri Channels", "CHANNELS", "Bhojpuri");
        suggestionList.add(suggestion10);
        Suggestion suggestion11 = new Suggestion("English Channels", "CHANNELS", "English");
        suggestionList.add(suggestion11);

        SuggestionAdapter adapter = new SuggestionAdapter(suggestionList, getApplicationContext());
        suggestionRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void fetchOriginalList(){

    }

    private void createOriginalList(){
        if (contentPrefs.getInt("server", 0) != 0) {
            if (contentPrefs.getInt("server", 0) == 1){
            }
        }
    }

    private void createResultsList(){
    }

    /**
     * The query is lowercased with Locale.ROOT and trimmed, while keywords are lowercased with the
     * default locale and matched as substrings. For example, " Star " becomes "star" and matches
     * the keyword "Star Wars". The break after the first matching keyword keeps each movie to one
     * row.
     */
    private void movieSorter(String query){
        String original = query.toLowerCase(Locale.ROOT).trim();
        searchList.clear();
        for (int i = 0; i < movieList.size(); i++){
            try {
                if (movieList.get(i).keywordsList != null){
                    for (String keyword : movieList.get(i).keywordsList){
                        if (keyword.toLowerCase().contains(original)){
                            Search search = new Search();
                            search.id = movieList.get(i).id;
                            search.name = movieList.get(i).name;
                            search.genre = movieList.get(i).genre;
                            search.lang = movieList.get(i).language;
                            search.type = Type.TYPE_MOVIE;
                            search.image = movieList.get(i).banner;
                            search.movie = movieList.get(i);
                            searchList.add(search);
                            break;
                        }
                    }
                } else {
                    // Movies without a keyword list are matched on their name, and this fallback
                    // applies only when keywordsList is null.
                    try {
                        if (movieList.get(i).name.toLowerCase().contains(original)) {
                            Search search = new Search();
                            search.id = movieList.get(i).id;
                            search.name = movieList.get(i).name;
                            search.genre = movieList.get(i).genre;
                            search.lang = movieList.get(i).language;
                            search.type = Type.TYPE_MOVIE;
                            search.image = movieList.get(i).banner;
                            search.movie = movieList.get(i);
                            searchList.add(search);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e){
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT);
            }
        }

        // The adapter is attached again on every search, to whichever view isTVBox selected in
        // onCreate.
        if (!isTVBox)
            searchRecycler.setAdapter(searchAdapter);
        else verticalGridView.setAdapter(searchAdapter);

        typeSpinner.setEnabled(true);

        // Results are ordered by getName() through compareTo. Collections.sort is stable, so
        // results with equal names keep the order in which they were added.
        Collections.sort(searchList, new Comparator<Search>() {
            @Override
            public int compare(Search t0, Search t1) {
                return t0.getName().compareTo(t1.getName());
            }
        });

        searchAdapter.notifyDataSetChanged();
        // When nothing matches, only emptyText is shown. The results layout keeps whatever
        // visibility it had.
        if (searchAdapter.getItemCount() < 1){
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            resultsLyt.setVisibility(View.VISIBLE);
            filterLyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the same matching rules as movieSorter, but reads keywords and names through
     * getKeywordsList and getChannelName.
     */
    private void channelSorter(String query){
        String original = query.toLowerCase(Locale.ROOT).trim();
        searchList.clear();
        for (int i = 0; i < channelList.size(); i++){
            try {
                if (channelList.get(i).getKeywordsList() != null){
                    for (String keyword : channelList.get(i).getKeywordsList()){
                        if (keyword.toLowerCase().contains(original)){
                            Search search = new Search();
                            // Channel rows take their id from contentId and are the only rows that
                            // also carry channelUrl.
                            search.id = channelList.get(i).contentId;
                            search.name = channelList.get(i).channelName;
                            search.genre = channelList.get(i).channelCat;
                            search.lang = channelList.get(i).channelLang;
                            search.type = Type.TYPE_CHANNEL;
                            search.image = channelList.get(i).channelLogo;
                            search.channelUrl = channelList.get(i).channelUrl;
                            search.channel = channelList.get(i);
                            searchList.add(search);
                            break;
                        }
                    }
                } else {
                    try {
                        if (channelList.get(i).getChannelName().toLowerCase().contains(original)){
                            Search search = new Search();
                            search.id = channelList.get(i).contentId;
                            search.name = channelList.get(i).channelName;
                            search.genre = channelList.get(i).channelCat;
                            search.lang = channelList.get(i).channelLang;
                            search.type = Type.TYPE_CHANNEL;
                            search.image = channelList.get(i).channelLogo;
                            search.channelUrl = channelList.get(i).channelUrl;
                            search.channel = channelList.get(i);
                            searchList.add(search);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        if (!isTVBox)
            searchRecycler.setAdapter(searchAdapter);
        else verticalGridView.setAdapter(searchAdapter);

        typeSpinner.setEnabled(true);

        Collections.sort(searchList, new Comparator<Search>() {
            @Override
            public int compare(Search t0, Search t1) {
                return t0.getName().compareTo(t1.getName());
            }
        });
        searchAdapter.notifyDataSetChanged();
        if (searchAdapter.getItemCount() < 1){
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            resultsLyt.setVisibility(View.VISIBLE);
            filterLyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the same matching rules as movieSorter over webShowList. A show whose keyword list
     * holds a null name throws on toLowerCase, and the outer catch then skips that show.
     */
    private void showsSorter(String query){
        String original = query.toLowerCase(Locale.ROOT).trim();
        searchList.clear();
        for (int i = 0; i < webShowList.size(); i++){
            try {
                if (webShowList.get(i).keywordsList != null){
                    for (String keyword : webShowList.get(i).keywordsList){
                        if (keyword.toLowerCase().contains(original)){
                            Search search = new Search();
                            search.id = webShowList.get(i).contentId;
                            search.name = webShowList.get(i).showName;
                            search.genre = webShowList.get(i).showGenre;
                            search.lang = webShowList.get(i).showLang;
                            search.type = Type.TYPE_SHOW;
                            search.image = webShowList.get(i).showImage;
                            search.show = webShowList.get(i);
                            searchList.add(search);
                            break;
                        }
                    }
                } else {
                    try {
                        if (webShowList.get(i).showName.toLowerCase().contains(original)) {
                            Search search = new Search();
                            search.id = webShowList.get(i).contentId;
                            search.name = webShowList.get(i).showName;
                            search.genre = webShowList.get(i).showGenre;
                            search.lang = webShowList.get(i).showLang;
                            search.type = Type.TYPE_SHOW;
                            search.image = webShowList.get(i).showImage;
                            search.show = webShowList.get(i);
                            searchList.add(search);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        if (!isTVBox)
            searchRecycler.setAdapter(searchAdapter);
        else verticalGridView.setAdapter(searchAdapter);

        typeSpinner.setEnabled(true);

        Collections.sort(searchList, new Comparator<Search>() {
            @Override
            public int compare(Search t0, Search t1) {
                return t0.getName().compareTo(t1.getName());
            }
        });
        searchAdapter.notifyDataSetChanged();
        if (searchAdapter.getItemCount() < 1){
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            resultsLyt.setVisibility(View.VISIBLE);
            filterLyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes three passes in a fixed order, movies then channels then shows, and each item gives at
     * most one row per pass. The progress bar is shown and hidden within this one main-thread
     * call.
     */
    private void updateSearch(String query){
        String original = query.toLowerCase(Locale.ROOT).trim();
        progressBar.setVisibility(View.VISIBLE);
        searchList.clear();

        // search for movie list
        for (int i = 0; i < movieList.size(); i++){
            try {
                if (movieList.get(i).keywordsList != null){
                    for (String keyword : movieList.get(i).keywordsList){
                        if (keyword.toLowerCase().contains(original)){
                            Search search = new Search();
                            search.id = movieList.get(i).id;
                            search.name = movieList.get(i).name;
                            search.genre = movieList.get(i).genre;
                            search.lang = movieList.get(i).language;
                            search.type = Type.TYPE_MOVIE;
                            search.image = movieList.get(i).banner;
                            search.movie = movieList.get(i);
                            searchList.add(search);
                            break;
                        }
                    }
                } else {
                    try {
                        if (movieList.get(i).name.toLowerCase().contains(original)) {
                            Search search = new Search();
                            search.id = movieList.get(i).id;
                            search.name = movieList.get(i).name;
                            search.genre = movieList.get(i).genre;
                            search.lang = movieList.get(i).language;
                            search.type = Type.TYPE_MOVIE;
                            search.image = movieList.get(i).banner;
                            search.movie = movieList.get(i);
                            searchList.add(search);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e){
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT);
            }
        }

        // search for channel list
        for (int i = 0; i < channelList.size(); i++){
            try {
                if (channelList.get(i).getKeywordsList() != null){
                    for (String keyword : channelList.get(i).getKeywordsList()){
                        // original is already lowercased. This second toLowerCase uses the default
                        // locale, while the first one used Locale.ROOT.
                        if (keyword.toLowerCase().contains(original.toLowerCase())){
                            Search search = new Search();
                            search.id = channelList.get(i).contentId;
                            search.name = channelList.get(i).channelName;
                            search.genre = channelList.get(i).channelCat;
                            search.lang = channelList.get(i).channelLang;
                            search.type = Type.TYPE_CHANNEL;
                            search.image = channelList.get(i).channelLogo;
                            search.channelUrl = channelList.get(i).channelUrl;
                            search.channel = channelList.get(i);
                            searchList.add(search);
                            break;
                        }
                    }
                } else {
                    try {
                        if (channelList.get(i).getChannelName().toLowerCase().contains(original.toLowerCase())) {
                            Search search = new Search();
                            search.id = channelList.get(i).contentId;
                            search.name = channelList.get(i).channelName;
                            search.genre = channelList.get(i).channelCat;
                            search.lang = channelList.get(i).channelLang;
                            search.type = Type.TYPE_CHANNEL;
                            search.image = channelList.get(i).channelLogo;
                            search.channelUrl = channelList.get(i).channelUrl;
                            search.channel = channelList.get(i);
                            searchList.add(search);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // search in web show list
        for (int i = 0; i < webShowList.size(); i++){
            try {
                if (webShowList.get(i).keywordsList != null){
                    for (String keyword : webShowList.get(i).keywordsList){
                        if (keyword.toLowerCase().contains(original.toLowerCase())){
                            Search search = new Search();
                            search.id = webShowList.get(i).contentId;
                            search.name = webShowList.get(i).showName;
                            search.genre = webShowList.get(i).showGenre;
                            search.lang = webShowList.get(i).showLang;
                            search.type = Type.TYPE_SHOW;
                            search.image = webShowList.get(i).showImage;
                            search.show = webShowList.get(i);
                            searchList.add(search);
                            break;
                        }
                    }
                } else {
                    try {
                        if (webShowList.get(i).showName.toLowerCase().contains(original.toLowerCase())) {
                            Search search = new Search();
                            search.id = webShowList.get(i).contentId;
                            search.name = webShowList.get(i).showName;
                            search.genre = webShowList.get(i).showGenre;
                            search.lang = webShowList.get(i).showLang;
                            search.type = Type.TYPE_SHOW;
                            search.image = webShowList.get(i).showImage;
                            search.show = webShowList.get(i);
                            searchList.add(search);
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        // The adapter is reattached before the sort and the notification, so the view binds to the
        // freshly filled list.
        if (!isTVBox)
            searchRecycler.setAdapter(searchAdapter);
        else verticalGridView.setAdapter(searchAdapter);

        typeSpinner.setEnabled(true);

        Collections.sort(searchList, new Comparator<Search>() {
            @Override
            public int compare(Search t0, Search t1) {
                return t0.getName().compareTo(t1.getName());
            }
        });
        // The notification covers the rows from 0 up to the new size of searchList.
        searchAdapter.notifyItemRangeChanged(0, searchList.size());
        progressBar.setVisibility(View.GONE);
        if (searchAdapter.getItemCount() < 1){
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            resultsLyt.setVisibility(View.VISIBLE);
            filterLyt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press empties a non-empty box. Only a back press on an empty box closes
        // the activity.
        if (searchBox.getText().toString().length() >= 1){
            searchBox.setText("");
        } else super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 is the one used by the voice button. A cancelled or failed recognition
        // leaves the box unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null){
            ArrayList<String> arrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first result is used, which is the recognizer's most likely transcription.
            String s = arrayList.get(0);
            searchBox.setText(s);
            createForSearch(searchBox.getText().toString());
        }
    }

    /**
     * Position 0, "Mixed Content", is selected by default. These labels must stay equal to the
     * strings compared in the spinner listener.
     */
    private void setTypeList(){
        List<String> stringList = new ArrayList<>();
        stringList.clear();
        stringList.add("Mixed Content");
        stringList.add("Movies");
        stringList.add("Channels");
        stringList.add("Web Shows");

        // The closed spinner uses the app's own item layout, and the open list uses the support
        // library's dropdown item layout.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getApplicationContext(), R.layout.simple_spinner_dropdown_item, stringList);
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        typeSpinner.setAdapter(dataAdapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The box is disabled while the activity is paused and enabled again in onResume.
        searchBox.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        searchBox.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener lambda reaches this activity's fields, so it is removed from the queue here
        // and receives no events after the activity is destroyed.
        if (requestEventListener != null)
            singleton.getRequestQueue().removeRequestEventListener(requestEventListener);
    }
}
