/*
 * Builds the server-list request event. Builder creates the event object and the Event builder
 * first and presets umid and category. Setters add header fields and short-keyed pairs for
 * platform, server, client type, client channel and status. build() closes the pairs, builds the
 * Event, runs checkUserId and a key check over "gsid" and "gpid", and attaches the Event to the
 * first object.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 游戏服务器列表
 * 触发时机: 请求游戏服务器列表时
 */
public class GameServerListedEvent extends EventImpl {

    /**
     * Private, so an instance comes only from Builder.
     */
    private GameServerListedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private GameServerListedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new GameServerListedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // umid defaults to Utils.getMACAddress() until umid(...) passes another value.
            // category is "GameServerListedEvent".
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(GameServerListedEvent.class.getSimpleName());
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
         * Private, so the named setters below are the only way to add pairs, each under its own
         * short key.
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
         * 客户端类型
         */
        public Builder clientOsType(String clientOsType) {
            return kv("ostp", clientOsType);
        }

        /**
         * 客户端渠道名称
         */
        public Builder clientChannelName(String clientChannelName) {
            // "clnm" is a separate key from the "chnm" used by the role events.
            return kv("clnm", clientChannelName);
        }

        /**
         * 状态
         */
        public Builder status(String status) {
            // "ostp", "clnm" and "sts" are set by this Builder but are not listed in the check
            // table below.
            return kv("sts", status);
        }

        public GameServerListedEvent build() {
            // The key-value section must be closed before eventBuilder.build(). The same instance
            // is returned, with its event replaced, on each call.
            kvs.end();

            Event event = eventBuilder.build();
            Utils.checkUserId(event);
            // The table pairs "gsid" with game_server_id and "gpid" with game_platform_id, and it
            // is passed to Utils.check with the built Event.
            Utils.check(event, KVPair.builder()
                    .withKV("gsid", "game_server_id")
                    .withKV("gpid", "game_platform_id")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
