/*
 * Single-method listener called on an account switch with a payload of type T.
 */
package com.soldador.sdk.framework.callback;

/**
 * 切换账号回调
 */
public interface SwitchAccountCallBack<T> {

    void onSwitchAccount(T t);
}
