/*
 * Answers local configuration lookups by reading the given key from the app package's meta-data
 * through the plugin utilities.
 */
package com.soldador.sdk.config;

import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.config.ILocalConfigAdapter;

public class LocalConfigImpl extends ILocalConfigAdapter {
    @Override
    public String getValues(String key) {
        return Plugins.getUtils().getApkUtils().getMeta(key);
    }
}
