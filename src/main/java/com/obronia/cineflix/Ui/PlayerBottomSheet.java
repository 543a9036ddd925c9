/*
 * Presents a bottom sheet that drives a shared ExoPlayer owned by a PlaybackService, showing
 * artwork, title, artist, lyrics and playback controls. onCreate wires the buttons, takes the
 * player from the service, binds it to the player view and builds one Player.Listener. onStart
 * adds that listener and onStop removes it, so metadata and state events reach the sheet only
 * while it is shown. Each metadata change feeds updateUI, which recolors the status bar and
 * background from the artwork, and fetchLyrics, which requests lyrics over Volley, parses them off
 * the main thread and posts the text back through the activity. The speed dialog writes
 * PlaybackService.currentSpeedFloat, a static value shared with the service, and the equalizer
 * button hands the player's audio session to the system effect panel.
 */
package com.obronia.cineflix.Ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.audiofx.AudioEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obronia.cineflix.Adapter.QueueAdapter;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.MusicDB;
import com.obronia.cineflix.Util.PlaybackService;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Bottom sheet dialog hosting the music player; it keeps no playback state of its own and reads
 * everything from the service's player.
 */
public class PlayerBottomSheet extends BottomSheetDialog {
    Context context;
    Activity activity;
    /**
     * Source of the player; when it is null, onCreate leaves player unset and the speed and share
     * buttons do nothing.
     */
    PlaybackService service;
    /**
     * Set in onCreate from service.getPlayer() and null until then, so handlers that can run
     * without a player check it first.
     */
    ExoPlayer player;
    private ImageView playerImage;
    private TextView songTitle;
    private TextView songArtist;
    private ImageButton playlistBtn;
    private ImageButton speedBtn;
    private ImageButton dismissBtn;
    private ImageButton shareBtn;
    private ImageButton equalizerBtn;
    private ViewGroup rootLayout;
    private StyledPlayerView playerView;
    private TextView lyricsText;
    private RecyclerView queueRecycler;
    private MusicDB musicDB;
    /**
     * Built once in onCreate and registered only between onStart and onStop, so it reports to the
     * sheet only while the dialog is visible.
     */
    private Player.Listener playerListener;

