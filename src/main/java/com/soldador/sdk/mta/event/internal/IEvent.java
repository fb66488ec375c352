/*
 * Getters for an event's uuid, category, client id and user id, plus its JSON form.
 */
package com.soldador.sdk.mta.event.internal;

/**
 * 事件
 */
public interface IEvent {
    String getUuid();

    String getCategory();

    String getClientId();

    String getUserId();

    String toJson();
}
