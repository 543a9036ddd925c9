package com.obronia.cineflix.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.BaseModel;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.MovieDetailsActivity;

import java.util.List;

/**
 * Poster tiles for BaseModel items. A tap opens movie details by content id; a long press toasts
 * the name.
 */
public class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.BaseHolder> {
    Context context;
    List<BaseModel> baseList;

    public BaseAdapter(Context context, List<BaseModel> baseList) {
        this.context = context;
        this.baseList = baseList;
    }


    @Override
    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.hindi_movie_item, viewGroup, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder baseHolder, int i) {
        BaseModel base = baseList.get(i);

        try {
            baseHolder.itemName.setText(base.getMovieName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Glide.with(context.getApplicationContext())
                    .load(base.getMovieImage())
                    .placeholder(R.drawable.default_poster)
                    .error(R.drawable.default_poster)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(baseHolder.itemBanner);
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MovieDetailsActivity.class);
                intent.putExtra("id", base.getContentId());
                // NEW_TASK is needed because context may not be an activity, and starting an
                // activity from a non-activity context requires this flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        baseHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The 0 is Toast.LENGTH_SHORT. Returning false leaves the long press unconsumed.
                Toast.makeText(context, base.getMovieName(),0).show();
                return false;
            }
        });
    }

    // Shows at most 7 items
    @Override
    public int getItemCount() {
        // Examples: 10 items give 7, 3 give 3, an empty list gives 0. The size-below-1 branch
        // returns what size() would return anyway.
        if (baseList.size() > 7){
            return 7;
        }else if (baseList.size() < 1){
            return 0;
        }else {
            return baseList.size();
        }
    }

    class BaseHolder extends RecyclerView.ViewHolder{
        ImageView itemBanner;
        TextView itemName;

        public BaseHolder(View itemView) {
            super(itemView);

            itemBanner = itemView.findViewById(R.id.item_banner);
            itemName = itemView.findViewById(R.id.item_name);
        }
    }
}
