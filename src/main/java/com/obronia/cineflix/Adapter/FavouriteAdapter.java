/*
 * Adapter for favourite items that picks one of two row layouts, fixed for the whole adapter by
 * the fromDashboard flag. Binding only turns on marquee scrolling for the name view.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Model.Favourite;
import com.obronia.cineflix.R;

import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ViewHolder> {

    Context context;
    List<Favourite> favouriteList;
    Activity activity;
    boolean fromDashboard;

    public FavouriteAdapter(Context context, List<Favourite> favouriteList, Activity activity, boolean fromDashboard) {
        this.context = context;
        this.favouriteList = favouriteList;
        this.activity = activity;
        this.fromDashboard = fromDashboard;
    }

    @NonNull
    @Override
    public FavouriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // fromDashboard is fixed at construction, so every row in one adapter uses the same
        // layout, and viewType is not consulted.
        if (!fromDashboard) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_item_design, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_item_row, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteAdapter.ViewHolder holder, int position) {
        final Favourite favourite = favouriteList.get(position);

        // Selecting the TextView is what lets a marquee-ellipsized name scroll.
        holder.movieName.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView movieImage;
        TextView movieName, moviePrime;
        LinearLayout rootLayout;

        /**
         * Both layouts need these ids. findViewById returns null for any that is absent, and
         * binding reads movieName.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            movieImage = itemView.findViewById(R.id.movie_image);
            movieName = itemView.findViewById(R.id.show_name);
            moviePrime = itemView.findViewById(R.id.movie_prime);
            rootLayout = itemView.findViewById(R.id.root_lyt);
        }
    }
}
