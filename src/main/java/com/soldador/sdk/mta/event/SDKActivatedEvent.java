/*
 * Builds the SDK-activation event, which carries a device and app profile. The Builder presets
 * umid and category and forwards header fields to an Event.Builder. Each profile setter records a
 * pair under a short key such as prod or ostp. build() closes the pair builder and builds the
 * Event, which requires category, client id and umid. It then requires fifteen of the twenty-one
 * profile keys, throws a RuntimeException naming the first one missing or blank, and requires no
 * user id.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * SDK激活
 * 触发时机: 中间件被激活时
 */
public class SDKActivatedEvent extends EventImpl {

    private SDKActivatedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private SDKActivatedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new SDKActivatedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // The auto-filled umid header is separate from the mac payload key set by mac(); mac
            // is required by build() and is never filled in automatically.
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(SDKActivatedEvent.class.getSimpleName());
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
         * wifi SSID
         */
        public Builder wifiSsid(String wifiSsid) {
            // Optional: wfsd, tmzn, disp, netm, ipv4 and ipv6 are the six keys build() does not
            // require.
            return kv("wfsd", wifiSsid);
        }

        /**
         * 产品id
         */
        public Builder product(String product) {
            return kv("prod", product);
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
         * 时区
         */
        public Builder timezone(String timezone) {
            return kv("tmzn", timezone);
        }

        /**
         * 成功激活时间
         */
        public Builder dtime(String dtime) {
            // Stored as given; no date format is enforced, only that the value is not blank.
            return kv("dtm", dtime);
        }

        /**
         * 显示
         */
        public Builder display(String display) {
            return kv("disp", display);
        }

        /**
         * 电信运营商
         */
        public Builder isp(String isp) {
            return kv("isp", isp);
        }

        /**
         * cpu
         */
        public Builder cpu(String cpu) {
            return kv("cpu", cpu);
        }

        /**
         * 版本
         */
        public Builder version(String version) {
            return kv("ver", version);
        }

        /**
         * 客户端渠道名字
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
         * app名字
         */
        public Builder appName(String appName) {
            return kv("appn", appName);
        }

        /**
         * 联网模式 (移动网络/wifi/无网络)
         */
        public Builder netMode(String netMode) {
            // Free text; the mode names in the Javadoc are not checked.
            return kv("netm", netMode);
        }

        /**
         * IPv4
         */
        public Builder ipv4(String ipv4) {
            return kv("ipv4", ipv4);
        }

        /**
         * IPv6
         */
        public Builder ipv6(String ipv6) {
            return kv("ipv6", ipv6);
        }

        /**
         * App的版本号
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
         * 设备型号
         */
        public Builder model(String model) {
            return kv("modl", model);
        }

        /**
         * sdk版本号
         */
        public Builder sdkVer(String sdkVer) {
            return kv("sdkv", sdkVer);
        }

        /**
         * A setter call is the only way a profile key gets a value, so leaving out, for example,
         * cpu() makes build() throw "The field cpu cann't be empty."
         */
        public SDKActivatedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            // Each pair maps the stored short key to the field name used in the error message, and
            // pairs are checked in this order, so with both prod and isp missing the error names
            // product.
            Utils.check(event, KVPair.builder()
                    .withKV("prod", "product")
                    .withKV("adcd", "ad_code")
                    .withKV("ostp", "client_os_type")
                    .withKV("apkn", "app_package_name")
                    .withKV("dtm", "dtime")
                    .withKV("isp", "isp")
                    .withKV("cpu", "cpu")
                    .withKV("ver", "version")
                    .withKV("clnm", "client_channel_name")
                    .withKV("mac", "mac")
                    .withKV("appn", "app_name")
                    .withKV("appv", "app_ver")
                    .withKV("imei", "imei")
                    .withKV("modl", "model")
                    .withKV("sdkv", "sdk_ver")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
