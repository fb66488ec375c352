/*
 * Builds a RegisteredEvent. The nested Builder wraps an Event.Builder, whose withKVS() provides
 * the KVPair.Builder for the typed extras. The constructor presets umid from the MAC address and
 * category to "RegisteredEvent". Each typed setter stores its value under a short key through kv.
 * build() ends the list, builds the Event, runs Utils.checkUserId and then Utils.check with six
 * keys paired to readable names, and sets the Event on the instance made at construction.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 注册
 * 触发时机: 账户注册成功时
 */
public class RegisteredEvent extends EventImpl {

    private RegisteredEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private RegisteredEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new RegisteredEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(RegisteredEvent.class.getSimpleName());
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
         * All seven typed setters add their pair here; for example registerAt("t") adds ("rgat",
         * "t") and imei("x") adds ("imei", "x").
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
        }

        /**
         * 用户来源
         */
        public Builder userSource(String userSource) {
            return kv("usrc", userSource);
        }

        /**
         * 注册时间
         */
        public Builder registerAt(String registerAt) {
            return kv("rgat", registerAt);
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
         * imei
         */
        public Builder imei(String imei) {
            return kv("imei", imei);
        }

        /**
         * mac地址
         */
        public Builder mac(String mac) {
            return kv("mac", mac);
        }

        /**
         * 客户端渠道名称
         */
        public Builder clientChannelName(String clientChannelName) {
            return kv("clnm", clientChannelName);
        }

        /**
         * kvs.end() precedes eventBuilder.build() so every pair from the setters is in place, and
         * the constructor's instance is returned each time.
         */
        public RegisteredEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.checkUserId(event);
            // Six keys are named here, e.g. "rgat" as "register_at"; only "usrc" from userSource
            // is set but left out.
            Utils.check(event, KVPair.builder()
                    .withKV("adcd", "ad_code")
                    .withKV("ostp", "client_os_type")
                    .withKV("rgat", "register_at")
                    .withKV("imei", "imei")
                    .withKV("mac", "mac")
                    .withKV("clnm", "client_channel_name")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
