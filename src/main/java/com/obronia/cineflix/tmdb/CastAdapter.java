/*
 * Shows a list of TMDBCast entries in a RecyclerView, one cast_crew_item row each with photo, name
 * and character. onCreateViewHolder inflates a row and the ViewHolder looks up its three views
 * once. onBindViewHolder fills them for the given position and attaches a click handler. That
 * handler opens a CrewDetailSheet, already expanded, for that entry.
 */
package com.obronia.cineflix.tmdb;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.obronia.cineflix.Model.tmdb.TMDBCast;
import com.obronia.cineflix.R;

import java.util.ArrayList;

public class CastAdapter extends RecyclerView.Adapter<CastAdapter.ViewHolder>{

    /**
     * Kept as given, not copied; getItemCount and onBindViewHolder read it directly, so it must be
     * non-null and changes to it need a notify call from the owner.
     */
    ArrayList<TMDBCast> castList;
    Context context;
    /**
     * Passed on as both context and launcher when a row opens its detail sheet.
     */
    Activity activity;

    public CastAdapter(Context context, Activity activity, ArrayList<TMDBCast> castList){
        this.context = context;
        this.activity = activity;
        this.castList = castList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cast_crew_item, parent, false);

        return new CastAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TMDBCast cast = castList.get(position);
        try{
            // Gender 1 picks the female background for both placeholder and error; any other
            // value, such as 0 or 2, picks the male one.
            Glide.with(context.getApplicationContext())
                    .load(cast.getProfile_path())
                    .placeholder(cast.getGender() != 1 ? R.drawable.person_background_male : R.drawable.person_background_female)
                    .error(cast.getGender() == 1 ? R.drawable.person_background_female : R.drawable.person_background_male)
                    .into(holder.castIcon);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Each field is set in its own try so a failure on one still lets the others show.
        try{
            holder.castTitle.setText(cast.getName());
        }catch (Exception e){
            e.printStackTrace();
        }
        try{
            holder.castDesc.setText(cast.getCharacter());
        }catch (Exception e){
            e.printStackTrace();
        }


        // The listener captures this position's cast, and rebinding a recycled holder replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CrewDetailSheet sheet = new CrewDetailSheet(activity, activity, R.style.BottomSheetDialog, cast);
                // Set before show so the sheet opens fully expanded.
                sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                sheet.show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return this.castList.size();
    }

    /**
     * Holds a row's views so binding needs no repeated findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ShapeableImageView castIcon;
        TextView castTitle, castDesc;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.castIcon = itemView.findViewById(R.id.cast_icon);
            this.castTitle = itemView.findViewById(R.id.cast_name);
            this.castDesc = itemView.findViewById(R.id.cast_desc);
        }
    }
}
