/*
 * Adds no members to IPay and gives this channel a distinct type.
 */
package com.soldador.sdk.supper.inter.pay;

public interface IWeChatPay extends IPay {

}
