/*
 * Builds a home screen of horizontal rows, filled from network feeds through the shared Volley
 * queue and from the local music history. The dashboard carousel is fetched as a JSON string and
 * then auto-advanced: a java.util.Timer on its own thread posts delayed scrolls to a main-looper
 * Handler, which moves the RecyclerView. The providers feed is parsed on a plain thread, and every
 * list and view change is sent back with runOnUiThread. Featured tiles come from a fixed in-code
 * list. On a TV box the dashboard and banner are hidden, and several rows use a HorizontalGridView
 * instead of a RecyclerView. onCreate must run before onViewCreated, because it creates prefs, the
 * request singleton, musicDB and the handler that the view setup uses.
 */
package com.obronia.cineflix.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obronia.cineflix.Adapter.DashboardAdapter;
import com.obronia.cineflix.Adapter.FeaturedContentAdapter;
import com.obronia.cineflix.Adapter.MovieIndexedAdapter;
import com.obronia.cineflix.Adapter.ProvidersAdapter;
import com.obronia.cineflix.Adapter.SongAdapter;
import com.obronia.cineflix.Adapter.WebShowIndexedAdapter;
import com.obronia.cineflix.Model.BaseModel;
import com.obronia.cineflix.Model.Dashboard;
import com.obronia.cineflix.Model.Favourite;
import com.obronia.cineflix.Model.FeaturedContent;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.NewsChannel;
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Model.History;
import com.obronia.cineflix.Model.WebShow;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.AspectRatioImageView;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.LLMWrapper;
import com.obronia.cineflix.Util.MusicDB;
import com.obronia.cineflix.Util.Share;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields below hold views and lists that are shared between onViewCreated, the network
 * callbacks and the background provider thread.
 */
public class ForYouFragment extends Fragment {
    RecyclerView personalizedRecycler, dashboardRecycler, contentRecycler, featuredContentRecycler, providersRecycler;
    HorizontalGridView featuredContentScroller, providersGrid;
    NestedScrollView mainLayout;
    List<BaseModel> baseList;
    List<WebShow> webShowList;
    List<FeaturedContent> featuredContentList;
    List<History> historyList;
    List<NewsChannel> newsList;
    List<String> genreList;
    TextView indianNewsTag, nameText;
    List<Favourite> favList;
    VolleySingleton singleton;
    ViewGroup errorLayout;
    List<Dashboard> dashboardList;
    ProgressBar dashboardLoading, providersLoading;
    ChipGroup genreGroup;
    TextView providersHeader;
    MusicDB musicDB;
    ArrayList<Provider> providerList;
    ProvidersAdapter providersAdapter;
    AspectRatioImageView artImage;
    private HorizontalGridView musicHistoryGrid;
    private RecyclerView top10recycler, top10ShowsRecycler, musicHistoryRecycler;
    private LinearLayout top10ShowsLayout,top10MoviesLayout, musicHistoryLayout;

    private FirebaseFirestore firestore;
    Prefs prefs;
    private boolean isTVBox;
    FApp fApp;
    LinearLayout noConnectionLayout;
    Timer dashboardTimer;
    Runnable dashRunnable;
    Handler dashHandler;
    DashboardAdapter dashboardAdapter;
    SongAdapter songAdapter;
    ArrayList<Song> songList;
    SwipeRefreshLayout swipeRefreshLayout;
    int count = 0;
    LinearLayout bannerAdView;
    ImageView bannerAdImage;
    private RelativeLayout bannerContainer;

    private String unityAdID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = true;
    private String bannerUnity = "banner";
    boolean dashLoaded = false, providersLoaded = false;
    LinearLayoutManager dashLayoutManager;
    FeaturedContentAdapter featuredContentAdapter;

    Share share;

    int englishDate, hindiDate;
    int favDate, historyDate;
    int returndate;

    /**
     * Checked by the banner click listener before launching the ad intent; it starts false.
     */
    boolean adClickEnabled = false;
    FirebaseAuth firebaseAuth, auth;

    public static ForYouFragment newInstance() {
        ForYouFragment fragment = new ForYouFragment();
        return fragment;
    }

