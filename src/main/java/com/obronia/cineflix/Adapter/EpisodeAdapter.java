/*
 * Binds one season's episodes to list rows and turns row taps into playback and download-button
 * taps into a download flow. A row tap goes through playEpisode, which chooses by URL extension
 * and host. Media files and some stream hosts go to a separate player app through playOnGVVideo.
 * Other links are rewritten into an embed path and opened in EmbedPlayer. The download button
 * opens a guide dialog; its confirm action rewrites the link into a download path and hands it to
 * generateDownloadUrl, which asks a shortener API for a link and opens it. The click handlers
 * share the serverUrl field, and playEpisode writes rewritten URLs back into the tapped Episode
 * object.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.Model.ContentType;
import com.obronia.cineflix.Model.Episode;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Model.WebShow;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.EmbedPlayer;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One instance serves a single season of one show: the show's id and name are copied out of
 * webShow once, at construction, and every row reuses them.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.ViewHolder> {
    Context context;
    Activity activity;
    List<Episode> episodeList;
    FirebaseAuth auth;
    /**
     * id and showName come from webShow in the constructor; seasonId is used as the season label
     * in player titles and Playback objects.
     */
    String id, showName, seasonId, artUrl;
    /**
     * serverUrl holds the URL of the most recently tapped episode; both click handlers and
     * playEpisode overwrite it.
     */
    String serverUrl = "", licenseUrl;
    ArrayList<String> urlList;
    private VolleySingleton requestQueue;
    private static String adminUID = "ADMIN_UID_PLACEHOLDER";
    WebShow webShow;
    UiModeManager uiModeManager;
    public Prefs mPrefs;
    ProgressDialog playerLoader;


    /**
     * webShow must be non-null, since contentId and showName are read from it straight away. The
     * UI mode service, preferences and the Volley queue are all taken from the application context
     * rather than from the given activity.
     */
    public EpisodeAdapter(Context context, Activity activity, List<Episode> episodeList, String seasonId, String artUrl, WebShow webShow) {
        this.context = context;
        this.activity = activity;
        this.episodeList = episodeList;
        this.id = webShow.contentId;
        this.showName = webShow.showName;
        this.seasonId = seasonId;
        this.webShow = webShow;
        this.artUrl = artUrl;
        urlList = new ArrayList<>();
        auth = FirebaseAuth.getInstance();
        uiModeManager = (UiModeManager) context.getApplicationContext().getSystemService(Context.UI_MODE_SERVICE);
        mPrefs = new Prefs(context.getApplicationContext());
        requestQueue = VolleySingleton.getInstance(context.getApplicationContext());
    }

    @NonNull
    @Override
    public EpisodeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ep_item_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeAdapter.ViewHolder holder, int position) {
        // position indexes episodeList directly, and the list is held by reference, so callers
        // that change it must notify the adapter before the next bind.
        final Episode episode = episodeList.get(position);

        //setting episode data
        try {
            holder.episodeName.setText(episode.epName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners are set again on every bind, so a recycled row always acts on the episode
        // captured for its current position.
        holder.downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = episode.epUrl;
                serverUrl = url;
                showDownloadGuideDialog(serverUrl);
            }
        });

        // The whole row starts playback; serverUrl is updated first so it matches the tapped
        // episode.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = episode.epUrl;
                serverUrl = url;
                playEpisode(episode);
            }
        });
    }

    private boolean isSignedIn() {
        return auth.getCurrentUser() != null;
    }

    /**
     * Opens EmbedPlayer with the stored episode URL under the "url" extra and no rewriting,
     * without the title or playback extras that playEpisode adds.
     */
    private void playOnWeb(Episode episode) {
        Intent playerIntent = new Intent(activity, EmbedPlayer.class);
        playerIntent.putExtra("url", episode.epUrl);
        playerIntent.putExtra("url", episode.epUrl);
        activity.startActivity(playerIntent);
    }

    /**
     * Chooses a player from substrings of the episode URL, tested in a fixed order: .m3u8, then
     * .mpd, then .mp4/.mkv/.webm, then everything else. Only the first matching extension counts,
     * so a URL containing both ".m3u8" and ".mp4" is judged by the .m3u8 branch.
     */
    private void playEpisode(Episode episode) {
        String url = episode.epUrl;
        serverUrl = url;
        // HLS playlists go to the external player only for the listed hosts; an .m3u8 URL from any
        // other host starts no player at all.
        if (url.contains(".m3u8")) {
            if (url.contains("mxplay") || url.contains("j2apps") || url.contains("cdnapisec.kaltura.com") || url.contains("hotstar") || url.contains("sonyliv")) {
                Playback playback = new Playback();
                playback.show = webShow;
                playback.season = seasonId;
                playback.episode = episode;
                playOnGVVideo(playback);
            }
        } else if (url.contains(".mpd")) {
            if (url.contains("mxplay") || url.contains("j2apps") || url.contains("voot")) {
                Playback playback = new Playback();
                playback.show = webShow;
                playback.season = seasonId;
                playback.episode = episode;
                playOnGVVideo(playback);
            }
        } else if (url.contains(".mp4") || url.contains(".mkv") || url.contains(".webm")) {
            Playback playback = new Playback();
            playback.show = webShow;
            playback.season = seasonId;
            playback.episode = episode;
            playOnGVVideo(playback);
        } else {
            if (url.contains("dood")) {
                Intent embedPlayer = new Intent(activity, EmbedPlayer.class);
                Playback playback = new Playback();
                String url1 = episode.epUrl;
                url = url1;
                // convert the link to its embed form
                if (!url.contains("/e/")) {
                    if (url.contains("/d/")) {
                        url = url.replace("/d/", "/e/");
                    } else {
                        int idx = url.lastIndexOf('/');
                        url = url.substring(0, idx + 1) + "e" + url.substring(idx);
                    }
                }
                // The rewritten URL is stored back into the episode, so a later tap on the same
                // row already finds "/e/" and skips the rewrite. The Playback extra carries this
                // changed object.
                episode.epUrl = url;
                playback.show = webShow;
                playback.season = seasonId;
                playback.episode = episode;
                // The title joins show name, season id and episode name with " - ".
                embedPlayer.putExtra("title", playback.show.showName + " - " + playback.season + " - " + playback.episode.epName);
                embedPlayer.putExtra("artwork", playback.show.showArt);
                embedPlayer.putExtra("contentType", ContentType.CONTENT_TYPE_SERIES);
                embedPlayer.putExtra("playback", playback);
                embedPlayer.putExtra("season", seasonId);
                embedPlayer.putExtra("show_name", showName);
                embedPlayer.putExtra("id", id);
                embedPlayer.putExtra("ep_name", episode.epName);
                embedPlayer.putExtra("urlType", "fhdUrl");
                embedPlayer.putExtra("streamHLS", true);
                activity.startActivity(embedPlayer);
            } else {
                // Several host aliases are folded into one host name before the embed path is
                // inserted. Each replace acts on every occurrence in the whole string.
                String url1 = url.replace("sbcloud1", "embedsb");
                url1 = url1.replace("cloudemb", "embedsb");
                url1 = url1.replace("sbembed1", "embedsb");
                url1 = url1.replace("sbembed2", "embedsb");
                url1 = url1.replace("sbembed3", "embedsb");
                url1 = url1.replace("sbembed4", "embedsb");
                url1 = url1.replace("sbembed5", "embedsb");
                url1 = url1.replace("sbembed6", "embedsb");
                url1 = url1.replace("sbembed7", "embedsb");
                url1 = url1.replace("sbembed8", "embedsb");
                url1 = url1.replace("sbembed9", "embedsb");
                url1 = url1.replace("sbembed10", "embedsb");
                url1 = url1.replace("sbembed3", "embedsb");
                url1 = url1.replace("sbembed4", "embedsb");
                url = url1;
                if (!url.contains("/e/")) {
                    int idx = url.lastIndexOf('/');
                    url = url.substring(0, idx + 1) + "e" + url.substring(idx);
                }
                episode.epUrl = url;
                Intent embedPlayer = new Intent(activity, EmbedPlayer.class);
                Playback playback = new Playback();
                playback.show = webShow;
                playback.season = seasonId;
                playback.episode = episode;
                embedPlayer.putExtra("title", playback.show.showName + " - " + playback.season + " - " + playback.episode.epName);
                embedPlayer.putExtra("artwork", playback.show.showArt);
                embedPlayer.putExtra("url", url);
                embedPlayer.putExtra("streamHLS", true);
                // EmbedPlayer receives this URL with a "?firevideo" query appended.
                embedPlayer.putExtra("url", url + "?firevideo");
                activity.startActivity(embedPlayer);
            }
        }
    }

    /**
     * Hands playback to a separate player app when FApp reports it installed and up to date.
     * Otherwise it shows an Update or Install dialog that links to the app's store page. The
     * intent names the package and activity explicitly, so Android shows no chooser. The MIME type
     * comes from FApp.getStreamType for the episode URL.
     */
    private  void playOnGVVideo(Playback playback){
        if (FApp.isGVVideoInstalled(activity)) {
            if (FApp.isGVVideoLatestVersion(activity)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.obronia.videoplayer");
                intent.setClassName("com.obronia.videoplayer", "com.obronia.videoplayer.PlayerActivity");
                intent.putExtra("title", playback.show.showName + " " + playback.season + " " + playback.episode.epName);
                intent.putExtra("artwork", playback.show.showArt);
                intent.putExtra("endByMode", "user");
                intent.putExtra("includeAds", true);
                intent.setDataAndType(Uri.parse(playback.episode.epUrl), FApp.getStreamType(playback.episode.epUrl));
                // NEW_TASK is added because this start goes through context, which need not be an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_Material3_Dark_Dialog_Alert);
                builder.setTitle("Update Needed");
                builder.setMessage("Update GV Player to continue playing videos directly. Prefer Play Store for updating");
                builder.setPositiveButton("Update", (dialog, i) -> {
                    // The market: scheme needs an installed app store. If none handles it,
                    // ActivityNotFoundException leads to the web store page, and if nothing
                    // handles that either, a toast is shown. Other exceptions are only logged.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obronia.videoplayer"));
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        if (e instanceof ActivityNotFoundException) {
                            try {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obronia.videoplayer")));
                            } catch (Exception e1) {
                                if (e1 instanceof ActivityNotFoundException) {
                                    Toast.makeText(context, "Your device don't have app store and browser installed", Toast.LENGTH_SHORT).show();
                                }
                                e1.printStackTrace();
                            }
                        }
                        e.printStackTrace();
                    }
                });
                builder.show();
            }

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_Material3_Dark_Dialog_Alert);
            builder.setTitle("Install Needed");
            builder.setMessage("Install GV Player to continue playing videos directly. Prefer Play Store for downloading");
            builder.setPositiveButton("Install", (dialog, i) -> {
                // Same fallback chain as the update dialog: app store, then web page, then toast.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obronia.videoplayer"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    if (e instanceof ActivityNotFoundException) {
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obronia.videoplayer")));
                        } catch (Exception e1) {
                            if (e1 instanceof ActivityNotFoundException) {
                                Toast.makeText(context, "Your device don't have app store and browser installed", Toast.LENGTH_SHORT).show();
                            }
                            e1.printStackTrace();
                        }
                    }
                    e.printStackTrace();
                }
            });
            builder.show();
        }
    }

    @Override
    public int getItemCount() {
        return episodeList.size();
    }

    /**
     * An inner (non-static) class, so it can read the adapter's context when deciding whether the
     * download button is shown.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView episodeName;
        TextView episodeViews;
        ImageButton downloadBtn;
        ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            episodeName = itemView.findViewById(R.id.episode_name);
            episodeViews = itemView.findViewById(R.id.episode_views);
            downloadBtn = itemView.findViewById(R.id.dl_btn);
            // On devices that Utils.isTvBox reports as TV boxes, the download button is removed
            // from layout, so the download flow can only be reached on other devices.
            if (!Utils.isTvBox(context.getApplicationContext())){
                downloadBtn.setVisibility(View.VISIBLE);
            }else{
                downloadBtn.setVisibility(View.GONE);
            }
            // episodeViews starts with whatever visibility the layout gives it; only
            // getViewsOfEpisode changes it.
            progressBar = itemView.findViewById(R.id.resume_progress);
        }
    }

    /**
     * Asks PackageManager for the package's info. NameNotFoundException means it is not installed
     * and gives false; the returned info is not otherwise used.
     */
    private boolean isPlayitInstalled() {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = false;
        try {
            PackageInfo info = pm.getPackageInfo("com.playit.videoplayer", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Sends url to a first shortener API and opens the returned shortenedUrl with the caller's
     * ACTION_VIEW intent. If that API answers with any status other than "success", the same url
     * goes to a second shortener API. A network error, bad JSON or a failed second attempt ends in
     * a "Failed to load" toast.
     */
    public void generateDownloadUrl(String url, Intent intent) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Generating link...");
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(FApp.ROCKLINKS_API_CREATE + url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only the exact string "success" counts as success. A missing status or
                    // shortenedUrl key throws JSONException and ends in the catch below, which
                    // shows the toast.
                    if (jsonObject.getString("status").equals("success")) {
                        intent.setData(Uri.parse(jsonObject.getString("shortenedUrl")));
                        activity.startActivity(intent);
                    } else {
                        // fall back to the second shortener
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        StringRequest hyperRequest = new StringRequest(FApp.HYPERSHORTS_API_CREATE + url, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    if (jsonObject.getString("status").equals("success")) {
                                        intent.setData(Uri.parse(jsonObject.getString("shortenedUrl")));
                                        activity.startActivity(intent);
                                    } else {
                                        Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
                            }
                        });
                        requestQueue.addToRequestQueue(hyperRequest, "DROPLINK_SHORT_LINK");
                    }
                } catch (Exception e) {
                    Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // This runs after either branch above, including right after the second request is
                // queued.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(context.getApplicationContext(), "Failed to load, try again", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue.addToRequestQueue(stringRequest, "ROCKLINKS_SHORT_LINK");
    }

    private void showDownloadGuideDialog(String bUrl) {
        final String baseurl = bUrl;
        // One intent is made per dialog; its data is set only once a shortener returns a link.
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
        builder.setTitle("Do you know ?");
        builder.setMessage("You have to complete verification to download any content from app. If you doesn't know process watch Downloading Guide or proceed for download");
        builder.setPositiveButton("Continue to Download", new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String url;
                        if (baseurl.contains(".m3u8") || baseurl.contains(".mp4") || baseurl.contains(".mkv") || baseurl.contains(".avi") || baseurl.contains(".mov")) {
                            url = baseurl;
                        } else {
                            if (baseurl.contains("/e/")) {
                                url = baseurl.replace("/e/", "/d/");
                            } else {
                                if (baseurl.contains("/v/")) {
                                    url = baseurl.replace("/v/", "/d/");
                                } else {
                                    int loc = baseurl.lastIndexOf('/');
                                    url = baseurl.substring(0, loc + 1) + "d" + baseurl.substring(loc);
                                }
                            }
                        }
                        generateDownloadUrl(url, intent);
                    }
                });
        builder.setNeutralButton("Download Guide",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // If the guide link cannot be opened, for example when no app handles it,
                        // only a toast is shown.
                        try {
                            Intent downloadGuideIntent = new Intent(Intent.ACTION_VIEW);
                            downloadGuideIntent.setData(Uri.parse(FApp.DOWNLOAD_GUIDE_VIDEO));
                            activity.startActivity(downloadGuideIntent);
                        } catch (Exception e) {
                            Toast.makeText(context.getApplicationContext(), "!!!ERROR!!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        builder.show();

    }

    /**
     * Asks a file-info API about id and, on a valid reply, shows the view count in the given row.
     * The holder is captured by the callbacks, which run after the request completes.
     */
    private void getViewsOfEpisode(ViewHolder holder, String id) {
        String url = FApp.SB_FILE_INFO_API + id;
        JsonObjectRequest req = new JsonObjectRequest(url, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {
                try {
                    String msg = response.getString("msg");
                    int status = response.getInt("status");
                    // Both msg "OK" and status 200 are required. The count comes from
                    // file_views_full of the first element in result. A reply that parses but
                    // fails this test leaves the view's visibility as it was, while a parse
                    // exception or network error hides it.
                    if (msg.equals("OK") && status == 200) {
                        JSONObject result = response.getJSONArray("result").getJSONObject(0);
                        String views = result.getString("file_views_full");
                        holder.episodeViews.setVisibility(View.VISIBLE);
                        holder.episodeViews.setText(views + " views");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.episodeViews.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                holder.episodeViews.setVisibility(View.GONE);
            }
        });

        // Access the RequestQueue through your singleton class.
        requestQueue.addToRequestQueue(req, null);
    }
}