    /**
     * Each constructor stores the hosts, creates the MusicDB helper and asks the behavior to open
     * fully expanded rather than peeking.
     */
    public PlayerBottomSheet(@NonNull Context context, Activity activity, PlaybackService service) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.service = service;
        musicDB = new MusicDB(context, activity);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public PlayerBottomSheet(@NonNull Context context, Activity activity, int themeResId, PlaybackService service) {
        super(context, themeResId);
        this.context = context;
        this.activity = activity;
        this.service = service;
        musicDB = new MusicDB(context, activity);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * Unlike the public constructors, this one hands MusicDB the application context.
     */
    protected PlayerBottomSheet(@NonNull Context context, Activity activity, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener, PlaybackService service) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.activity = activity;
        this.service = service;
        musicDB = new MusicDB(context.getApplicationContext(), activity);
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a StyledPlayerView with id player_view; every control below is
        // looked up inside that view, so they all come from its controller layout.
        setContentView(R.layout.bottom_sheet_music_player);

        playerView = findViewById(R.id.player_view);
        playerView.showController();
        playerView.setControllerShowTimeoutMs(0);//keep the controller visible

        lyricsText = playerView.findViewById(R.id.lyrics_text);
        queueRecycler = playerView.findViewById(R.id.queue_recycler);
        queueRecycler.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
        rootLayout = playerView.findViewById(R.id.root_layout);
        dismissBtn = playerView.findViewById(R.id.player_dismiss_btn);
        //way to dismiss the player
        dismissBtn.setOnClickListener(v -> dismiss());

        speedBtn = playerView.findViewById(R.id.speed_btn);
        playlistBtn = playerView.findViewById(R.id.playlist_btn);
        shareBtn = playerView.findViewById(R.id.share_btn);
        // isTvBox may throw; on failure the share button keeps the visibility set in the layout.
        try {
            if (!Utils.isTvBox(context.getApplicationContext())) {
                shareBtn.setVisibility(View.VISIBLE);
            } else {
                shareBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //the way to handle speed/playback
        speedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is only built once a player exists, since the seek bar listener calls
                // the player directly.
                if (player == null) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.TrackSelectionDialogTheme);
                View view = LayoutInflater.from(activity).inflate(R.layout.speed_dialog, null);
                builder.setView(view);
                SeekBar seekBar = view.findViewById(R.id.speed_seekbar);
                // Progress counts hundredths of playback speed, so 400 caps the dialog at 4.0x.
                seekBar.setMax(400);
                // Starts the bar at the shared speed, for example 1.5 becomes progress 150, while
                // the label shows the float as is, "1.5X".
                seekBar.setProgress((int) (PlaybackService.currentSpeedFloat * 100));
                TextView currentSpeed = view.findViewById(R.id.current_speed);
                currentSpeed.setText(PlaybackService.currentSpeedFloat + "X");
                view.findViewById(R.id.increase_speed_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored value is only the next progress step; setProgress then fires
                        // onProgressChanged, which overwrites currentSpeedFloat with the real
                        // speed, so progress 100 becomes 101 and speed 1.01x.
                        PlaybackService.currentSpeedFloat = (float) seekBar.getProgress() + 1;
                        seekBar.setProgress((int) PlaybackService.currentSpeedFloat);
                    }
                });
                view.findViewById(R.id.decrease_speed_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirror of the increase button: progress 100 goes to 99 and
                        // onProgressChanged turns it into 0.99x.
                        PlaybackService.currentSpeedFloat = (float) seekBar.getProgress() - 1;
                        seekBar.setProgress((int) PlaybackService.currentSpeedFloat);
                    }
                });

                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress 0 is clamped to 1 so the speed never reaches zero: 0 gives
                        // 0.01x, 250 gives 2.5x.
                        float p = (float) Math.max(progress, 1) / 100;
                        PlaybackService.currentSpeedFloat = p;
                        PlaybackParameters parameters = new PlaybackParameters(p);
                        // Applied at once on every change, including the programmatic ones from
                        // the step and reset buttons.
                        player.setPlaybackParameters(parameters);
                        currentSpeed.setText(p + "X");

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });

                view.findViewById(R.id.reset_speed_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlaybackParameters parameters = new PlaybackParameters(1.0f);
                        player.setPlaybackParameters(parameters);
                        // The cast binds before the multiplication, so a speed of 1.0 yields 1 *
                        // 100 = 100; setting that progress runs onProgressChanged, which stores
                        // 1.0 in currentSpeedFloat and updates the label.
                        seekBar.setProgress((int) player.getPlaybackParameters().speed * 100);
                    }
                });
                builder.create().show();
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(activity);
                intentBuilder.setType("text/plain");
                // The title is read from the player's metadata at click time, so the shared text
                // names whatever is playing then.
                intentBuilder.setChooserTitle("Share " + player.getMediaMetadata().title + " with: ")
                        .setText("Listen " + player.getMediaMetadata().title + " with me only on FireMusic by FireVideo\nDownload App from here:\nhttps://app-download.example/")
                        .startChooser();
            }
        });

        playlistBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The queue opens in a separate bottom sheet created fresh on each click, with
                    // an adapter tagged as playing from the queue.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
                    bottomSheetDialog.setContentView(R.layout.queue_dialog);
                    ArrayList<Song> songs = new ArrayList<>();
                    QueueAdapter queueAdapter = new QueueAdapter(activity, context.getApplicationContext(), songs,"played_from_queue");
                    RecyclerView recyclerView = bottomSheetDialog.findViewById(R.id.queue_recycler);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
                    recyclerView.setAdapter(queueAdapter);
                    // The task given to the pool only posts back to the UI thread, so the loop
                    // reads the player and fills the adapter's list on the main thread.
                    FApp.threadPoolExecutor.execute(() -> activity.runOnUiThread(() -> {
                        for (int i = 0; i < player.getMediaItemCount(); i++) {
                            // Each media item is expected to carry its Song under the "song" key
                            // in its metadata extras; items are added in playlist order, so list
                            // position i matches media item index i.
                            songs.add((Song) player.getMediaItemAt(i).mediaMetadata.extras.getSerializable("song"));
                        }
                        queueAdapter.notifyDataSetChanged();
                    }));
                    bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                    bottomSheetDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        equalizerBtn = playerView.findViewById(R.id.equalizer_btn);
        equalizerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStockEqualizer();
            }
        });


        playerImage = playerView.findViewById(R.id.song_image);
        songTitle = playerView.findViewById(R.id.song_title);
        songArtist = playerView.findViewById(R.id.song_artist);
        songTitle.setSelected(true);//selected so the title can marquee-scroll
        songArtist.setSelected(true);//selected so the artist can marquee-scroll

        // Without a service or player the view stays unbound and no listener is built, so onStart
        // and onStop do nothing.
        if (service != null) {
            player = service.getPlayer();
            if (player != null) {
                playerView.setPlayer(player);
                // Fills the sheet at once for a track already loaded, since the listener only
                // reports later changes.
                if(player.getCurrentMediaItem() != null) {
                    updateUI(player.getCurrentMediaItem().mediaMetadata);
                    fetchLyrics();
                }
                // Metadata changes refresh both the UI and the lyrics. Playback state changes
                // refresh only the UI. The listener is added in onStart and removed in onStop.
                playerListener = new Player.Listener() {
                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                        Player.Listener.super.onTimelineChanged(timeline, reason);
                    }

                    @Override
                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);

                            updateUI(mediaMetadata);
                            fetchLyrics();

                    }

                    // Uses the current item's metadata rather than a parameter, so buffering,
                    // ready or ended states repaint the same track without refetching lyrics.
                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                        Player.Listener.super.onPlaybackStateChanged(playbackState);
                        if(player.getCurrentMediaItem() != null){
                            updateUI(player.getCurrentMediaItem().mediaMetadata);
                        }
                    }

                };
            }
        }

        // Logged on every onCreate as a screen view with fixed name and class strings.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "MUSIC_PLAYER_SCREEN");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PlayerBottomSheet");
        FirebaseAnalytics.getInstance(getContext().getApplicationContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

    }

    /**
     * Dialog.onStart runs after onCreate when the dialog is shown, so the listener already exists
     * when it is added here.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (player != null && playerListener != null) {
            player.addListener(playerListener);
        }
    }

    /**
     * Removed before super.onStop so player callbacks stop updating the views once the dialog
     * stops.
     */
    @Override
    protected void onStop() {
        if (player != null && playerListener != null) {
            player.removeListener(playerListener);
        }
        super.onStop();
    }

    /**
     * Sets a loading text, then requests lyrics for the current item's mediaId; the answer arrives
     * asynchronously and replaces that text with the lyrics, the server's message or an error
     * line.
     */
    private void fetchLyrics() {
        lyricsText.setText("Loading...");
        if(player.getCurrentMediaItem() != null) {
            // The media id is appended straight after the API base and the next part starts with
            // "&", so the base is expected to end with the parameter that takes the id.
            String url = FApp.JSVN_LYRICS_API + player.getCurrentMediaItem().mediaId + "&ctx=web6dot0&api_version=4&_format=json";
            // Volley delivers the response on the main thread; parsing is moved to the executor
            // and each result is posted back through the activity.
            StringRequest stringRequest = new StringRequest(url, response -> FApp.executorService.execute(() -> {
                JSONObject fetchedLyrics = null;
                try {
                    fetchedLyrics = new JSONObject(response);
                    // A present but empty "lyrics" field falls through to the "message" field; a
                    // missing field throws and lands in the catch below.
                    if (!fetchedLyrics.getString("lyrics").isEmpty()) {
                        // Line breaks arrive as "<br>" tags; for example "Line one<br>Line two "
                        // becomes "Line one\nLine two" after trim.
                        final String lyrics = fetchedLyrics.getString("lyrics").replaceAll("<br>", "\n").trim();
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lyricsText.setText(lyrics);
                                }
                            });
                        }
                    } else {
                        if (activity != null) {
                            // Copied to a final local because the anonymous runnable can only
                            // capture effectively final variables and fetchedLyrics is assigned
                            // twice.
                            final JSONObject finalFetchedLyrics = fetchedLyrics;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        lyricsText.setText(finalFetchedLyrics.getString("message"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Invalid JSON or a missing "lyrics" key ends here and shows the fixed
                    // not-found text.
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    lyricsText.setText("No Lyrics Found");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    e.printStackTrace();
                }
            }), error -> {
                // Volley runs error listeners on the main thread, so the text is set directly
                // without runOnUiThread.
                error.printStackTrace();
                lyricsText.setText("Got error while loading lyrics");
            });
            VolleySingleton.getInstance(context.getApplicationContext()).addToRequestQueue(stringRequest, "SONG_LYRICS_REQUEST");//add request to our request queue

        }
    }

    /**
     * Text comes from the passed metadata, while the artwork is loaded from the service player's
     * current item.
     */
    private void updateUI(MediaMetadata mediaMetadata) {
        // Requires a non-null service; in this class it is only called after onCreate found one.
        if (service.getPlayer().getCurrentMediaItem() != null) {
            try {
                // Glide decodes the artwork as a Bitmap into a custom target so the pixels can
                // feed Palette; title and artist below are set right away, before the image
                // arrives.
                Glide.with(getContext().getApplicationContext())
                        .asBitmap()
                        .load(service.getPlayer().getCurrentMediaItem().mediaMetadata.artworkUri)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                playerImage.setImageBitmap(resource);

                                // generate() works synchronously, on the main thread where Glide
                                // delivers the target, sampling the bitmap once per load.
                                Palette palette = Palette.from(resource).generate();
                                try {
                                    // The window must draw its own system bar backgrounds for
                                    // setStatusBarColor below to take effect.
                                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                int defaultColor = getContext().getApplicationContext().getResources().getColor(R.color.colorPrimaryDark);
                                // Dark vibrant swatch from the artwork, or colorPrimaryDark when
                                // Palette finds none.
                                int something = palette.getDarkVibrantColor(defaultColor);
                                getWindow().setStatusBarColor(something);
                                //let's add gradient to our root layout background for visual effect
                                int[] colors = new int[2];
                                colors[0] = something;// from the color of the image
                                colors[1] = (int) Color.BLACK;//to black running from top to bottom
                                // Top-to-bottom gradient from that swatch to black, so the status
                                // bar and the top of the sheet share one color.
                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                                rootLayout.setBackground(gradientDrawable);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                songTitle.setText(mediaMetadata.title);
                songArtist.setText(mediaMetadata.artist);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens the system effect panel without passing the audio session, unlike openStockEqualizer,
     * which is the one the equalizer button uses.
     */
    public void openEqualizer(Activity activity) {
        if (service != null && service.getPlayer() != null) {
            // The value -4 is treated as having no session, and only a toast is shown.
            if (service.getPlayer().getAudioSessionId() == -4) {
                Toast.makeText(activity, "No Session Id", Toast.LENGTH_LONG).show();
            } else {
                try {
                    Intent intent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
                    activity.startActivityForResult(intent, 0);
                } catch (Exception e) {
                    // A missing equalizer app gets a fixed message; any other failure shows its
                    // own exception message.
                    if (e instanceof ActivityNotFoundException) {
                        Toast.makeText(activity, "There is no equalizer", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Passes the player's session id, this package name and the music content type, so the system
     * panel can attach its effects to this player's audio.
     */
    private void openStockEqualizer() {
        Intent equalizerIntent = null;
        // Skipped without a service or player.
        if (service == null || service.getPlayer() == null) return;
        int sessionId = service.getPlayer().getAudioSessionId();
        // With a session id of -4 no intent is sent and no panel opens.
        if (sessionId == -4) {
            Toast.makeText(activity, "", Toast.LENGTH_SHORT);
        } else {
            try {
                equalizerIntent = new Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
                equalizerIntent.putExtra(AudioEffect.EXTRA_AUDIO_SESSION, sessionId);
                // The package name is fixed in code rather than read from the context.
                equalizerIntent.putExtra(AudioEffect.EXTRA_PACKAGE_NAME, "com.obronia.cineflix");
                equalizerIntent.putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC);
                // Started through the host activity with request code 0.
                activity.startActivityForResult(equalizerIntent, 0);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No equalizer found", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
