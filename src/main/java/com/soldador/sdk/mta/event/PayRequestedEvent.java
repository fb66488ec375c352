/*
 * Builds a PayRequestedEvent through a nested Builder holding the result object, an Event.Builder
 * and the KVPair.Builder from withKVS(). The constructor presets umid from Utils.getMACAddress()
 * and category to "PayRequestedEvent". Nine typed setters store request details under short keys
 * through kv, and the common setters forward to Event.Builder. build() ends the list, builds the
 * Event, runs Utils.checkUserId and Utils.check, and assigns the Event to the result.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 支付请求
 * 触发时机: 发起支付时
 */
public class PayRequestedEvent extends EventImpl {

    private PayRequestedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private PayRequestedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new PayRequestedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(PayRequestedEvent.class.getSimpleName());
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
         * Every typed setter adds one pair here; for example gameServerId("s3") adds ("gsid",
         * "s3") and level("10") adds ("lvl", "10").
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
        }

        /**
         * 等级
         */
        public Builder level(String level) {
            return kv("lvl", level);
        }

        /**
         * 币种
         */
        public Builder currency(String currency) {
            return kv("crcy", currency);
        }

        /**
         * 订单号
         */
        public Builder orderId(String orderId) {
            return kv("odid", orderId);
        }

        /**
         * 角色id
         */
        public Builder roleId(String roleId) {
            return kv("rlid", roleId);
        }

        /**
         * 游戏平台ID
         */
        public Builder gamePlatformId(String gamePlatformId) {
            return kv("gpid", gamePlatformId);
        }

        /**
         * 游戏区
         */
        public Builder gameServerId(String gameServerId) {
            return kv("gsid", gameServerId);
        }

        /**
         * adcode 广告识别码
         */
        public Builder adCode(String adCode) {
            return kv("adcd", adCode);
        }

        /**
         * 客户端类型
         */
        public Builder clientOsType(String clientOsType) {
            return kv("ostp", clientOsType);
        }

        /**
         * 客户端渠道名称
         */
        public Builder clientChannelName(String clientChannelName) {
            return kv("clnm", clientChannelName);
        }

        /**
         * kvs.end() must run before eventBuilder.build() so the pairs from all nine setters are in
         * place when the Event is built.
         */
        public PayRequestedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            // checkUserId runs on the finished Event before the pair check, as in the other
            // payment and login builders.
            Utils.checkUserId(event);
            // Of the nine keys the setters can add, only "adcd" (named "ad_code") is passed. lvl,
            // crcy, odid, rlid, gpid, gsid, ostp and clnm are not named to the check.
            Utils.check(event, KVPair.builder()
                    .withKV("adcd", "ad_code")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
