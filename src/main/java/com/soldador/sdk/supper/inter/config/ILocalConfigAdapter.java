/*
 * Implements ILocalConfig by returning null for every key.
 */
package com.soldador.sdk.supper.inter.config;

public class ILocalConfigAdapter implements ILocalConfig {

    @Override
    public String getValues(String key) {
        return null;
    }
}
