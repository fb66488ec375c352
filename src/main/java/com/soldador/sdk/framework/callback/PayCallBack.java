/*
 * Payment listener covering errors, order start, success, server-notify failure and cancellation.
 */
package com.soldador.sdk.framework.callback;

/**
 * 支付回调
 */
public interface PayCallBack {

    void onError(String errorMsg);

    //下单成功，开始支付
    void startPay(String orderId);

    void onSuccess(String orderId);

    //支付成功，但通知服务端失败
    void onCallbackError();

    void onCancel();
}
