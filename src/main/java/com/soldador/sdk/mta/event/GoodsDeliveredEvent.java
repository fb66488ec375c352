/*
 * Declares an event class that cannot be built: its constructor is private and its Builder
 * declares nothing.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 发货 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GoodsDeliveredEvent extends EventImpl {

    private GoodsDeliveredEvent() {

    }

    public static class Builder {
    }
}
