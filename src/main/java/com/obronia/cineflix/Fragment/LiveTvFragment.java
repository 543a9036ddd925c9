/*
 * Shows live TV channels in a grid, loaded from the channels API as a JSON array and optionally
 * narrowed to one language chosen in a spinner. onCreate prepares the lists and a Firestore query;
 * onViewCreated binds one LiveTVAdapter to liveList, on a leanback VerticalGridView for TV boxes
 * or a RecyclerView grid otherwise, then starts loadChannels. loadChannels rebuilds liveList from
 * the response, dropping repeated contentIds, and then refreshes the adapter or shows the error
 * layout. The spinner and the retry button both reset the Firestore cursor and reload from index
 * 0. fetchChannels pages the CHANNELS collection 25 at a time into the same liveList.
 */
package com.obronia.cineflix.Fragment;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.obronia.cineflix.Adapter.LiveTVAdapter;
import com.obronia.cineflix.Model.ChannelParentModel;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.LiveTVActivity;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.LLMWrapper;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class LiveTvFragment extends Fragment {
    //region LiveTvFragment Fields
    int returndate;
    private SharedPreferences langPrefs;
    private RecyclerView recyclerView;
    private RecyclerView providerRecycler;
    private VerticalGridView verticalGridView;
    private boolean isTVBox = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The adapter holds this exact list object, so loaders clear and refill it in place; assigning
     * a new list here would leave the adapter showing the old one.
     */
    private ArrayList<LiveTV> liveList;
    /**
     * Holds the matches from searchChannel and is refilled from liveList on each search.
     */
    private ArrayList<LiveTV> searchedList;
    private ArrayList<LiveTV> sortedList;
    private Spinner langSpinner;
    private List<ChannelParentModel> modelList = new ArrayList<>();
    private SharedPreferences contentPrefs;
    private FirebaseFirestore firestore;
    Query channelsRef;
    /**
     * Cursor for fetchChannels: it ends each batch pointing at the last document read, and the
     * spinner and retry handlers set it back to null.
     */
    QueryDocumentSnapshot lastDocument = null;
    int lastDocIndex = 0;
    int count = 0;
    int maxCount = 25;
    /**
     * Size of liveList after the last successful parse; initErrorLayout shows its layout only
     * while this is 0.
     */
    int currentCount = 0;
    /**
     * Set when loadChannels is asked to start past the end of the response.
     */
    boolean maxReached = false;
    private LiveTVAdapter adapter;
    /**
     * The value "All Languages" means no language filter in both loadChannels and fetchChannels.
     */
    String selectedLanguage = "All Languages";
    private ProgressBar progressBar;
    ViewGroup errorLayout;
    GridLayoutManager gridLayoutManager;
    MaterialButton tplayTVButton;
    private TextView emptyText;
    //endregion

    public static LiveTvFragment newInstance() {
        return new LiveTvFragment();
    }

    public LiveTvFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        liveList = new ArrayList<>();
        // Decided once per fragment; it selects which grid view onViewCreated binds the adapter
        // to.
        if (Utils.isTvBox(getContext().getApplicationContext()))
        {
            isTVBox = true;
        } else {
            isTVBox = false;
        }

        // log firebase analytics screen view
        Bundle bundle = new Bundle();
        // Logs a screen_view event once per fragment creation, not on each view recreation.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ALL_CHANNELS_SCREEN");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "MainActivity");
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getContext().getApplicationContext());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

        searchedList = new ArrayList<>();
        firestore = FirebaseFirestore.getInstance();
        // Placeholder query; fetchChannels replaces it with a limited, possibly cursor-based query
        // on each call.
        channelsRef = firestore.collection("CHANNELS");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_tv, container, false);
    }

    private UiModeManager getUiModeManager()
    {
        return (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        langPrefs = getContext().getSharedPreferences("lang", Context.MODE_PRIVATE);
        contentPrefs = getContext().getSharedPreferences("contentPrefs", Context.MODE_PRIVATE);
        if (!Utils.isTvBox(getContext().getApplicationContext()))
        {
            swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_lyt);
            // Only non-TV devices look up the swipe layout, and pull-to-refresh stays disabled
            // there.
            swipeRefreshLayout.setEnabled(false);
        }
        providerRecycler = view.findViewById(R.id.providers_recycler);
        getUiModeManager().getCurrentModeType();
        // One adapter over liveList is created before the layout branch so both grid types show
        // the same data.
        adapter = new LiveTVAdapter(getContext(), liveList, getActivity());
        if (isTVBox)
        {
            verticalGridView = view.findViewById(R.id.recycler_view);
            // Both grid types use the span_count resource for the column count, so phones and TV
            // boxes get the same number of columns for a given configuration.
            verticalGridView.setNumColumns(getResources().getInteger(R.integer.span_count));
            verticalGridView.setAdapter(adapter);
        } else {
            recyclerView = view.findViewById(R.id.recycler_view);
            gridLayoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.span_count));
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
        }
        langSpinner = view.findViewById(R.id.lang_spinner);
        // Stays disabled until a load succeeds, which stops language changes while the first
        // request is in flight.
        langSpinner.setEnabled(false);

        providerRecycler.setLayoutManager(new LLMWrapper(getContext(), RecyclerView.HORIZONTAL, false));

        tplayTVButton = view.findViewById(R.id.tplay_tv);
        // Opens LiveTVActivity in "Category" mode with the category value passed as the channelCat
        // extra.
        tplayTVButton.setOnClickListener(clickedView -> {
            Intent intent = new Intent(getActivity(), LiveTVActivity.class);
            intent.putExtra("type", "Category");
            intent.putExtra("channelCat", "tPlAy");
            startActivity(intent);
        });

        progressBar = view.findViewById(R.id.progress_bar);
        errorLayout = view.findViewById(R.id.error_lyt);
        emptyText = view.findViewById(R.id.empty_list_text);
        sortedList = new ArrayList<>();
        // First load starts at index 0; the false flag makes any failure show the error layout
        // with a retry button.
        loadChannels(false, 0);
        langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                String lang = adapterView.getItemAtPosition(i).toString();
                selectedLanguage = lang;

                // Clears the Firestore cursor and reloads from the start, so the new language
                // replaces the list instead of appending to it.
                lastDocIndex = 0;
                lastDocument = null;
                loadChannels(false, 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        progressBar.setVisibility(View.GONE);


    }



    /**
     * Linear scan of liveList that keeps looping after a match; since it runs for every response
     * entry, 200 unique entries cost 0+1+…+199 = 19,900 comparisons.
     */
    private boolean isChannelExists(String contentId)
    {
        boolean exists = false;
        for (LiveTV ltv : liveList)
        {
            if (ltv.contentId.equals(contentId))
                exists = true;
        }
        return exists;
    }

    /**
     * Matches against names that are lowercased and trimmed, so the query must already be
     * lowercase: "news" finds "BBC News" but "News" does not.
     */
    private void searchChannel(String channel)
    {
        searchedList.clear();
        for (LiveTV m : liveList) {
            if (m.channelName.toLowerCase(Locale.ROOT).trim().contains(channel)) {
                searchedList.add(m);
            }
        }
        // Swaps a fresh adapter onto recyclerView, which onViewCreated assigns only when the
        // device is not a TV box.
        adapter = new LiveTVAdapter(getContext(), searchedList, getActivity());
        recyclerView.setAdapter(adapter);
    }

    private void initSpinner()
    {
        langSpinner.setEnabled(true);
    }

    /**
     * When the flag is true, appends the next 25 Firestore documents after lastDocument; otherwise
     * clears liveList and reads the first 25.
     */
    private void fetchChannels(boolean isLoggedIn)
    {
        progressBar.setVisibility(View.VISIBLE);
        // Rebuilt from the collection each time, so filters and cursors from an earlier call do
        // not pile up.
        channelsRef = firestore.collection("CHANNELS").limit(25);

        // Continue after the last document or start a fresh batch
        if (isLoggedIn) {
            // startAfter continues after the document saved from the previous batch, e.g.
            // documents 26–50 after a first batch of 25.
            channelsRef = channelsRef.startAfter(lastDocument);
        } else {
            liveList.clear();
        }

        if (selectedLanguage.equals("All Languages"))
        {
            channelsRef.get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override
                public void onComplete(@NonNull Task<QuerySnapshot> task)
                {
                    if (task.isSuccessful())
                    {
                        // lastDocument is overwritten on each document, so after the loop it
                        // points at the last one in the batch.
                        for (QueryDocumentSnapshot document : task.getResult()) {
                            lastDocument = document;
                            LiveTV ch = document.toObject(LiveTV.class);
                            liveList.add(ch);
                        }
                        progressBar.setVisibility(View.GONE);
                        langSpinner.setEnabled(true);
                    } else {
                        // A failed query leaves the spinner disabled until some later load
                        // succeeds.
                        langSpinner.setEnabled(false);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });

        } else {


            // Keeps only documents whose channelLang array contains the selected language; the
            // limit of 25 applies after this filter.
            channelsRef.whereArrayContains("channelLang", selectedLanguage).get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful())
                            {
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    lastDocument = document;
                                    LiveTV ch = document.toObject(LiveTV.class);
                                    liveList.add(ch);
                                }
                                progressBar.setVisibility(View.GONE);
                                langSpinner.setEnabled(true);
                            } else {
                                langSpinner.setEnabled(false);
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }
    
    /**
     * Fetches the full channel array through Volley and rebuilds liveList from startIndex onward;
     * the response and error listeners run asynchronously after queuing.
     */
    private void loadChannels(boolean isLoggedIn, int startIndex)
    {
        progressBar.setVisibility(View.VISIBLE);
        // Build JsonArrayRequest
        JsonArrayRequest request = new JsonArrayRequest(
                FApp.CHANNELS_API,
                response -> {


                    try {
                        int count = response.length();
                        // Cleared before filtering, so each response replaces the previous list
                        // rather than adding to it.
                        liveList.clear();
                        // With 40 entries, a startIndex of 0–40 is accepted (40 adds nothing), and
                        // 41 or more goes to the else branch.
                        if (startIndex <= count) {
                            int i = startIndex;
                            for (; i < count; i++) {
                                LiveTV item = FApp.parseJsonToLiveTV(response.getJSONObject(i));
                                // The duplicate check runs against entries already added from this
                                // response, so if two entries share a contentId, only the first is
                                // kept.
                                if (!selectedLanguage.equals("All Languages"))
                                {
                                    if (
                                            item.channelLang.contains(selectedLanguage) && !isChannelExists(item.contentId) )
                                        liveList.add(item);
                                } else {
                                    if (
                                           !isChannelExists(item.contentId) )
                                        liveList.add(item);
                                }


                            }

                            // This is the number of entries added, not the number scanned. For
                            // example, 40 entries with 12 in the language gives 12.
                            currentCount = liveList.size(); // Track how many we've loaded so far
                            // Skips the UI update when the fragment is no longer attached to an
                            // activity.
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        adapter.notifyDataSetChanged();
                                        progressBar.setVisibility(View.GONE);
                                        langSpinner.setEnabled(true);
                                        // Zero entries, e.g. a language with no channels, shows
                                        // "Data not found" without a retry button.
                                        if (adapter.getItemCount() == 0) {
                                            initErrorLayout(R.drawable.list_error, "Data not found", false);
                                        } else {
                                            errorLayout.setVisibility(View.GONE);
                                        }
                                    }
                                });

                            }

                        } else {
                            // Reached only when startIndex is greater than the response length.
                            progressBar.setVisibility(View.GONE);
                            maxReached = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                        // With the flag false, a parse failure shows the error layout with a retry
                        // button; with true, the error layout is hidden.
                        if (!isLoggedIn)
                            initErrorLayout(R.drawable.cloud_error, "Data fetch error", true);
                        else {
                            errorLayout.setVisibility(View.GONE);

                        }
                    }
                },
                error -> {
                    // Network or HTTP failures follow the same flag rule as parse failures, with
                    // the "Server error" message.
                    progressBar.setVisibility(View.GONE);
                    error.printStackTrace();
                    if (!isLoggedIn) {
                        initErrorLayout(R.drawable.cloud_error, "Server error", true);

                    } else {
                        errorLayout.setVisibility(View.GONE);
                    }
                }
        );

        // Tag the request and add it to the VolleySingleton queue
        VolleySingleton
                .getInstance(getContext().getApplicationContext())
                .addToRequestQueue(request, "FETCH_TV_CHANNELS");

    }

    /**
     * Sorts in place by String.compareTo, which is case-sensitive: "Zee" sorts before "abc"
     * because uppercase letters compare lower.
     */
    private void filterByName(List<LiveTV> tvs) {
        Collections.sort(tvs, new Comparator<LiveTV>() {
            @Override
            public int compare(LiveTV ltv1, LiveTV ltv2)
            {
                return ltv1.channelName.compareTo(ltv2.channelName);
            }
        });

    }

    //region Error layout during network and server error
    private void initErrorLayout(int drawable, String error, Boolean visibility)
    {

        // Looks up the child views on each call; the retry listener set below replaces any earlier
        // one.
        ImageView errorImage = errorLayout.findViewById(R.id.error_image);
        TextView errorText = errorLayout.findViewById(R.id.error_message);
        MaterialButton retryButton = errorLayout.findViewById(R.id.retry_btn);
        // After a load that added, say, 12 channels, currentCount is 12, so a later failure
        // updates the text and image but does not make the layout visible.
        if (currentCount == 0) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
        // The Boolean is unboxed here, so callers pass a literal true or false.
        if (visibility)
        {
            retryButton.setVisibility(View.VISIBLE);
        } else {
            retryButton.setVisibility(View.GONE);
        }

        // Retry button
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Same reset as a language change: clears the cursor and reloads everything from
                // index 0.
                lastDocIndex = 0;
                lastDocument = null;
                loadChannels(false, 0);
            }
        });



        if (error != null)
        {
            errorText.setVisibility(View.VISIBLE);
            try {
                // When the device is offline, "Network Error" replaces whatever message was passed
                // in.
                if (FApp.isNetworkAvailable(getContext().getApplicationContext()))
                {
                    errorText.setText(error);
                } else {
                    errorText.setText("Network Error");
                }
            } catch (Exception e)
            {
                e.printStackTrace();

            }

        } else {
            errorText.setVisibility(View.GONE);
            errorText.setText("");
        }

        // A drawable id of 0 hides the image instead of setting it.
        if (drawable == 0)
        {
            errorImage.setVisibility(View.GONE);
        } else {
            errorImage.setImageResource(drawable);
        }
    }
    //endregion

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState){
        super.onSaveInstanceState(outState);


    }
}
