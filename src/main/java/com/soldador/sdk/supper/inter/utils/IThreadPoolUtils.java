/*
 * Runs a Runnable either on a background thread or on the main thread.
 */
package com.soldador.sdk.supper.inter.utils;

public interface IThreadPoolUtils {

    void runSubThread(Runnable runnable);

    void runOnMainThread(Runnable runnable);
}
