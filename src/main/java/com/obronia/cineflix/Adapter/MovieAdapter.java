/*
 * Binds a list of Movie objects into RecyclerView items and chooses one of two item layouts
 * depending on which constructor built the adapter. onCreateViewHolder picks the layout from
 * orientation. onBindViewHolder fills the holder with the name, the adult badge, the banner image
 * and a shortened language label, then attaches a click handler. A tap on a movie whose provider
 * is "MX_MOVIES" opens PlayerActivity with a Playback carrying that movie; other providers open
 * MovieDetailsActivity by id, and an exception on that path also ends at the details screen. The
 * horizontal form shows at most ten items.
 */
package com.obronia.cineflix.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obronia.cineflix.Ui.MovieDetailsActivity;

import java.util.Arrays;
import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieHolder> {
    Context mContext;
    List<Movie> movieList;

    boolean limited;
    int orientation;

    /**
     * The two-argument form sets VERTICAL, which selects movie_item_design in onCreateViewHolder
     * and puts no limit on getItemCount.
     */
    public MovieAdapter(Context context, List<Movie> movieList){
        mContext = context;
        this.movieList = movieList;
        orientation = LinearLayout.VERTICAL;
    }

    /**
     * The third argument only selects this overload and its value is never read; HORIZONTAL
     * selects movie_item_row and caps the list at ten items.
     */
    public MovieAdapter(Context context, List<Movie> movieList, int li){
        mContext = context;
        this.movieList = movieList;
        orientation = LinearLayout.HORIZONTAL;
    }

    @NonNull
    @Override
    public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View  view = LayoutInflater.from(mContext).inflate(orientation == LinearLayout.VERTICAL ? R.layout.movie_item_design: R.layout.movie_item_row, parent, false);
        return new MovieHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieHolder holder, int position) {
        final Movie movie = movieList.get(position);
        // A TextView must be selected for marquee ellipsizing to scroll, so long titles can move
        // if the layout sets that mode.
        holder.movieName.setSelected(true);
        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // badge left from an earlier adult movie would stay on a reused item.
        if (movie.adult){
            holder.adultLabel.setVisibility(View.VISIBLE);
        }else {
            holder.adultLabel.setVisibility(View.GONE);
        }

        try {
            holder.movieName.setText(movie.name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loading cover image
        try {
            // The application context keeps the request off any one Activity's lifecycle; the
            // default poster shows while loading and when the load fails, and RESOURCE caches the
            // decoded image on disk.
            Glide
                    .with(mContext.getApplicationContext())
                    .load(movie.banner)
                    .placeholder(R.drawable.default_poster)
                    .error(R.drawable.default_poster)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.movieImage);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ERROR", e.toString());
        }

        try {
           // Languages are split on commas, trimming the spaces around each one: "Hindi, Tamil"
           // shows "Hindi and Tamil", "Hindi, Tamil, Telugu" shows "Hindi + 2 more", and a value
           // with no comma is shown as it is.
           if (movie.language.contains(",")){
               List<String> items = Arrays.asList(movie.language.split("\\s*,\\s*"));
               // A value made only of commas splits to no items, so the label keeps whatever text
               // it had before; "Hindi," drops the trailing empty part and shows "Hindi".
               if (items.size() != 0){
                   if(items.size() == 1){
                       holder.movieLang.setText(items.get(0));
                   }else if(items.size() == 2){
                       holder.movieLang.setText(items.get(0) + " and " + items.get(1));
                   }else {
                       //this is for more that 2 items
                       int size = items.size()-1;
                       holder.movieLang.setText(items.get(0)+ " + " +size + " more");
                   }
               }
           }else {
               holder.movieLang.setText(movie.language);
           }

        }catch (Exception e){
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A null provider throws here and the catch opens the details screen; with
                    // "MX_MOVIES", ".m3u8" sets urlType "hls", ".mpd" sets "mx_drm", and any other
                    // stream sends no urlType.
                    if (movie.provider.equals("MX_MOVIES")) {
                        Playback playback = new Playback();
                        Intent intent = new Intent(mContext, PlayerActivity.class);
                        playback.movie = movie;
                        intent.putExtra("contentType", ContentType.CONTENT_TYPE_MOVIE);
                        intent.putExtra("playback", playback);
                        if (movie.stream.contains(".m3u8")){
                            intent.putExtra("urlType", "hls");
                        }else if (movie.stream.contains(".mpd")){
                            intent.putExtra("urlType", "mx_drm");
                        }
                        // The flag is needed when mContext is not an Activity, because Android
                        // refuses to start an activity from a non-Activity context without it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, MovieDetailsActivity.class);
                        intent.putExtra("id", movie.id);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    Intent intent = new Intent(mContext, MovieDetailsActivity.class);
                    intent.putExtra("id", movie.id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Returns true when the package manager finds a launch intent for the named package.
     */
    private boolean getYTApp() {
        return mContext.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube") != null;
    }

    @Override
    public int getItemCount() {
        // In horizontal mode 25 movies give 10 items and 7 give 7; in vertical mode every movie is
        // shown.
        if (orientation == LinearLayout.HORIZONTAL){
            if (movieList.size() > 10){
                return 10;
            }else {
                return movieList.size();
            }
        }else {
            return movieList.size();
        }
    }

    /**
     * The id is the position itself, so it follows where an item sits and not which movie it
     * holds.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Looks up each child view once per inflated item so binding does not repeat findViewById;
     * both item layouts are expected to hold these ids, and a missing one leaves its field null.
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
