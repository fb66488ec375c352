/*
 * Top-level SDK interface extending ISupper, declaring no methods of its own.
 */
package com.soldador.sdk.supper.inter.chujiansdk;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface ISoldaDorSDK extends ISupper {
}
