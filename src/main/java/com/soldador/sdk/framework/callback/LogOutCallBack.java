/*
 * Single-method listener called on logout with a payload of type T.
 */
package com.soldador.sdk.framework.callback;

/**
 * 登出回调
 */
public interface LogOutCallBack<T> {

    void onLogOut(T t);
}
