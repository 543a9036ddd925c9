/*
 * Shows movies grouped in a vertical list of categories through MovieParentAdapter, which gets
 * parentMovieList and movieList. A MovieLoader task runs once when the view is created and again
 * on each pull-to-refresh. The task's onPostExecute hides the progress bar, binds a fresh parent
 * adapter over the same two lists, and turns off the refresh indicator if it is still showing. The
 * lists are created in onCreate so they exist before the first loader finishes.
 */
package com.obronia.cineflix.Fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obronia.cineflix.Adapter.MovieAdapter;
import com.obronia.cineflix.Adapter.MovieParentAdapter;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.ParentMovie;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MovieLanguageFragment extends Fragment {

    private ArrayList<Movie> movieList;
    /**
     * Both lists are created once in onCreate, and the same objects are handed to every
     * MovieParentAdapter the loader builds.
     */
    private ArrayList<ParentMovie> parentMovieList;
    ProgressBar progressBar;
    RecyclerView categoryRecycler;
    LinearLayoutManager linearLayoutManager;
    MovieParentAdapter movieParentAdapter;

    private MovieAdapter adapter;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    Prefs prefs;
    SwipeRefreshLayout swipeRefreshLayout;
    int returndate;

    public MovieLanguageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new Prefs(getContext());
        // These lists are created before onViewCreated starts the loader, so the adapter never
        // receives a null list.
        parentMovieList = new ArrayList<>();
        movieList = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_movie_language, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        progressBar = view.findViewById(R.id.progress_bar);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_lyt);
        categoryRecycler = view.findViewById(R.id.category_recycler);
        linearLayoutManager = new LinearLayoutManager(getContext());
        categoryRecycler.setLayoutManager(linearLayoutManager);
        categoryRecycler.setHasFixedSize(true);

        // Each refresh turns the indicator on and schedules it off after 2000 ms. Whichever comes
        // first clears it: that timeout, or the loader's onPostExecute.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        swipeRefreshLayout.setRefreshing(true);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Stop the refreshing indicator
                                swipeRefreshLayout.setRefreshing(false);
                            }
                        }, 2000);


                        // A new task is created each time because an AsyncTask instance can be
                        // executed only once; a second execute throws IllegalStateException.
                        MovieLoader movieLoader = new MovieLoader();
                        movieLoader.execute();

                    }
                }
        );

        // This first load runs as soon as the views are found, without waiting for a refresh
        // gesture.
        MovieLoader movieLoader = new MovieLoader();
        movieLoader.execute();
    }
    
    private void loadAllMovies(){
        new Thread(new Runnable() {
            public void run() {

            }
        }).start();
    }

    private void applyDateFilter(List<Movie> sortedList) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-hh:mm:ss aaa");
        try {
            // The comparator returns the stored returndate value for every pair
            Collections.sort(sortedList, (o1, o2) -> returndate);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread between them.
     */
    class MovieLoader extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            String jsonUrl = FApp.MOVIES_API;

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            try {
                // Wrapped so that a failure in this view call is printed instead of stopping the
                // rest of onPostExecute.
                progressBar.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
            // A new adapter is built on each run; it shows whatever the shared lists hold at that
            // moment.
            movieParentAdapter = new MovieParentAdapter(getContext(), parentMovieList, movieList, getActivity());
            categoryRecycler.setAdapter(movieParentAdapter);
            movieParentAdapter.notifyDataSetChanged();

            try {
                // If the load finishes within the 2000 ms timeout, the indicator is turned off
                // here first, and the later Handler call has no visible effect.
                if (swipeRefreshLayout.isRefreshing()){
                    swipeRefreshLayout.setRefreshing(false);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
