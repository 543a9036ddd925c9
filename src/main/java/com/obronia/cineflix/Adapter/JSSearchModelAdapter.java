/*
 * Lists search result sections, each shown as a title above its own nested vertical RecyclerView.
 * Every bind builds a fresh JSSearchAdapter over that section's searchList, which handles the
 * per-result rows and taps.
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

import com.obronia.cineflix.Model.JSSearchModel;
import com.obronia.cineflix.R;

import java.util.List;

public class JSSearchModelAdapter extends RecyclerView.Adapter<JSSearchModelAdapter.ViewHolder> {
    Activity activity;
    Context context;
    List<JSSearchModel> searchList;
    public JSSearchModelAdapter(Activity activity, Context context, List<JSSearchModel> searchList) {
        this.activity = activity;
        this.context = context;
        this.searchList = searchList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.js_search_model_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JSSearchModel item = searchList.get(position);
        holder.searchTitle.setText(item.title);
        // A new adapter is made per bind, and each one creates its own MusicDB and ProgressDialog.
        // The section's list is passed as is.
        JSSearchAdapter adapter = new JSSearchAdapter(activity, context.getApplicationContext(), item.searchList);
        holder.searchRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    class ViewHolder extends  RecyclerView.ViewHolder {
        TextView searchTitle;
        RecyclerView searchRecycler;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            searchTitle = itemView.findViewById(R.id.search_title);
            searchRecycler = itemView.findViewById(R.id.search_recycler);
            // The layout manager is set once, when the holder is created, because a RecyclerView
            // keeps it across rebinds and binding only swaps the adapter. This reads the enclosing
            // adapter's context field, which needs the holder to be an inner class.
            searchRecycler.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        }
    }
}
