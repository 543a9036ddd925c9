/*
 * Runs a media browser service around one media session. onCreate configures the session,
 * publishes its token to browsing clients and registers the notification channel; onDestroy
 * releases the session. Every browsing client gets the same root. When the session receives play,
 * the callback reads the session's current metadata, builds a media-style notification from it and
 * moves the service to the foreground. The channel id used for that notification must match the
 * one created in onCreate.
 */
package com.obronia.cineflix.Util;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.obronia.cineflix.R;

import java.util.ArrayList;
import java.util.List;

public class MediaPlaybackService extends MediaBrowserServiceCompat {
    /**
     * Root ids compared in onLoadChildren; onGetRoot only ever hands out the non-empty one.
     */
    private static final String MY_EMPTY_MEDIA_ROOT_ID = "empty_root_id";
    private static final String MY_MEDIA_ROOT_ID = "media_root_id";

    /**
     * Created in onCreate and released in onDestroy; the session callback reads its controller and
     * token, so it must exist before any transport command arrives.
     */
    private MediaSessionCompat mediaSession;
    private PlaybackStateCompat.Builder stateBuilder;

    private Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        mediaSession = new MediaSessionCompat(context, "MEDIA_PLAYBACK_SERVICE");
        // Routes media button and transport control events to the session, where MySessionCallback
        // receives them.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // The first state advertises only play and play/pause, so controllers offer just those
        // until a new state is set.
        stateBuilder = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE);

        mediaSession.setPlaybackState(stateBuilder.build());

        mediaSession.setCallback(new MySessionCallback());

        // Publishing the token lets connected browser clients build their own controllers for this
        // session.
        setSessionToken(mediaSession.getSessionToken());
        // Low importance keeps the channel silent; its id must equal the one given to
        // NotificationCompat.Builder in onPlay.
        NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder(
                "MEDIA_PLAYBACK_SERVICE", NotificationManagerCompat.IMPORTANCE_LOW).setName(getString(R.string.app_name)).build());
    }

    @Override
    public void onDestroy() {
        mediaSession.release();
        super.onDestroy();
    }


    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client gets the same browsable root with no extras, whatever its package, uid or
        // hints.
        return new BrowserRoot(MY_MEDIA_ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // The empty root id is answered with null rather than a list.
        if (TextUtils.equals(MY_EMPTY_MEDIA_ROOT_ID, parentId)) {
            result.sendResult(null);
            return;
        }

        List<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>();

        if (MY_MEDIA_ROOT_ID.equals(parentId)) {

        }

        // The media root and any unrecognised parentId both get this list.
        result.sendResult(mediaItems);

    }

    private class MySessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            MediaControllerCompat controller = mediaSession.getController();
            // The notification shows the session's metadata; with none set there is nothing to show.
            MediaMetadataCompat mediaMetadata = controller.getMetadata();
            if (mediaMetadata == null) return;
            MediaDescriptionCompat description = mediaMetadata.getDescription();

            // On Android 8.0 and later, the notification needs the channel onCreate makes.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MEDIA_PLAYBACK_SERVICE");

            // Text and icon come from the metadata description. Tapping opens the session
            // activity, and dismissing the notification sends a stop media-button event. Compact
            // view index 0 is the single action added here.
            builder.setContentTitle(description.getTitle())
                    .setContentText(description.getSubtitle())
                    .setSubText(description.getDescription())
                    .setLargeIcon(description.getIconBitmap())
                    .setContentIntent(controller.getSessionActivity())
                    .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(MediaPlaybackService.this.context,
                            PlaybackStateCompat.ACTION_STOP))
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(R.drawable.ic_music_menu)
                    .setColorized(true)
                    .addAction(new NotificationCompat.Action(R.drawable.exo_notification_previous,
                            "Pause",
                            MediaButtonReceiver.buildMediaButtonPendingIntent(MediaPlaybackService.this.context,
                                    PlaybackStateCompat.ACTION_PAUSE)))
                    .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                            .setMediaSession(MediaPlaybackService.this.mediaSession.getSessionToken())
                            .setShowActionsInCompactView(0)
                            .setShowCancelButton(true)
                            .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(MediaPlaybackService.this.context,
                                    PlaybackStateCompat.ACTION_STOP)));
            // Notification id 123 is shown while the service runs in the foreground; a
            // missing-metadata return above skips this step.
            startForeground(123, builder.build());
        }

        @Override
        public void onPause() {
            // Only calls the base callback; the foreground notification started in onPlay stays in
            // place.
            super.onPause();
        }
    }
}
