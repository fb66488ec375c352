/*
 * Marker-style ISupper subtype that declares nothing beyond ISupper.
 */
package com.soldador.sdk.supper.inter.status;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface IStatus extends ISupper {
}
