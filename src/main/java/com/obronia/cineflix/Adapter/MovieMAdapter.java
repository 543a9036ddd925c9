/*
 * Binds MovieModel objects into movie_item_design items. Each item shows the name, the adult
 * badge, the movieImage picture and a label built from the movieLang list. A tap on a movie whose
 * provider contains "MX_MOVIES" opens PlayerActivity with an empty Playback, the stream address in
 * a "streamUrl" extra and a urlType taken from that address. Any other provider, or any exception
 * on that path, opens MovieDetailsActivity with contentId. The list is never capped.
 */
package com.obronia.cineflix.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.ContentType;
import com.obronia.cineflix.Model.MovieModel;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.MovieDetailsActivity;

import java.util.List;

public class MovieMAdapter extends RecyclerView.Adapter<MovieMAdapter.MovieHolder> {
    Context mContext;
    List<MovieModel> movieList;

    boolean limited;


    public MovieMAdapter(Context context, List<MovieModel> movieList){
        mContext = context;
        this.movieList = movieList;
    }

    @NonNull
    @Override
    public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View  view = LayoutInflater.from(mContext).inflate(R.layout.movie_item_design, parent, false);
        return new MovieHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieHolder holder, int position) {

        final MovieModel movie = movieList.get(position);


        holder.movieName.setSelected(true);
        // Visibility is set in both branches so a recycled holder cannot keep an earlier movie's
        // badge.
        if (movie.adult){
            holder.adultLabel.setVisibility(View.VISIBLE);
        }else {
            holder.adultLabel.setVisibility(View.GONE);
        }

        try {
            holder.movieName.setText(movie.movieName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading cover image
        try {
            // The default poster shows while loading and on failure; RESOURCE keeps the decoded
            // image in the disk cache.
            Glide
                    .with(mContext.getApplicationContext())
                    .load(movie.movieImage)
                    .placeholder(R.drawable.default_poster)
                    .error(R.drawable.default_poster)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.movieImage);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ERROR", e.toString());
        }

        try {
            // Languages already arrive as a list, so no splitting is done: ["Hindi"] shows
            // "Hindi", ["Hindi","Tamil"] shows "Hindi and Tamil", and four items show "Hindi + 3
            // more".
            List<String> items = movie.movieLang;
            // An empty list leaves the label as it was, and a null list throws and is caught with
            // the same result.
            if (items.size() != 0){
                if(items.size() == 1){
                    holder.movieLang.setText(items.get(0));
                }else if(items.size() == 2){
                    holder.movieLang.setText(items.get(0)+" and "+ items.get(1));
                }else {
                    //this is for more that 2 items
                    int size = items.size()-1;
                    holder.movieLang.setText(items.get(0)+ " + " +size + " more");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // contains() rather than equals() lets any provider string that includes
                    // "MX_MOVIES" take the player path.
                    if (movie.provider.contains("MX_MOVIES")){
                        // Here the Playback carries no movie, so the player gets the stream only
                        // through the "streamUrl" extra.
                        Playback playback = new Playback();
                        Intent intent = new Intent(mContext, PlayerActivity.class);
                        intent.putExtra("contentType", ContentType.CONTENT_TYPE_MOVIE);
                        intent.putExtra("playback",  playback);
                        intent.putExtra("streamUrl", movie.movieUrl);
                        // A null movieUrl throws here, after the extras are set, and the catch
                        // opens the details screen instead; ".m3u8" maps to "hls" and ".mpd" to
                        // "mx_drm".
                        if (movie.movieUrl.contains(".m3u8")){
                            intent.putExtra("urlType", "hls");
                        }else if (movie.movieUrl.contains(".mpd")){
                            intent.putExtra("urlType", "mx_drm");
                        }
                        // Required because mContext may not be an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MovieDetailsActivity.class);
                        intent.putExtra("id", movie.contentId);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    Intent intent = new Intent(mContext, MovieDetailsActivity.class);
                    intent.putExtra("id", movie.contentId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * True when the package manager can find a launch intent for the named package.
     */
    private boolean getYTApp() {
        return mContext.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube") != null;
    }

    @Override
    public int getItemCount() {
       return movieList.size();
    }

    @Override
    public long getItemId(int i) {
        // Position is used as the id, so ids move with items rather than staying with a movie.
        return i;
    }

    /**
     * Views are looked up once per inflated item; movie_item_design must contain all four ids.
     */
    class MovieHolder extends RecyclerView.ViewHolder{
        ImageView movieImage, adultLabel;
        TextView movieLang, movieName;
        public MovieHolder(@NonNull View itemView) {
            super(itemView);
            movieImage = itemView.findViewById(R.id.movie_image);
            adultLabel = itemView.findViewById(R.id.adult_label);
            movieName = itemView.findViewById(R.id.show_name);
            movieLang = itemView.findViewById(R.id.show_lang);
        }
    }


}
