/*
 * Shows a grid of web shows fetched from the shows endpoint as one JSON array, filtered by the
 * language picked in a spinner and by the adult-content preference. onCreate either takes the list
 * and paging position that onSaveInstanceState left in FApp or starts empty. onViewCreated binds
 * one adapter to a leanback VerticalGridView on TV boxes or to a RecyclerView elsewhere, then
 * starts the first load. LoadShows parses the response on a background thread, then replaces or
 * extends webShowList on the UI thread and notifies the adapter, which renders that same list
 * object. Reaching the bottom of the list loads further pages, and failures go through
 * initErrorLayout, whose retry button starts a fresh load.
 */
package com.obronia.cineflix.Fragment;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.obronia.cineflix.Adapter.FileAdapter;
import com.obronia.cineflix.Adapter.WebShowAdapter;
import com.obronia.cineflix.Model.SBResult;
import com.obronia.cineflix.Model.WebShow;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebShowsFragment extends Fragment {

    public static WebShowsFragment newInstance() {
        return new WebShowsFragment();
    }
    /**
     * Built over webShowList itself, so the list changes made in LoadShows appear once the adapter
     * is notified.
     */
    WebShowAdapter adapter;
    ArrayList<WebShow> webShowList;
    GridLayoutManager gridLayoutManager;
    Prefs prefs;
    /**
     * Reset to null, together with lastDocIndex, whenever the spinner or the retry button starts a
     * fresh load.
     */
    QueryDocumentSnapshot lastDocument = null;
    int lastDocIndex = 0;
    /**
     * Page size, used only for non-TV devices in "All Languages" mode: each load reads at most
     * this many array entries, starting at pos.
     */
    int maxCount = 25;
    /**
     * Index in the response array where the next scroll page starts. LoadShows sets it to the end
     * of the slice it just read, it is saved in FApp.showListIndex, and initErrorLayout shows the
     * error layout only while it is 0.
     */
    int currentCount = 0;
    boolean maxReached = false;
    /**
     * "All Languages" turns off language filtering and turns on paging. Any other value must be
     * contained in a show's showLang for the show to be kept.
     */
    String selectedLanguage = "All Languages";
    private SwipeRefreshLayout swipeRefreshLayout;
    ViewGroup errorLayout;
    public ProgressBar progressBar;
    private RecyclerView recyclerView;
    private Spinner languageSpinner;
    private boolean isTVBox = false;
    /**
     * True when onCreate found a non-empty saved list. It skips the first load, and the first
     * spinner callback clears it without loading. While it is true, initErrorLayout does not make
     * the error layout visible.
     */
    private boolean isStateRestored = false;

    /*TV BOX*/
    private VerticalGridView verticalGridView;

    ArrayList<WebShow> sortedList;
    private FirebaseFirestore firestore;
    private VolleySingleton singleton;
    Query showsRef;

    /**
     * Filled by loadAllFilesAndFolders with folders first, then files. searchShow filters it into
     * searchedList. It is created in onCreate only when no saved show list exists.
     */
    public List<SBResult> fileList;
    public FileAdapter fileAdapter;
    private List<SBResult> searchedList;

    List<String> backDestList = new ArrayList<>();

    /**
     * Reuses the saved list object rather than a copy, so the adapter built in onViewCreated shows
     * the earlier items without a new request. It also logs a screen-view event to Firebase
     * Analytics.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(FApp.showList != null) {
            webShowList = FApp.showList;
            if (!webShowList.isEmpty()) {
                isStateRestored = true;
            }
            // Lets the next scroll page continue from where the saved instance stopped, instead of
            // reading earlier entries again.
            currentCount = FApp.showListIndex;
        }else{
            isStateRestored = false;
            webShowList = new ArrayList<>();

            fileList = new ArrayList<>();
        }
        // Computed once here. It decides the view type in onViewCreated, whether a scroll listener
        // is attached, and whether LoadShows pages the response.
        isTVBox = Utils.isTvBox(getContext().getApplicationContext());
        searchedList = new ArrayList<>();
        prefs = new Prefs(getContext().getApplicationContext());
        singleton = VolleySingleton.getInstance(getContext().getApplicationContext());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME,"ALL_SERIES_SCREEN");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS,"MainActivity");
        FirebaseAnalytics.getInstance(getContext().getApplicationContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params);
        firestore = FirebaseFirestore.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_shows, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!Utils.isTvBox(getContext().getApplicationContext())){
            swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_lyt);
            // The swipe gesture starts disabled. The refresh listener attached below runs only if
            // the layout is enabled again.
            swipeRefreshLayout.setEnabled(false);
        }
        languageSpinner = view.findViewById(R.id.lang_spinner);
        progressBar = view.findViewById(R.id.progress_bar);
        errorLayout = view.findViewById(R.id.error_lyt);
        sortedList = new ArrayList<>();

        adapter = new WebShowAdapter(getContext(), webShowList);
        // TV boxes get a VerticalGridView and no scroll listener, so LoadShows reads the whole
        // array at once there. Other devices get a GridLayoutManager with the same span_count.
        if (isTVBox){
            verticalGridView = view.findViewById(R.id.recycler_view);
            verticalGridView.setNumColumns(getResources().getInteger(R.integer.span_count));
            verticalGridView.setAdapter(adapter);
        }else {
            recyclerView = view.findViewById(R.id.recycler_view);
            gridLayoutManager =  new GridLayoutManager(getContext(), getResources().getInteger(R.integer.span_count));
            if (Utils.isTvBox(getContext().getApplicationContext())){
                recyclerView.setLayoutManager(gridLayoutManager);
            }else{
                recyclerView.setLayoutManager(gridLayoutManager);
            }

            recyclerView.setAdapter(adapter);
        }
        // A restored list needs no fetch. Otherwise the load starts at array index 0 and replaces
        // whatever the list holds.
        if (!isStateRestored) {
            LoadShows(false, 0);
        }
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                String selectedItem = adapterView.getItemAtPosition(pos).toString();
                // A new language always reloads from index 0 with updaterMode false, so the list
                // is rebuilt rather than extended.
                selectedLanguage = selectedItem;
                lastDocIndex=0;
                lastDocument=null;
                // The spinner reports its initial selection once laid out. That first call loads
                // the shows; with restored state it only clears the flag, so later picks reload.
                if(!isStateRestored) {
                    LoadShows(false, 0);
                } else {
                    isStateRestored = false;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        if (!Utils.isTvBox(getContext().getApplicationContext())){
            // Set the listener for swipe-to-refresh
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Reload the initial set of items
                    swipeRefreshLayout.setRefreshing(true);
                    try {
                        LoadShows(false,0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }, 1200);
                }
            });
        }
        //Add Listener
        if(!isTVBox) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // A positive direction asks whether the list can still scroll down. At the
                    // bottom it requests the page starting at currentCount. onScrolled can fire
                    // several times before a response arrives, and isSeriesExists keeps repeated
                    // entries out of the list.
                    if (!recyclerView.canScrollVertically(130)) {
                        try {
                            LoadShows(true, currentCount);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
        }
        // No request runs for a restored list, so nothing else would hide the progress bar.
        if(isStateRestored){
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Names are lowercased with Locale.ROOT and trimmed, but s is used as given, so s must already
     * be lowercase. For example, "Dark Night" matches "dark" but not "Dark". The matches are shown
     * through a new FileAdapter that replaces the recycler's adapter.
     */
    private void searchShow(String s){
        searchedList.clear();

        for (SBResult sbResult : fileList) {
            if (sbResult.name.toLowerCase(Locale.ROOT).trim().contains(s)) {
                searchedList.add(sbResult);
            }
        }

        fileAdapter = new FileAdapter(getActivity(), getContext(), this, backDestList, searchedList);
        recyclerView.setAdapter(fileAdapter);
    }

    /**
     * Appends every folder (id from fld_id) and then every file (id from file_code) to fileList,
     * HTML-unescaping names so that "&amp;" becomes "&". fileList is not cleared first, so a
     * second call adds the same entries again. fileAdapter must exist before the response arrives,
     * because it is notified directly.
     */
    private void loadAllFilesAndFolders(){

        errorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        String url = FApp.SB_FOLDER_LIST_API+"?key=YOUR_API_KEY"+"&fld_id=38250";
        JsonObjectRequest listObjectRequest = new JsonObjectRequest(url, (Response.Listener<JSONObject>) response -> {
            try {
                JSONArray foldersArray = response.getJSONObject("result").getJSONArray("folders");
                    for(int i=0; i<foldersArray.length(); i++){
                        JSONObject folderObject = foldersArray.getJSONObject(i);
                        SBResult sbResult = new SBResult();
                        sbResult.id = folderObject.getString("fld_id");
                        sbResult.name = StringEscapeUtils.unescapeHtml4(folderObject.getString("name"));
                        sbResult.type = "folder";
                        fileList.add(sbResult);
                    }

                JSONArray filesArray = response.getJSONObject("result").getJSONArray("files");
                for(int i=0; i<filesArray.length(); i++){
                    JSONObject fileObject = filesArray.getJSONObject(i);
                    SBResult sbResult = new SBResult();
                    sbResult.id = fileObject.getString("file_code");
                    sbResult.name = StringEscapeUtils.unescapeHtml4(fileObject.getString("title"));
                    sbResult.type = "file";
                    fileList.add(sbResult);
                }
                fileAdapter.notifyDataSetChanged();
                progressBar.setVisibility(View.GONE);
                // If both arrays are empty, the error layout shows "No Data". Its retry button
                // calls LoadShows, not this method.
                if (fileAdapter.getItemCount()==0){
                    initErrorLayout(R.drawable.cloud_error, "No Data", true);
                }else {
                    errorLayout.setVisibility(View.GONE);
                }
            }catch (Exception e){
                progressBar.setVisibility(View.GONE);
                initErrorLayout(R.drawable.cloud_error, "Server error", true);
                if(e.getMessage()!=null) {
                    Log.e("EXC: ", e.getMessage());
                }
                e.printStackTrace();
            }
        }, (Response.ErrorListener) error -> {
            // handle error
            progressBar.setVisibility(View.GONE);
            initErrorLayout(R.drawable.cloud_error,"Server error",true);
            if(error.getMessage()!=null) {
                Log.e("ERR: ",error.getMessage());
            }
            error.printStackTrace();
        });
        // Add the request to the RequestQueue.
        singleton.addToRequestQueue(listObjectRequest,"LOAD_ALL_FILES_FOLDERS");
    }

    private UiModeManager getUiModeManager(){
        return (UiModeManager) getContext().getSystemService(Context.UI_MODE_SERVICE);
    }

    /**
     * updaterMode false means a fresh load that replaces the list, and true means a page that is
     * appended. pos is the first array index to read. The full array is downloaded every time, and
     * paging only picks a slice of it on the client.
     */
    private void LoadShows(boolean updaterMode, int pos){
        progressBar.setVisibility(View.VISIBLE);
        String url = FApp.SHOWS_API;
        // The response arrives on the main thread. Parsing moves to a new thread, and webShowList
        // is changed only inside the runOnUiThread blocks, so the adapter never sees it change off
        // the UI thread.
        StringRequest stringRequest = new StringRequest(url, response -> new Thread(new Runnable() {
            public void run() {
                try {
                    JSONArray showsArray = new JSONArray(response);
                    final int lastCount = showsArray.length();
                    // A fresh load (spinner, retry, refresh, first open) empties the list first.
                    // Scroll paging appends to it. Both happen on the UI thread below.
                    final ArrayList<WebShow> parsed = new ArrayList<>();
                    int loopCount;
                    // Paging applies only on non-TV devices with "All Languages". Example with 60
                    // entries: pos 0 reads 0–24, pos 25 reads 25–49, and pos 50 gives 75, which is
                    // capped to 60. At pos 60 the loop reads nothing. With a language filter or on
                    // TV, the load reads from pos to the end.
                    if (isTVBox || !selectedLanguage.equals("All Languages")) {
                        loopCount = lastCount;
                    } else {
                        loopCount = pos + maxCount;
                        if(loopCount > lastCount){
                            loopCount = lastCount;
                        }
                    }
                    // pos equal to the length still takes this branch, with an empty loop. Only a
                    // pos past the end goes to the else branch, which just hides the progress bar
                    // and sets maxReached.
                    if(pos<=lastCount) {
                        for (int i = pos; i < loopCount; i++) {
                            JSONObject object = showsArray.getJSONObject(i);
                            WebShow webShow = FApp.parseJsonToShow(object);
                            // A language match is a substring test, so "Hindi" matches a showLang
                            // of "Hindi, English". In both branches, adult shows are kept only
                            // when prefs.adultContent is set.
                            if (!selectedLanguage.equals("All Languages")) {
                                if (webShow.showLang.contains(selectedLanguage)) {
                                    if (webShow.adult) {
                                        if (prefs.adultContent) {
                                            parsed.add(webShow);
                                        }
                                    } else {
                                        parsed.add(webShow);
                                    }
                                }
                            } else {
                                if (webShow.adult) {
                                    if (prefs.adultContent) {
                                        parsed.add(webShow);
                                    }
                                } else {
                                    parsed.add(webShow);
                                }
                            }
                        }
                        // Written on the background thread before the UI update is posted, so the
                        // next scroll page starts after this slice even if the UI update has not
                        // run yet.
                        currentCount = loopCount;
                        if(getActivity()!=null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing before the duplicate check means a fresh load is
                                    // checked only against its own items, while a page is checked
                                    // against everything already shown.
                                    if (!updaterMode) {
                                        webShowList.clear();
                                    }
                                    // Example: with 25 items shown and 20 new unique shows, items
                                    // 25–44 are reported as inserted. If every parsed show was
                                    // already present, the range is empty.
                                    int start = webShowList.size();
                                    for (WebShow show : parsed) {
                                        // Shows are added one at a time, so duplicates within the
                                        // same batch are skipped as well.
                                        if (!isSeriesExists(show.contentId)) {
                                            webShowList.add(show);
                                        }
                                    }
                                    if (!updaterMode) {
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (adapter != null) {
                                            adapter.notifyItemRangeInserted(start, webShowList.size() - start);
                                        }
                                    }
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                    if (languageSpinner != null) {
                                        languageSpinner.setEnabled(true);
                                    }
                                    // An empty result shows "Data not found" without a retry
                                    // button.
                                    if (adapter!=null && adapter.getItemCount() == 0) {
                                        if (errorLayout != null) {
                                            initErrorLayout(R.drawable.list_error, "Data not found", false);
                                        }
                                    } else {
                                        if (errorLayout != null) {
                                            errorLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            });
                        }
                    }else{
                        if(getActivity()!=null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }
                                }
                            });
                        }
                        maxReached = true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    if(getActivity()!=null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                if(!updaterMode){
                                    if (errorLayout != null) {
                                        initErrorLayout(R.drawable.cloud_error, "Data fetch error", true);
                                    }
                                }else{
                                    if (errorLayout != null) {
                                        errorLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                    }
                }
            }

        }).start(), error -> {
            // Volley failures use the same split: the error screen appears only for a fresh load.
            progressBar.setVisibility(View.GONE);
            error.printStackTrace();
            if(!updaterMode){
                initErrorLayout(R.drawable.cloud_error, "Server error", true);
            }else{
                errorLayout.setVisibility(View.GONE);
            }
        });
        singleton.addToRequestQueue(stringRequest,"FETCH_SERIES");

    }

    /**
     * The layout becomes visible only when the list was not restored and currentCount is 0.
     * Otherwise this only updates the layout's contents.
     */
    private void initErrorLayout(int resourceId,String errorMessage, Boolean showBtnRetry){
        final ImageView errorImage = errorLayout.findViewById(R.id.error_image);
        final TextView errorText = errorLayout.findViewById(R.id.error_message);
        MaterialButton retryBtn = errorLayout.findViewById(R.id.retry_btn);

        if(!isStateRestored) {
            if (currentCount==0) {
                errorLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }

        if (showBtnRetry){
            retryBtn.setVisibility(View.VISIBLE);
        }else{
            retryBtn.setVisibility(View.GONE);
        }
        // Retry always starts a fresh load from index 0, whatever load failed.
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastDocIndex = 0;
                lastDocument=null;
                LoadShows(false, 0);
            }
        });

        if (errorMessage != null) {
            errorText.setVisibility(View.VISIBLE);
            try {
                // When no network is available, "Network Error" replaces the given message.
                boolean isNetworkAvailable = FApp.isNetworkAvailable(getContext().getApplicationContext());
                if (isNetworkAvailable) {
                    errorText.setText(errorMessage);
                } else {
                    errorText.setText("Network Error");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } else {
            errorText.setVisibility(View.GONE);
            errorText.setText("");
        }

        // Passing 0 hides the image.
        if (resourceId==0){
            errorImage.setVisibility(View.GONE);
        }else{
            errorImage.setImageResource(resourceId);
        }
    }

    /**
     * Compares contentId with equals and scans the whole list without stopping early, so checking
     * k shows against n items takes k·n comparisons.
     */
    private boolean isSeriesExists(String contentId){
        boolean is = false;
        for(WebShow show: webShowList){
            if(show.contentId.equals(contentId)){
                is=true;
            }
        }
        return is;
    }

    /**
     * Stores the live list object and currentCount in static FApp fields rather than in the
     * Bundle. The next instance's onCreate reads them from there.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        FApp.showList = webShowList;
        FApp.showListIndex = currentCount;
    }

}
