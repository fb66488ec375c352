/*
 * Three-outcome login callback for success, failure or cancellation, each with its own payload
 * type.
 */
package com.soldador.sdk.framework.callback;

/**
 * 登录回调，成功时返回用户令牌
 */
public interface LogInCallBack<S, F, C> {

    void onSuccess(S s);

    void onFailure(F f);

    void onCancel(C c);
}
