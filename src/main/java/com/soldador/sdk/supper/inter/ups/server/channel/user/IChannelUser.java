/*
 * Empty ISupper subtype; implementing it requires no methods.
 */
package com.soldador.sdk.supper.inter.ups.server.channel.user;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IChannelUser extends ISupper {
}
