/*
 * Shows the detail page for one web show whose id arrives as the "id" intent extra, and lets the
 * user play its seasons' episodes, save it to a local list, share it or open a trailer search.
 * getShowData downloads the shows catalog, finds the matching record and then starts the rating,
 * cast, provider, save button, season spinner and recommendation loaders. Requests go through the
 * shared Volley queue, most responses are parsed on a new thread, and views change only inside
 * runOnUiThread. getShowData writes name, art, banner and webShow for later callbacks to read, and
 * createSeasonSpinner caches the raw season JSON in showsResponse for createEpisodeList.
 */
package com.obronia.cineflix.Ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ShareCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obronia.cineflix.Adapter.EpisodeAdapter;
import com.obronia.cineflix.Adapter.ProviderContentActivity;
import com.obronia.cineflix.Adapter.WebShowAdapter;
import com.obronia.cineflix.Model.Episode;
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.Model.SavedContent;
import com.obronia.cineflix.Model.Season;
import com.obronia.cineflix.Model.WebShow;
import com.obronia.cineflix.Model.tmdb.TMDBCast;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.LLMWrapper;
import com.obronia.cineflix.Util.SavedDB;
import com.obronia.cineflix.Util.VolleySingleton;
import com.obronia.cineflix.tmdb.CastAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields start null and are filled once the catalog request for the current id returns; code
 * that runs earlier, such as setData, sees whatever they hold at that moment.
 */
public class ShowDetailsActivity extends AppCompatActivity {
    /**
     * name, tmdb, lang, genre, story, banner and art mirror the matching WebShow record; when
     * their keys are missing, lang, genre, story, banner and art fall back to an empty string,
     * while a missing showName closes the screen.
     */
    String id,name,tmdb,lang,genre,story,url="",hdServer="",fhdServer="",sdServer="",banner,art;
    /**
     * Record built by getShowData for the matching id; createSeasonSpinner, createEpisodeList and
     * each EpisodeAdapter read it, and they are only reached after getShowData has set it.
     */
    WebShow webShow;
    VolleySingleton requestQueue;
    /**
     * Raw JSON text of the season catalog, stored by createSeasonSpinner on its worker thread and
     * parsed again by createEpisodeList each time a season is listed, so a change of spinner
     * selection needs no second request.
     */
    String showsResponse;
    ImageView bannerAdImage;
    LinearLayout bannerAdview;
    /**
     * Gate for the banner click handler in loadBannerAd; it starts false, and while it is false a
     * tap on the banner does nothing.
     */
    boolean adClickEnabled = false;
    UiModeManager uiModeManager;
    private MaterialButton saveButton;
    private MaterialButton trailerButton;
    private MaterialButton shareButton;
    private RelativeLayout bannerContainer;
    Spinner seasonSpinner;
    private WebShowAdapter featuredShowsAdapter;
    private ArrayList<WebShow> featuredShowsList;
    private ImageView showArt;
    private TextView showName;
    private TextView showStory;
    private TextView showLang;
    private TextView showGenre;
    /**
     * Set in onCreate before initialize, which reads it to hide the share button; it also decides
     * whether the status bar is tinted and whether the share listener is attached.
     */
    private boolean isTVBox;
    ProgressDialog updateLoader;
    private boolean updating =false;
    private TextView featuredLabel;
    ProgressBar progressBar;
    private RecyclerView featuredRecycler;
    private ImageView favouritesIcon;
    LinearLayout mainLayout;
    ChipGroup seasonChips;
    RecyclerView episodeRecycler;
    EpisodeAdapter episodeAdapter;
    TextView ratingText;
    private FirebaseFirestore firestore;
    private CollectionReference seasonsRef;
    private List<Season> seasonList;
    /**
     * Rating as a whole percentage, written by getRating's worker thread before the UI post that
     * reads it.
     */
    long vote = 0L;
    private List<Episode> episodeList;
    private SavedDB savedDB;
    ViewGroup providerHorizontalLayout;
    private RecyclerView crewRecycler;
    private LinearLayout crewLayout;
    /**
     * Viewer preferences; getRecommendedShows reads adultContent from it to decide whether adult
     * shows may appear in the featured row.
     */
    public Prefs mPrefs;
    /**
     * This is the "reverse" flag of the season being listed. It decides the episode sort
     * direction.
     */
    private boolean reverseEpisodes;
    String SEASON_API;
    /**
     * Private preferences file named appPrefs; the share text reads its downloadUrl entry and
     * falls back to a fixed address when the entry is absent.
     */
    private SharedPreferences appPrefs;

