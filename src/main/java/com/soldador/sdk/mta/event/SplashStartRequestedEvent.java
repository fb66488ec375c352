/*
 * Builds the splash-start request event, whose only payload field is an optional status. The
 * Builder presets umid with the local MAC string and category with SplashStartRequestedEvent. It
 * forwards label, client id, umid and user id to an Event.Builder. build() closes the pair builder
 * and builds the Event, so the only required fields are category, client id and umid.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 闪屏启动请求
 * 触发时机: 闪屏引导开始检测时
 */
public class SplashStartRequestedEvent extends EventImpl {

    private SplashStartRequestedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private SplashStartRequestedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new SplashStartRequestedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(SplashStartRequestedEvent.class.getSimpleName());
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
         * 状态
         */
        public Builder status(String status) {
            // Optional; stored under sts and never checked.
            return kv("sts", status);
        }

        public SplashStartRequestedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            // An empty key list makes Utils.check return at once, so no payload key is required.
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
