/*
 * Builds a PayPageDisplayedEvent with a nested Builder that wraps an Event.Builder and its
 * key-value list. The constructor sets umid from the MAC address and category to the class's
 * simple name. The common setters forward to Event.Builder, and adCode, roleId and status add
 * pairs through kv. build() ends the list, builds the Event, runs Utils.checkUserId and
 * Utils.check, and stores the Event on the instance made at construction.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 支付页面展示
 * 触发时机: 支付页面展示后
 */
public class PayPageDisplayedEvent extends EventImpl {

    private PayPageDisplayedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private PayPageDisplayedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new PayPageDisplayedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(PayPageDisplayedEvent.class.getSimpleName());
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
         * Each typed setter adds one pair under its fixed key; status("done"), for example, adds
         * ("sts", "done").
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
         * 状态
         */
        public Builder status(String status) {
            return kv("sts", status);
        }

        /**
         * The pair list is ended before the Event is built, and the same instance is returned on
         * every call.
         */
        public PayPageDisplayedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.checkUserId(event);
            // Only the ad-code and role keys are named to the check; "sts" is set by status() but
            // not listed here.
            Utils.check(event, KVPair.builder()
                    .withKV("adcd", "ad_code")
                    .withKV("rlid", "role_id")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
