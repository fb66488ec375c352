/*
 * Adapts the Object-typed events to typed hooks: success is cast to Response, and failure is
 * turned into a String, so subclasses implement onSuccess(Response).
 */
package com.soldador.sdk.supper.inter.callback;

import com.soldador.sdk.supper.inter.net.Response;

/**
 * 网络请求回调：任何 HTTP 状态都经 onSuccess(Response) 返回；传输失败先到 onException(Throwable)，
 * 再以 onFailure(String) 交给只处理失败的调用方
 */
public abstract class NetCallBack extends CallBack<Object> {

    public abstract void onSuccess(Response response);

    public void onFailure(String message) {
    }

    public void onException(Throwable e) {
    }

    @Override
    public void onSuccess(Object o) {
        onSuccess((Response) o);
    }

    @Override
    public void onFailure(Object o) {
        onFailure(String.valueOf(o));
    }

    @Override
    public void onException(Object o) {
        onException((Throwable) o);
        // The same Throwable is also reported as a failure text, so a subclass overriding only
        // onFailure(String) still sees transport errors.
        onFailure(String.valueOf(o));
    }
}
