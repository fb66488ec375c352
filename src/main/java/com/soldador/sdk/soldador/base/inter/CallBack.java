package com.soldador.sdk.soldador.base.inter;

/**
 * Single-method callback taking the wrapped result. Each caller chooses the result type T.
 */
public interface CallBack<T> {
    /**
     * 功能描述 回调结果展示
     *
     * @param result 封装后的结果实体
     */
    void Result(T result);
}
