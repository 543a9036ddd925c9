/*
 * Shows a list of suggestions as text rows and turns a tap on a row into a screen launch. Each row
 * shows the suggestion's name. The suggestion's type picks the screen to open, and its language
 * goes along as a filter.
 */
package com.obronia.cineflix.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Model.Suggestion;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.LiveTVActivity;
import com.obronia.cineflix.Ui.MovieActivity;

import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter<SuggestionAdapter.ViewHolder> {
      List<Suggestion> suggestionList;
    Context context;

    public SuggestionAdapter(List<Suggestion> suggestionList, Context context) {
        this.suggestionList = suggestionList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.suggest_item_design, parent, false);
        return new SuggestionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Suggestion suggestion = suggestionList.get(position);
        holder.suggestName.setText(suggestion.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Type "MOVIES" opens MovieActivity filtered by the suggestion's language with an
                // empty genre. Type "CHANNELS" opens LiveTVActivity in "Language" mode with an
                // empty category. Any other type makes the tap do nothing.
                if(suggestion.getType().equals("MOVIES")){
                    Intent intent = new Intent(context.getApplicationContext(), MovieActivity.class);
                    intent.putExtra("movieLang", suggestion.getLang());
                    intent.putExtra("movieGenre", "");
                    // The launch goes through the application context, which is not an Activity,
                    // so Android requires FLAG_ACTIVITY_NEW_TASK here or startActivity throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);

                }else if(suggestion.getType().equals("CHANNELS")){
                    Intent intent = new Intent(context.getApplicationContext(), LiveTVActivity.class);
                    intent.putExtra("type","Language");
                    intent.putExtra("channelLang", suggestion.getLang());
                    intent.putExtra("channelCat", "");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);
                }



            }
        });

    }

    @Override
    public int getItemCount() {
        // The constructor stores the caller's list reference, so the count follows that list; a
        // change to it needs a notify call before rows refresh.
        return suggestionList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView suggestName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            suggestName = itemView.findViewById(R.id.suggest_name);
        }
    }
}
