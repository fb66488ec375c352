/*
 * Looks up per-key values and enabled flags in the settings JSON string that the data store holds.
 * Both methods parse that JSON into a bean on first use and cache it in a field. Each then scans
 * the items in list order and answers from the first item whose key matches.
 */
package com.soldador.sdk.config;

import com.soldador.sdk.bean.sdksettings.SdkSettingConfigBean;
import com.soldador.sdk.gson.GsonUtils;
import com.soldador.sdk.supper.client.Plugins;
import com.soldador.sdk.supper.inter.config.ISettingsConfigAdapter;

import java.util.List;

public class SettingsConfigImpl extends ISettingsConfigAdapter {
    /**
     * Parsed on first use and then kept, so settings stored later are not seen by this instance
     * once it holds a bean; if parsing yields null, the next call parses again.
     */
    private SdkSettingConfigBean channelSettingsBean;

    @Override
    public String getValues(String key) {
        if (channelSettingsBean == null) {
            String settings = Plugins.getData().getSettings();
            channelSettingsBean = GsonUtils.fromJson(settings, SdkSettingConfigBean.class);
        }
        if (channelSettingsBean != null) {
            List<SdkSettingConfigBean.ItemsBean> items = channelSettingsBean.getItems();
            if (items == null) {
                return null;
            }
            for (SdkSettingConfigBean.ItemsBean bean : items) {
                // The first matching item wins, so a duplicate key later in the list is never
                // read.
                if (bean.getItem_key().equals(key)) {
                    return bean.getItem_value();
                }
            }
        }
        // A missing key, a missing item list or settings that parse to null all end as null here
        // and as false in checkEnable.
        return null;
    }

    @Override
    public boolean checkEnable(String key) {
        if (channelSettingsBean == null) {
            String settings = Plugins.getData().getSettings();
            channelSettingsBean = GsonUtils.fromJson(settings, SdkSettingConfigBean.class);
        }
        if (channelSettingsBean != null) {
            List<SdkSettingConfigBean.ItemsBean> items = channelSettingsBean.getItems();
            if (items == null) {
                return false;
            }
            for (SdkSettingConfigBean.ItemsBean bean : items) {
                if (bean.getItem_key().equals(key)) {
                    return bean.isEnabled();
                }
            }
        }
        return false;
    }

}
