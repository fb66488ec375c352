/*
 * Payment stages; PayActivity tracks PAY_NOT and PAY_START to decide when to close.
 */
package com.soldador.module.pay.google.core.status;

public enum STATUS {
    PAY_NOT,
    PAY_START,
    PAY_SUCCESS,
    PAY_FAILURE,
    PAY_END
}
