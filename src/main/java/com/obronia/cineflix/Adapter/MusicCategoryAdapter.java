/*
 * Shows one item per MusicCategory, with its title and a horizontal RecyclerView of albums. An
 * AlbumAdapter is built from the category's folderList. The holder sets the layout manager and the
 * shared view pool once, when it is created, and onBindViewHolder only swaps in a new adapter.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Model.MusicCategory;
import com.obronia.cineflix.R;

import java.util.List;

public class MusicCategoryAdapter extends RecyclerView.Adapter<MusicCategoryAdapter.ViewHolder>{
   Context context;
   Activity activity;
   List<MusicCategory> categoryList;
   /**
    * Shared by every category's inner list, so album views that scroll out of one row can be
    * reused by another.
    */
   private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    public MusicCategoryAdapter(Context context, Activity activity, List<MusicCategory> categoryList) {
        this.context = context;
        this.activity = activity;
        this.categoryList = categoryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MusicCategory category = categoryList.get(position);
            holder.categoryTitle.setText(category.title);
            // A new adapter on each bind makes a recycled holder show the current category's
            // folders, not the ones it showed before.
            AlbumAdapter adapter = new AlbumAdapter(context, activity, category.folderList);
            holder.categoryRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView categoryTitle;
        RecyclerView categoryRecycler;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryTitle = itemView.findViewById(R.id.category_title);
            categoryRecycler = itemView.findViewById(R.id.category_recycler);
            // The inner class reads the outer context and viewPool, and sets them once per holder
            // so binding does not repeat the setup.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            categoryRecycler.setLayoutManager(manager);
            categoryRecycler.setRecycledViewPool(viewPool);

        }
    }
}
