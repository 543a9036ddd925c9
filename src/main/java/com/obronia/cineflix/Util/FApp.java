/*
 * Holds what the screens share for the life of the process: backend addresses built from
 * BuildConfig.SERVER_URL, two fixed thread pools, static lists that screens fill and read back,
 * and small helpers. Feed code turns each JSON entry into a model through the parseJsonTo*
 * methods, where a missing required key throws JSONException. getStreamType picks the MIME type a
 * player is told from a stream URL. The two GV checks report whether the external player is
 * installed and new enough, which decides between playing and the install or update prompts seen
 * in the tests. All state is static, so it outlives each screen and must be reset by hand, as
 * DashboardIplTest does for dashboardList.
 */
package com.obronia.cineflix.Util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.pm.PackageInfoCompat;

import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Model.Dashboard;
import com.obronia.cineflix.Model.JSSearchModel;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Model.SongFolder;
import com.obronia.cineflix.Model.WebShow;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Application class: backend addresses, shared executors, lists kept for the whole process and
 * the feed parsers.
 */
public class FApp extends Application {
    /**
     * Addresses are fixed at class load by plain concatenation with no separator added, so
     * SERVER_URL has to end in "/" for "api/" and the other paths to start a new segment.
     */
    public static final String BASE_API = BuildConfig.SERVER_URL + "api/";
    public static final String MOVIES_API = BASE_API + "movies.json";
    public static final String SHOWS_API = BASE_API + "shows.json";
    public static final String CHANNELS_API = BASE_API + "channels.json";
    public static final String TPLAY_API = BASE_API + "tplay.json";
    public static final String PROVIDERS_API = BASE_API + "providers.json";
    public static final String DASHBOARD_API = BASE_API + "dashboard.json";
    public static final String POSTS_API = BASE_API + "posts.json";
    public static final String SHOWS_DETAILS_API_1 = BASE_API + "showdetails.json";
    public static final String ICONS_API = BuildConfig.SERVER_URL + "icons/";
    public static final String SB_BASE_API = BuildConfig.SERVER_URL + "sb/account/info?v=1";
    public static final String SB_FOLDER_LIST_API = BuildConfig.SERVER_URL + "sb/folder/list";
    /**
     * Ends at "file_code=", so a caller appends the file code to get a complete request.
     */
    public static final String SB_FILE_INFO_API = BuildConfig.SERVER_URL + "sb/file/info?key=YOUR_API_KEY&file_code=";
    /**
     * Both link-creation addresses end at "url=", and the caller appends the target URL; nothing
     * here encodes it.
     */
    public static final String ROCKLINKS_API_CREATE = BuildConfig.SERVER_URL + "rocklinks/api?url=";
    public static final String HYPERSHORTS_API_CREATE = BuildConfig.SERVER_URL + "hypershorts/api?url=";
    public static final String DOWNLOAD_GUIDE_VIDEO = BuildConfig.SERVER_URL + "guide/download.mp4";
    /**
     * The music addresses end with a parameter's "=" or, for JSVN_ARTIST_ROUTE_API, a trailing
     * "/", and each expects the id, query or language appended by the caller.
     */
    public static final String SONG_FETCH_API = BuildConfig.SERVER_URL + "music/song?id=";
    public static final String JSVN_RECOMMENDED_SONGS_API = BuildConfig.SERVER_URL + "music/recommend?id=";
    public static final String JSVN_PLAYLISTS_API = BuildConfig.SERVER_URL + "music/modules?language=";
    public static final String JSVN_SEARCH_API = BuildConfig.SERVER_URL + "music/search?query=";
    public static final String JSVN_ARTIST_DETAILS_API = BuildConfig.SERVER_URL + "music/artist?id=";
    public static final String JSVN_ARTIST_ROUTE_API = BuildConfig.SERVER_URL + "music/artists/";
    public static final String JSVN_LYRICS_API = BuildConfig.SERVER_URL + "music/lyrics?lyrics_id=";
    public static final String JSVN_PLAYLIST_DETAILS_API = BuildConfig.SERVER_URL + "music/details?type=";

    /**
     * The external player app, and the lowest version code of it that counts as up to date.
     */
    private static final String GV_VIDEO_PACKAGE = "com.obronia.videoplayer";
    /**
     * With a minimum of 1, any installed version code of 1 or more passes, while version code 0
     * counts as outdated; PlayChannelTest installs 0 to reach the update prompt.
     */
    private static final long GV_VIDEO_MIN_VERSION_CODE = 1;

    /**
     * Both pools are static and created when FApp is initialized, and they keep four worker
     * threads each; a fifth job submitted while four are running waits in the pool's unbounded
     * queue.
     */
    public static ExecutorService threadPoolExecutor = Executors.newFixedThreadPool(4);
    public static ExecutorService executorService = Executors.newFixedThreadPool(4);

