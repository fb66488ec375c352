/*
 * Builds the version-check request event through a Builder. The Builder creates the event object
 * and the Event builder up front, presets umid and category, collects header fields and an "appv"
 * pair, and in build() closes the pairs, builds the Event, checks it and attaches it.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 版本检测请求
 * 触发时机: 游戏验证版本时
 */
public class AppVersionCheckRequestedEvent extends EventImpl {

    /**
     * Private, so an instance only comes from Builder, which creates it up front and sets its
     * event field in build().
     */
    private AppVersionCheckRequestedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private AppVersionCheckRequestedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new AppVersionCheckRequestedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // Presets the device id from Utils.getMACAddress(), which umid(...) can replace, and
            // sets the category to "AppVersionCheckRequestedEvent".
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(AppVersionCheckRequestedEvent.class.getSimpleName());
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
         * 游戏版本号
         */
        public Builder appVer(String appVer) {
            // The version goes in as a pair under "appv" rather than as a header field.
            return kv("appv", appVer);
        }

        public AppVersionCheckRequestedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            // Unlike the role events, this build() makes no checkUserId call, and the key table
            // given to check is empty.
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
