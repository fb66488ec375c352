package com.soldador.sdk.mta.event;

import com.soldador.sdk.mta.event.internal.EventImpl;

/**
 * 支付验证 (not reported yet: Tracker accepts its builder and drops it)
 */
public class PaymentVerifiedEvent extends EventImpl {

    private PaymentVerifiedEvent() {

    }

    public static class Builder {
    }
}
