package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.Dashboard;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.MovieDetailsActivity;
import com.obronia.cineflix.Ui.ShowDetailsActivity;
import com.obronia.cineflix.Ui.LiveTVActivity;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import org.json.JSONException;

import java.util.List;

/**
 * Dashboard cards; a tap routes by the item's type to movie details, show details or the TV
 * screen.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.ViewHolder> {
    Context context;
    List<Dashboard> dashboardList;
    Activity activity;
    int limit = 2;

    public DashboardAdapter(Context context, List<Dashboard> dashboardList, Activity activity) {
        this.context = context;
        this.dashboardList = dashboardList;
        this.activity = activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.dashboard_item, viewGroup, false );
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Dashboard  dashboard = dashboardList.get(i);

        Glide.with(context.getApplicationContext())
                .load(dashboard.image)
                .placeholder(R.drawable.logo_transparent)
                .error(R.drawable.logo_transparent)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(viewHolder.artImage);

        // A null title shows the fallback name "FireVideo" and also makes the card ignore taps
        // below.
        if(dashboard.title != null){
            viewHolder.nameText.setText(dashboard.title);
        }else{
            viewHolder.nameText.setText("FireVideo");
        }
        // A null description leaves the text view untouched.
        if (dashboard.description != null){
            viewHolder.descText.setText(dashboard.description);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dashboard.title != null){
                    // type is matched case-sensitively against "Movie", "Show" and "TV"; any other
                    // value does nothing. A null type with a non-null title throws here.
                    if (dashboard.type.equals("Movie")){
                        loadMovie(dashboard);
                    }else if (dashboard.type.equals("Show")){
                        loadShow(dashboard);
                    }else if (dashboard.type.equals("TV")){
                        // TV items whose contentId contains "ipl" open the TV screen filtered to
                        // the IPL category; other TV items go to loadChannel.
                        if (dashboard.contentId.contains("ipl")){
                            Intent intent = new Intent(context, LiveTVActivity.class);
                            intent.putExtra("type", "Category");
                            intent.putExtra("channelCat", "IPL");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }else {
                            loadChannel(dashboard);
                        }
                    }
                }
            }
        });
    }
    /**
     * Opens movie details keyed by contentId. NEW_TASK is set because context may not be an
     * activity.
     */
    private void loadMovie(Dashboard dashboard) {
        String surl = FApp.MOVIES_API;
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("id", dashboard.contentId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Fetches the channel list and plays the channel whose contentId is the item's, as a tap on
     * that channel does.
     */
    private void loadChannel(Dashboard dashboard) {
        String surl = FApp.CHANNELS_API;
        JsonArrayRequest request = new JsonArrayRequest(surl, response -> {
            try {
                for (int i = 0; i < response.length(); i++) {
                    LiveTV liveTV = FApp.parseJsonToLiveTV(response.getJSONObject(i));
                    if (liveTV.contentId.equals(dashboard.contentId)) {
                        LiveTVAdapter.playOnGVVideo(activity, context, liveTV, false);
                        break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, Throwable::printStackTrace);
        VolleySingleton.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Same as loadMovie, but opens show details.
     */
    private void loadShow(Dashboard dashboard) {
        String surl = FApp.SHOWS_API;
        Intent intent = new Intent(context, ShowDetailsActivity.class);
        intent.putExtra("id", dashboard.contentId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getItemCount() {
        return dashboardList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView artImage;
        TextView nameText, descText;

        public ViewHolder(View itemView) {
            super(itemView);

            artImage = itemView.findViewById(R.id.art_image);
            nameText = itemView.findViewById(R.id.name_text);
            descText = itemView.findViewById(R.id.description_text);

        }
    }

}
