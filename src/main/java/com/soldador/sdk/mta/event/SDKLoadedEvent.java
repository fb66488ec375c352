/*
 * Builds the SDK-load event. The Builder presets umid with the local MAC string and category with
 * SDKLoadedEvent. Header setters feed an Event.Builder, and payload setters add short-keyed pairs.
 * build() closes the pair builder and builds the Event with its header checks. It then requires
 * nine payload keys, each one except sts, throws a RuntimeException naming the first missing
 * field, and requires no user id.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * SDK加载
 * 触发时机: 中间件被加载时
 */
public class SDKLoadedEvent extends EventImpl {

    private SDKLoadedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private SDKLoadedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new SDKLoadedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // An empty MAC lookup result leaves umid blank, which Event.Builder.build() rejects
            // unless umid() is called.
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(SDKLoadedEvent.class.getSimpleName());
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
         * 游戏名
         */
        public Builder appName(String appName) {
            return kv("appn", appName);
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
         * app包名
         */
        public Builder appPackageName(String appPackageName) {
            return kv("apkn", appPackageName);
        }

        /**
         * 游戏版本号
         */
        public Builder appVer(String appVer) {
            return kv("appv", appVer);
        }

        /**
         * imei
         */
        public Builder imei(String imei) {
            return kv("imei", imei);
        }

        /**
         * sdk版本
         */
        public Builder sdkVer(String sdkVer) {
            return kv("sdkv", sdkVer);
        }

        /**
         * 客户端渠道名称
         */
        public Builder clientChannelName(String clientChannelName) {
            return kv("clnm", clientChannelName);
        }

        /**
         * mac地址
         */
        public Builder mac(String mac) {
            return kv("mac", mac);
        }

        /**
         * 状态
         */
        public Builder status(String status) {
            // sts is the only optional payload key for this event.
            return kv("sts", status);
        }

        /**
         * The header checks run inside eventBuilder.build(), so a missing client id is reported
         * before any missing payload key.
         */
        public SDKLoadedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            // Pairs map stored key to reported name; for example, without imei() the error reads
            // "The field imei cann't be empty."
            Utils.check(event, KVPair.builder()
                    .withKV("appn", "app_name")
                    .withKV("adcd", "ad_code")
                    .withKV("ostp", "client_os_type")
                    .withKV("apkn", "app_package_name")
                    .withKV("appv", "app_ver")
                    .withKV("imei", "imei")
                    .withKV("sdkv", "sdk_ver")
                    .withKV("clnm", "client_channel_name")
                    .withKV("mac", "mac")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
