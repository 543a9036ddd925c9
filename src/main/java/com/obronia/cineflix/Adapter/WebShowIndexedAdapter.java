/*
 * Binds web shows into a ranked list, showing each show's stored index next to its poster, name,
 * language summary and adult badge. It uses a single layout and a single binding path for every
 * row, and the item count is the full list size. Only the row's content area opens
 * ShowDetailsActivity, passing the show's content id.
 */
package com.obronia.cineflix.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class WebShowIndexedAdapter extends RecyclerView.Adapter<WebShowIndexedAdapter.ViewHolder> {

    List<WebShow> webShowList;
     Context context;


    public WebShowIndexedAdapter(Context context, List<WebShow> webShowList) {
        this.context = context;
        this.webShowList = webShowList;
    }


     @Override
    public WebShowIndexedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.show_item_indexed, parent, false);
        return new WebShowIndexedAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WebShowIndexedAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final WebShow webShow = webShowList.get(position);

        // Both states are set explicitly so a recycled row does not keep the previous show's
        // badge.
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

        // Concatenating with "" makes this the String overload of setText. An int argument would
        // instead be treated as a string resource id.
        holder.indexLabel.setText(webShow.index+"");

        //Set show language
        try{
            //Convert string to list

            List<String> lang = Arrays.asList(webShow.showLang.split(","));

            // For example, "English,Hindi,Tamil,Telugu" shows "English + 3 more". Zero parts leave
            // the label as the recycled row had it.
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
            // The application context ties the load to the app rather than to the hosting screen.
            // RESOURCE disk caching stores the decoded poster.
            Glide.with(context.getApplicationContext())
                    .load(webShow.showImage)
                    .placeholder(R.drawable.default_poster)
                    .error(R.drawable.default_poster)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(holder.showImage);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The listener sits on content_view, so taps on parts of the row outside it, such as
        // around the index label, do nothing.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context.getApplicationContext(), ShowDetailsActivity.class);
                intent.putExtra("id",webShow.contentId);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Every show is listed, unlike the ten-item cap for horizontal lists in WebShowAdapter.
        return webShowList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout contentView;
        ImageView showImage;
        TextView showName, showLang,indexLabel;
        ImageView adultLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.content_view);
            showImage = itemView.findViewById(R.id.show_image);
            adultLabel = itemView.findViewById(R.id.adult_label);
            showName = itemView.findViewById(R.id.show_name);
            showLang = itemView.findViewById(R.id.show_lang);
            indexLabel = itemView.findViewById(R.id.index_label);

        }
    }

}
