/*
 * Holds a private constructor and an empty Builder, so no code here ever creates an instance.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 游戏登录 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GameLoginEvent extends EventImpl {

    private GameLoginEvent() {

    }

    public static class Builder {
    }
}
