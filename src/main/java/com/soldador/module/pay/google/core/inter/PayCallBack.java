package com.soldador.module.pay.google.core.inter;

/**
 * Outcome of one purchase screen. onFailure, onCancel and onSuccess are each followed by closing
 * the screen; onStart is not.
 */
public interface PayCallBack {

    /**
     *  支付成功
     *
     * @param obj 支付成功的信息
     */
    void onSuccess(Object obj,String productId);



    /**
     * 支付失败
     * @param obj 支付失败的信息
     */
    void onFailure(Object obj);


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
