/*
 * Builds a GameUnionUserJoinedEvent through its nested Builder, which wraps an Event.Builder and
 * the KVPair.Builder that Event.Builder hands out through withKVS(). The Builder constructor
 * creates the result object at once and presets umid from Utils.getMACAddress() and category to
 * the class's simple name. After that, label, clientId, umid and userId forward to the
 * Event.Builder. build() ends the pair list, builds the Event, passes it to Utils.check with an
 * empty pair set and stores it on the result.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 加入公会
 * 触发时机: 角色加入公会时
 */
public class GameUnionUserJoinedEvent extends EventImpl {

    private GameUnionUserJoinedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private GameUnionUserJoinedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new GameUnionUserJoinedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(GameUnionUserJoinedEvent.class.getSimpleName());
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
         * Returns the object made in the constructor, so building twice from one Builder gives
         * back the same instance holding the newer Event.
         */
        public GameUnionUserJoinedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
