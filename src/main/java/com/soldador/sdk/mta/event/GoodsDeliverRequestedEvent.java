/*
 * Holds an event class with a private constructor and a Builder that has no fields or methods.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 发货请求 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GoodsDeliverRequestedEvent extends EventImpl {

    private GoodsDeliverRequestedEvent() {

    }

    public static class Builder {
    }
}