    /**
     * Helpers are built before initialize so that isTVBox is known while views are set up; loading
     * starts only when an "id" extra is present, and without one the progress bar stays visible
     * and nothing is fetched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_details);
        savedDB = new SavedDB(getApplicationContext(), ShowDetailsActivity.this);
        firestore = FirebaseFirestore.getInstance();
        seasonsRef = firestore.collection("SHOWS");
        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        appPrefs = getSharedPreferences("appPrefs", MODE_PRIVATE);
        mPrefs = new Prefs(getApplicationContext());
        isTVBox = Utils.isTvBox(getApplicationContext());
        initialize();
        Intent mainIntent = getIntent();
        // The spinner stays until getShowData's UI step or its error listener hides it and reveals
        // mainLayout.
        progressBar.setVisibility(View.VISIBLE);

        seasonChips = findViewById(R.id.season_chips);
        seasonSpinner = findViewById(R.id.season_spinner);
        episodeRecycler = findViewById(R.id.episode_recycler);
        episodeRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        requestQueue = VolleySingleton.getInstance(getApplicationContext());
        SEASON_API = FApp.SHOWS_DETAILS_API_1;
        Intent intent = getIntent();
        if (intent.getStringExtra("id") != null){
            id = intent.getStringExtra("id");
            getShowData(id);
            // getShowData only queues a request, so setData runs before the catalog answers and
            // shows the fields as they are now; getShowData's UI step sets the name, language and
            // genre views again once the record is found.
            setData();
            onClickListeners();
        }
    }

    /**
     * Marks the show with its streaming provider: providerIds is the show's comma-separated
     * provider field, and the full providers list is fetched to find the entries whose id appears
     * in it. A null field becomes an empty string so that split always has a string to work on.
     */
    private void initProviderLayout(String providerIds) {
        String provides;
        if(providerIds == null){
            provides = "";
        }else {
            provides = providerIds;
        }
        providerHorizontalLayout = findViewById(R.id.provider_horizontal_layout);
        ImageView providerIcon = providerHorizontalLayout.findViewById(R.id.provider_icon);
        TextView providerTitle = providerHorizontalLayout.findViewById(R.id.provider_title);
        // Volley delivers this listener on the main thread, so the list is parsed on a fresh
        // thread and only the view changes are posted back.
        StringRequest request = new StringRequest(FApp.PROVIDERS_API, response -> {
            new Thread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    String providerDetails = response;
                    try {
                        JSONArray array = new JSONArray(providerDetails);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            Provider provider = new Provider();
                            // Each key is read in its own try, so one missing key leaves only that
                            // property at its default and the rest of the provider is still built;
                            // a missing adult flag counts as false.
                            try {
                                provider.id = object.getString("id");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                provider.name = object.getString("name");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                provider.icon = FApp.ICONS_API + object.getString("icon");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            try {
                                provider.adult = object.getBoolean("adult");
                            }catch (JSONException e){
                                provider.adult = false;
                                e.printStackTrace();
                            }
                            try {
                                // Splits on commas and drops the spaces around them, so "12, 7 ,3"
                                // becomes 12, 7 and 3, each compared with the provider id exactly.
                                // If several providers match, each posts its own update to the
                                // same views, and the last one posted stays on screen.
                                List<String> providersList = Arrays.asList(provides.split("\\s*,\\s*"));
                                if(providersList.contains(provider.id)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Glide.with(getApplicationContext()).load(provider.icon).into(providerIcon);
                                            providerTitle.setText(provider.name);
                                            providerHorizontalLayout.setVisibility(View.VISIBLE);
                                            // The click hands the matched Provider object to
                                            // ProviderContentActivity as the "provider" extra.
                                            providerHorizontalLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Intent intent = new Intent(getApplicationContext(), ProviderContentActivity.class);
                                                    intent.putExtra("provider", provider);
                                                    startActivity(intent);
                                                }
                                            });
                                        }
                                    });
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();


        }, error -> {
            // A failed providers request is only logged, and the provider row is left as it was.
            error.printStackTrace();
        });
        requestQueue.addToRequestQueue(request);
    }

    /**
     * Loads the banner image into bannerAdImage and wires its click to FApp's ad launcher behind
     * adClickEnabled; an exception from the launcher is caught and logged instead of leaving the
     * handler.
     */
    private void loadBannerAd() {
        String adImage = "https://cdn.example/ads/banner.png";
        Glide.with(getApplicationContext()).load(adImage).into(bannerAdImage);
        bannerAdImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adClickEnabled) {
                    try {
                        new FApp().launchAdIntent(ShowDetailsActivity.this);
                    }catch (Exception e){
                        Toast.makeText(getApplicationContext(), "ERROR: " + e.getMessage(), Toast.LENGTH_SHORT);
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Looks up the views that the loaders later fill and sets their starting state: the save
     * button stays disabled until initSaveBtn has checked the saved list, the featured label is
     * hidden, and the featured and crew lists scroll horizontally.
     */
    private void initialize() {
        mainLayout = findViewById(R.id.main_layout);
        showArt = findViewById(R.id.show_art);
        showName = findViewById(R.id.show_name);
        showStory = findViewById(R.id.show_story);
        showGenre = findViewById(R.id.show_genre);
        showLang = findViewById(R.id.show_lang);
        featuredLabel = findViewById(R.id.featured_label);
        try {
            trailerButton = findViewById(R.id.trailer_btn);
        }catch (Exception e){
            e.printStackTrace();
        }
        shareButton = findViewById(R.id.share_btn);
        // Sharing is not offered on TV boxes, and onClickListeners skips the share listener there
        // too.
        if(!isTVBox){
            shareButton.setVisibility(View.VISIBLE);
        }else{
            shareButton.setVisibility(View.GONE);
        }
        saveButton = findViewById(R.id.save_btn);
        saveButton.setEnabled(false);
        progressBar = findViewById(R.id.progress_bar);
        ratingText = findViewById(R.id.rating_text);
        featuredRecycler = findViewById(R.id.featured_recycler);
        // Created with horizontal orientation and no reversed layout, the same arguments
        // LinearLayoutManager takes.
        LLMWrapper llMWrapper = new LLMWrapper(this.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        featuredRecycler.setLayoutManager(llMWrapper);
        featuredLabel.setVisibility(View.GONE);
        crewLayout = findViewById(R.id.crew_layout);
        crewRecycler = findViewById(R.id.crew_recycler);
        crewRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * Wires the trailer and share buttons. Both handlers read name at tap time, so they use the
     * title that getShowData loaded even though they are attached before it arrives.
     */
    private void onClickListeners() {

        try {
            trailerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Uri.encode escapes spaces and symbols in the title, so a name like "Tom
                        // & Jerry" stays one query value instead of being cut at the ampersand.
                        String trailerLink = "https://www.youtube.com/results?search_query="+Uri.encode(name+" trailer");
                        Intent tIntent = new Intent(Intent.ACTION_VIEW);
                        tIntent.setData(Uri.parse(trailerLink));
                        startActivity(tIntent);
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Error while playing trailer", Toast.LENGTH_SHORT);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        if(!isTVBox) {
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The message joins the show name with the download address taken from
                        // appPrefs.
                        new ShareCompat.IntentBuilder(ShowDetailsActivity.this).setType("text/plain").setChooserTitle("Share").setText("Watch " + name + "\nFor Free\nDownload FireVideo App Now:\n" + appPrefs.getString("downloadUrl", "https://download.example/app")).startChooser();
                    } catch (Exception e) {
                        Toast.makeText(getApplicationContext(), "Problem while sharing app", Toast.LENGTH_SHORT);
                    }
                }
            });
        }
    }
    /**
     * Formats the current time in the default time zone and locale as day-month-year, a dash, then
     * a 12-hour clock with seconds and the AM/PM marker; since hh is the 12-hour field, only the
     * marker tells morning from evening.
     */
    private String getCurrentTime(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy-hh:mm:ss aaa");
        String currentTime = sdf.format(cal.getTime());
        return  currentTime;
    }

    /**
     * Copies name, lang and genre into their views, putting a "Genre: " prefix in front of the
     * genre; getShowData's later refresh writes the genre without it.
     */
    private void setData() {
        showName.setText(name);
        showLang.setText(lang);
        showGenre.setText("Genre: " + genre);
    }
    /**
     * Downloads the whole shows catalog and scans it on a worker thread for the record whose
     * contentId equals id. The match drives the rest of the page: rating and cast requests,
     * provider row, save button, artwork, season spinner and recommendations.
     */
    private void getShowData(String id) {
        String SHOW_API = FApp.SHOWS_API;
        JsonArrayRequest request = new JsonArrayRequest(SHOW_API, response -> new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (int i=0; i < response.length(); i++){
                        JSONObject object = response.getJSONObject(i);
                        // getString throws for a record without contentId, which jumps to the
                        // outer catch and stops the scan for the records after it.
                        if(object.getString("contentId") != null) {
                            if (object.getString("contentId").equals(id)) {
                                webShow = new WebShow();
                                try{
                                    webShow.contentId = object.getString("contentId");
                                    ShowDetailsActivity.this.id  = webShow.contentId;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try{
                                    webShow.showName = object.getString("showName");
                                    name = webShow.showName;
                                } catch (Exception e) {
                                    // finish only ends the screen; the current pass through this
                                    // record still runs to its end.
                                    finish();
                                }
                                try{
                                    webShow.tmdb = object.getString("tmdb");
                                    tmdb = webShow.tmdb;
                                    // getRating and loadCastAndCrew only queue Volley requests and
                                    // are posted to the main thread; both are skipped when the
                                    // record has no tmdb key, because getString throws first.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            getRating(tmdb);
                                            try {
                                                loadCastAndCrew(tmdb);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try{
                                    webShow.showLang = object.getString("showLang");
                                    lang = webShow.showLang;
                                } catch (Exception e) {
                                    lang = "";
                                }
                                try{
                                    webShow.showGenre = object.getString("showGenre");
                                    genre = webShow.showGenre;
                                } catch (Exception e) {
                                    genre = "";
                                }
                                try{
                                    webShow.showStory = object.getString("showStory");
                                    story = webShow.showStory;
                                } catch (Exception e) {
                                    story = "";
                                }
                                try{
                                    webShow.showImage = object.getString("showImage");
                                    banner = webShow.showImage;
                                } catch (Exception exception) {
                                    banner = "";
                                }
                                try{
                                    webShow.provider = object.getString("provider");
                                    String provider = webShow.provider;
                                    // The provider value is held in a local so the posted runnable
                                    // has its own copy of the reference; initProviderLayout looks
                                    // up views, so it runs on the main thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            initProviderLayout(provider);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // initSaveBtn wraps its work in runOnUiThread, which is why it can
                                // be called from this worker thread.
                                initSaveBtn();

                                try{
                                    webShow.showArt = object.getString("showArt");
                                    art = webShow.showArt;
                                } catch (Exception exception) {
                                    art = "";
                                }
                                // Posted after every field above has been assigned, so the
                                // runnable reads the final name, lang, story, genre and art
                                // values.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showName.setText(name);
                                        showLang.setText(lang);
                                        showStory.setText(story);
                                        showGenre.setText(genre);
                                        // Loading as a bitmap into a CustomTarget gives the raw
                                        // pixels that Palette needs; the logo drawable serves both
                                        // as placeholder and on failure.
                                        Glide.with(getApplicationContext()).asBitmap().load(art).placeholder(R.drawable.logo_transparent).error(R.drawable.logo_transparent).into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }

                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                showArt.setImageBitmap(resource);
                                                if(!isTVBox) {
                                                    // The status bar takes the artwork's dark muted
                                                    // swatch, or colorPrimaryDark when the palette has
                                                    // none; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added
                                                    // first because setStatusBarColor only takes effect
                                                    // with it.
                                                    Palette palette = Palette.from(resource).generate();
                                                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                    int defaultColor = getResources().getColor(R.color.colorPrimaryDark);
                                                    int statusBarColor = palette.getDarkMutedColor(defaultColor);
                                                    getWindow().setStatusBarColor(statusBarColor);

                                                    // Only in portrait, detail_box gets a top-to-bottom
                                                    // gradient from that tint into black, so the panel
                                                    // continues the status bar colour.
                                                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                                                        int[] colors = {statusBarColor, Color.BLACK};
                                                        GradientDrawable orderGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                                        findViewById(R.id.detail_box).setBackground(orderGradient);
                                                    }
                                                }
                                            }
                                        });

                                        // The season spinner needs webShow.contentId, and
                                        // mainLayout is revealed only once the texts are in place.
                                        createSeasonSpinner(webShow);
                                        progressBar.setVisibility(View.GONE);
                                        mainLayout.setVisibility(View.VISIBLE);
                                    }
                                });

                                // Called from the worker thread, but it only queues a Volley
                                // request whose response arrives on the main thread. The loop goes
                                // on afterwards, so a second record with the same contentId would
                                // repeat all of this and overwrite the fields.
                                getRecommendedShows(webShow.contentId, webShow.showLang, webShow.provider, webShow.showGenre);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start(), error -> {
            // A failed catalog request still reveals the layout with whatever the views hold and
            // shows a short notice.
            error.printStackTrace();
            progressBar.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            Toast.makeText(getApplicationContext(), "Failed to load show", Toast.LENGTH_SHORT).show();
        });

        requestQueue.addToRequestQueue(request);
    }

    /**
     * Shows and toggles whether this show is in the saved list kept by SavedDB, keyed by id.
     */
    private void initSaveBtn() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The icon reflects the stored state, and the button is enabled only after this
                // check, so the disabled state from initialize covers the wait.
                if(savedDB.ifRecordExists(id)){
                    saveButton.setIcon(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_saved));
                }else{
                    saveButton.setIcon(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_saved_no));
                }
                saveButton.setEnabled(true);
                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click asks SavedDB again instead of relying on the icon, so the
                        // toggle follows the stored state. The record is typed "series" and
                        // carries banner as it is at tap time, plus a timestamp from Utils.
                        SavedContent savedContent = new SavedContent(id, "series", banner, Utils.getCurrentTimeStamp());
                        if(!savedDB.ifRecordExists(id)) {
                            savedDB.addRecord(savedContent);
                            Toast.makeText(ShowDetailsActivity.this, "Added to My List", Toast.LENGTH_SHORT).show();
                            saveButton.setIcon(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_saved));
                        }else{
                            savedDB.deleteRecord(savedContent);
                            Toast.makeText(ShowDetailsActivity.this, "Removed to My List", Toast.LENGTH_SHORT).show();
                            saveButton.setIcon(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_saved_no));
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills the featured row with other shows that share the language or genre. It fetches the
     * catalog again, shuffles it and keeps each show that passes the filters, so the row order
     * changes on every visit.
     */
    private void getRecommendedShows(String contentId, String showLang, String provider, String showGenre) {

        featuredShowsList = new ArrayList<>();
        List<WebShow> shuffledList = new ArrayList<>();
        String SHOW_API = FApp.SHOWS_API;
        // Volley delivers this listener on the main thread, so the parse and the adapter update
        // run there without a post.
        JsonArrayRequest featuredMoviesRequest = new JsonArrayRequest(SHOW_API, response -> {
            try {
                for (int j = 0; j < response.length(); j++) {
                    WebShow webShow = FApp.parseJsonToShow(response.getJSONObject(j));
                    shuffledList.add(webShow);
                }
                Collections.shuffle(shuffledList);
                for(int j = 0; j < shuffledList.size(); j++){
                    WebShow webShow = shuffledList.get(j);
                    if(!webShow.contentId.equals(contentId)) {
                        // contains is a substring test on the whole field, so a show whose
                        // language text is "Hindi, English" matches a current language of "Hindi";
                        // a match on either language or genre is enough.
                        if(webShow.showLang.contains(showLang) || webShow.showGenre.contains(showGenre)){
                            // Adult shows are added only when the viewer's adultContent preference
                            // is on.
                            if (webShow.adult) {
                                if (mPrefs.adultContent)
                                    featuredShowsList.add(webShow);
                            } else {
                                featuredShowsList.add(webShow);
                            }
                        }
                    }
                }
                // The adapter is created after the list is complete, so no change notification is
                // needed.
                featuredShowsAdapter = new WebShowAdapter(getApplicationContext(), featuredShowsList, 0);
                featuredRecycler.setAdapter(featuredShowsAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();

        });
        requestQueue.addToRequestQueue(featuredMoviesRequest);
    }

    /**
     * Builds episodes from a season object's Episodes array and sorts them by epNo ascending, so
     * 3, 1, 2 becomes 1, 2, 3. It replaces the episodeList field and also returns it. epNo, epName
     * and epUrl are all required: a missing one stops the loop, skips the sort and leaves the
     * episodes read so far in source order.
     */
    private List<Episode> getEpisodes(JSONObject seasonDetails) {
        episodeList = new ArrayList<>();
        try {
            JSONArray array = seasonDetails.getJSONArray("Episodes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject episode = array.getJSONObject(i);
                Episode episod = new Episode();
                episod.epNo = episode.getLong("epNo");
                episod.epName = episode.getString("epName");
                episod.epUrl = episode.getString("epUrl");
                episodeList.add(episod);
            }
            Collections.sort(episodeList, new Comparator<Episode>() {
                @Override
                public int compare(Episode episode, Episode t1) {
                    return episode.epNo.compareTo(t1.epNo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


        return episodeList;
    }

    /**
     * Shows the episodeList field in the episode recycler, so getEpisodes has to fill it first;
     * the adapter gets seasonTitle as its label and an empty art string.
     */
    private void loadEpisodes(String seasonDetails, String seasonTitle) {
        episodeAdapter = new EpisodeAdapter(getApplicationContext(), ShowDetailsActivity.this, episodeList, seasonTitle, "", webShow);
        Log.e("EPISODE_SIZE", episodeList.size()+"");
        episodeRecycler.setAdapter(episodeAdapter);
        episodeAdapter.notifyDataSetChanged();
    }
    /**
     * Fetches the show's TMDB details through the app server's tmdb path and shows vote_average as
     * a percentage; the parse runs on a worker thread and the view change is posted back.
     */
    private void getRating(String tmdb){
        String TMDB_API = com.obronia.cineflix.BuildConfig.SERVER_URL + "tmdb/3/tv/" + tmdb + "?api_key=YOUR_TMDB_API_KEY";
        StringRequest tmdbRequest = new StringRequest(TMDB_API, new Response.Listener<String>() {
            @Override
            public void onResponse(String tmdbResponse) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(tmdbResponse);

                            // vote_average 7.46 gives 74.6, which rounds to 75 and is shown as
                            // "75%".
                            vote = Math.round(object.getDouble("vote_average") * 10);
                            runOnUiThread(new Runnable() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void run() {
                                    // A vote_average of 0.94 rounds to 9 and hides the rating row,
                                    // while 0.95 rounds to 10 and shows "10%".
                                    if (vote >= 10) {
                                        ratingText.setText(("" + vote).replace(".", "") + "%");
                                        findViewById(R.id.rating_layout).setVisibility(View.VISIBLE);
                                    } else {
                                        findViewById(R.id.rating_layout).setVisibility(View.GONE);
                                    }
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request hides the rating row as well.
                findViewById(R.id.rating_layout).setVisibility(View.GONE);
            }
        });
        requestQueue.addToRequestQueue(tmdbRequest);
    }
    /**
     * Loads the aggregated cast for the TV show and fills crewRecycler with one CastAdapter entry
     * per cast member.
     */
    public void loadCastAndCrew(String itemId) {
        String API_URL = com.obronia.cineflix.BuildConfig.SERVER_URL + "tmdb/3/tv/" + itemId + "/aggregate_credits?api_key=YOUR_TMDB_API_KEY";

        ArrayList<TMDBCast> castList = new ArrayList<>();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(API_URL,
                response -> {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Log.e("OBJ", response.toString());
                                JSONArray results = response.getJSONArray("cast");
                                // castList is created by this call, and clearing it leaves the
                                // parse below as the only source of entries.
                                castList.clear();
                                for (int i = 0; i < results.length(); i++) {
                                    JSONObject resultObject = results.getJSONObject(i);
                                    JSONArray roles = resultObject.getJSONArray("roles");
                                    // All character names of one person are appended with no
                                    // separator, so roles "A" and "B" become "AB".
                                    StringBuilder character = new StringBuilder();
                                    for (int j = 0; j < roles.length(); j++){
                                        JSONObject role = roles.getJSONObject(j);
                                        String roleName = role.getString("character");
                                        character.append(roleName);
                                    }
                                    // Every key is read with a throwing getter, so one missing key
                                    // aborts the loop and the post below is skipped, leaving no
                                    // adapter set. The profile path is appended to a fixed image
                                    // base address.
                                    TMDBCast cast = new TMDBCast(resultObject.getString("known_for_department"), resultObject.getString("name"), resultObject.getString("original_name"), "https://www.themoviedb.org/t/p/original" + resultObject.getString("profile_path"), character.toString(), null, resultObject.getBoolean("adult"),
                                            resultObject.getLong("id"), resultObject.getInt("gender"), resultObject.getDouble("popularity"), 0.0d, resultObject.getInt("order"));
                                    castList.add(cast);
                                }
                                // The adapter is built on the main thread once the list is
                                // complete.
                                runOnUiThread(new Runnable() {
                                    @SuppressLint("NotifyDataSetChanged")
                                    @Override
                                    public void run() {
                                        CastAdapter adapter = new CastAdapter(getApplicationContext(), ShowDetailsActivity.this, castList);
                                        crewRecycler.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();
                                    }
                                });

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }).start();

                }, error -> {
            error.printStackTrace();
        });
        requestQueue.addToRequestQueue(jsonObjectRequest);
    }
    /**
     * Keeps only the digits and parses them together, so "Season 12" gives 12 and "S1E2" also
     * gives 12. A string with no digits, or more digits than an int can hold, makes
     * Integer.parseInt throw NumberFormatException.
     */
    static int extractInt(String s) {
        String num = s.replaceAll("\\D+", "");
        return  Integer.parseInt(num);
    }
    /**
     * Fills the season spinner with the titles of this show's seasons and lists the episodes of
     * the chosen one. The adapter is bound to spinnerList before the request, and the list is
     * filled in place once the season catalog arrives.
     */
    private void createSeasonSpinner(WebShow webShow) {
        String contentId = webShow.contentId;
        Spinner spinner = findViewById(R.id.season_spinner);
        List<String> spinnerList = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ShowDetailsActivity.this, android.R.layout.simple_spinner_dropdown_item, spinnerList);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        StringRequest request = new StringRequest(FApp.SHOWS_DETAILS_API_1, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The raw response is cached in showsResponse before any titles are
                            // read, so createEpisodeList can parse it for any later selection.
                            JSONArray array = new JSONArray(response);
                            showsResponse = response;
                            spinnerList.clear();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = array.getJSONObject(i);
                                // Each season of the matching show adds its title; a season with
                                // no title adds no spinner entry but still has its flag read and
                                // its runnable posted.
                                if (object.getString("contentId").equals(contentId)) {
                                    JSONArray seasonArray = object.getJSONArray("seasons");
                                    for (int j = 0; j < seasonArray.length(); j++) {
                                        JSONObject season = seasonArray.getJSONObject(j);
                                        try {
                                            String seasonTitle = season.getString("title");
                                            spinnerList.add(seasonTitle);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            // createEpisodeList sets reverseEpisodes again from
                                            // the season it lists. A missing flag counts as false.
                                            reverseEpisodes = season.getBoolean("reverse");
                                        }catch (JSONException e){
                                            reverseEpisodes = false;
                                            e.printStackTrace();
                                        }
                                        // One runnable is posted for each season, and each
                                        // refreshes the adapter and rebuilds the list for season
                                        // index 0 with an empty title. The spinner is hidden when
                                        // it has no titles and made non-clickable when it has
                                        // exactly one.
                                        runOnUiThread(new Runnable() {
                                            @SuppressLint("ShowToast")
                                            @Override
                                            public void run() {
                                                adapter.notifyDataSetChanged();
                                                int showPos = getIntent().getIntExtra("showPos", 0);
                                                createEpisodeList(webShow, id, "", name, art, showPos, 0);
                                                if(adapter.getCount() < 1){
                                                    spinner.setVisibility(View.GONE);
                                                }else{
                                                    spinner.setVisibility(View.VISIBLE);
                                                }
                                                if(spinner.getCount() == 1){
                                                    spinner.setClickable(false);
                                                }else{
                                                    spinner.setClickable(true);
                                                }
                                            }
                                        });
                                    }
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @SuppressLint("ShowToast")
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(),"!!!ERROR!!!", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    }
                }).start();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        requestQueue.addToRequestQueue(request);
        // Selecting position i lists season i of the cached response and passes its title to the
        // adapter, so the spinner order has to follow the order of the seasons array.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String item = adapterView.getItemAtPosition(i).toString();
                int showPos = getIntent().getIntExtra("showPos", 0);
                createEpisodeList(webShow,id, item, name, art, showPos, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Rebuilds the episode list for season index i of the cached showsResponse. The adapter is
     * created around an empty list and attached first, then the list is filled and sorted in place
     * and the adapter is notified. Television mode uses a four-column grid and other devices a
     * single column.
     */
    private void createEpisodeList(WebShow webShow, String id2, String s, String name, String art, int showPos, int i) {
        String contentId = webShow.contentId;
        RecyclerView episodeRecyclerView = findViewById(R.id.episode_recycler);
        // A local list, separate from the episodeList field used by getEpisodes and loadEpisodes.
        List<Episode> episodeList = new ArrayList<>();
        EpisodeAdapter episodeAdapter = new EpisodeAdapter(getApplicationContext(), ShowDetailsActivity.this,episodeList, s, art, webShow);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            episodeRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        } else {
            episodeRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        }

        episodeRecyclerView.setAdapter(episodeAdapter);

        try {
            // showsResponse is written by createSeasonSpinner; until it has arrived the parse
            // fails here and the list stays empty, and an index i past the end of the seasons
            // array also throws and leaves it empty.
            JSONArray array = new JSONArray(showsResponse);
            for (int j = 0; j < array.length(); j++) {
                JSONObject object = array.getJSONObject(j);
                if (object.getString("contentId").equals(contentId)) {
                    JSONArray seasonArray = object.getJSONArray("seasons");
                    JSONObject season = seasonArray.getJSONObject(i);
                    // optBoolean gives false when reverse is absent, where createSeasonSpinner
                    // uses the throwing getBoolean.
                    reverseEpisodes = season.optBoolean("reverse");
                    episodeList.clear();
                    try {
                        JSONArray epsArray = season.getJSONArray("Episodes");
                        for (int k = 0; k < epsArray.length(); k++) {
                            JSONObject episode = epsArray.getJSONObject(k);
                            Episode episod = new Episode();
                            // Each episode field is read on its own, so a missing drmLicense or
                            // downloadUrl leaves only that field unset and the episode is still
                            // added.
                            try {
                                episod.epNo = episode.getLong("epNo");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                episod.epName = episode.getString("epName");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                episod.epUrl = episode.getString("epUrl");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }try {
                                episod.drmLicense = episode.getString("drmLicense");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                                try {
                                    episod.downloadUrl = episode.getString("downloadUrl");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            episodeList.add(episod);
                        }
                        // Ascending by epNo unless the season is marked reverse, in which case 1,
                        // 2, 3 becomes 3, 2, 1; the comparator reads the reverseEpisodes value set
                        // just above for this season.
                        Collections.sort(episodeList, new Comparator<Episode>() {
                            @Override
                            public int compare(Episode episode, Episode t1) {
                                if (reverseEpisodes) {
                                    return t1.epNo.compareTo(episode.epNo);
                                } else {
                                    return episode.epNo.compareTo(t1.epNo);
                                }
                            }
                        });
                        // The notify comes after the sort because the adapter already holds this
                        // same list object.
                        episodeAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * No extra start-up work; all loading begins once, in onCreate.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }
    private void showFeaturedMovies(String id){
    }

}
