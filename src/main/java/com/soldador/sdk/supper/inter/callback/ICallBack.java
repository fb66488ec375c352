/*
 * Six event methods each receive one untyped Object, whose meaning depends on the caller.
 */
package com.soldador.sdk.supper.inter.callback;

/**
 * 插件通用回调
 */
public interface ICallBack {

    void onStart(Object o);

    void onSuccess(Object o);

    void onFailure(Object o);

    void onCancel(Object o);

    void onException(Object o);

    void onUnknown(Object o);
}
