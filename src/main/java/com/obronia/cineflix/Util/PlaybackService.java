/*
 * Runs music playback in an Android service built around one ExoPlayer, which clients can start or
 * bind to. onCreate builds the player, a media session with its connector, and a notification
 * manager whose listener moves the service into and out of the foreground. onStartCommand loads
 * FApp.songList into the player, starting at the intent's "index" extra. When the last queued item
 * plays, a recommended-songs request fetches each result's details and appends them to both
 * mediaItems and the player, then rebuilds localPlaylist from those items. Every metadata change
 * schedules a MusicDB history write 30 seconds later.
 */
package com.obronia.cineflix.Util;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaybackService extends IntentService {

    public PlaybackService() {
        // Passes the name for the IntentService worker thread.
        super("music_intent_service");
    }
    /**
     * Song objects kept at the same positions as the player queue, so that the Android 13 art
     * lookup can index them by the player's current item index. initPlayer points this at
     * FApp.songList, and addAutoplayItems later swaps it for a list rebuilt from mediaItems.
     */
    public ArrayList<Song> localPlaylist = new ArrayList<>();
    /**
     * Start position read from the intent's "index" extra. It is used only when the queue is set
     * in initPlayer.
     */
    static int currentPlayingIndex;
    /**
     * Mirror of the player's queue. It decides when the last item is reached, rejects items that
     * are already queued, and is the source for rebuilding localPlaylist.
     */
    public List<MediaItem> mediaItems = new ArrayList<>();
    /**
     * Static, so the player is shared across service instances. onDestroy releases it and sets it
     * to null, which is why the callbacks check for null before using it.
     */
    static ExoPlayer player;
    Context context;
    Prefs prefs;
    /**
     * Position in each Song's streamList that getStreamUrl picks. It is read from Prefs only in
     * onCreate, so a later preference change applies only after the service is recreated.
     */
    int audioQuality;
    String streamUrl;
    private VolleySingleton requestQueue;
    public boolean isServiceStarted = false;
    PlayerNotificationManager playerNotificationManager;
    PlayerNotificationManager.NotificationListener notificationListener;
    PlayerNotificationManager.MediaDescriptionAdapter mediaDescriptionAdapter;
    public static float currentSpeedFloat=1.0f;
    String finalStreamUrl = null;
    MusicDB musicDB;
    /**
     * Same id is handed to startForeground by the notification listener, so the foreground
     * notification and the player notification are one.
     */
    private int notificationId = 101;
    ConnectivityManager connectivityManager;
    Network network;
    MediaSessionConnector mediaSessionConnector;
    MediaSessionCompat mediaSessionCompat;
    /**
     * Returned from onBind, so bound clients in this process get the service object directly.
     */
    MusicBinder musicBinder = new MusicBinder();
    private String channelId = "MusicService";
    PlaybackStateCompat.Builder playbackStateBuilder;
    /**
     * Kept in a field so that initPlayer can remove the previous listener before adding a new one.
     * Without this, each start command would stack another listener, and history writes and
     * recommendation requests would fire repeatedly.
     */
    private Player.Listener playerListener;
    @Override
    public IBinder onBind(Intent intent) {
        return musicBinder;
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        isServiceStarted = true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.context = this;
        prefs = new Prefs(getApplicationContext());
        requestQueue = VolleySingleton.getInstance(context.getApplicationContext());
        audioQuality = prefs.audioQuality;
        // DefaultMediaSourceFactory picks the media source type from each item's URI, so stream
        // links need no per-format handling.
        player = new ExoPlayer
                .Builder(getApplicationContext())
                .setMediaSourceFactory(new DefaultMediaSourceFactory(getApplicationContext()))
                .build();
        musicDB = new MusicDB(getApplicationContext(),null);
        // The typed getSystemService(Class) overload exists only from API 23, so older devices use
        // the string-keyed lookup and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager = getApplicationContext().getSystemService(ConnectivityManager.class);
        } else {
            connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        notificationListener = new PlayerNotificationManager.NotificationListener() {
            @Override
            public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                PlayerNotificationManager.NotificationListener.super.onNotificationCancelled(notificationId, dismissedByUser);

            }

            @Override
            public void onNotificationPosted(int notificationId, @NonNull Notification notification, boolean ongoing) {
                PlayerNotificationManager.NotificationListener.super.onNotificationPosted(notificationId, notification, ongoing);
                // While playback is ongoing, the posted notification pins the service in the
                // foreground. When it stops being ongoing, stopForeground(false) leaves the
                // notification visible but lets the system stop the service.
                if(ongoing){
                    startForeground(notificationId, notification);
                }else {
                    stopForeground(false);
                }

            }
        };

        //use glide for art bitmap
        mediaDescriptionAdapter = new PlayerNotificationManager.MediaDescriptionAdapter() {
            @Override
            public CharSequence getCurrentContentTitle(@NonNull Player player) {
                // Title comes from the player's current metadata, which createMediaItem filled
                // from Song.title.
                return player.getMediaMetadata().title;
            }

            @Nullable
            @Override
            public PendingIntent createCurrentContentIntent(@NonNull Player player) {
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                // Tapping the notification opens HomeActivity. FLAG_IMMUTABLE is required for
                // PendingIntents on apps targeting Android 12 and later, and FLAG_UPDATE_CURRENT
                // reuses the same request code 0 slot.
                return PendingIntent.getActivity(getApplicationContext(),
                        0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

            @Nullable
            @Override
            public CharSequence getCurrentContentText(@NonNull Player player) {
                // Artist is read from the current item's own metadata, set from
                // Song.primaryArtists.
                return player.getCurrentMediaItem().mediaMetadata.artist;
            }

            @Nullable
            @Override
            public Bitmap getCurrentLargeIcon(@NonNull Player player, @NonNull PlayerNotificationManager.BitmapCallback callback) {

                // Below Android 13 the art comes from the MusicUtil cache keyed by media id. From
                // 13 on, Glide loads highQImage for the localPlaylist entry at the player's index
                // off the main thread and passes it to the callback. That lookup assumes
                // localPlaylist stays index-aligned with the player queue. Any failure leaves the
                // notification without a large icon.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    return MusicUtil.getArtwork(getApplicationContext(), player.getCurrentMediaItem().mediaId);
                }else{
                    try {
                        String artUrl = localPlaylist.get(player.getCurrentMediaItemIndex()).highQImage;
                        FApp.executorService.execute(() -> {
                            try {
                                callback.onBitmap(Glide.with(getApplicationContext())
                                        .asBitmap()
                                        .load(artUrl)
                                        .submit()
                                        .get());
                            } catch (Exception e) {

                            }
                        });
                    } catch (Exception e) {

                    }
                    return null;
                }

            }
        };

        // Logs a screen_view analytics event whose screen class names this service, once per
        // onCreate.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PlaybackService");
        FirebaseAnalytics.getInstance(getApplicationContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle);

        //initialize mediaSessionCompat
        mediaSessionCompat = new MediaSessionCompat(getApplicationContext(),getPackageName());
        //"MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS" & "MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS" enable hardware handling
        mediaSessionCompat.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        //initialize playbackStateBuilder
        playbackStateBuilder = new PlaybackStateCompat.Builder();
        //set current state of mediaSessionCompat
        mediaSessionCompat.setPlaybackState(playbackStateBuilder.build());

        //mediaSessionConnector connects mediaSessionCompat to player
        mediaSessionConnector = new MediaSessionConnector(mediaSessionCompat);

        //set mediaSessionCompat on callback
        mediaSessionCompat.setCallback(new MediaSessionCompat.Callback() {

            // Moves back only when a previous item exists; on the first item the call does nothing
            // rather than restarting the song.
            @Override
            public void onSkipToPrevious() {
                if(player!=null){
                    if(player.hasPreviousMediaItem()){
                        player.seekToPreviousMediaItem();
                    }
                }

            }

            // Play and pause are forwarded straight to the shared player, if it still exists.
            @Override
            public void onPlay() {
                super.onPlay();
                if(player!=null){
                    player.play();
                }
            }

            @Override
            public void onPause() {
                super.onPause();
                if(player!=null){
                    player.pause();
                }
            }

            // Mirrors onSkipToPrevious: on the last item nothing happens. Appended recommendations
            // are what usually give it a next item.
            @Override
            public void onSkipToNext() {
                if(player!=null){
                    if(player.hasNextMediaItem()){
                        player.seekToNextMediaItem();
                    }
                }
            }

            // Seeks only when an item is loaded and the player reports it as seekable, so seek
            // requests during a live or unprepared stream are dropped.
            @Override
            public void onSeekTo(long pos) {
                if(player!=null){
                    if(player.getCurrentMediaItem()!=null){
                        if(player.isCurrentMediaItemSeekable()){
                            player.seekTo(pos);
                        }

                    }
                }
            }

        });

        //set player connector actions
        mediaSessionConnector.setEnabledPlaybackActions(
                PlaybackStateCompat.ACTION_STOP |
                        PlaybackStateCompat.ACTION_PAUSE |
                        PlaybackStateCompat.ACTION_PLAY |
                        PlaybackStateCompat.ACTION_REWIND |
                        PlaybackStateCompat.ACTION_FAST_FORWARD |
                        PlaybackStateCompat.ACTION_SEEK_TO |
                        PlaybackStateCompat.ACTION_PLAY_PAUSE |
                        PlaybackStateCompat.ACTION_SET_REPEAT_MODE |
                        PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE |
                        PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
        );
        // Notification channel id and posting id come from the fields above. The channel's visible
        // name is the string resource.
        playerNotificationManager = new PlayerNotificationManager.Builder(getApplicationContext(),notificationId,channelId)
                .setNotificationListener(notificationListener)
                .setMediaDescriptionAdapter(mediaDescriptionAdapter)
                .setChannelNameResourceId(R.string.music_notification_channel_resource_id)
                .build();
        playerNotificationManager.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // Rewind and fast-forward buttons are hidden in the notification, even though the session
        // connector still advertises those actions.
        playerNotificationManager.setUseRewindAction(false);
        playerNotificationManager.setUseFastForwardAction(false);
        playerNotificationManager.setColorized(true);
        // Keeps the previous and next buttons in the collapsed notification.
        playerNotificationManager.setUsePreviousActionInCompactView(true);
        playerNotificationManager.setUseNextActionInCompactView(true);
        // From here on, the notification tracks the player's state and queue, which triggers the
        // listener's startForeground and stopForeground calls.
        playerNotificationManager.setPlayer(player);
        // Links the notification to the media session so that system media controls and the lock
        // screen use the same session.
        playerNotificationManager.setMediaSessionToken(mediaSessionCompat.getSessionToken());

    }

    /**
     * With START_STICKY the system may recreate the service with a null intent. In that case
     * initPlayer is skipped and the player built in onCreate stays empty until a real start
     * command arrives.
     */
    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if(intent!=null){
            initPlayer(intent);
        }
        return START_STICKY;
    }

    /**
     * Replaces the whole queue on every start command: it clears mediaItems, rebuilds them from
     * the shared song list, sets them on the player and starts playback. It also re-registers the
     * listener, queue navigator and metadata provider.
     */
    private void initPlayer(Intent intent) {
        mediaItems.clear();
        intent.getBundleExtra("bundle");
        // Assigns the same list object as FApp.songList, so changes made to either one through
        // that object are seen by both until addAutoplayItems replaces the reference.
        localPlaylist = FApp.songList;
        // Defaults to 0, the first song, when the intent carries no "index" extra.
        currentPlayingIndex = intent.getIntExtra("index",0);

        //add playlist items into mediaItems. Media Items signifies playlist.
        for (Song song : localPlaylist) {
            // createMediaItem also caches each song's art as a side effect, so building a long
            // playlist triggers one art save per song.
            mediaItems.add(createMediaItem(song));
        }

        // Pausing when audio becomes noisy (for example when headphones are unplugged) is enabled
        // everywhere except on TV boxes, where output is not personal.
        player.setHandleAudioBecomingNoisy(!Utils.isTvBox(getApplicationContext()));

        // Music content with media usage, passed with handleAudioFocus set to true, makes the
        // player request audio focus and pause or duck for other apps on its own.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();

        //set audio attributes to our player
        player.setAudioAttributes(audioAttributes,true);

        //set media items and play
        player.setMediaItems(mediaItems,currentPlayingIndex,0);

        //prepare and play
        player.prepare();
        // Playback starts at currentPlayingIndex at position 0 ms.
        player.play();

        // Starting on the final song would otherwise get no recommendations until the next
        // metadata change. For example, with 5 songs and index 4, the request is sent right away
        // for the id of song 4.
        if(player!=null){
            if(currentPlayingIndex==(localPlaylist.size()-1)){
                getRecommendedSongs(player.getCurrentMediaItem().mediaId);
            }
        }
        // Queues a history write for whatever item is current 30 seconds from now.
        saveIntoHistory();
        if(playerListener!=null){
            player.removeListener(playerListener);
        }
        playerListener = new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                Player.Listener.super.onPlaybackStateChanged(playbackState);
                // isInitBroadcastSent is never reset in this class, so PlaybackManager hears about
                // activation only on the first READY state in this service's lifetime, not on each
                // new queue.
                if(playbackState == ExoPlayer.STATE_READY && !isInitBroadcastSent){
                    PlaybackManager.updatePlaybackActivated(true);
                    isInitBroadcastSent = true;
                }
            }

            @Override
            public void onMediaMetadataChanged(@NonNull MediaMetadata mediaMetadata) {

                Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
                if(player!=null){
                    if(player.getCurrentMediaItem()!=null){
                        // Caches artwork for the newly current item under its media id. The
                        // notification below Android 13 and the session metadata both read from
                        // this cache.
                        MusicUtil.saveArtBitmap(getApplicationContext(), player.getCurrentMediaItem().mediaId, mediaMetadata.artworkUri.toString());
                    }

                }

                if(player!=null){
                    if(player.getCurrentMediaItem()!=null){
                        // mediaItems grows as recommendations arrive, so the last-item check moves
                        // with it. For example, with 5 items the request fires at index 4, and
                        // after 3 are appended it fires again at index 7.
                        if(player.getCurrentMediaItemIndex() == (mediaItems.size()-1)){
                            getRecommendedSongs(player.getCurrentMediaItem().mediaId);
                        }
                    }
                }
                // Each metadata change queues another delayed history write, so fast skipping
                // leaves several writes pending at once.
                saveIntoHistory();
            }
        };
        player.addListener(playerListener);

        //set media sessions
        mediaSessionConnector.setQueueNavigator(new TimelineQueueNavigator(mediaSessionCompat) {
            @NonNull
            @Override
            public MediaDescriptionCompat getMediaDescription(@NonNull Player player, int windowIndex) {
                // Every field comes from the player's currently playing item; the windowIndex
                // argument is not consulted. The icon bitmap is the MusicUtil cache entry for the
                // current media id.
                return new MediaDescriptionCompat.Builder()
                        .setTitle(player.getMediaMetadata().title)
                        .setExtras(player.getMediaMetadata().extras)
                        .setDescription(player.getMediaMetadata().artist)
                        .setSubtitle(player.getMediaMetadata().artist)
                        .setIconBitmap(MusicUtil.getArtwork(getApplicationContext(),player.getCurrentMediaItem().mediaId))
                        .setIconUri(player.getMediaMetadata().artworkUri)
                        .build();
                }
        });

        // Supplies the session's metadata from the current item. The duration is the millisecond
        // value that createMediaItem stored under "duration" in the extras.
        mediaSessionConnector.setMediaMetadataProvider(player -> {
            return new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, player.getMediaMetadata().title.toString())
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, player.getMediaMetadata().title.toString())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, player.getMediaMetadata().artist.toString())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, (long) player.getMediaMetadata().extras.getLong("duration"))
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, MusicUtil.getArtwork(getApplicationContext(),player.getCurrentMediaItem().mediaId))
                    .build();
        });

        // Binds the session to the player, so the session's playback state and queue mirror it
        // from now on.
        mediaSessionConnector.setPlayer(player);

        // An active session is what lets media buttons and system controls reach this service.
        mediaSessionCompat.setActive(true);

    }

    /**
     * Schedules a write rather than writing now: after 30 000 ms it records whatever item is
     * current at that moment. If the song changed in between, the later song is saved, possibly
     * twice.
     */
    private void saveIntoHistory() {
        //save into history
        new HandlerThread("HistorySaveThread");
        // The handler uses the calling thread's looper. Both callers run on the player's
        // application thread, so the database write also runs there.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(()->{
            if(player!=null) {
                if (player.getCurrentMediaItem()!=null) {
                    String mediaID = player.getCurrentMediaItem().mediaId;
                    //check if a record already exists
                   Song finalSong = (Song) player.getCurrentMediaItem().requestMetadata.extras.getSerializable("song");
                    // Media id decides between updating an existing history row and inserting a
                    // new one, so each song keeps one row.
                    if(musicDB.ifRecordExists(mediaID)){
                        musicDB.updateRecord(finalSong);
                    }else{
                        musicDB.addRecord(finalSong);
                    }
                }
            }
        },30000);
    }

    /**
     * Get recommended songs based on the currently playing song
     */
    private void getRecommendedSongs(String mediaId) {
        // Endpoint is the recommendation base URL with the media id appended directly, with no
        // separator or encoding.
        String finalUrl = FApp.JSVN_RECOMMENDED_SONGS_API+mediaId;
        // The response callback hands parsing to the shared executor, so the loop below and the
        // detail requests it starts run off the thread that delivered the response.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(finalUrl,response->{

            FApp.executorService.execute(()->{
                try {
                    for(int a=0;a<response.length();a++){
                        JSONObject songObject = response.getJSONObject(a);
                        // Each recommended id starts its own song-details request. Results are
                        // therefore appended in the order those requests complete, not in the
                        // order of the response.
                        addAutoplayItems(songObject.getString("id"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            });

        },error->{
            error.printStackTrace();
        });

        // Adds the request to the shared queue without a tag, unlike the song-details requests.
        requestQueue.addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Fetches the details for one song id, turns each entry of the "data" array into a Song, and
     * appends the ones that have streams to both the queue mirror and the player.
     */
    private void addAutoplayItems(String songID) {
        String finalUrl = FApp.SONG_FETCH_API+songID;
            JsonObjectRequest songRequest = new JsonObjectRequest(finalUrl,response1->{
                try {
                    JSONArray songs = response1.getJSONArray("data");
                    for(int b=0;b<songs.length();b++){
                        // Every field is parsed in its own try block, so a missing field leaves a
                        // null or zero default instead of dropping the song.
                        JSONObject songObject = null;
                        String id = null;
                        String name = null;
                        String hlaImage = null;
                        String album = null;
                        String primaryArtistName = null;
                        List<String> streamList = new ArrayList<>();
                        long duration = 0L;
                        String lang = null;
                        String albumID = null;
                        int releaseYear = 0;
                        songObject = songs.getJSONObject(b);
                        try {
                            id = songObject.getString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            name = songObject.getString("name");
                            // Names arrive with HTML entities, which are decoded into plain text
                            // for display.
                            name = StringEscapeUtils.unescapeHtml4(name);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            primaryArtistName = songObject.getString("primaryArtists");
                            primaryArtistName = StringEscapeUtils.unescapeHtml4(primaryArtistName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // Takes the link of the third image entry (position 2) as the
                            // high-quality artwork. If there are fewer than three entries,
                            // hlaImage stays null.
                            hlaImage = songObject.getJSONArray("image").getJSONObject(2).getString("link");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            JSONObject albumObject = songObject.getJSONObject("album");
                            album = albumObject.getString("name");
                            album = StringEscapeUtils.unescapeHtml4(album);
                            albumID = albumObject.getString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // Only the five listed qualities are kept, in the order the array
                            // gives them, and a missing link is stored as "#none". For example, an
                            // array listing 12, 48, 96, 160 and 320 kbps puts 320kbps at position
                            // 4, which is what an audioQuality of 4 selects.
                            JSONArray streamUrls = songObject.getJSONArray("downloadUrl");

                            try{
                                for (int f=0;f<streamUrls.length();f++){
                                    JSONObject subUrlObject = streamUrls.getJSONObject(f);

                                    if(subUrlObject.getString("quality").equals("12kbps")){
                                        String streamUrl = "#none";
                                        try{
                                            streamUrl = subUrlObject.getString("link");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        streamList.add(streamUrl);
                                    }else if(subUrlObject.getString("quality").equals("48kbps")){
                                        String streamUrl = "#none";
                                        try{
                                            streamUrl = subUrlObject.getString("link");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        streamList.add(streamUrl);
                                    }else if(subUrlObject.getString("quality").equals("96kbps")){
                                        String streamUrl = "#none";
                                        try{
                                            streamUrl = subUrlObject.getString("link");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        streamList.add(streamUrl);
                                    }else if(subUrlObject.getString("quality").equals("160kbps")){
                                        String streamUrl = "#none";
                                        try{
                                            streamUrl = subUrlObject.getString("link");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        streamList.add(streamUrl);
                                    }else if(subUrlObject.getString("quality").equals("320kbps")){
                                        String streamUrl = "#none";
                                        try{
                                            streamUrl = subUrlObject.getString("link");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        streamList.add(streamUrl);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Duration arrives in seconds and is stored in milliseconds, so "215"
                            // becomes 215000. A missing or non-numeric value falls back to 180000,
                            // three minutes.
                            duration = Long.parseLong(songObject.getString("duration"));
                            duration = duration*1000;

                        } catch (Exception e) {
                            e.printStackTrace();
                            duration = 180000;
                        }
                        try {
                            lang = songObject.getString("language");
                            // Capitalises only the first letter, so "hindi" becomes "Hindi".
                            lang = lang.substring(0,1).toUpperCase(Locale.ROOT)+lang.substring(1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // A missing or unparsable year leaves releaseYear at 0.
                            releaseYear = Integer.parseInt(songObject.getString("year"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Songs with no recognised stream quality are skipped, since getStreamUrl
                        // needs at least one entry.
                        if(streamList.size()>=1){
                            Song recommendedSongObject = new Song(id,name,null,hlaImage,album,streamList,duration,primaryArtistName,lang,albumID,releaseYear);
                            MediaItem mediaItem = createMediaItem(recommendedSongObject);
                            if(mediaItem!=null){
                                // MediaItem.equals is used to skip an item equal to one already in
                                // the list, so repeated recommendations are not queued twice.
                                if (!mediaItems.contains(mediaItem)) {
                                    mediaItems.add(mediaItem);
                                    // mediaItems is updated at once, while the player update is
                                    // posted to the looper of the thread running this callback.
                                    // ExoPlayer must be called from its application thread.
                                    Handler handler = new Handler(Looper.myLooper());
                                    handler.post(()->{
                                        player.addMediaItem(mediaItem);
                                    });
                                }
                            }

                        }

                    }
                    // Rebuilds localPlaylist from every queued item's stored Song, so it stays
                    // index-aligned with mediaItems for the Android 13 art lookup.
                    ArrayList<Song> updatedPlaylist = new ArrayList<>();
                    for(int a=0;a<mediaItems.size();a++){
                        updatedPlaylist.add((Song) mediaItems.get(a).requestMetadata.extras.getSerializable("song"));
                    }
                    localPlaylist = updatedPlaylist;
                }catch (Exception e){
                    e.printStackTrace();
                }
            },error1->{
                error1.printStackTrace();
            });
            requestQueue.addToRequestQueue(songRequest,"SONGS_DETAILS_REQUEST");
    }

    /**
     * One Bundle serves as both the metadata extras and the request-metadata extras. "duration"
     * feeds the session metadata, and "song" feeds history saving and playlist rebuilding.
     */
    public MediaItem createMediaItem(Song song) {
        // Caches the artwork under the song id before the item is built, so the lookups keyed by
        // media id can find it.
        MusicUtil.saveArtBitmap(getApplicationContext(), song.id, song.highQImage);
        Bundle bundle = new Bundle();
        bundle.putString("language",song.language);
        bundle.putLong("duration",song.duration);
        bundle.putSerializable("song",song);
        MediaMetadata mediaMetadata = (new MediaMetadata.Builder()).setDisplayTitle(song.title).setTitle(song.title).setArtist(song.primaryArtists).setArtworkUri(Uri.parse(song.highQImage)).setReleaseYear(song.year).setExtras(bundle)
                .build();
        // The media id is the song id, which keys the history and art cache. The URI is the stream
        // picked by the audioQuality preference.
        return new MediaItem.Builder()
                .setMediaMetadata(mediaMetadata)
                .setRequestMetadata(new MediaItem.RequestMetadata.Builder().setExtras(bundle).build())
                .setMediaId(song.id)
                .setUri(getStreamUrl(song)).build();
    }

    /**
     * Returns the static player, which is null after onDestroy.
     */
    public ExoPlayer getPlayer() {
        return player;
    }

    public class MusicBinder extends Binder{

        public PlaybackService getService(){
            return PlaybackService.this;
        }

    }

    /**
     * Picks the stream at position audioQuality, so a song whose streamList is shorter than that
     * makes get throw an IndexOutOfBoundsException. The result is also kept in the streamUrl
     * field.
     */
    private String getStreamUrl(Song singleTrackObject) { //returns stream url according to user's saved preference
        streamUrl = singleTrackObject.streamList.get(audioQuality);
        return streamUrl;
    }

    @Override
    public void onDestroy() {
        // Detaches the notification before release so that it stops observing the player. The
        // static field is then cleared so that any null checks see the service as torn down.
        if(player!=null){
            if(player.isPlaying()){
                player.stop();
            }
            if(playerNotificationManager!=null){
                playerNotificationManager.setPlayer(null);
            }
            player.release();
            player = null;
            stopForeground(true);
            stopSelf();
        }
        // Deactivating the session before releasing it removes it from the system media controls.
        if(mediaSessionCompat!=null){
            mediaSessionCompat.setActive(false);
            mediaSessionCompat.release();
        }
        super.onDestroy();
    }

    /**
     * Set by the player listener on the first READY state, and never cleared in this class.
     */
    boolean isInitBroadcastSent = false;

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Log.e("MUSIC_SERVICE_STATE","taskRemoved");
        stopSelf();
    }
}
