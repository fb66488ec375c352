/*
 * Builds the resource-server visit event, carrying "ip" and "rsid" pairs, along the same path as
 * its sibling event builders. Setters go either to an Event.Builder or to the KVPair.Builder it
 * supplied, and build() ends the pair list before building the Event.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 资源服务器访问请求
 * 触发时机: 访问资源服务器ip和端口时
 */
public class ResourceServerVisitRequestedEvent extends EventImpl {

    private ResourceServerVisitRequestedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private ResourceServerVisitRequestedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new ResourceServerVisitRequestedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(ResourceServerVisitRequestedEvent.class.getSimpleName());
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
         * Every payload setter goes through here, and KVPair.Builder keeps duplicates. Calling
         * ip() twice therefore leaves two "ip" pairs, in insertion order.
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
        }

        /**
         * 资源服务器ip
         */
        public Builder ip(String ip) {
            return kv("ip", ip);
        }

        /**
         * 资源id
         */
        public Builder resourceId(String resourceId) {
            return kv("rsid", resourceId);
        }

        public ResourceServerVisitRequestedEvent build() {
            // end() passes the collected list to the callback that withKVS supplied, if there is
            // one, so it runs before the Event is built from eventBuilder.
            kvs.end();

            Event event = eventBuilder.build();
            // The parentless builder adds nothing, so build() returns an empty list here, and
            // neither "ip" nor "rsid" is listed.
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
