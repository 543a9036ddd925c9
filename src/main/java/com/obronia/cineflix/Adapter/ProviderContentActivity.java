/*
 * Shows the movies and series of one provider, read from the "provider" intent extra, in a
 * searchable grid. onCreate sets up the views and listeners, then calls addContent. addContent
 * queues two JSON requests and keeps only items whose provider field contains this provider's id,
 * wrapping each as AllContent in contentList. A queue listener counts finished requests; at the
 * second it sorts contentList newest first, puts a fresh adapter on the grid, hides the spinner
 * and enables search. Chip and search changes reach the adapter's filter as prefixed strings, and
 * dataObserver keeps the empty label in step with the item count.
 */
package com.obronia.cineflix.Adapter;

import android.app.UiModeManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.material.chip.ChipGroup;
import com.obronia.cineflix.Model.AllContent;
import com.obronia.cineflix.Model.ContentType;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.Model.WebShow;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ProviderContentActivity extends AppCompatActivity {
    /**
     * contentList collects every accepted item from both responses and backs the adapter;
     * sortedList, movieList and showList are created in onCreate but not filled in this class.
     */
    ArrayList<AllContent> contentList,sortedList;
    ArrayList<Movie> movieList;
    ArrayList<WebShow> showList;
    AllContentAdapter adapter;
    Provider provider;
    /**
     * returndate holds the comparator's latest result; loaded counts REQUEST_FINISHED events, and
     * the display step runs once, when it reaches exactly 2.
     */
    int returndate,loaded=0;
    ProgressBar progressBar;
    TextView emptyText;
    EditText searchBox;
    ChipGroup filterChips;
    VolleySingleton requestQueue;
    RecyclerView contentRecycler;
    VerticalGridView contentGrid;
    /**
     * Decides whether the content_recycler view is cast to a VerticalGridView or a RecyclerView,
     * so exactly one of contentGrid and contentRecycler is set.
     */
    private boolean isTvBox=false;
    UiModeManager uiModeManager;
    Prefs prefs;
    RequestQueue.RequestEventListener eventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider_content);

        requestQueue = VolleySingleton.getInstance(getApplicationContext());
        isTvBox = Utils.isTvBox(this);
        prefs = new Prefs(this);

        sortedList = new ArrayList<>();
        contentList = new ArrayList<>();
        movieList = new ArrayList<>();
        showList = new ArrayList<>();

        provider = (Provider)getIntent().getSerializableExtra("provider");
        try {
            setTitle(provider.name);
        }catch (Exception ignore){ignore.printStackTrace();}

        searchBox = findViewById(R.id.search_box);
        // Search stays disabled until the load step finishes, so typing cannot filter a list that
        // is still being filled.
        searchBox.setEnabled(false);
        searchBox.setHint("Search in "+provider.name);
        progressBar = findViewById(R.id.progress_bar);
        emptyText = findViewById(R.id.empty_text);
        filterChips = findViewById(R.id.sort_filter_chips);
        // This first adapter shows the still empty list while loading and is replaced by a new one
        // once both loads are counted.
        adapter = new AllContentAdapter(this,getApplicationContext(),contentList);
        if (isTvBox){
            contentGrid = findViewById(R.id.content_recycler);
            // TV boxes get one column fewer than span_count; with a span_count of 5 the TV grid
            // has 4 columns and the phone grid 5.
            contentGrid.setNumColumns(getResources().getInteger(R.integer.span_count)-1);
            contentGrid.setAdapter(adapter);
        }else {
            contentRecycler = findViewById(R.id.content_recycler);
            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(),getResources().getInteger(R.integer.span_count));
            contentRecycler.setLayoutManager(manager);
            contentRecycler.setAdapter(adapter);
        }


        addContent();

        filterChips.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull ChipGroup group, int checkedId) {
                // Exactly one checked chip selects a type filter; zero or several checked chips
                // send "sortByType:" with nothing after it.
                List<Integer> checkedIds = group.getCheckedChipIds();
                if (checkedIds.size()==1){
                    int id = checkedIds.get(0);
                    if (id == R.id.movies_chip) {
                        adapter.getFilter().filter("sortByType:"+ ContentType.CONTENT_TYPE_MOVIE);
                    } else if (id == R.id.shows_chip) {
                        adapter.getFilter().filter("sortByType:"+ ContentType.CONTENT_TYPE_SERIES);
                    }
                }else {
                   adapter.getFilter().filter("sortByType:");
                }
            }
        });

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is lower-cased and trimmed before the prefix is added, so typing "
                // Drama " sends "sortByQuery:drama".
                adapter.getFilter().filter("sortByQuery:"+s.toString().toLowerCase().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Builds one request for movies and one for shows, queues both, then listens on the queue to
     * finish the screen. Responses may arrive in either order, since applyDateFilter later puts
     * the merged list in date order.
     */
    private void addContent() {
        JsonArrayRequest movieRequest = new JsonArrayRequest(FApp.MOVIES_API, response -> {
            try {
                for (int i=0;i<response.length();i++){
                    Movie m = FApp.parseJsonToMovie(response.getJSONObject(i));
                    // Items are kept only when their provider list contains this provider's id;
                    // with no provider, every item is skipped and the list stays empty.
                    if (provider != null){
                        if (!m.provider.contains(provider.id))
                            continue;
                    }else continue;

                    AllContent s = new AllContent();
                    s.id = m.id;
                    s.title = m.name;
                    s.lang = m.language;
                    s.imageUrl = m.banner;
                    s.dateAdded = m.dateAdded;
                    s.type = ContentType.CONTENT_TYPE_MOVIE;
                    s.movie = m;
                    s.adult = m.adult;

                    // Adult movies are added only when the adultContent preference is on; the
                    // contains check skips any entry the list already reports as present.
                    if (s.adult){
                        if (prefs.adultContent && !contentList.contains(s)){
                            contentList.add(s);
                        }
                    }else {
                        if (!contentList.contains(s))
                            contentList.add(s);
                    }
                }

            }catch (Exception e){e.printStackTrace();}
        },error -> {
            if (error!=null)
                error.printStackTrace();
        });

        JsonArrayRequest showRequest = new JsonArrayRequest(FApp.SHOWS_API, response -> {
            try {
                for (int i=0;i<response.length();i++){
                    WebShow w = FApp.parseJsonToShow(response.getJSONObject(i));
                    if (provider!=null){
                        if (!w.provider.contains(provider.id))
                            continue;
                    }else continue;

                    AllContent c = new AllContent();
                    c.id = w.contentId;
                    c.title = w.showName;
                    c.lang = w.showLang;
                    c.imageUrl = w.showImage;
                    c.dateAdded = w.dateAdded;
                    c.type = ContentType.CONTENT_TYPE_SERIES;
                    c.adult = w.adult;
                    c.webShow = w;
                    // Series are added whatever their adult flag; the flag is only copied onto the
                    // entry.
                    if (!contentList.contains(c))
                        contentList.add(c);
                }
            }catch (Exception e){e.printStackTrace();}
        },error -> {
            // A failed series request shows Volley's error message in a toast, while a failed
            // movie request is only logged.
            Toast.makeText(this, "SHOWS: "+error.getMessage(), Toast.LENGTH_SHORT).show();
        });

        requestQueue.addToRequestQueue(movieRequest,null);
        requestQueue.addToRequestQueue(showRequest,null);

        // The listener is kept in eventListener so onDestroy can remove it from the shared queue.
        // loaded rises on every REQUEST_FINISHED event the queue reports, whichever request it
        // belongs to.
        requestQueue.getRequestQueue().addRequestEventListener((eventListener = new RequestQueue.RequestEventListener() {
            @Override
            public void onRequestEvent(Request<?> request, int event) {
                if (event == RequestQueue.RequestEvent.REQUEST_FINISHED){
                    loaded++;
                    if (loaded == 2){
                        //Date Sort Part
                        applyDateFilter(contentList);

                        // A new adapter is built over the sorted list and attached to whichever
                        // grid is in use. The chip and search listeners read the adapter field
                        // each time they fire, so from here on they filter this new adapter.
                        adapter = new AllContentAdapter(ProviderContentActivity.this,getApplicationContext(),contentList);
                        if (!isTvBox)
                            contentRecycler.setAdapter(adapter);
                        else
                            contentGrid.setAdapter(adapter);

                        adapter.notifyDataSetChanged();
                        progressBar.setVisibility(View.GONE);
                        // The empty label shows only when the loaded list has no rows.
                        if (adapter.getItemCount()>=1){
                            emptyText.setVisibility(View.GONE);
                        }else {
                            emptyText.setVisibility(View.VISIBLE);
                        }
                        searchBox.setEnabled(true);
                        adapter.registerAdapterDataObserver(dataObserver);
                    }

                }
            }
        }));

    }

    /**
     * Sorts the list in place, newest first, parsing dateAdded with a 12-hour pattern followed by
     * an AM/PM marker. A value that fails to parse counts as null: two nulls compare equal, and a
     * null date sorts after any parsed one. For two parsed dates, d2.compareTo(d1) is positive
     * when s2 is later, so the later entry comes first.
     */
    private void applyDateFilter(List<AllContent> list) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy-hh:mm:ss aaa");
        try {
            Collections.sort(list, (s1, s2) -> {
                Date d1 = null, d2 = null;
                try {
                    d1 = format.parse(s1.dateAdded);
                }catch (Exception e){e.printStackTrace();}
                try {
                    d2 = format.parse(s2.dateAdded);
                }catch (Exception e){e.printStackTrace();}
                if (d1 == null && d2 == null) returndate = 0;
                else if (d2 == null) returndate = -1;
                else if (d1 == null) returndate = 1;
                else returndate = d2.compareTo(d1);
                return returndate;
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener from the shared queue, which outlives this activity, so later
        // requests no longer raise loaded or touch this screen's views.
        if (eventListener != null)
            requestQueue.getRequestQueue().removeRequestEventListener(eventListener);
        // The observer is attached only after loading finishes, so it is unregistered only when
        // both requests have finished.
        if (adapter!=null && loaded>=2)
            adapter.unregisterAdapterDataObserver(dataObserver);
    }

    /**
     * Runs on each full data-set change the current adapter reports and shows the empty label only
     * when no rows remain.
     */
    RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            if (adapter.getItemCount()>=1){
                emptyText.setVisibility(View.GONE);
            }else {
                emptyText.setVisibility(View.VISIBLE);
            }
        }
    };
}
