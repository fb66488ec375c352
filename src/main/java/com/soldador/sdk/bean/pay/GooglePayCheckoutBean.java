/*
 * order_id goes into IabHelper.launchPurchaseFlow as extraData, so it comes back as the Purchase's
 * developerPayload.
 */
package com.soldador.sdk.bean.pay;

/**
 * Reply of googlepay/googlepay/checkout: the backend order id, passed to Google as the payload.
 */
public class GooglePayCheckoutBean {
    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
