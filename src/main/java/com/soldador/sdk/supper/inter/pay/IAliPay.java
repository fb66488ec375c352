/*
 * Adds no members to IPay, so implementations supply only pay and isApp.
 */
package com.soldador.sdk.supper.inter.pay;

public interface IAliPay extends IPay {

}
