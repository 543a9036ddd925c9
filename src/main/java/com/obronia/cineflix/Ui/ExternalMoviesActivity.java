/*
 * Fills a grid with movies from a single JSON request: each item in each section of the response
 * becomes a Movie. Each Movie is appended to movieList and announced to the adapter one insertion
 * at a time. Fields are read independently, so an item missing some fields is still shown with
 * those left unset.
 */
package com.obronia.cineflix.Ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.obronia.cineflix.Adapter.ExternalMovieAdapter;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExternalMoviesActivity extends AppCompatActivity {
    List<Movie> movieList;
    ExternalMovieAdapter movieAdapter;
    RecyclerView extraRecycler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_movies);

        extraRecycler = findViewById(R.id.extra_recycler);
        // Column count comes from an integer resource rather than a constant in code.
        extraRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(),  getResources().getInteger(R.integer.span_count)));
        movieList = new ArrayList<>();
        movieAdapter = new ExternalMovieAdapter(getApplicationContext(), movieList);
        extraRecycler.setAdapter(movieAdapter);
        loadMxMovies();
    }

    private void loadMxMovies(){
        // Server base from the build config plus a fixed path and query; the response is expected
        // to carry a "sections" array whose entries each hold an "items" array.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(com.obronia.cineflix.BuildConfig.SERVER_URL + "mxplayer/v1/web/home/tab/a8ac883f2069d71784f4869e2bfe8340?platform=com.mxplay.desktop&content-languages=hi,en,mr,bn,bho,pa,kn,ml,ta,te,gu&pageSize=2&kids-mode-enabled=false", object -> {
            try {
                JSONArray sections = object.getJSONArray("sections");
                for (int i = 0; i < sections.length(); i++){
                    JSONArray items = sections.getJSONObject(i).getJSONArray("items");
                        for(int ii = 0; ii < items.length(); ii++){
                            JSONObject jsonObject = items.getJSONObject(ii);
                            Movie movie = new Movie();
                            try {
                                movie.id = jsonObject.getString("id");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                movie.name = jsonObject.getString("title");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                // Takes the last entry of imageInfo and prefixes its relative url
                                // with a fixed image host.
                                movie.banner = "https://qqcdnpictest.mxplay.com/" + jsonObject.getJSONArray("imageInfo").getJSONObject(jsonObject.getJSONArray("imageInfo").length() - 1).getString("url");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                JSONObject stream = jsonObject.getJSONObject("stream");
                                // streamUrl is set only for this provider value; other providers
                                // leave it unset.
                                if (stream.getString("provider").equals("mxplay")){
                                    movie.streamUrl = stream.getJSONObject("mxplay").getJSONObject("dash").getString("high");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Every item is added, even one whose fields all failed to parse.
                            movieList.add(movie);
                            // Announces just the new last position, e.g. index 4 after the fifth
                            // movie, rather than refreshing the whole grid.
                            movieAdapter.notifyItemInserted(movieList.size() - 1);
                        }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            // Network errors are only logged, so the grid stays empty.
            error.printStackTrace();
        });

        VolleySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest, "mxmovies");

    }
}
