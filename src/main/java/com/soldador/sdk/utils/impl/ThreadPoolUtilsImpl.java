/*
 * Dispatches work either to a background pool or to the Android main thread; each instance holds
 * one pool and one main-looper Handler for its whole lifetime.
 */
package com.soldador.sdk.utils.impl;

import android.os.Handler;
import android.os.Looper;

import com.soldador.sdk.supper.inter.utils.IThreadPoolUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtilsImpl implements IThreadPoolUtils {

    /**
     * A cached pool reuses idle threads and otherwise creates new ones without a cap, so a
     * submitted task never waits for a free thread.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void runSubThread(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        // post queues the task even when the caller is already on the main thread, so it runs
        // after the current message, not immediately.
        mainHandler.post(runnable);
    }
}
