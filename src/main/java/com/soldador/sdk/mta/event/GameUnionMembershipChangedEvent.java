/*
 * Declares an event class with only a private constructor and an empty Builder, so no code shown
 * here creates it.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 公会成员变化 (not reported yet: Tracker accepts its builder and drops it)
 */
public class GameUnionMembershipChangedEvent extends EventImpl {

    private GameUnionMembershipChangedEvent() {

    }

    public static class Builder {
    }
}
