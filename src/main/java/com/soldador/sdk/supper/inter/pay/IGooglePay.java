/*
 * Implements IPay with a pay method that does nothing and an isApp that always returns true.
 */
package com.soldador.sdk.supper.inter.pay;

import com.soldador.sdk.framework.parameter.PayParams;

public class IGooglePay implements IPay {

    @Override
    public void pay(PayParams params) {

    }

    @Override
    public boolean isApp() {
        return true;
    }
}
