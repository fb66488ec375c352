/*
 * Each item pairs a key with a string value and an enabled flag; enabled is false when absent, and
 * item_value stays a string whatever it holds.
 */
package com.soldador.sdk.bean.sdksettings;

import java.util.List;

/**
 * sdksettings/sdksettings/{channel}: {"items":[{"item_key":..,"item_value":..,"enabled":..}]}
 */
public class SdkSettingConfigBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * One setting entry; the list keeps the order of the reply.
     */
    public static class ItemsBean {
        private String item_key;
        private String item_value;
        private boolean enabled;

        public String getItem_key() {
            return item_key;
        }

        public String getItem_value() {
            return item_value;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
