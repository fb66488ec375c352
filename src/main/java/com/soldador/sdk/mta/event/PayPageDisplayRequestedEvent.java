/*
 * Builds a PayPageDisplayRequestedEvent. A nested Builder holds the result object, an
 * Event.Builder and the KVPair.Builder from withKVS(). The constructor presets umid to
 * Utils.getMACAddress() and category to "PayPageDisplayRequestedEvent". The common setters forward
 * to Event.Builder, while adCode and roleId add pairs under "adcd" and "rlid". build() ends the
 * pair list, builds the Event, runs Utils.checkUserId and Utils.check on it, then sets it on the
 * result.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 支付页面展示请求
 * 触发时机: 请求打开支付页面时
 */
public class PayPageDisplayRequestedEvent extends EventImpl {

    private PayPageDisplayRequestedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private PayPageDisplayRequestedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new PayPageDisplayRequestedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(PayPageDisplayRequestedEvent.class.getSimpleName());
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
         * Both typed setters come through here; for example roleId("42") adds the pair ("rlid",
         * "42") to kvs.
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
        }

        /**
         * adcode 广告识别码
         */
        public Builder adCode(String adCode) {
            return kv("adcd", adCode);
        }

        /**
         * 角色id
         */
        public Builder roleId(String roleId) {
            return kv("rlid", roleId);
        }

        /**
         * Returns the instance created in the constructor, so one Builder yields one shared object
         * no matter how often build() is called.
         */
        public PayPageDisplayRequestedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.checkUserId(event);
            // The two pairs name exactly the keys this Builder can set, "adcd" as "ad_code" and
            // "rlid" as "role_id", so every typed extra here is named to the check.
            Utils.check(event, KVPair.builder()
                    .withKV("adcd", "ad_code")
                    .withKV("rlid", "role_id")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
