/*
 * Shows movies for the genre or language named in the launching intent, or hands the screen to an
 * embedded movie fragment when both extras are "All". The grid uses seven columns in television UI
 * mode and three elsewhere. The genre and language branches show the adapter-backed grid instead
 * of the container and pass loading to private methods.
 */
package com.obronia.cineflix.Ui;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Adapter.MovieAdapter;
import com.obronia.cineflix.Fragment.MoviesFragment;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.R;

import java.util.ArrayList;
import java.util.List;

public class MovieActivity extends AppCompatActivity {
    private List<Movie> movieList;
    private MovieAdapter movieAdapter;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    TextView emptyText;
    FrameLayout fragmentContainer;
    UiModeManager uiModeManager;
    int returndate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie);
        //Getting Intent
        Intent intent = getIntent();

        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);

        //Setting up the action bar
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        movieList = new ArrayList<>();

        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.progress_bar);

        emptyText = findViewById(R.id.empty_text);

        // Column count follows the system UI mode: 7 on a television, 3 on any other device.
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 7));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        }
        // The adapter wraps movieList itself, so loaders append to that list and then notify the
        // adapter.
        movieAdapter = new MovieAdapter(getApplicationContext(),movieList);
        recyclerView.setAdapter(movieAdapter);
        movieAdapter.notifyDataSetChanged();

        fragmentContainer = findViewById(R.id.fragment_container);

        // Both "movieLang" and "movieGenre" must be present, since equals and isEmpty are called
        // on them directly.
        if (intent.getStringExtra("movieLang").equals("All") && intent.getStringExtra("movieGenre").equals("All")) {
            progressBar.setVisibility(View.GONE);

            MoviesFragment fragment = new MoviesFragment();
            fragment = MoviesFragment.newInstance();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();

            recyclerView.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
        } else if (!intent.getStringExtra("movieGenre").isEmpty() && !intent.getStringExtra("movieGenre").equals("All")) {
            fetchByGenre(intent);

            recyclerView.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);

        } else if (!intent.getStringExtra("movieLang").isEmpty() && !intent.getStringExtra("movieLang").equals("All")) {
            fetchByLang(intent);

            recyclerView.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    private void fetchMovies(Intent intent) {

    }
    private void fetchByGenre(Intent intent) {
    }
    private void fetchByLang(Intent intent) {
    }
}
