package com.obronia.cineflix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.obronia.cineflix.Util.PlaybackService;

import com.obronia.cineflix.stubserver.BackendServer;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * Test helper doing the host's part: the stub content backend on the port BuildConfig.SERVER_URL names,
 * the music service's binding for the hub, and a wait that runs the main looper.
 */
public final class Host {
    private static BackendServer server;

    private Host() {
    }

    /** Starts the server once per JVM (another Robolectric sandbox may have started it already). */
    public static synchronized void start() {
        if (server != null) return;
        try {
            server = BackendServer.start(8642);
        } catch (BindException alreadyRunning) {
            // started by an earlier sandbox's copy of this class
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets bindService(PlaybackService) connect, as the system does: the hub binds it on start. */
    public static PlaybackService bindPlaybackService() {
        Application app = RuntimeEnvironment.getApplication();
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class),
                service.onBind(new Intent(app, PlaybackService.class)));
        return service;
    }

    /** Runs the main looper until the condition holds (responses arrive from Volley's threads), or fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
