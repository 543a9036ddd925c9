/*
 * Shows one item per ParentMovie, each holding a horizontal list of movies filtered from the
 * shared movieList. The filter depends on the parent's type: language, genre or provider, with
 * model.lang as the value to match. Every bind builds a new filtered list and a new MovieAdapter
 * for it. All inner RecyclerViews share one RecycledViewPool.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Model.Movie;
import com.obronia.cineflix.Model.MovieParentType;
import com.obronia.cineflix.Model.ParentMovie;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.LLMWrapper;

import java.util.ArrayList;
import java.util.Locale;

public class MovieParentAdapter extends RecyclerView.Adapter<MovieParentAdapter.ViewHolder> {
    private ArrayList<ParentMovie> parentList;
    public Context context;
    public Activity activity;
    private ArrayList<Movie> movieList;
    int returndate;
    /**
     * One pool for all inner lists lets item views that scroll out of one row be reused in
     * another; every row uses MovieAdapter, so the pooled views fit.
     */
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    public MovieParentAdapter(Context context, ArrayList<ParentMovie> parentList, ArrayList<Movie> movieList, Activity activity) {
        this.context = context;
        this.parentList = parentList;
        this.movieList = movieList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movie_parent_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.recyclerView.setRecycledViewPool(viewPool);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ParentMovie model = parentList.get(position);
        // A new layout manager is set on each bind; the argument 0 equals
        // LinearLayoutManager.HORIZONTAL.
        LLMWrapper layoutManager = new LLMWrapper(context, 0, false);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setHasFixedSize(true);
        holder.category.setText(model.categoryTitle);
        ArrayList<Movie> entities = new ArrayList<>();
        // Language and genre are lowercased and tested with contains(), so model.lang must be
        // lowercase to match: "Hindi, Tamil" matches "tamil", and a partial value such as "tam"
        // matches too. Provider matching is exact, and a null appProvider is caught so that movie
        // is skipped. A type outside these three adds nothing and leaves the row empty.
        for (int a = 0; a < movieList.size(); a++) {
            if (model.type == MovieParentType.TYPE_LANGUAGE) {
                if (movieList.get(a).language.toLowerCase(Locale.ROOT).contains(model.lang)) {
                    entities.add(movieList.get(a));
                }
            } else if (model.type == MovieParentType.TYPE_GENRE) {
                if (movieList.get(a).genre.toLowerCase(Locale.ROOT).contains(model.lang)) {
                    entities.add(movieList.get(a));
                }
            } else if (model.type == MovieParentType.TYPE_PROVIDER) {
                try {
                    if (movieList.get(a).appProvider.equals(model.lang)) {
                        entities.add(movieList.get(a));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

       // The two-argument constructor gives the vertical item layout and no ten-item limit, so a
       // row shows every matching movie.
       MovieAdapter movieAdapter = new MovieAdapter(holder.recyclerView.getContext(), entities);
        holder.recyclerView.setAdapter(movieAdapter);
        movieAdapter.notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return parentList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
         public TextView category;

        public RecyclerView recyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.category_text);
            recyclerView =  itemView.findViewById(R.id.movie_recycler);
        }
    }
}
