package com.soldador.module.pay.google.core.inter;

/**
 * Reports the consume stages of a purchase. PayActivity calls these only when a callback is
 * registered and skips them silently otherwise.
 */
public interface BuyCallBack {

    /**
     * 消费前
     * 方法中的参数是json字符串
     * "gg_order_id": "订单号",//谷歌支付返回的订单号
     "gg_package_name" : "包名",
     "gg_product_id": "商品id",
     "gg_purchase_time" : 时间戳,
     "gg_purchase_state": 支付状态,
     "order_id": "订单号",//开发者自己的订单号
     "gg_purchase_token": "支付令牌",
     "gg_signature": "数字签名"
     * @param purchaseJson 支付成功的信息
     *
     */
    void buyBeforeConsumptionSuccess(Object purchaseJson);


    /**
     * 消费后
     * @param purchase 支付成功的信息
     */
    void buyRearConsumptionSuccess(Object purchase);


    /**
     *  消费成功
     * @param purchase 支付成功的信息
     */
    void buySuccess(Object purchase,String productId);


}
