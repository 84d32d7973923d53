// Stand-in for the status reporting of the VPN library (vpnlib) that the real V2Ray, OpenVPN and
// strongSwan services share: each state change goes to the app's connector.Connector (Koin), as
// connect(status code, connection id, protocol); the app publishes it as the status row that
// VpnConnectManager observes. Also the engines' shared end of a session (endSessionAfter).
package com.free.vpn.vpnlib;

import android.os.Handler;
import android.os.Looper;
import connector.Connector;
import java.util.concurrent.atomic.AtomicInteger;
import org.koin.java.KoinJavaComponent;
import vpn.connection.Protocol;

public final class EngineStatus {
    // Status codes, as com.bumptech.glide.d.w and the ConnectionEvent flags read them.
    public static final int DISCONNECTED = 1;
    public static final int CONNECTING = 2;
    public static final int CONNECTED = 4;
    public static final int DISCONNECTING = 512;
    public static final int AUTH_FAILED = 1024;

    private static final AtomicInteger connectionIds = new AtomicInteger();
    private static volatile int connectionId;

    private EngineStatus() {
    }

    /** A new connection starts: it gets its own id. */
    public static void newConnection() {
        connectionId = connectionIds.incrementAndGet();
    }

    /**
     * The tunnel comes up a moment after the start, as a real engine's handshake takes time, so
     * Connected follows Connecting; it is reported only while [stillUp] holds then. The wait is
     * real time on its own thread, as the handshake's is, so the app has taken Connecting by then.
     */
    public static void reportConnectedLater(Protocol protocol, java.util.function.BooleanSupplier stillUp) {
        new Thread(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
            if (stillUp.getAsBoolean()) report(CONNECTED, protocol);
        }).start();
    }

    /**
     * The session's end: each engine is handed the session length (ms) with its start. When it has
     * run out while the connection still stands (and no newer one has started), the engine reports
     * Disconnecting, on which the app disconnects, as with the real engines; 0 or less means no end.
     */
    public static void endSessionAfter(long ms, Protocol protocol, java.util.function.BooleanSupplier stillUp) {
        if (ms <= 0) return;
        int id = connectionId;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (connectionId == id && stillUp.getAsBoolean()) report(DISCONNECTING, protocol);
        }, ms);
    }

    public static void report(int status, Protocol protocol) {
        Connector connector = KoinJavaComponent.get(Connector.class);
        connector.connect(status, connectionId, protocol);
    }
}
