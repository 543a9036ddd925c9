/*
 * Hosts the main screen: a toolbar and bottom navigation wired to a navigation graph with five
 * top-level sections, plus a mini player bar tied to a background playback service. onCreate
 * builds the views and binds the service. Once the service connects, its player replaces the
 * locally built one, and the bar is shown or hidden depending on whether a media item is loaded.
 * enableMiniPlayer fills the bar from the service's player and local playlist, installs a listener
 * and a progress timer, and runs again on each metadata change. onDestroy cancels the timer,
 * removes both listeners and unbinds.
 */
package com.obronia.cineflix.Ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.PlaybackService;
import com.obronia.cineflix.databinding.ActivityHomeBinding;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends AppCompatActivity {

    private ActivityHomeBinding binding;
    private Toolbar toolbar;

    /**
     * Static, so the bound service and this flag can be reached without an instance of this
     * screen; set on connect and cleared on disconnect.
     */
    public static boolean isPlaybackBound = false;
    ArrayList<Song> songList = new ArrayList<>();
    public static PlaybackService playbackService;
    boolean isTVBox;
    /**
     * Starts as a player built in onCreate and is swapped for the service's player once bound;
     * onDestroy removes listeners from whichever one is current.
     */
    ExoPlayer miniPlayer;
    StyledPlayerView miniPlayerView;
    TextView miniPlayerTitle, miniPlayerArtists;
    ShapeableImageView miniPlayerImage;
    PlayerBottomSheet playerBottomSheet;
    // Held so that each enableMiniPlayer replaces the last one's and onDestroy lets them go.
    Player.Listener connectListener, miniPlayerListener;
    /**
     * Only one timer runs at a time, because enableMiniPlayer cancels the previous one before
     * scheduling a new one.
     */
    Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        isTVBox = Utils.isTvBox(this);

        miniPlayerView = binding.nowPlayingLyt;
        // A zero timeout keeps the controller permanently visible, since that controller holds the
        // bar's title, image and buttons.
        miniPlayerView.showController();
        miniPlayerView.setControllerShowTimeoutMs(0);

        miniPlayer = new ExoPlayer.Builder(this).build();
        miniPlayerImage = miniPlayerView.findViewById(R.id.playing_song_image);
        miniPlayerTitle = miniPlayerView.findViewById(R.id.playing_song_title);
        miniPlayerArtists = miniPlayerView.findViewById(R.id.playing_song_artists);

        BottomNavigationView navView = binding.navView;
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_movies, R.id.navigation_music, R.id.navigation_tv, R.id.navigation_shows).build();
        // The cast requires the view under this id to be a NavHostFragment.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(binding.navView, navController);

        Intent playIntent = new Intent(getApplicationContext(), PlaybackService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; nothing reads playbackService
        // before onServiceConnected sets it.
        bindService(playIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    // Connect to music player service
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            PlaybackService.MusicBinder binder = (PlaybackService.MusicBinder) iBinder;
            playbackService = binder.getService();
            isPlaybackBound = true;
            // From here on the bar drives the service's shared player, so playback is not tied to
            // this screen's lifetime.
            miniPlayer = playbackService.getPlayer();
            miniPlayerView.setPlayer(miniPlayer);

            // The bar is shown only if something is already loaded, for example when the screen is
            // opened mid-track.
            if (playbackService.getPlayer().getCurrentMediaItem() != null) {
                enableMiniPlayer();
            } else {
                disableMiniPlayer();
            }

            // Every metadata change, such as moving to the next track, runs enableMiniPlayer
            // again; this also shows the bar when nothing was loaded at connect time.
            connectListener = new Player.Listener() {
                @Override
                public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
                    Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                    enableMiniPlayer();
                }
            };
            miniPlayer.addListener(connectListener);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only the bar is hidden; playbackService and the attached listeners are left as they
            // were.
            isPlaybackBound = false;
            miniPlayerView.setVisibility(View.GONE);
        }
    };

    private void enableMiniPlayer() {
        if (isTVBox) {
            miniPlayerView.findViewById(R.id.expand_btn).setVisibility(View.VISIBLE);
        }
        miniPlayerView.setVisibility(View.VISIBLE);
        // The short text set here and the long one set in disableMiniPlayer follow whether the bar
        // is visible.
        TextView firevideoText = findViewById(R.id.firevideo_variant);
        firevideoText.setText("fv");

        miniPlayer = playbackService.getPlayer();
        miniPlayerView.setPlayer(miniPlayer);

        songList = playbackService.localPlaylist;
        CircularProgressIndicator exoProgressBar = miniPlayerView.findViewById(R.id.exo_progress_bar);

        // The image and duration are looked up in localPlaylist at the player's current item
        // index, so that list must line up with the player's items; a shorter list throws
        // IndexOutOfBoundsException.
        if (miniPlayer.getCurrentMediaItem() != null) {
            Glide.with(getApplicationContext())
                    .load(playbackService.localPlaylist.get(miniPlayer.getCurrentMediaItemIndex()).highQImage)
                    .placeholder(R.drawable.default_art)
                    .into(miniPlayerImage);

            miniPlayerTitle.setText(miniPlayer.getCurrentMediaItem().mediaMetadata.title);
            miniPlayerArtists.setText(miniPlayer.getCurrentMediaItem().mediaMetadata.artist);
            // The duration is cast to int for the progress bar; the READY handler below replaces
            // it with the player's own duration.
            exoProgressBar.setMax((int) songList.get(miniPlayer.getCurrentMediaItemIndex()).duration);
            exoProgressBar.setProgress((int) miniPlayer.getCurrentPosition());
        }

        // Each tap builds a new bottom sheet; the expand button and the bar itself open the same
        // kind of sheet.
        miniPlayerView.findViewById(R.id.expand_btn).setOnClickListener(v -> {
            if (miniPlayer != null) {
                playerBottomSheet = new PlayerBottomSheet(HomeActivity.this, HomeActivity.this, playbackService);
                playerBottomSheet.show();
            }
        });

        // The previous listener is removed before the new one is added, so only one copy stays
        // attached even though enableMiniPlayer runs on every track change.
        if (miniPlayerListener != null) {
            miniPlayer.removeListener(miniPlayerListener);
        }
        miniPlayerListener = new Player.Listener() {
            @Override
            public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {
                Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                Glide.with(getApplicationContext())
                        .load(playbackService.localPlaylist.get(miniPlayer.getCurrentMediaItemIndex()).highQImage)
                        .placeholder(R.drawable.default_art)
                        .into(miniPlayerImage);

                miniPlayerTitle.setText(mediaMetadata.title);
                miniPlayerArtists.setText(mediaMetadata.artist);
                exoProgressBar.setMax((int) songList.get(miniPlayer.getCurrentMediaItemIndex()).duration);
                exoProgressBar.setProgress((int) miniPlayer.getCurrentPosition());
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);

                // The title's selected state follows whether playback is running.
                miniPlayerTitle.setSelected(isPlaying);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                if (playbackState == Player.STATE_READY) {
                    // The player's duration can be unknown before READY; it is in milliseconds, so
                    // a 3-minute track gives a max of 180000.
                    exoProgressBar.setMax((int) miniPlayer.getDuration());
                }
            }
        };
        miniPlayer.addListener(miniPlayerListener);

        // Player timeline progress
        if (timer != null) {
            timer.cancel();
        }
        // Every 10 ms the task switches to the UI thread to copy the position into the bar, which
        // is about 100 updates a second; the timer thread itself must not touch views.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        exoProgressBar.setProgress((int) miniPlayer.getCurrentPosition());
                    }
                });
            }
        };

        timer.scheduleAtFixedRate(timerTask, 0, 10);

        // Tapping anywhere on the bar opens the same sheet as the expand button.
        miniPlayerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (miniPlayer != null) {
                    playerBottomSheet = new PlayerBottomSheet(HomeActivity.this, HomeActivity.this, playbackService);
                    playerBottomSheet.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service and its player outlive this screen; what this screen added to them goes with it.
        if (timer != null) {
            timer.cancel();
        }
        if (connectListener != null) {
            miniPlayer.removeListener(connectListener);
        }
        if (miniPlayerListener != null) {
            miniPlayer.removeListener(miniPlayerListener);
        }
        // Unbinding releases this screen's hold on the service; the service's player is not
        // released here.
        unbindService(serviceConnection);
    }

    private void disableMiniPlayer() {
        // GONE makes the bar take no layout space while nothing is loaded.
        miniPlayerView.setVisibility(View.GONE);
        TextView firevideoText = findViewById(R.id.firevideo_variant);
        firevideoText.setText("firevideo");
    }
}
