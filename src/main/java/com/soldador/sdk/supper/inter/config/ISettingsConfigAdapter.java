/*
 * Default ISettingsConfig: every key reads as null and every feature check as false.
 */
package com.soldador.sdk.supper.inter.config;

public class ISettingsConfigAdapter implements ISettingsConfig {
    @Override
    public String getValues(String key) {
        return null;
    }

    @Override
    public boolean checkEnable(String key) {
        return false;
    }
}
