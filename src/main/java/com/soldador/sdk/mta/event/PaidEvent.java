/*
 * Declares an event class with a private constructor and an empty Builder, so there is no build
 * path for it.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 已支付 (not reported yet: Tracker accepts its builder and drops it)
 */
public class PaidEvent extends EventImpl {

    private PaidEvent() {

    }

    public static class Builder {
    }
}
