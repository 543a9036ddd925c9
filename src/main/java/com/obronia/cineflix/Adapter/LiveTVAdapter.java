/*
 * Shows live channels in a grid and starts playback in a separate player app. onBindViewHolder
 * loads each logo with Glide and sets the tap action. A tap checks whether the channel needs a
 * sign-in and whether Prefs holds both a user name and a password; if it needs one and lacks
 * either, showTPlayLogin asks first, otherwise playOnGVVideo runs. playOnGVVideo is static so
 * other screens can start a channel too. Through FApp it checks that the player app is installed
 * and current, and if not it falls back to showStoreDialog, which opens the store page.
 */
package com.obronia.cineflix.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.databinding.TplayLoginDialogBinding;
import com.obronia.cineflix.databinding.TvItemDesignBinding;

import java.util.List;

/**
 * The channel grid: logo, name and language of each channel. A tap hands the channel to the player
 * app; a TPLAY channel first asks for the TPLAY sign-in when none is stored.
 */
public class LiveTVAdapter extends RecyclerView.Adapter<LiveTVAdapter.ViewHolder> {
    Context context;
    List<LiveTV> channelList;
    Activity activity;

    public LiveTVAdapter(Context context, List<LiveTV> channelList, Activity activity) {
        this.context = context;
        this.channelList = channelList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TvItemDesignBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LiveTV liveTV = channelList.get(position);
        // The application context ties the load to the app, not this screen. The same drawable
        // shows while loading and replaces a missing or failed logo, and ALL caches both the
        // source and the resized image on disk.
        Glide.with(context.getApplicationContext()).load(liveTV.channelLogo).placeholder(R.drawable.default_poster)
                .error(R.drawable.default_poster).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.channelImage);
        holder.binding.channelName.setText(liveTV.channelName);
        holder.binding.channelMeta.setText(liveTV.channelLang);
        holder.itemView.setOnClickListener(v -> {
            Prefs prefs = new Prefs(context);
            // Both values are needed: a stored user name without a password still opens the
            // dialog.
            if (liveTV.requireTPlayAuth && (prefs.tplay_un == null || prefs.tplay_pw == null)) {
                showTPlayLogin(liveTV);
            } else {
                playOnGVVideo(activity, context, liveTV, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    /**
     * Asks for the TPLAY user name and password, keeps them in Prefs when "save" is ticked, then
     * plays the channel.
     */
    private void showTPlayLogin(LiveTV liveTV) {
        // Inflated from the activity, because the dialog needs an activity window.
        TplayLoginDialogBinding login = TplayLoginDialogBinding.inflate(LayoutInflater.from(activity));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(login.getRoot()).create();
        login.tplayLoginBtn.setOnClickListener(v -> {
            // The user name is trimmed but the password is not, so spaces inside a password are
            // kept.
            String un = login.usernameField.getText().toString().trim();
            String pw = login.passwordField.getText().toString();
            if (un.isEmpty() || pw.isEmpty()) {
                Toast.makeText(activity, "Enter your TPLAY username and password", Toast.LENGTH_SHORT).show();
                return;
            }
            // Prefs reads the app's default preferences file.
            if (login.saveCredentialsCheck.isChecked()) {
                // Stored under the keys tplay_un and tplay_pw; apply writes in the background, so
                // the dialog closes without waiting on disk.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("tplay_un", un).putString("tplay_pw", pw).apply();
            }
            dialog.dismiss();
            playOnGVVideo(activity, context, liveTV, false);
        });
        dialog.show();
    }

    /**
     * As SearchAdapter's: the player app plays the channel when installed and current; otherwise
     * a dialog offers to install or update it.
     */
    public static void playOnGVVideo(Activity activity, Context context, LiveTV liveTV, boolean isSports) {
        // Three outcomes: not installed gives the install dialog, installed but out of date gives
        // the update dialog, and otherwise the intent starts.
        if (!FApp.isGVVideoInstalled(activity)) {
            showStoreDialog(activity, "Install Needed", "Install GV Player to continue playing videos directly. Prefer Play Store for downloading", "Install");
        } else if (FApp.isGVVideoLatestVersion(activity)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setPackage together with setClassName pins the intent to the player's
            // PlayerActivity, so no chooser appears and no other app receives it.
            intent.setPackage("com.obronia.videoplayer");
            intent.setClassName("com.obronia.videoplayer", "com.obronia.videoplayer.PlayerActivity");
            intent.putExtra("title", liveTV.channelName);
            intent.putExtra("endByMode", "live_reinit");
            // The DRM extras are added only for DRM channels; other channels carry just title and
            // endByMode.
            if (liveTV.drm) {
                intent.putExtra("drm", true);
                intent.putExtra("drm_type", liveTV.drmType);
                intent.putExtra("drm_license_uri", liveTV.drmLicense);
            }
            // setDataAndType sets both at once; calling setData and setType separately would clear
            // whichever was set first. FApp.getStreamType picks the MIME type from the URL.
            intent.setDataAndType(Uri.parse(liveTV.channelUrl), FApp.getStreamType(liveTV.channelUrl));
            // NEW_TASK lets the start work even when context is not an activity, since context,
            // not activity, starts it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            showStoreDialog(activity, "Update Needed", "Update GV Player to continue playing videos directly. Prefer Play Store for updating", "Update");
        }
    }

    private static void showStoreDialog(Activity activity, String title, String message, String button) {
        // Built on the activity, because a dialog needs an activity window.
        AlertDialog.Builder alert = new AlertDialog.Builder(activity, R.style.Theme_Material3_Dark_Dialog_Alert);
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setPositiveButton(button, (dialog, which) -> {
            try {
                // The market: scheme opens a store app; if there is none, the web page is tried,
                // and if that also fails a toast explains.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obronia.videoplayer")));
            } catch (ActivityNotFoundException e) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obronia.videoplayer")));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity, "Your device don't have app store and browser installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        alert.show();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TvItemDesignBinding binding;

        public ViewHolder(TvItemDesignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
