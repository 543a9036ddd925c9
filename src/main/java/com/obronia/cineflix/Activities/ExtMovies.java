package com.obronia.cineflix.Activities;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.obronia.cineflix.Adapter.MovieAdapter;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Searches an external catalogue by title and shows only results typed as movies in a three-column
 * grid. Clearing the search box swaps back to movieList, which this class never fills.
 */
public class ExtMovies extends AppCompatActivity {
    EditText searchBox;
    ProgressBar progressBar;
    TextView emptyText;
    RecyclerView moviesRecycler;
    GridLayoutManager gridLayoutManager;
    ArrayList<Movie> movieList, searchList;
    MovieAdapter adapter;
    int returndate;
    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ext_movies);
        prefs = getSharedPreferences("appPrefs",0);
        searchBox = findViewById(R.id.search_box);
        progressBar = findViewById(R.id.progress_bar);
        emptyText = findViewById(R.id.empty_text);
        moviesRecycler = findViewById(R.id.movies_recycler);
        gridLayoutManager = new GridLayoutManager(getApplicationContext(),3);
        moviesRecycler.setHasFixedSize(true);
        moviesRecycler.setLayoutManager(gridLayoutManager);
        movieList = new ArrayList<>();
        adapter = new MovieAdapter(getApplicationContext(), movieList);
        moviesRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Only the keyboard's search action runs a query. Returning false for other actions leaves
        // them to the default editor handling.
        searchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchInMXMovies(searchBox.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Only the empty-text case reacts here; typing alone never starts a search.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cleared search box: show the original list again
                if (editable.toString().length() == 0) {
                    adapter = new MovieAdapter(getApplicationContext(), movieList);
                    moviesRecycler.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Each call starts a fresh searchList and a new request queue. Network errors are ignored, so
     * the grid keeps whatever it showed before.
     */
    private void searchInMXMovies(String movieName) {
        searchList = new ArrayList<>();
        // The query is percent-encoded so spaces and symbols survive in the URL, e.g. "iron man"
        // becomes "iron%20man".
        String url = com.obronia.cineflix.BuildConfig.SERVER_URL + "mxplayer/v1/web/search/result?query="+Uri.encode(movieName);
        RequestQueue queue = Volley.newRequestQueue(getApplicationContext());
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONObject jsonObject1 = new JSONObject(response);
                // Expected shape is sections[] each holding items[]. Every key read with getX is
                // required; one missing key throws and stops parsing of everything that follows.
                JSONArray jsonArray1 = jsonObject1.getJSONArray("sections");
                for (int i = 0; i < jsonArray1.length(); i++) {
                    JSONArray jsonArray2 = jsonArray1.getJSONObject(i).getJSONArray("items");
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        JSONObject jsonObject = jsonArray2.getJSONObject(j);
                        Movie movie = new Movie();
                        movie.provider = "MX_MOVIES";
                        movie.name = jsonObject.getString("title");
                        movie.id = jsonObject.getString("id");
                        JSONObject jsonSet = jsonObject.getJSONObject("stream");
                        // drmProtect picks the format for both provider kinds: DASH when
                        // protected, HLS otherwise.
                        boolean drm = jsonSet.getBoolean("drmProtect");
                        // Providers other than thirdParty and mxplay leave stream unset.
                        if (jsonSet.getString("provider").equals("thirdParty")) {
                            JSONObject thirdpartJsonObj = jsonSet.getJSONObject("thirdParty");
                            if (drm) {
                                movie.stream = thirdpartJsonObj.getString("dashUrl");
                            } else {
                                movie.stream = thirdpartJsonObj.getString("hlsUrl");
                            }
                        } else if (jsonSet.getString("provider").equals("mxplay")) {
                            if (drm) {
                                // For this ad-tag provider the DASH value is used as given,
                                // without the host prefix added in the other branch.
                                if(jsonSet.getString("adTagProvider").equals("sun_tv")) {
                                    // Quality order is high, then base, then main; the first
                                    // non-null one wins. If all three are null, stream stays
                                    // unset.
                                    if (!jsonSet.getJSONObject("mxplay").getJSONObject("dash").isNull("high")){
                                        movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("high");
                                    }else if (!jsonSet.getJSONObject("mxplay").getJSONObject("dash").isNull("base")) {
                                        movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("base");
                                    }else if (!jsonSet.getJSONObject("mxplay").getJSONObject("dash").isNull("main")) {
                                        movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("main");
                                    }
                                }else{
                                    if (!jsonSet.getJSONObject("mxplay").getJSONObject("dash").isNull("high")){
                                        // A value already starting with "http" is kept as is;
                                        // anything else is treated as a path and prefixed with the
                                        // VOD host.
                                        if (jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("high").startsWith("http")) {
                                            movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("high");
                                        } else {
                                            movie.stream = "https://llvod.mxplay.com/"+jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("high");
                                        }
                                    }else if (!jsonSet.getJSONObject("mxplay").getJSONObject("dash").isNull("base")) {
                                        if (jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("base").startsWith("http")) {
                                            movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("base");
                                        } else {
                                            movie.stream = "https://llvod.mxplay.com/"+jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("base");
                                        }
                                    }else if (!jsonSet.getJSONObject("mxplay").getJSONObject("dash").isNull("main")) {
                                        if (jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("main").startsWith("http")) {
                                            movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("main");
                                        } else {
                                            movie.stream = "https://llvod.mxplay.com/"+jsonSet.getJSONObject("mxplay").getJSONObject("dash").getString("main");
                                        }
                                    }
                                }
                                // The license URL is built from videoHash and set for every
                                // protected mxplay item, even when no DASH value was found.
                                movie.drmLicense = "https://playlicense.mxplay.com/widevine/proxy?content_id="+jsonSet.getString("videoHash");
                            } else {
                                if (!jsonSet.getJSONObject("mxplay").getJSONObject("hls").isNull("high")){
                                    if (jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("high").startsWith("http")) {
                                        movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("high");
                                    }else {
                                        movie.stream = "https://llvod.mxplay.com/"+jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("high");
                                    }
                                }else if (!jsonSet.getJSONObject("mxplay").getJSONObject("hls").isNull("base")) {
                                    if (jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("base").startsWith("http")) {
                                        movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("base");
                                    } else {
                                        movie.stream = "https://llvod.mxplay.com/"+jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("base");
                                    }
                                }else if (!jsonSet.getJSONObject("mxplay").getJSONObject("hls").isNull("main")) {
                                    if (jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("main").startsWith("http")) {
                                        movie.stream = jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("main");
                                    } else {
                                        movie.stream = "https://llvod.mxplay.com/"+jsonSet.getJSONObject("mxplay").getJSONObject("hls").getString("main");
                                    }
                                }
                            }
                        }
                        // If several portrait images exist, the last one wins; no portrait entry
                        // leaves banner unset.
                        JSONArray jsonArray4 = jsonObject.getJSONArray("imageInfo");
                        for (int k = 0; k < jsonArray4.length(); k++) {
                            if (jsonArray4.getJSONObject(k).getString("type").equals("portrait")) {
                                movie.banner = "https://qqcdnpictest.mxplay.com/"+jsonArray4.getJSONObject(k).getString("url");
                            }
                        }
                        // The stream and image fields above are read for every item, so a
                        // non-movie item missing one of them still throws.
                        if (jsonObject.getString("type").equals("movie")){
                            searchList.add(movie);
                        }
                    }
                }
                adapter = new MovieAdapter(getApplicationContext(), searchList);
                moviesRecycler.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
        });
        queue.add(stringRequest);
    }
}
