/*
 * Lists word-count pairs from a map, one row per key, with the word and its integer count side by
 * side. The keys are copied into an array once in the constructor. That array gives each position
 * a fixed key to look up in the map when binding.
 */
package com.obronia.cineflix.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.R;

import java.util.HashMap;

public class WordsAdapter extends RecyclerView.Adapter<WordsAdapter.WordsHolder> {

    private String[] mKeys;
    HashMap<String,Integer> modellist;
     Context context;

    public WordsAdapter(HashMap<String, Integer> modellist, Context context) {
        this.modellist = modellist;
        this.context = context;
        // Row order is the HashMap's iteration order when the adapter is built, not alphabetical
        // or by count.
        mKeys = modellist.keySet().toArray(new String[modellist.size()]);
    }

    class WordsHolder extends RecyclerView.ViewHolder{
        TextView txtWord, txtCount;
        public WordsHolder(@NonNull View itemView) {
            super(itemView);
            txtWord = itemView.findViewById(R.id.txtWord);
            txtCount = itemView.findViewById(R.id.txtCount);

        }
    }

    @NonNull
    @Override
    public WordsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_words, parent, false);

        return new WordsAdapter.WordsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WordsHolder holder, int position) {

        holder.txtWord.setText(mKeys[position]);
        // String.valueOf keeps setText from treating the Integer as a resource id. A null mapping
        // renders as "null".
        holder.txtCount.setText(String.valueOf(modellist.get(mKeys[position])));



    }

    @Override
    public int getItemCount() {
        // Sized from the live map while rows index the key array taken at construction.
        return modellist.size();
    }


}
