/*
 * Shows movies as poster cards with a name, an adult label and a short language line, and opens
 * PlayerActivity for the tapped movie. Each bind loads the banner through Glide, with a default
 * poster as placeholder and on error. It also condenses the comma-separated language field into
 * one line. Stable ids are enabled, and each item's id is simply its position.
 */
package com.obronia.cineflix.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.ContentType;
import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.R;

import java.util.Arrays;
import java.util.List;

public class ExternalMovieAdapter extends RecyclerView.Adapter<ExternalMovieAdapter.MovieHolder> {

    Context mContext;
    List<Movie> movieList;
    boolean limited;

    public ExternalMovieAdapter(Context mContext, List<Movie> movieList) {
        this.mContext = mContext;
        this.movieList = movieList;
        // Stable ids must be set before the adapter is attached. Here they equal positions, so
        // inserting or moving movies changes their ids.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.movie_item_design, parent, false);
        return new MovieHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieHolder holder, int position) {

        //getting all data of movie
        final Movie movie = movieList.get(position);

        //enables marquee scrolling of the name
        holder.movieName.setSelected(true);

        //Checks if the movie is adult
        if (movie.adult) {
            holder.adultLabel.setVisibility(View.VISIBLE);
        } else {
            holder.adultLabel.setVisibility(View.GONE);
        }

        //setting name of movie
        try {
            holder.movieName.setText(movie.name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Glide is bound to the application context, so loads follow the app's lifecycle
            // rather than a screen's. RESOURCE caches only the decoded, transformed image on disk.
            Glide.with(mContext.getApplicationContext())
                    .load(movie.banner)
                    .placeholder(R.drawable.default_poster)
                    .error(R.drawable.default_poster)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.movieImage);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ERROR", e.toString());
        }

        //setting language of movie
        try {
            // The field is split on commas along with any surrounding spaces. "Hindi, Tamil,
            // Telugu" gives three parts and shows "Hindi + 2 more", and "Hindi,Tamil" shows "Hindi
            // and Tamil". "Hindi," splits to one part, because trailing empty strings are dropped,
            // and shows "Hindi". A null language throws and is caught, leaving the recycled text
            // in place.
            if (movie.language.contains(",")) {
                List<String> langList = Arrays.asList(movie.language.split("\\s*,\\s*"));
                if (langList.size() != 0) {
                    if (langList.size() == 1) {
                        holder.movieLang.setText(langList.get(0));
                    } else if (langList.size() == 2) {
                        holder.movieLang.setText(langList.get(0) + " and " + langList.get(1));
                    } else {
                        holder.movieLang.setText(langList.get(0) + " + " + (langList.size() - 1) + " more");
                    }
                }
            } else {
                holder.movieLang.setText(movie.language);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Playback playback = new Playback();
                Intent intent = new Intent(mContext, PlayerActivity.class);
                playback.movie = movie;
                intent.putExtra("contentType", ContentType.CONTENT_TYPE_MOVIE);
                intent.putExtra("playback", playback);
                // A path is appended to the fixed host; a full URL (as ExtMovies keeps one) goes as it is.
                intent.putExtra("streamUrl", URLUtil.isNetworkUrl(movie.streamUrl) ? movie.streamUrl : "https://media-content.akamaized.net/" +movie.streamUrl);
                intent.putExtra("movie", movie);
                // NEW_TASK is set because mContext may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * True when PackageManager finds a launch intent for that package, meaning it is installed and
     * has a launcher activity.
     */
    private boolean getYTApp() {
        return mContext.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube") != null;
    }

    @Override
    public int getItemCount() {
        return movieList.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, in line with setHasStableIds in the constructor.
        return position;
    }

    class MovieHolder extends RecyclerView.ViewHolder {

        ImageView movieImage, adultLabel;
        TextView movieName, movieLang;

        public MovieHolder(@NonNull View itemView) {
            super(itemView);
            movieImage = itemView.findViewById(R.id.movie_image);
            adultLabel = itemView.findViewById(R.id.adult_label);
            movieName = itemView.findViewById(R.id.show_name);
            movieLang = itemView.findViewById(R.id.show_lang);
        }
    }
}
