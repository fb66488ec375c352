/*
 * Empty interface that declares no methods and extends nothing.
 */
package com.soldador.sdk.supper.inter.utils;

public interface IBase64Utils {
}
