/*
 * Builds a RegisterPageDisplayedEvent through a nested Builder holding the result object, an
 * Event.Builder and its key-value list. The constructor presets umid to Utils.getMACAddress() and
 * category to "RegisterPageDisplayedEvent". The common setters forward to Event.Builder, and
 * status adds an "sts" pair through kv. build() ends the list, builds the Event, gives it to
 * Utils.check with an empty pair set, and attaches it to the result.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 注册页面展示
 * 触发时机: 注册页面展示后
 */
public class RegisterPageDisplayedEvent extends EventImpl {

    private RegisterPageDisplayedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private RegisterPageDisplayedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new RegisterPageDisplayedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(RegisterPageDisplayedEvent.class.getSimpleName());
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
         * status is the only caller, so the list can hold only "sts" pairs; for example
         * status("shown") adds ("sts", "shown").
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
        }

        /**
         * 状态
         */
        public Builder status(String status) {
            return kv("sts", status);
        }

        /**
         * Ending kvs first puts the status pair in place before building. The empty pair set below
         * means "sts" is not named to Utils.check, and no userId check runs here.
         */
        public RegisterPageDisplayedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
