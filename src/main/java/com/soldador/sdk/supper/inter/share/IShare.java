/*
 * Marker-style ISupper subtype that declares no methods of its own.
 */
package com.soldador.sdk.supper.inter.share;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IShare extends ISupper {
}
