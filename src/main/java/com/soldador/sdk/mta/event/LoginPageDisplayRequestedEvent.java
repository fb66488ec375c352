/*
 * Builds a LoginPageDisplayRequestedEvent through a nested Builder holding the result object, an
 * Event.Builder and the KVPair.Builder from its withKVS(). The constructor presets umid from
 * Utils.getMACAddress() and category to the class's simple name. label, clientId, umid and userId
 * forward unchanged. build() ends the empty pair list, builds the Event, gives it to Utils.check
 * with no key names, and assigns it to the result's event field.
 */
package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.Event;
import com.soldador.sdk.mta.event.internal.EventImpl;
import com.soldador.sdk.mta.event.internal.KVPair;
import com.soldador.sdk.mta.event.internal.Utils;

/**
 * 登录页面展示请求
 * 触发时机: 请求打开登录页面时
 */
public class LoginPageDisplayRequestedEvent extends EventImpl {

    private LoginPageDisplayRequestedEvent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private LoginPageDisplayRequestedEvent instance;

        private Event.Builder eventBuilder;
        private KVPair.Builder kvs;

        private Builder() {
            instance = new LoginPageDisplayRequestedEvent();
            eventBuilder = Event.builder();
            kvs = eventBuilder.withKVS();

            eventBuilder
                    .umid(Utils.getMACAddress())
                    .category(LoginPageDisplayRequestedEvent.class.getSimpleName());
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
         * The same instance is returned on every call, and unlike the login event no
         * Utils.checkUserId call is made, so a missing userId is not checked here.
         */
        public LoginPageDisplayRequestedEvent build() {
            kvs.end();

            Event event = eventBuilder.build();
            Utils.check(event, KVPair.builder()
                    .build());

            instance.event = event;
            return instance;
        }
    }
}
