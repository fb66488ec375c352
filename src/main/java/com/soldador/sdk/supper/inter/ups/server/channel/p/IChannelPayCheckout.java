/*
 * ISupper subtype that declares no methods of its own.
 */
package com.soldador.sdk.supper.inter.ups.server.channel.p;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IChannelPayCheckout extends ISupper {
}
