/*
 * Reads a stream url, DRM license and url type from the launching intent, builds one ExoPlayer
 * bound to the layout's player view, and starts it. play() builds a media item from the url, with
 * a mime type taken from FApp.getStreamType, and is run again by the Retry button using the same
 * fields. Player errors and setup exceptions both end in showError, which shows the error box with
 * the controller. The player is paused when the activity stops and released when it is destroyed.
 */
package com.obronia.cineflix.Player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.databinding.ActivityPlayerBinding;
import com.obronia.cineflix.databinding.ExoStyledPlayerControlViewBinding;

/**
 * Plays the stream of the "playback" extra: the channel's or the movie's, or the "streamUrl" extra
 * when given. A "...drm" urlType with a license url plays under Widevine.
 */
public class PlayerActivity extends AppCompatActivity {
    private ActivityPlayerBinding binding;
    private ExoStyledPlayerControlViewBinding controls;
    private ExoPlayer player;
    String url, license, urlType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        Playback playback = intent.getParcelableExtra("playback");
        urlType = intent.getStringExtra("urlType");
        // A "streamUrl" extra wins over the playback object, which only fills url while it is
        // still null; the license always comes from the playback object.
        url = intent.getStringExtra("streamUrl");
        // With no playback, or one with neither a channel nor a movie, url stays as the extra
        // (possibly null) and license stays null.
        if (playback != null && playback.liveTV != null) {
            if (url == null) url = playback.liveTV.channelUrl;
            license = playback.liveTV.drmLicense;
        } else if (playback != null && playback.movie != null) {
            // The movie's stream field is preferred and streamUrl is used only when stream is
            // null.
            if (url == null) url = playback.movie.stream != null ? playback.movie.stream : playback.movie.streamUrl;
            license = playback.movie.drmLicense;
        }

        // The app's control layout is the one the player view inflates; its error box offers Retry.
        controls = ExoStyledPlayerControlViewBinding.bind(binding.videoView);
        // Retry reuses the url, license and urlType fields set once in onCreate, so it replays the
        // same source.
        controls.retryBtn.setOnClickListener(v -> play());

        player = new ExoPlayer.Builder(this).build();
        binding.videoView.setPlayer(player);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                showError(error.getErrorCodeName());
            }
        });
        play();
    }

    private void play() {
        // Hides an error shown by a previous attempt before trying again.
        controls.errorLyt.setVisibility(View.GONE);
        try {
            MediaItem.Builder item = new MediaItem.Builder().setUri(url).setMimeType(FApp.getStreamType(url));
            // DRM needs all three: for example, a type ending in "drm" with an empty license plays
            // with no DRM configuration.
            if (urlType != null && urlType.endsWith("drm") && license != null && !license.isEmpty()) {
                item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setLicenseUri(license).build());
            }
            player.setMediaItem(item.build());
            player.prepare();
            player.play();
        } catch (Exception e) {
            // A stream the player can't set up ends here instead of crashing.
            e.printStackTrace();
            showError(e.getMessage());
        }
    }

    private void showError(String code) {
        controls.errorCode.setText(code);
        controls.errorLyt.setVisibility(View.VISIBLE);
        // Showing the controller makes the error box visible even when the controls had
        // auto-hidden.
        binding.videoView.showController();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only pauses, so the player and its media stay set up while the activity is stopped.
        player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release this player cannot be used again.
        player.release();
    }
}
