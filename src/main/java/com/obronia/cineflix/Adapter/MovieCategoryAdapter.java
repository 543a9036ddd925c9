/*
 * Shows one item per MovieCategory, each with a title and a horizontal RecyclerView. On every bind
 * the category's movieList is replaced by a new empty list, a MovieMAdapter over that same list is
 * stored in the public movieAdapter field, and addMovies is called unless type_key is "none".
 * Prefs is built once from the application context in the constructor.
 */
package com.obronia.cineflix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.obronia.cineflix.Model.MovieCategory;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.R;

import java.util.ArrayList;
import java.util.List;

public class MovieCategoryAdapter extends RecyclerView.Adapter<MovieCategoryAdapter.ViewHolder> {

    private Context context;
    private List<MovieCategory> categoryList;
    private Prefs prefs;
    /**
     * Reassigned on every bind, so it holds the adapter for the most recently bound category.
     */
    public MovieMAdapter movieAdapter;

    public MovieCategoryAdapter(Context context, List<MovieCategory> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
        prefs = new Prefs(context.getApplicationContext());
    }

    @NonNull
    @Override
    public MovieCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.movies_category_item, parent, false);
        return new MovieCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieCategoryAdapter.ViewHolder holder, int position) {
        final MovieCategory category = categoryList.get(position);
        // Each bind starts the category from an empty list, which drops any movies it held; the
        // MovieMAdapter created below shares this same list object.
        category.movieList = new ArrayList<>();
        holder.categoryText.setText(category.title);
        movieAdapter = new MovieMAdapter(context, category.movieList);

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        CollectionReference movieRef = db.collection("MOVIES");
        // A type_key of "none" skips addMovies, and a null type_key throws at this comparison.
        if (!category.type_key.equals("none")) {
            addMovies(holder, category);
        }

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    private void addMovies(@NonNull MovieCategoryAdapter.ViewHolder holder, MovieCategory  category){
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView movieRecycler;
        TextView categoryText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.category_text);
            movieRecycler = itemView.findViewById(R.id.movies_recycler);
            // Set once per holder, so a recycled holder keeps its horizontal layout manager;
            // setHasFixedSize tells RecyclerView that changes to the adapter do not change the
            // view's own size.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
            movieRecycler.setLayoutManager(layoutManager);
            movieRecycler.setHasFixedSize(true);

        }
    }
}
