/*
 * Supplies an Android SharedPreferences instance for a given file name.
 */
package com.soldador.sdk.supper.inter.sharedpreferences;

import android.content.SharedPreferences;

import com.soldador.sdk.supper.inter.supper.ISupper;

public interface ISharedpreferences extends ISupper {

    SharedPreferences create(String name);
}
