/*
 * Sets up the test environment and holds the one stub server per JVM in a static field. Tests call
 * start before anything requests content, and bindPlaybackService before the hub is created. Any
 * networkDown call is paired with restoring the returned selector in a finally block, because the
 * default selector is shared by the whole JVM. waitFor is the only way tests move the main looper,
 * apart from an explicit idle.
 */
package com.obronia.cineflix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.obronia.cineflix.Util.PlaybackService;
import com.obronia.cineflix.stubserver.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper doing the host's part: the stub content backend on the port BuildConfig.SERVER_URL names,
 * the music service's binding for the hub, a wait that runs the main looper, and a network that is down.
 */
public final class Host {
    private static BackendServer server;

    private Host() {
    }

    /** Starts the server once per JVM (another Robolectric sandbox may have started it already). */
    public static synchronized void start() {
        // Returns early once this copy of the class has started the server.
        if (server != null) return;
        try {
            // A BindException means the port is already held. server then stays null, so a later
            // call tries to bind again and catches the same exception.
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
        // create runs the service's onCreate. The binder from its onBind is then registered for
        // the service's component, so a bindService call from the app receives it.
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlaybackService.class),
                service.onBind(new Intent(app, PlaybackService.class)));
        return service;
    }

    /**
     * Runs the main looper, its clock going on (frames, delayed posts), until the condition holds
     * (responses arrive from Volley's threads), or fails after 30 s.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses real time, not the looper's clock, because replies come from other
        // threads while the looper runs.
        long end = System.currentTimeMillis() + 30_000;
        // The do-while always runs one 10 ms slice before the first check. A condition that is
        // already true therefore still runs exactly one slice, which is how other tests flush
        // posted work.
        do {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 30 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        } while (!condition.getAsBoolean());
    }

    /** Takes the network down (every connection goes to a closed port); returns the selector that brings it back. */
    public static ProxySelector networkDown() {
        ProxySelector up = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every URI is routed through a proxy at port 1 on the loopback address, so no
                // request reaches the stub server.
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        // The previous default is returned rather than restored here; the caller must set it back.
        return up;
    }
}
