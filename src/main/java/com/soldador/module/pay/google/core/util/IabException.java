/*
 * Exception that carries an IabResult, so a caller can read the response code and message of a
 * failed billing call through getResult. The int-and-message constructors build the IabResult
 * first, and the exception's own message is taken from that result.
 */
package com.soldador.module.pay.google.core.util;

public class IabException extends Exception {
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }

    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /** Returns the IAB result (error) that this exception signals. */
    public IabResult getResult() { return mResult; }
}
