/*
 * Builds a GravitationCheckedEvent from a nested Builder that owns the result object, an
 * Event.Builder and that builder's key-value list. The constructor runs first and sets umid to
 * Utils.getMACAddress() and category to "GravitationCheckedEvent", so these presets come before
 * any caller setter. The four setters forward to Event.Builder. build() closes the key-value list,
 * builds the Event, hands it to Utils.check with an empty pair set and attaches it to the result.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 引力检测
 * 触发时机: 检测完成时
 */
public class GravitationCheckedEvent extends EventImpl {

    private GravitationCheckedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private GravitationCheckedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new GravitationCheckedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(GravitationCheckedEvent.class.getSimpleName());
        }

        public Builder label(String label) {
            this.eventBuilder.label(label);
            return this;
        }

        public Builder clientId(String clientId) {
            this.eventBuilder.clientId(clientId);
            return this;
        }

        public Builder umid(String umid) {
            this.eventBuilder.umid(umid);
            return this;
        }

        public Builder userId(String userId) {
            this.eventBuilder.userId(userId);
            return this;
        }

        /**
         * No typed setters exist here, so kvs holds no pairs when end() is called; every build
         * returns the instance made in the constructor.
         */
        public GravitationCheckedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
