/*
 * All three values are kept as strings, exactly as in the event JSON; readers convert price
 * themselves, e.g. "499" cents is 4.99 in the currency crcy.
 */
package com.soldador.sdk.bean.event;

/**
 * The PayMethodConfirmedEvent JSON as the channels read it (kv keys are flat in the event JSON).
 */
public class PayMethodConfirmedEventBean {

    private String sts;
    /**
     * In cents
     */
    private String price;
    private String crcy;

    public String getSts() {
        return sts;
    }

    public String getPrice() {
        return price;
    }

    public String getCrcy() {
        return crcy;
    }
}
