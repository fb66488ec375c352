/*
 * Builds a free-form event whose name and pairs are chosen by the caller. The Builder presets umid
 * and the default category. It lets category(...) rename the event and kv(...) add any key.
 * build() closes the pairs, builds the Event, checks it against an empty key table and attaches it
 * to the object made in the constructor.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 自定义事件
 * 触发时机: 游戏自定义, category 为事件名 (如 Firstopen)
 */
public class CustomizedEvent extends EventImpl {

    /**
     * Private, so instances come only from Builder, which creates one up front and fills its event
     * field in build().
     */
    private CustomizedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private CustomizedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new CustomizedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // The category set here is only the default, and a category(...) call passes a new
            // name to the same builder method.
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(CustomizedEvent.class.getSimpleName());
        }

        /**
         * 事件名, replaces the default "CustomizedEvent"
         */
        public Builder category(String category) {
            this.eventBuilder.category(category);
            return this;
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
         * 自定义内容
         */
        public Builder kv(String key, String value) {
            // Public here, unlike the fixed-key events, so the caller picks every key. The call
            // passes any key and value through to withKV unchecked.
            this.kvs.withKV(key, value);
            return this;
        }

        public CustomizedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            // No checkUserId call and an empty key table, since this Builder has no fixed keys to
            // list.
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
