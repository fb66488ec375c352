/*
 * Process-wide static slots for the Application and a Context.
 */
package com.soldador.sdk.common;

import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * SDK 持有的 Application 与 Context
 */
public final class ContextInfo {
    public static Application application;
    /**
     * Held weakly so the Context can still be garbage-collected, after which get() returns null.
     */
    public static WeakReference<Context> context;
}
