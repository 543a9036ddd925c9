/*
 * Binds a list of Search results into RecyclerView rows built from movie_item_design, each showing
 * a poster or channel logo, an adult badge, a name and a shortened language line. Tapping a row
 * routes by its type: movies and shows open their details screen with the result's id, while
 * channels go to playOnGVVideo. playOnGVVideo either launches an external player package with the
 * stream URL and a MIME type from getStreamType, or shows an install or update dialog that points
 * to the store. The adapter holds both a Context, used for Glide, toasts and external launches,
 * and an Activity, used for dialogs and in-app navigation. playChannel builds PlayerActivity or
 * EmbedPlayer intents from a channel URL's prefix or extension.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.ContentType;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Model.Search;
import com.obronia.cineflix.Model.Type;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.EmbedPlayer;
import com.obronia.cineflix.Ui.MovieDetailsActivity;
import com.obronia.cineflix.Ui.ShowDetailsActivity;
import com.obronia.cineflix.Util.FApp;

import java.util.Arrays;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    Context context;
    /**
     * Read by position on every bind and sized by getItemCount. The list is held by reference, not
     * copied, so later changes to it only show after a notify call on the adapter.
     */
    List<Search> searchList;
    /**
     * Used to build dialogs and to start the details screens.
     */
    Activity activity;

    public SearchAdapter(Context context, List<Search> searchList, Activity activity) {
        this.context = context;
        this.searchList = searchList;
        this.activity = activity;
    }

    @Override
    public SearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the XML layout params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.movie_item_design, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Search search = searchList.get(position);


        //set cover photo
        try {
            // Channel logos are shown whole on white with FIT_CENTER, and posters fill the tile
            // with CENTER_CROP. Both branches set the background and the scale type on every bind
            // because a recycled holder keeps whatever the previous row set.
            if (search.type == Type.TYPE_CHANNEL) {
                holder.itemImage.setBackgroundColor(Color.WHITE);
                holder.itemImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The application context ties the load to the app rather than to this screen.
                // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result,
                // and default_poster covers both loading and a failed load.
                Glide.with(context.getApplicationContext()).load(search.getImage()).placeholder(R.drawable.default_poster)
                        .error(R.drawable.default_poster).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.itemImage);
            } else {
                holder.itemImage.setBackgroundColor(Color.TRANSPARENT);
                holder.itemImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context.getApplicationContext()).load(search.getImage()).placeholder(R.drawable.default_poster)
                        .error(R.drawable.default_poster).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(holder.itemImage);
            }
        } catch (Exception ex) {
            // Reached only if the Glide call itself throws; a failed download goes to the error()
            // drawable instead.
            holder.itemImage.setImageResource(R.drawable.default_poster);
        }


        // Both branches are needed because holders are recycled: without the GONE case, a badge
        // from an earlier adult row would stay visible.
        if (search.adult) {
            holder.adultLabel.setVisibility(View.VISIBLE);
        } else {
            holder.adultLabel.setVisibility(View.GONE);
        }


        //set name to textview
        try {
            holder.itemName.setText(search.getName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        //set language
        try {
            // Only values that contain a comma are split, and the regex also trims spaces around
            // each comma. Example: "Hindi, Tamil ,Telugu" gives three entries and shows "Hindi + 2
            // more", while "Hindi,Tamil" shows "Hindi and Tamil". A value with no comma, or null,
            // is set unchanged by the else branch.
            if (search.lang != null && search.lang.contains(",")) {
                String[] categories = search.lang.split("\\s*,\\s*");
                List<String> categoryList = Arrays.asList(categories);
                // split drops trailing empty strings, so "Hindi," gives one entry and shows
                // "Hindi". A value made only of commas gives an empty array, and then no text is
                // set.
                if (categoryList.size() != 0) {
                    if (categoryList.size() == 1) {
                        holder.itemLang.setText(categoryList.get(0));
                    } else if (categoryList.size() == 2) {
                        holder.itemLang.setText(categoryList.get(0) + " and " + categoryList.get(1));
                    } else {
                        holder.itemLang.setText(categoryList.get(0) + " + " + (categoryList.size() - 1) + " more");
                    }
                }
            } else {
                holder.itemLang.setText(search.lang);
            }
        } catch (Exception ex) {
            // Any failure here is shown to the user as a toast with the exception message, and is
            // also logged.
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_SHORT).show();
            ex.printStackTrace();
        }


        //set onclick function to open item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (search.type == Type.TYPE_MOVIE) {
                        Intent intent = new Intent(activity, MovieDetailsActivity.class);
                        // The details screens read the result's id from the "id" extra.
                        intent.putExtra("id", search.getId());
                        activity.startActivity(intent);
                    } else if (search.type == Type.TYPE_CHANNEL) {
                        // Channels skip the details screens and go straight to the external player
                        // flow.
                        playOnGVVideo(search.channel);
                    } else if (search.type == Type.TYPE_SHOW) {
                        Intent intent = new Intent(activity, ShowDetailsActivity.class);
                        intent.putExtra("id", search.getId());
                        activity.startActivity(intent);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // Every entry in searchList gets a row; no cap is applied.
        return searchList.size();
    }

    /**
     * Has three outcomes. When FApp.isGVVideoInstalled is false, an Install dialog is shown. When
     * it is installed and FApp.isGVVideoLatestVersion is true, the external player's
     * PlayerActivity is launched directly. Otherwise an Update dialog is shown. Both dialogs use
     * the same store-then-web fallback.
     */
    private void playOnGVVideo(LiveTV liveTV) {
        if (!FApp.isGVVideoInstalled(activity)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.Theme_Material3_Dark_Dialog_Alert);
            alert.setTitle("Install Needed");
            alert.setMessage("Install GV Player to continue playing videos directly. Prefer Play Store for downloading");
            alert.setPositiveButton("Install", (dialog, which) -> {
                try {
                    // The market: scheme needs a store app. If none handles it,
                    // ActivityNotFoundException leads to the web store page, and if no app opens
                    // that either, a toast is shown.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obronia.videoplayer"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    if (e instanceof ActivityNotFoundException) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obronia.videoplayer")));
                        } catch (Exception ex) {
                            if (ex instanceof ActivityNotFoundException) {
                                Toast.makeText(context, "Your device don't have app store and browser installed", Toast.LENGTH_SHORT).show();
                            }
                            ex.printStackTrace();
                        }
                    }
                    // Logged for any failure of the first launch, including one that was then
                    // retried through the web page.
                    e.printStackTrace();
                }
            });
            alert.show();
        } else if (FApp.isGVVideoLatestVersion(activity)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage("com.obronia.videoplayer");
            // The explicit component makes the stream open only in that player activity, with no
            // app chooser.
            intent.setClassName("com.obronia.videoplayer", "com.obronia.videoplayer.PlayerActivity");
            intent.putExtra("title", liveTV.channelName);
            // endByMode is sent as "live_reinit" for every channel, and title carries the channel
            // name.
            intent.putExtra("endByMode", "live_reinit");
            // The DRM extras are added only for DRM channels, and drmType and drmLicense are
            // passed on unchanged.
            if (liveTV.drm) {
                intent.putExtra("drm", true);
                intent.putExtra("drm_type", liveTV.drmType);
                intent.putExtra("drm_license_uri", liveTV.drmLicense);
            }
            // The MIME type comes from the URL text. For example, a URL containing .mpd is marked
            // as DASH, and one containing .m3u8 as HLS.
            intent.setDataAndType(Uri.parse(liveTV.channelUrl), getStreamType(liveTV.channelUrl));
            // FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through context, which may
            // not be an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.Theme_Material3_Dark_Dialog_Alert);
            alert.setTitle("Update Needed");
            alert.setMessage("Update GV Player to continue playing videos directly. Prefer Play Store for updating");
            alert.setPositiveButton("Update", (dialog, which) -> {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obronia.videoplayer"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    if (e instanceof ActivityNotFoundException) {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obronia.videoplayer")));
                        } catch (Exception ex) {
                            if (ex instanceof ActivityNotFoundException) {
                                Toast.makeText(context, "Your device don't have app store and browser installed", Toast.LENGTH_SHORT).show();
                            }
                            ex.printStackTrace();
                        }
                    }
                    e.printStackTrace();
                }
            });
            alert.show();
        }
    }

    /**
     * Matches by substring, and the first hit wins in the order .mpd, .m3u8, .mkv. Anything else,
     * including a URL with no extension, is labelled application/mp4. Example: "live.m3u8?token=x"
     * gives application/x-mpegURL, and a URL containing both .mpd and .m3u8 is typed as DASH.
     */
    private String getStreamType(String url) {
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

    /**
     * Picks a player from the channel URL, tested in this order: a "dplus:" prefix opens
     * EmbedPlayer; "sunnxt:" or "voot:" prefixes open PlayerActivity with a web urlType; ".flv"
     * goes to an external app named by explicit component; URLs containing voot, livevoot or
     * colors use voot_drm for .mpd or voot_hls for .m3u8, and launch nothing otherwise; other .mpd
     * URLs use "drm"; all remaining URLs use "hls".
     */
    private void playChannel(LiveTV channel, boolean isSports) {
        if (channel.channelUrl.startsWith("dplus:")) {
            Intent intent = new Intent(activity, EmbedPlayer.class);
            // Example: "dplus:abc" is passed as "abc".
            intent.putExtra("url", channel.channelUrl.replaceFirst("dplus:", ""));
            activity.startActivity(intent);
        } else if (channel.channelUrl.startsWith("sunnxt:") ||
                channel.channelUrl.startsWith("voot:")) {
            Intent intent = new Intent(context, PlayerActivity.class);
            // The channel is sent under both "channel" and "tv", and again inside a Playback under
            // "playback".
            intent.putExtra("channel", channel);
            Playback playback = new Playback();
            playback.liveTV = channel;
            intent.putExtra("tv", channel);
            intent.putExtra("playback", playback);
            intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
            intent.putExtra("id", channel.contentId);
            intent.putExtra("name", channel.channelName);
            // A "sunnxt:" prefix gives "sunnxt_web". Any other URL reaching this branch starts
            // with "voot:" and gets "voot_web".
            String url = channel.channelUrl.startsWith("sunnxt:") ? "sunnxt_web" :
                    channel.channelUrl.startsWith("dplus:") ? "dplus_web" : "voot_web";
            intent.putExtra("urlType", url);
            activity.startActivity(intent);
        } else if (channel.channelUrl.contains(".flv")) {
            Toast.makeText(context, "Opening in MX Player", Toast.LENGTH_SHORT).show();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(channel.channelUrl));
                intent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                activity.startActivity(intent);
            } catch (Exception ex) {
                Toast.makeText(context, ex.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        } else if (channel.channelUrl.contains("livevoot") ||
                channel.channelUrl.contains("voot") || channel.channelUrl.contains("colors")) {

            // isSports is passed on only by the two voot branches and the plain .mpd branch.
            if (channel.channelUrl.contains(".mpd")) {
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("channel", channel);
                Playback playback = new Playback();
                playback.liveTV = channel;
                intent.putExtra("tv", channel);
                intent.putExtra("playback", playback);
                intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
                intent.putExtra("id", channel.contentId);
                intent.putExtra("name", channel.channelName);
                intent.putExtra("isSports", isSports);
                intent.putExtra("urlType", "voot_drm");
                activity.startActivity(intent);
            } else if (channel.channelUrl.contains(".m3u8")) {
                Intent intent = new Intent(context, PlayerActivity.class);
                intent.putExtra("channel", channel);
                Playback playback = new Playback();
                playback.liveTV = channel;
                intent.putExtra("tv", channel);
                intent.putExtra("playback", playback);
                intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
                intent.putExtra("id", channel.contentId);
                intent.putExtra("name", channel.channelName);
                intent.putExtra("isSports", isSports);
                intent.putExtra("urlType", "voot_hls");
                activity.startActivity(intent);
            }

        } else if (channel.channelUrl.contains(".mpd")) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("channel", channel);
            Playback playback = new Playback();
            playback.liveTV = channel;
            intent.putExtra("tv", channel);
            intent.putExtra("playback", playback);
            intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
            intent.putExtra("id", channel.contentId);
            intent.putExtra("name", channel.channelName);
            intent.putExtra("isSports", isSports);
            intent.putExtra("urlType", "drm");
            activity.startActivity(intent);
        } else {
            // Every remaining URL, whatever its extension, is sent as "hls".
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("channel", channel);
            Playback playback = new Playback();
            playback.liveTV = channel;
            intent.putExtra("tv", channel);
            intent.putExtra("playback", playback);
            intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
            intent.putExtra("id", channel.contentId);
            intent.putExtra("name", channel.channelName);
            intent.putExtra("urlType", "hls");
            activity.startActivity(intent);
        }
    }

    /**
     * Looks up the row's four views once per inflated layout, so binds don't repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView itemName, itemLang;
        public ImageView itemImage;
        public ImageView adultLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.movie_image);
            itemName = itemView.findViewById(R.id.show_name);
            itemLang = itemView.findViewById(R.id.show_lang);
            adultLabel = itemView.findViewById(R.id.adult_label);
        }

    }
}
