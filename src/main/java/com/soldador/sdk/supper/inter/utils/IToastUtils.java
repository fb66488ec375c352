/*
 * A single method that displays a message string to the user.
 */
package com.soldador.sdk.supper.inter.utils;

public interface IToastUtils {

    void show(String msg);
}
