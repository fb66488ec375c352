/*
 * Builds the event for the start of a resource update, with the resource id as its single "rsid"
 * pair. The Builder constructor creates the instance and seeds umid and category. Setters then
 * fill the Event.Builder or the pair list, and build() assembles the event.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 资源更新开始
 * 触发时机: 需要更新资源时
 */
public class ResourceUpdateStartedEvent extends EventImpl {

    private ResourceUpdateStartedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ResourceUpdateStartedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        /**
         * Everything is created up front, so each builder() call gets its own instance,
         * Event.Builder and pair list; no two builders share them.
         */
        private Builder() {
            instance = new ResourceUpdateStartedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(ResourceUpdateStartedEvent.class.getSimpleName());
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

        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
        }

        /**
         * 资源id
         */
        public Builder resourceId(String resourceId) {
            return kv("rsid", resourceId);
        }

        /**
         * build() reuses the one instance. A second call closes the pair list again, builds a
         * second Event and returns the same object with its event replaced.
         */
        public ResourceUpdateStartedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
