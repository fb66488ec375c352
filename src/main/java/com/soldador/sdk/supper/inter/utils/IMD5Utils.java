/*
 * Empty interface; implementers need to provide nothing.
 */
package com.soldador.sdk.supper.inter.utils;

public interface IMD5Utils {
}
