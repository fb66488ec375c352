/*
 * Product list listener that gets a typed result on success or an error string.
 */
package com.soldador.sdk.framework.callback;

/**
 * 商品列表回调
 */
public interface ShopListCallBack<T> {

    void onSuccess(T t);

    void onError(String errorMsg);
}
