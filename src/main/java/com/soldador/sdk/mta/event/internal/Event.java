/*
 * Holds one analytics message: header fields plus an ordered list of key/value pairs. Instances
 * come only from Builder, whose setters write straight into one Event. withKVS() hands out a pair
 * builder that appends into that Event's list. build() validates the header fields, then stamps a
 * fresh uuid and creation time, and serialization goes through Utils.toJsonString.
 */
package com.soldador.sdk.mta.event.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件
 */
public class Event {
    /**
     * uuid是这条消息的唯一标识
     */
    private String uuid;

    /**
     * 消息分类, 比如闪屏
     */
    private String category;

    /**
     * 消息类型
     */
    private String label;

    /**
     * 创建时间
     */
    private String createdAt;

    /**
     * 客户端id
     */
    private String clientId;

    /**
     * 手机mac, 可以根据业务需要是否填充
     */
    private String umid;

    /**
     * 用户id
     */
    private String userId;

    /**
     * 消息内容
     */
    private List<KVPair> kvs;

    private Event() {

    }

    public String getUuid() {
        return uuid;
    }

    public String getCategory() {
        return category;
    }

    public String getLabel() {
        return label;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getClientId() {
        return clientId;
    }

    public String getUmid() {
        return umid;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns a new list, so callers cannot add or remove pairs; returns null when withKVS() was
     * never called.
     */
    public List<KVPair> getKvs() {
        if (kvs == null) {
            return null;
        }
        return new ArrayList<>(kvs);
    }

    /**
     * Linear scan returning the value of the first pair whose key matches, or null when none does;
     * key must not be null, since key.equals is called on it.
     */
    public String getValue(String key) {
        if (kvs != null && !kvs.isEmpty()) {
            for (KVPair item : kvs) {
                if (key.equals(item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    public String toJson() {
        return Utils.toJsonString(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Event instance;

        private Builder() {
            instance = new Event();
        }

        public Builder category(String category) {
            instance.category = category;
            return this;
        }

        public Builder label(String label) {
            instance.label = label;
            return this;
        }

        public Builder clientId(String clientId) {
            instance.clientId = clientId;
            return this;
        }

        public Builder umid(String umid) {
            instance.umid = umid;
            return this;
        }

        public Builder userId(String userId) {
            instance.userId = userId;
            return this;
        }

        /**
         * The list is created on the first call and reused after, so pairs from several pair
         * builders accumulate in the order their callbacks run.
         */
        public KVPair.Builder withKVS() {
            if (instance.kvs == null) {
                instance.kvs = new ArrayList<>();
            }
            ICallback<List<KVPair>> callback = (kvs) -> {
                instance.kvs.addAll(kvs);
            };
            return new KVPair.Builder(this, callback);
        }

        public Event build() {
            // Validation runs before uuid and createdAt are set, so a rejected Event never gets
            // them; a second build() on the same Builder returns the same Event with a new uuid
            // and time.
            Utils.check(instance);

            instance.uuid = Utils.getUUID();
            instance.createdAt = Utils.getCurrentDateTimeStr();
            return instance;
        }
    }
}
