/*
 * Opens a named SharedPreferences file in private mode from the Application given by the data
 * plugin, so that plugin must be available first.
 */
package com.soldador.sdk.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.sharedpreferences.ISharedpreferences;

public class SharedpreferencesImpl implements ISharedpreferences {

    @Override
    public SharedPreferences create(String name) {
        return Plugins.getData().getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
