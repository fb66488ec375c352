/*
 * ISupper subtype with no declared methods.
 */
package com.soldador.sdk.supper.inter.ups.server.pay;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface ISoldaDorP extends ISupper {
}
