/*
 * Shows a grid of live TV channels chosen by the launching intent's "type" extra. "All" hands the
 * screen to an embedded fragment. "Category" and "Language" download the channel JSON array with
 * Volley, filter it into the shared channelList and refresh one adapter. The device check decides
 * whether a leanback grid or a plain RecyclerView is bound, and every later visibility toggle
 * branches on that same flag. Each fetch hides the progress bar, notifies the adapter and closes
 * the screen when nothing matched. The options menu offers a logout that clears the stored
 * credentials.
 */
package com.obronia.cineflix.Ui;

import android.app.UiModeManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obronia.cineflix.Adapter.LiveTVAdapter;
import com.obronia.cineflix.Fragment.LiveTvFragment;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class LiveTVActivity extends AppCompatActivity {
    /**
     * Filled only by the network callbacks; the adapter holds this same list, so appending to it
     * and calling notifyDataSetChanged is how results appear.
     */
    private List<LiveTV> channelList;
    private LiveTVAdapter channelAdapter;
    private VerticalGridView verticalGrid;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private FirebaseFirestore firestore;

    /**
     * Set once in onCreate; it decides which of verticalGrid or recyclerView is assigned, and the
     * other stays null, so any code touching either must check this first.
     */
    private boolean isTvBox = false;
    private VolleySingleton singleton;

    FrameLayout fragmentContainer;
    UiModeManager uiModeManager;
    int returndate;
    int viewsCount;
    Prefs prefs;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv);
        prefs = new Prefs(this);

        isTvBox = Utils.isTvBox(this);

        firestore = FirebaseFirestore.getInstance();
        singleton = VolleySingleton.getInstance(getApplicationContext());

        //Getting Intent
        Intent intent = getIntent();

        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);

        //Setting up the action bar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        fragmentContainer = findViewById(R.id.fragment_container);

        channelList = new ArrayList<>();
        progressBar = findViewById(R.id.progress_bar);
        // Built before either list view exists so that both branches below can attach the same
        // adapter and list.
        channelAdapter = new LiveTVAdapter(getApplicationContext(),channelList,this);

        if (isTvBox){
            // Both branches look up the same R.id.recycler_view; it is used as a leanback grid on
            // a TV box and as a plain RecyclerView otherwise, each with span_count columns.
            verticalGrid = findViewById(R.id.recycler_view);
            verticalGrid.setNumColumns(getResources().getInteger(R.integer.span_count));
            verticalGrid.setAdapter(channelAdapter);
        }else {
            recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),getResources().getInteger(R.integer.span_count)));
            recyclerView.setAdapter(channelAdapter);
        }

        // The launching intent must carry a "type" extra, since equals is called on it directly; a
        // value other than the three handled here leaves the grid and the fragment container as
        // the layout sets them.
        if (intent.getStringExtra("type").equals("All")) {
            // The fragment loads its own content, so the spinner is hidden at once and the grid
            // gives way to the container.
            progressBar.setVisibility(View.GONE);

            LiveTvFragment fragment = new LiveTvFragment();
            fragment = LiveTvFragment.newInstance();
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();

            getSupportActionBar().setTitle("Live Channels");
            if (isTvBox){
                verticalGrid.setVisibility(View.GONE);
            }else {
                recyclerView.setVisibility(View.GONE);
            }
            fragmentContainer.setVisibility(View.VISIBLE);
        } else if (intent.getStringExtra("type").equals("Category")) {
            // Compared case-sensitively; this category reads a separate endpoint and keeps every
            // entry instead of filtering.
            if (intent.getStringExtra("channelCat").equals("tPlAy")){
                getSupportActionBar().setTitle("TPLAY Channels");
                fetchTPLAY();
            }else {
                fetchByCategory(intent);

                // The title is built from the raw extra, e.g. channelCat "Sports" gives "Sports
                // Channels".
                getSupportActionBar().setTitle(""+intent.getStringExtra("channelCat") + " Channels");
            }
            if (isTvBox){
                verticalGrid.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            fragmentContainer.setVisibility(View.GONE);

        }else if (intent.getStringExtra("type").equals("Language")) {
            fetchChannels(intent);

            getSupportActionBar().setTitle(""+intent.getStringExtra("channelLang") + " Channels");

            if (isTvBox){
                verticalGrid.setVisibility(View.VISIBLE);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            fragmentContainer.setVisibility(View.GONE);

        }
    }


    /**
     * Downloads the full channel array and keeps channels whose channelLang contains the requested
     * language as a substring, so a channelLang of "Hindi, English" matches a request for
     * "English". A null intent sends no request and leaves the spinner showing.
     */
    private void fetchChannels(Intent intent) {
        if (intent != null) {
            String url = FApp.CHANNELS_API;


            StringRequest request = new StringRequest(url, response -> {
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++){
                        LiveTV channel = FApp.parseJsonToLiveTV(array.getJSONObject(i));

                        if (channel.channelLang.contains(intent.getStringExtra("channelLang"))) {
                            channelList.add(channel);
                        }
                    }

                    // Reached only when parsing succeeds; if the JSON or a channel throws, the
                    // catch just logs, so the spinner stays visible and the list stays empty.
                    progressBar.setVisibility(View.GONE);
                    channelAdapter.notifyDataSetChanged();

                    // Checked after the whole array is scanned; zero matches shows a toast and
                    // closes the activity.
                    if (channelAdapter.getItemCount() == 0){
                        Toast.makeText(LiveTVActivity.this, "No channels available right now", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }, error -> {
                // A network error only shows a toast; the spinner keeps showing and the activity
                // stays open.
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            });

            singleton.addToRequestQueue(request, "FETCH_CHANNELS");
        }
    }

    /**
     * Same flow as fetchChannels, but the category must equal the extra exactly, so a request for
     * "Sports" does not match "sports" or "Sports, News".
     */
    private void fetchByCategory(Intent intent) {
        if (intent != null) {
            String url = FApp.CHANNELS_API;

            StringRequest request = new StringRequest(url, response -> {
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++){
                        LiveTV channel = FApp.parseJsonToLiveTV(array.getJSONObject(i));
                        if (channel.channelCat.equals(intent.getStringExtra("channelCat"))) {
                            channelList.add(channel);
                        }
                    }

                    progressBar.setVisibility(View.GONE);
                    channelAdapter.notifyDataSetChanged();

                    if (channelAdapter.getItemCount() == 0){
                        Toast.makeText(LiveTVActivity.this, "No channels available right now", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }, error -> {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            });

            singleton.addToRequestQueue(request, "FETCH_CHANNELS_BY_CATEGORY");
        }
    }
    /**
     * Reads a different endpoint, keeps every entry and passes an extra string to the parser for
     * each channel; unlike the other fetches it queues the request without a tag.
     */
    private void fetchTPLAY() {
        String url = FApp.TPLAY_API;

        StringRequest request = new StringRequest(url, response -> {
            try {
                JSONArray array = new JSONArray(response);
                for (int i = 0; i < array.length(); i++){
                    LiveTV channel = FApp.parseJsonToLiveTV(array.getJSONObject(i), "tplay_auth");
                    channelList.add(channel);
                }

                progressBar.setVisibility(View.GONE);
                channelAdapter.notifyDataSetChanged();

                if (channelAdapter.getItemCount() == 0){
                    Toast.makeText(LiveTVActivity.this, "No channels available right now", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }, error -> {
            Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        });

        singleton.addToRequestQueue(request);
    }
    /**
     * Filters by an "event" extra; the comparison sits in its own try, so an entry whose event
     * check throws, such as a null event, is skipped rather than ending the whole loop.
     */
    private void fetchChannelsByEvent(Intent intent) {

        if (intent != null) {
            String url = FApp.CHANNELS_API;

            StringRequest request = new StringRequest(url, response -> {
                try {
                    JSONArray array = new JSONArray(response);
                    for (int i = 0; i < array.length(); i++){
                        LiveTV channel = FApp.parseJsonToLiveTV(array.getJSONObject(i));
                        try {
                            if (channel.event.equals(intent.getStringExtra("event"))) {
                                channelList.add(channel);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    progressBar.setVisibility(View.GONE);
                    channelAdapter.notifyDataSetChanged();

                    if (channelAdapter.getItemCount() == 0){
                        Toast.makeText(LiveTVActivity.this, "No channels available right now", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }, error -> {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            });

            singleton.addToRequestQueue(request, "FETCH_CHANNELS_BY_EVENT");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.livetvactivity_menu, menu);

        // The logout item shows when either stored credential field is non-null, and stays hidden
        // only when both are null.
        menu.findItem(R.id.logout_tv).setVisible((prefs.tplay_un != null || prefs.tplay_pw != null) ? true : false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.logout_tv){

            // The activity finishes right after clearing, so the list loaded with the old
            // credentials is not left on screen.
            prefs.clearTPlayAuth();
            Toast.makeText(this, "Logout success", Toast.LENGTH_SHORT).show();
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
