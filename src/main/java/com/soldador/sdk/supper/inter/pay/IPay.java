/*
 * Declares a payment channel with a pay method taking PayParams and a boolean isApp query.
 */
package com.soldador.sdk.supper.inter.pay;

import com.soldador.sdk.framework.parameter.PayParams;
import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IPay extends ISupper {
    void pay(PayParams params);

    boolean isApp();
}
