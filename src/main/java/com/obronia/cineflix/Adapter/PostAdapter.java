/*
 * Shows a feed of posts in a RecyclerView, giving each row a reformatted timestamp, an optional
 * message, the first of its images with a count of the rest, and an action button. The button's
 * visibility, its label and its click action all test the post's fields in the same order: an
 * external URL first, then a linked content id and type. For a linked show, a click downloads the
 * show list through the shared Volley queue and opens the details screen for the entry whose id
 * matches. Images load through Glide, and each row's views are looked up once in ViewHolder.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.ContentType;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Model.Post;
import com.obronia.cineflix.Model.WebShow;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.ShowDetailsActivity;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ViewHolder> {

    /**
     * The activity is used to start intents from clicks, while context supplies the application
     * context for Glide, Volley and the details screen.
     */
    Activity activity;
    Context context;
    ArrayList<Post> postList;
    public PostAdapter(Activity activity, Context context, ArrayList<Post> postList){
        this.activity = activity;
        this.context = context;
        this.postList = postList;
    }

    @NonNull
    @Override
    public PostAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.post_item, parent, false);
        return new PostAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PostAdapter.ViewHolder holder, int position) {
        Post post = postList.get(position);

        String postTime = post.postTime;
        // The stored text must be day-month-year followed by a 12-hour time with seconds and an
        // AM/PM marker. Both formatters use the device's default locale, so the month names and
        // the marker follow it.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy-hh:mm:ss aaa");

        // If parsing fails, the exception is caught and the time view keeps whatever text the
        // recycled row last showed, because nothing else sets it.
        try{
            Date date = simpleDateFormat.parse(postTime);
            // The output drops the year and the seconds, giving the day, the short month name, a
            // middle dot, then hours:minutes with the marker.
            String parsedDate = new SimpleDateFormat("dd MMM ꞏ hh:mm aaa").format(date);
            holder.postTime.setText(parsedDate);
        } catch (Exception e){
            e.printStackTrace();
        }

        // Null and empty messages both hide the text view with INVISIBLE, not GONE, so the row
        // keeps its space in the layout.
        if (post.postMessage != null){
            if (!post.postMessage.isEmpty()){
                holder.postMessage.setVisibility(View.VISIBLE);
                holder.postMessage.setText(post.postMessage);
            } else {
                holder.postMessage.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.postMessage.setVisibility(View.INVISIBLE);
        }
        // Only the first image is shown, and with more than one the label counts the rest: three
        // URLs give "+2 more". With no URLs the image card is hidden but still takes up its space.
        if(post.imageUrlList.size() > 1){
            holder.otherImagesText.setText("+"+(post.imageUrlList.size()-1)+" more");
            holder.otherImagesText.setVisibility(View.VISIBLE);
            holder.imageCard.setVisibility(View.VISIBLE);
            loadPostImage(post, holder);
        } else if(post.imageUrlList.size() == 1){
            holder.otherImagesText.setVisibility(View.INVISIBLE);
            holder.imageCard.setVisibility(View.VISIBLE);
            loadPostImage(post, holder);
        } else {
            holder.otherImagesText.setVisibility(View.INVISIBLE);
            holder.imageCard.setVisibility(View.INVISIBLE);
        }

        // Tapping the image switches between cropping it to fill the card and fitting the whole
        // image; loadPostImage sets cropping again on every bind.
        holder.postImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.postImage.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                    holder.postImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                } else {
                    holder.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        });

        // An external URL takes precedence over linked content, and in that case the button keeps
        // the text it already has. For linked content the label follows the type. A type other
        // than the three checked leaves the button visible with whatever label it last had.
        if(!post.externalUrl.isEmpty()){
            holder.viewLinkButton.setVisibility(View.VISIBLE);
        } else if (!post.contentId.isEmpty() && !post.contentType.isEmpty()){
            holder.viewLinkButton.setVisibility(View.VISIBLE);
            if (post.contentType.equals("Movie")) {
                holder.viewLinkButton.setText("View Movie");
            } else if (post.contentType.equals("Show")) {
                holder.viewLinkButton.setText("View Series");
            } else if (post.contentType.equals("Channel")) {
                holder.viewLinkButton.setText("Tune in Now");
            }
        } else {
            holder.viewLinkButton.setVisibility(View.INVISIBLE);
        }

        holder.viewLinkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the fields in the same order as the visibility logic above, so the action
                // matches the button that was shown. If no installed app handles the URI,
                // nothing opens.
                if(!post.externalUrl.isEmpty()){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(post.externalUrl));
                    try{
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e){
                        e.printStackTrace();
                    }
                } else if (!post.contentId.isEmpty() && !post.contentType.isEmpty()){
                    if (post.contentType.equals("Movie")) {
                        String url = FApp.MOVIES_API;
                    } else if (post.contentType.equals("Show")) {
                        // Fetch all shows and open the details of the one this post links to
                        String url = FApp.SHOWS_API;
                        // Requests the full show list. Volley delivers the response on the main
                        // thread, so the scan below runs there.
                        StringRequest stringRequest = new StringRequest(url,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try{
                                            JSONArray jsonArray = new JSONArray(response);
                                            for (int i=0;i<jsonArray.length();i++) {
                                                JSONObject object = jsonArray.getJSONObject(i);
                                                WebShow show = new WebShow();
                                                // contentId starts empty, so an entry whose id
                                                // cannot be read never matches, since the enclosing
                                                // check already requires post.contentId to be
                                                // non-empty.
                                                String contentId = "";

                                                try{
                                                    contentId = object.getString("contentId");
                                                    show.contentId = contentId;
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                // A field that fails to parse is left unset on the
                                                // WebShow while the remaining fields are still read.
                                                try{
                                                    show.dateAdded = object.getString("dateAdded");
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                try{
                                                    show.showArt = object.getString("showArt");
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                try{
                                                    show.showGenre = object.getString("showGenre");
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                try{
                                                    show.showImage = object.getString("showImage");
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                try{
                                                    show.showLang = object.getString("showLang");
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                try{
                                                    show.showName = object.getString("showName");
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                try{
                                                    show.showPrime = object.getString("showPrime");
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                try{
                                                    show.showStory = object.getString("showStory");
                                                } catch (Exception e){
                                                    e.printStackTrace();
                                                }

                                                // The loop does not stop at the first match, so
                                                // every entry with the matching id opens a details
                                                // screen. Only the id is passed on, not the other
                                                // fields read into show.
                                                if (contentId.equals(post.contentId)) {
                                                    // The screen is started from the application
                                                    // context, which is not an Activity, so
                                                    // FLAG_ACTIVITY_NEW_TASK is required.
                                                    Intent intent = new Intent(context.getApplicationContext(), ShowDetailsActivity.class);
                                                    intent.putExtra("id", show.contentId);
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    context.getApplicationContext().startActivity(intent);
                                                }
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });
                        // The request is queued on the app-wide Volley instance, built from the
                        // application context rather than from this row.
                        VolleySingleton.getInstance(context.getApplicationContext()).addToRequestQueue(stringRequest, null);
                    } else if (post.contentType.equals("Channel")) {
                        String url = FApp.CHANNELS_API;
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return postList.size();
    }
    /**
     * Every new holder starts with the message, the extra-image label and the button invisible,
     * and onBindViewHolder then shows the ones the post needs.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView postTime, postMessage, otherImagesText;
        ImageView postImage;
        ConstraintLayout imageCard;
        Button viewLinkButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageCard = itemView.findViewById(R.id.image_card);
            postTime = itemView.findViewById(R.id.post_time);
            postMessage = itemView.findViewById(R.id.post_message);
            otherImagesText = itemView.findViewById(R.id.other_images_text);
            postImage = itemView.findViewById(R.id.post_image);
            viewLinkButton = itemView.findViewById(R.id.view_link_btn);
            postMessage.setVisibility(View.INVISIBLE);
            otherImagesText.setVisibility(View.INVISIBLE);
            viewLinkButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Callers only reach this method when the post has at least one URL, and only index 0 is
     * loaded. RESOURCE caches the decoded, transformed image on disk rather than the source data.
     * Setting CENTER_CROP here means a recycled row does not keep a FIT_CENTER left by an earlier
     * tap.
     */
    private void loadPostImage(Post post, ViewHolder holder){
        Glide
                .with(context.getApplicationContext())
                .load(post.imageUrlList.get(0))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.postImage);
        holder.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    // Opens the channel in MX Player or in PlayerActivity, depending on the stream URL
    private void playChannel(LiveTV liveTV, boolean isCricket){
        // .flv URLs go to an external player app named by package and class. If that app is not
        // installed, startActivity throws, and the exception is caught and logged.
        if (liveTV.channelUrl.contains(".flv")){
            Toast.makeText(context.getApplicationContext(), "Opening in MX Player", Toast.LENGTH_SHORT);
            try{
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(liveTV.channelUrl));
                intent.setClassName("com.mxtech.videoplayer.ad", "com.mxtech.videoplayer.ad.ActivityScreen");
                activity.startActivity(intent);
            } catch (Exception te){
                Toast.makeText(context.getApplicationContext(), te.getLocalizedMessage(), Toast.LENGTH_SHORT);
                te.printStackTrace();
            }
        }

        else if(!liveTV.channelUrl.contains("livevoot") && !liveTV.channelUrl.contains("voot") && !liveTV.channelUrl.contains("colors")){
            // This branch handles URLs containing none of the three provider substrings. For
            // these, .mpd streams are marked "drm" and carry the sports flag, and anything else is
            // sent as "hls" without it.
            if (liveTV.channelUrl.contains(".mpd")){
                Intent intent = new Intent(context.getApplicationContext(), PlayerActivity.class);
                // PlayerActivity receives the channel both on its own and wrapped in a Playback,
                // along with its id and name, the TV content type, and a urlType naming the kind
                // of stream.
                intent.putExtra("channel", liveTV);
                Playback videoInfo = new Playback();
                videoInfo.liveTV = liveTV;
                intent.putExtra("playback", videoInfo);
                intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
                intent.putExtra("id", liveTV.contentId);
                intent.putExtra("name", liveTV.channelName);
                intent.putExtra("isSports", isCricket);
                intent.putExtra("urlType", "drm");
                activity.startActivity(intent);
            }else {
                Intent intent = new Intent(context.getApplicationContext(), PlayerActivity.class);
                intent.putExtra("channel", liveTV);
                Playback videoInfo = new Playback();
                videoInfo.liveTV = liveTV;
                intent.putExtra("playback", videoInfo);
                intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
                intent.putExtra("id", liveTV.contentId);
                intent.putExtra("name", liveTV.channelName);
                intent.putExtra("urlType", "hls");
                activity.startActivity(intent);
            }
        }
        else {
            // URLs containing any of the three substrings use the provider-specific url types. A
            // URL here that has neither .mpd nor .m3u8 starts nothing.
            if (liveTV.channelUrl.contains(".mpd")){
                Intent intent = new Intent(context.getApplicationContext(), PlayerActivity.class);
                intent.putExtra("channel", liveTV);
                Playback videoInfo = new Playback();
                videoInfo.liveTV = liveTV;
                intent.putExtra("playback", videoInfo);
                intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
                intent.putExtra("id", liveTV.contentId);
                intent.putExtra("name", liveTV.channelName);
                intent.putExtra("isSports", isCricket);
                intent.putExtra("urlType", "voot_drm");
                activity.startActivity(intent);
            }
            else if (liveTV.channelUrl.contains(".m3u8")){
                Intent intent = new Intent(context.getApplicationContext(), PlayerActivity.class);
                intent.putExtra("channel", liveTV);
                Playback videoInfo = new Playback();
                videoInfo.liveTV = liveTV;
                intent.putExtra("playback", videoInfo);
                intent.putExtra("contentType", ContentType.CONTENT_TYPE_TV);
                intent.putExtra("id", liveTV.contentId);
                intent.putExtra("name", liveTV.channelName);
                intent.putExtra("isSports", isCricket);
                intent.putExtra("urlType", "voot_hls");
                activity.startActivity(intent);
            }
        }
    }
}
