/*
 * Declares an event class that nothing shown can create: the constructor is private and Builder is
 * empty.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 退出公会 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GameUnionUserQuittedEvent extends EventImpl {

    private GameUnionUserQuittedEvent() {

    }

    public static class Builder {
    }
}
