/*
 * Immutable value passed to every IabHelper listener. Success means the response code is exactly
 * 0, and any other code is a failure.
 */
package com.soldador.module.pay.google.core.util;

/**
 * Outcome of one billing step: the response code (0 = OK, negative = IabHelper's own errors, e.g.
 * -1005 user cancelled) and a message.
 */
public class IabResult {
    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // The code is appended to the message once, here; e.g. ("User canceled.", -1005) gives
        // "User canceled. (response: -1005)".
        mMessage = message + " (response: " + response + ")";
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + mMessage;
    }
}
