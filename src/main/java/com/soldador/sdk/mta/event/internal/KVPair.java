/*
 * Holds key/value pairs that are never changed after construction, and a builder that collects
 * them in a list. A builder made by an Event.Builder returns to it through end(), while builder()
 * gives a standalone one.
 */
package com.soldador.sdk.mta.event.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息内容的一个键值对
 */
public class KVPair {
    private String key;
    private String value;

    private KVPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * A builder with no parent, used for the lists of required keys.
     */
    public static Builder builder() {
        return new Builder(null, null);
    }

    public static class Builder {
        private final Event.Builder parent;
        private final ICallback<List<KVPair>> callback;
        /**
         * build() and end() hand out this same list rather than a copy, so pairs added later show
         * up in lists already given away.
         */
        private final List<KVPair> list = new ArrayList<>();

        public Builder(Event.Builder parent, ICallback<List<KVPair>> callback) {
            this.parent = parent;
            this.callback = callback;
        }

        /**
         * Duplicate keys are kept in order.
         */
        public Builder withKV(String key, String value) {
            list.add(new KVPair(key, value));
            return this;
        }

        public List<KVPair> build() {
            return list;
        }

        /**
         * Hands the pairs to the event and returns to its builder.
         */
        public Event.Builder end() {
            // On a standalone builder both fields are null, so end() skips the callback and
            // returns null; chaining a call onto that result throws NullPointerException.
            if (callback != null) {
                callback.accept(list);
            }
            return parent;
        }
    }
}
