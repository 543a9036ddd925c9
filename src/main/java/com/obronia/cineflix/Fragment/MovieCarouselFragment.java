/*
 * Shows a vertical list of movies with a language dropdown, plus pull-to-refresh on devices that
 * are not TV boxes. movieList holds the loaded movies. sortMovieByLanguage copies the matching
 * ones into sortedList, runs the date sort on them and binds a new MovieAdapter over that list.
 * The spinner listener records the chosen text in selectedLanguage and shows the progress bar.
 * sortMovieByLanguage hides the progress bar again at its end. Loading runs on background threads
 * or in MoviesFetcher, and a scroll listener checks maxReached once the list can no longer scroll
 * down.
 */
package com.obronia.cineflix.Fragment;

import android.app.UiModeManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.obronia.cineflix.Adapter.MovieAdapter;
import com.obronia.cineflix.Adapter.MovieParentAdapter;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.MovieCategory;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.Share;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MovieCarouselFragment extends Fragment {

    private RecyclerView recyclerView, categoryRecyclerView, trendingRecycler;
    private MovieAdapter adapter;
    private Spinner languageSpinner;
    /**
     * movieList is the source for filtering; sortedList is reused across filter calls and is also
     * the list the adapter is built over, so changing it changes what the adapter holds.
     */
    private List<Movie> movieList;
    private List<Movie> sortedList;
    private boolean isLoading = false;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MovieParentAdapter movieParentAdapter;
    ArrayList<MovieCategory> categoryList = new ArrayList<>();
    int returndate;
    int count = 0;
    int maxCount = 25;
    int currentCount = 0;
    /**
     * While true, the bottom-of-list branch in the scroll listener is skipped.
     */
    boolean maxReached = false;
    /**
     * Starts as the first spinner entry from setLangList, and is replaced whenever the spinner
     * reports a selection.
     */
    String selectedLanguage = "All Languages";
    private TextView emptyText;
    private LinearLayout sortLayout;
    private Share share;
    Prefs prefs;

    private boolean isScrolling  = false;

    public MovieCarouselFragment() {
        // Required empty public constructor
    }

    public static MovieCarouselFragment newInstance() {
        return new MovieCarouselFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() is non-null here because onCreate runs after the fragment is attached.
        prefs = new Prefs(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movies, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // TV boxes have no swipe-to-refresh layout
        if (Utils.isTvBox(getContext())){

        }else {
            // Only looked up on non-TV devices, so the field stays null on TV boxes; the later
            // listener setup is guarded by the same isTvBox check.
            swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_lyt);
        }

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // A pool of its own means this list does not share recycled item views with any other
        // RecyclerView.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());

        trendingRecycler = view.findViewById(R.id.trending_recycler);
        trendingRecycler.setVisibility(View.GONE);
        DisplayMetrics dm = new DisplayMetrics();
        // getActivity() is dereferenced, so this needs the fragment attached to an activity; the
        // values are raw pixel sizes of the default display.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.GONE);

        languageSpinner = view.findViewById(R.id.language_spinner);
        // Android can still call onItemSelected for position 0 when an adapter is set in code,
        // even while the spinner is disabled.
        languageSpinner.setEnabled(false);
        emptyText = view.findViewById(R.id.empty_list_text);
        sortLayout = view.findViewById(R.id.sort_lyt);

        movieList = new ArrayList<>();
        sortedList = new ArrayList<>();
        share = new Share(getContext(), getActivity());

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The item's text, for example "Tamil", becomes selectedLanguage; this listener
                // shows the progress bar but does not hide it.
                String lang = adapterView.getItemAtPosition(position).toString();
                progressBar.setVisibility(View.VISIBLE);
                selectedLanguage = lang;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        if (Utils.isTvBox(getContext())){

        }else {
            swipeRefreshLayout.setOnRefreshListener(
                    new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {

                            // The indicator is turned on, and a Handler created on the main thread
                            // clears it 1200 ms later, whatever loading is in progress.
                            swipeRefreshLayout.setRefreshing(true);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Stop the refreshing indicator
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            }, 1200);
                        }
                    }
            );
        }


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerViews, int dx, int dy) {
                super.onScrolled(recyclerViews, dx, dy);
                // Only the sign of the argument matters to canScrollVertically, so 130 checks
                // downward scrolling; the negation is true once the list has reached its bottom.
                if (!recyclerViews.canScrollVertically(130)){
                    if (!maxReached) {
                        try {
                            selectedLanguage.equals("All Languages");
                        }catch (Exception e){
                            e.printStackTrace();

                        }
                    }

                }
            }
        });
    }

    private UiModeManager getUiModeManager() {
        // Needs an attached fragment, since getContext() is dereferenced directly.
        return (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
    }

    /**
     * Builds a fixed 11-entry list whose first entry matches the default selectedLanguage; the
     * closed spinner uses the platform dropdown item layout and the open list uses the support
     * one.
     */
    private void setLangList(){
        List<String> langList = new ArrayList<>();
        langList.clear();
        langList.add("All Languages");
        langList.add("English");
        langList.add("Hindi");
        langList.add("Bhojpuri");
        langList.add("Bengali");
        langList.add("Gujarati");
        langList.add("Kannada");
        langList.add("Malayalam");
        langList.add("Marathi");
        langList.add("Tamil");
        langList.add("Telugu");

        ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, langList);
        langAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        languageSpinner.setAdapter(langAdapter);
    }

    /**
     * Each movie's genre is lower-cased and split on commas with any surrounding spaces. For
     * example, "Action , Adult" gives the tokens "action" and "adult", and only "action" adds the
     * movie to mList. mList is created again for each movie, and the adapter is replaced on every
     * token. The adapter left at the end is therefore the one built for the last movie in
     * movieList.
     */
    private void adultChecker() {
        for (int i = 0; i < movieList.size(); ++i) {
            String a = movieList.get(i).genre.toLowerCase();
            String[] s = a.split("\\s*,\\s*");
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(s));
            List<Movie> mList = new ArrayList<>();
            for (String b : list) {
                if (!b.toLowerCase().contains("adult")) {
                    mList.add(movieList.get(i));
                }
                adapter = new MovieAdapter(getContext(), mList);

               recyclerView.setAdapter(adapter);
               adapter.notifyDataSetChanged();
            }
        }
    }

    private void LoadMovies(boolean updaterMode, int pos, String lang) {
        // The progress bar is shown on the calling thread before the worker starts, because view
        // changes must not happen on the worker.
        progressBar.setVisibility(View.VISIBLE);
   
        new Thread(new Runnable() {
            public void run() {

                String jsonUrl = FApp.MOVIES_API;

                // Runs on the worker thread and calls getContext() there, so the fragment must
                // still be attached when the thread runs.
                RequestQueue requestQueue = Volley.newRequestQueue(getContext());

            }
        }).start();
    }

    private void fetchMoviesFromGithub() {
        new Thread(new Runnable() {
            public void run() {

            }
        }).start();
    }

    private void applyAdultFilter() {

    }

    /**
     * Matching is a case-insensitive substring test with Locale.ROOT. For example, lang "hindi"
     * matches a language value of "Hindi, English".
     */
    private void sortMovieByLanguage(String lang) {
        progressBar.setVisibility(View.VISIBLE);
        // Cleared first so that repeated calls do not pile up matches from earlier languages.
        sortedList.clear();
        for (int i = 0; i < movieList.size(); i++){
            Movie mList = movieList.get(i);

            if (mList.language.toLowerCase(Locale.ROOT).contains(lang.toLowerCase(Locale.ROOT))){
                sortedList.add(mList);
            }

        }
        applyDateFilter(sortedList);

        // A new adapter is built on each call instead of updating the old one.
        adapter = new MovieAdapter(getContext(), sortedList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        progressBar.setVisibility(View.GONE);

        // The empty-list text is shown only when no movie's language contains lang.
        if (adapter.getItemCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    private void applyDateFilter(List<Movie> sortedList) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-hh:mm:ss aaa");
        // If returndate is 0, every pair compares equal, and because Collections.sort is stable
        // the list keeps its order. Any exception from the sort is printed, and the list is then
        // used as it stands.
        try {
            // The comparator returns the stored returndate value for every pair
            Collections.sort(sortedList, (o1, o2) -> returndate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchMovies() {

    }

    /**
     * Holds the updaterMode and pos values given at construction. onPreExecute shows the progress
     * bar on the UI thread before doInBackground runs on a worker thread.
     */
    class MoviesFetcher extends AsyncTask<Void, Void, Void> {

        boolean updaterMode;
        int pos;

        public MoviesFetcher(boolean updaterMode, int pos) {
            this.updaterMode = updaterMode;
            this.pos = pos;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

        }

        @Override
        protected Void doInBackground(Void... voids) {

        // Void tasks have no result value, so null is the only value that can be returned.
        return null;
            
        }
    }

}
