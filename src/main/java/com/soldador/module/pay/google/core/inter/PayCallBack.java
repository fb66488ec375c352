package com.soldador.module.pay.google.core.inter;

/**
 * Outcome of one purchase screen. onFailure, onCancel and onSuccess are each followed by closing
 * the screen; onStart is not.
 */
public interface PayCallBack {

    /**
     *  支付成功
     *
     * @param purchase 支付成功的信息
     */
    void onSuccess(Object purchase,String productId);



    /**
     * 支付失败
     * @param message 支付失败的信息
     */
    void onFailure(Object message);


    /**
     * 支付开始
     * @param obj
     */
    void  onStart(Object obj);



    /**
     * 不支付，关闭页面
     */
    void onCancel();

}
