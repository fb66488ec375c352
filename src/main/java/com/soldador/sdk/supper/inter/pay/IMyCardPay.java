/*
 * Implements IPay as a stub: pay ignores its parameters and isApp always returns true.
 */
package com.soldador.sdk.supper.inter.pay;

import com.soldador.sdk.framework.parameter.PayParams;

public class IMyCardPay implements IPay {

    @Override
    public void pay(PayParams params) {

    }

    @Override
    public boolean isApp() {
        return true;
    }
}
