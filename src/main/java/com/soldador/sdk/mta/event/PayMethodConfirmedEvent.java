/*
 * Builds a PayMethodConfirmedEvent through a nested Builder that wraps an Event.Builder and its
 * key-value list. The constructor presets umid from the MAC address and category to the class's
 * simple name. Typed setters store payment extras under short keys through kv. build() ends the
 * list and builds the Event, then runs Utils.checkUserId and Utils.check with the ad-code and role
 * keys, and stores the Event on the instance made at construction.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 支付方式确认
 * 触发时机: 选定支付方式并支付后
 */
public class PayMethodConfirmedEvent extends EventImpl {

    private PayMethodConfirmedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private PayMethodConfirmedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new PayMethodConfirmedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(PayMethodConfirmedEvent.class.getSimpleName());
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
         * Each typed setter adds one pair with its fixed key; for example orderId("A1") adds
         * ("odid", "A1").
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
        }

        /**
         * 支付方式
         */
        public Builder payMethod(String payMethod) {
            return kv("pymd", payMethod);
        }

        /**
         * 订单号
         */
        public Builder orderId(String orderId) {
            return kv("odid", orderId);
        }

        /**
         * 价格
         */
        public Builder price(String price) {
            return kv("price", price);
        }

        /**
         * 币种
         */
        public Builder currency(String currency) {
            return kv("crcy", currency);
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
         * kvs.end() comes before eventBuilder.build() so all pairs added by the setters are in
         * place when the Event is built.
         */
        public PayMethodConfirmedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.checkUserId(event);
            // Only "adcd" (named "ad_code") and "rlid" (named "role_id") are passed. pymd, odid,
            // price, crcy and sts are set by setters but not named to the check.
            Utils.check(event, KVPair.builder()
                    .withKV("adcd", "ad_code")
                    .withKV("rlid", "role_id")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
