package com.obronia.cineflix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obronia.cineflix.stubserver.BackendServer;

import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

/** Test helper: the stub content backend on the port BuildConfig.SERVER_URL names, and a wait that runs the main looper. */
public final class Backend {
    private static BackendServer server;

    private Backend() {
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
