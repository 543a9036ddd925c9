/*
 * Binds Movie objects into movie_item_indexed items that show a position number along with the
 * name, adult badge, banner and language label. The binding and click routing match MovieAdapter,
 * except that only the contentView LinearLayout reacts to taps and the language text is split
 * without trimming. A tap on an "MX_MOVIES" movie opens PlayerActivity with a Playback carrying
 * the movie, and every other case opens MovieDetailsActivity by id. The list is never capped.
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

public class MovieIndexedAdapter extends RecyclerView.Adapter<MovieIndexedAdapter.MovieHolder> {
    Context mContext;
    List<Movie> movieList;

    boolean limited;


    public MovieIndexedAdapter(Context context, List<Movie> movieList){
        mContext = context;
        this.movieList = movieList;
    }


    @NonNull
    @Override
    public MovieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       View  view = LayoutInflater.from(mContext).inflate(R.layout.movie_item_indexed, parent, false);
        return new MovieHolder(view);
    }

    @Override
    public void onBindViewHolder(MovieHolder holder, int position) {
        final Movie movie = movieList.get(position);
        holder.movieName.setSelected(true);
        // Both branches set visibility so a recycled holder does not keep the previous movie's
        // badge.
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

       // Adding "" turns the index into a String; if index is an int, passing it straight to
       // setText would be read as a string resource id.
       holder.indexLabel.setText(""+ movie.index);

        // Loading cover image
        try {
            // The default poster shows while the banner loads and when it fails; RESOURCE caches
            // the decoded image on disk.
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
            // The split is on a bare comma with no trimming, so "Hindi, Tamil" shows "Hindi and
            // Tamil" with the space kept; a value of only commas gives no items, get(0) throws,
            // and the catch leaves the label as it was.
            List<String> items = Arrays.asList(movie.language.split(","));
            if(items.size() == 1){
                holder.movieLang.setText(items.get(0));
            }else if(items.size() == 2){
                holder.movieLang.setText(items.get(0)+" and "+ items.get(1));
            }else {
                //this is for more that 2 items
                int size = items.size()-1;
                holder.movieLang.setText(items.get(0)+ " + " +size + " more");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The listener sits on contentView, so only taps inside that LinearLayout open anything
        // and the rest of the item does not react.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A null provider or stream throws, and the catch sends the user to the
                    // details screen instead.
                    if (movie.provider.equals("MX_MOVIES")){
                        Playback playback = new Playback();
                        Intent intent = new Intent(mContext, PlayerActivity.class);
                        playback.movie = movie;
                        intent.putExtra("contentType", ContentType.CONTENT_TYPE_MOVIE);
                        intent.putExtra("playback",  playback);
                        // ".m3u8" sets urlType "hls" and ".mpd" sets "mx_drm"; any other stream
                        // sends no urlType extra.
                        if (movie.stream.contains(".m3u8")){
                            intent.putExtra("urlType", "hls");
                        }else if (movie.stream.contains(".mpd")){
                            intent.putExtra("urlType", "mx_drm");
                        }
                        // Needed when mContext is not an Activity, since Android rejects a start
                        // from a non-Activity context without a new task.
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
       return movieList.size();
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids do not stay tied to a particular movie.
        return i;
    }

    /**
     * Caches the item's views once at inflation; index_label and content_view exist only here and
     * must be present in movie_item_indexed.
     */
    class MovieHolder extends RecyclerView.ViewHolder{
        ImageView movieImage, adultLabel;
        TextView movieLang, movieName, indexLabel;
        LinearLayout contentView;
        public MovieHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content_view);
            movieImage = itemView.findViewById(R.id.movie_image);
            adultLabel = itemView.findViewById(R.id.adult_label);
            movieName = itemView.findViewById(R.id.show_name);
            movieLang = itemView.findViewById(R.id.show_lang);
            indexLabel  = itemView.findViewById(R.id.index_label);
        }
    }


}
