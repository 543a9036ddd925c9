/*
 * Checks MediaPlaybackService both as a media browser service and as a media session. A
 * MediaBrowserCompat connects through a binder that Robolectric registers, and the root and its
 * children are then read. The play test uses reflection to reach the session's framework callback
 * stub and calls onPlay on it as the system would. It then checks that a foreground notification
 * appears only after the controller has metadata. Each step drains the main looper, because the
 * callbacks are delivered there.
 */
package com.obronia.cineflix.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowService;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaPlaybackServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new test-class instance for each test, so each test gets a freshly created
     * service.
     */
    private final MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();

    @Test
    public void aMediaBrowserGetsTheRootAndItsChildren() {
        ComponentName name = new ComponentName(app, MediaPlaybackService.class);
        // Mapping the component to the service's binder lets the browser's bindService reach this
        // in-process instance.
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                service.onBind(new Intent("android.media.browse.MediaBrowserService").setComponent(name)));
        MediaBrowserCompat browser = new MediaBrowserCompat(app, name, new MediaBrowserCompat.ConnectionCallback(), null);
        browser.connect();
        // Draining the looper delivers the connection, after which getRoot() is available.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("media_root_id", browser.getRoot());
        // A one-element array lets the anonymous callback store its result, because captured
        // locals must be effectively final.
        List<?>[] children = {null};
        browser.subscribe(browser.getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
            @Override
            public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> items) {
                children[0] = items;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The root is expected to have no children.
        assertEquals(0, children[0].size());
    }

    /** The system relays the session's metadata to its controllers and a play command to its callback stub. */
    @Test
    public void playPostsTheSessionNotification() throws Exception {
        // mediaSession is private, so reflection is used to reach the session the service created.
        Field f = MediaPlaybackService.class.getDeclaredField("mediaSession");
        f.setAccessible(true);
        MediaSessionCompat session = (MediaSessionCompat) f.get(service);
        // mCbStub is the framework session's internal callback binder. Calling onPlay on it with a
        // package name, pid and uid acts as a command from outside would.
        f = MediaSession.class.getDeclaredField("mCbStub");
        f.setAccessible(true);
        Object stub = f.get(session.getMediaSession());
        stub.getClass().getMethod("onPlay", String.class, int.class, int.class).invoke(stub, "com.android.systemui", 1, 1000);
        shadowOf(Looper.getMainLooper()).idle(); // no metadata yet: nothing to show, and no crash
        ShadowService played = shadowOf(service);
        assertNull(played.getLastForegroundNotification());

        // The metadata is set on the controller's shadow, so the service's next play reads a
        // display title from it.
        shadowOf((MediaController) session.getController().getMediaController()).setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, "Night Drive").build());
        stub.getClass().getMethod("onPlay", String.class, int.class, int.class).invoke(stub, "com.android.systemui", 1, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        // The service posts its foreground notification under id 123, titled with the metadata's
        // display title.
        assertEquals(123, played.getLastForegroundNotificationId());
        Notification shown = played.getLastForegroundNotification();
        assertEquals("Night Drive", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The channel named by the notification must exist, which it must for a notification
        // posted on API 26 and later.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(shown.getChannelId()));
    }
}
