/*
 * Holds a private constructor and an empty Builder, so no code here ever creates an instance.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 道具变化 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GamePropertyChangedEvent extends EventImpl {

    private GamePropertyChangedEvent() {

    }

    public static class Builder {
    }
}
