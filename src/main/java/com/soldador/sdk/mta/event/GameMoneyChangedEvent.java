/*
 * Holds a private constructor and an empty Builder, so no code here ever creates an instance.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 游戏币变化 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GameMoneyChangedEvent extends EventImpl {

    private GameMoneyChangedEvent() {

    }

    public static class Builder {
    }
}