    /**
     * Screen state kept by reference for the life of the process; null until a screen stores it.
     */
    public static List<Dashboard> dashboardList;
    public static ArrayList<Provider> providersList;
    public static ArrayList<Movie> movieList;
    public static int movieListIndex;
    public static ArrayList<WebShow> showList;
    public static int showListIndex;
    public static ArrayList<Song> songList;
    public static ArrayList<SongFolder> songsPlaylist;
    public static boolean isMusicSearched;
    public static ArrayList<JSSearchModel> musicSearchList;
    public static List<String> keywordsList;
    public static List<Movie> movieSearchList;
    public static List<LiveTV> channelsSearchList;
    public static List<WebShow> showSearchList;

    /**
     * One MOVIES_API entry. "id" and "name" are required; the rest default to "" (false for adult).
     */
    public static Movie parseJsonToMovie(JSONObject object) throws JSONException {
        Movie movie = new Movie();
        // getString throws JSONException when "id" or "name" is absent, so such an entry yields no
        // Movie; the optional keys below never throw.
        movie.id = object.getString("id");
        movie.name = object.getString("name");
        movie.banner = object.optString("banner");
        movie.language = object.optString("language");
        movie.genre = object.optString("genre");
        movie.provider = object.optString("provider");
        movie.stream = object.optString("stream");
        movie.drmLicense = object.optString("drmLicense");
        movie.dateAdded = object.optString("dateAdded");
        // optBoolean yields false for a missing key, so an entry counts as not adult unless the
        // feed marks it.
        movie.adult = object.optBoolean("adult");
        return movie;
    }

    /**
     * One SHOWS_API entry. "contentId" and "showName" are required; the rest default to "" (false
     * for adult).
     */
    public static WebShow parseJsonToShow(JSONObject object) throws JSONException {
        WebShow show = new WebShow();
        show.contentId = object.getString("contentId");
        show.showName = object.getString("showName");
        show.showLang = object.optString("showLang");
        show.showImage = object.optString("showImage");
        show.showArt = object.optString("showArt");
        show.showGenre = object.optString("showGenre");
        show.showStory = object.optString("showStory");
        show.dateAdded = object.optString("dateAdded");
        show.tmdb = object.optString("tmdb");
        show.provider = object.optString("provider");
        show.adult = object.optBoolean("adult");
        return show;
    }

    /**
     * One CHANNELS_API entry. "contentId", "channelName" and "channelUrl" are required; the rest
     * default to "" (false for drm).
     */
    public static LiveTV parseJsonToLiveTV(JSONObject object) throws JSONException {
        LiveTV liveTV = new LiveTV();
        liveTV.contentId = object.getString("contentId");
        liveTV.channelName = object.getString("channelName");
        // Unlike a Movie's stream, channelUrl is required, and a channel without it throws
        // JSONException.
        liveTV.channelUrl = object.getString("channelUrl");
        liveTV.channelLogo = object.optString("channelLogo");
        liveTV.channelLang = object.optString("channelLang");
        liveTV.channelCat = object.optString("channelCat");
        liveTV.event = object.optString("event");
        // drm defaults to false, and drmType and drmLicense fall back to "" when absent, even for
        // an entry whose drm is true.
        liveTV.drm = object.optBoolean("drm");
        liveTV.drmType = object.optString("drmType");
        liveTV.drmLicense = object.optString("drmLicense");
        return liveTV;
    }

    /**
     * As above; the mark "tplay_auth" flags the channel as needing the TPLAY sign-in.
     */
    public static LiveTV parseJsonToLiveTV(JSONObject object, String mark) throws JSONException {
        LiveTV liveTV = parseJsonToLiveTV(object);
        // Comparing from the literal makes a null mark give false, and any other mark, including a
        // different case, leaves requireTPlayAuth false.
        liveTV.requireTPlayAuth = "tplay_auth".equals(mark);
        return liveTV;
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when no network is active, and the null check turns
        // that into false; a network that is still connecting also gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Same mapping as SearchAdapter's own copy: .mpd, .m3u8, .mkv, else mp4.
     */
    public static String getStreamType(String url) {
        // Checks run in this order and the first substring found anywhere in the URL wins, so
        // "a.mpd?x=b.m3u8" is DASH, and a URL with none of the three, such as one ending ".mp4",
        // falls to "application/mp4". A null url throws NullPointerException.
        if (url.contains(".mpd")) {
            return "application/dash+xml";
        } else if (url.contains(".m3u8")) {
            return "application/x-mpegURL";
        } else if (url.contains(".mkv")) {
            return "application/x-matroska";
        } else {
            return "application/mp4";
        }
    }

    public static boolean isGVVideoInstalled(Activity activity) {
        try {
            // Flags 0 asks only for basic package info; the result is ignored and a successful
            // lookup alone means installed.
            activity.getPackageManager().getPackageInfo(GV_VIDEO_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * True when the installed player's version code is at least GV_VIDEO_MIN_VERSION_CODE; false
     * when it is older or not installed.
     */
    public static boolean isGVVideoLatestVersion(Activity activity) {
        try {
            // getLongVersionCode merges versionCode and versionCodeMajor into one long, so the
            // same comparison works on every API level.
            return PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(GV_VIDEO_PACKAGE, 0)) >= GV_VIDEO_MIN_VERSION_CODE;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Ads are not rebuilt: the ad service this opened is not part of the project, so a tap on an
     * ad banner does nothing.
     */
    public void launchAdIntent(Activity activity) {
    }
}
