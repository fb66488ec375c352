/*
 * Builds the level-change event. The Builder makes the event object and the Event builder first
 * and presets umid and category. It collects header fields and short-keyed pairs for level, role,
 * channel and game. build() closes the pairs, builds the Event, runs checkUserId and a key check
 * over the three role keys, and attaches the Event.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 等级变化
 * 触发时机: 角色提升等级时
 */
public class GameLevelChangedEvent extends EventImpl {

    /**
     * Private, so instances come only from Builder.
     */
    private GameLevelChangedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private GameLevelChangedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new GameLevelChangedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // Presets umid to the MAC address from Utils, which umid(...) may replace, and
            // category to "GameLevelChangedEvent".
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(GameLevelChangedEvent.class.getSimpleName());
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
         * Private, so each pair is added through a named setter with its fixed short key.
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
        }

        /**
         * 等级, the level the game reports; the channel rules match it under "lvl"
         */
        public Builder beforeLevel(String beforeLevel) {
            // The value given as beforeLevel is stored under the same "lvl" key that
            // GameTaskMovedEvent uses for level(...).
            return kv("lvl", beforeLevel);
        }

        /**
         * 角色名
         */
        public Builder roleName(String roleName) {
            return kv("rlnm", roleName);
        }

        /**
         * 游戏区
         */
        public Builder gameServerId(String gameServerId) {
            return kv("gsid", gameServerId);
        }

        /**
         * 角色id
         */
        public Builder roleId(String roleId) {
            return kv("rlid", roleId);
        }

        /**
         * 渠道名
         */
        public Builder channelName(String channelName) {
            return kv("chnm", channelName);
        }

        /**
         * 游戏id
         */
        public Builder gameId(String gameId) {
            // "gmid", "chnm" and "lvl" can be set but are not in the key table passed to check.
            return kv("gmid", gameId);
        }

        public GameLevelChangedEvent build() {
            // Closes the key-value section before the Event is built, and a second build() returns
            // this same object with a new event.
            kvs.end();

            Event event = eventBuilder.build();
            Utils.checkUserId(event);
            // Only rlnm, gsid and rlid are listed here. This Builder has no gamePlatformId setter,
            // so "gpid" is absent.
            Utils.check(event, KVPair.builder()
                    .withKV("rlnm", "role_name")
                    .withKV("gsid", "game_server_id")
                    .withKV("rlid", "role_id")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
