package com.soldador.sdk.mta.event.internal;

/**
 * Lets KVPair.Builder hand its finished pairs back. Event.Builder.withKVS uses it to append them
 * to the event.
 */
@FunctionalInterface
public interface ICallback<T> {

    /**
     * 回调方法
     *
     * @param args 结果
     */
    void accept(T args);
}