    public ForYouFragment() {
    }

    /**
     * getContext() must be non-null here, so this relies on the fragment already being attached,
     * as it is when onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firestore = FirebaseFirestore.getInstance();
        // prefs is later read on the provider parsing thread to decide whether adult providers are
        // listed.
        prefs = new Prefs(getContext().getApplicationContext());
        isTVBox = Utils.isTvBox(getContext().getApplicationContext());
        singleton = VolleySingleton.getInstance(getContext().getApplicationContext());

        musicDB = new MusicDB(getContext().getApplicationContext(), getActivity());
        songList = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "FOR_YOU_SCREEN");
        bundle.putString("screen_class", "MainActivity");
        FirebaseAnalytics.getInstance(getContext().getApplicationContext())
                .logEvent("screen_view", bundle);

        // Bound to the main looper, so scrolls posted from the Timer's background thread still
        // touch the RecyclerView on the UI thread.
        dashHandler = new Handler(Looper.getMainLooper());
        dashRunnable = new Runnable() {
            @Override
            public void run() {
                startDashScrolling();
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_for_you, container, false);
    }

    /**
     * Views are looked up first because addProviders, addFeaturedContent and fetchLastSessionSongs
     * all write into fields assigned here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firebaseAuth = FirebaseAuth.getInstance();

        top10recycler = view.findViewById(R.id.top10movies_recycler);
        top10recycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));

        top10MoviesLayout = view.findViewById(R.id.top10movies_lyt);
        top10ShowsLayout = view.findViewById(R.id.top10shows_lyt);
        musicHistoryLayout = view.findViewById(R.id.music_history_lyt);
        top10ShowsRecycler = view.findViewById(R.id.top10shows_recycler);
        top10ShowsRecycler.setLayoutManager(new LLMWrapper(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));

        // On a TV box the whole dashboard section is hidden; the fetch further down is skipped for
        // the same condition.
        if(Utils.isTvBox(getContext().getApplicationContext())){
            view.findViewById(R.id.dashboard_lyt).setVisibility(View.GONE);
        }
        fApp = new FApp();
        auth = FirebaseAuth.getInstance();

        // bannerAdImage is only looked up off TV, so on a TV box it stays null and the banner
        // loader must not run there.
        if(!isTVBox){
            bannerAdView = view.findViewById(R.id.banner_adview);
            bannerAdImage = view.findViewById(R.id.banner_ad_image);
        }
        else {
            view.findViewById(R.id.banner_adview).setVisibility(View.GONE);
        }

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_lyt);
        // Pull-to-refresh is turned off and no refresh listener is set on it.
        swipeRefreshLayout.setEnabled(false);

        share = new Share(getContext().getApplicationContext(), getActivity());
        mainLayout = view.findViewById(R.id.main_layout);
        artImage = view.findViewById(R.id.art_image);
        nameText = view.findViewById(R.id.name_text);
        indianNewsTag = view.findViewById(R.id.indian_news_tag);

        dashboardList = new ArrayList<>();
        baseList = new ArrayList<>();

        webShowList = new ArrayList<>();
        newsList = new ArrayList<>();

        favList = new ArrayList<>();
        historyList = new ArrayList<>();
        genreList = new ArrayList<>();


        dashboardLoading = view.findViewById(R.id.dashboard_loading);
        dashboardLoading.setVisibility(View.GONE);

        dashboardRecycler = view.findViewById(R.id.dashboard_recycler);
        // LinearSnapHelper makes each manual fling or auto-scroll settle with one dashboard card
        // centred.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(dashboardRecycler);

        providersHeader = view.findViewById(R.id.providers_header);
        providersLoading = view.findViewById(R.id.providers_loading);

        providersLoading.setVisibility(View.GONE);

        // The same id is read either as a RecyclerView or as a HorizontalGridView, so the inflated
        // layout must supply the matching widget type for each kind of device.
        if(!isTVBox) {
            providersRecycler = view.findViewById(R.id.providers_recycler);
            providersRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));
        }
        else {
            providersGrid = view.findViewById(R.id.providers_recycler);
        }

        // Created before the adapter so that the adapter wraps this exact list, which addProviders
        // later clears and refills on the UI thread.
        providerList = new ArrayList<>();
        // This only queues the request. Volley delivers the response later on the main thread,
        // after providersAdapter below has been assigned, and the background code also checks the
        // adapter for null.
        addProviders();

        providersAdapter = new ProvidersAdapter(getActivity(), getContext().getApplicationContext(), providerList);
        if(!isTVBox) {
            providersRecycler.setAdapter(providersAdapter);
        }
        else {
            providersGrid.setAdapter(providersAdapter);
        }

        errorLayout = view.findViewById(R.id.error_lyt);

        if(!isTVBox) {
            featuredContentRecycler = view.findViewById(R.id.featured_content_recycler);
            featuredContentRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false));
        }
        else {
            featuredContentScroller = view.findViewById(R.id.featured_content_recycler);
        }
        featuredContentList = new ArrayList<>();
        // Needs featuredContentRecycler or featuredContentScroller, which are assigned just above,
        // because the adapter is attached inside.
        addFeaturedContent();

        personalizedRecycler = view.findViewById(R.id.personalized_recycler);
        personalizedRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));

        contentRecycler = view.findViewById(R.id.content_recycler);
        // Two columns per row.
        contentRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));


        if(!Utils.isTvBox(getContext().getApplicationContext())) {
            // Reuses the list saved in the static field by onSaveInstanceState, as the same object
            // rather than a copy. The adapter is only attached in the fetch response, so cached
            // entries are not displayed until that response arrives, and the response clears this
            // shared list before refilling it.
            if(FApp.dashboardList != null && !FApp.dashboardList.isEmpty()){
                dashboardList = FApp.dashboardList;
            }
            else {
                dashboardList = new ArrayList<>();
            }
            showDashboard();
        }

        // Takes the root view because the music history row is looked up inside as either a grid
        // or a recycler.
        fetchLastSessionSongs(view);
    }

    /**
     * Queues a JSON object GET under the tag LOAD_ALL_FILES_FOLDERS; errors only print a stack
     * trace.
     */
    private void loadAllFilesAndFolders(){
        String url = FApp.SB_BASE_API+"&key=YOUR_API_KEY";
        JsonObjectRequest request = new JsonObjectRequest(url, response -> {

        }, error -> error.printStackTrace());
        singleton.addToRequestQueue(request, "LOAD_ALL_FILES_FOLDERS");
    }

