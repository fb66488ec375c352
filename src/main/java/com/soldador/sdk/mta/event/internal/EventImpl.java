/*
 * Base for the typed events: their builders assign the built Event to the protected field, and
 * each getter delegates to it, returning an empty string while no Event is attached.
 */
package com.soldador.sdk.mta.event.internal;

public class EventImpl implements IEvent {
    /**
     * Set only by a subclass Builder's build(), after all its checks pass.
     */
    protected Event event;

    @Override
    public String getUuid() {
        if (event == null) {
            return "";
        }
        return event.getUuid();
    }

    @Override
    public String getCategory() {
        if (event == null) {
            return "";
        }
        return event.getCategory();
    }

    @Override
    public String getClientId() {
        if (event == null) {
            return "";
        }
        return event.getClientId();
    }

    @Override
    public String getUserId() {
        if (event == null) {
            return "";
        }
        return event.getUserId();
    }

    @Override
    public String toJson() {
        if (event == null) {
            return "";
        }
        return event.toJson();
    }
}
