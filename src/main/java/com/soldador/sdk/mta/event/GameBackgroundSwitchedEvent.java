/*
 * Builds the event sent when the game moves to the background. A Builder creates the event object
 * and the Event builder up front and presets umid and category. It adds header fields and
 * short-keyed role and channel pairs. In build() it closes the pairs, builds the Event, runs
 * checkUserId and the key check, and attaches the Event to the object it made first.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 游戏转入后台
 * 触发时机: 游戏转入后台时
 */
public class GameBackgroundSwitchedEvent extends EventImpl {

    /**
     * Private, so instances are made only by Builder.
     */
    private GameBackgroundSwitchedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private GameBackgroundSwitchedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new GameBackgroundSwitchedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // umid defaults to the MAC address from Utils, and category to
            // "GameBackgroundSwitchedEvent".
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(GameBackgroundSwitchedEvent.class.getSimpleName());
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
         * Private helper behind the named setters, so every pair uses one of the fixed short keys.
         */
        private Builder kv(String key, String value) {
            this.kvs.withKV(key, value);
            return this;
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
         * 游戏平台ID
         */
        public Builder gamePlatformId(String gamePlatformId) {
            return kv("gpid", gamePlatformId);
        }

        /**
         * 渠道名
         */
        public Builder channelName(String channelName) {
            // "chnm" is set here but is not among the keys listed in the table given to check
            // below.
            return kv("chnm", channelName);
        }

        public GameBackgroundSwitchedEvent build() {
            // The key-value section is closed before the Event is built, and build() returns the
            // same object each time it is called.
            kvs.end();

            Event event = eventBuilder.build();
            Utils.checkUserId(event);
            // Pairs each short key with a readable name, for example "gsid" with game_server_id,
            // and lists the four role keys but not "chnm".
            Utils.check(event, KVPair.builder()
                    .withKV("rlnm", "role_name")
                    .withKV("gsid", "game_server_id")
                    .withKV("rlid", "role_id")
                    .withKV("gpid", "game_platform_id")
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
