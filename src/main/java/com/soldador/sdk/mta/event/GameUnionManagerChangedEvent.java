/*
 * Holds a private constructor and an empty Builder, so no code here ever creates any instance.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 公会管理变化 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GameUnionManagerChangedEvent extends EventImpl {

    private GameUnionManagerChangedEvent() {

    }

    public static class Builder {
    }
}
