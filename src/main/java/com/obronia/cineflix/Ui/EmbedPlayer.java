/*
 * Shows one video, either through ExoPlayer or in a WebView; onCreate picks which one, once, from
 * the streamHLS extra. Both paths start with the artwork preview and the spinner visible, and hide
 * them when the player is ready or the page has finished loading. The player path works out the
 * stream address, adds a listener that opens the error panel on failure, and has the retry button
 * call play again. onStop pauses the player, and onDestroy releases it and destroys the web view.
 */
package com.obronia.cineflix.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.obronia.cineflix.Model.Playback;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.databinding.ActivityPlayer1Binding;

/**
 * Plays what it is handed: with "streamHLS" the stream ("streamUrl", else "url", else the
 * episode's link) in the player view, otherwise the embed page "url" in the web view.
 */
public class EmbedPlayer extends AppCompatActivity {
    private ActivityPlayer1Binding binding;
    /**
     * Null on the web-view path, which is why onStop and onDestroy check it.
     */
    private ExoPlayer player;
    /**
     * Set once in onCreate, so each retry replays the same address.
     */
    String stream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayer1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        if (intent.getStringExtra("title") != null) setTitle(intent.getStringExtra("title"));
        // The artwork sits behind the spinner until the content is ready, then both are hidden.
        Glide.with(getApplicationContext()).load(intent.getStringExtra("artwork")).into(binding.previewImage);
        binding.progress.setVisibility(View.VISIBLE);
        // The panel starts hidden; play hides it again and showError shows it.
        binding.errorLyt.setVisibility(View.GONE);

        if (intent.getBooleanExtra("streamHLS", false)) {
            // Order of preference: streamUrl, then url, and the playback episode's epUrl only when
            // both are null. For example, with only url set, stream is url.
            stream = intent.getStringExtra("streamUrl") != null ? intent.getStringExtra("streamUrl") : url;
            Playback playback = intent.getParcelableExtra("playback");
            if (stream == null && playback != null && playback.episode != null) stream = playback.episode.epUrl;
            binding.webView.setVisibility(View.GONE);
            binding.playerView.setVisibility(View.VISIBLE);
            player = new ExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(player);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // Only STATE_READY hides the spinner and preview. Buffering later does not
                    // bring them back.
                    if (state == Player.STATE_READY) {
                        binding.progress.setVisibility(View.GONE);
                        binding.previewImage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPlayerError(@NonNull PlaybackException error) {
                    // The panel shows the player's error code name, such as
                    // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED.
                    showError(error.getErrorCodeName());
                }
            });
            // Retry builds the media item again from the same stream and prepares it again.
            binding.retryBtn.setOnClickListener(v -> play());
            play();
        } else {
            binding.playerView.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            // JavaScript and DOM storage are switched on so the embed page's scripts and storage
            // can run.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setDomStorageEnabled(true);
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String pageUrl) {
                    binding.progress.setVisibility(View.GONE);
                    binding.previewImage.setVisibility(View.GONE);
                }
            });
            binding.webView.loadUrl(url);
        }
    }

    private void play() {
        binding.errorLyt.setVisibility(View.GONE);
        try {
            // FApp.getStreamType picks the MIME type from the address. setMediaItem replaces any
            // earlier item, so repeated retries do not queue copies.
            player.setMediaItem(new MediaItem.Builder().setUri(stream).setMimeType(FApp.getStreamType(stream)).build());
            player.prepare();
            player.play();
        } catch (Exception e) {
            // A stream the player can't set up ends here instead of crashing.
            e.printStackTrace();
            showError(e.getMessage());
        }
    }

    private void showError(String code) {
        // The spinner is hidden too, or it would keep turning above the error.
        binding.progress.setVisibility(View.GONE);
        binding.errorCode.setText(code);
        binding.errorLyt.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is only paused here, not released, so coming back to the screen keeps it
        // prepared at the same position.
        if (player != null) player.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) player.release();
        // The web view is in the layout on both paths, so it is destroyed even when the player was
        // used.
        binding.webView.destroy();
    }
}
