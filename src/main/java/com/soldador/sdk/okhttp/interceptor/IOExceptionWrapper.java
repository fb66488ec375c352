/*
 * Defines an IOException subclass whose only constructor keeps both a message and the underlying
 * cause, so getCause() still returns the original failure.
 */
package com.soldador.sdk.okhttp.interceptor;

import java.io.IOException;

/**
 * Carries any failure inside an interceptor as an IOException, so OkHttp hands it to the callback.
 */
public class IOExceptionWrapper extends IOException {

    public IOExceptionWrapper(String message, Throwable cause) {
        super(message, cause);
    }
}
