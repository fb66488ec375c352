/*
 * Builds the event for logging in to a game server. The Builder creates the event object and the
 * Event builder up front and presets umid and category. It collects header fields plus platform,
 * server and status pairs. build() closes the pairs, builds the Event, runs checkUserId and a key
 * check over "gsid" and "gpid", and attaches the result.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 登录游戏服务器
 * 触发时机: 登录至游戏服务器时
 */
public class GameServerLoggedinEvent extends EventImpl {

    /**
     * Private, so only Builder creates instances.
     */
    private GameServerLoggedinEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private GameServerLoggedinEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new GameServerLoggedinEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // Presets umid to the MAC address from Utils, replaceable with umid(...), and category
            // to "GameServerLoggedinEvent".
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(GameServerLoggedinEvent.class.getSimpleName());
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
         * Private helper, so every pair goes in under one of the fixed keys used by the setters
         * below.
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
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
         * 状态
         */
        public Builder status(String status) {
            // "sts" can be set but is not in the table passed to Utils.check.
            return kv("sts", status);
        }

        public GameServerLoggedinEvent build() {
            // Closes the key-value section before the Event is built. build() returns this
            // Builder's single instance each time.
            kvs.end();

            Event event = eventBuilder.build();
            Utils.checkUserId(event);
            // Pairs "gsid" and "gpid" with readable names, and it is checked together with the
            // built Event.
            Utils.check(event, KVPair.builder()
                    .withKV("gsid", "game_server_id")
                    .withKV("gpid", "game_platform_id")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
