/*
 * Looks up one movie by its id and fills the details screen. onCreate disables Watch and Save.
 * getMovieData then downloads the whole movie feed, finds the match, and only after that fills the
 * texts and image, requests the providers feed for the badge, enables Save and Watch, and builds
 * the recommendations row from the same list. The buttons stay disabled until a matching response
 * arrives, so their listeners can rely on movie being set. Several views are null-checked before
 * use because they are absent from some layouts.
 */
package com.obronia.cineflix.Ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.obronia.cineflix.Adapter.MovieAdapter;
import com.obronia.cineflix.Adapter.ProviderContentActivity;
import com.obronia.cineflix.Model.ContentType;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.Model.SavedContent;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.LLMWrapper;
import com.obronia.cineflix.Util.SavedDB;
import com.obronia.cineflix.Util.VolleySingleton;
import com.obronia.cineflix.databinding.ActivityMovieDetailsBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows one movie, picked by the "id" extra, from the movie feed: its details, provider badge,
 * My List button, share, Watch (in PlayerActivity) and movies of the same language or genre.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    ActivityMovieDetailsBinding binding;
    VolleySingleton requestQueue;
    SavedDB savedDB;
    Prefs mPrefs;
    /**
     * A file separate from the Prefs one; it only supplies the share link.
     */
    SharedPreferences appPrefs;
    boolean isTVBox;
    /**
     * Set by getMovieData when the feed holds the id, and null otherwise.
     */
    Movie movie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMovieDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        savedDB = new SavedDB(getApplicationContext(), MovieDetailsActivity.this);
        requestQueue = VolleySingleton.getInstance(getApplicationContext());
        mPrefs = new Prefs(getApplicationContext());
        appPrefs = getSharedPreferences("appPrefs", MODE_PRIVATE);
        isTVBox = Utils.isTvBox(getApplicationContext());
        binding.shareBtn.setVisibility(isTVBox ? View.GONE : View.VISIBLE);
        // Disabled until the feed response sets movie, so a tap cannot reach a null movie.
        binding.watchBtn.setEnabled(false);
        // saveBtn, featuredRecycler and the other checked views can be null because the generated
        // binding marks them as absent from some layout variants.
        if (binding.saveBtn != null) binding.saveBtn.setEnabled(false);
        if (binding.featuredRecycler != null) {
            binding.featuredRecycler.setLayoutManager(new LLMWrapper(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // Without an id extra nothing is requested, and the screen stays empty with Watch
        // disabled.
        if (getIntent().getStringExtra("id") != null) {
            getMovieData(getIntent().getStringExtra("id"));
        }
    }

    private void getMovieData(String id) {
        // The whole feed is fetched and searched here; no request asks for one id.
        JsonArrayRequest request = new JsonArrayRequest(FApp.MOVIES_API, response -> {
            try {
                List<Movie> movies = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    movies.add(FApp.parseJsonToMovie(response.getJSONObject(i)));
                }
                for (Movie m : movies) {
                    // The loop has no break, so if an id appears twice, the last match wins.
                    if (m.id.equals(id)) movie = m;
                }
                // An unknown id leaves the screen blank and the buttons disabled.
                if (movie == null) return;
                binding.showName.setText(movie.name);
                binding.showLang.setText(movie.language);
                binding.showGenre.setText(movie.genre);
                Glide.with(getApplicationContext()).load(movie.banner).placeholder(R.drawable.logo_transparent).error(R.drawable.logo_transparent).into(binding.showArt);
                initProviderLayout(movie.provider);
                initSaveBtn();
                onClickListeners();
                // The full parsed list is passed on, so the recommendations need no second
                // request.
                getRecommendedMovies(movies);
            } catch (Exception e) {
                // A parse error stops the screen from filling partway through; the exception is
                // only printed.
                e.printStackTrace();
            }
        }, error -> error.printStackTrace());
        requestQueue.addToRequestQueue(request);
    }

    private void onClickListeners() {
        // Watch hands the movie to the player with the extras MovieAdapter sends.
        binding.watchBtn.setEnabled(true);
        binding.watchBtn.setOnClickListener(v -> {
            Playback playback = new Playback();
            playback.movie = movie;
            Intent intent = new Intent(MovieDetailsActivity.this, PlayerActivity.class);
            intent.putExtra("contentType", ContentType.CONTENT_TYPE_MOVIE);
            intent.putExtra("playback", playback);
            // urlType is chosen by substring: ".m3u8" gives hls, ".mpd" gives mx_drm, and any
            // other stream sends no urlType.
            if (movie.stream.contains(".m3u8")) {
                intent.putExtra("urlType", "hls");
            } else if (movie.stream.contains(".mpd")) {
                intent.putExtra("urlType", "mx_drm");
            }
            startActivity(intent);
        });
        if (!isTVBox) {
            binding.shareBtn.setOnClickListener(v -> {
                try {
                    // The download link is appPrefs' downloadUrl, or a built-in fallback when that
                    // key is unset.
                    new ShareCompat.IntentBuilder(MovieDetailsActivity.this).setType("text/plain").setChooserTitle("Share").setText("Watch " + movie.name + "\nFor Free\nDownload " + getString(R.string.app_name) + " App Now:\n" + appPrefs.getString("downloadUrl", "https://download.example/app")).startChooser();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Problem while sharing app", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void initProviderLayout(String providerIds) {
        if (binding.providerHorizontalLayout == null) return;
        // Splits on commas and trims the spaces around them, so "p1, p2" gives [p1, p2]. A null
        // provider gives a list holding one empty string.
        List<String> providersList = Arrays.asList((providerIds == null ? "" : providerIds).split("\\s*,\\s*"));
        JsonArrayRequest request = new JsonArrayRequest(FApp.PROVIDERS_API, response -> {
            for (int i = 0; i < response.length(); i++) {
                JSONObject object = response.optJSONObject(i);
                Provider provider = new Provider();
                provider.id = object.optString("id");
                provider.name = object.optString("name");
                // The icon address is ICONS_API followed by the feed's icon value.
                provider.icon = FApp.ICONS_API + object.optString("icon");
                provider.adult = object.optBoolean("adult");
                // As for shows, the last listed provider of the movie stays on the badge.
                if (providersList.contains(provider.id)) {
                    Glide.with(getApplicationContext()).load(provider.icon).into(binding.providerHorizontalLayout.providerIcon);
                    binding.providerHorizontalLayout.providerTitle.setText(provider.name);
                    binding.providerHorizontalLayout.getRoot().setVisibility(View.VISIBLE);
                    // Each match also replaces the click target, so the badge and its click always
                    // point to the same provider.
                    binding.providerHorizontalLayout.getRoot().setOnClickListener(v -> {
                        Intent intent = new Intent(getApplicationContext(), ProviderContentActivity.class);
                        intent.putExtra("provider", provider);
                        startActivity(intent);
                    });
                }
            }
        }, error -> error.printStackTrace());
        requestQueue.addToRequestQueue(request);
    }

    private void initSaveBtn() {
        if (binding.saveBtn == null) return;
        // The icon shows the saved state at load time. Each tap asks the database again instead of
        // keeping a flag.
        binding.saveBtn.setIcon(AppCompatResources.getDrawable(getApplicationContext(), savedDB.ifRecordExists(movie.id) ? R.drawable.ic_saved : R.drawable.ic_saved_no));
        binding.saveBtn.setEnabled(true);
        binding.saveBtn.setOnClickListener(v -> {
            // A new record is built on every tap, stamped with Utils.getCurrentTimeStamp so
            // getCurrentDateFromTimestamp can read its time back.
            SavedContent savedContent = new SavedContent(movie.id, "movie", movie.banner, Utils.getCurrentTimeStamp());
            if (!savedDB.ifRecordExists(movie.id)) {
                savedDB.addRecord(savedContent);
                Toast.makeText(MovieDetailsActivity.this, "Added to My List", Toast.LENGTH_SHORT).show();
                binding.saveBtn.setIcon(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_saved));
            } else {
                savedDB.deleteRecord(savedContent);
                Toast.makeText(MovieDetailsActivity.this, "Removed from My List", Toast.LENGTH_SHORT).show();
                binding.saveBtn.setIcon(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_saved_no));
            }
        });
    }

    /**
     * Other movies whose language or genre contains this one's, shuffled; adult ones only when the
     * adult setting is on.
     */
    private void getRecommendedMovies(List<Movie> movies) {
        if (binding.featuredRecycler == null) return;
        ArrayList<Movie> featuredList = new ArrayList<>();
        // Shuffles the caller's list in place, so the row order changes on every load; the list is
        // not used again after this.
        Collections.shuffle(movies);
        for (Movie m : movies) {
            // contains, not equals, so a movie in "Hindi, English" matches a current movie in
            // "Hindi". The current movie itself is skipped by its id.
            if (!m.id.equals(movie.id) && (m.language.contains(movie.language) || m.genre.contains(movie.genre))
                    && (!m.adult || mPrefs.adultContent)) {
                featuredList.add(m);
            }
        }
        binding.featuredRecycler.setAdapter(new MovieAdapter(getApplicationContext(), featuredList, 0));
        // The heading is hidden when no movie qualifies, so an empty row has no label.
        if (binding.featuredLabel != null) binding.featuredLabel.setVisibility(featuredList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
