/*
 * Generic two-outcome callback for initialization, where S carries success data and F carries
 * failure data.
 */
package com.soldador.sdk.framework.callback;

/**
 * 初始化回调
 */
public interface InitCallBack<S, F> {

    void onSuccess(S s);

    void onFailure(F f);
}
