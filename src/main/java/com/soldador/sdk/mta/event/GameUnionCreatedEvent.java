/*
 * Holds a private constructor and an empty Builder, so no code here ever creates an instance.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 创建公会 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GameUnionCreatedEvent extends EventImpl {

    private GameUnionCreatedEvent() {

    }

    public static class Builder {
    }
}
