package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.SongFolder;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.PlaylistDetailsDialog;

import java.util.List;

/**
 * Grid of song folders; tapping one opens a playlist details dialog. The activity passed in must
 * be an AppCompatActivity, because the click handler casts it to reach the support fragment
 * manager.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.ViewHolder>{
    Context context;
    List<SongFolder> folderList;
    Activity activity;

    public AlbumAdapter(Context context, Activity activity, List<SongFolder> folderList) {
        this.context = context;
        this.activity = activity;
        this.folderList = folderList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.album_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        SongFolder folder = folderList.get(i);

        try {
            viewHolder.albumName.setText(folder.title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // RESOURCE caches the decoded, resized image rather than the original download; the
            // disc placeholder shows while it loads.
            Glide.with(context.getApplicationContext())
                    .load(folder.image)
                    .placeholder(R.drawable.ic_default_album_art_disc)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(viewHolder.albumArt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                PlaylistDetailsDialog playlistDialog = new PlaylistDetailsDialog();
                Bundle bundle = new Bundle();
                // The keys id, image and type are how the folder reaches the dialog, through its
                // arguments bundle.
                bundle.putString("id", folder.id);
                bundle.putString("image", folder.image);
                bundle.putString("type", folder.type);
                playlistDialog.setArguments(bundle);
                playlistDialog.show(appCompatActivity.getSupportFragmentManager(), "Playlist Details");
            }
        });

    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        TextView albumName;
        ImageView albumArt;

        public ViewHolder(View itemView) {
            super(itemView);
            albumName = itemView.findViewById(R.id.album_name);
            albumArt = itemView.findViewById(R.id.album_art);
        }
    }

}
