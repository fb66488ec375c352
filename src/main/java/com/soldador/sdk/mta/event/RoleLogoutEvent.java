/*
 * Builds a role-logout event. The Builder creates an empty RoleLogoutEvent, an Event.Builder and a
 * KVPair.Builder taken from it, and presets umid and category. Header setters go to the
 * Event.Builder, while role setters add short-keyed pairs to the KV builder. build() closes the KV
 * builder and builds the Event. It then requires a non-empty user id and the keys rlnm, gsid, rlid
 * and gpid, and throws a RuntimeException naming the first missing field before the Event is
 * attached.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 角色退出
 * 触发时机: 游戏账户退出当前角色时
 */
public class RoleLogoutEvent extends EventImpl {

    private RoleLogoutEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private RoleLogoutEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new RoleLogoutEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            // umid defaults to the local MAC string, which is empty when the lookup fails;
            // Event.Builder.build() rejects an empty umid, so in that case the caller must set one
            // with umid(). Category is the simple class name, RoleLogoutEvent.
            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(RoleLogoutEvent.class.getSimpleName());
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
         * 状态
         */
        public Builder status(String status) {
            return kv("sts", status);
        }

        public RoleLogoutEvent build() {
            // Closed before the Event is built; withKVS() gave this KV builder a callback that
            // appends pairs to the event's own list, which the key checks below read.
            kvs.end();

            Event event = eventBuilder.build();
            // The user id is checked after the header checks in Event.Builder.build(); status
            // (sts) is not in the required list.
            Utils.checkUserId(event);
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
