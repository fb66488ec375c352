/*
 * Implements every ICallBack method with an empty body, so subclasses override only the events
 * they handle and any other event is silently dropped.
 */
package com.soldador.sdk.supper.inter.callback;

/**
 * ICallBack 的空实现，按需覆写
 */
public abstract class CallBack<T> implements ICallBack {

    @Override
    public void onStart(Object o) {
    }

    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFailure(Object o) {
    }

    @Override
    public void onCancel(Object o) {
    }

    @Override
    public void onException(Object o) {
    }

    @Override
    public void onUnknown(Object o) {
    }
}
