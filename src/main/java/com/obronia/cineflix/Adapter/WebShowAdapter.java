/*
 * Binds web show entries into a RecyclerView as poster cards. Each card has a name, a language
 * summary, an adult badge and a Glide-loaded poster. The orientation given at construction
 * controls two things: the item layout that is inflated and whether the item count is capped. A
 * tap on a card opens ShowDetailsActivity with the show's content id.
 */
package com.obronia.cineflix.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.WebShow;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.ShowDetailsActivity;

import java.util.Arrays;
import java.util.List;

public class WebShowAdapter extends RecyclerView.Adapter<WebShowAdapter.ViewHolder> {


    List<WebShow> webShowList;
     Context context;
    /**
     * The two-argument constructor sets this to VERTICAL. Any other value selects the row layout
     * and the ten-item cap.
     */
    int orientation;

    public WebShowAdapter(Context context, List<WebShow> webShowList) {
        this.context = context;
        this.webShowList = webShowList;
        orientation = RecyclerView.VERTICAL;
    }

     public WebShowAdapter(Context context, List<WebShow> webShowList, int orientation) {
        this.context = context;
        this.webShowList = webShowList;
        this.orientation = orientation;
    }


     @Override
    public WebShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // Only VERTICAL uses show_item_design; every other orientation value falls to
        // show_item_row.
        if(orientation == RecyclerView.VERTICAL) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_item_design, parent, false);
        }else{
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_item_row, parent, false);
        }
        return new WebShowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WebShowAdapter.ViewHolder holder, int position) {
        final WebShow webShow = webShowList.get(position);

        // Both branches set visibility because holders are recycled, so a badge left visible by an
        // adult show would otherwise show on the next show bound there.
        if (webShow.adult){
            holder.adultLabel.setVisibility(View.VISIBLE);
        }else {
            holder.adultLabel.setVisibility(View.GONE);
        }

        try{
            holder.showName.setText(webShow.showName);
        }catch (Exception e){
            e.printStackTrace();
        }

        //Set show language
        try{
            //Convert string to list

            List<String> lang = Arrays.asList(webShow.showLang.split(","));

            // The languages string is split on commas and summarised by count. "Hindi" shows as
            // is, "Hindi,Tamil" becomes "Hindi and Tamil", and "Hindi,Tamil,Telugu" becomes "Hindi
            // + 2 more". An input of only commas splits to zero parts and leaves the old text. A
            // null string throws inside the try, and the text is likewise left unchanged.
            if (lang.size() != 0) {
                if (lang.size() == 1) {
                    holder.showLang.setText(lang.get(0));
                } else if (lang.size() == 2) {
                    holder.showLang.setText(lang.get(0)+" and "+lang.get(1));
                } else {
                    holder.showLang.setText(lang.get(0)+" + "+(lang.size()-1)+" more");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        try{
            // The default poster shows while loading and on failure. RESOURCE caches only the
            // decoded result on disk, not the original download.
            Glide.with(context.getApplicationContext())
                    .load(webShow.showImage)
                    .placeholder(R.drawable.default_poster)
                    .error(R.drawable.default_poster)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.showImage);
        }catch (Exception e){
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context.getApplicationContext(), ShowDetailsActivity.class);
                // ShowDetailsActivity reads the content id from the "id" extra.
                intent.putExtra("id",webShow.contentId);
                // Required because the activity is started from the application context rather
                // than an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A horizontal list with 25 shows reports 10 items, and one with 7 reports 7. Vertical
        // lists always report the full size.
        if(orientation == RecyclerView.HORIZONTAL){
            //Horizontal lists show at most 10 items
            if(webShowList.size() > 10){
                return 10;
            }else{
                return webShowList.size();
            }
        }else {
            return webShowList.size();
        }
    }

    /**
     * Looks up each child view once per inflated card so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView showImage;
        TextView showName, showLang;
        ImageView adultLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            showImage = itemView.findViewById(R.id.show_image);
            adultLabel = itemView.findViewById(R.id.adult_label);
            showName = itemView.findViewById(R.id.show_name);
            showLang = itemView.findViewById(R.id.show_lang);

        }
    }
}
