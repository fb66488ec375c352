/*
 * Holds one local server for all tests, plus the polling wait that every helper uses.
 */
package com.velnelor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.soldador.stub.server.LocalServer;

import java.util.concurrent.Callable;

/** Test helper: the local server on the port the manifest names, and waits that run the main looper. */
public final class TestServer {
    private static LocalServer server;

    private TestServer() {
    }

    public static synchronized LocalServer get() {
        if (server == null) {
            // Started at most once, on first use; later calls return the same server with every
            // account added so far.
            server = LocalServer.start(8765);
        }
        return server;
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void waitUntil(String what, long millis, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each pass runs the tasks queued on the main looper, then sleeps 20 ms so the server
            // and background threads can answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
