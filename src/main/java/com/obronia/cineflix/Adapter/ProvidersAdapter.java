/*
 * Binds a list of providers to rows that show an icon and a name, and opens
 * ProviderContentActivity for the tapped provider. Each row's click handler puts the whole
 * Provider object into the "provider" extra, which that activity reads back with
 * getSerializableExtra.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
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
import com.obronia.cineflix.Model.Provider;
import com.obronia.cineflix.R;

import java.util.ArrayList;

public class ProvidersAdapter extends RecyclerView.Adapter<ProvidersAdapter.ViewHolder> {
    Context context;
    ArrayList<Provider> providerList;
    Activity activity;

    /**
     * activity is used to start the next screen, and context's application context is used for
     * Glide. The list is kept by reference, so the caller's later changes appear after a notify
     * call.
     */
    public ProvidersAdapter(Activity activity,Context context, ArrayList<Provider> providerList) {
        this.activity = activity;
        this.context = context;
        this.providerList = providerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.provider_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Provider provider = providerList.get(position);

        try {
            // The icon and the title each have their own try block, so a failure in one still lets
            // the other and the click handler be set.
            Glide.with(context.getApplicationContext()).load(provider.icon).into(holder.providerLogo);
        }catch (Exception e){e.printStackTrace();}

        try {
            holder.providerTitle.setText(provider.name);
        }catch (Exception e){e.printStackTrace();}

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ProviderContentActivity.class);
            // The provider captured here is the one bound at this position; when the row is
            // rebound, a new listener replaces this one for its new item.
            intent.putExtra("provider",provider);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return providerList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView providerLogo;
        public TextView providerTitle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            providerLogo = itemView.findViewById(R.id.provider_icon);
            providerTitle = itemView.findViewById(R.id.provider_title);
        }
    }
}