    /**
     * Fetches a JSON array and builds one Movie per element from five required keys. getString or
     * getInt throws on a missing key, which jumps to the catch, so one bad element leaves the
     * row's visibility unchanged.
     */
    private void top10Movies(){
        List<Movie> list = new ArrayList<>();
        String url = FApp.BASE_API+"bestof2022movies.json";
        JsonArrayRequest request = new JsonArrayRequest(url, response -> {
            try {
                JSONArray jsonArray = response;
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    Movie model = new Movie();

                    model.id = object.getString("contentId");
                    model.name = object.getString("movieName");
                    model.language = object.getString("movieLang");
                    model.banner = object.getString("movieImage");
                    model.index = object.getInt("index");

                    list.add(model);
                }
                // Sorts ascending by the feed's index field; for example, indexes 3, 1, 2 display
                // as 1, 2, 3.
                Collections.sort(list, (o1, o2) -> Integer.compare(o1.index, o2.index));
                MovieIndexedAdapter moviesAdapter = new MovieIndexedAdapter(getContext().getApplicationContext(), list);
                top10recycler.setAdapter(moviesAdapter);
                // The row is shown only when at least one movie parsed; an empty array hides it.
                if(moviesAdapter.getItemCount() >= 1){
                    top10MoviesLayout.setVisibility(View.VISIBLE);
                }
                else {
                    top10MoviesLayout.setVisibility(View.GONE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }, error -> {

        });
        singleton.addToRequestQueue(request, "BEST_OF_2022_MOVIES");
    }

    /**
     * Same flow as top10Movies, but builds WebShow objects from the show keys and drives the shows
     * row.
     */
    private void top10Shows(){
        List<WebShow> list = new ArrayList<>();
        String url = FApp.BASE_API+"bestof2022shows.json";
        JsonArrayRequest request = new JsonArrayRequest(url, response -> {
            try {
                JSONArray jsonArray = response;
                for(int i = 0; i < jsonArray.length(); i++){
                    JSONObject object = jsonArray.getJSONObject(i);
                    WebShow model = new WebShow();

                    model.contentId = object.getString("contentId");
                    model.showName = object.getString("showName");
                    model.showLang = object.getString("showLang");
                    model.showImage = object.getString("showImage");
                    model.index = object.getInt("index");

                    list.add(model);
                }
                Collections.sort(list, (o1, o2) -> Integer.compare(o1.index, o2.index));
                WebShowIndexedAdapter moviesAdapter = new WebShowIndexedAdapter(getContext().getApplicationContext(), list);
                top10ShowsRecycler.setAdapter(moviesAdapter);
                if(moviesAdapter.getItemCount() >= 1){
                    top10ShowsLayout.setVisibility(View.VISIBLE);
                }
                else {
                    top10ShowsLayout.setVisibility(View.GONE);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }, error -> {

        });
        singleton.addToRequestQueue(request, "BEST_OF_2022_MOVIES");
    }

    /**
     * Schedules a single scroll 4.5 s later. Only onDestroy cancels earlier posts, so each call (every
     * Timer tick plus the one after loading) queues its own scroll. On a TV box this does nothing.
     */
    private void startDashScrolling() {
        if(!isTVBox) {
            // Posted to the main-looper handler, so the scroll runs on the UI thread whether this
            // was called from the Timer thread or from the response callback.
            dashHandler.postDelayed(() -> {
                scrollDashView();
            }, 4500L);
        }
    }

    /**
     * Moves one card forward, or wraps to the start. With 5 cards and the first visible at 2 it
     * scrolls to 3; with the first visible at 4 hasNextDash is false, so it scrolls to 0.
     */
    private void scrollDashView(){
        if(hasNextDash()){
            dashboardRecycler.smoothScrollToPosition(getCurrentDashItem() + 1);
        }
        else {
            dashboardRecycler.smoothScrollToPosition(0);
        }
    }

    /**
     * True only when an adapter is set and the first visible position is below the last index. If
     * nothing is laid out, findFirstVisibleItemPosition gives -1: with 3 items, -1 < 2 is true and
     * the scroll goes to position 0; with 0 items, -1 < -1 is false.
     */
    private boolean hasNextDash(){
        if(dashboardRecycler.getAdapter() != null) {
            if (getCurrentDashItem() < dashboardRecycler.getAdapter().getItemCount() - 1) {
                return true;
            } else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * The cast relies on showDashboard having installed a LinearLayoutManager. The TV check in
     * startDashScrolling keeps scrolls from reaching here on a TV box, where no manager is set.
     */
    private int getCurrentDashItem(){
        return ((LinearLayoutManager)dashboardRecycler.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /**
     * Glide loads the image into bannerAdImage, which exists only off TV. A click does nothing
     * unless adClickEnabled is true, and any exception from launching the ad intent is shown as a
     * toast.
     */
    private void loadBannerAd(){
        Glide.with(getContext().getApplicationContext())
                .load("https://assets.example/ads/banner.png")
                .into(bannerAdImage);

        bannerAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adClickEnabled) {
                    try {
                        new FApp().launchAdIntent(getActivity());
                    } catch (Exception e) {
                        Toast.makeText(getContext().getApplicationContext(), "ERROR: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Appends 13 fixed genre names without clearing first, so a second call would list each name
     * twice.
     */
    private void createGenreList(){
        genreList.add("Action");
        genreList.add("Horror");
        genreList.add("Crime");
        genreList.add("Romance");
        genreList.add("Comedy");
        genreList.add("Drama");
        genreList.add("Thriller");
        genreList.add("Adult");
        genreList.add("Mystery");
        genreList.add("Sci-Fi");
        genreList.add("Adventure");
        genreList.add("Fantasy");
        genreList.add("Musical");
    }

    /**
     * java.util.Timer runs its task on its own background thread: first run immediately, then
     * every 5000 ms. Every call cancels the previous Timer thread before starting another one.
     */
    private void scheduleTimer(){
        if(dashboardTimer != null){
            dashboardTimer.cancel();
        }
        dashboardTimer = new Timer();
        // Each tick only posts a scroll delayed by 4.5 s. The tick at 0 ms scrolls at about 4.5 s,
        // the tick at 5000 ms at about 9.5 s, and so on, giving roughly one card every 5 s.
        dashboardTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    startDashScrolling();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
        }, 0, 5000);
    }

    /**
     * Shows the spinner and installs a fresh horizontal layout manager before the request, so
     * getCurrentDashItem's cast holds once scrolling starts.
     */
    private void showDashboard(){
        dashboardLoading.setVisibility(View.VISIBLE);
        dashLayoutManager = new LinearLayoutManager(getContext().getApplicationContext(), RecyclerView.HORIZONTAL, false);
        dashboardRecycler.setLayoutManager(dashLayoutManager);

        String url = FApp.DASHBOARD_API;
        // The body is read as a string and parsed as a JSONArray. If it is not an array, the outer
        // catch runs before the spinner is hidden and before any adapter or timer is set.
        StringRequest dashRequest = new StringRequest(url, dashboardResponse -> {
            //Response
            JSONArray responseArray = null;
            try {
                responseArray = new JSONArray(dashboardResponse);
                // Cleared before refilling so a retry does not duplicate cards; this also empties
                // the static cached list, since it can be the same object.
                dashboardList.clear();
                for(int i = 0; i < responseArray.length(); i++){
                    JSONObject obj = responseArray.getJSONObject(i);
                    Dashboard bm = new Dashboard();
                    // Each key has its own try, so a missing key leaves only that field at its
                    // default while the card is still added.
                    try {
                        bm.title = obj.getString("title");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        bm.description = obj.getString("description");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        bm.image = obj.getString("image");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        bm.type = obj.getString("type");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        bm.url = obj.getString("url");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        bm.contentId = obj.getString("contentId");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        bm.videoUrl = obj.getString("videoUrl");
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    dashboardList.add(bm);
                }
                // A new adapter is attached on every successful response. scheduleTimer cancels
                // any earlier Timer, so retries do not stack timers.
                dashboardAdapter = new DashboardAdapter(getContext().getApplicationContext(), dashboardList, getActivity());
                dashboardRecycler.setAdapter(dashboardAdapter);
                scheduleTimer();
                dashboardLoading.setVisibility(View.GONE);
                // This extra call, together with the Timer's immediate first tick, posts two
                // scrolls for about 4.5 s after loading. Both read the position when they run, so
                // they can move the same card twice.
                startDashScrolling();
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }, dashboardError -> {
            dashboardLoading.setVisibility(View.GONE);
        });
        singleton.addToRequestQueue(dashRequest, "GET_DASHBOARD");
    }

    /**
     * The Timer is cancelled first so it cannot post again. Then every pending scroll on the
     * handler is removed, and the null token clears all callbacks and messages. In the reverse
     * order, a tick could re-post a scroll after the clear.
     */
    @Override
    public void onDestroy() {
        if(dashboardTimer != null){
            dashboardTimer.cancel();
            dashboardTimer = null;
        }
        dashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The add is done on the UI thread because the adapter reads providerList there. It is skipped
     * once the fragment has no activity.
     */
    private void addProviderOnUi(Provider model){
        Activity activity = getActivity();
        if(activity != null) {
            activity.runOnUiThread(() -> providerList.add(model));
        }
    }

    /**
     * Parsing runs on a plain thread. Clearing and refilling providerList, the list the adapter
     * displays, and all view updates are sent back with runOnUiThread and skipped once getActivity()
     * returns null.
     */
    private void addProviders(){
        String url = FApp.PROVIDERS_API;
        StringRequest request = new StringRequest(url, response -> {
           // JSON parsing runs off the main thread. Runnables posted with runOnUiThread from this
           // thread run in the order they were posted, so the clear below runs before any of the
           // adds.
           new Thread(new Runnable() {
               @Override
               public void run() {
                   try {
                       JSONArray jsonArray = new JSONArray(response);
                       Activity clearActivity = getActivity();
                       if(clearActivity != null) {
                           clearActivity.runOnUiThread(() -> {
                               providerList.clear();
                               if (providersAdapter != null) providersAdapter.notifyDataSetChanged();
                           });
                       }
                       for(int i = 0; i < jsonArray.length(); i++){
                           JSONObject object = jsonArray.getJSONObject(i);
                           Provider model = new Provider();

                           try {
                               model.id = object.getString("id");
                           } catch (JSONException e) {
                               e.printStackTrace();
                           }
                           try {
                               model.name = object.getString("name");
                           } catch (JSONException e) {
                               e.printStackTrace();
                           }
                           try {
                               model.icon = FApp.ICONS_API + object.getString("icon");
                           } catch (JSONException e) {
                               e.printStackTrace();
                           }
                           try {
                               // A missing or non-boolean adult flag is treated as false, so that
                               // provider is listed regardless of the preference.
                               model.adult = object.getBoolean("adult");
                           } catch (JSONException e) {
                               model.adult = false;
                               e.printStackTrace();
                           }
                           // Adult providers are added only when prefs.adultContent is on; all
                           // others are always added.
                           if(model.adult){
                               if(prefs.adultContent){
                                   addProviderOnUi(model);
                               }
                           }
                           else {
                               addProviderOnUi(model);
                           }

                           // After each element a refresh is posted that hides the spinner and
                           // shows the row and header when the adapter has at least one item, or
                           // hides them at zero items.
                           if(getActivity() != null) {
                               getActivity().runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       if (providersLoading != null) {
                                           providersLoading.setVisibility(View.GONE);
                                       }
                                       if (providersAdapter != null) {
                                           providersAdapter.notifyDataSetChanged();
                                           if (providersAdapter.getItemCount() >= 1) {
                                               if(!isTVBox) {
                                                   providersRecycler.setVisibility(View.VISIBLE);
                                               }
                                               else {
                                                   providersGrid.setVisibility(View.VISIBLE);
                                               }
                                               providersHeader.setVisibility(View.VISIBLE);
                                           } else {
                                               if(!isTVBox) {
                                                   providersRecycler.setVisibility(View.GONE);
                                               }
                                               else {
                                                   providersGrid.setVisibility(View.GONE);
                                               }
                                               providersHeader.setVisibility(View.GONE);
                                           }
                                       }
                                   }
                               });
                           }
                       }
                   } catch (Exception e) {
                       e.printStackTrace();
                   }

                   // This final refresh runs even if parsing threw partway, so providers added
                   // before the failure are still displayed. With an empty array the count is 0,
                   // so the row and header are hidden.
                   if(getActivity() != null) {
                       getActivity().runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               if (providersAdapter != null) {
                                   providersAdapter.notifyDataSetChanged();
                                   if (providersAdapter.getItemCount() >= 1) {
                                       if(!isTVBox) {
                                           providersRecycler.setVisibility(View.VISIBLE);
                                       }
                                       else {
                                           providersGrid.setVisibility(View.VISIBLE);
                                       }
                                       providersHeader.setVisibility(View.VISIBLE);
                                   } else {
                                       if(!isTVBox) {
                                           providersRecycler.setVisibility(View.GONE);
                                       }
                                       else {
                                           providersGrid.setVisibility(View.GONE);
                                       }
                                       providersHeader.setVisibility(View.GONE);
                                   }
                               }
                           }
                       });
                   }
               }
           }).start();
        }, error -> {
            //error
            if(!isTVBox) {
                providersRecycler.setVisibility(View.GONE);
            }
            else {
                providersGrid.setVisibility(View.GONE);
            }
            providersHeader.setVisibility(View.GONE);
            providersLoading.setVisibility(View.GONE);
        });
        singleton.addToRequestQueue(request, "GET_PROVIDERS");
    }

    /**
     * Clears first so repeated calls keep exactly 7 fixed tiles, then attaches a new adapter to
     * whichever widget matches the device kind.
     */
    private void addFeaturedContent(){
        featuredContentList.clear();
        featuredContentList.add(new FeaturedContent("Sports", R.drawable.sports_tv));
        featuredContentList.add(new FeaturedContent("Live Now", R.drawable.live_now));
        featuredContentList.add(new FeaturedContent("Music TV", R.drawable.music_tv));
        featuredContentList.add(new FeaturedContent("Movies TV", R.drawable.movies_tv));
        featuredContentList.add(new FeaturedContent("Live News", R.drawable.news_tv));
        featuredContentList.add(new FeaturedContent("Entertainment", R.drawable.entertainment));
        featuredContentList.add(new FeaturedContent("Devotional", R.drawable.devotional));


        featuredContentAdapter = new FeaturedContentAdapter(getActivity(), getContext().getApplicationContext(), featuredContentList);
        if(!isTVBox) {
            featuredContentRecycler.setAdapter(featuredContentAdapter);
        }
        else {
            featuredContentScroller.setAdapter(featuredContentAdapter);
        }
    }

    /**
     * image 0 hides the picture and a null message hides the text. When the network is
     * unavailable, the given message is replaced by "Network Error". Retry reloads both providers
     * and dashboard, and each call replaces the previous retry listener.
     */
    private void initErrorLayout(int image, String message, Boolean showBtn){
        ImageView errorImage = errorLayout.findViewById(R.id.error_image);
        TextView errorMsg = errorLayout.findViewById(R.id.error_message);
        MaterialButton retryBtn = errorLayout.findViewById(R.id.retry_btn);

        errorLayout.setVisibility(View.VISIBLE);
        if(showBtn) {
            retryBtn.setVisibility(View.VISIBLE);
        }
        else {
            retryBtn.setVisibility(View.GONE);
        }
        retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addProviders();
                showDashboard();
            }
        });

        if(message != null){
            errorMsg.setVisibility(View.VISIBLE);
            try {
                if(FApp.isNetworkAvailable(getContext().getApplicationContext())) {
                    errorMsg.setText(message);
                }
                else {
                    errorMsg.setText("Network Error");
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        else {
            errorMsg.setVisibility(View.GONE);
            errorMsg.setText("");
        }
        if(image == 0){
            errorImage.setVisibility(View.GONE);
        }
        else {
            errorImage.setImageResource(image);
        }
    }

    /**
     * Reloads the whole play history from MusicDB into songList, which the adapter shares, then
     * orders it newest first.
     */
    private void fetchLastSessionSongs(View view){
        songList.clear();
        songList.addAll(musicDB.getAllHistory());
        // d2.compareTo(d1) reverses date order. If o1 was added earlier than o2, the result is
        // positive, so o1 sorts after o2.
        Collections.sort(songList, (o1, o2) -> {
            Date d1 = Utils.getCurrentDateFromTimestamp(o1.dateAdded);
            Date d2 = Utils.getCurrentDateFromTimestamp(o2.dateAdded);
            return d2.compareTo(d1);
        });

        songAdapter = new SongAdapter(getActivity(), getContext().getApplicationContext(), songList, "played_from_history", null);
        songAdapter.setLoadForHistory(true);

        // The same id is read as a single-row HorizontalGridView on TV and as a horizontal
        // RecyclerView elsewhere.
        if(isTVBox){
            musicHistoryGrid = view.findViewById(R.id.music_history_recycler);
            musicHistoryGrid.setNumRows(1);
            musicHistoryGrid.setRowHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            musicHistoryGrid.setAdapter(songAdapter);
        }
        else {
            musicHistoryRecycler = view.findViewById(R.id.music_history_recycler);
            musicHistoryRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
            musicHistoryRecycler.setAdapter(songAdapter);
        }
        songAdapter.notifyDataSetChanged();
        // The history section is shown only when at least one song was loaded.
        if(songAdapter.getItemCount() >= 1){
            musicHistoryLayout.setVisibility(View.VISIBLE);
        }
        else {
            musicHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores references to the live lists in static FApp fields. The next onViewCreated takes
     * dashboardList from there when it is non-empty.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        FApp.dashboardList = dashboardList;
        FApp.providersList = providerList;
    }
}
